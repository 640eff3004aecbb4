/*
 * Wraps the user DAO: reads come back as one LiveData list fetched in the constructor and shared
 * by all callers, and inserts run on a background AsyncTask so they stay off the main thread.
 */
package io.mireno.zed.store.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.UserEntity;
import io.mireno.zed.store.repo.dao.UserDao;

import java.util.List;

public class UserRepo {

    private UserDao userDao;
    private UserEntity[] userList;

    private LiveData<List<UserEntity>> listUser;


    public UserRepo(Application application) {

        ZedDB zedDB = ZedDB.getInstance(application);
        userDao = zedDB.userDao();
        listUser = userDao.getAllData();
    }


    public void insert(UserEntity user) {
        // A new task is created for each insert because an AsyncTask instance can run only once.
        new insertAsync(userDao).execute(user);
    }

    public LiveData<List<UserEntity>> getUserList() {

        return listUser;
    }


    /**
     * Static, so the task holds no reference to the repository.
     */
    private static class insertAsync extends AsyncTask<UserEntity, Void, Void> {

        private UserDao mAsyncTaskDao;

        public insertAsync(UserDao userDao) {
            mAsyncTaskDao = userDao;
        }

        @Override
        protected Void doInBackground(UserEntity... userEntities) {

            // Only the first entity passed to execute is inserted.
            mAsyncTaskDao.insert(userEntities[0]);
            mAsyncTaskDao.getAllData();
            return null;
        }
    }
}
