/*
 * Loads product categories from CategoryRepo by state. The "Active" list is requested once in the
 * constructor and cached for getAllProducts. The "New" and "Inactive" lists are requested from the
 * repo again on each call. Every request uses the token read from Prefs at construction and the
 * application context.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.repo.CategoryRepo;
import io.mireno.zed.utils.models.CategoryResponse;
import io.mireno.zed.utils.prefs.Prefs;

public class CategoryViewModel extends AndroidViewModel {

      String token = Prefs.getInstance().getUserToken() ;
    /**
     * Assigned after super(application) has returned, because field initializers run after the
     * superclass constructor, so getApplication() already yields the application.
     */
    Context context = getApplication();
    String state = "Active";
    String newstate = "New";
    String inactive = "Inactive";

    private CategoryRepo categoryRepo;

    private LiveData<CategoryResponse> categoryResponseLiveData;

    public CategoryViewModel(Application application) {
        super(application);


        // Pass context and token as arguments
        categoryRepo = new CategoryRepo();
        categoryResponseLiveData = categoryRepo.getAllCategories(token, context,state);
    }

    public LiveData<CategoryResponse> getAllProducts() {
        return categoryResponseLiveData;
    }

    public  LiveData<CategoryResponse> getAllNewProductCategory() {
        return categoryRepo.getAllNewCategories(token, context,newstate);
    }


    public  LiveData<CategoryResponse> getAllInactiveProductCategory() {
        return categoryRepo.getAllInactiveCategories(token, context,inactive);
    }
}
