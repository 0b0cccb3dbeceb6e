package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;

import applist.AppListServer;
import pelvoza.photo.edit.textonpictures.R;
import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

@RunWith(NoExitRunner.class)
public class SplashScreenTest {
    private AppListServer server;
    private PausedExecutorService background;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        background = TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stopServer(server);
    }

    @Test
    public void launcherLoadsTheListAndOpensTheStartScreen() {
        Intent launch = new Intent(TestApp.LAUNCH).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(SplashScreen.class.getName(), launcher.activityInfo.name);

        Intent next = TestApp.launch(background);
        assertEquals(StratActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15, SplashScreen.packageNames.size());

        StratActivity start = Robolectric.buildActivity(StratActivity.class, next).setup().get();
        TestApp.runBackground(background);
        for (int i = 0; i < 6; i++) {
            TextView name = start.findViewById(new int[] { R.id.add1_text, R.id.add2_text, R.id.add3_text,
                    R.id.add4_text, R.id.add5_text, R.id.add6_text }[i]);
            assertEquals(SplashScreen.appNames.get(i), name.getText().toString());
        }
        assertTrue(start.bitmapz[5] != null);
        System.out.println("Started SplashScreen, then " + next.getComponent().getShortClassName()
                + " showing " + SplashScreen.appNames.subList(0, 6));
    }
}
