/*
 * Fetches transactions from TransactionsRepo. The full list is requested once in the constructor
 * with the token and application context, and it is cached for getAllTransactions. The filters by
 * payment type, date, device, channel mode and date range each call the repo again with only the
 * token and the filter value.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.repo.TransactionsRepo;
import io.mireno.zed.utils.models.DateRangeRequest;
import io.mireno.zed.utils.models.TransactionResponse;
import io.mireno.zed.utils.prefs.Prefs;

public class TransactionsViewModel extends AndroidViewModel {

    String token = Prefs.getInstance().getUserToken();
    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here.
     */
    Context context = getApplication();
    private TransactionsRepo productRepository;
    private LiveData<TransactionResponse> productResponseLiveData;

    public TransactionsViewModel(Application application) {
        super(application);

        productRepository = new TransactionsRepo();
        productResponseLiveData = productRepository.getAllTransactions(token, context);
    }

    public LiveData<TransactionResponse> getAllTransactions() {
        return productResponseLiveData;
    }

    public LiveData<TransactionResponse> getTransactionsByPaymentType(String paymentType) {
        return productRepository.getTransactionsByPaymentType(token, paymentType);
    }

    public LiveData<TransactionResponse> getTransactionsByDate(String date) {
        return productRepository.getTransactionsByDate(token, date);
    }

    public LiveData<TransactionResponse> getTransactionsByDevice(String device) {
        return productRepository.getTransactionsByDevice(token, device);
    }

    public LiveData<TransactionResponse> getTransactionsByChannelMode(String channelMode) {
        return productRepository.getTransactionsByChannelMode(token, channelMode);
    }

    /**
     * The request object is passed on as the caller built it. Each call yields a separate repo
     * result and leaves the cached full list unchanged.
     */
    public LiveData<TransactionResponse> getTransactionsByDateRange(DateRangeRequest dateRangeRequest) {
        return productRepository.getTransactionsByDateRange(token, dateRangeRequest);
    }
}
