package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import applist.AppListServer;
import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

/** What the tests share: the stub server, the app's background tasks, and the splash's lists. */
public final class TestApp {
    public static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    private TestApp() {
    }

    /** The stub app-list server on server_url's port; null when one is already running there. */
    public static AppListServer startServer() throws IOException {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        try {
            return new AppListServer(port, Paths.get("stubs/applist"));
        } catch (BindException alreadyRunning) {
            return null;
        }
    }

    public static void stopServer(AppListServer server) {
        if (server != null) {
            server.stop();
        }
    }

    /** Empties what an earlier test loaded; AsyncTasks then wait for {@link #runBackground}. */
    public static PausedExecutorService reset() {
        SplashScreen.appNames = new ArrayList<>();
        SplashScreen.iconUrls = new ArrayList<>();
        SplashScreen.packageNames = new ArrayList<>();
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        return background;
    }

    /** Runs what the main thread has waiting. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the waiting AsyncTasks' work, then their results on the main thread. */
    public static void runBackground(PausedExecutorService background) {
        background.runAll();
        idle();
    }

    /**
     * Opens the editor as the app does: the start screen (from startIntent, or built directly),
     * with storage mounted and the permissions granted, then its gallery entry.
     */
    public static FirstActivity openEditor(PausedExecutorService background, Intent startIntent) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        StratActivity start = (startIntent == null ? Robolectric.buildActivity(StratActivity.class)
                : Robolectric.buildActivity(StratActivity.class, startIntent)).setup().get();
        runBackground(background);
        start.findViewById(R.id.layoutGallery).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        FirstActivity editor = Robolectric.buildActivity(FirstActivity.class, next).setup().get();
        idle();
        shadowOf(editor).clearNextStartedActivities(); // the start screen's permission request
        return editor;
    }

    /** The done button of a screen that returns a result; returns the RESULT_OK intent it finishes with. */
    public static Intent done(Activity screen) {
        screen.findViewById(R.id.done).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    /** Starts the app from its launcher and waits out the splash; returns the start screen's intent. */
    public static Intent launch(PausedExecutorService background) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, LAUNCH).setup().get();
        runBackground(background);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.getDelay()));
        return shadowOf(splash).getNextStartedActivity();
    }
}
