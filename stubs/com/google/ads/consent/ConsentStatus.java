// Stand-in for Google's consent SDK (not rebuilt): the user's consent to ads.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
