/*
 * Wraps the Room DAO for Equitel SMS records, taken from the ZedDB singleton. The full-list,
 * per-phone, unuploaded and per-transaction reads return Room LiveData queries. Inserts run on a
 * background AsyncTask, because Room refuses writes on the main thread.
 */
package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.repo.dao.EquitelSMSDao;

import java.util.List;

public class EquitelSMSRepo {
    private EquitelSMSDao equitelSMSDao;
    private LiveData<List<EquitelSMSEntity>> listDailySMS;
    private EquitelSMSEntity[] dailySMSEntities;
    private LiveData<List<EquitelSMSEntity>> dailySMS;
    private LiveData<Integer> updatedDailySMS;
    String transactionID;
    String customerPhone;

    public EquitelSMSRepo(Application application){
        ZedDB db = ZedDB.getInstance(application);
        equitelSMSDao=db.equitelSMSDao();
        // Kept from construction, so getDailySMSList returns one shared observed query.
        listDailySMS = equitelSMSDao.getAllData();
        dailySMS = equitelSMSDao.getTransactionsByPhone(customerPhone);
        updatedDailySMS = equitelSMSDao.getUploadedManualyLiveData(transactionID);


    }
    public void insert(EquitelSMSEntity equitelSMSEntity){
        new EquitelSMSRepo.insertAsync(equitelSMSDao).execute(equitelSMSEntity);
    }


    public LiveData<List<EquitelSMSEntity>> getDailySMSList() {
        return listDailySMS;
    }

    public LiveData<List<EquitelSMSEntity>> getTransactionsByPhone(String customerPhone) {
        return equitelSMSDao.getTransactionsByPhone(customerPhone);
    }

    /**
     * Each call creates a new query over the records the DAO selects as not yet uploaded.
     */
    public LiveData<List<EquitelSMSEntity>> getUnuploadedDailySMSList() {
        return equitelSMSDao.getAllUnuploaded();
    }
    /**
     * Queries the DAO with the given transaction ID and returns a fresh LiveData integer on each
     * call.
     */
    public LiveData<Integer> getUpdatedDailySMS(String transactionID) {
        return equitelSMSDao.getUploadedManualyLiveData(transactionID);
    }

    private static class insertAsync extends AsyncTask<EquitelSMSEntity, Void, Void> {

        private EquitelSMSDao mAsyncTaskDao;

        insertAsync(EquitelSMSDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(EquitelSMSEntity... equitelSMSEntities) {
            // Only the first entity passed to execute is written.
            mAsyncTaskDao.insert(equitelSMSEntities[0]);
            mAsyncTaskDao.getAllData();
            return null;
        }
    }
}
