/*
 * Fetches DailySMSEntity items through SmsPrintedRepo's getAllUnuploaded once, in the constructor,
 * and returns that same LiveData from getAllUnuploaded on every call, so all observers share one
 * list.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.repo.SmsPrintedRepo;

import java.util.List;

public class SmsPrintedViewModel extends AndroidViewModel {

    private SmsPrintedRepo smsPrintedRepo;

    private LiveData<List<DailySMSEntity>> listDailySMS;

    public SmsPrintedViewModel(Application application) {
        super(application);

        smsPrintedRepo = new SmsPrintedRepo(application);
        listDailySMS = smsPrintedRepo.getAllUnuploaded();
    }

    public LiveData<List<DailySMSEntity>> getAllUnuploaded() {
        return listDailySMS;
    }

}
