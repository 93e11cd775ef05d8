/*
 * Shows a full-screen preview of the image file whose path arrives in the launching intent, and
 * lets the user share that same file. The path is kept in a field so the share button handler can
 * pass it to the sharing helper.
 */
package com.branelor.photoframes.photoframespluscollage.save;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.branelor.photoframes.photoframespluscollage.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PreviewActivity extends AppCompatActivity {

    String mPathImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // The path is read before the layout is set. A missing extra leaves it null, and new File
        // then throws a NullPointerException.
        mPathImg = intent.getStringExtra("pathImg");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        ImageView view = findViewById(R.id.previewImageView);

        Uri imageUri =  Uri.fromFile(new File(mPathImg));

        // The memory cache policy means Picasso neither reads nor stores this image in its memory
        // cache, so the file is decoded again on every visit.
        Picasso.get().load(imageUri).fit().centerInside().memoryPolicy(MemoryPolicy.NO_CACHE).into(view);
    }

    /**
     * Only the share button is handled; clicks from any other view id do nothing.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.buttonShare:
                ShareOnSocialmedia.share(PreviewActivity.this, mPathImg);
                break;
        }

    }
}
