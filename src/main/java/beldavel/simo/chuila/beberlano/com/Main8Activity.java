/*
 * Loads activity_main8 with a banner ad and an interstitial in onCreate. Both navigation paths
 * start another screen and then call show() on that interstitial, which is set only once onCreate
 * has run.
 */
package beldavel.simo.chuila.beberlano.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Last step of the forward chain: tata leads round to MainActivity, back to Main7Activity.
 */
public class Main8Activity extends AppCompatActivity {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);






        // A new InterstitialAd is made for this activity instance and kept in a private field, so
        // each screen loads its own rather than reusing an earlier screen's.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId( this.getString(R.string.anormae) );

        AdRequest adReq = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adReq);


        bannerAd = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(adRequest);


    }

    @Override
    public void onBackPressed() {

        // super is not called, so this activity stays on the stack under the new Main7Activity.
        this.startActivity( new Intent( this, Main7Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    /**
     * tata, which has the public void (View) shape used by layout click handlers, starts
     * MainActivity and then calls show(); its View argument is unused.
     */
    public void tata(View vista){


        this.startActivity( new Intent( this, MainActivity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }











    private Boolean flag;
    private BuildConfig buildConfig;
}
