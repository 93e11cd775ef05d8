/*
 * Wraps the User Messaging Platform's ConsentInformation in a single lazily created instance.
 * gatherConsent refreshes the consent state and shows the form when the platform requires it.
 * canRequestAds and isPrivacyOptionsRequired read the state as it stands, so their answers depend
 * on whether gatherConsent has finished.
 */
package com.branelor.photoframes.photoframespluscollage;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The user's consent to ads, gathered through the User Messaging Platform.
 */
public class GoogleMobileAdsConsentManager {
    /**
     * Shared by every caller of getInstance.
     */
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        // The instance is built on the first call with the context given then; the contexts passed
        // on later calls are not used.
        if (instance == null)
            instance = new GoogleMobileAdsConsentManager(context);
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        // True only for REQUIRED; the other statuses give false.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Updates the consent information, shows the consent form when one is required, and reports
     * the first error or null.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // On success the form is loaded and shown if it is required, and the form's completion
        // reports its error or null. On failure the update error is reported. Either way the
        // listener is called once per gatherConsent.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }
}
