/*
 * Sixth screen of the ring, with one forward handler. tata starts Main7Activity and Back starts
 * Main5Activity, and each is followed by a show() call on the interstitial that onCreate loaded
 * alongside the banner.
 */
package beldavel.simo.chuila.beberlano.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main6Activity extends AppCompatActivity {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);




        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId( this.getString(R.string.anormae) );

        AdRequest adReq = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adReq);


        // activity_main6 must contain an AdView with id adView, or bannerAd is null and loadAd
        // fails with a NullPointerException.
        bannerAd = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(adRequest);


    }

    /**
     * There is no call to super.onBackPressed(), so pressing Back adds Main5Activity on top
     * instead of closing this screen.
     */
    @Override
    public void onBackPressed() {

        this.startActivity( new Intent( this, Main5Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tata(View vista){


        this.startActivity( new Intent( this, Main7Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }


    private Boolean flag;
    private BuildConfig buildConfig;
}
