package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import pelvoza.photo.edit.textonpictures.SplashScreen;
import pelvoza.photo.edit.textonpictures.StratActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<Void, Void, Void> {
    final StratActivity activity;
    /**
     * Replaced in onPreExecute by an array sized to SplashScreen.iconUrls.
     */
    URL[] imageUrls = new URL[15];

    private ImageDownloadTask(StratActivity activity){
        this.activity=activity;
     }

    /**
     * Constructs a new ImageDownloadTask.
     *
     * @param activity    The instance of StratActivity.
     * @param listener  Unused.
     */
    public ImageDownloadTask(StratActivity activity, AdLoadListener listener) {
        this(activity);
    }
    /**
     * The address as a URL, or null (the error printed) when it is malformed.
     */
    static URL toUrl(String address) {
        try {
            return new URL(address);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Downloads one image and closes its stream. Null, the error printed, when url is null or the
     * download fails, so a bad icon leaves only its own bitmap null.
     */
    static Bitmap download(URL url) {
        if (url == null) {
            return null;
        }
        try (InputStream in = url.openConnection().getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Downloads run in order; a failed one leaves only its own bitmap null.
        for(int j=0;j<SplashScreen.iconUrls.size();j++){
            activity.appIcons[j] = download(imageUrls[j]);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the UI thread before doInBackground, so both arrays are sized to
        // the icon list before any download starts.
        activity.appIcons=new Bitmap[SplashScreen.iconUrls.size()];
        imageUrls = new URL[SplashScreen.iconUrls.size()];
        for(int i=0;i<SplashScreen.iconUrls.size();i++) {
            imageUrls[i] = toUrl(SplashScreen.iconUrls.get(i));
        }

    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Only the first six bitmaps are shown. With fewer than six icon URLs this throws
        // ArrayIndexOutOfBoundsException.
        activity.addImage1.setImageBitmap( activity.appIcons[0]);
        activity.addImage2.setImageBitmap( activity.appIcons[1]);
        activity.addImage3.setImageBitmap( activity.appIcons[2]);
        activity.addImage4.setImageBitmap( activity.appIcons[3]);
        activity.addImage5.setImageBitmap( activity.appIcons[4]);
        activity.addImage6.setImageBitmap( activity.appIcons[5]);


    }
}
