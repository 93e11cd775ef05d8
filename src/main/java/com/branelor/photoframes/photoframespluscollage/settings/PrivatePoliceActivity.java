/*
 * Displays the privacy policy page in a WebView, loading its URL from the app's constants.
 */
package com.branelor.photoframes.photoframespluscollage.settings;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.R;

public class PrivatePoliceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_police);

        WebView webView = findViewById(R.id.webview);
        // Nothing is done here about page navigation or load errors; the WebView only loads the
        // single URL.
        webView.loadUrl(ListConstants.PRIVATE_POLICE_URL);
    }
}
