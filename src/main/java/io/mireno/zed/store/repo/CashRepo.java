/*
 * Wraps the cash DAO for the rest of the app: reads come back as LiveData built from DAO queries,
 * and writes go through a background AsyncTask. The constructor creates most query LiveData
 * objects once, and their getters return the same instance to every caller. Only
 * getCashEntityByProductCode builds a fresh query on each call.
 */
package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.repo.dao.CashDao;

import java.util.List;

public class CashRepo {

    CashDao cashDao;
    private LiveData<List<CashEntity>> listCash;
    private LiveData<List<CashEntity>> listCashProductCode;
    private LiveData<List<CashEntity>> listCashProductCountSell;
    private LiveData<List<CashEntity>> listCashEntityByAmountLiveData;
    private LiveData<List<CashEntity>> listCashEntityByProductNameLiveData;
    private LiveData<List<CashEntity>> listCashEntityByProductCodeLiveData;
    private CashEntity[] cashList;
    String productCode = "";

    public CashRepo(Application application) {
        ZedDB db = ZedDB.getInstance(application);
        cashDao = db.cashDao();
        listCash = cashDao.getAllData();
        listCashProductCode = cashDao.getCashEntityByProductCodeLiveData();
        listCashProductCountSell = cashDao.getCashEntityByProductCountSellLiveData();
        listCashEntityByAmountLiveData = cashDao.getCashEntityByAmountLiveData();
        listCashEntityByProductNameLiveData = cashDao.getCashEntityByProductNameLiveData();
        listCashEntityByProductCodeLiveData = cashDao.getCashEntityByProductCodeLive(productCode);


    }

    /**
     * Returns before the row is written. Room rejects database access on the main thread by
     * default, so the insert runs on the AsyncTask's background thread, and callers see the change
     * only through the LiveData queries.
     */
    public void insert(CashEntity cash) {

        new insertAsync(cashDao).execute(cash);

    }

    public LiveData<List<CashEntity>> getCashList(){
        return listCash;
    }

    public LiveData<List<CashEntity>> getCashEntityByProductCodeLiveData() {
        return listCashProductCode;
    }

    public LiveData<List<CashEntity>> getCashEntityByProductCountSellLiveData(){
        return listCashProductCountSell;
    }

    public LiveData<List<CashEntity>> getCashEntityByAmountLiveData(){
        return listCashEntityByAmountLiveData;
    }

    public LiveData<List<CashEntity>> getCashEntityByProductNameLiveData(){
        return listCashEntityByProductNameLiveData;
    }

    /**
     * Unlike the cached getters, each call returns a new LiveData for the given code, so repeated
     * calls with the same code set up separate queries.
     */
    public LiveData<List<CashEntity>> getCashEntityByProductCode(String productCode){

        return cashDao.getCashEntityByProductCodeLive(productCode);
    }

    private static class insertAsync extends AsyncTask<CashEntity, Void, Void> {

        private CashDao mAsyncTaskDao;

        insertAsync(CashDao dao){
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final CashEntity... params){
            // Only the first entity passed to execute is inserted, and at least one must be given
            // or params[0] throws.
            mAsyncTaskDao.insert(params[0]);
            mAsyncTaskDao.getAllData();
            return null;
        }

    }

}
