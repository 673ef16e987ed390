/*
 * The only screen here that also handles ad consent. onCreate loads a banner and an interstitial,
 * asks the consent SDK to refresh the user's consent status, then builds and loads a consent form
 * that shows itself once loaded. tata moves forward to Main2Activity, and Back jumps to
 * Main8Activity, closing the ring; both then call show() on the interstitial.
 */
package beldavel.simo.chuila.beberlano.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends AppCompatActivity {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * form is a field rather than a local because the load listener calls form.show() after
     * build() has returned and the field has been set.
     */
    private ConsentForm form;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId( this.getString(R.string.anormae) );

        AdRequest adReq = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adReq);


        bannerAd = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd.loadAd(adRequest);

        // The consent info update has empty callbacks, so its result gates nothing below. The form
        // is built and loaded on every onCreate, whatever the status turns out to be.
        ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
        String[] publisherIds = {"ca-app-pub-XXXXXXXXXXXXXXXX"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });

        URL privacyUrl;

        {
            // If the URL cannot be parsed, the stack trace is printed and privacyUrl becomes null,
            // which is what the form builder then receives.
            try {
                privacyUrl = new URL("https://privacy.example/policy");
            } catch (MalformedURLException e) {
                e.printStackTrace();
                privacyUrl = null;
            }
        }
        // The builder offers personalized, non-personalized and ad-free choices. The closed
        // callback ignores both the chosen status and the ad-free flag.
        form = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully; only a loaded form can be shown.
                        form.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        // load() only starts fetching the form. show() happens later, in onConsentFormLoaded, not
        // here.
        form.load();

    }

    /**
     * Back from this screen opens Main8Activity instead of finishing this activity, because
     * super.onBackPressed() is never called.
     */
    @Override
    public void onBackPressed() {

        this.startActivity( new Intent( this, Main8Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }

    public void tata(View vista){


        this.startActivity( new Intent( this, Main2Activity.class ) );

        this.interstitialAd.isLoaded();
        this.interstitialAd.show();



    }






    private Boolean flag;
    private BuildConfig buildConfig;
}
