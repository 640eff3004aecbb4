package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.repo.dao.DailySMSDao;

import java.util.List;

/**
 * Holds the getAllUnuploaded LiveData, read once in the constructor and returned unchanged to
 * every caller.
 */
public class SmsPrintedRepo {
    private DailySMSDao dailySMSDao;
    private LiveData<List<DailySMSEntity>> listDailySMS;
    private DailySMSEntity[] dailySMSEntities;

    public SmsPrintedRepo(Application application) {
        ZedDB database = ZedDB.getInstance(application);
        dailySMSDao = database.dailySMSDao();
        listDailySMS = dailySMSDao.getAllUnuploaded();
    }

    public LiveData<List<DailySMSEntity>> getAllUnuploaded() {

        return listDailySMS;
    }

    private static class insertAsync extends AsyncTask<DailySMSEntity, Void, Void> {
        private DailySMSDao mAsyncTaskDao;

        insertAsync(DailySMSDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final DailySMSEntity... params) {
            // Only the first entity passed to execute is inserted, on the AsyncTask's background
            // thread.
            mAsyncTaskDao.insert(params[0]);
            mAsyncTaskDao.getAllUnuploaded();
            return null;
        }
    }
}
