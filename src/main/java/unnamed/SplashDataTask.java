/*
 * Fetches a list of apps (name, package, icon URL) for the splash screen and then moves on to
 * StratActivity. doInBackground posts the package name as "pid" to serverUrl and stores the body
 * in splashScreen.responseData; onPostExecute, on the main thread, parses it into SplashScreen's
 * static appNames, packageNames and iconUrls lists and schedules a launcher after
 * SplashScreen.getDelay(). serverUrl and appContext must be set before execute.
 */
package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashDataTask extends AsyncTask<Void, Void, Void> {

    final SplashScreen splashScreen;

    /**
     * Constructs a new SplashDataTask.
     */
    private SplashDataTask(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
        

    }

    /**
     * Constructs a new SplashDataTask.
     *
     * @param splashScreen  The instance of SplashScreen activity in.
     * @param splashToMainRunnable  Unused.
     */
    public SplashDataTask(SplashScreen splashScreen, SplashToMainRunnable splashToMainRunnable) {
        this(splashScreen);
    }


    @Override
    protected Void doInBackground(Void... params) {
        HttpRequester requester = new HttpRequester();
        // Method 2 selects POST; a failed request leaves responseData null.
        this.splashScreen.responseData = requester.requestWithPid(this.splashScreen.serverUrl, 2, SplashScreen.appContext.getPackageName());
        return null;


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (this.splashScreen.responseData != null) {

            // The three lists are replaced together and filled in step, so index i refers to the
            // same app in each.
            SplashScreen.appNames = new ArrayList<>();
            SplashScreen.iconUrls = new ArrayList<>();
            SplashScreen.packageNames = new ArrayList<>();
            try {
                JSONObject jsonObj = new JSONObject(this.splashScreen.responseData);
                // throws if the response has no "data" object
                jsonObj.getJSONObject("data");
                JSONObject data = null;
                try {
                    // Entries come from "data1", not "data"; a missing key or field lands in the
                    // inner catch, which still launches StratActivity after the delay, with the
                    // lists possibly partly filled.
                    data = jsonObj.getJSONObject("data1");

                    JSONArray appList = data.getJSONArray("app_list_icon");

                    for (int i = 0; i < appList.length(); i++) {
                        JSONObject obj = appList.getJSONObject(i);
                        SplashScreen.appNames.add(obj.getString("app_name"));
                        SplashScreen.packageNames.add(obj.getString("package_name"));
                        SplashScreen.iconUrls.add(obj.getString("photo_ad_icon_url"));
                    }

                    new Handler().postDelayed(new DataLoadedLauncher(this), SplashScreen.getDelay());

                } catch (Exception e) {
                    new Handler().postDelayed(new DataErrorLauncher(this), SplashScreen.getDelay());
                }

            } catch (JSONException e) {
                // Unparsable JSON or a missing "data" object shows a toast and starts
                // StratActivity at once, without finishing the splash screen.
                Toast.makeText(splashScreen.getApplicationContext(), "Faild to connect server ! " + e, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                Intent i = new Intent(splashScreen, StratActivity.class);
                splashScreen.startActivity(i);
            }
        } else {
            Toast.makeText(splashScreen.getApplicationContext(), "Connection problem !\nchack your internet connection", Toast.LENGTH_SHORT).show();
            Log.e("ServiceHandler", "Couldn't get any data from the url");
            // With no response at all, NoDataLauncher starts StratActivity after the same delay.
            new Handler().postDelayed(new NoDataLauncher(this), SplashScreen.getDelay());
        }


    }
}
