/*
 * Requests the business device list once, in the constructor, from BusinessDevicesRepo. It passes
 * the stored token and the application context, and getAllProducts returns that same LiveData,
 * typed as TransactionResponse, on every call.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.repo.BusinessDevicesRepo;
import io.mireno.zed.utils.models.TransactionResponse;
import io.mireno.zed.utils.prefs.Prefs;

public class BusinessDevicesViewModel extends AndroidViewModel {

    String token = Prefs.getInstance().getUserToken() ;
    /**
     * Field initializers run after super(application) completes, so getApplication() already
     * returns the application here.
     */
    Context context = getApplication();
    private BusinessDevicesRepo productRepository;
    private LiveData<TransactionResponse> productResponseLiveData;

    public BusinessDevicesViewModel(Application application) {
        super(application);

        productRepository = new BusinessDevicesRepo();
        productResponseLiveData = productRepository.getAllBusinessDevices(token,context);
    }

    public LiveData<TransactionResponse> getAllProducts() {
        return productResponseLiveData;
    }


}
