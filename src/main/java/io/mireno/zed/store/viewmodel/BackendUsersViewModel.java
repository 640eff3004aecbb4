/*
 * Fetches the backend user list for status "Active" once, in the constructor, through
 * BackendUsersRepo, and getAllUsers returns that same LiveData on every call.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.repo.BackendUsersRepo;
import io.mireno.zed.utils.models.UserListResponse;
import io.mireno.zed.utils.prefs.Prefs;

public class BackendUsersViewModel extends AndroidViewModel {

      /**
       * Read once when the instance is built, so a token saved to Prefs later is not used by this
       * view model.
       */
      String token = Prefs.getInstance().getUserToken() ;
      String status = "Active";
    private BackendUsersRepo backendUsersRepository;

    private LiveData<UserListResponse> backendUsersResponseLiveData;

    public BackendUsersViewModel(Application application) {
        super(application);


        backendUsersRepository = new BackendUsersRepo();
        backendUsersResponseLiveData = backendUsersRepository.getAllUsers(token,status);
    }

    public LiveData<UserListResponse> getAllUsers() {
        return backendUsersResponseLiveData;
    }


}
