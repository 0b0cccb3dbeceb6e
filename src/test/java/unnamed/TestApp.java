package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import applist.AppListServer;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.SplashScreen;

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
        HttpRequester.lastResponse = null;
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        return background;
    }

    /** Runs the waiting AsyncTasks' work, then their results on the main thread. */
    public static void runBackground(PausedExecutorService background) {
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app from its launcher and waits out the splash; returns the start screen's intent. */
    public static Intent launch(PausedExecutorService background) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, LAUNCH).setup().get();
        runBackground(background);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.getDelay()));
        return shadowOf(splash).getNextStartedActivity();
    }
}
