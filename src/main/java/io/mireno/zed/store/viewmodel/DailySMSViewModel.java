/*
 * Fronts DailySMSRepo for daily SMS entries. Inserts are forwarded to it and the full list is
 * fetched once in the constructor. The disabled-items and by-phone queries are delegated to the
 * repo on every call.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.repo.DailySMSRepo;

import java.util.List;

public class DailySMSViewModel extends AndroidViewModel {

    private DailySMSRepo dailySMSRepo;

    private LiveData<List<DailySMSEntity>> listDailySMS;



    /**
     * The lists are obtained once here; the full list is shared by every caller of getDailySMSList.
     */
    public DailySMSViewModel(Application application) {
        super(application);

        dailySMSRepo = new DailySMSRepo(application);
        listDailySMS = dailySMSRepo.getDailySMSList();

    }

    public void insert(DailySMSEntity dailySMSEntity){
        dailySMSRepo.insert(dailySMSEntity);
    }

    public LiveData<List<DailySMSEntity>> getDailySMSList() {
        return listDailySMS;
    }


    /**
     * Not cached: each call asks the repo again for this list.
     */
    public LiveData<List<DailySMSEntity>> getAllWithItemsDisabled() {
        return dailySMSRepo.getAllWithItemsDisabled();
    }

    public LiveData<List<DailySMSEntity>> getAllUnuploaded() {
        return listDailySMS;
    }

    /**
     * The phone number is passed through unchanged, and each call goes to the repo for its own
     * result.
     */
    public LiveData<List<DailySMSEntity>> getTransactionsByPhone(String customerPhone) {
        return dailySMSRepo.getTransactionsByPhone(customerPhone);
    }

}
