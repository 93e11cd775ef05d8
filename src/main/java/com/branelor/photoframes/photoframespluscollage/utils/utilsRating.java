/*
 * Shows a rating dialog and turns written feedback into an email: onRateButtonClicked builds the
 * dialog from the activity's string resources, and its form-submit callback hands the text to
 * sendEmail, which opens an email chooser.
 */
package com.branelor.photoframes.photoframespluscollage.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.branelor.photoframes.photoframespluscollage.R;

public class utilsRating {


    /**
     * The activity is final so the anonymous listener can capture it; it supplies both the
     * dialog's strings and the context that sendEmail uses.
     */
    public static void onRateButtonClicked(final Activity activity){
        final RatingDialog ratingDialog = new RatingDialog.Builder(activity)
                .threshold(3)
                .title(activity.getString(R.string.howwas))
                .positiveButtonText(activity.getString(R.string.notNow))
                .negativeButtonText(activity.getString(R.string.never))
                .formTitle(activity.getString(R.string.submitFeedback))
                .formHint(activity.getString(R.string.tellus))
                .formSubmitText(activity.getString(R.string.submit))
                .formCancelText(activity.getString(R.string.menu_cancel))
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        sendEmail(activity, feedback);
                    }
                }).build();
        ratingDialog.show();

    }

    public static void sendEmail(Activity activity, String comment) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        // EXTRA_EMAIL expects an array of recipient addresses; the subject is the app name and the
        // body is the user's comment.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT,   comment);
        // If no app can handle the chooser, startActivity throws ActivityNotFoundException; the
        // catch shows a short toast instead of crashing.
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        }catch (ActivityNotFoundException e){
            Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

}
