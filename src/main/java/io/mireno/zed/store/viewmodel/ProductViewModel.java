/*
 * Loads products from ProductRepo by state. The "Active" list is requested once in the constructor
 * and cached for getAllProducts. The "New" and "Inactive" lists are requested from the repo again
 * on each call. Every request uses the token read from Prefs at construction and the application
 * context.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.repo.ProductRepo;
import io.mireno.zed.utils.models.ProductResponses;
import io.mireno.zed.utils.prefs.Prefs;

public class ProductViewModel extends AndroidViewModel {

      String token = Prefs.getInstance().getUserToken() ;
    /**
     * Assigned after super(application) has returned, because field initializers run after the
     * superclass constructor, so getApplication() already yields the application.
     */
    Context context = getApplication();
    String state = "Active";
    String newstate = "New";
    String inactive = "Inactive";

    private ProductRepo productRepository;

    private LiveData<ProductResponses> productResponseLiveData;

    public ProductViewModel(Application application) {
        super(application);


        // Pass context and token as arguments
        productRepository = new ProductRepo();
        productResponseLiveData = productRepository.getAllProducts(token, context,state);
    }

    public LiveData<ProductResponses> getAllProducts() {
        return productResponseLiveData;
    }

    public  LiveData<ProductResponses> getAllNewProducts() {
        return productRepository.getAllNewProducts(token, context,newstate);
    }


    public  LiveData<ProductResponses> getAllInactiveProducts() {
        return productRepository.getAllInactiveProducts(token, context,inactive);
    }
}
