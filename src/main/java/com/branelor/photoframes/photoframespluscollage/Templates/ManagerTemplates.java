/*
 * Saves the current collage as a JSON template file and rebuilds a collage from such a file. To
 * save, saveTemplateDialog asks for a title and saveTemplate picks a random file name in the app's
 * external DCIM "templates" folder. writeToFile then writes the fit type, the background frame,
 * the optional outer frame, the collage frames in layer order, the stickers and the texts. To
 * load, showProfilesAndLoad lists stored templates from a database cursor and hands the chosen
 * path to the activity, and readJsonStream walks the same keys through readFrame, readSticker and
 * readTextContainer. Positions are stored as fractions of the canvas size and are shifted by the
 * gap between the container and the canvas, so every reader must undo exactly the offsets its
 * writer applied.
 */
package com.branelor.photoframes.photoframespluscollage.Templates;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Environment;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.Log;
import android.view.Display;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.photoframespluscollage.Adapters.UserTemplateAdapter;
import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.Frame.PhotoFrame;
import com.branelor.photoframes.photoframespluscollage.Frame.UtilsFrames;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextEmboss;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextGradient;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextShadow;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.ListConstants.PROPERTIES;
import com.branelor.photoframes.photoframespluscollage.ListConstants.TYPE_FRAME;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.ManagerText.ContainerTextOnPhoto;
import com.branelor.photoframes.photoframespluscollage.ManagerText.ManagerText;
import com.branelor.photoframes.photoframespluscollage.Photo.ItemOfCollage;
import com.branelor.photoframes.photoframespluscollage.Photo.ManagerPhoto;
import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickerContainer;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickersManager;
import com.branelor.photoframes.photoframespluscollage.utils.UtilsResource;
import com.branelor.photoframes.photoframespluscollage.utils.utilsMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Random;

/**
 * Кроме собственно сохранения проверяет доступность внешнего хранилища.
 */

public class ManagerTemplates {

    /**
     * Subfolder name under the app's external DCIM directory; the JSON file and its preview image
     * both go here.
     */
    private String ALBUM_NAME = "templates";
    /**
     * Appended to the random base name for the template file; the preview uses the same base name
     * with ".jpg".
     */
    private String JSON_FILE_SUFFIX = ".json";
    /**
     * Used for storage paths, resource-name lookups, the text padding dimension and alerts. It is
     * kept separately from the context passed to saveTemplateDialog.
     */
    private Context mContext;
    /**
     * One generator serves every getRandName call of this instance.
     */
    private Random random = new Random();
    private String TAG = "ManagerTemplates";
    /**
     * Shared between saveTemplateDialog and its save-button listener: it starts as the default
     * "Template N" title and is replaced by the typed text only when that text is not empty.
     */
    String mTitle;

    public ManagerTemplates(Context context){
        mContext = context;
    }

    /**
     * Nothing is written when the dialog opens; the save runs only inside the positive-button
     * callback. That is why the four managers are captured as final and read at click time, not at
     * dialog creation.
     */
    public void saveTemplateDialog(Context context,final ManagerPhoto managerPhoto, final UtilsFrames managerFrame,
                             final ManagerText managerText, final StickersManager managerStickers) {

        // The default title comes from the next database ID, e.g. an ID of 7 gives "Template 7".
        // It is prefilled in the field and kept if the user clears it.
        mTitle = "Template " + UserTemplates.getNextID(context);
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.message_entertitle);
        // Set an EditText view to get user input
        final EditText input = new EditText(context);
        input.setText(mTitle);
        alert.setView(input);

        alert.setPositiveButton(R.string.menu_save, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // An empty field keeps the default title, so a template is never saved under an
                // empty name; clearing the field in the example above still saves "Template 7".
                if (!(input.getText().toString().length() <= 0)) {
                    mTitle = input.getText().toString();
                }
                // saveTemplate writes the file synchronously inside the click callback, so the
                // dialog button handler blocks until the JSON is written.
                saveTemplate(mTitle, managerPhoto, managerFrame,managerText,managerStickers);
                Log.d(TAG,"mText "+ mTitle);
            }
        });

        alert.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Cancelling closes the dialog without touching storage or the database.
                dialog.cancel();
            }
        });

        alert.show();
    }


    /**
     * Builds a list dialog of stored templates. The pro flag is passed straight to
     * UserTemplates.getAllTemplates, together with a fixed false. Choosing a row loads it through
     * loadTemplate.
     */
    public void showProfilesAndLoad(final MainActivity mainActivity, boolean pro) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(mainActivity);

        // The cursor is handed to the adapter, which owns it from here on.
        final Cursor mCursor = UserTemplates
                .getAllTemplates(mainActivity, pro, false);
        final UserTemplateAdapter adapter = new UserTemplateAdapter(mainActivity, mCursor);

        // With a null or empty cursor the dialog shows a message instead of rows, and the adapter
        // is still attached.
        if (mCursor == null || mCursor.getCount() == 0) {
            builderSingle.setMessage(R.string.message_empty);
        }

        // The cast relies on the adapter returning its cursor moved to the clicked row, so
        // loadTemplate reads that row's columns.
        builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Cursor cr = (Cursor) adapter.getItem(which);
                try {
                    // A failing load is only printed to the stack trace; the user gets no message
                    // from here.
                    loadTemplate(cr, mainActivity);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        // The OK button only dismisses, which also fires the dismiss listener below.
        builderSingle.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builderSingle.create();
        // The list's cursor is closed when the dialog goes away.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                adapter.changeCursor(null);
            }
        });
        dialog.show();


        // The window is resized only when more than one template is listed; with zero or one row
        // the dialog keeps its default size. For example, on a 1080x1920 display with an ad_height
        // of 50 px it becomes 864 wide (80%) and 1920 - 150 = 1770 high.
        if (mCursor != null && mCursor.getCount() > 1) {
            Display display = mainActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = (int)(size.x * 0.8);
            int height = (int)(size.y - (mainActivity.getResources()
                    .getDimension(R.dimen.ad_height))*3);
            // This runs after show(), so the size is applied to the window that already exists.
            dialog.getWindow().setLayout(width, height);
        }

    }

    /**
     * Reads the "path" column of the cursor's current row; getColumnIndexOrThrow throws
     * IllegalArgumentException if the column is absent. The file is opened and parsed by the
     * activity.
     */
    public void loadTemplate(Cursor c, MainActivity activity) throws IOException {
        String path = c.getString(c.getColumnIndexOrThrow("path"));
        activity.loadTemplate(path);
    }

    /**
     * Debug helper that logs the whole stream as one string, with lines joined by '\n'. A read
     * error stops the loop, and whatever was read so far is still logged. Closing the stream is
     * left to the caller.
     */
    public void showFile(InputStream is){
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder out = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                out.append(line);
                out.append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d(TAG, out.toString());
    }

    /**
     * Opens the file and delegates to the stream overload, which closes the stream in its finally
     * block. The frame count it returns is dropped here.
     */
    public void readJsonStream(File file, MainActivity activity) throws IOException {
        readJsonStream(new FileInputStream(file), activity);
    }

    /**
     * Expects a top-level JSON array of objects and dispatches each key in the order it appears.
     * Frames, stickers and texts are added to the activity's managers as they are read, not
     * collected first. The method returns how many collage frames were read.
     */
    public int readJsonStream(InputStream in, MainActivity activity) throws IOException {
        // Counts only entries of the "frames" array; bck_frame and outer_frame are not counted, so
        // a template with a background and three collage frames returns 3.
        int numberOfFrames = 0;
        JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();

                while (reader.hasNext()) {
                    String item = reader.nextName();
                    if (item.equals("fit_type")) {
                        // writeToFile emits fit_type first, so the fit is set before any frame is
                        // created.
                        activity.managerPhoto.setPhotoFit(reader.nextInt(), false);
                    } else if (item.equals("bck_frame")) {
                        // The canvas width is taken at read time, so relative positions scale to
                        // the current canvas even if it differs from the one the template was
                        // saved on.
                        readFrame(reader, activity.utilsFrames, activity.managerPhoto, TYPE_FRAME.BCK,
                                activity.managerPhoto.getCanvasWidth());
                    } else if (item.equals("outer_frame")) {
                        readFrame(reader, activity.utilsFrames, activity.managerPhoto, TYPE_FRAME.OUTER,
                                activity.managerPhoto.getCanvasWidth());
                    } else if (item.equals("frames")) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            readFrame(reader, activity.utilsFrames, activity.managerPhoto, TYPE_FRAME.FRAME,
                                    activity.managerPhoto.getCanvasWidth());
                            // Incremented only after readFrame returns, so a frame that throws
                            // midway is not counted.
                            numberOfFrames++;
                        }
                        reader.endArray();
                    } else if (item.equals("stickers")) {

                        // The canvas sits centered in its container, and this offset maps
                        // container coordinates to canvas coordinates. For example, a container
                        // 1080 wide and a canvas 900 wide give -(1080 - 900) / 2 = -90, and
                        // readSticker subtracts it, adding 90 px back.
                        float deltaX = -(activity.managerPhoto.mContainerWidth
                                - activity.managerPhoto.mCanvasWidth) / 2;
                        float deltaY = -(activity.managerPhoto.mContainerHeight
                                - activity.managerPhoto.mCanvasHeight) / 2;

                        reader.beginArray();
                        while (reader.hasNext()) {
                            readSticker(reader, activity.stickersManager, activity.managerPhoto.getCanvasWidth(), deltaX, deltaY);
                        }
                        reader.endArray();
                    } else if (item.equals("texts")) {

                        // The same container-to-canvas offset as for stickers, recomputed for the
                        // text section; it must match the one writeToFile used for texts.
                        float deltaX = -(activity.managerPhoto.mContainerWidth
                                - activity.managerPhoto.mCanvasWidth) / 2;
                        float deltaY = -(activity.managerPhoto.mContainerHeight
                                - activity.managerPhoto.mCanvasHeight) / 2;

                        reader.beginArray();
                        while (reader.hasNext()) {
                            readTextContainer(reader, activity.textManager, activity.managerPhoto.getCanvasWidth(), deltaX , deltaY);
                        }
                        reader.endArray();
                    } else {
                        // Unknown top-level keys are skipped, so files with extra fields still
                        // load.
                        reader.skipValue();
                    }
                }
                reader.endObject();
            }
            reader.endArray();
        } catch (Throwable e) {
            // Ошибка в шаблоне: оставляем то, что уже успели загрузить
        } finally {
            // Both readers are closed whether parsing finished or stopped in the catch block.
            reader.close();
            in.close();
        }
        // After a failure this is the number of frames completed before the error.
        return numberOfFrames;
    }

    /**
     * The template argument is only the display title stored in the database; the files on disk
     * get a random name instead.
     */
    public void saveTemplate(String template, final ManagerPhoto managerPhoto, final UtilsFrames managerFrame,
                       final ManagerText managerText, StickersManager managerStickers) {

        // File names never come from the user's title, so two templates with the same title get
        // separate files unless the random names coincide.
        String realTemplate = getRandName();
        // Requires storage in MEDIA_MOUNTED state; read-only or absent storage shows "Cannot save"
        // and writes nothing.
        if (isExternalStorageWritable()) {
            // getAlbumStorageDir creates the folder if needed. It is called once per path, so both
            // paths share the same folder and base name and differ only in extension.
            String templatePath = getAlbumStorageDir(mContext, ALBUM_NAME) + "/" + realTemplate + JSON_FILE_SUFFIX;
            String previewPath = getAlbumStorageDir(mContext, ALBUM_NAME) + "/" + realTemplate + ".jpg";
            Log.d(TAG, "saveTemplate path " + templatePath);
            // The order is the JSON file, then the database row pointing to both paths, then the
            // preview image at previewPath. A file that could not be written gets neither.
            if (writeToFile(templatePath, managerPhoto, managerFrame, managerText, managerStickers)) {
                UserTemplates.saveUserTemplatesInDB(mContext, template, templatePath, previewPath, true);
                managerPhoto.savingPreview(previewPath);
            }
        }  else utilsMessages.alert(mContext, "Cannot save");

    }

    /**
     * Returns true only after the whole JSON has been written and closed. It returns false, after
     * alerting the user, when the file cannot be created or any exception is thrown while writing.
     * An existing file at this path is truncated, because FileOutputStream opens it without
     * append.
     */
    private boolean writeToFile(String filename, ManagerPhoto managerPhoto, UtilsFrames managerFrame,
                             ManagerText managerText, StickersManager managerStickers) {

        FileOutputStream out = null;
        try {
            File f = new File(filename);

            // createNewFile returns false when the file already exists, so it is called only after
            // the exists check; a false result here means the file could not be created.
            if (!f.exists()) {
                if (!f.createNewFile()) {
                    utilsMessages.alert(mContext, mContext.getString(R.string.error_file_doesnt_exist));
                    return false;
                }
            }

            out = new FileOutputStream(f);
            JsonWriter writer = new JsonWriter(new OutputStreamWriter(out, "UTF-8"));
            writer.setIndent("  ");
            // Writes a one-element array holding a single object, which matches readJsonStream's
            // loop over array elements.
            writer.beginArray();
            writer.beginObject();
            writer.name("fit_type").value(managerPhoto.getFitType());

            // The background frame is always written. It gets a null item, so writeFrame takes its
            // center and rotation from the frame's own properties.
            writer.name("bck_frame");
            writeFrame(writer, managerFrame.getBckFrame(), managerPhoto.getCanvasWidth(),
                    managerPhoto.getCanvasHeight(), null,managerPhoto);

            // The outer frame is optional; readFrame creates one on load only when this key is
            // present.
            if (managerFrame.getOutterFrame() != null) {
                writer.name("outer_frame");
                writeFrame(writer, managerFrame.getOutterFrame(), managerPhoto.getCanvasWidth(),
                        managerPhoto.getCanvasHeight(), null, managerPhoto);
            }

            // Frames are written in layer order, not in array order. Each layer index selects both
            // the frame and its collage item, so layers [2, 0, 1] write frames 2, 0, 1, and on
            // reload addPhotoFrame appends them in that order. The guard checks mArrayFrames, but
            // the loop runs over the layer index list.
            if (managerFrame.mArrayFrames.size() > 0) {
                writer.name("frames");
                writer.beginArray();
                ArrayList<PhotoFrame> frames = managerFrame.getFrames();
                for (int index = 0; index < managerPhoto.getLayersIndexes().size(); index++) {
                    int iterator = managerPhoto.getLayersIndexes().get(index);

                    writeFrame(writer, frames.get(iterator), managerPhoto.getCanvasWidth(),
                               managerPhoto.getCanvasHeight(), managerPhoto.getItem(iterator), managerPhoto);
                }
                writer.endArray();
            }

            // The stickers array is written only when there is at least one sticker;
            // readJsonStream then has no "stickers" key to process.
            if (managerStickers.getStickers().size() > 0) {
                // For example, with a container of 1080 and a canvas of 900, deltaX is -90, so a
                // sticker at container x 190 is stored at canvas x 100, i.e. 100 / 900 ≈ 0.111.
                float deltaX = -(managerPhoto.mContainerWidth - managerPhoto.mCanvasWidth)/2;
                float deltaY = -(managerPhoto.mContainerHeight - managerPhoto.mCanvasHeight)/2;
                writer.name("stickers");
                writer.beginArray();
                for (StickerContainer container: managerStickers.getStickers()){
                    writeSticker(writer, container, managerPhoto.getCanvasWidth(), deltaX, deltaY);
                }
                writer.endArray();
            }


            if (managerText.getListTextContainers().size() > 0) {
                // Texts use the same container-to-canvas offset as stickers; readJsonStream
                // recomputes it identically for the "texts" section.
                float deltaX = -(managerPhoto.mContainerWidth - managerPhoto.mCanvasWidth)/2;
                float deltaY = -(managerPhoto.mContainerHeight - managerPhoto.mCanvasHeight)/2;
                writer.name("texts");
                writer.beginArray();
                for (ContainerTextOnPhoto container : managerText.getListTextContainers()) {
                    writeText(writer, container, managerPhoto.getCanvasWidth(), deltaX, deltaY);
                }
                writer.endArray();
            }

            // The closing brackets must mirror the beginObject and beginArray calls at the top, or
            // the file will not parse.
            writer.endObject();
            writer.endArray();
            // Closing the JsonWriter flushes its buffered text through the OutputStreamWriter into
            // the file.
            writer.close();


            writer.close();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            utilsMessages.alert(mContext, "Cannot save");
            return false;
        } finally {
            // A write that stopped partway still releases the file.
            if (out != null) try { out.close(); } catch (IOException ignored) { }
        }
        return true;
    }

    /**
     * Writes one frame as a JSON object. The item is non-null for collage frames and null for the
     * background and outer frames. Shape, size, radius and thickness are stored as raw ints, while
     * only the centers are converted to fractions of the canvas.
     */
    public void writeFrame(JsonWriter writer, PhotoFrame frame, float canvasWidth,
                           float canvasheight, ItemOfCollage item, ManagerPhoto managerPhoto)  throws IOException {
        writer.beginObject();
        writer.name("shape").value(frame.getCurrentProp(PROPERTIES.SHAPE));
        writer.name("size_x").value(frame.getCurrentProp(PROPERTIES.SIZEX));
        writer.name("size_y").value(frame.getCurrentProp(PROPERTIES.SIZEY));
        writer.name("rounded_size").value(frame.getCurrentProp(PROPERTIES.ROUNDED_SIZE));
        writer.name("inner_radius").value(frame.getCurrentProp(PROPERTIES.INNER_RADIUS));
        writer.name("thickness").value(frame.getCurrentProp(PROPERTIES.FRAME_THICKNESS));

        // For a collage frame the center comes from its collage item, minus the canvas shift,
        // divided by the canvas width. For example, center 500 with shift 90 on a 900-wide canvas
        // gives (500 - 90) / 900 ≈ 0.456.
        if (item != null) {
            writer.name("center_x").value(getRelativeValue(item
                        .getCurrentVal(PROPERTIES.CENTER_X)
                    -managerPhoto.getCanvasShiftX(), canvasWidth));
        } else {
            writer.name("center_x").value(getRelativeValue(frame
                    .getCurrentProp(PROPERTIES.CENTER_X), canvasWidth));
        }

        // center_y is divided by the canvas height, unlike sticker and text positions, which all
        // use the width; readFrame uses the height for center_y as well.
        if (item != null) {
            writer.name("center_y").value(getRelativeValue(item
                    .getCurrentVal(PROPERTIES.CENTER_Y)-managerPhoto.getCanvasShiftY(),canvasheight));
        } else {
            writer.name("center_y").value(getRelativeValue(frame
                    .getCurrentProp(PROPERTIES.CENTER_Y), canvasheight));
        }

        // The collage item's container rotation is written for collage frames; readFrame stores
        // the value under PHOTO_ROTATION.
        if (item != null) {
            writer.name("rotation")
                    .value(item.getCurrentVal(PROPERTIES.CONTAINER_ROTATION));
        } else {
            writer.name("rotation")
                    .value(frame.getCurrentProp(PROPERTIES.CONTAINER_ROTATION));
        }

        // The fill type selects at most one of filling_color, texture or gradient; any other fill
        // type writes none of them.
        int fillType = frame.getFillingType();
        if (fillType == ListConstants.FILLING_COLOR) {
            writer.name("filling_color").value(frame.getColorFilling());
        } else if (fillType == ListConstants.FILLING_TEXTURE) {
            TextTexture texture = frame.getTexture();
            // A texture from an app resource is stored by its entry name, not its int ID, because
            // resource IDs are not stable between builds. A texture backed by a Uri is not stored;
            // filling_color -1 is written in its place.
            if (texture.getUri()==null) {
                writer.name("texture");
                writer.beginObject();
                int resource = texture.getDetailResource();
                String resUri = UtilsResource.getResourceEntryName(mContext, resource);
                writer.name("texture_resource_string").value(resUri);
                writer.name("texture_type").value(texture.getTypeFilling());
                writer.endObject();
            } else {
                writer.name("filling_color").value(-1);
            }
        } else if (fillType == ListConstants.FILLING_GRADIENT) {
            TextGradient gradient = frame.getGradient();
            writer.name("gradient");
            writer.beginObject();
            // The orientation is stored as an int through TextGradient's helper, and readFrame
            // converts it back with getOrientationFromInt.
            writer.name("gradient_orientation")
                    .value(TextGradient.getIntFromOrientation(gradient.getOrientation()));
            writer.name("gradient_type").value(gradient.getType());
            writer.name("gradient_colors");
            writer.beginArray();
            int[] colors = gradient.getArrayColors();
            // Colors are written in array order, and readFrame rebuilds the list in the same
            // order.
            for (int i = 0; i < colors.length; i++) {
                writer.value(colors[i]);
            }
            writer.endArray();
            writer.endObject();
        }

        writer.name("transparency").value(frame.getCurrentProp(PROPERTIES.BCK_TRANSPARENCY));
        writer.name("with_bck").value(frame.getWithBck());
        // Blur is written only when it is above 1, so 0 or 1 leaves the key out and the loaded
        // frame keeps its current blur. The key spelling "bck_glur" must match readFrame exactly.
        int blur = frame.getCurrentProp(PROPERTIES.BCK_BLUR);
        if (blur > 1) writer.name("bck_glur").value(blur);

        // The decor section is written only when the frame has decor items. The per-item lists
        // mRelativeSizeScale, mRelativeScatter, mRelativeDistanceBetweenItems, mRotation and
        // mAlter are indexed in parallel with mItemsOfDecor, so each must hold at least as many
        // entries.
        if (frame.mDecoratedFrame.mItemsOfDecor.size() > 0) {
            writer.name("decor_type_distance").value(frame.getCurrentProp(PROPERTIES.DECOR_TYPE_DISTANCE));
            writer.name("decor_type_rotation").value(frame.getCurrentProp(PROPERTIES.DECOR_TYPE_ROTATION));
            writer.name("decor_type_scatter").value(frame.getCurrentProp(PROPERTIES.DECOR_TYPE_SCATTER));
            writer.name("decor_type_size").value(frame.getCurrentProp(PROPERTIES.DECOR_TYPE_SIZE));

            writer.name("decor");
            writer.beginArray();
            for (int i = 0; i < frame.mDecoratedFrame.mItemsOfDecor.size(); i++) {
                writer.beginObject();

                // The decor image is saved by resource entry name, like textures and stickers, so
                // readFrame can look it up again by name.
                String uri = UtilsResource.getResourceEntryName(mContext, frame.mDecoratedFrame.mItemsOfDecor.get(i).getDetailResource());
                writer.name("decor_resource").value(uri);
                writer.name("decor_size").value(frame.mDecoratedFrame.mRelativeSizeScale.get(i));
                writer.name("decor_scatter").value(frame.mDecoratedFrame.mRelativeScatter.get(i));
                writer.name("decor_distance").value(frame.mDecoratedFrame.mRelativeDistanceBetweenItems.get(i));
                writer.name("decor_rotation").value(frame.mDecoratedFrame.mRotation.get(i));
                writer.name("decor_alter").value(frame.mDecoratedFrame.mAlter.get(i));
                // Flip keys are written only when the flip is set, always with the value 1;
                // readFrame passes whatever int it finds to setCurrentVal.
                if (frame.mDecoratedFrame.mItemsOfDecor.get(i).isFlipHorizontal()) writer.name("decor_flip_horizontal").value(1);
                if (frame.mDecoratedFrame.mItemsOfDecor.get(i).isFlipVertical()) writer.name("decor_flip_vertical").value(1);
                writer.endObject();
            }
            writer.endArray();
        }

        // Either an emboss object or an explicit JSON null is written; readFrame tells them apart
        // with peek().
        if (frame.isWithEmboss() && frame.getEmboss() != null) {
            TextEmboss emboss = frame.getEmboss();
            writer.name("emboss");
            writer.beginObject();
            writer.name("emboss_ambient").value(emboss.getAmbientValue());
            writer.name("emboss_specular").value(emboss.getSpecularValue());
            writer.name("emboss_blur_radius").value(emboss.getBlurRadiusValue());
            writer.name("emboss_dir_x").value(emboss.getEmbossDirection()[0]);
            writer.name("emboss_dir_y").value(emboss.getEmbossDirection()[1]);
            writer.name("emboss_dir_z").value(emboss.getEmbossDirection()[2]);
            writer.endObject();
        } else writer.name("emboss").nullValue();

        // Written the same way as emboss: an object when a shadow is active, an explicit null
        // otherwise.
        if (frame.isWithShadow() && frame.getShadow() != null) {
            TextShadow shadow = frame.getShadow();
            writer.name("shadow");
            writer.beginObject();
            writer.name("shadow_radius").value(shadow.getShadowRadius());
            writer.name("shadow_shift_x").value(shadow.getShiftX());
            writer.name("shadow_shift_y").value(shadow.getShiftY());
            writer.name("shadow_color").value(shadow.getColor());
            writer.endObject();
        } else writer.name("shadow").nullValue();

        writer.endObject();

    }

    /**
     * Position and size are all divided by the canvas width, including y and height, so the aspect
     * ratio survives a canvas of a different shape. A 200x100 sticker on a 900-wide canvas is
     * stored as 0.222 and 0.111.
     */
    public void writeSticker(JsonWriter writer, StickerContainer container, float canvasWidth,
                             float deltaX, float deltaY)  throws IOException {
        writer.beginObject();

        // The offset moves the sticker from container coordinates into canvas coordinates before
        // it is made relative; readSticker subtracts the same offset.
        writer.name("sticker_x").value(getRelativeValue(container.getPosX() + deltaX, canvasWidth));
        writer.name("sticker_y").value(getRelativeValue(container.getPosY() + deltaY, canvasWidth));
        writer.name("sticker_width").value(getRelativeValue(container.getWidth(), canvasWidth));
        writer.name("sticker_height").value(getRelativeValue(container.getHeight(), canvasWidth));
        writer.name("sticker_rotation").value(container.getAngle());

        // The sticker image is saved by resource entry name; readSticker falls back to a built-in
        // sticker when the name no longer resolves.
        String uri = UtilsResource.getResourceEntryName(mContext,container.getResourceId());
        writer.name("sticker_resource").value(uri);
        if (container.getFlipHorizontal()) writer.name("sticker_flip_horizontal").value(1);
        if (container.getFlipVertical()) writer.name("sticker_flip_vertical").value(1);
        // Scale and rotation are stored as they are, without any canvas conversion.
        writer.name("sticker_scale").value(container.getScale());

        writer.endObject();
    }

    /**
     * Reads one sticker object. Defaults cover missing keys, and the sticker is added only after
     * the whole object has been read, so key order inside the object does not matter. Flips are
     * applied through the manager after addSticker, so they must follow it.
     */
    public void readSticker(JsonReader reader, StickersManager stickersManager, float canvasWidth,
                            float deltaX, float deltaY) throws IOException {
        reader.beginObject();

        // -1 marks "no resource read". It is replaced only when a sticker_resource key is present;
        // otherwise -1 goes to addSticker.
        int resourceId = -1;
        float posX = 0;
        float posY = 0;
        float width = 0;
        float height = 0;
        int rotation = 0;
        float scale = 1;
        int flipHorizontal = 0;
        int flipVertial = 0;

        while (reader.hasNext()) {
            String item = reader.nextName();

            if (item.equals("sticker_x")) {
                // This undoes writeSticker: 0.111 on a 900-wide canvas gives 100, and subtracting
                // deltaX of -90 gives container x 190.
                posX = getAbsoluteValue(reader.nextDouble(), canvasWidth) - deltaX;
            } else if (item.equals("sticker_y")) {
                posY = getAbsoluteValue(reader.nextDouble(), canvasWidth) - deltaY;
            } else if (item.equals("sticker_width")) {
                width = getAbsoluteValue(reader.nextDouble(), canvasWidth);
            } else if (item.equals("sticker_height")) {
                height = getAbsoluteValue(reader.nextDouble(), canvasWidth);
            } else if (item.equals("sticker_resource")) {
                resourceId = UtilsResource.getResourceInt(mContext, reader.nextString());
                // A name that no longer resolves, or an ID that is not in the app's resources,
                // falls back to the stik1 drawable, so the sticker is still added.
                if (resourceId == -1 || !UtilsResource.isResourceIdInResources(mContext.getResources(), resourceId))
                    resourceId = R.drawable.stik1;
            } else if (item.equals("sticker_rotation")) {
                // Rotation is read as a double and truncated to int.
                rotation = (int)reader.nextDouble();
            } else if (item.equals("sticker_scale")) {
                scale = (float)reader.nextDouble();
            } else if (item.equals("sticker_flip_horizontal")) {
                // The key's presence alone sets the flip; its value is still consumed so the
                // reader stays positioned on the next name.
                flipHorizontal = 1;
                reader.nextInt();
            } else if (item.equals("sticker_flip_vertical")) {
                flipVertial = 1;
                reader.nextInt();
            }
        }
        // The final false is passed through unchanged to StickersManager.addSticker.
        stickersManager.addSticker(resourceId, posX, posY, width, height, rotation,
                scale, false);
        if (flipHorizontal != 0) stickersManager
                .setCurrentValue(PROPERTIES.STICKER_HORIZONTAL_FLIP, 1, true);
        if (flipVertial != 0) stickersManager
                .setCurrentValue(PROPERTIES.STICKER_VERTICAL_FLIP, 1, true);
        reader.endObject();
    }


    /**
     * Reads one text object and adds it through ManagerText. Optional properties are applied only
     * after addTextContainer, and only when they differ from their defaults.
     */
    public void readTextContainer(JsonReader reader, ManagerText manager, float canvasWidth,
                                  float deltaX , float deltaY)  throws IOException {
        reader.beginObject();

        String text = "";
        float posX = 0;
        float posY = 0;
        float width = 0;
        float height = 0;
        int rotation = 0;
        float scale = 1;
        int color = 0;
        int size = 0;
        String font = null;

        while (reader.hasNext()) {
            String item = reader.nextName();

            if (item.equals("text_x")) {
                // This undoes writeText. For example, with text_x 0.2 on a 900-wide canvas, deltaX
                // -90 and a padding of 8 px: 180 + 90 - 8 = 262.
                posX = getAbsoluteValue(reader.nextDouble(), canvasWidth) - deltaX - getTextPadding();
            } else if (item.equals("text_y")) {
                posY = getAbsoluteValue(reader.nextDouble(), canvasWidth) - deltaY - getTextPadding();
            } else if (item.equals("text_width")) {
                width = getAbsoluteValue(reader.nextDouble(), canvasWidth);
            } else if (item.equals("text_height")) {
                height = getAbsoluteValue(reader.nextDouble(), canvasWidth);
            } else if (item.equals("text_rotation")) {
                rotation = (int)reader.nextDouble();
            } else if (item.equals("text_scale")) {
                scale = (float)reader.nextDouble();
            } else if (item.equals("text_font")) {
                font = reader.nextString();
            } else if (item.equals("text_inscription")) {
                text = reader.nextString();
            } else if (item.equals("text_size")) {
                // text_size and text_color are read as ints; 0 stays as "not set" and is skipped
                // below.
                size = reader.nextInt();
            } else if (item.equals("text_color")){
                color = reader.nextInt();
            }
        }
        // Width and height are truncated to int here.
        manager.addTextContainer(text, posX, posY, (int) width, (int) height);
        // Scale is always applied. Rotation, color and size are applied only when non-zero, so a
        // text saved with rotation 0 or color 0 keeps whatever the manager assigns by default.
        manager.changeScale(scale);
        if (font != null) manager.setCurrentValue(PROPERTIES.FONT, font);
        if (rotation != 0) manager.setCurrentValue(PROPERTIES.ROTATETEXT, rotation, false);
        if (color != 0) manager.setCurrentValue(PROPERTIES.TEXTCOLOR, color, false);
        if (size != 0) manager.setCurrentValue(PROPERTIES.TEXTSIZE, size, false);
        // update() runs once, after every property has been set on the new container.
        manager.mCurrentTextContainer.update();
        reader.endObject();
    }

    /**
     * Mirrors readTextContainer: it adds the container-to-canvas offset and the padding before
     * dividing by the canvas width, and the reader subtracts both after multiplying.
     */
    public void writeText(JsonWriter writer, ContainerTextOnPhoto container, float canvasWidth,
                          float deltaX, float deltaY) throws IOException {
        writer.beginObject();

        writer.name("text_x").value(getRelativeValue(container
                        .getContainerPosX() + deltaX + getTextPadding(), canvasWidth));
        writer.name("text_y").value(getRelativeValue(container
                        .getContainerPosY() + deltaY + getTextPadding(), canvasWidth));
        writer.name("text_width").value(getRelativeValue(container.getWidth(), canvasWidth));
        writer.name("text_height").value(getRelativeValue(container.getHeight(), canvasWidth));
        // Angle and scale are stored raw; readTextContainer truncates the angle to int when
        // loading.
        writer.name("text_rotation").value(container.getAngle());
        writer.name("text_scale").value(container.getScale());
        writer.name("text_font").value(container.getCurrentStringValue(PROPERTIES.FONT));
        writer.name("text_size").value(container.getCurrentValue(PROPERTIES.TEXTSIZE));
        writer.name("text_color").value(container.getCurrentValue(PROPERTIES.TEXTCOLOR));
        // The inscription is written last, but the reader does not depend on key order.
        writer.name("text_inscription").value(container.getText());


        writer.endObject();
    }

    /*
        Читаем JsonObj и заполняем текущий фрейм.
        При отрицательном frameIndex это фон или внешний фрейм, иначе именно
        фрейм в коллаже.
     */
    public void readFrame(JsonReader reader, UtilsFrames manager, ManagerPhoto managerPhoto,
                          TYPE_FRAME frameType, float canvasWidth) throws IOException {

        // Each property is applied to the UtilsFrames manager's current frame, and for collage
        // frames also to ManagerPhoto at frameIndex. Only collage frames get an index of 0 or
        // more, so every frameIndex >= 0 guard limits that second write to them.
        int frameIndex;
        if (frameType == TYPE_FRAME.BCK) {
            // The background frame is created with the default shape before its keys are read, so
            // any key missing from the file keeps its default.
            manager.createBckFrame(ListConstants.DEFAULT_SHAPE);
            frameIndex = ListConstants.NUMBER_BCK_FRAME;
        } else if (frameType == TYPE_FRAME.OUTER) {
            manager.setOutterFrame();
            frameIndex = ListConstants.NUMBER_OUTTER_FRAME;
        } else frameIndex = managerPhoto.addPhotoFrame(manager);

        reader.beginObject();
            while (reader.hasNext()) {
                String item = reader.nextName();

                if (item.equals("shape")) {
                    int shape = reader.nextInt();
                    // For collage frames the shape goes to the collage item as well as to the
                    // frame manager.
                    if (frameIndex >= 0) managerPhoto.setShape(shape, frameIndex);
                    manager.setCurrentVal(PROPERTIES.SHAPE, shape, false);
                } else if (item.equals("size_x")) {
                    int size_x = reader.nextInt();
                    if (frameIndex >= 0) managerPhoto.setCurrentVal(PROPERTIES.SIZEX, size_x,
                            frameIndex, false);
                    manager.setCurrentVal(PROPERTIES.SIZEX, size_x, false);
                } else if (item.equals("size_y")) {
                    int size_y = reader.nextInt();
                    if (frameIndex >= 0) managerPhoto.setCurrentVal(PROPERTIES.SIZEY, size_y,
                            frameIndex, false);
                    manager.setCurrentVal(PROPERTIES.SIZEY, size_y, false);

                } else if (item.equals("center_x")) {
                    double data = reader.nextDouble();
                    // ManagerPhoto receives the stored fraction as is, while the frame manager
                    // gets pixels: 0.456 on a 900-wide canvas becomes 410.
                    if (frameIndex >= 0) managerPhoto.setInitCenterX(data,frameIndex);
                    manager.setCurrentVal(PROPERTIES.CENTER_X,(int) getAbsoluteValue(data, canvasWidth), false);

                } else if (item.equals("center_y")) {
                    double data = reader.nextDouble();
                    if (frameIndex >= 0) managerPhoto.setInitCenterY(data, frameIndex);
                    // The height is used here instead of the canvasWidth parameter, matching the
                    // center_y that writeFrame divided by the canvas height.
                    manager.setCurrentVal(PROPERTIES.CENTER_Y ,(int) getAbsoluteValue(data, managerPhoto.getCanvasHeight()), false);

                } else if (item.equals("inner_radius")) {
                    int inner_radius = reader.nextInt();
                    if (frameIndex >= 0) managerPhoto.setCurrentVal(PROPERTIES.INNER_RADIUS, inner_radius,
                            frameIndex, false);
                    manager.setCurrentVal(PROPERTIES.INNER_RADIUS, inner_radius, false);
                } else if (item.equals("rounded_size")) {
                    int rounded_size = reader.nextInt();
                    if (frameIndex >= 0) managerPhoto.setCurrentVal(PROPERTIES.ROUNDED_SIZE, rounded_size,
                            frameIndex, false);
                    manager.setCurrentVal(PROPERTIES.ROUNDED_SIZE, rounded_size, false);
                } else if (item.equals("thickness")) {
                    int thickness = reader.nextInt();
                    if (frameIndex >= 0) managerPhoto.setCurrentVal(PROPERTIES.FRAME_THICKNESS, thickness,
                            frameIndex, false);
                    manager.setCurrentVal(PROPERTIES.FRAME_THICKNESS, thickness, false);


                } else if (item.equals("emboss")) {
                    // A non-null object builds an emboss, with the defaults below covering any
                    // missing field. A JSON null consumes the null and sets a default-constructed
                    // TextEmboss.
                    if (reader.peek() != JsonToken.NULL) {
                        float ambient = 0.5f;
                        float specular = 5;
                        float blurRadius = 10;
                        float[] direction = new float[]{1.0f,1.0f,1.0f};
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String itemEmboss = reader.nextName();

                            if (itemEmboss.equals("emboss_ambient")) {
                                ambient = (float) reader.nextDouble();
                            } else if (itemEmboss.equals("emboss_blur_radius")) {
                                blurRadius = (float) reader.nextDouble();
                            } else if (itemEmboss.equals("emboss_specular")) {
                                specular = (float) reader.nextDouble();
                            } else if (itemEmboss.equals("emboss_dir_x")) {
                                direction[0] = (float) reader.nextDouble();
                            } else if (itemEmboss.equals("emboss_dir_y")) {
                                direction[1] = (float) reader.nextDouble();
                            } else if (itemEmboss.equals("emboss_dir_z")) {
                                direction[2] = (float) reader.nextDouble();
                            }
                        }
                        reader.endObject();
                        manager.setEmboss(new TextEmboss(direction[0],
                                direction[1], direction[2], ambient, specular, blurRadius));
                    } else {
                        reader.nextNull();
                        manager.setEmboss(new TextEmboss());
                    }
                } else if (item.equals("shadow")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // These defaults are used for any field missing from the shadow object.
                        int color = -16777216;
                        float radius = 10;
                        float shiftX = 5;
                        float shiftY = 5;

                        reader.beginObject();
                        while (reader.hasNext()) {
                            String itemShadow = reader.nextName();
                            if (itemShadow.equals("shadow_color")) {
                                color = reader.nextInt();
                            } else if (itemShadow.equals("shadow_radius")) {
                                radius = (float) reader.nextDouble();
                            } else if (itemShadow.equals("shadow_shift_x")) {
                                shiftX = (float) reader.nextDouble();
                            } else if (itemShadow.equals("shadow_shift_y")) {
                                shiftY = (float) reader.nextDouble();
                            }
                        }
                        reader.endObject();
                        manager.setShadow(new TextShadow(radius, shiftX, shiftY, color));
                    } else {
                        reader.nextNull();
                        manager.setShadow(new TextShadow());
                    }

                } else if (item.equals("rotation")) {
                    // Stored as PHOTO_ROTATION both on the collage item and on the frame manager.
                    int rotation = reader.nextInt();
                    if (frameIndex >= 0) managerPhoto.setCurrentVal(PROPERTIES.PHOTO_ROTATION, rotation,
                            frameIndex, false);
                    manager.setCurrentVal(PROPERTIES.PHOTO_ROTATION, rotation,false);

                } else if (item.equals("with_bck")) {
                    boolean with_bck = reader.nextBoolean();
                    // with_bck, blur, fill color, texture, gradient and transparency go only to
                    // the frame manager, never to ManagerPhoto.
                    manager.setWithBck(with_bck, false);

                } else if (item.equals("bck_glur")) {
                    int bck_glur = reader.nextInt();
                    manager.setCurrentVal(PROPERTIES.BCK_BLUR, bck_glur,false);

                } else if (item.equals("filling_color")) {
                    int filling_color = reader.nextInt();
                    manager.setCurrentVal(PROPERTIES.BCK_COLOR, filling_color, false);

                } else if (item.equals("texture")) {
                    // The texture type defaults to REPEAT_TEXTURE when absent, and a missing or
                    // unresolvable resource name falls back to the fone1 drawable.
                    int texturetype = ListConstants.REPEAT_TEXTURE;
                    reader.beginObject();
                    int resId = -1;
                    while (reader.hasNext()) {
                        String textureItem = reader.nextName();
                        if (textureItem.equals("texture_type")) {
                            texturetype = reader.nextInt();
                        } else if (textureItem.equals("texture_resource_string")) {
                            resId = UtilsResource.getResourceInt(mContext, reader.nextString());
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    if (resId == -1) resId = R.drawable.fone1;
                    manager.setTexture(new TextTexture(resId, resId, texturetype));

                } else if (item.equals("gradient")) {
                    // Colors are collected in file order, then the gradient is built once the
                    // object is closed.
                    ArrayList<Integer> arrayColors = new ArrayList<>();
                    int orientationValue = 0;
                    int grad_type = 0;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String gradItem = reader.nextName();
                        if (gradItem.equals("gradient_orientation")) {
                            orientationValue = reader.nextInt();
                        } else if (gradItem.equals("gradient_type")) {
                            grad_type = reader.nextInt();
                        } else if (gradItem.equals("gradient_colors")) {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                arrayColors.add(reader.nextInt());
                            }
                            reader.endArray();
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    manager.setGradient(new TextGradient(grad_type, TextGradient
                                    .getOrientationFromInt(orientationValue), arrayColors));
                } else if (item.equals("transparency")) {
                    int transparency = reader.nextInt();
                    manager.setCurrentVal(PROPERTIES.BCK_TRANSPARENCY, transparency, false);
                } else if (item.equals("decor_type_distance")) {
                    int decor_distance_type = reader.nextInt();
                    manager.setCurrentVal(PROPERTIES.DECOR_TYPE_DISTANCE, decor_distance_type, false);
                } else if (item.equals("decor_type_rotation")) {
                    int decor_rotation_type = reader.nextInt();
                    manager.setCurrentVal(PROPERTIES.DECOR_TYPE_ROTATION, decor_rotation_type, false);
                } else if (item.equals("decor_type_scatter")) {
                    int decor_scatter_type = reader.nextInt();
                    manager.setCurrentVal(PROPERTIES.DECOR_TYPE_SCATTER, decor_scatter_type, false);
                } else if (item.equals("decor_type_size")) {
                    int decor_size_type = reader.nextInt();
                    manager.setCurrentVal(PROPERTIES.DECOR_TYPE_SIZE, decor_size_type, false);
                } else if (item.equals("decor") && reader.peek() != JsonToken.NULL) {
                    int resId = -1;
                    reader.beginArray();
                    while (reader.hasNext()) {
                        manager.unSelectDecorateAll();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String decorItem = reader.nextName();
                            if (decorItem.equals("decor_resource")) {
                                resId = UtilsResource.getResourceInt(mContext, reader.nextString());
                                // A name that no longer resolves, or an ID not in the app's
                                // resources, falls back to the decor4 drawable.
                                if (resId == -1 || !UtilsResource.isResourceIdInResources(mContext.getResources(), resId))
                                    resId = R.drawable.decor4;
                                manager.setItemDecor(new ItemOfDecor(resId, resId, ListConstants.DECOR_TYPE.FLOWERS), false);
                            } else if (decorItem.equals("decor_size")) {
                                int decor_size = reader.nextInt();
                                manager.setCurrentVal(PROPERTIES.DECOR_SIZE, decor_size, false);
                            } else if (decorItem.equals("decor_scatter")) {
                                int decor_scatter = reader.nextInt();
                                manager.setCurrentVal(PROPERTIES.DECOR_SCATTER, decor_scatter, false);
                            } else if (decorItem.equals("decor_distance")) {
                                int decor_distance = reader.nextInt();
                                manager.setCurrentVal(PROPERTIES.DECOR_DISTANCE, decor_distance, false);
                            } else if (decorItem.equals("decor_rotation")) {
                                int decor_rotation = reader.nextInt();
                                manager.setCurrentVal(PROPERTIES.DECOR_ROTATON, decor_rotation, false);
                            } else if (decorItem.equals("decor_alter")) {
                                int decor_alter = reader.nextInt();
                                manager.setCurrentVal(PROPERTIES.DECOR_ALTERATION_TYPE, decor_alter, false);
                            } else if (decorItem.equals("decor_flip_horizontal")) {
                                int decor_flip_horizontal = reader.nextInt();
                                manager.setCurrentVal(PROPERTIES.DECOR_HORIZONTAL_FLIP, decor_flip_horizontal, false);
                            } else if (decorItem.equals("decor_flip_vertical")) {
                                int decor_flip_vertical = reader.nextInt();
                                manager.setCurrentVal(PROPERTIES.DECOR_VERTICAL_FLIP, decor_flip_vertical, false);
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }
            }

        // The frame is redrawn once, after all keys are applied, and only collage frames then get
        // their size recomputed in ManagerPhoto.
        manager.updateCurrentFrame();
        if (frameIndex >= 0){
            managerPhoto.updateSize(frameIndex);
        }
        reader.endObject();
    }


    /**
     * Returns the named folder inside the app-specific external DCIM directory, creating it when
     * missing. The result of mkdirs is not checked, so the returned File may not exist.
     */
    public File getAlbumStorageDir(Context context, String albumName) {
            // Get the directory for the app's private pictures directory.
            File file = new File(context.getExternalFilesDir(
                    Environment.DIRECTORY_DCIM), albumName);
            file.mkdirs();
            return file;

    }

    /**
     * Генерим случайное имя файла
     */
    public String getRandName(){
        // Builds a name of NUMBER_OF_CHARACTERS characters, each drawn uniformly from
        // ALLOWED_CHARACTERS.
        StringBuilder sb = new StringBuilder(ListConstants.NUMBER_OF_CHARACTERS);
        for( int i = 0; i < ListConstants.NUMBER_OF_CHARACTERS; i++ )
            sb.append( ListConstants.ALLOWED_CHARACTERS.charAt( random.nextInt(ListConstants.ALLOWED_CHARACTERS.length()) ) );

        return sb.toString();
    }

    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts as writable; MEDIA_MOUNTED_READ_ONLY returns false here.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Отступ текста внутри текстового контейнера
     */
    public int getTextPadding(){
        // The dimension is converted to pixels and truncated to int. writeText adds it and
        // readTextContainer subtracts it, so the two cancel in a save-load round trip.
        return (int) mContext.getResources().getDimension(R.dimen.margin_textview);
    }


    /* Checks if external storage is available to at least read */
    public boolean isExternalStorageReadable() {
        // Unlike the writable check, a read-only mount also counts as readable.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }



    //Так как во всех файлах шаблонах позиция хранится в признаках относительно ширины холста
    //переводим её сюда
    public float getAbsoluteValue(double value, float canvasWidth){
        // Turns a stored fraction back into pixels, e.g. 0.25 on a 900-wide canvas gives 225. The
        // canvas height is passed in for center_y.
        return (float)(value * canvasWidth);
    }

    public double getRelativeValue(float absVal, float canvasWidth){
        // The division is done in double; a zero width gives Infinity or NaN instead of throwing.
        return (double) absVal /canvasWidth;
    }

}
