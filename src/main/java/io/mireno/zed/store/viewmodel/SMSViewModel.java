/*
 * Fronts SMSRepo for SMS entries. The list is fetched once in the constructor and getSMSList
 * returns that same LiveData, while insert forwards new entries to the repo without keeping a
 * copy.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.SMSEntity;
import io.mireno.zed.store.repo.SMSRepo;

import java.util.List;

public class SMSViewModel extends AndroidViewModel {

    private SMSRepo smsRepo;

    private LiveData<List<SMSEntity>> listSMS;


    public SMSViewModel(Application application) {
        super(application);

        smsRepo = new SMSRepo(application);
        listSMS = smsRepo.getSMSList();
    }

    public void insert(SMSEntity sms){
        smsRepo.insert(sms);
    }

    public LiveData<List<SMSEntity>> getSMSList() {
        return listSMS;
    }
}
