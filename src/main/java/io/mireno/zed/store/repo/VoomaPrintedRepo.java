/*
 * Exposes the records returned by the DAO's getAllUnuploaded query as one LiveData list, created
 * in the constructor and returned unchanged by getAllUnuploaded, so every caller shares it.
 */
package io.mireno.zed.store.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.store.repo.dao.VoomaSMSDao;

import java.util.List;

public class VoomaPrintedRepo {

    private VoomaSMSDao dailySMSDao;
    private VoomaSMSEntity[] dailySMSEntities;

    private LiveData<List<VoomaSMSEntity>> listDailySMS;


    public VoomaPrintedRepo(Application application) {
        ZedDB zedDB = ZedDB.getInstance(application);
        dailySMSDao = zedDB.voomaSMSDao();
        listDailySMS = dailySMSDao.getAllUnuploaded();
    }


    public LiveData<List<VoomaSMSEntity>> getAllUnuploaded() {
        return listDailySMS;
    }

}
