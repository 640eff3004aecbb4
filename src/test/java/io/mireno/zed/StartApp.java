package io.mireno.zed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.mireno.zed.ui.activities.main.SplashActivity;

/**
 * Starts the app as the launcher would, with Robolectric as its host: the backend stand-in runs
 * on this machine and the base-URL setting points at it. Prints the screen the splash leads to.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Backend stand-in at " + Harness.backend());
        Harness.inbox();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Harness.idleFor(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity reached = next == null ? splash
                : Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Screen reached: " + reached.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
