package io.mireno.zed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.Harness;
import io.mireno.zed.R;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.utils.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings jobs, each driven from MainActivity's settings dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void profileShowsTheUserAndChangesThePin() {
        String phone = Harness.signIn();
        Activity profile = fromSettings(R.id.layoutProfile);
        assertEquals(phone + "@duka.test", text(profile, R.id.textViewUserEmail));
        assertEquals("+254" + phone, text(profile, R.id.textViewPhoneNumber));
        assertEquals("Merchant", text(profile, R.id.textViewRole));

        Activity reset = click(profile, R.id.buttonResetPin);
        type(reset, R.id.editTextOldPin, Harness.PIN);
        type(reset, R.id.editTextNewPin, "4321");
        type(reset, R.id.editTextPinConfirm, "4321");
        reset.findViewById(R.id.buttonResetPin).performClick();
        awaitSnack(reset, reset.getString(R.string.password_updated));
        assertEquals("4321", Prefs.getInstance().getUserPin());
    }

    @Test
    public void withItemsSwitchedOffLeavesSaleScreensTheSmsOrCashTab() {
        Harness.signIn();
        Activity info = fromSettings(R.id.layoutBusinessInfo);
        assertEquals("Duka Test", text(info, R.id.textViewBusinessName));
        assertEquals("654321", text(info, R.id.textViewPaybillNumber));
        CompoundButton withItems = info.findViewById(R.id.switchConfig);
        assertTrue(withItems.isChecked());

        withItems.performClick();
        awaitSnack(info, "With items Disabled");
        assertEquals(info.getString(R.string.enable_with_items), text(info, R.id.textViewSwitch));
        assertTrue(Prefs.getInstance().getIsBusinessInfoChecked());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int button : new int[]{R.id.buttonMpesa, R.id.buttonCash}) {
            Activity sale = click(main, button);
            TabLayout tabs = sale.findViewById(R.id.tab_layout);
            assertEquals(View.GONE, tabs.getTabAt(0).view.getVisibility());
            assertEquals(View.GONE, tabs.getTabAt(2).view.getVisibility());
            assertEquals(1, ((ViewPager2) sale.findViewById(R.id.view_pager)).getCurrentItem());
        }
    }

    @Test
    public void editedPaymentNumbersAreSavedAndShown() {
        Harness.signIn();
        Activity edit = click(fromSettings(R.id.layoutBusinessInfo), R.id.buttonEditTillNumber);
        assertEquals("123456", text(edit, R.id.editTextBusinessTillNumber));
        type(edit, R.id.editTextBusinessTillNumber, "777888");
        edit.findViewById(R.id.buttonSaveChanges).performClick();
        awaitSnack(edit, "Changes saved");
        assertEquals(View.GONE, edit.findViewById(R.id.progressOverlayContainer).getVisibility());
        Harness.idleFor(1000);
        assertTrue(edit.isFinishing());
        assertEquals("777888", text(fromSettings(R.id.layoutBusinessInfo), R.id.textViewTillNumber));
    }

    @Test
    public void savesNothingUnchangedOrOffline() {
        Harness.signIn();
        Activity info = fromSettings(R.id.layoutBusinessInfo);
        Activity unchanged = click(info, R.id.buttonEditPaybillNumber);
        unchanged.findViewById(R.id.buttonSaveChanges).performClick();
        awaitSnack(unchanged, "No changes made");
        Harness.idleFor(1000);
        assertTrue(unchanged.isFinishing());

        shadowOf(info.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity offline = click(info, R.id.buttonEditPaybillNumber);
        type(offline, R.id.editTextBusinessPaybillNumber, "999000");
        offline.findViewById(R.id.buttonSaveChanges).performClick();
        awaitSnack(offline, "No internet connection");
        assertEquals(View.GONE, offline.findViewById(R.id.progressOverlayContainer).getVisibility());
        assertFalse(offline.isFinishing());
        assertEquals("654321", Prefs.getInstance().getPaybillNumber());
    }

    @Test
    public void aboutCallsEmailsAndOpensTheWebPages() {
        Harness.signIn();
        Activity about = fromSettings(R.id.layoutAbout);
        about.findViewById(R.id.linearLayoutCallSupport).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+000-000-000-000", dial.getData().getSchemeSpecificPart());
        about.findViewById(R.id.linearLayoutMakeRequest).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals("Choose an Email client :", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("info@company.example", email.getData().getSchemeSpecificPart());

        Activity page = click(about, R.id.linearLayoutTerms);
        WebView web = page.findViewById(R.id.web);
        String url = "https://company.example/app/terms_and_conditions.html";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        View overlay = page.findViewById(R.id.progressOverlayContainer);
        client.onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        client.onPageFinished(web, url);
        assertEquals(View.GONE, overlay.getVisibility());
        shadowOf(web).getDownloadListener().onDownloadStart(url + "/menu.pdf", "", "", "application/pdf", 10);
        awaitSnack(page, "Downloading File");
    }

    /** Opens MainActivity, taps the bottom bar's settings item, then the dialog row; returns the screen it starts. */
    private static Activity fromSettings(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment3).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return started(main);
    }

    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return started(activity);
    }

    @SuppressWarnings("unchecked")
    private static Activity started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static void awaitSnack(Activity activity, String message) {
        Harness.await(() -> {
            Harness.idleFor(20); // lets the snackbar's layout frame run
            TextView snack = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return snack != null && message.equals(snack.getText().toString());
        });
    }
}
