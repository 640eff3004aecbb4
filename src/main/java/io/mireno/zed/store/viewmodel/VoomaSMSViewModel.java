/*
 * Fronts VoomaSMSRepo for Vooma SMS entries. Inserts and the per-phone, disabled-items and
 * per-transaction queries are delegated to the repo on each call. The full and unuploaded lists
 * are fetched once when the view model is built.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.store.repo.VoomaSMSRepo;

import java.util.List;

public class VoomaSMSViewModel extends AndroidViewModel {

    private VoomaSMSRepo dailySMSRepo;

    private LiveData<List<VoomaSMSEntity>> listDailySMS;
    private LiveData<List<VoomaSMSEntity>> listDailySMSUnUploaded;



    /**
     * The list LiveData objects are created once here; getDailySMSList and getAllUnuploaded return
     * these same instances on every call.
     */
    public VoomaSMSViewModel(Application application) {
        super(application);

        dailySMSRepo = new VoomaSMSRepo(application);
        listDailySMS = dailySMSRepo.getDailySMSList();
        listDailySMSUnUploaded = dailySMSRepo.getUnuploadedDailySMSList();


    }

    public void insert(VoomaSMSEntity VoomaSMSEntity){
        dailySMSRepo.insert(VoomaSMSEntity);
    }

    public LiveData<List<VoomaSMSEntity>> getDailySMSList() {
        return listDailySMS;
    }
    public LiveData<List<VoomaSMSEntity>> getAllUnuploaded() {
        return listDailySMSUnUploaded;
    }
    public LiveData<List<VoomaSMSEntity>> getTransactionsByPhone(String customerPhone) {
        return dailySMSRepo.getTransactionsByPhone(customerPhone);
    }
    /**
     * Not cached: every call asks the repo again, so observers of an earlier call keep the earlier
     * LiveData.
     */
    public LiveData<List<VoomaSMSEntity>> getAllWithItemsDisabled() {
        return dailySMSRepo.getAllWithItemsDisabled();
    }
    /**
     * Returns the repo's Integer LiveData for the given transaction ID. A separate repo call is
     * made each time, and nothing is stored in this class.
     */
    public LiveData<Integer> getUpdatedDailySMS(String transactionID) {
        return dailySMSRepo.getUpdatedDailySMS(transactionID);
    }


}
