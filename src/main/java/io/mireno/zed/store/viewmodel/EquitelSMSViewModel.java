/*
 * Fronts EquitelSMSRepo for Equitel SMS entries. Inserts and the per-phone and per-transaction
 * queries go straight to the repo. The full list and the unuploaded list are fetched once when the
 * view model is built.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.repo.EquitelSMSRepo;

import java.util.List;

public class EquitelSMSViewModel extends AndroidViewModel {

    private EquitelSMSRepo dailySMSRepo;

    private LiveData<List<EquitelSMSEntity>> listDailySMS;
    private LiveData<List<EquitelSMSEntity>> listDailySMSUnUploaded;



    /**
     * The list LiveData objects are created once here; getDailySMSList and getAllUnuploaded return
     * these same instances on every call.
     */
    public EquitelSMSViewModel(Application application) {
        super(application);

        dailySMSRepo = new EquitelSMSRepo(application);
        listDailySMS = dailySMSRepo.getDailySMSList();
        listDailySMSUnUploaded = dailySMSRepo.getUnuploadedDailySMSList();


    }

    public void insert(EquitelSMSEntity VoomaSMSEntity){
        dailySMSRepo.insert(VoomaSMSEntity);
    }

    public LiveData<List<EquitelSMSEntity>> getDailySMSList() {
        return listDailySMS;
    }
    public LiveData<List<EquitelSMSEntity>> getAllUnuploaded() {
        return listDailySMSUnUploaded;
    }
    /**
     * Delegates each call to the repo with the phone number as given; nothing is cached here.
     */
    public LiveData<List<EquitelSMSEntity>> getTransactionsByPhone(String customerPhone) {
        return dailySMSRepo.getTransactionsByPhone(customerPhone);
    }
    /**
     * Returns the repo's Integer LiveData for the given transaction ID. A separate repo call is
     * made each time, so observers of an earlier call do not see this one.
     */
    public LiveData<Integer> getUpdatedDailySMS(String transactionID) {
        return dailySMSRepo.getUpdatedDailySMS(transactionID);
    }


}
