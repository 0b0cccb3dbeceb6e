/*
 * Stand-in for the support library's activity: MainActivity's base, a plain Activity, since the
 * app uses nothing of the library's own.
 */
package unnamed;

import android.app.Activity;

public class CompatActivity extends Activity {
}
