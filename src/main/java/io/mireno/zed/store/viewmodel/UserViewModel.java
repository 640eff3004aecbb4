/*
 * Fronts UserRepo for stored users. The user list is fetched once in the constructor and
 * getUserList returns that same LiveData each time, while insert forwards new users to the repo.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.UserEntity;
import io.mireno.zed.store.repo.UserRepo;

import java.util.List;

public class UserViewModel extends AndroidViewModel {

    private UserRepo userRepo;

    private LiveData<List<UserEntity>> listUser;


    public UserViewModel(Application application) {
        super(application);

        userRepo = new UserRepo(application);
        listUser = userRepo.getUserList();
    }

    public void insert(UserEntity user){
        userRepo.insert(user);
    }

    public LiveData<List<UserEntity>> getUserList() {
        return listUser;
    }
}
