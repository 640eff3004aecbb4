/*
 * Wraps CashHasUploaded: the constructor asks it once for the unuploaded cash entries, and
 * getAllUnuploaded returns that same LiveData on every call, so all screens sharing this view
 * model watch one list.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.repo.CashHasUploaded;

import java.util.List;

public class CashHasUploadedViewModel extends AndroidViewModel {

    private CashHasUploaded cashHasUploaded;

    private LiveData<List<CashEntity>> listCash;

    public CashHasUploadedViewModel(Application application) {
        super(application);

        cashHasUploaded = new CashHasUploaded(application);
        listCash = cashHasUploaded.getAllUnuploaded();
    }


    public LiveData<List<CashEntity>> getAllUnuploaded() {
        return listCash;
    }

}
