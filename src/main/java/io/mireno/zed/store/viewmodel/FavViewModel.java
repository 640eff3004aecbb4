/*
 * Keeps the favourite product list for the UI. FavRepo supplies the list once at construction, and
 * insert and delete forward changes to the repo, with delete keyed by the product id string.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.FavProdEntity;
import io.mireno.zed.store.repo.FavRepo;

import java.util.List;

public class FavViewModel extends AndroidViewModel {

    private FavRepo favRepository;

    private LiveData<List<FavProdEntity>> listFavProd;


    public FavViewModel(Application application) {
        super(application);

        favRepository = new FavRepo(application);
        listFavProd = favRepository.getFavProdList();
    }

    public void insert(FavProdEntity favProd){
        favRepository.insert(favProd);
    }

    public LiveData<List<FavProdEntity>> getFavProdList() {
        return listFavProd;
    }

    /**
     * Removal is by id rather than by entity, so callers need only the product id.
     */
    public void delete(String prod_id){
        favRepository.delete(prod_id);
    }
}
