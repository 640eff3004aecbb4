package io.mireno.zed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import io.mireno.zed.stubs.backend.Backend;
import io.mireno.zed.stubs.sms.SmsInboxStandIn;

import java.time.Duration;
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

    /** Registers an empty SMS inbox for this test; messages are added to the returned provider. */
    public static SmsInboxStandIn inbox() {
        return Robolectric.setupContentProvider(SmsInboxStandIn.class, "sms");
    }

    /** Lets the main looper's clock run on, e.g. past the splash delay. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until done holds, waiting up to 10 s for other threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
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
