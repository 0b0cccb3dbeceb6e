/*
 * Exercises the screen with six promoted-app tiles and the Start, Rate, Share and More buttons,
 * with a list server started for each test. Most tests load the list with TestApp.launch, build
 * MainActivity, and only then run the paused background executor, so the screen can be checked
 * both before and after the tile images arrive. Buttons are found by their text and clicked with
 * the main looper idled after each click. Tests switch off the network, grant permissions or make
 * unresolvable intents fail, to reach the screen's other branches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

import applist.AppListServer;
import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.SplashScreen;

/**
 * NoExitRunner makes the System.exit reached from the exit dialog throw SecurityException, so the
 * back test can catch it and the JVM keeps running.
 */
@RunWith(NoExitRunner.class)
public class MainActivityTest {
    /**
     * These arrays line up with SplashScreen's lists: tile i shows appNames.get(i) and a click on
     * it uses packageNames.get(i), so add6_img goes with index 5.
     */
    private static final int[] TILES = { R.id.add1_img, R.id.add2_img, R.id.add3_img, R.id.add4_img, R.id.add5_img, R.id.add6_img };
    private static final int[] NAMES = { R.id.add1_text, R.id.add2_text, R.id.add3_text, R.id.add4_text, R.id.add5_text, R.id.add6_text };
    /**
     * Compared with the requested permissions as a set, so the order in which the activity asks
     * for them does not matter.
     */
    private static final String[] PERMISSIONS = { "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA" };

    private final Application app = RuntimeEnvironment.getApplication();
    private AppListServer server;
    /**
     * A paused executor keeps submitted tasks queued until they are run, so a test can look at the
     * screen before any download has happened.
     */
    private PausedExecutorService background;

    /**
     * Each test gets a running list server and the executor returned by TestApp.reset; tearDown
     * stops the server again.
     */
    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        background = TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stopServer(server);
    }

    /** Loads the list through the splash, then starts MainActivity as the host starts a registered activity. */
    private MainActivity startOnline() {
        assertNotNull(TestApp.launch(background));
        // setup() takes the activity through create, start and resume, so the tiles and the first
        // permission request exist before the background tasks run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.runBackground(background);
        shadowOf(main).clearNextStartedActivities(); // the permission request of onCreate
        return main;
    }

    private static void click(MainActivity main, String button) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, so
        // requiring exactly one match keeps a label from hitting some other view.
        main.findViewById(R.id.root).findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(MainActivity main) {
        // Returns null when no activity was started since the last call; several tests use this to
        // show that a click did nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tilesShowTheLoadedNamesAndDownloadedImages() {
        assertNotNull(TestApp.launch(background));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bitmaps set by the layout are kept so that, after the downloads, assertNotSame can
        // show each tile got a new bitmap.
        Bitmap[] fromLayout = new Bitmap[6];
        for (int i = 0; i < 6; i++) {
            assertEquals(SplashScreen.appNames.get(i), ((TextView) main.findViewById(NAMES[i])).getText().toString());
            fromLayout[i] = tileBitmap(main, i);
        }
        assertEquals(View.GONE, main.findViewById(R.id.menu_layout3).getVisibility());
        TestApp.runBackground(background);
        for (int i = 0; i < 6; i++) {
            assertNotNull("tile " + i, tileBitmap(main, i));
            assertNotSame("tile " + i, fromLayout[i], tileBitmap(main, i));
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_layout3).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_layout4).getVisibility());
    }

    @Test
    public void aMalformedImageAddressLeavesOnlyItsTileEmpty() {
        assertNotNull(TestApp.launch(background));
        // Changed after the list is loaded but before the activity is built, so only tile 2's
        // download gets an address that cannot be parsed.
        SplashScreen.iconUrls.set(2, "not an address");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bitmap fromLayout = tileBitmap(main, 5);
        TestApp.runBackground(background);
        // The failed tile keeps a BitmapDrawable whose bitmap is null; with no drawable at all,
        // tileBitmap would throw on the cast.
        assertNull(tileBitmap(main, 2));
        assertNotNull(tileBitmap(main, 1));
        // Tile 5 comes after the broken tile 2, and its replaced bitmap shows the failure does not
        // stop later tiles.
        assertNotSame("a later tile still loads", fromLayout, tileBitmap(main, 5));
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_layout3).getVisibility());
    }

    private static Bitmap tileBitmap(MainActivity main, int i) {
        return ((BitmapDrawable) ((ImageView) main.findViewById(TILES[i])).getDrawable()).getBitmap();
    }

    @Test
    public void startNextOpensTheEditorOncePerSecondOrAsksForPermissions() {
        MainActivity main = startOnline();
        // Kept so that the request made by the Start click can be told apart from the one onCreate
        // already made.
        PermissionsRequest fromOnCreate = shadowOf(main).getLastRequestedPermission();
        click(main, "Start");
        // With the permissions not granted, Start opens nothing and asks for all three again.
        assertNull(next(main));
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotSame(fromOnCreate, asked);
        assertEquals(Set.of(PERMISSIONS), Set.of(asked.requestedPermissions));

        shadowOf(app).grantPermissions(PERMISSIONS);
        // Two clicks in a row: the first opens FirstActivity and shows the loaded interstitial,
        // the second falls within the one-second guard and starts nothing.
        click(main, "Start");
        click(main, "Start");
        assertEquals(FirstActivity.class.getName(), next(main).getComponent().getClassName());
        assertFalse("the loaded interstitial is shown", MainActivity.interstitialAd.isLoaded());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(next(main));
        // Moving the paused main clock forward one second ends the guard, so the third click opens
        // the editor again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main, "Start");
        assertEquals(FirstActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void rateShareMoreAndTilesStartTheirIntents() {
        MainActivity main = startOnline();
        String pkg = app.getPackageName();
        click(main, "Rate");
        assertEquals("market://details?id=" + pkg, next(main).getDataString());
        click(main, "Share");
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));
        click(main, "More");
        assertTrue(next(main).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        main.findViewById(R.id.add6_img).performClick();
        assertEquals("market://details?id=" + SplashScreen.packageNames.get(5), next(main).getDataString());

        // No store app: the tile opens the web page instead.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                + SplashScreen.packageNames.get(1)));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        main.findViewById(R.id.add2_img).performClick();
        assertEquals(web.getDataString(), next(main).getDataString());
        Intent rateWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(rateWeb, new ResolveInfo());
        click(main, "Rate");
        // Rate takes the same fallback to the web page, for the app's own package.
        assertEquals(rateWeb.getDataString(), next(main).getDataString());
    }

    @Test
    public void backAsksAndItsPositiveButtonEndsTheApp() {
        MainActivity main = startOnline();
        main.onBackPressed();
        // Idling lets any work the back press posted finish before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure to exit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper carries out the button's handling up to System.exit(0), which
        // NoExitRunner turns into this SecurityException thrown out of idle().
        SecurityException exit = assertThrows(SecurityException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("System.exit(0) intercepted", exit.getMessage());
        // The activity is already marked finishing by the time exit throws.
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineOrWithoutAListShowsTheSplashBackground() {
        // Online before the list is loaded, then offline with a loaded list.
        for (boolean loaded : new boolean[] { false, true }) {
            // On the second pass the list is loaded first; a null active network then makes the
            // device count as offline.
            if (loaded) {
                assertNotNull(TestApp.launch(background));
                shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // In both cases no image download is queued.
            assertFalse(background.hasQueuedTasks());
            // getCreatedFromResId tells which drawable resource the root background came from;
            // splash2 marks the fallback screen.
            assertEquals(R.drawable.splash2, shadowOf(main.findViewById(R.id.root).getBackground()).getCreatedFromResId());
            assertEquals(View.GONE, main.findViewById(R.id.menu_layout3).getVisibility());
            click(main, "Rate");
            click(main, "Share");
            click(main, "More");
            // At least one of the three buttons still started an activity on the fallback screen.
            assertNotNull(next(main));
        }
    }
}
