/*
 * Gives callers LiveData views of the SMS entities held by the DAO and inserts new ones on a
 * background AsyncTask. getDailySMSList returns the single list created in the constructor, while
 * the other getters query the DAO again on every call, so each call yields a new LiveData for the
 * phone number or transaction ID passed in.
 */
package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.store.repo.dao.VoomaSMSDao;

import java.util.List;

public class VoomaSMSRepo {

    private VoomaSMSDao voomaSMSDao;
    private VoomaSMSEntity[] dailySMSEntities;

    private LiveData<List<VoomaSMSEntity>> listDailySMS;
    private LiveData<List<VoomaSMSEntity>> dailySMS;

    private LiveData<Integer> updatedDailySMS;
    String customerPhone;

    String transactionID;


    public VoomaSMSRepo(Application application) {
        ZedDB zedDB = ZedDB.getInstance(application);
        voomaSMSDao = zedDB.voomaSMSDao();
        listDailySMS = voomaSMSDao.getAllData();
        dailySMS = voomaSMSDao.getTransactionsByPhone(customerPhone);

        updatedDailySMS = voomaSMSDao.getUploadedManualyLiveData(transactionID);
    }


    public void insert(VoomaSMSEntity voomaSMSEntity) {
        // A new task is created for each insert, since an AsyncTask runs only once; the insert
        // happens off the main thread and returns nothing to the caller.
        new insertAsync(voomaSMSDao).execute(voomaSMSEntity);
    }

    public LiveData<List<VoomaSMSEntity>> getDailySMSList() {
        return listDailySMS;
    }

    public LiveData<List<VoomaSMSEntity>> getTransactionsByPhone(String customerPhone){
        return voomaSMSDao.getTransactionsByPhone(customerPhone);
    }

    public LiveData<List<VoomaSMSEntity>> getUnuploadedDailySMSList() {
        return voomaSMSDao.getAllUnuploaded();
    }

    public LiveData<List<VoomaSMSEntity>> getAllWithItemsDisabled() {
        return voomaSMSDao.getAllWithItemsDisabled();
    }

    /**
     * The parameter shadows the transactionID field, and the DAO is queried with the argument.
     */
    public LiveData<Integer> getUpdatedDailySMS(String transactionID) {
        return voomaSMSDao.getUploadedManualyLiveData(transactionID);
    }


    private static class insertAsync extends AsyncTask<VoomaSMSEntity, Void, Void>{

        private VoomaSMSDao mAsyncTaskDao;

        insertAsync(VoomaSMSDao dao){
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(VoomaSMSEntity... dailySMSEntities) {
            // Only the first entity passed to execute is inserted; any extras are ignored.
            mAsyncTaskDao.insert(dailySMSEntities[0]);
            mAsyncTaskDao.getAllData();
            return null;
        }
    }


}
