/*
 * Fifth screen of the ring. onCreate shows activity_main5 with a banner and loads an interstitial.
 * Back leads to Main4Activity, and the single handler tata leads to Main6Activity.
 */
package beldavel.simo.chuila.beberlano.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main5Activity extends AppCompatActivity {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);





        // interstitialAd is assigned only here, so onBackPressed and tata can use it only after
        // onCreate has run.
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

        this.startActivity( new Intent( this, Main4Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    /**
     * tata starts Main6Activity before calling show() on the interstitial; its View argument is
     * not read.
     */
    public void tata(View vista){


        this.startActivity( new Intent( this, Main6Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }


    private Boolean flag;
    private BuildConfig buildConfig;
}
