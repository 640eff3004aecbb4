package io.mireno.zed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import io.mireno.zed.store.ZedDB;
import io.mireno.zed.stubs.backend.Backend;
import io.mireno.zed.ui.activities.auth.LoginActivity;
import io.mireno.zed.utils.models.RegistrationRequest;
import io.mireno.zed.utils.models.ResetPasswordRequest;
import io.mireno.zed.utils.models.UserLoginRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;
import io.mireno.zed.utils.prefs.Prefs;
import io.mireno.zed.stubs.sms.SmsInboxStandIn;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test set-up shared by the app's tests: the backend stand-in (one per JVM, on a free loopback
 * port, with the base-URL setting pointed at it), the SMS inbox stand-in, and waiting for work the
 * app hands to other threads (network, Room) to come back to the main looper.
 */
public final class Harness {

    private Harness() {
    }

    /** Starts the backend stand-in once and points BuildConfig.BASE_URL at it; returns its URL. */
    public static synchronized String backend() {
        if (System.getProperty("zed.baseUrl") == null) {
            try {
                System.setProperty("zed.baseUrl", Backend.start(0).url());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return System.getProperty("zed.baseUrl");
    }

    /** The PIN signIn() gives the owner before logging in. */
    public static final String PIN = "5678";

    /**
     * A fresh install at the start of a test: the backend, a network that reaches the internet,
     * Prefs bound to this test's app, a new, empty database and an empty snackbar queue.
     */
    public static Context start() {
        backend();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Snackbars come and go without animation, as with spoken feedback on: the paused clock
        // would otherwise leave one half-shown and the next waiting behind it.
        AccessibilityServiceInfo spoken = new AccessibilityServiceInfo();
        spoken.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(Collections.singletonList(spoken));
        Prefs.getInstance().init(app);
        // As in a new process after an install: a new database and snackbar queue, so screens left
        // from earlier tests neither see this test's rows nor hold up its messages.
        try {
            // the old one is left open: closing it waits on queries still running for old screens
            clear(ZedDB.class, "INSTANCE");
            clear(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
            SNACKBARS.clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return app;
    }

    /** Sets a static field to null. */
    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        field(owner, name).set(null, null);
    }

    /** A field of owner, made accessible. */
    private static Field field(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * start(), then registers a new business on the backend, sets its owner's PIN to PIN and logs
     * the owner (a Merchant) in through LoginActivity. Returns the owner's phone, 9 digits.
     */
    public static String signIn() {
        start();
        String phone = String.valueOf(700000000 + System.nanoTime() / 1000 % 99999999);
        try {
            ApiInterface api = RetrofitClient.getInstance().getApi();
            RegistrationRequest business = new RegistrationRequest();
            business.setBusinessName("Duka Test");
            business.setBusinessOwnerName("Amina Owner");
            business.setBusinessOwnerPhone("0" + phone);
            business.setBusinessOwnerEmail(phone + "@duka.test");
            business.setBusinessOwnerAddress("Nairobi");
            business.setTill("123456");
            business.setPaybill("654321");
            business.setVooma("111222");
            business.setEquitel("333444");
            api.createBusiness(business).execute();
            UserLoginRequest login = new UserLoginRequest();
            login.setUserPhone("+254" + phone);
            login.setUserPin(Backend.INITIAL_PIN);
            String token = api.loginSuperUser(login).execute().body().getToken();
            ResetPasswordRequest reset = new ResetPasswordRequest();
            reset.setUserEmail(phone + "@duka.test");
            reset.setUserPin(PIN);
            api.resetUserPassword(token, reset).execute();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextPhoneNumber)).setText(phone);
        ((EditText) activity.findViewById(R.id.editTextPin)).setText(PIN);
        activity.findViewById(R.id.buttonLogin).performClick();
        await(() -> Prefs.getInstance().getUserLoggedIn() && !Prefs.getInstance().getUserToken().isEmpty());
        return phone;
    }

    /** Registers an empty SMS inbox for this test; messages are added to the returned provider. */
    public static SmsInboxStandIn inbox() {
        return Robolectric.setupContentProvider(SmsInboxStandIn.class, "sms");
    }

    /**
     * Snackbars shown or waiting in this test. SnackbarManager holds them weakly only, so one shown
     * while another is up could be collected before its turn and never appear.
     */
    private static final List<Object> SNACKBARS = new ArrayList<>();

    /** Lets the main looper's clock run on, e.g. past the splash delay. */
    public static void idleFor(long millis) {
        try {
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Object instance = field(manager, "snackbarManager").get(null);
            for (String name : new String[] {"currentSnackbar", "nextSnackbar"}) {
                Object record = instance == null ? null : field(manager, name).get(instance);
                Object bar = record == null ? null : ((WeakReference<?>) field(record.getClass(), "callback").get(record)).get();
                if (bar != null && !SNACKBARS.contains(bar)) SNACKBARS.add(bar);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until done holds, waiting up to 30 s for other threads (CI machines may
     * be slow). Its clock moves on 10 ms a round, as time passes while a user waits, so that
     * layout frames (a new snackbar's among them) run.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            idleFor(10);
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }
}
