/*
 * Shows a five-star bar in an AlertDialog and routes the first rating change to a follow-up
 * action. show creates the dialog before attaching the bar's listener, because that listener
 * dismisses it through the field. The rating is compared with the builder's threshold, 4 unless
 * set; the store is opened through the market scheme with a web fallback, and the feedback dialog
 * calls the form listener only if one is set. The dialog reads the builder's fields when show
 * runs, and the builder is shared, not copied, so setters called after build still change what is
 * shown.
 */
package com.branelor.photoframes.photoframespluscollage.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for a rating of one to five stars. A rating at or above the threshold opens the app's store
 * page; a lower one asks for feedback and hands the typed text to the form listener.
 */
public class RatingDialog {
    private final Builder builder;
    /**
     * Kept in a field so the rating listener can dismiss it.
     */
    private AlertDialog dialog;

    private RatingDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final RatingBar ratingBar = new RatingBar(builder.activity);
        ratingBar.setNumStars(5);
        // A step of 1 makes ratings whole stars, so with threshold 4 exactly four or five stars
        // count as high.
        ratingBar.setStepSize(1);
        LinearLayout container = new LinearLayout(builder.activity);
        container.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = new AlertDialog.Builder(builder.activity)
                .setTitle(builder.title)
                .setView(container)
                .setPositiveButton(builder.positiveButtonText, null)
                .setNegativeButton(builder.negativeButtonText, null)
                .create();
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // e.g. with threshold 4, a 3-star rating goes to the form and a 4-star one goes to the
            // store.
            dialog.dismiss();
            if (rating >= builder.threshold)
                openStore();
            else
                showForm();
        });
        dialog.show();
    }

    private void openStore() {
        String packageName = builder.activity.getPackageName();
        try {
            // With no app to handle the market scheme, startActivity throws
            // ActivityNotFoundException and the Google Play web page is opened instead.
            builder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            builder.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void showForm() {
        final EditText feedback = new EditText(builder.activity);
        feedback.setHint(builder.formHint);
        new AlertDialog.Builder(builder.activity)
                .setTitle(builder.formTitle)
                .setView(feedback)
                .setPositiveButton(builder.formSubmitText, (d, which) -> {
                    // Without a listener the typed feedback is dropped.
                    if (builder.formListener != null)
                        builder.formListener.onFormSubmitted(feedback.getText().toString());
                })
                .setNegativeButton(builder.formCancelText, null)
                .show();
    }

    /**
     * Each setter returns the builder so calls chain; texts left unset stay null.
     */
    public static class Builder {
        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        private final Activity activity;
        /**
         * Default threshold: ratings of 4 and up count as high.
         */
        private float threshold = 4;
        private String title, positiveButtonText, negativeButtonText;
        private String formTitle, formHint, formSubmitText, formCancelText;
        private RatingDialogFormListener formListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder positiveButtonText(String text) {
            positiveButtonText = text;
            return this;
        }

        public Builder negativeButtonText(String text) {
            negativeButtonText = text;
            return this;
        }

        public Builder formTitle(String text) {
            formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            formCancelText = text;
            return this;
        }

        /**
         * Sets the listener that receives the feedback text on submit.
         */
        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            formListener = listener;
            return this;
        }

        /**
         * The dialog keeps this builder itself, so later setter calls on it still take effect.
         */
        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
