/*
 * Keeps favourite products in the Room database from the ZedDB singleton. The list of favourites
 * is a single LiveData query taken at construction. Inserts and deletes each start an AsyncTask so
 * the DAO work runs off the main thread, and observers of that list see the change once Room
 * reruns the query.
 */
package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.FavProdEntity;
import io.mireno.zed.store.repo.dao.FavProdDao;

import java.util.List;

public class FavRepo {
    private FavProdDao favProdDao;
    private LiveData<List<FavProdEntity>> listFavProd;

    public FavRepo(Application application) {
        ZedDB db = ZedDB.getInstance(application);
        favProdDao = db.favProdDao();
        listFavProd = favProdDao.getAllData();
    }

    public void insert(FavProdEntity favProdEntity) {
        new insertAsync(favProdDao).execute(favProdEntity);
    }

    public LiveData<List<FavProdEntity>> getFavProdList() {
        return listFavProd;
    }
    //delete
    public void delete(String product_id){
        // Passes only the product ID to the DAO, so a caller needs no entity to remove a
        // favourite.
        new FavRepo.deleteAsync(favProdDao).execute(product_id);
    }
    private static class insertAsync extends AsyncTask<FavProdEntity, Void, Void> {

        private FavProdDao mAsyncTaskDao;

        insertAsync(FavProdDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final FavProdEntity... params) {
            // Only the first entity given to execute is inserted.
            mAsyncTaskDao.insert(params[0]);
            mAsyncTaskDao.getAllData();
            return null;
        }
    }
    public static class deleteAsync extends AsyncTask<String, Void, Void> {
        private FavProdDao favProdDao;

        deleteAsync(FavProdDao favProdDao){
            this.favProdDao=favProdDao;
        }
        @Override
        protected Void doInBackground(String... strings) {
            favProdDao.delete(strings[0]);
            return null;
        }
    }

}
