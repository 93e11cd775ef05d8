/*
 * Brings photos into the editor in three flows: a multi-select gallery pick, a single gallery pick
 * and a camera capture. Each flow starts with startActivityForResult and ends when MainActivity
 * forwards its onActivityResult here. The single pick and the camera first check runtime
 * permissions; when one is missing, the request code tells onRequestPermissionsResult which start
 * to retry, so the activity must forward that callback too. Results become paths under the app's
 * files/photos directory and reach MainActivity through onFewFilesLoadingFinish or
 * onLoadingFinish, while mMaxCount and mCameraFile carry state from the start of a flow to its
 * result.
 */
package com.branelor.photoframes.photoframespluscollage.Photo;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.imagepicker.helper.ImagePickerUtils;
import com.branelor.photoframes.photoframespluscollage.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks photos from the gallery or takes one with the camera. An image that arrives as a content
 * Uri is copied into the app's own storage first, so the editor always gets a real file path.
 */
public class LoadingPhoto {
    /**
     * Must equal the authority of the FileProvider the app declares, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.branelor.photoframespluscollage.fileprovider";

    private final MainActivity mActivity;
    /**
     * Holds the images from the last multi-select; it is cleared at the start of each such result.
     */
    private final ArrayList<Image> mImages = new ArrayList<>();
    /**
     * Set by showImagesPickers and read when its result arrives.
     */
    private int mMaxCount = 1;
    /**
     * Remembered between launching the camera and its result, because the capture intent returns
     * no path.
     */
    private File mCameraFile;

    public LoadingPhoto(MainActivity activity) {
        mActivity = activity;
    }

    public ArrayList<Image> getImages() {
        return mImages;
    }

    /**
     * Opens the gallery for several images, of which at most max are taken.
     */
    public void showImagesPickers(int max) {
        // Only one flag is possible in the intent, so the limit is enforced later by cutting off
        // the results.
        mMaxCount = max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multiple selection is asked for only when more than one image is wanted; with max 1 the
        // gallery returns a single Uri in getData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        mActivity.startActivityForResult(intent, ListConstants.FEW_FILES_SELECT);
    }

    /**
     * Asks for the source of one image: the gallery or the camera.
     */
    public void showDialogChangePhoto(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                    if (which == 0) openGallery();
                    else openCamera();
                })
                .show();
    }

    private void openGallery() {
        // From API 33, gallery access uses READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE. Each permission has its own request code so the retry knows which
        // flow to restart.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        int code = Build.VERSION.SDK_INT >= 33 ? ListConstants.MY_PERMISSIONS_REQUEST_STORAGE_33
                : ListConstants.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE;
        // If the permission is missing, a request has just been made and the flow stops;
        // onRequestPermissionsResult calls openGallery again once it is granted.
        if (!hasPermissions(code, permission)) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, ListConstants.GALLERY_RESULT);
    }

    private void openCamera() {
        boolean granted;
        // The permission set depends on the API level. From 33 only CAMERA; from 29 CAMERA plus
        // READ_EXTERNAL_STORAGE; below 29 CAMERA plus WRITE_EXTERNAL_STORAGE. Each set has its own
        // request code.
        if (Build.VERSION.SDK_INT >= 33)
            granted = hasPermissions(ListConstants.MY_PERMISSIONS_REQUEST_CAMERA_33, Manifest.permission.CAMERA);
        else if (Build.VERSION.SDK_INT >= 29)
            granted = hasPermissions(ListConstants.MY_PERMISSIONS_REQUEST_CAMERA_29, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        else
            granted = hasPermissions(ListConstants.MY_PERMISSIONS_REQUEST_CAMERA, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!granted) return;
        // A new file is made for each capture, and the camera app writes into it through the Uri
        // below.
        mCameraFile = newPhotoFile("camera.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a content Uri from the FileProvider instead of a file path, and the
        // write-permission flag lets it write to that Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, AUTHORITY, mCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, ListConstants.CAMERA_RESULT);
    }

    /**
     * Requests what is missing with the given code; the action runs again once it is granted.
     */
    private boolean hasPermissions(int requestCode, String... permissions) {
        // Only the missing permissions are requested. For example, if CAMERA is granted and the
        // storage permission is not, only the storage permission is asked for.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A single denial ends the retry.
        for (int result : grantResults)
            if (result != PackageManager.PERMISSION_GRANTED) return;
        // An empty result, which comes when the request is interrupted, passes the loop above, so
        // it is rejected here.
        if (grantResults.length == 0) return;
        // Gallery codes restart openGallery and camera codes restart openCamera; other codes are
        // ignored. The restarted method checks permissions again, so a partial grant asks once
        // more.
        if (requestCode == ListConstants.MY_PERMISSIONS_REQUEST_STORAGE_33
                || requestCode == ListConstants.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
            openGallery();
        else if (requestCode == ListConstants.MY_PERMISSIONS_REQUEST_CAMERA_33
                || requestCode == ListConstants.MY_PERMISSIONS_REQUEST_CAMERA_29
                || requestCode == ListConstants.MY_PERMISSIONS_REQUEST_CAMERA)
            openCamera();
    }

    /**
     * Several images go to onFewFilesLoadingFinish, one image to onLoadingFinish. A cancelled
     * pick leaves no images.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ListConstants.FEW_FILES_SELECT) {
            // Cleared before the result is checked, so a cancelled pick leaves getImages empty.
            mImages.clear();
            if (resultCode != Activity.RESULT_OK || data == null) return;
            ArrayList<Uri> uris = new ArrayList<>();
            // A multi-select returns its Uris in ClipData. A single pick may come only in getData,
            // so both places are checked.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++)
                    uris.add(clipData.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : uris) {
                // At most mMaxCount paths are kept. With a limit of 2 and four readable Uris, the
                // first two are copied and the loop stops at the third; an unreadable Uri is
                // skipped and does not count.
                if (paths.size() >= mMaxCount) break;
                String path = copyToStorage(uri);
                if (path == null) continue;
                paths.add(path);
                // The image id is the count after adding, so the kept images are numbered 1, 2, 3
                // in order.
                mImages.add(new Image(paths.size(), ImagePickerUtils.getNameFromFilePath(path), path));
            }
            // MainActivity is not called when nothing could be read.
            if (!paths.isEmpty())
                mActivity.onFewFilesLoadingFinish(paths);
        } else if (requestCode == ListConstants.GALLERY_RESULT) {
            // A cancelled pick or an intent with no Uri does nothing.
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
            String path = copyToStorage(data.getData());
            if (path != null)
                mActivity.onLoadingFinish(Uri.fromFile(new File(path)), path);
        } else if (requestCode == ListConstants.CAMERA_RESULT) {
            // The camera returns no data, so success is judged by the result code and by the
            // remembered file existing.
            if (resultCode != Activity.RESULT_OK || mCameraFile == null || !mCameraFile.exists()) return;
            mActivity.onLoadingFinish(Uri.fromFile(mCameraFile), mCameraFile.getPath());
        }
    }

    private File newPhotoFile(String name) {
        // mkdirs has no effect when the directory already exists.
        File dir = new File(mActivity.getFilesDir(), "photos");
        dir.mkdirs();
        // The current time in milliseconds is put in front of the name, so repeated captures of
        // camera.jpg get different file names.
        return new File(dir, System.currentTimeMillis() + "_" + name);
    }

    /**
     * A file Uri is used where it is; any other Uri is copied. Returns null when it can't be read.
     */
    private String copyToStorage(Uri uri) {
        // A file Uri already points to a readable path and is returned as it is, without copying,
        // so that file stays outside the photos directory.
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        // The file name comes from the Uri's last path segment through getNameFromFilePath, with
        // photo.jpg used when there is no segment.
        String name = uri.getLastPathSegment() == null ? "photo.jpg"
                : ImagePickerUtils.getNameFromFilePath(uri.getLastPathSegment());
        File file = newPhotoFile(name);
        // try-with-resources closes both streams, including when the copy fails.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream from the resolver gives null, like any other read failure.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) > 0)
                out.write(buffer, 0, read);
            return file.getPath();
        } catch (Exception e) {
            // Any failure, such as a missing file or a refused permission, gives null, which every
            // caller treats as an image it skips.
            return null;
        }
    }
}
