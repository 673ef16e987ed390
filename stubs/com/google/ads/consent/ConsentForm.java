// Stand-in for Google's consent SDK (not rebuilt): a plain dialog naming the privacy URL, a button per option,
// shown only once loaded.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {

    private final Builder builder;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Loading finishes synchronously here, with no fetch, unlike the real SDK, which loads its web
     * form asynchronously.
     */
    public void load() {
        if (builder.privacyUrl == null) {
            builder.listener.onConsentFormError("No privacy policy URL given.");
            return;
        }
        loaded = true;
        builder.listener.onConsentFormLoaded();
    }

    public void show() {
        ConsentFormListener listener = builder.listener;
        if (!loaded) {
            listener.onConsentFormError("The form is not loaded.");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setMessage("Privacy policy: " + builder.privacyUrl)
                .setCancelable(false);
        if (builder.personalized) {
            dialog.setPositiveButton("Personalized", (d, which) -> close(ConsentStatus.PERSONALIZED, false));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalized", (d, which) -> close(ConsentStatus.NON_PERSONALIZED, false));
        }
        if (builder.adFree) {
            dialog.setNeutralButton("Ad-free", (d, which) -> close(null, true));
        }
        dialog.show();
        listener.onConsentFormOpened();
    }

    private void close(ConsentStatus chosen, boolean userPrefersAdFree) {
        ConsentInformation information = ConsentInformation.getInstance(builder.context);
        if (chosen != null) {
            information.setConsentStatus(chosen);
        }
        builder.listener.onConsentFormClosed(information.getConsentStatus(), userPrefersAdFree);
    }

    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;
        private boolean adFree;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
