package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import pelvoza.photo.edit.textonpictures.Photoshare;
import pelvoza.photo.edit.textonpictures.SplashScreen;

import java.io.IOException;
import java.net.MalformedURLException;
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
        try {
            // Needs at least nine entries in SplashScreen.iconUrls. A shorter list throws
            // IndexOutOfBoundsException, which the MalformedURLException catch does not handle.
            firstUrl = new URL(SplashScreen.iconUrls.get(0).toString());
            secondUrl = new URL(SplashScreen.iconUrls.get(1).toString());
            thirdUrl = new URL(SplashScreen.iconUrls.get(2).toString());
            fourthUrl = new URL(SplashScreen.iconUrls.get(3).toString());
            fifthUrl = new URL(SplashScreen.iconUrls.get(4).toString());
            sixthUrl = new URL(SplashScreen.iconUrls.get(5).toString());
            seventhUrl = new URL(SplashScreen.iconUrls.get(6).toString());
            eighthUrl = new URL(SplashScreen.iconUrls.get(7).toString());
            ninthUrl = new URL(SplashScreen.iconUrls.get(8).toString());

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Downloads run one after another. The first IOException ends the block, so that bitmap
        // and every later one stay null.
        try {
            firstBitmap = BitmapFactory.
                    decodeStream(firstUrl.openConnection().getInputStream());
            secondBitmap = BitmapFactory.
                    decodeStream(secondUrl.openConnection().getInputStream());
            thirdBitmap = BitmapFactory.
                    decodeStream(thirdUrl.openConnection().getInputStream());
            fourthBitmap = BitmapFactory.
                    decodeStream(fourthUrl.openConnection().getInputStream());
            fifthBitmap = BitmapFactory.
                    decodeStream(fifthUrl.openConnection().getInputStream());
            sixthBitmap = BitmapFactory.
                    decodeStream(sixthUrl.openConnection().getInputStream());
            seventhBitmap = BitmapFactory.
                    decodeStream(seventhUrl.openConnection().getInputStream());
            eighthBitmap = BitmapFactory.
                    decodeStream(eighthUrl.openConnection().getInputStream());
            ninthBitmap = BitmapFactory.
                    decodeStream(ninthUrl.openConnection().getInputStream());

        } catch (IOException e) {
            e.printStackTrace();
        }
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
