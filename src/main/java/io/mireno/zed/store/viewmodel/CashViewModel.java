/*
 * Exposes cash entries from CashRepo to the UI and forwards inserts to it. The full list and the
 * per-product-code, count-sold, amount and product-name lists are requested once in the
 * constructor, and their getters return them unchanged. getCashEntityByProductCode instead queries
 * the repo again on every call with the code it is given.
 */
package io.mireno.zed.store.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.repo.CashRepo;

import java.util.List;

public class CashViewModel extends AndroidViewModel {

    private CashRepo cashRepo;

    private LiveData<List<CashEntity>> listCash;

    String productCode="";
    private LiveData<List<CashEntity>> listCashProductCode;
    private LiveData<List<CashEntity>> listCashProductCountSell;
    private LiveData<List<CashEntity>> listCashEntityByAmountLiveData;
    private LiveData<List<CashEntity>> listCashEntityByProductCodeLiveData;
    private LiveData<List<CashEntity>> listCashEntityByProductNameLiveData;






    public CashViewModel (Application application) {
        super(application);

        cashRepo = new CashRepo(application);
        listCash = cashRepo.getCashList();

        listCashProductCode = cashRepo.getCashEntityByProductCodeLiveData();
        listCashProductCountSell = cashRepo.getCashEntityByProductCountSellLiveData();
        listCashEntityByAmountLiveData = cashRepo.getCashEntityByAmountLiveData();
        listCashEntityByProductNameLiveData = cashRepo.getCashEntityByProductNameLiveData();
    }

    /**
     * Delegates straight to CashRepo; this class keeps no copy of the entry.
     */
    public void insert(CashEntity cash){
        cashRepo.insert(cash);
    }

    public LiveData<List<CashEntity>> getCashList() {
        return listCash;
    }





    public LiveData<List<CashEntity>> getCashEntityByProductCodeLiveData() {
        return listCashProductCode;
    }


    public LiveData<List<CashEntity>> getCashEntityByProductCountSellLiveData() {
        return listCashProductCountSell;
    }

    public LiveData<List<CashEntity>> getCashEntityByAmountLiveData() {
        return listCashEntityByAmountLiveData;
    }




    public LiveData<List<CashEntity>> getCashEntityByProductNameLiveData() {
        return listCashEntityByProductNameLiveData;
    }


    /**
     * Unlike the cached getters above, each call asks the repo for a result filtered by the given
     * code. Repeated calls with the same code therefore each go to the repo, and observers of an
     * earlier call keep the earlier LiveData.
     */
    public LiveData<List<CashEntity>> getCashEntityByProductCode(String productCode) {
        return cashRepo.getCashEntityByProductCode(
                productCode
        );
    }





}
