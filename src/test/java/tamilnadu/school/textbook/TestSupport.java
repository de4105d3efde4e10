package tamilnadu.school.textbook;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tamilnadu.school.textbook.db.AppRoomDB;

/**
 * What the Robolectric tests share: a fresh database per test, waits on the main looper,
 * database calls off the main thread, list layout, and an interstitial that loads but fails to show.
 */
public final class TestSupport {

    /**
     * This is a holder of static helpers and is never instantiated.
     */
    private TestSupport() {
    }

    /** AppRoomDB keeps a static instance that outlives a test's application: close and drop it. */
    public static void resetDatabase() throws Exception {
        // The field is read by its name, so renaming AppRoomDB's field breaks this with
        // NoSuchFieldException.
        Field field = AppRoomDB.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppRoomDB db = (AppRoomDB) field.get(null);
        // The old database is closed before its reference is dropped, so the next test opens its
        // own.
        if (db != null) db.close();
        field.set(null, null);
    }

    /** Idles the main looper until done holds; fails after 5 s. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // The condition is checked before each idle, every 20 ms, for up to 5000 ms. Each idle
        // runs posted results such as onPostExecute.
        for (long end = System.currentTimeMillis() + 5000; !done.call(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs a database call off the main thread, where Room allows it. */
    public static <T> T onBackground(Callable<T> call) throws Exception {
        // A fresh single thread serves each call. get rethrows a failure wrapped in
        // ExecutionException, and shutdown lets the thread end.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            executor.shutdown();
        }
    }

    /** Lays the view out at 1080 x 1920, so that a list creates its rows. */
    public static <T extends View> T lay(T view) {
        // Both specs are EXACTLY, so the view is exactly 1080 by 1920 pixels whatever its layout
        // asks.
        view.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** A loaded interstitial whose show fails, reported through its full-screen callback. */
    public static class UnshownAd extends InterstitialAd {
        /**
         * This is null until setFullScreenContentCallback runs, so that must be called before
         * show.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback cb) {
            callback = cb;
        }

        @Override
        public void show(Activity activity) {
            // The failure is reported inside show, so the caller's failure path has run by the
            // time show returns.
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown", "test"));
        }
    }
}
