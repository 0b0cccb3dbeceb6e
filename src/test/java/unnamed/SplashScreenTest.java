/*
 * Launches the splash screen against several kinds of server answer and checks where it goes next.
 * The real list server loads the promoted list; for other cases the test points serverUrl at a
 * closed port or at a small local HttpServer serving a fixed body. That change must happen after
 * setup and before the paused background executor runs the request. Outcomes are told apart by the
 * toast text, by whether the start screen starts at once or only after SplashScreen.getDelay(),
 * and by whether the splash finishes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowToast;

import applist.AppListServer;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

@RunWith(NoExitRunner.class)
public class SplashScreenTest {
    private AppListServer server;
    private PausedExecutorService background;
    /**
     * Every HttpServer made by serve is kept here and stopped in tearDown.
     */
    private final List<HttpServer> replies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        background = TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stopServer(server);
        replies.forEach(reply -> reply.stop(0));
    }

    @Test
    public void launcherLoadsTheListAndOpensTheStartScreen() {
        Intent launch = new Intent(TestApp.LAUNCH).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher intent for this package shows that app launches go to
        // SplashScreen.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(SplashScreen.class.getName(), launcher.activityInfo.name);

        Intent next = TestApp.launch(background);
        assertEquals(StratActivity.class.getName(), next.getComponent().getClassName());
        // The served list holds 15 apps; the start screen's tiles use the first six.
        assertEquals(15, SplashScreen.packageNames.size());

        StratActivity start = Robolectric.buildActivity(StratActivity.class, next).setup().get();
        // The tile icons download on the paused executor, so they exist only after it runs.
        TestApp.runBackground(background);
        for (int i = 0; i < 6; i++) {
            TextView name = start.findViewById(new int[] { R.id.add1_text, R.id.add2_text, R.id.add3_text,
                    R.id.add4_text, R.id.add5_text, R.id.add6_text }[i]);
            assertEquals(SplashScreen.appNames.get(i), name.getText().toString());
        }
        assertTrue(start.appIcons[5] != null);
        // Prints the path taken, for the test log.
        System.out.println("Started SplashScreen, then " + next.getComponent().getShortClassName()
                + " showing " + SplashScreen.appNames.subList(0, 6));
    }

    @Test
    public void noAnswerShowsTheConnectionToastAndOpensTheStartScreenAfterTheDelay() throws Exception {
        // An earlier launch's answer is not taken for this one.
        assertNotNull(TestApp.launch(background));
        // Emptied so that any name appearing later would have to come from this launch's request.
        SplashScreen.appNames.clear();
        int closedPort;
        // Port 0 asks the system for a free port; closing the socket at the end of the try leaves
        // nothing listening there, so the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        SplashScreen splash = splashAnswering("http://127.0.0.1:" + closedPort + "/app_list");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Connection problem"));
        assertOpensStartScreenAfterDelay(splash);
        // The failed request adds nothing to the list.
        assertTrue(SplashScreen.appNames.isEmpty());
    }

    @Test
    public void unreadableRepliesStillOpenTheStartScreen() throws Exception {
        // Not JSON, or JSON without "data": a toast, and the start screen at once; the splash stays.
        for (String body : new String[] { "<html>Service Unavailable</html>", "{\"data1\":{\"app_list_icon\":[]}}" }) {
            SplashScreen splash = splashAnswering(serve(body));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Faild to connect server"));
            // The start screen has already been started once the request has run, with no looper
            // delay involved.
            assertEquals(StratActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertFalse(splash.isFinishing());
        }
        // "data" without "data1": no list, the start screen after the delay.
        SplashScreen splash = splashAnswering(serve("{\"data\":{}}"));
        assertOpensStartScreenAfterDelay(splash);
        assertTrue(SplashScreen.appNames.isEmpty() && SplashScreen.packageNames.isEmpty());
    }

    @Test
    public void offlineSendsNoRequestAndOpensTheStartScreenAfterTheDelay() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, TestApp.LAUNCH).setup().get();
        // Nothing is queued on the executor, so no request was sent.
        assertFalse(background.hasQueuedTasks());
        assertOpensStartScreenAfterDelay(splash);
    }

    /** Starts the splash, points its request at url before the request runs, and runs it. */
    private SplashScreen splashAnswering(String url) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, TestApp.LAUNCH).setup().get();
        // Assigned after setup but before runBackground, which works only because the request
        // waits on the paused executor until then.
        splash.serverUrl = url;
        TestApp.runBackground(background);
        return splash;
    }

    private String serve(String body) throws Exception {
        HttpServer reply = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context answers every path, so the /app_list path in the returned URL is served
        // the same body.
        reply.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Sending the exact UTF-8 byte count as the length lets the client read the whole
            // reply.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        reply.start();
        replies.add(reply);
        return "http://127.0.0.1:" + reply.getAddress().getPort() + "/app_list";
    }

    private static void assertOpensStartScreenAfterDelay(SplashScreen splash) {
        // idle() runs only what is due now, so nothing started yet shows that the start screen
        // waits for the delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the paused clock by the splash delay lets the delayed start run and the splash
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.getDelay()));
        assertEquals(StratActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
