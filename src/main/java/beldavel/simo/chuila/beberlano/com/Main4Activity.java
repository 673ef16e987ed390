/*
 * Fourth screen of the ring, built like its neighbours. A banner and an interstitial are requested
 * in onCreate, Back goes to Main3Activity, and four click handlers all go to Main5Activity, each
 * calling show() on the interstitial after starting the next screen.
 */
package beldavel.simo.chuila.beberlano.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main4Activity extends AppCompatActivity {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);


        // Two separate AdRequest objects are built, one for the interstitial and one for the
        // banner below, both with default builder settings.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId( this.getString(R.string.anormae) );

        AdRequest adReq = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adReq);


        bannerAd = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(adRequest);

    }

    /**
     * Back does not finish this screen: without super.onBackPressed(), the activity stays under
     * the newly started Main3Activity.
     */
    @Override
    public void onBackPressed() {

        this.startActivity( new Intent( this, Main3Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    /**
     * All four handlers, tata, tattta, tatta and tatttta, start Main5Activity and then call
     * show(), so changing the target means editing each of them.
     */
    public void tata(View vista){


        this.startActivity( new Intent( this, Main5Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tattta(View vista){


        this.startActivity( new Intent( this, Main5Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tatta(View vista){


        this.startActivity( new Intent( this, Main5Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tatttta(View vista){


        this.startActivity( new Intent( this, Main5Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }




    private Boolean flag;
    private BuildConfig buildConfig;
}
