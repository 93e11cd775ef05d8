/*
 * Home screen. onClickMenu has the public void method taking a View that a layout onClick
 * attribute calls, and it switches on the clicked view's id. Two of the buttons open the same
 * editor, MainActivity, and differ only in the mode extra; the other two open the settings screen
 * and the rating helper.
 */
package com.branelor.photoframes.photoframespluscollage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branelor.photoframes.photoframespluscollage.settings.SettingActivity;
import com.branelor.photoframes.photoframespluscollage.utils.utilsRating;

/**
 * The home screen: a collage from the user's photos, ready frames, settings and rating.
 */
public class FirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
    }

    /**
     * An id that matches none of the four cases does nothing.
     */
    public void onClickMenu(View view) {
        switch (view.getId()) {
            case R.id.buttonMaker:
                startEditor(ListConstants.MODE_MAKER);
                break;
            case R.id.buttonReadyFrames:
                startEditor(ListConstants.MODE_READY_TEMPLATES);
                break;
            case R.id.buttonSettings:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.buttonRate:
                utilsRating.onRateButtonClicked(this);
                break;
        }
    }

    /**
     * The editor is always MainActivity. The mode goes in the TYPE_MODE extra, set to either
     * MODE_MAKER or MODE_READY_TEMPLATES.
     */
    private void startEditor(int mode) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(ListConstants.TYPE_MODE, mode);
        startActivity(intent);
    }
}
