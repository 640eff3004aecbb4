/*
 * Fetches Vooma SMS entries through VoomaPrintedRepo's getAllUnuploaded once, in the constructor,
 * and returns that same LiveData from getAllUnuploaded on every call, so all observers of this
 * view model share one list.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.store.repo.VoomaPrintedRepo;

import java.util.List;

public class VoomaPrintedViewModel extends AndroidViewModel {

    private VoomaPrintedRepo smsPrintedRepo;

    private LiveData<List<VoomaSMSEntity>> listDailySMS;

    public VoomaPrintedViewModel(Application application) {
        super(application);

        smsPrintedRepo = new VoomaPrintedRepo(application);
        listDailySMS = smsPrintedRepo.getAllUnuploaded();
    }

    public LiveData<List<VoomaSMSEntity>> getAllUnuploaded() {
        return listDailySMS;
    }

}
