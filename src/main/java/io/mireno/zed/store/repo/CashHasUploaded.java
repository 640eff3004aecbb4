/*
 * Exposes as LiveData the cash records that the DAO query returns for
 * getAllUnuploadedCashProducts, reading them through the ZedDB singleton.
 */
package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.repo.dao.CashDao;

import java.util.List;

public class CashHasUploaded {

    private CashEntity[] userList;
    private LiveData<List<CashEntity>> listCash;

    private CashDao cashDao;

    public CashHasUploaded(Application application) {
        ZedDB db = ZedDB.getInstance(application);
        cashDao = db.cashDao();
        // The query is set up once here, and every call to getAllUnuploaded returns this same
        // LiveData instance, so all observers share it.
        listCash = cashDao.getAllUnuploadedCashProducts();
    }

    public LiveData<List<CashEntity>> getAllUnuploaded(){
        return listCash;
    }

    private static class insertAsync extends AsyncTask<CashEntity, Void, Void>{

        private CashDao mAsyncTaskDao;

        @Override
        protected Void doInBackground(final CashEntity... params){
            mAsyncTaskDao.getAllData();
            return null;
        }

    }
}
