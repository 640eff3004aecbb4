/*
 * Wraps the Room DAO for daily SMS records. Reads come back as Room LiveData queries, and writes
 * go through a background AsyncTask, because Room rejects database work on the main thread. The
 * database is the ZedDB singleton, so repositories built from the same application share one
 * database.
 */
package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.repo.dao.DailySMSDao;

import java.util.List;

public class DailySMSRepo {
    private DailySMSDao dailySMSDao;
    private LiveData<List<DailySMSEntity>> listDailySMS;
    private DailySMSEntity[] dailySMSEntities;
    private LiveData<List<DailySMSEntity>> dailySMS;
    String customerPhone;

    public DailySMSRepo(Application application){
        ZedDB db = ZedDB.getInstance(application);
        dailySMSDao=db.dailySMSDao();
        // Built once here, so getDailySMSList hands every caller the same observed query.
        listDailySMS = dailySMSDao.getAllData();
        dailySMS = dailySMSDao.getTransactionsByPhone(customerPhone);

    }
    public void insert(DailySMSEntity dailySMSEntity){
        new insertAsync(dailySMSDao).execute(dailySMSEntity);
    }


    public LiveData<List<DailySMSEntity>> getDailySMSList() {
        return listDailySMS;
    }

    /**
     * Runs a new query on each call, filtered by the phone passed here rather than by the field.
     */
    public LiveData<List<DailySMSEntity>> getTransactionsByPhone(String customerPhone) {
        return dailySMSDao.getTransactionsByPhone(customerPhone);
    }

    public LiveData<List<DailySMSEntity>> getAllWithItemsDisabled() {
        return dailySMSDao.getAllWithItemsDisabled();
    }

    private static class insertAsync extends AsyncTask<DailySMSEntity, Void, Void> {

        private DailySMSDao mAsyncTaskDao;

        insertAsync(DailySMSDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(DailySMSEntity... dailySMSEntities) {
            // Only the first entity is inserted; any further arguments given to execute are
            // ignored.
            mAsyncTaskDao.insert(dailySMSEntities[0]);
            mAsyncTaskDao.getAllData();
            return null;
        }
    }


}
