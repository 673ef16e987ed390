/*
 * Seventh screen of the ring. It requests a banner and an interstitial in onCreate, and Back
 * returns to Main6Activity. Four handlers all advance to Main8Activity, the last screen before the
 * ring closes at MainActivity.
 */
package beldavel.simo.chuila.beberlano.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main7Activity extends AppCompatActivity {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);


        // The ad unit id comes from the string resource anormae, the same resource every screen of
        // the ring uses for its interstitial.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId( this.getString(R.string.anormae) );

        AdRequest adReq = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adReq);


        bannerAd = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(adRequest);


    }

    /**
     * Starting Main6Activity without finishing this one means each Back press grows the back stack
     * by one screen.
     */
    @Override
    public void onBackPressed() {

        this.startActivity( new Intent( this, Main6Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    /**
     * tata, tattta, tatta and tatttta are interchangeable: whichever of them a View is wired to,
     * the result is Main8Activity followed by the show() call.
     */
    public void tata(View vista){


        this.startActivity( new Intent( this, Main8Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tattta(View vista){


        this.startActivity( new Intent( this, Main8Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tatta(View vista){


        this.startActivity( new Intent( this, Main8Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tatttta(View vista){


        this.startActivity( new Intent( this, Main8Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }


    private Boolean flag;
    private BuildConfig buildConfig;

}
