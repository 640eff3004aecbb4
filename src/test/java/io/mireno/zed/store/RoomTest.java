package io.mireno.zed.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;

import io.mireno.zed.Harness;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.entities.FavProdEntity;
import io.mireno.zed.store.viewmodel.CashViewModel;
import io.mireno.zed.store.viewmodel.DailySMSViewModel;
import io.mireno.zed.store.viewmodel.FavViewModel;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ZedDB through the view models and DAOs as the sale screens and the SMS import use them.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {

    private Application app;
    private ZedDB db;

    @Before
    public void setUp() {
        app = (Application) Harness.start();
        db = ZedDB.getInstance(app);
    }

    /** Observes data and waits until its value passes done. */
    private static <T> T await(LiveData<T> data, java.util.function.Predicate<T> done) {
        Object[] last = {null};
        data.observeForever(value -> last[0] = value);
        Harness.await(() -> last[0] != null && done.test((T) last[0]));
        return (T) last[0];
    }

    @Test
    public void cartLineWrittenAndItsTotalReadBack() {
        CashEntity tea = new CashEntity();
        tea.setProductCode("100001");
        tea.setProductName("Tea");
        tea.setProductPrice("50");
        tea.setProductCountSell("1");
        tea.setAmount("50");
        db.cashDao().insert(tea);
        db.cashDao().updateProductCountSell("100001", "3");
        db.cashDao().updateProductPrice("100001", "150");
        CashEntity payment = new CashEntity();
        payment.setAmount("900");
        db.cashDao().insert(payment);

        List<CashEntity> cart = await(new CashViewModel(app).getCashEntityByProductCountSellLiveData(), l -> l.size() > 0);
        int total = 0;
        for (CashEntity line : cart) total += Integer.parseInt(line.getAmount());
        assertEquals(150, total);
        assertEquals("3", db.cashDao().getProductCountSell("100001"));
    }

    @Test
    public void favouriteStoredReplacedOnSameCodeAndRemoved() {
        FavViewModel favourites = new FavViewModel(app);
        favourites.insert(favourite("Tea", "50"));
        await(favourites.getFavProdList(), l -> l.size() == 1);
        favourites.insert(favourite("Tea (large)", "80"));
        List<FavProdEntity> list = await(favourites.getFavProdList(), l -> l.size() == 1 && l.get(0).getProductPrice().equals("80"));
        assertEquals("Tea (large)", list.get(0).getProductName());
        favourites.delete("100001");
        await(favourites.getFavProdList(), List::isEmpty);
    }

    private static FavProdEntity favourite(String name, String price) {
        FavProdEntity fav = new FavProdEntity();
        fav.setProductCode("100001");
        fav.setProductName(name);
        fav.setProductPrice(price);
        return fav;
    }

    @Test
    public void smsRowStoredAndFoundByTransactionId() {
        DailySMSEntity sms = new DailySMSEntity();
        sms.setTransactionID("QGH7ABCD12");
        sms.setTransamount("2,500.00");
        sms.setCustomerName("JOHN DOE");
        sms.setProductDescription(Collections.singletonMap("Tea", "2 x KES 50.00"));
        new DailySMSViewModel(app).insert(sms);
        Harness.await(() -> db.dailySMSDao().getSMSByTransactionID("QGH7ABCD12") != null);
        DailySMSEntity found = db.dailySMSDao().getSMSByTransactionID("QGH7ABCD12");
        assertEquals("2,500.00 JOHN DOE", found.getTransamount() + " " + found.getCustomerName());
        assertEquals(Collections.singletonMap("Tea", "2 x KES 50.00"), found.getProductDescription());
    }
}
