package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.SMSEntity;
import io.mireno.zed.store.repo.dao.SMSDao;

import java.util.List;

/**
 * Wraps SMSDao. The SMS list LiveData is obtained once in the constructor and shared by every
 * caller.
 */
public class SMSRepo {
    private SMSDao smsDao;
    private LiveData<List<SMSEntity>> listSMS;
    private SMSEntity[] userList;

    public SMSRepo(Application application) {
        ZedDB database = ZedDB.getInstance(application);
        smsDao = database.smsDao();
        listSMS = smsDao.getAllData();
    }

    public void insert(SMSEntity smsEntity) {
        // The insert runs on an AsyncTask so the database write stays off the calling thread.
        new insertAsync(smsDao).execute(smsEntity);
    }

    public LiveData<List<SMSEntity>> getSMSList() {

        return listSMS;
    }

    private static class insertAsync extends AsyncTask<SMSEntity, Void, Void> {
        private SMSDao mAsyncTaskDao;

        insertAsync(SMSDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final SMSEntity... params) {
            // Only the first entity passed is inserted.
            mAsyncTaskDao.insert(params[0]);
            mAsyncTaskDao.getAllData();
            return null;
        }
    }
}
