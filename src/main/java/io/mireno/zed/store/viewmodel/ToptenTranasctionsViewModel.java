/*
 * Fetches the top-ten transactions once, in the constructor, from ToptenTranactionsRepo using the
 * token read from Prefs. getToptenTranasctions returns that same LiveData on every call.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.repo.ToptenTranactionsRepo;
import io.mireno.zed.utils.models.ToptenTransactionsResponses;
import io.mireno.zed.utils.prefs.Prefs;

public class ToptenTranasctionsViewModel extends AndroidViewModel {

      /**
       * Read once at construction, and the constructor's request uses this value, so a token saved
       * later is not picked up.
       */
      String token = Prefs.getInstance().getUserToken() ;
      String status = "Active";
    private ToptenTranactionsRepo backendUsersRepository;

    private LiveData<ToptenTransactionsResponses> backendUsersResponseLiveData;

    public ToptenTranasctionsViewModel(Application application) {
        super(application);


        backendUsersRepository = new ToptenTranactionsRepo();
        backendUsersResponseLiveData = backendUsersRepository.getToptenTranactions(token);
    }

    public LiveData<ToptenTransactionsResponses> getToptenTranasctions() {
        return backendUsersResponseLiveData;
    }


}
