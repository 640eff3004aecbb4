/*
 * Builds date-range requests and fetches donut range data for them from DonutRangeRepo. Callers
 * first build a DonutRangeRequest with getDate, then pass it to getDonutRangeResponseLiveData,
 * which queries the repo with the token read at construction.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.repo.DonutRangeRepo;
import io.mireno.zed.utils.models.DonutRangeRequest;
import io.mireno.zed.utils.models.DonutRangeResponse;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

public class DonutRangeViewModel extends AndroidViewModel {

      String token = Prefs.getInstance().getUserToken() ;
    private DonutRangeRepo backendUsersRepository;

    private LiveData<DonutRangeResponse> backendUsersResponseLiveData;

    public DonutRangeViewModel(Application application) {
        super(application);


        backendUsersRepository = new DonutRangeRepo();

    }

    /**
     * Each call replaces the stored LiveData with the repo's result for the new request and
     * returns it, so the field only tracks the latest request.
     */
    public LiveData<DonutRangeResponse> getDonutRangeResponseLiveData( DonutRangeRequest donutRangeRequest) {
        backendUsersResponseLiveData = backendUsersRepository.getDonutRangeResponseLiveData(token, donutRangeRequest);
        return backendUsersResponseLiveData;
    }

    /**
     * Example: getDate(a, b) yields a request whose date list is [a, b], with start first and end
     * second.
     */
    public static DonutRangeRequest getDate(String startDate, String endDate) {
        DonutRangeRequest donutRangeRequest = new DonutRangeRequest();
        List<String> dateList = new ArrayList<>();
        dateList.add(startDate);
        dateList.add(endDate);
        donutRangeRequest.setDateList(dateList);
        return donutRangeRequest;
    }



}
