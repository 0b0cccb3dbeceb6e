package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import pelvoza.photo.edit.textonpictures.Photoshare;
import pelvoza.photo.edit.textonpictures.SplashScreen;

import java.net.URL;

/**
 * Downloads the first nine icons in SplashScreen.iconUrls off the UI thread, shows them in
 * Photoshare's nine image views, then reveals three info views.
 */
public class PhotoImageTask extends AsyncTask<Void, Void, Void> {
    final Photoshare photoshare;
    Bitmap firstBitmap,secondBitmap,thirdBitmap,fourthBitmap,fifthBitmap,sixthBitmap,seventhBitmap,eighthBitmap,ninthBitmap;
    URL firstUrl=null,secondUrl=null,thirdUrl=null,fourthUrl=null,fifthUrl=null,sixthUrl=null,seventhUrl=null,eighthUrl=null,ninthUrl=null;

    private PhotoImageTask(Photoshare photoshare){
        this.photoshare=photoshare;
    }

    /**
     * Constructs a new PhotoImageTask.
     *
     * @param photoshare  The instance of Photoshare whose image views receive the downloaded icons.
     * @param listener    Unused.
     */
    public PhotoImageTask(Photoshare photoshare, PhotoshareFirstClickListener listener) {
        this(photoshare);
    }
    @Override
    protected Void doInBackground(Void... params) {
        // Needs at least nine entries in SplashScreen.iconUrls; a shorter list throws
        // IndexOutOfBoundsException. A malformed address leaves only its own URL null.
        firstUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(0));
        secondUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(1));
        thirdUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(2));
        fourthUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(3));
        fifthUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(4));
        sixthUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(5));
        seventhUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(6));
        eighthUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(7));
        ninthUrl = ImageDownloadTask.toUrl(SplashScreen.iconUrls.get(8));

        // Downloads run one after another; a null URL or a failed download leaves only its own
        // bitmap null.
        firstBitmap = ImageDownloadTask.download(firstUrl);
        secondBitmap = ImageDownloadTask.download(secondUrl);
        thirdBitmap = ImageDownloadTask.download(thirdUrl);
        fourthBitmap = ImageDownloadTask.download(fourthUrl);
        fifthBitmap = ImageDownloadTask.download(fifthUrl);
        sixthBitmap = ImageDownloadTask.download(sixthUrl);
        seventhBitmap = ImageDownloadTask.download(seventhUrl);
        eighthBitmap = ImageDownloadTask.download(eighthUrl);
        ninthBitmap = ImageDownloadTask.download(ninthUrl);
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the UI thread after doInBackground. A null bitmap from a failed download clears that
     * image view rather than keeping an older image.
     */
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // show the icons downloaded from SplashScreen.iconUrls
        photoshare.imageView1.setImageBitmap(firstBitmap);
        photoshare.imageView2.setImageBitmap(secondBitmap);
        photoshare.imageView3.setImageBitmap(thirdBitmap);
        photoshare.imageView4.setImageBitmap(fourthBitmap);
        photoshare.imageView5.setImageBitmap(fifthBitmap);
        photoshare.imageView6.setImageBitmap(sixthBitmap);
        photoshare.imageView7.setImageBitmap(seventhBitmap);
        photoshare.imageView8.setImageBitmap(eighthBitmap);
        photoshare.imageView9.setImageBitmap(ninthBitmap);

        // The info views are shown whether or not the downloads succeeded.
        photoshare.infoView1.setVisibility(View.VISIBLE);
        photoshare.infoView2.setVisibility(View.VISIBLE);
        photoshare.infoView3.setVisibility(View.VISIBLE);


    }
}
