/*
 * Callbacks for a photo-loading screen: a finished image Uri with its quilityCrop string, several
 * finished paths, and ad visibility.
 */
package com.branelor.photoframes.photoframespluscollage.Photo;

import android.net.Uri;

import java.util.ArrayList;

public interface LoadingPhotoActivity {
    public void onLoadingFinish(Uri outputUri, String quilityCrop);
    public void onFewFilesLoadingFinish(ArrayList<String> paths);
    public void showAd();
    public void hideAd();
}
