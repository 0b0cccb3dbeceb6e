package pelvoza.photo.edit.textonpictures;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;

import unnamed.SplashDataTask;
import unnamed.SplashToMainRunnable;
import unnamed.SplashToStartRunnable;

/**
 * Launcher screen: loads the promoted-apps list, then opens the start screen. The lists stay
 * empty until a list arrives, so every screen also works offline.
 */
public class SplashScreen extends Activity {
	public static Context appContext;
	public static ArrayList<String> appNames = new ArrayList<>();
	public static ArrayList<String> iconUrls = new ArrayList<>();
	public static ArrayList<String> packageNames = new ArrayList<>();
	public String serverUrl;
	public String responseData;

	/** Milliseconds the splash stays before the start screen opens. */
	public static int getDelay() {
		return 2000;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		appContext = getApplicationContext();
		serverUrl = getString(R.string.server_url);
		NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network != null && network.isConnected()) {
			new SplashDataTask(this, new SplashToMainRunnable(this)).execute();
		} else {
			new Handler().postDelayed(new SplashToStartRunnable(this), getDelay());
		}
	}
}
