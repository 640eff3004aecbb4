package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.SMSEntity;
import io.mireno.zed.store.repo.dao.SMSDao;

import java.util.List;

/**
 * The list returned here is the one from getAllData, read once when this object is built.
 */
public class SmsHasUploaded {
    private SMSDao smsDao;
    private LiveData<List<SMSEntity>> listSMS;
    private SMSEntity[] userList;

    public SmsHasUploaded(Application application) {
        ZedDB database = ZedDB.getInstance(application);
        smsDao = database.smsDao();
        listSMS = smsDao.getAllData();
    }

    public LiveData<List<SMSEntity>> getAllUnUploadedSms() {

        // Every caller gets the same LiveData, which covers all rows getAllData returns.
        return listSMS;
    }

    private static class insertAsync extends AsyncTask<SMSEntity, Void, Void> {
        private SMSDao mAsyncTaskDao;

        @Override
        protected Void doInBackground(final SMSEntity... params) {
            mAsyncTaskDao.getAllData();
            return null;
        }
    }
}
