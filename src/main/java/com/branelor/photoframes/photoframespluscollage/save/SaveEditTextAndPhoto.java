/*
 * Picks a fresh JPEG path, decodes photos down-sampled to a view's size, and renders the editor's
 * state into one bitmap written to disk. Layers go down in a fixed stack: white, optional base
 * bitmap, background frame, outer frame, photos in the images space's child order, visible
 * stickers, then texts, so later layers cover earlier ones. The canvas is first shifted to the
 * work area's origin, and frames and photos draw through one root matrix scaled by the output
 * scale. Failures are written to the ResultSaving object rather than thrown, and the saving screen
 * is hidden and both save buttons re-enabled after success and failure alike.
 */
package com.branelor.photoframes.photoframespluscollage.save;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.branelor.photoframes.photoframespluscollage.Frame.PhotoFrame;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.ManagerText.ContainerTextOnPhoto;
import com.branelor.photoframes.photoframespluscollage.Photo.ItemOfCollage;
import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickerContainer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Renders the collage from what is on the canvas and writes it as a JPEG.
 */
public class SaveEditTextAndPhoto {
    /**
     * Counter shared by every call in the process; it keeps growing, so two saves in the same
     * second still get different names.
     */
    private static int sCounter = 0;

    /**
     * A new .jpg path in the app's album of the public Pictures folder, or in the app's own
     * pictures folder where the public one can't be made. The folder is created.
     */
    public static String getNewPath(Context context) {
        // If the app-named album folder is missing and cannot be made, the app's external pictures
        // folder is used instead.
        File dir = new FroyoAlbumDirFactory().getAlbumStorageDir(context.getString(R.string.app_name));
        if (!dir.isDirectory() && !dir.mkdirs())
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // storage is the last fallback.
        if (dir == null)
            dir = context.getFilesDir();
        dir.mkdirs();
        // Local time as yyyyMMdd_HHmmss with US digits, so names sort by time; the counter then
        // separates saves within one second.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file;
        // Each try uses up one counter value; the loop ends at the first name not already on disk.
        do {
            file = new File(dir, "IMG_" + stamp + "_" + (sCounter++) + ".jpg");
        } while (file.exists());
        return file.getPath();
    }

    /**
     * Decodes the file no larger than the image view's size times scale (the display's when the
     * view has no size yet).
     */
    public static Bitmap getPictureFromFile(Context context, String path, ImageView imageView, float scale) {
        // A view not yet laid out reports size 0, so the display size stands in for it.
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass fills only outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while halving once more still meets the target on both sides; e.g.
        // 4000 x 3000 for a 1000 x 750 target at scale 1: 2000 and 1500 pass so 2, 1000 and 750
        // pass so 4, 500 fails, decoding at 1000 x 750.
        while (options.outWidth / (sample * 2) >= width * scale && options.outHeight / (sample * 2) >= height * scale)
            sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // A file already smaller than the target keeps sample 1 and decodes at full size.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Draws the background and outer frames, the photos, the stickers and the texts in their
     * layer order onto a canvasW x canvasH picture scaled by scale, over bmp (white where it is
     * null). shiftX and shiftY move the work area's origin onto the canvas's.
     */
    public void savingToBitmap(MainActivity activity, int canvasW, int canvasH, Bitmap bmp, ResultSaving result,
                               String path, float scale, float shiftX, float shiftY, boolean openPreview) {
        try {
            // Output is the canvas size times scale, rounded, with at least 1 pixel per side
            // because createBitmap rejects zero; e.g. 720 x 960 at 1.5 gives 1080 x 1440.
            Bitmap picture = Bitmap.createBitmap(Math.max(1, Math.round(canvasW * scale)),
                    Math.max(1, Math.round(canvasH * scale)), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            // White underlay, since JPEG has no alpha and transparent areas would otherwise not
            // come out white.
            canvas.drawColor(Color.WHITE);
            if (bmp != null)
                canvas.drawBitmap(bmp, null, new Rect(0, 0, picture.getWidth(), picture.getHeight()), null);

            // The shift is in work-area units, so it is scaled before the canvas moves; everything
            // after is drawn relative to the work area's origin.
            canvas.translate(shiftX * scale, shiftY * scale);
            Matrix root = new Matrix();
            root.setScale(scale, scale);

            drawFrame(canvas, root, scale, activity.utilsFrames.getBckFrame());
            drawFrame(canvas, root, scale, activity.utilsFrames.getOutterFrame());

            ViewGroup imagesSpace = activity.findViewById(R.id.imagesSpace);
            // Walks the images space's children in drawing order and draws the item owning each
            // one, so the saved stacking matches the screen; an item whose view is not a child is
            // not drawn.
            for (int i = 0; i < imagesSpace.getChildCount(); i++) {
                for (ItemOfCollage item : activity.managerPhoto.getItemOfCollages()) {
                    if (item.getView() == imagesSpace.getChildAt(i))
                        item.drawOnCanvas(canvas, root, scale, 0, 0, true);
                }
            }

            for (StickerContainer sticker : activity.stickersManager.getStickers()) {
                // Hidden stickers and those not yet laid out (width 0) are left out of the image.
                if (sticker.getView().getVisibility() != View.VISIBLE || sticker.getView().getWidth() == 0) continue;
                Bitmap b = sticker.getBitmap(scale);
                canvas.save();
                // Position is scaled like the shift; rotation and zoom pivot on the centre of the
                // bitmap getBitmap returns for this scale.
                canvas.translate(sticker.getPosX() * scale, sticker.getPosY() * scale);
                canvas.rotate(sticker.getAngle(), b.getWidth() / 2f, b.getHeight() / 2f);
                canvas.scale(sticker.getScale(), sticker.getScale(), b.getWidth() / 2f, b.getHeight() / 2f);
                canvas.drawBitmap(b, 0, 0, null);
                // restore drops this sticker's transforms so the next one starts again from the
                // work-area origin.
                canvas.restore();
            }

            // Texts go last and so lie above every other layer.
            for (ContainerTextOnPhoto text : activity.textManager.getListTextContainers())
                text.drawTextOnCanvas(canvas, scale, 0, 0);

            // Quality 95; try-with-resources closes the stream even if compress throws.
            try (OutputStream out = new FileOutputStream(path)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } catch (Exception | OutOfMemoryError e) {
            // OutOfMemoryError is caught along with exceptions; a null message becomes the text
            // "null" through String.valueOf.
            result.setResult(ResultSaving.RESULT.ERROR);
            result.setMessage(String.valueOf(e.getMessage()));
        }

        // Runs after both success and failure, so the UI leaves the saving screen.
        activity.findViewById(R.id.savingScreen).setVisibility(View.GONE);
        enable(activity, R.id.buttonSave);
        enable(activity, R.id.buttonSaveTemplate);

        // Preview opens only when requested and the result still reports SUCCESS; the path travels
        // as the pathImg extra.
        if (openPreview && result.getResult() == ResultSaving.RESULT.SUCCESS) {
            Intent intent = new Intent(activity, PreviewActivity.class);
            intent.putExtra("pathImg", path);
            activity.startActivity(intent);
        }
    }

    private static void drawFrame(Canvas canvas, Matrix root, float scale, PhotoFrame frame) {
        // Skips a null or hidden frame; its view position is scaled and its view rotation is
        // passed on.
        if (frame != null && frame.getVisibility() == View.VISIBLE)
            frame.drawOnCanvas(canvas, root, scale, frame.getX() * scale, frame.getY() * scale, 0, 0, frame.getRotation());
    }

    private static void enable(Activity activity, int id) {
        View button = activity.findViewById(id);
        // A layout without this button is tolerated.
        if (button != null) button.setEnabled(true);
    }
}
