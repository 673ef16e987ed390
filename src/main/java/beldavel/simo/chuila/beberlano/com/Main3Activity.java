/*
 * Third screen of the ring. onCreate loads a banner and an interstitial, Back starts
 * Main2Activity, and any of four click handlers starts Main4Activity. Each navigation starts the
 * next activity first and then calls show() on the interstitial that was loaded when this screen
 * was created.
 */
package beldavel.simo.chuila.beberlano.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main3Activity extends AppCompatActivity {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);


        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId( this.getString(R.string.anormae) );

        AdRequest adReq = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adReq);


        // The layout must hold an AdView with id adView, or findViewById returns null and the
        // loadAd call below throws.
        bannerAd = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(adRequest);

    }

    /**
     * super.onBackPressed() is not called, so this activity is not finished. A new Main2Activity
     * goes on top, and repeated presses keep stacking screens.
     */
    @Override
    public void onBackPressed() {

        this.startActivity( new Intent( this, Main2Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    /**
     * tata, tatta, tattta and tatttta have identical bodies. Each has the public void (View) form
     * that an android:onClick attribute needs, and each ignores its View.
     */
    public void tata(View vista){


        this.startActivity( new Intent( this, Main4Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tatta(View vista){


        this.startActivity( new Intent( this, Main4Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tattta(View vista){


        this.startActivity( new Intent( this, Main4Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tatttta(View vista){


        this.startActivity( new Intent( this, Main4Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }




    private Boolean flag;
    private BuildConfig buildConfig;
}
