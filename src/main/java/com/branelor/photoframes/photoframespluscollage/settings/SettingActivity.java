/*
 * Shows the settings screen and gathers ad consent through a shared consent manager when created.
 * From its menu the user can close the screen or open either the consent form or the privacy
 * policy page. The consent form is chosen only when the manager reports that privacy options are
 * required; otherwise, or before any manager exists, the policy activity starts. Static helpers
 * read and write launch counters and a first-launch timestamp in one private preferences file.
 * That timestamp drives a yearly check for resetting consent.
 */
package com.branelor.photoframes.photoframespluscollage.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.branelor.photoframes.photoframespluscollage.GoogleMobileAdsConsentManager;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class SettingActivity extends AppCompatActivity {

    /**
     * All the static helpers below use this one private preferences file name, so their values are
     * shared across the app.
     */
    public static final String APP_PREFERENCES="mysettings";
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Consent is gathered every time this screen is created. This also stores the manager that
        // the menu handler checks later.
        checkConsent();

    }

    /**
     * Other view ids fall through and are ignored.
     */
    public void clickMenu(View view) {
        switch (view.getId()){
            case R.id.btnBack:
                finish();
                break;
            case R.id.consentForEEA:
                showConsentFormWithPrepare();
                break;
        }
    }

    private void checkConsent() {
        googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    // A null error means consent gathering finished without a problem; only
                    // failures are logged, with their code and message.
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Log.w(
                                ListConstants.TAG,
                                String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                    }
                });
    }

    public void showConsentFormWithPrepare() {
        // Show the consent form when privacy options are required,
        // otherwise show the privacy policy.
        if (googleMobileAdsConsentManager == null){
           showPrivacyPolicy();
        } else {
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()){
                showConsentForm();
            }else {
                showPrivacyPolicy();
            }

        }


    }

    public void showPrivacyPolicy(){
        Intent intent = new Intent(this, PrivatePoliceActivity.class);
        startActivity(intent);
    }

    /**
     * A fresh form is loaded on each call and shown as soon as it loads. Dismissal and load
     * failure are both ignored, so a failed load simply shows nothing.
     */
    public void showConsentForm() {


        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm) {
                        consentForm.show(SettingActivity.this,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {

                                    }

                                });

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(@NonNull FormError formError) {

                    }
                }
        );


    }

    /**
     * Stores the launch amount. The getter below returns 0 until a value has been saved.
     */
    public static void setAmountOfLaunch(Context context, int amount){
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_PREFERENCES,
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ListConstants.AMOUNT_OF_LAUCH, amount);
        editor.apply();
    }
    public static int getAmountOfLaunch(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_PREFERENCES,
                MODE_PRIVATE);
        int number = sharedPreferences.getInt(ListConstants.AMOUNT_OF_LAUCH, 0);
        return number;
    }

    /**
     * Unlike the launch-amount helpers, this pair needs an Activity rather than any Context. It
     * uses a separate key in the same preferences file.
     */
    public static void setNumberOfStart(Activity activity, int amount){
        SharedPreferences sharedPreferences = activity.getSharedPreferences(APP_PREFERENCES,
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ListConstants.LAUNCH_NUMBER,amount);
        editor.apply();
    }
    public static int getNumberOfStart(Activity activity){
        SharedPreferences sharedPreferences = activity.getSharedPreferences(APP_PREFERENCES,
                MODE_PRIVATE);
        int number = sharedPreferences.getInt(ListConstants.LAUNCH_NUMBER, 0);
        return number;
    }

    /**
     * The date is a millisecond timestamp, and 0 is read as "never stored".
     */
    public static void setFirstLaunchDate(Context context, long date){
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_PREFERENCES,
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(ListConstants.FIRST_LAUNCH_DATE,date);
        editor.apply();
    }

    public static long getFirstLaunchDate(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_PREFERENCES,
                MODE_PRIVATE);
        long date = sharedPreferences.getLong(ListConstants.FIRST_LAUNCH_DATE, 0);
        return date;
    }


    /**
     * Returns true when no date is stored or at least 31,536,000,000 ms (365 days) have passed,
     * and on true stores now as the new date. So each reset starts a new one-year window. For
     * example, with a date stored 400 days ago it returns true and resets. With one stored 10 days
     * ago it returns false and leaves the date unchanged. If the clock moved backwards the
     * difference is negative, which also gives false.
     */
    public static boolean checkIfNeedResetConsent(Context context){
        long dateLong = getFirstLaunchDate(context);
        boolean needResetConsent = false;
        if (dateLong != 0) {
            long currentTime = System.currentTimeMillis();
            long difference = currentTime-dateLong;
            // Reset once a year (365 days in milliseconds)
            if (difference >= 31536000000L){
                needResetConsent = true;
            }
        }else{
            needResetConsent = true;
        }
        if (needResetConsent){
            setFirstLaunchDate(context, System.currentTimeMillis());
        }
        return needResetConsent;
    }
}
