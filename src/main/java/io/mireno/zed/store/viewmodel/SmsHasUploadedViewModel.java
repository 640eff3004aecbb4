/*
 * Wraps SmsHasUploaded: the constructor asks it once for the unuploaded SMS entries, and
 * getAllUnUploadedSms returns that same LiveData on every call, so observers sharing this view
 * model watch a single list.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.SMSEntity;
import io.mireno.zed.store.repo.SmsHasUploaded;

import java.util.List;

public class SmsHasUploadedViewModel extends AndroidViewModel {

    private SmsHasUploaded smsHasUploaded;

    private LiveData<List<SMSEntity>> listSMS;

    public SmsHasUploadedViewModel(Application application) {
        super(application);

        smsHasUploaded = new SmsHasUploaded(application);
        listSMS = smsHasUploaded.getAllUnUploadedSms();
    }

    public LiveData<List<SMSEntity>> getAllUnUploadedSms() {
        return listSMS;
    }

}
