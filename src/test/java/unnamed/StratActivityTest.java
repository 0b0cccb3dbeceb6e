/*
 * Tests the start screen that the app reaches after its splash, run under Robolectric. Before each
 * test a local app-list server is started and the splash screen's static lists are emptied. A
 * paused executor is also installed, so the app's AsyncTasks wait until a test runs them. start()
 * goes through the launcher and the splash, builds StratActivity from the intent the splash
 * starts, and then runs the icon downloads. The tests cover the app tiles, the more-apps grid, the
 * store and share intents, the slideshow, the ad slots, both exit paths (online and offline) and
 * the permission step before the editor opens.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import applist.AppListServer;
import pelvoza.photo.edit.textonpictures.FirstActivity;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

/**
 * The exit tests expect the app's exit call to surface as a SecurityException with the message
 * "System.exit(0) intercepted", which depends on this runner.
 */
@RunWith(NoExitRunner.class)
public class StratActivityTest {
    /**
     * TILES and NAMES are parallel: index i is the i-th entry of SplashScreen's lists, so
     * R.id.add3_img maps to index 2.
     */
    private static final int[] TILES = { R.id.add1_img, R.id.add2_img, R.id.add3_img, R.id.add4_img, R.id.add5_img,
            R.id.add6_img };
    private static final int[] NAMES = { R.id.add1_text, R.id.add2_text, R.id.add3_text, R.id.add4_text,
            R.id.add5_text, R.id.add6_text };
    private static final int[] SMALL_ADS = { R.id.Image1, R.id.Image2, R.id.Image3, R.id.Image4, R.id.Image5,
            R.id.Image6 };

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null when TestApp.startServer finds its port already bound; stopServer then does nothing.
     */
    private AppListServer server;
    /**
     * Installed by TestApp.reset; queued AsyncTasks run only when a test calls runBackground with
     * it.
     */
    private PausedExecutorService background;

    @Before
    public void setUp() throws Exception {
        // reset empties the static lists left by an earlier test, so each test sees only what its
        // own launch loads.
        server = TestApp.startServer();
        background = TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stopServer(server);
    }

    /** The start screen as the app reaches it: launcher, splash, then its icon downloads. */
    private StratActivity start() {
        // launch waits out the splash delay, so the lists are filled before StratActivity is
        // built; runBackground then finishes the downloads that fill appIcons.
        Intent next = TestApp.launch(background);
        StratActivity start = Robolectric.buildActivity(StratActivity.class, next).setup().get();
        TestApp.runBackground(background);
        return start;
    }

    private static void click(View view) {
        // performClick returns true only if a click listener handled it, so a view with no handler
        // fails here; idle runs work the handler posted, such as showing a dialog.
        assertTrue(view.performClick());
        TestApp.idle();
    }

    /** The button with that label on the start screen (its android:onClick names the handler). */
    private static View button(StratActivity start, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, so
        // "More" also finds the "More apps" button.
        start.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Keeps only exact matches, so "More" leaves one view and the size check below passes.
        found.removeIf(view -> !label.contentEquals(((TextView) view).getText()));
        assertEquals(label, 1, found.size());
        return found.get(0);
    }

    private Intent nextStarted(StratActivity start) {
        // The shadow hands out each started intent once, so successive calls see successive
        // starts; null means the click started nothing.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String market(Object pkg) {
        return "market://details?id=" + pkg;
    }

    private static String web(Object pkg) {
        return "https://play.google.com/store/apps/details?id=" + pkg;
    }

    /** Market links find no app; a browser takes https links. */
    private void noStoreApp() {
        // With checking on, starting an intent that no activity resolves throws, as on a device;
        // the tests then expect the app to fall back to the https link.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("example.browser", "example.browser.Browser");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, https);
    }

    private void goOffline() {
        // A null active network is how the app is made to see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void tilesShowSixAppsAndOpenTheirStorePage() {
        StratActivity start = start();
        for (int i = 0; i < 6; i++) {
            assertEquals(SplashScreen.appNames.get(i), ((TextView) start.findViewById(NAMES[i])).getText().toString());
            ImageView icon = start.findViewById(TILES[i]);
            // assertSame checks that the tile shows the very bitmap the activity downloaded, not
            // merely an equal one.
            assertSame(start.appIcons[i], ((BitmapDrawable) icon.getDrawable()).getBitmap());
        }

        click(start.findViewById(R.id.add3_img));
        Intent store = nextStarted(start);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(market(SplashScreen.packageNames.get(2)), store.getDataString());

        // From here on, market links have no handler, so tile 6 is expected to open the https page
        // of packageNames[5].
        noStoreApp();
        click(start.findViewById(R.id.add6_img));
        assertEquals(web(SplashScreen.packageNames.get(5)), nextStarted(start).getDataString());
    }

    @Test
    public void aMalformedIconAddressLeavesOnlyItsTileEmpty() {
        Intent next = TestApp.launch(background);
        // Changed after the splash has filled the lists but before StratActivity reads them, so
        // only tile 1's download fails; the loop expects a bitmap on every other tile and none on
        // tile 1.
        SplashScreen.iconUrls.set(1, "not an address");
        StratActivity start = Robolectric.buildActivity(StratActivity.class, next).setup().get();
        TestApp.runBackground(background);
        for (int i = 0; i < 6; i++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) start.findViewById(TILES[i])).getDrawable()).getBitmap();
            assertEquals("tile " + i, i != 1, shown != null);
        }
    }

    @Test
    public void moreAppsGridShowsAllAppsOpensACellsStorePageAndItsFooterCloses() {
        StratActivity start = start();
        click(button(start, "More apps"));
        // The grid is expected to be the latest dialog, of type ExitDialog.
        ExitDialog grid = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(grid.isShowing());
        GridView cells = grid.getCustomView().findViewById(R.id.gridView1);
        // Fifteen cells are expected, and cell i must carry name i and the same bitmap object as
        // appIcons[i].
        assertEquals(15, cells.getAdapter().getCount());
        for (int i = 0; i < 15; i++) {
            View cell = cells.getAdapter().getView(i, null, cells);
            assertEquals(SplashScreen.appNames.get(i), ((TextView) cell.findViewById(R.id.textView1)).getText());
            ImageView icon = cell.findViewById(R.id.imageView1);
            assertSame(start.appIcons[i], ((BitmapDrawable) icon.getDrawable()).getBitmap());
        }

        // getView with a null convertView builds a fresh cell, so clicking it works only if the
        // adapter sets the click handler on the cell itself.
        click(cells.getAdapter().getView(7, null, cells));
        assertEquals(market(SplashScreen.packageNames.get(7)), nextStarted(start).getDataString());
        noStoreApp();
        click(cells.getAdapter().getView(12, null, cells));
        assertEquals(web(SplashScreen.packageNames.get(12)), nextStarted(start).getDataString());

        click(grid.getCustomView().findViewById(R.id.footer));
        assertFalse(grid.isShowing());
    }

    @Test
    public void rateShareAndMoreStartTheirIntents() {
        StratActivity start = start();
        click(button(start, "Rate"));
        Intent rate = nextStarted(start);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(market(app.getPackageName()), rate.getDataString());

        click(button(start, "Share"));
        // The share button is expected to wrap its ACTION_SEND intent in a chooser, which carries
        // it under EXTRA_INTENT.
        Intent chooser = nextStarted(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // trim allows whitespace around the link in the shared text.
        assertEquals(web(app.getPackageName()), send.getStringExtra(Intent.EXTRA_TEXT).trim());

        click(button(start, "More"));
        Intent more = nextStarted(start);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        // The developer page is expected to open with FLAG_ACTIVITY_NO_HISTORY set.
        assertTrue((more.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);

        // With market links unresolvable, Rate is expected to fall back to the https page of the
        // app's own package.
        noStoreApp();
        click(button(start, "Rate"));
        assertEquals(web(app.getPackageName()), nextStarted(start).getDataString());
    }

    /** A horizontal fling across the screen, through the activity's touch dispatch. */
    private static void swipe(StratActivity start, float fromX, float toX) {
        // Sends four events 20 ms apart along y = 300: DOWN at fromX, two MOVEs at one third and
        // two thirds of the way, then UP at toX. For swipe(300, 20) the MOVEs fall at about 206.7
        // and 113.3.
        long t = SystemClock.uptimeMillis();
        float y = 300;
        MotionEvent[] events = { MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (2 * fromX + toX) / 3, y, 0),
                MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, (fromX + 2 * toX) / 3, y, 0),
                MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, y, 0) };
        for (MotionEvent event : events) {
            start.dispatchTouchEvent(event);
            // Each event is recycled once it has been dispatched, since it is not used again.
            event.recycle();
        }
        TestApp.idle();
    }

    private static void later(long millis) {
        // Advances the main looper's clock, running every post that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void slideshowMovesEveryFiveSecondsAndOnSwipesBothWays() {
        StratActivity start = start();
        ViewFlipper flipper = start.findViewById(R.id.flipper);
        // Each pass checks that the flipper still shows the same child at 4900 ms and has moved on
        // at 5000 ms, so after the loop child 2 is displayed.
        for (int shown = 0; shown < 2; shown++) {
            later(4900);
            assertEquals(shown, flipper.getDisplayedChild());
            later(100);
            assertEquals(shown + 1, flipper.getDisplayedChild());
        }

        // The expectations imply three children: a right-to-left swipe from child 2 wraps to 0,
        // and a left-to-right swipe from 0 wraps back to 2, then goes to 1.
        swipe(start, 300, 20);
        assertEquals(0, flipper.getDisplayedChild());
        swipe(start, 20, 300);
        assertEquals(2, flipper.getDisplayedChild());
        swipe(start, 20, 300);
        assertEquals(1, flipper.getDisplayedChild());
    }

    @Test
    public void adsFillTheSixSmallSlotsTheLargeOneAndLoadTheInterstitial() {
        StratActivity start = start();
        // Each of the six small slots must hold an AdContainerView whose title and icon views are
        // filled.
        for (int id : SMALL_ADS) {
            LinearLayout slot = start.findViewById(id);
            assertTrue(slot.getChildAt(0) instanceof AdContainerView);
            assertEquals("Ad stand-in", ((TextView) slot.findViewById(R.id.adTitile)).getText());
            ImageView icon = slot.findViewById(R.id.adImage);
            assertTrue(icon.getDrawable() instanceof BitmapDrawable);
        }
        LinearLayout large = start.findViewById(R.id.native_ad_container);
        assertTrue(large.getChildAt(0) instanceof AdContainerView);
        assertEquals("Ad stand-in", ((TextView) large.findViewById(R.id.nativeAdTitle1)).getText());
        assertTrue(((TextView) large.findViewById(R.id.nativeAdBody1)).getText().length() > 0);
        assertTrue(((ImageView) large.findViewById(R.id.nativeAdIcon1)).getDrawable() instanceof BitmapDrawable);
        // interstitialAd is static, so this checks the load that the start screen triggered.
        assertTrue(StratActivity.interstitialAd.isLoaded());
    }

    private static void pressBack(StratActivity start) {
        // Activity treats back as a press only on ACTION_UP after a matching ACTION_DOWN, so both
        // events are needed; idle then shows whatever the press posted.
        start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.idle();
    }

    @Test
    public void backOnlineShowsTheExitDialogWithItsAdWhoseCancelClosesAndExitEnds() {
        StratActivity start = start();
        pressBack(start);
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertSame(start.exitDialog, exit);
        assertTrue(exit.isShowing());
        LinearLayout ad = exit.getCustomView().findViewById(R.id.native_ad_container);
        assertTrue(ad.getChildAt(0) instanceof AdContainerView);
        assertEquals("Ad stand-in", ((TextView) ad.findViewById(R.id.nativeAdTitle1)).getText());
        assertEquals("Ad", ((TextView) exit.getCustomView().findViewById(R.id.nativeAdCallToAction1)).getText());

        // Cancel must dismiss the dialog without finishing the activity, so a later back press
        // still works.
        click(exit.getCustomView().findViewById(R.id.cancel));
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        pressBack(start);
        // A second back press is expected to build a new dialog and store it in exitDialog, not
        // reuse the dismissed one.
        ExitDialog again = start.exitDialog;
        assertNotSame(exit, again);
        assertTrue(again.isShowing());
        // Clicked directly rather than through click(), because the exception is expected inside
        // the handler; the test also expects the activity to be finishing by then.
        SecurityException ended = assertThrows(SecurityException.class,
                () -> again.getCustomView().findViewById(R.id.exit).performClick());
        assertEquals("System.exit(0) intercepted", ended.getMessage());
        assertTrue(start.isFinishing());
    }

    @Test
    public void offlineStartHasNoGridAndBackAsksBeforeExit() {
        // Set before launching, so the splash sees no network and loads no apps, as the next
        // assertion checks.
        goOffline();
        StratActivity start = start();
        assertTrue(SplashScreen.packageNames.isEmpty());

        click(button(start, "More apps"));
        assertEquals("Sorry,check your connection  !", ShadowToast.getTextOfLatestToast());
        // Offline, More apps is expected to show only a toast, with no grid dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        pressBack(start);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Are you sure to exit ?", shadowOf(confirm).getMessage().toString());
        // The exception surfaces at idle rather than at the click, so the exit runs from work
        // posted to the main looper.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SecurityException ended = assertThrows(SecurityException.class, TestApp::idle);
        assertEquals("System.exit(0) intercepted", ended.getMessage());
        assertTrue(start.isFinishing());
    }

    @Test
    public void galleryEntryAsksForPermissionsThenOpensTheEditor() {
        StratActivity start = start();
        // Order matters: assertArrayEquals compares this array with the request element by
        // element.
        String[] wanted = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA };
        // onCreate already makes a permission request; keeping it shows that the gallery click
        // makes a new one. Clearing the started activities removes anything started during setup.
        PermissionsRequest atCreate = shadowOf(start).getLastRequestedPermission();
        shadowOf(start).clearNextStartedActivities();
        View gallery = start.findViewById(R.id.layoutGallery);
        click(gallery);
        PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertNotSame(atCreate, asked);
        assertArrayEquals(wanted, asked.requestedPermissions);
        // Without the permissions granted, the click must not start the editor.
        assertNull(shadowOf(start).getNextStartedActivity());

        shadowOf(app).grantPermissions(wanted);
        click(gallery);
        // Once granted, the click must start FirstActivity exactly once and make no new permission
        // request.
        assertEquals(FirstActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        assertNull(shadowOf(start).getNextStartedActivity());
        assertSame(asked, shadowOf(start).getLastRequestedPermission());
        // A loaded interstitial is expected to be shown here, leaving it no longer loaded, and an
        // alert dialog to be on screen.
        assertFalse("the loaded interstitial is shown", StratActivity.interstitialAd.isLoaded());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
