package io.mireno.zed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;

import io.mireno.zed.Harness;
import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.UserEntity;
import io.mireno.zed.stubs.backend.Backend;
import io.mireno.zed.ui.activities.auth.ForgotPasswordActivity;
import io.mireno.zed.ui.activities.auth.LoginActivity;
import io.mireno.zed.ui.activities.auth.RegistrationActivity;
import io.mireno.zed.ui.activities.auth.ResetPasswordActivity;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.activities.main.OnboardingScreenActivity;
import io.mireno.zed.ui.activities.main.SplashActivity;
import io.mireno.zed.ui.fragments.onBoarding.OnboadingBFragment;
import io.mireno.zed.ui.fragments.onBoarding.OnboadingCFragment;
import io.mireno.zed.ui.fragments.signup.BsnsShrtCodeFragment;
import io.mireno.zed.ui.fragments.signup.MainFragment;
import io.mireno.zed.utils.models.RegistrationRequest;
import io.mireno.zed.utils.models.UserLoginRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

/** Start, onboarding, sign-up, login, PIN and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest {

    // The start: first run, onboarding seen, logged in.
    @Test
    public void splashRoutesByOnboardingAndLogin() {
        Harness.start();
        assertEquals(OnboardingScreenActivity.class.getName(), afterSplash().getComponent().getClassName());
        defaultPrefs().edit().putBoolean("ViewedOnboarding", true).apply();
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
        Prefs.getInstance().setUserLoggedIn(true);
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    // The start offline: the no-connection view, then Retry once the network is back starts one screen.
    @Test
    public void splashOfflineShowsRetryWhichRoutesOnce() {
        Context app = Harness.start();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Harness.idleFor(3000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.linearLayoutNoConnections).getVisibility());
        assertNull(next());

        shadowOf(cm).setActiveNetworkInfo(network);
        splash.findViewById(R.id.buttonRetryConnecting).performClick();
        Harness.idleFor(3000);
        assertEquals(OnboardingScreenActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
    }

    // Onboarding: A -> Next -> B -> Skip -> C -> Get Started records the flag and opens login; the
    // splash then goes to login. Skip on A goes straight to C.
    @Test
    public void onboardingPagesLeadToLoginAndAreNotShownAgain() {
        Harness.start();
        OnboardingScreenActivity onboarding = Robolectric.buildActivity(OnboardingScreenActivity.class).setup().get();
        click(onboarding, R.id.activity_on_boarding_nav_host_fragment, R.id.buttonNextPage);
        assertTrue(page(onboarding, R.id.activity_on_boarding_nav_host_fragment) instanceof OnboadingBFragment);
        click(onboarding, R.id.activity_on_boarding_nav_host_fragment, R.id.buttonSkip);
        assertTrue(page(onboarding, R.id.activity_on_boarding_nav_host_fragment) instanceof OnboadingCFragment);
        click(onboarding, R.id.activity_on_boarding_nav_host_fragment, R.id.buttonNextPage);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());

        OnboardingScreenActivity again = Robolectric.buildActivity(OnboardingScreenActivity.class).setup().get();
        click(again, R.id.activity_on_boarding_nav_host_fragment, R.id.buttonSkip);
        assertTrue(page(again, R.id.activity_on_boarding_nav_host_fragment) instanceof OnboadingCFragment);
    }

    // Sign up from login, both steps with their checks, the dialog, back to login; the
    // owner can then log in, and the onboarding flag survives the sign-up.
    @Test
    public void registerBusinessInTwoSteps() throws IOException {
        Harness.start();
        defaultPrefs().edit().putBoolean("ViewedOnboarding", true).apply();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textViewSignUp).performClick();
        RegistrationActivity registration = (RegistrationActivity) launch(next());
        int host = R.id.activity_registration_nav_host_fragment;
        click(registration, host, R.id.buttonNextPage);
        assertEquals("Please enter your business name", text(page(registration, host).requireView(), R.id.textViewBusinessNameError));
        String phone = uniquePhone();
        stepOne(registration, host, phone);
        assertTrue(page(registration, host) instanceof BsnsShrtCodeFragment);

        click(registration, host, R.id.buttonSignUp);
        Harness.await(() -> shows(registration, registration.getString(R.string.at_least_one_business_number_required)));
        type(page(registration, host).requireView(), R.id.editTextBusinessTillNumber, "555777");
        click(registration, host, R.id.buttonSignUp);
        Harness.await(() -> shows(registration, "Business registered with number"));
        Harness.idleFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonAction).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(registration.isFinishing());
        assertFalse(defaultPrefs().contains("businessName"));
        assertTrue(defaultPrefs().getBoolean("ViewedOnboarding", false));
        assertEquals(200, RetrofitClient.getInstance().getApi().loginSuperUser(loginRequest(phone, Backend.INITIAL_PIN)).execute().code());
    }

    // Back while the sign-up request runs, and back after its success before the dialog: each
    // leaves the user on the first step, with no crash and no dialog.
    @Test
    public void backDuringSignUpLeavesQuietly() throws InterruptedException {
        Harness.start();
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        int host = R.id.activity_registration_nav_host_fragment;
        for (boolean answered : new boolean[] {false, true}) {
            String phone = uniquePhone();
            stepOne(registration, host, phone);
            type(page(registration, host).requireView(), R.id.editTextBusinessTillNumber, "555777");
            click(registration, host, R.id.buttonSignUp);
            if (answered) {
                Harness.await(() -> shows(registration, "Business registered with number"));
            }
            registration.getOnBackPressedDispatcher().onBackPressed();
            Harness.await(() -> {
                try {
                    return RetrofitClient.getInstance().getApi().loginSuperUser(loginRequest(phone, Backend.INITIAL_PIN)).execute().code() == 200;
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            Thread.sleep(200); // the answer reaches the main thread
            Harness.idleFor(3000);
            assertTrue(page(registration, host) instanceof MainFragment);
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    // Login: empty fields, short phone, then a good login: claims into Prefs, the user row, the
    // refreshed token, MainActivity.
    @Test
    public void loginWithPhoneAndPin() {
        String phone = Harness.signIn();
        Prefs.getInstance().clear();
        ZedDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.buttonLogin).performClick();
        Harness.await(() -> shows(login, login.getString(R.string.empty_fields)));
        submit(login, "0712345", Harness.PIN);
        Harness.await(() -> shows(login, login.getString(R.string.invalid_phone_number)));
        assertEquals("", text(login.getWindow().getDecorView(), R.id.editTextPhoneNumber));

        submit(login, "0" + phone, Harness.PIN);
        Harness.await(() -> shows(login, "Successfully Logged In") && !Prefs.getInstance().getUserToken().isEmpty());
        Harness.idleFor(1000);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        Prefs prefs = Prefs.getInstance();
        assertTrue(prefs.getUserLoggedIn());
        assertEquals("+254" + phone, prefs.getUserPhone());
        assertEquals("Merchant", prefs.getUserRole());
        assertEquals(phone + "@duka.test", prefs.getUserEmail());
        assertEquals("Duka Test", prefs.getBusinessName());
        assertEquals("123456", prefs.getTillNumber());
        UserEntity user = ZedDB.getInstance(login).userDao().getUserByUserName("Amina Owner");
        assertEquals("Merchant", user.getUserType());
        assertEquals("Duka Test", user.getBusinessName());
    }

    // Wrong PINs are refused by the server with the attempts left, the third suspends.
    @Test
    public void wrongPinsCountDownThenSuspend() throws IOException {
        Harness.start();
        String phone = register();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        submit(login, phone, "0000");
        Harness.await(() -> shows(login, "You entered a wrong pin"));
        assertEquals("2 login attempts remaining", text(login.getWindow().getDecorView(), R.id.textViewLoginAttempts));
        assertEquals("", text(login.getWindow().getDecorView(), R.id.editTextPin));
        submit(login, phone, "0001");
        Harness.await(() -> "1 login attempt remaining".equals(text(login.getWindow().getDecorView(), R.id.textViewLoginAttempts)));
        submit(login, phone, "0002");
        Harness.await(() -> shows(login, "Account Suspended due to many login attempts."));
        assertFalse(Prefs.getInstance().getUserLoggedIn());
        // the countdown locks the form, although the attempts label still holds its last text
        Harness.await(() -> !login.findViewById(R.id.buttonLogin).isEnabled());
        screen.destroy();
    }

    // Forgot PIN from login: empty field, unknown number, then a new PIN is issued.
    @Test
    public void forgotPinIssuesNewPin() throws IOException {
        Harness.start();
        String phone = register();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textViewForgotPassword).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) launch(next());
        forgot.findViewById(R.id.buttonForgotPassword).performClick();
        Harness.await(() -> shows(forgot, forgot.getString(R.string.empty_email_fields)));
        type(forgot.getWindow().getDecorView(), R.id.editTextPhoneNumber, "0100000000");
        forgot.findViewById(R.id.buttonForgotPassword).performClick();
        Harness.await(() -> shows(forgot, forgot.getString(R.string.email_not_found)));

        type(forgot.getWindow().getDecorView(), R.id.editTextPhoneNumber, "0" + phone);
        forgot.findViewById(R.id.buttonForgotPassword).performClick();
        Harness.await(() -> shows(forgot, forgot.getString(R.string.password_reset_link_sent)));
        Harness.idleFor(2000);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(505, RetrofitClient.getInstance().getApi().loginSuperUser(loginRequest(phone, Backend.INITIAL_PIN)).execute().code());
    }

    // A first login leads to setting the PIN (checks in order), then Main; later the PIN
    // is changed again while logged in (as from Profile).
    @Test
    public void firstLoginSetsPinThenChangesIt() throws IOException {
        Harness.start();
        String phone = register();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, phone, Backend.INITIAL_PIN);
        Harness.await(() -> shows(login, "Marchant Successfully Logged In") && !Prefs.getInstance().getUserToken().isEmpty());
        Harness.idleFor(1000);
        Intent toReset = next();
        assertEquals(ResetPasswordActivity.class.getName(), toReset.getComponent().getClassName());
        ResetPasswordActivity reset = (ResetPasswordActivity) launch(toReset);
        View screen = reset.getWindow().getDecorView();

        reset(reset, "", "", "");
        assertEquals(reset.getString(R.string.new_pin_required), text(screen, R.id.textViewNewPinError));
        assertEquals("Confirm Pin is required", text(screen, R.id.textViewConfirmPinError));
        reset(reset, "1234", "5678", "5679");
        assertEquals(reset.getString(R.string.password_not_match), text(screen, R.id.textViewConfirmPinError));
        reset(reset, "9999", "5678", "5678");
        Harness.await(() -> shows(reset, "Please Provide the correct old pin"));
        reset(reset, "1234", "12", "12");
        Harness.await(() -> shows(reset, "Pin cannot be less than 4 digits"));
        reset(reset, "1234", "1234", "1234");
        Harness.await(() -> shows(reset, "New pin cannot be same as old pin"));

        reset(reset, "1234", "5678", "5678");
        Harness.await(() -> shows(reset, reset.getString(R.string.success)));
        Harness.idleFor(1000);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(Prefs.getInstance().getUserLoggedIn());

        ResetPasswordActivity change = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        reset(change, "5678", "4321", "4321");
        Harness.await(() -> shows(change, change.getString(R.string.password_updated)));
        Harness.idleFor(1000);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("4321", Prefs.getInstance().getUserPin());
        UserLoginRequest again = loginRequest(phone, "4321");
        assertEquals("Modified", RetrofitClient.getInstance().getApi().loginSuperUser(again).execute().body().getState());
    }

    // Settings -> Logout -> Yes clears Prefs and opens login on a new task.
    @Test
    public void logoutFromSettings() {
        Harness.signIn();
        next();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.activity_main_bottom_navigation_view)).setSelectedItemId(R.id.fragment3);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        Harness.await(() -> !Prefs.getInstance().getUserLoggedIn());
        assertEquals("", Prefs.getInstance().getUserToken());
        Intent toLogin = next();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }

    private static Intent afterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Harness.idleFor(3000);
        return next();
    }

    /** The next screen of the app started, passing over permission requests. */
    private static Intent next() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences defaultPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The page the nav host shows now. */
    private static Fragment page(FragmentActivity activity, int host) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void click(FragmentActivity activity, int host, int button) {
        page(activity, host).requireView().findViewById(button).performClick();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Fills the first sign-up step for phone and goes on to the second. */
    private static void stepOne(RegistrationActivity registration, int host, String phone) {
        View step1 = page(registration, host).requireView();
        type(step1, R.id.editTextBusinessName, "Duka Jipya");
        type(step1, R.id.editTextBusinessOwnerName, "Baraka Mwangi");
        type(step1, R.id.editTextBusinessPhoneNumber, "0" + phone);
        type(step1, R.id.editTextBusinessLocation, "Mombasa");
        type(step1, R.id.editTextBusinessEmail, phone + "@jipya.test");
        click(registration, host, R.id.buttonNextPage);
    }

    private static void submit(LoginActivity login, String phone, String pin) {
        type(login.getWindow().getDecorView(), R.id.editTextPhoneNumber, phone);
        type(login.getWindow().getDecorView(), R.id.editTextPin, pin);
        login.findViewById(R.id.buttonLogin).performClick();
    }

    private static void reset(ResetPasswordActivity reset, String oldPin, String newPin, String confirm) {
        View screen = reset.getWindow().getDecorView();
        type(screen, R.id.editTextOldPin, oldPin);
        type(screen, R.id.editTextNewPin, newPin);
        type(screen, R.id.editTextPinConfirm, confirm);
        reset.findViewById(R.id.buttonResetPin).performClick();
    }

    /** Whether a snackbar on the activity shows a text starting with start. */
    private static boolean shows(Activity activity, String start) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, start, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.getId() == com.google.android.material.R.id.snackbar_text && view.isShown()) {
                return true;
            }
        }
        return false;
    }

    private static String uniquePhone() {
        return String.valueOf(700000000 + System.nanoTime() / 1000 % 99999999);
    }

    /** Registers a business on the backend stand-in; its owner has the initial PIN. */
    private static String register() throws IOException {
        String phone = uniquePhone();
        RegistrationRequest business = new RegistrationRequest();
        business.setBusinessName("Duka Mpya");
        business.setBusinessOwnerName("Neema Owner");
        business.setBusinessOwnerPhone("0" + phone);
        business.setBusinessOwnerEmail(phone + "@mpya.test");
        business.setBusinessOwnerAddress("Kisumu");
        business.setTill("246810");
        RetrofitClient.getInstance().getApi().createBusiness(business).execute();
        return phone;
    }

    private static UserLoginRequest loginRequest(String phone, String pin) {
        UserLoginRequest request = new UserLoginRequest();
        request.setUserPhone("+254" + phone);
        request.setUserPin(pin);
        return request;
    }
}
