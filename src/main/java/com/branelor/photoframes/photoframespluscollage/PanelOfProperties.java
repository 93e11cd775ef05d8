/*
 * Drives the three-row properties panel of the editor. It fills the first, second and third row
 * containers with layouts and with horizontal choice lists, and it sends each pick to MainActivity
 * as a property and value aimed at the frame index in mCurrentPhoto. Two lists hold the shared
 * state. listProperties is a navigation stack that backEvents pops, and mLastProps holds the
 * properties that the visible controls edit, with minValForSeekBar and maxValForSeekBar kept in
 * step with it slot by slot. A row's layout must be inflated before its views are looked up, so
 * each show method swaps the row first and then binds adapters and listeners.
 */
package com.branelor.photoframes.photoframespluscollage;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.Adapters.ColorAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.DecorFolderAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.DecorItemAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.DecorItemDragAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.EditItemTouchHelperCallback;
import com.branelor.photoframes.photoframespluscollage.Adapters.EmbossAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.FontsAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.FrameAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.GradientAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.PhotoAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.ReadyTemplateAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.ShadowAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.ShapeAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.StickerAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.StickerFolderAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.TextureAdapter;
import com.branelor.photoframes.photoframespluscollage.Adapters.UserDecorItemAdapter;
import com.branelor.photoframes.photoframespluscollage.Decor.DecorFolder;
import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.Frame.DragFrame;
import com.branelor.photoframes.photoframespluscollage.Frame.FrameShapePreview;
import com.branelor.photoframes.photoframespluscollage.Frame.ItemShape;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextColor;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextEmboss;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextGradient;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextShadow;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.branelor.photoframes.photoframespluscollage.ListConstants.PROPERTIES;
import com.branelor.photoframes.photoframespluscollage.Photo.SelectPhoto;
import com.branelor.photoframes.photoframespluscollage.Stickers.Sticker;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickerFolder;
import com.branelor.photoframes.photoframespluscollage.Templates.ReadyTemplate;
import com.branelor.photoframes.photoframespluscollage.data.utilsDecor;
import com.branelor.photoframes.photoframespluscollage.data.utilsEmboss;
import com.branelor.photoframes.photoframespluscollage.data.utilsFrame;
import com.branelor.photoframes.photoframespluscollage.data.utilsGradients;
import com.branelor.photoframes.photoframespluscollage.data.utilsShadows;
import com.branelor.photoframes.photoframespluscollage.data.utilsStickers;
import com.branelor.photoframes.photoframespluscollage.data.utilsTemplates;
import com.branelor.photoframes.photoframespluscollage.data.utilsTextures;
import com.branelor.photoframes.photoframespluscollage.utils.UtilsColors;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorListener;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import java.util.ArrayList;

import static com.branelor.photoframes.photoframespluscollage.ListConstants.*;

/**
 * The class is itself the seek bar listener for panels with a single bar, which are wired in
 * seekBarSetVal. Panels with two to four bars instead use the four inner listeners, one per slot
 * of mLastProps. Both paths turn bar progress back into a property value by adding the slot's
 * stored minimum.
 */
public class PanelOfProperties implements SeekBar.OnSeekBarChangeListener {
    /**
     * Navigation stack of panel levels. getLastProp reads the top entry, and backEvents pops it
     * and redraws whatever is then on top, or MAIN once the stack is empty. Some panels clear the
     * stack and push only themselves, so one Back from them leads straight to MAIN.
     */
    public ArrayList<PROPERTIES> listProperties = new ArrayList<>();
    /**
     * Index of the item last clicked in whichever horizontal list is showing. The click handlers
     * compare it to decide which way to scroll. Every list builder resets it to 0, so only clicks
     * in the most recent list are tracked.
     */
    private int oldPosition = 0;
    /**
     * Lower bound for each seek bar slot, at the same index as the property in mLastProps. A bar's
     * progress equals its value minus this bound, because SeekBar progress starts at zero.
     */
    private ArrayList<Integer> minValForSeekBar = new ArrayList<>();
    /**
     * Upper bound for each slot, read by the plus buttons to stop at the maximum. It is filled
     * together with minValForSeekBar, so both lists always have the same length.
     */
    private ArrayList<Integer> maxValForSeekBar = new ArrayList<>();
    /**
     * Button last highlighted by changeBckProperty. Its background goes back to the panel colour
     * when another button is clicked, so only one stays highlighted.
     */
    private View oldClickedView = null;
    /**
     * Properties edited by the visible controls. Slot 0 is what getCurrentProp returns and what
     * the single-bar listener, the colour, gradient, texture, emboss and shadow lists, and the
     * blur buttons write to. Slots 0 to 3 also map to onSeekBarChangeListener1 to 4.
     */
    private ArrayList<PROPERTIES> mLastProps = new ArrayList<>();
    /**
     * Folder names in the order the spinner shows them. spinnerItemSelect indexes it by spinner
     * position, so showItemsDecorAll must have filled it first.
     */
    ArrayList<String> spinnerArrayFolders;

    private MainActivity mainActivity;

    /**
     * Touch helper of the draggable decor list. It stays null until showDragItemsDecor runs, and
     * startDrag uses it.
     */
    ItemTouchHelper mItemTouchHelperDecor = null;
    /**
     * Adapter of the draggable decor list. The basket touch listener reads its selection flags,
     * and setItemDecor asks it to refresh. It is null until the list is first shown.
     */
    DecorItemDragAdapter mDecorItemDragAdapter = null;

    /**
     * Index of the frame that every property call targets. -1 is set by the all-photos button,
     * showPhotoPanel turns any negative value into 0, and the special values NUMBER_BCK_FRAME,
     * NUMBER_OUTTER_FRAME and NUMBER_ALL_FRAMES are also stored here.
     */
    private int mCurrentPhoto = -1;

    /**
     * Step sent with each arrow press in the move panel. It holds one of the SHIFT_ constants, and
     * it is reset to SHIFT_DEFAULT each time the SHIFT panel opens.
     */
    private int shift =  SHIFT_DEFAULT;


    /**
     * Listener for slot 0 of a multi-bar panel. It adds the slot's minimum to the progress, so
     * with a minimum of -5 and progress 15 it sends 10 for mLastProps slot 0.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener1 = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            // The size check skips the update when mLastProps has been cleared to fewer slots than
            // this listener serves, which avoids an index error.
            if (mLastProps.size() > 0) {

                setCurrentValue(mLastProps.get(0), progress + minValForSeekBar.get(0));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * Listener for slot 1, built like the slot 0 listener but using index 1 of mLastProps and
     * minValForSeekBar.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener2 = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            if (mLastProps.size() > 1) {
                setCurrentValue(mLastProps.get(1), progress + minValForSeekBar.get(1));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * Listener for slot 2. Only the emboss panel, the polygon shape panel and the star shape panel
     * give mLastProps a third slot.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener3 = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            if (mLastProps.size() > 2) {
                setCurrentValue(mLastProps.get(2), progress + minValForSeekBar.get(2));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Listener for slot 3. Only the star shape panel fills four slots, the last being
     * ROUNDED_SIZE.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener4 = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            if (mLastProps.size() > 3) {
                setCurrentValue(mLastProps.get(3), progress + minValForSeekBar.get(3));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };



    /**
     * Only stores the activity. No views are touched here, so the row containers need to exist
     * before any show method runs.
     */
    public PanelOfProperties(MainActivity activity) {
        mainActivity = activity;
    }

    /**
     * Pushes DECOR before drawing it, so Back from the decor panel returns to the level that was
     * below it.
     */
    public void showFrameDecorProp(View view) {
        listProperties.add(PROPERTIES.DECOR);
        showPanel(PROPERTIES.DECOR, view);
    }

    /**
     * Handles every button of the panel layouts by id. Navigation branches push a level, reset
     * mLastProps with setOneProp, or both, before calling showPanel. Value branches send a value
     * straight to MainActivity for the current frame. Branches that push nothing leave Back
     * returning to the level that is already on top.
     */
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.buttonForm:
                // The shape panel is pushed onto the stack rather than replacing it, and showHint
                // runs after the panel is drawn.
                listProperties.add(PROPERTIES.SHAPE);
                showPanel(PROPERTIES.SHAPE, view);
                mainActivity.showHint();
                break;
            case R.id.buttonOutterFrame:
                // The target is set before showPanel, because the FRAME branch reads mCurrentPhoto
                // to hide the shift and rotation buttons for the outer frame. Clearing the stack
                // makes FRAME the only level, so Back from it shows MAIN.
                setOutterFrame();
                listProperties.clear();
                listProperties.add(PROPERTIES.FRAME);
                showPanel(PROPERTIES.FRAME, view);
                break;
            case R.id.buttonBckTexture:
                setOneProp(PROPERTIES.BCK_TEXTURE_FILLING);
                showPanel(PROPERTIES.BCK_TEXTURE_FILLING, view);
                break;
            case R.id.buttonBckGradient:
                setOneProp(PROPERTIES.BCK_GRADIENT_FILLING);
                showPanel(PROPERTIES.BCK_GRADIENT_FILLING, view);
                break;
            case R.id.buttonBckBlur:
                setOneProp(PROPERTIES.BCK_BLUR);
                showPanel(PROPERTIES.BCK_BLUR, view);
                break;
            case R.id.buttonBckColor:
                setOneProp(PROPERTIES.BCK_COLOR);
                showPanel(PROPERTIES.BCK_COLOR, view);
                break;
            case R.id.buttonBck:
                // setBckFrame runs first so the colour list binds to the background frame.
                // BCK_COLOR becomes slot 0 only after showPanel, which still works because the
                // colour adapter reads getCurrentProp when an item is clicked, not when the list
                // is built.
                setBckFrame();
                showPanel(PROPERTIES.BCK, view);
                listProperties.add(PROPERTIES.BCK);
                setOneProp(PROPERTIES.BCK_COLOR);
                break;
            case R.id.buttonPhoto:
                showPanel(PROPERTIES.PHOTO, view);
                break;
            case R.id.buttonFrameShift:
                showPanel(PROPERTIES.SHIFT, view);
                break;
            case R.id.buttonFrameRotation:
                showPanel(PROPERTIES.PHOTO_ROTATION, view);
                break;
            case R.id.buttonDecorAlternation:
                // USER_ITEM_DECOR fills row 1 with the frame's own decor items. The alternation
                // buttons send their property explicitly, so mLastProps is left as it is and row 3
                // is emptied.
                showPanel(PROPERTIES.USER_ITEM_DECOR, view);
                showInSecondRow(R.layout.submenu_decor_alternation_type);
                showInThirdRow(R.layout.submenu_empty_with_height);
                break;
            case R.id.buttonDecorRotate:
                // The row 1 item list and the row 2 submenu are drawn first. setOneProp then makes
                // the rotation bar in row 3 write to DECOR_ROTATON. The scatter, distance and size
                // branches below follow the same order.
                showPanel(PROPERTIES.USER_ITEM_DECOR, view);
                showInSecondRow(R.layout.submenu_decor_rotation);
                setOneProp(PROPERTIES.DECOR_ROTATON);
                showPanel(PROPERTIES.DECOR_ROTATON, view);
                break;
            case R.id.buttonDecorScatter:
                showPanel(PROPERTIES.USER_ITEM_DECOR, view);
                showInSecondRow(R.layout.submenu_decor_scatter);
                setOneProp(PROPERTIES.DECOR_SCATTER);
                showPanel(PROPERTIES.DECOR_SCATTER, view);
                break;
            case R.id.buttonDecorDistance:
                showPanel(PROPERTIES.USER_ITEM_DECOR, view);
                showInSecondRow(R.layout.submenu_decor_distance);
                setOneProp(PROPERTIES.DECOR_DISTANCE);
                showPanel(PROPERTIES.DECOR_DISTANCE, view);
                break;
            case R.id.buttonDecorSize:
                showPanel(PROPERTIES.USER_ITEM_DECOR, view);
                showInSecondRow(R.layout.submenu_decor_size);
                setOneProp(PROPERTIES.DECOR_SIZE);
                showPanel(PROPERTIES.DECOR_SIZE, view);
                break;
            case R.id.buttonYourColor:
                // TEXTCOLOR is pushed, but the picker writes to getCurrentProp, so colours go to
                // whatever is in slot 0 of mLastProps.
                listProperties.add(PROPERTIES.TEXTCOLOR);
                showColorPicker(3);
                break;
            case R.id.buttonTextColor:
                showPanel(PROPERTIES.TEXTCOLOR, view);
                break;
            case R.id.buttonStickerRotate:
                // Rows 1 and 2 hold the frame list without sub-frames, and row 3 gets the sticker
                // bar that showPanel draws.
                showFramePanel(false);
                showPanel(PROPERTIES.ROTATESTICKER, view);
                break;
            case R.id.buttonStickerSize:
                showFramePanel(false);
                showPanel(PROPERTIES.SIZESTICKER, view);
                break;
            case R.id.buttonValue10:
                // unCheckShift finds the highlighted button from the current shift value, so it
                // must run before shift changes. checkShift then highlights the new one.
                unCheckShift();
                shift = SHIFT_MEDIUM;
                checkShift();
                break;
            case R.id.buttonValue50:
                unCheckShift();
                shift = SHIFT_BIG;
                checkShift();
                break;
            case R.id.buttonValue1:
                unCheckShift();
                shift = SHIFT_SMALL;
                checkShift();
                break;
            case R.id.motionUp:
                // Each arrow sends the chosen step as the value of its direction property for the
                // current frame.
                setCurrentValue(PROPERTIES.PHOTO_SHIFT_UP, shift);
                break;
            case R.id.motionLeft:
                setCurrentValue(PROPERTIES.PHOTO_SHIFT_LEFT, shift);
                break;
            case R.id.motionRight:
                setCurrentValue(PROPERTIES.PHOTO_SHIFT_RIGHT, shift);
                break;
            case R.id.motionDown:
                setCurrentValue(PROPERTIES.PHOTO_SHIFT_DOWN, shift);
                break;
            case R.id.buttonFrameThickness:
                showPanel(PROPERTIES.FRAME_THICKNESS, view);
                break;
            case R.id.buttonHorizontalFlip:
                // Flip and 90-degree rotation are one-shot actions, and 1 is sent as the trigger
                // value.
                setCurrentValue(PROPERTIES.STICKER_HORIZONTAL_FLIP, 1);
                break;
            case R.id.buttonVerticalFlip:
                setCurrentValue(PROPERTIES.STICKER_VERTICAL_FLIP, 1);
                break;
            case R.id.buttonRotatePhotoCcw:
                setCurrentValue(PROPERTIES.PHOTO_ROTATION_MINUS_90, 1);
                break;
            case R.id.buttonRotatePhotoCw:
                setCurrentValue(PROPERTIES.PHOTO_ROTATION_PLUS_90, 1);
                break;
            case R.id.buttonBack:
                backEvents();
                break;
            case R.id.buttonAddFrame:
                mainActivity.onAddFrame(mCurrentPhoto);
                break;
            case R.id.buttonTextFont:
                setOneProp(PROPERTIES.FONT);
                showPanel(PROPERTIES.FONT, view);
                break;
            case R.id.buttonTextSize:
                showPanel(PROPERTIES.TEXTSIZE, view);
                break;
            case R.id.buttonBlurHigh:
                // The blur buttons send their constants to slot 0 of mLastProps, which is BCK_BLUR
                // when they are reached through the blur button.
                setCurrentValue(BLUR_HIGH);
                break;
            case R.id.buttonBlurMiddle:
                setCurrentValue(BLUR_MIDDLE);
                break;
            case R.id.buttonBlurLow:
                setCurrentValue(BLUR_LOW);
                break;
            case R.id.buttonNoBlur:
                setCurrentValue(NO_BLUR);
                break;
            case R.id.buttonFrameFilling:
                // Draws the frame filling panel, pushes it, and starts with BCK_COLOR as the
                // edited property, as the background branch does.
                showPanel(PROPERTIES.FRAME_FILLING, view);
                listProperties.add(PROPERTIES.FRAME_FILLING);
                setOneProp(PROPERTIES.BCK_COLOR);
                break;
            case R.id.buttonFrameColor:
                setOneProp(PROPERTIES.BCK_COLOR);
                showPanel(PROPERTIES.BCK_COLOR, view);
                break;
            case R.id.buttonFrameGradient:
                setOneProp(PROPERTIES.BCK_GRADIENT_FILLING);
                showPanel(PROPERTIES.BCK_GRADIENT_FILLING, view);
                break;
            case R.id.buttonFrameTexture:
                setOneProp(PROPERTIES.BCK_TEXTURE_FILLING);
                showPanel(PROPERTIES.BCK_TEXTURE_FILLING, view);
                break;
            case R.id.buttonFrameDecor:
                // When the target is every frame, a confirmation dialog comes first. OK opens the
                // decor panel and then calls doSameDecor, and Cancel only dismisses, so the panel
                // stays unchanged.
                if(mCurrentPhoto == NUMBER_ALL_FRAMES) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    builder.setMessage(R.string.attension_about_all_decor);

                    builder.setPositiveButton(R.string.ef_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showFrameDecorProp(view);
                            mainActivity.doSameDecor();
                        }
                    });
                    builder.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    builder.show();
                }
                else {
                    showFrameDecorProp(view);
                }
                break;
            case R.id.buttonFrameDelete:
                deleteFrameDialog();


                break;
            case R.id.buttonEffectShadow:
                showPanel(PROPERTIES.SHADOW, view);
                break;
            case R.id.buttonEffectEmboss:
                showPanel(PROPERTIES.EMBOSS, view);
                break;
            case R.id.buttonDecorScatterSame:
                // The decor mode buttons name their property explicitly and send DECOR_IN_ORDER,
                // DECOR_CHAOS, DECOR_MIRROR or DECOR_IN_CENTER, so they ignore mLastProps.
                setCurrentValue(PROPERTIES.DECOR_TYPE_SCATTER, DECOR_IN_ORDER);
                break;
            case R.id.buttonDecorScatterChaos:
                setCurrentValue(PROPERTIES.DECOR_TYPE_SCATTER, DECOR_CHAOS);
                break;
            case R.id.buttonDecorDistanceSame:
                setCurrentValue(PROPERTIES.DECOR_TYPE_DISTANCE, DECOR_IN_ORDER);
                break;
            case R.id.buttonDecorDistanceChaos:
                setCurrentValue(PROPERTIES.DECOR_TYPE_DISTANCE, DECOR_CHAOS);
                break;
            case R.id.buttonDecorRotationSame:
                setCurrentValue(PROPERTIES.DECOR_TYPE_ROTATION, DECOR_IN_ORDER);
                break;
            case R.id.buttonDecorRotationChaos:
                setCurrentValue(PROPERTIES.DECOR_TYPE_ROTATION, DECOR_CHAOS);
                break;
            case R.id.buttonDecorRotationInCenter:
                setCurrentValue(PROPERTIES.DECOR_TYPE_ROTATION, DECOR_IN_CENTER);
                break;
            case R.id.buttonDecorSizeChaos:
                setCurrentValue(PROPERTIES.DECOR_TYPE_SIZE, DECOR_CHAOS);
                break;
            case R.id.buttonDecorSizeSame:
                setCurrentValue(PROPERTIES.DECOR_TYPE_SIZE, DECOR_IN_ORDER);
                break;
            case R.id.buttonAlterOrder:
                setCurrentValue(PROPERTIES.DECOR_ALTERATION_TYPE, DECOR_IN_ORDER);
                break;
            case R.id.buttonAlterMirrow:
                setCurrentValue(PROPERTIES.DECOR_ALTERATION_TYPE, DECOR_MIRROR);
                break;
            case R.id.buttonAlterChaos:
                setCurrentValue(PROPERTIES.DECOR_ALTERATION_TYPE, DECOR_CHAOS);
                break;
            case R.id.buttonElements:
                listProperties.add(PROPERTIES.DECOR_ITEMS);
                showPanel(PROPERTIES.DECOR_ITEMS, view);
                break;
            case R.id.buttonAllDecors:
                // Shows the full decor grid with spinner position 0 selected.
                showItemsDecorAll(utilsDecor.getItemsDecors(), 0); // показать все декоры
                break;
            case R.id.buttonSticker:  // кнопка стикеров в меню
                // STICKERS becomes slot 0, the frame list fills row 1, the folders fill row 2 and
                // all stickers fill row 3.
                setOneProp(PROPERTIES.STICKERS);
                showFramePanel(false);
                showStikersFolders(utilsStickers.getStickerFolders(mainActivity),2);
                showStikersItems(utilsStickers.getStickers(),3);
                break;
            case R.id.buttonTemplates:
                // The template list is drawn before checkTemplatesPanel, so the activity sees the
                // inflated views.
                listProperties.add(PROPERTIES.TEMPLATES);
                showPanel(PROPERTIES.TEMPLATES, view);
                mainActivity.checkTemplatesPanel();
                break;
            case R.id.buttonEffectTransparency:
                showPanel(PROPERTIES.BCK_TRANSPARENCY, view);
                break;
            case R.id.buttonFrameEffects:
                showPanel(PROPERTIES.EFFECTS, view);
                break;
            case R.id.buttonAllPhotos:
                // All-photos sets the target to -1. openShapeChoice reads the current shape from
                // the activity, pushes SHAPE, and fills rows 1 and 2 before the frame is animated
                // and selected. The six single-photo branches below do the same with indexes 0 to
                // 5.
                mCurrentPhoto = -1;
                openShapeChoice(getCurrentShape());
                animationPhoto();
                mainActivity.selectFrame(mCurrentPhoto);
                break;

            case R.id.buttonPhoto1:
                mCurrentPhoto = 0;
                openShapeChoice(getCurrentShape());
                animationPhoto();
                mainActivity.selectFrame(mCurrentPhoto);
                break;
            case R.id.buttonPhoto2:
                mCurrentPhoto = 1;
                openShapeChoice(getCurrentShape());
                animationPhoto();
                mainActivity.selectFrame(mCurrentPhoto);
                break;
            case R.id.buttonPhoto3:
                mCurrentPhoto = 2;
                openShapeChoice(getCurrentShape());
                animationPhoto();
                mainActivity.selectFrame(mCurrentPhoto);
                break;
            case R.id.buttonPhoto4:
                mCurrentPhoto = 3;
                openShapeChoice(getCurrentShape());
                animationPhoto();
                mainActivity.selectFrame(mCurrentPhoto);
                break;
            case R.id.buttonPhoto5:
                mCurrentPhoto = 4;
                openShapeChoice(getCurrentShape());
                animationPhoto();
                mainActivity.selectFrame(mCurrentPhoto);
                break;
            case R.id.buttonPhoto6:
                mCurrentPhoto = 5;
                openShapeChoice(getCurrentShape());
                animationPhoto();
                mainActivity.selectFrame(mCurrentPhoto);
                break;

            case R.id.seekBar_minus:
                // At or below the slot 0 minimum a toast is shown and nothing changes. Otherwise
                // the bar moves one step down and its listener sends the new value. For example,
                // with minimum -5 and value 3 the progress becomes 7, which the listener turns
                // back into 2.
                int val = getCurrentValue();
                if ( val <=   minValForSeekBar.get(0)) {
                    Toast.makeText(mainActivity, R.string.is_min, Toast.LENGTH_SHORT).show();
                    return;
                }

                SeekBar seekBar = (SeekBar)mainActivity.findViewById(R.id.seekBar);
                seekBar.setProgress(val - 1 - minValForSeekBar.get(0));

                break;
            case R.id.seekBar_plus:

                int v2 = getCurrentValue();
                // At or above the maximum a toast is shown. Otherwise the value is raised by one
                // and the bar is moved to match. For example, with minimum 2 and value 5, v2
                // becomes 6 and the progress becomes 4. The value is also sent directly through
                // setCurrentValue.
                if (v2 >= maxValForSeekBar.get(0)) {
                    Toast.makeText(mainActivity, R.string.is_max, Toast.LENGTH_SHORT).show();
                    return;
                }
                v2++;
                SeekBar seekBar2 = mainActivity.findViewById(R.id.seekBar);
                seekBar2.setProgress(v2 - minValForSeekBar.get(0));
                setCurrentValue(v2);
                break;
            case R.id.seekBar_minus2:
                // The second pair of buttons always reads and writes SIZEY, checked against slot 1
                // bounds, so they belong to panels whose second bar is SIZEY.
                int val3 = getCurrentValue(PROPERTIES.SIZEY);
                if (val3 <= minValForSeekBar.get(1)) {
                    Toast.makeText(mainActivity, R.string.is_min, Toast.LENGTH_SHORT).show();
                    return;
                }

                SeekBar seekBar3 = (SeekBar)mainActivity.findViewById(R.id.seekBar2);
                seekBar3.setProgress(val3 - 1 - minValForSeekBar.get(1));

                break;
            case R.id.seekBar_plus2:

                int v4 = getCurrentValue(PROPERTIES.SIZEY);
                if (v4 >= maxValForSeekBar.get(1)) {
                    Toast.makeText(mainActivity, R.string.is_max, Toast.LENGTH_SHORT).show();
                    return;
                }
                v4++;
                SeekBar seekBar4 = mainActivity.findViewById(R.id.seekBar2);
                // With slot 1 minimum m, a value of v4 gives progress v4 - m, and SIZEY is then
                // set directly.
                seekBar4.setProgress(v4 - minValForSeekBar.get(1));
                setCurrentValue(PROPERTIES.SIZEY, v4);
                break;
        }
    }

    /**
     * Delegates to the activity with the current target index.
     */
    public void animationPhoto() {
        mainActivity.animationPhoto(mCurrentPhoto);
    }

    /**
     * Changes only the target index. No panel is redrawn.
     */
    public void selectContainer(int container) {
        mCurrentPhoto = container;
    }


    public int getCurrentShape() {
        return mainActivity.getCurrentShape();
    }

    public int getShape(int n) {
        return mainActivity.getShape(n);
    }

    /**
     * Points the target at the background frame before the activity switches to it, so the
     * following showPanel and value calls reach the background.
     */
    private void setBckFrame() {
        mCurrentPhoto = NUMBER_BCK_FRAME;
        mainActivity.setBckFrame();
    }

    /**
     * Points the target at the outer frame before the activity switches to it.
     */
    private void setOutterFrame() {
        mCurrentPhoto = NUMBER_OUTTER_FRAME;
        mainActivity.setOutterFrame();
    }

    /**
     * Pops the top of listProperties through deleteLastProp and appends prop to the end of
     * mLastProps.
     */
    private void changeOneProp(PROPERTIES prop) {
        deleteLastProp();
        mLastProps.add(prop);
    }

    /**
     * Makes prop the only edited property, at slot 0. The seek bar bounds lists are not touched
     * here.
     */
    private void setOneProp(PROPERTIES prop) {
        mLastProps.clear();
        mLastProps.add(prop);
    }

    /**
     * The on-canvas handles for move, rotate and resize are hidden for the current frame before
     * the level is popped, while getLastProp still names the panel being left. After the pop the
     * new top is redrawn with no highlight change. For example, a stack of [FRAME, DECOR] is
     * popped to [FRAME], and FRAME is shown.
     */
    public void backEvents() {
        if (getLastProp() == PROPERTIES.SHIFT) {  // убрать стрелки движения фрагмента
            mainActivity.hideButtonMove(mCurrentPhoto);
        }
        else if (getLastProp() == PROPERTIES.PHOTO_ROTATION) { // убрать точку вращения фрагмента
            mainActivity.hideButtonRotate(mCurrentPhoto);
        }
        else if (getLastProp() == PROPERTIES.PHOTO_SIZE) {
            mainActivity.hideButtonChangeSize(mCurrentPhoto);
        }

        if (listProperties.size() > 0)
            listProperties.remove(listProperties.size() - 1);
        if (listProperties.size() > 0)
            showPanel(listProperties.get(listProperties.size() - 1), null);
        else
            showPanel(PROPERTIES.MAIN, null);
    }

    /**
     * Highlights the clicked button with colorFontBck and gives the previous one back
     * colorOfPanel. The prop argument plays no part in this.
     */
    private void changeBckProperty(PROPERTIES prop, View view) {

        if (oldClickedView != null)
            oldClickedView.setBackgroundColor(mainActivity.getResources().getColor(R.color.colorOfPanel));
        view.setBackgroundColor(mainActivity.getResources().getColor(R.color.colorFontBck));
        oldClickedView = view;

    }

    /**
     * The frame to delete is read from mCurrentPhoto when OK is tapped, not when the dialog opens.
     */
    private void deleteFrameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setMessage(R.string.message_deleteframe);

        builder.setPositiveButton(R.string.message_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mainActivity.deleteFrame(mCurrentPhoto);
            }
        });
        builder.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        builder.show();
    }

    /**
     * Redraws the panel for one level. It highlights the clicked button when one is given and
     * hides the replace-photo hint, and then runs the first branch whose property matches. Some
     * branches push their own level onto listProperties and others rely on the caller to push, so
     * a maintainer adding a level must choose one of the two.
     */
    public void showPanel(PROPERTIES prop, View viewClicked) {

        if (viewClicked != null)
            changeBckProperty(prop, viewClicked);

        mainActivity.hideReplacePhotoHere();

        if (prop == PROPERTIES.MAIN) {
            // MAIN clears mLastProps, restores the main menu rows and deselects any text or
            // sticker container, so no control is left editing a property.
            hideButtonsShape();
            mLastProps.clear();
            showFramePanel(false);

            showInSecondRow(R.layout.main_menu);
            showInThirdRow(R.layout.submenu_empty);
            mainActivity.selectTextContainer(null);
            mainActivity.selectStickerContainer(null);
        }  else if (prop == PROPERTIES.FONT) {
            showFontsChoicer(getFonts());

        }
        else if(prop == PROPERTIES.DECOR_ITEMS) {
            // The frame's own decor, which can be dragged, goes in row 2 and the decor folders go
            // in row 3.
            showDragItemsDecor(mainActivity.getUserItemDecor(),2);
            showFoldersDecor(utilsDecor.getDecorFolders(mainActivity), 3);
        }
        else if(prop == PROPERTIES.USER_ITEM_DECOR) {
            // отображение элементов текущего фрагмента с которыми можно работать
            showUserItemsDecor(mainActivity.getUserItemDecor(), 1);
        }

        else if (prop == PROPERTIES.BCK) {
            showInSecondRow(R.layout.submenu_filling_bck);
            showColorChoice(UtilsColors.getColors(PROPERTIES.BCK_COLOR), 3);
        } else if (prop == PROPERTIES.BCK_BLUR) {
            showInThirdRow(R.layout.submenu_bck_blur);
        } else if (prop == PROPERTIES.BCK_COLOR) {
            showColorChoice(UtilsColors.getColors(prop), 3);
        } else if (prop == PROPERTIES.BCK_GRADIENT_FILLING) {
            showGradientChoice(utilsGradients.getGradients(prop), 3);
        } else if (prop == PROPERTIES.BCK_TEXTURE_FILLING) {
            showTextureChoice(utilsTextures.getTextures(prop), 3);
        } else if (prop == PROPERTIES.FRAME_FILLING) {
            showInSecondRow(R.layout.submenu_filling_frame);
            showColorChoice(UtilsColors.getColors(prop), 3);
        } else if (prop == PROPERTIES.FRAME) {
            // The outer frame and the all-frames target get no shift or rotation buttons. The null
            // checks cover a layout that lacks them.
            showInSecondRow(R.layout.submenu_prop_frame);
            if ((mCurrentPhoto == NUMBER_OUTTER_FRAME) || (mCurrentPhoto == NUMBER_ALL_FRAMES) ){
                Button btn = mainActivity.findViewById(R.id.buttonFrameShift);
                if (btn != null) {
                    btn.setVisibility(View.GONE);
                }
                btn = mainActivity.findViewById(R.id.buttonFrameRotation);
                if (btn != null)
                    btn.setVisibility(View.GONE);
            }
            showInThirdRow(R.layout.submenu_empty);

        } else if (prop == PROPERTIES.FRAME_REMOVED) {
            showInSecondRow(R.layout.submenu_removed_frame);
            showInThirdRow(R.layout.submenu_empty);

        } else if (prop == PROPERTIES.SHAPE) {
            // The container state is set before the shape rows are inflated.
            mainActivity.setStateContainer();
            showInFirstRow(R.layout.submenu_shape_row1);
            showInSecondRow(R.layout.submenu_shape_row2);
            showInThirdRow(R.layout.submenu_empty);

            int count = mainActivity.getQuantityPhotos();

            // The checks are cumulative: with 3 photos the buttons for photos 6, 5 and 4 are
            // hidden, and with 0 photos all six are hidden.
            if (count < 6) {
                LinearLayout button = (LinearLayout) mainActivity.findViewById((R.id.buttonPhoto6));
                button.setVisibility(View.GONE);
            }
            if (count < 5) {
                LinearLayout button = (LinearLayout) mainActivity.findViewById((R.id.buttonPhoto5));
                button.setVisibility(View.GONE);
            }
            if (count < 4) {
                LinearLayout button = (LinearLayout) mainActivity.findViewById((R.id.buttonPhoto4));
                button.setVisibility(View.GONE);
            }
            if (count < 3) {
                LinearLayout button = (LinearLayout) mainActivity.findViewById((R.id.buttonPhoto3));
                button.setVisibility(View.GONE);
            }
            if (count < 2) {
                LinearLayout button = (LinearLayout) mainActivity.findViewById((R.id.buttonPhoto2));
                button.setVisibility(View.GONE);
            }
            if (count < 1) {
                LinearLayout button = (LinearLayout) mainActivity.findViewById((R.id.buttonPhoto1));
                button.setVisibility(View.GONE);
            }

            // Each visible photo button gets a preview of that frame's current shape, looked up by
            // index 0 to 5.
            if (count > 0) {
                FrameShapePreview view = mainActivity.findViewById(R.id.previewLayout1);
                int shapeType = getShape(0);
                setShapeInPreviewView(shapeType, view);
            }
            if (count > 1) {
                FrameShapePreview view = mainActivity.findViewById(R.id.previewLayout2);
                int shapeType = getShape(1);
                setShapeInPreviewView(shapeType, view);
            }
            if (count > 2) {
                FrameShapePreview view = mainActivity.findViewById(R.id.previewLayout3);
                int shapeType = getShape(2);
                setShapeInPreviewView(shapeType, view);
            }
            if (count > 3) {
                FrameShapePreview view = mainActivity.findViewById(R.id.previewLayout4);
                int shapeType = getShape(3);
                setShapeInPreviewView(shapeType, view);
            }
            if (count > 4) {
                FrameShapePreview view = mainActivity.findViewById(R.id.previewLayout5);
                int shapeType = getShape(4);
                setShapeInPreviewView(shapeType, view);
            }
            if (count > 5) {
                FrameShapePreview view = mainActivity.findViewById(R.id.previewLayout6);
                int shapeType = getShape(5);
                setShapeInPreviewView(shapeType, view);
            }

        } else if (prop == PROPERTIES.FRAME_THICKNESS) {
            // The level pushes itself, because buttonFrameThickness does not, so Back returns to
            // the frame menu.
            listProperties.add(PROPERTIES.FRAME_THICKNESS); // чтобы задержаться на этом уровне, а не выходить на MAIN
            setOneProp(PROPERTIES.FRAME_THICKNESS);
            showInSecondRow(R.layout.submenu_back);
            showSeekBar(FRAME_THICKNESS_MIN, FRAME_THICKNESS_MAX, getCurrentValue(PROPERTIES.FRAME_THICKNESS), 3);
        } else if (prop == PROPERTIES.EFFECTS) {
            // EMBOSS becomes slot 0 here, and the emboss list is filled right away, so the effects
            // level opens on emboss.
            listProperties.add(PROPERTIES.EFFECTS); // чтобы задержаться на этом уровне, а не выходить на MAIN
            showInSecondRow(R.layout.submenu_effects);
            setOneProp(PROPERTIES.EMBOSS);
            showEmbossChoice(utilsEmboss.getEmbosses(), 3);
        } else if (prop == PROPERTIES.EMBOSS) {
            setOneProp(PROPERTIES.EMBOSS);
            showEmbossChoice(utilsEmboss.getEmbosses(), 3);
        } else if (prop == PROPERTIES.SHADOW) {
            setOneProp(PROPERTIES.SHADOW);
            showShadowChoice(utilsShadows.getShadows(), 3);
        } else if (prop == PROPERTIES.BCK_TRANSPARENCY) {
            setOneProp(PROPERTIES.BCK_TRANSPARENCY);
            showSeekBar(TRANSPARENCY_MIN, TRANSPARENCY_MAX, getCurrentValue(PROPERTIES.BCK_TRANSPARENCY), 3);

        } else if (prop == PROPERTIES.PHOTO) {
            // showPhotoPanel runs first, so a negative target is replaced by photo 0 before the
            // rows are drawn.
            showPhotoPanel(true);
            showInSecondRow(R.layout.submenu_photo);
            showInThirdRow(R.layout.submenu_photo_second_row);
        }
        else if (prop == PROPERTIES.TEMPLATES) {
            showInFirstRow(R.layout.submenu_empty);
            showInSecondRow(R.layout.submenu_templates);
            showTemplatesChoice(utilsTemplates.getAllTemplates(mainActivity), 3);
        }
        else if (prop == PROPERTIES.DECOR) {
            showFramePanel(true);
            showInSecondRow(R.layout.submenu_decor);
            showInThirdRow(R.layout.submenu_empty);
            updateDecorMenu();
        }
        else if (prop == PROPERTIES.DECOR_SIZE) {
            // Fixed ranges. DECOR_SIZE 2 to 10 gives a bar of 8 steps, and a size of 5 sits at
            // progress 3.
            showSeekBar(2, 10, getCurrentValue(PROPERTIES.DECOR_SIZE), 3);
        }
        else if (prop == PROPERTIES.DECOR_SCATTER) {
            // Scatter runs from -10 to 10, so the bar spans 20 steps and 0 sits at progress 10.
            showSeekBar(-10, 10, getCurrentValue(PROPERTIES.DECOR_SCATTER), 3);
        }
        else if (prop == PROPERTIES.DECOR_DISTANCE) {
            // Distance runs from -5 to 30, so the bar max is 35.
            showSeekBar(-5, 30, getCurrentValue(PROPERTIES.DECOR_DISTANCE), 3);
        } else if (prop == PROPERTIES.DECOR_ROTATON) {
            showSeekBarRotation(-180, 180, getCurrentValue(PROPERTIES.DECOR_ROTATON), 3);
        } else if (prop == PROPERTIES.PHOTO_ROTATION) {
            // The rotation handle is shown and the stack is reduced to this one level, so Back
            // removes the handle and returns to MAIN.
            mainActivity.showButtonRotate(mCurrentPhoto);
            listProperties.clear();
            listProperties.add(PROPERTIES.PHOTO_ROTATION); // чтобы задержаться на этом уровне, а не выходить на MAIN
            setOneProp(PROPERTIES.PHOTO_ROTATION);
            showPhotoPanel(true);
            showInSecondRow(R.layout.submenu_rotate_container);
            showSeekBarRotation(-180, 180, getCurrentValue(PROPERTIES.PHOTO_ROTATION), 3);

        } else if (prop == PROPERTIES.FRAME_SHIFT) {
            // Both slots and both bound lists are cleared before setParamsForSeekBar appends them
            // in slot order. Each listener is attached after its bar is set, so the starting
            // progress is not sent back as a change.
            listProperties.add(PROPERTIES.FRAME_SHIFT); // чтобы задержаться на этом уровне, а не выходить на MAIN
            showInThirdRow(R.layout.submenu_empty);
            mLastProps.clear();
            mLastProps.add(PROPERTIES.FRAME_SHIFT_X);
            mLastProps.add(PROPERTIES.FRAME_SHIFT_Y);
            minValForSeekBar.clear();
            maxValForSeekBar.clear();
            showInSecondRow(R.layout.submenu_frame_shift);
            SeekBar seekBar = (SeekBar) mainActivity.findViewById(R.id.seekBar1);
            setParamsForSeekBar(seekBar, FRAME_SHIFT_MIN, FRAME_SHIFT_MAX, getCurrentValue(PROPERTIES.FRAME_SHIFT_X));
            seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener1);

            SeekBar seekBar4 = (SeekBar) mainActivity.findViewById(R.id.seekBar2);

            setParamsForSeekBar(seekBar4, FRAME_SHIFT_MIN, FRAME_SHIFT_MAX, getCurrentValue(PROPERTIES.FRAME_SHIFT_Y));
            seekBar4.setOnSeekBarChangeListener(onSeekBarChangeListener2);

        } else if (prop == PROPERTIES.SHIFT) {
            // The move arrows appear on the frame and the step resets to the default. checkShift
            // runs after the row 3 layout is inflated, because it looks up the step buttons in
            // that layout.
            mainActivity.showButtonMove(mCurrentPhoto);
            listProperties.clear();
            listProperties.add(PROPERTIES.SHIFT); // чтобы задержаться на этом уровне, а не выходить на MAIN
            shift = SHIFT_DEFAULT;
            showPhotoPanel(true);
            showInSecondRow(R.layout.submenu_shift_numbers);
            showInThirdRow(R.layout.submenu_shifs);
            checkShift();
        } else if (prop == PROPERTIES.PHOTO_SIZE) {
            // Two bars for width and height in percent. SIZEX is slot 0 and SIZEY is slot 1,
            // matching the second pair of plus and minus buttons.
            mainActivity.showButtonChangeSize(mCurrentPhoto);
            showPhotoPanel(true);
            listProperties.clear();
            listProperties.add(PROPERTIES.PHOTO_SIZE); // чтобы задержаться на этом уровне, а не выходить на MAIN
            showInThirdRow(R.layout.submenu_empty);
            mLastProps.clear();
            mLastProps.add(PROPERTIES.SIZEX);
            mLastProps.add(PROPERTIES.SIZEY);
            minValForSeekBar.clear();
            maxValForSeekBar.clear();
            showInSecondRow(R.layout.submenu_photo_sizes);
            SeekBar seekBar = (SeekBar) mainActivity.findViewById(R.id.seekBar);
            setParamsForSeekBar(seekBar, FRAME_SIZE_X_MIN_IN_PERCENT, FRAME_SIZE_X_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.SIZEX));
            seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener1);

            SeekBar seekBar4 = (SeekBar) mainActivity.findViewById(R.id.seekBar2);

            setParamsForSeekBar(seekBar4, FRAME_SIZE_Y_MIN_IN_PERCENT, FRAME_SIZE_Y_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.SIZEY));
            seekBar4.setOnSeekBarChangeListener(onSeekBarChangeListener2);

        } else if (prop == PROPERTIES.STICKERPROP) {
            // After the sticker submenu is drawn, the size bar is shown at once by recursing into
            // the SIZESTICKER branch with no clicked view.
            hideButtonsShape();
            showInFirstRow(R.layout.submenu_empty_with_height);
            showInSecondRow(R.layout.submenu_sticker_prop);
            showPanel(PROPERTIES.SIZESTICKER, null);
        } else if (prop == PROPERTIES.SIZESTICKER) {
            showInFirstRow(R.layout.submenu_empty_with_height);
            setOneProp(PROPERTIES.SIZESTICKER);
            // getCurrentValue(prop) reads the size for the current target after SIZESTICKER has
            // become slot 0.
            showSeekBar(SIZESTICKER_MIN, SIZESTICKER_MAX, getCurrentValue(prop), 3);

        } else if (prop == PROPERTIES.ROTATESTICKER) {
            showInFirstRow(R.layout.submenu_empty_with_height);
            setOneProp(PROPERTIES.ROTATESTICKER);
            showSeekBarRotation(-180, 180, getCurrentValue(prop), 3);

        } else if (prop == PROPERTIES.ROTATETEXT) {
            showInFirstRow(R.layout.submenu_empty_with_height);
            setOneProp(PROPERTIES.ROTATETEXT);
            // Text rotation uses the same -180 to 180 rotation bar as stickers.
            showSeekBarRotation(-180, 180, getCurrentValue(prop), 3);

        } else if (prop == PROPERTIES.TEXT) {
            hideButtonsShape();
            // Text editing opens on the font list, with FONT as slot 0 for the typeface clicks.
            showInFirstRow(R.layout.submenu_empty_with_height);
            showInSecondRow(R.layout.submenu_text);
            showFontsChoicer(getFonts());
            setOneProp(PROPERTIES.FONT);
        } else if (prop == PROPERTIES.FONT) {
            setOneProp(PROPERTIES.FONT);
            showFontsChoicer(getFonts());
        } else if (prop == PROPERTIES.TEXTSIZE) {
            // The bar is filled using prop explicitly, and TEXTSIZE becomes slot 0 afterwards. The
            // single-bar listener reads slot 0 only when the bar is moved, so this order still
            // works.
            showSeekBar(TEXTSIZE_MIN, TEXTSIZE_MAX, getCurrentValue(prop), 3);
            setOneProp(PROPERTIES.TEXTSIZE);
        } else if (prop == PROPERTIES.TEXTCOLOR) {
            setOneProp(PROPERTIES.TEXTCOLOR);
            // TEXTCOLOR becomes slot 0 before the list is built, so colour clicks go to the text.
            showColorChoice(UtilsColors.getColors(prop), 3);
        }
    }

    /**
     * Width and height both come from small_shape_preview_size, so the preview is square.
     */
    public void setShapeInPreviewView(int shapeType, FrameShapePreview view) {
        view.setShape(shapeType, (int) mainActivity.getResources().getDimension(R.dimen.small_shape_preview_size),
                (int) mainActivity.getResources().getDimension(R.dimen.small_shape_preview_size));

    }

    /**
     * Buttons are only ever disabled here. With no decor items the size, scatter, rotate and
     * distance buttons are disabled, and with fewer than two items alternation is also disabled.
     * Enabled states come from the freshly inflated submenu.
     */
    public void updateDecorMenu() {
        if (mainActivity.getCountOfItemDecor() < 1) {
            Button btn = (Button)mainActivity.findViewById(R.id.buttonDecorSize);
            btn.setEnabled(false);
            btn = (Button)mainActivity.findViewById(R.id.buttonDecorScatter);
            btn.setEnabled(false);
            btn = (Button)mainActivity.findViewById(R.id.buttonDecorRotate);
            btn.setEnabled(false);
            btn = (Button)mainActivity.findViewById(R.id.buttonDecorDistance);
            btn.setEnabled(false);
        }
        if (mainActivity.getCountOfItemDecor() < 2) {
            Button btn = (Button)mainActivity.findViewById(R.id.buttonDecorAlternation);
            btn.setEnabled(false);
        }
    }

    public ArrayList<String> getFonts() {
        return mainActivity.getArrayFonts();
    }

    /**
     * Row 3 gets the font list, and a click sends the typeface name to slot 0 of mLastProps.
     */
    public void showFontsChoicer(ArrayList<String> fonts) {
        showInThirdRow(R.layout.submenu_fonts);
        RecyclerView horizontalRecyclerView = mainActivity.findViewById(R.id.horizontal_recycler_view_fonts);
        horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
        horizontalRecyclerView.setAdapter(new FontsAdapter(fonts, new FontsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String typeface) {
                setCurrentValue(typeface);
            }
        }));

    }

    /**
     * Row 1 holds the frame list. Adapter position 0 maps to frame -1 and position 3 maps to frame
     * 2, and that index becomes both the local target and the activity's current frame.
     */
    public void showFramePanel(boolean withSubFrames) {
        showInFirstRow(R.layout.submenu_frames);

        ArrayList<DragFrame> frames = mainActivity.getFrames(withSubFrames);
        RecyclerView horizontalRecyclerView = mainActivity.findViewById(R.id.horizontal_recycler_view_frame);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new FrameAdapter(frames, new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DragFrame frame) {
                mCurrentPhoto = position - 1;
                mainActivity.setCurrentFrame(position - 1);

                mainActivity.animationFrame(position - 1);
            }
        }));
    }

    public void showPhotoPanel(boolean withSubFrames) {
        // A negative target, such as after the all-photos button, is replaced by photo 0 so the
        // list has a selection to mark.
        if (mCurrentPhoto < 0) {
            mCurrentPhoto = 0;
            mainActivity.setCurrentPhoto(mCurrentPhoto);
        }
        showInFirstRow(R.layout.submenu_select_photo);
        ArrayList<SelectPhoto> photos = new ArrayList<>();

        // One entry per photo, with only the current one marked selected.
        for (int i = 0; i < mainActivity.getQuantityPhotos(); i++) {
            SelectPhoto ph = new SelectPhoto(i);
            if (i == mCurrentPhoto) ph.setSelected(true);

            photos.add(ph);
        }

        RecyclerView horizontalRecyclerView = mainActivity.findViewById(R.id.horizontal_recycler_view_photos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new PhotoAdapter(photos, new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SelectPhoto photo) {

                // Handles for the old photo are hidden before the target changes, since
                // hideButton* takes the index that is about to be replaced.
                if (getLastProp() == PROPERTIES.SHIFT) {  // убрать стрелки движения фрагмента
                    mainActivity.hideButtonMove(mCurrentPhoto);
                }
                else if (getLastProp() == PROPERTIES.PHOTO_ROTATION) { // убрать точку вращения фрагмента
                    mainActivity.hideButtonRotate(mCurrentPhoto);
                }
                else if (getLastProp() == PROPERTIES.PHOTO_SIZE) {
                    mainActivity.hideButtonChangeSize(mCurrentPhoto);
                }


                mCurrentPhoto = photo.getIndex();
                mainActivity.selectFrame(mCurrentPhoto);
                mainActivity.setCurrentPhoto(mCurrentPhoto);
                mainActivity.animationPhoto(mCurrentPhoto);

                // Move arrows are shown for the new photo. The rotation and resize levels are
                // redrawn with showPanel so their handles and bars read the new photo's values.
                if (getLastProp() == PROPERTIES.SHIFT) {
                    mainActivity.showButtonMove(mCurrentPhoto);
                }
                else if (getLastProp() == PROPERTIES.PHOTO_ROTATION) {
                    showPanel(PROPERTIES.PHOTO_ROTATION, null);
                }
                else if (getLastProp() == PROPERTIES.PHOTO_SIZE) {
                    showPanel(PROPERTIES.PHOTO_SIZE, null);
                }
            }
        }));
    }

    private void showInFirstRow(int layoutId) {
        changeView(R.id.firstRowOfProperties, layoutId);
    }

    private void showInSecondRow(int layoutId) {
        changeView(R.id.secondRowOfProperties, layoutId);
    }

    private void showInThirdRow(int layoutId) {
        changeView(R.id.thirdRowOfProperties, layoutId);
    }

    /**
     * Replaces the row's content with a freshly inflated layout. The inflate call passes the row
     * as parent so layout params apply, but does not attach, and addView then attaches it. Any
     * view looked up before this call belongs to the removed content.
     */
    private void changeView(int layoutIdView, int layoutIdContent) {
        ViewGroup layout = mainActivity.findViewById(layoutIdView);
        layout.removeAllViews();
        layout.addView(mainActivity.getLayoutInflater().inflate(layoutIdContent, layout, false));
    }

    /**
     * A null property is ignored. The flag true and the current target are passed through to
     * setProperty.
     */
    public void setCurrentValue(PROPERTIES prop, int value) {
        if (prop != null) {
            mainActivity.setProperty(prop, value, true, mCurrentPhoto);
        }
    }

    /**
     * The typeface goes to whatever property is in slot 0 of mLastProps.
     */
    public void setCurrentValue(String typeface) {
        PROPERTIES prop = getCurrentProp();
        mainActivity.setCurrentTextProperty(prop, typeface);
    }

    /**
     * Sends the value for slot 0 of mLastProps and logs it. Nothing is sent when that property is
     * null.
     */
    public void setCurrentValue(int value) {
        PROPERTIES prop = getCurrentProp();
        if (prop != null) {
            Log.d("ContentValues", "debug prop " + prop + " value " + value);
            mainActivity.setProperty(prop, value, true, mCurrentPhoto);
        }
    }

    /**
     * Returns 0 when slot 0 holds null. Otherwise it reads the current value of that property for
     * the target frame.
     */
    public int getCurrentValue() {
        if (getCurrentProp() != null)
            return mainActivity.getCurrentVal(getCurrentProp(), mCurrentPhoto);
        return 0;
    }

    public int getCurrentValue(PROPERTIES prop) {
        return mainActivity.getCurrentVal(prop, mCurrentPhoto);
    }

    /**
     * Requires mLastProps to be non-empty, because ArrayList.get(0) throws
     * IndexOutOfBoundsException on an empty list.
     */
    public PROPERTIES getCurrentProp() {
        return mLastProps.get(0);
    }

    private void deleteLastProp() {
        if (listProperties.size() > 0)
            listProperties.remove(listProperties.size() - 1);
    }

    /**
     * Returns null rather than throwing when the stack is empty, so the comparisons in backEvents
     * and the photo list are false.
     */
    public PROPERTIES getLastProp() {
        if (listProperties.size() > 0)
            return listProperties.get(listProperties.size() - 1);
        else
            return null;
    }

    /**
     * A folder click shows that folder's items in the same row, replacing the folder list. The
     * list then scrolls by the adapter's distance in the direction of the click, and clicking the
     * same position again does not scroll.
     */
    private void showFoldersDecor(ArrayList<DecorFolder> decorFolders, final int row) {
        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_recycle_decor);
        } else {
            showInThirdRow(R.layout.submenu_recycle_decor);
        }

        final RecyclerView horizontalRecyclerView = mainActivity.findViewById(R.id.horizontal_recycler_view_decor);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new DecorFolderAdapter(decorFolders, new DecorFolderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DecorFolder decorFolder, int distance) {
                showItemsDecor(utilsDecor.getItemsDecorsByFolder(decorFolder.getDecorType()),row);
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(distance, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-distance, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    /**
     * Grid of all decor items, with the column count taken from the display width. The folder
     * spinner shows the entry at folderPosition.
     */
    private void showItemsDecorAll(ArrayList<ItemOfDecor> items, int folderPosition) {
        oldPosition = 0;
        showInThirdRow(R.layout.submenu_all_decors);
        spinnerArrayFolders = utilsDecor.getArrayListFolders(mainActivity);
        Spinner spinner = mainActivity.findViewById(R.id.folders_spinner);
        spinner.setAdapter(new ArrayAdapter<>(mainActivity, android.R.layout.simple_spinner_item, spinnerArrayFolders));
        spinner.setSelection(folderPosition, false);
        // Passing false means the selection is not animated.
        spinner.setOnItemSelectedListener(mainActivity);

        final RecyclerView verticalRecyclerView = mainActivity.findViewById(R.id.recycler_view_decor);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        verticalRecyclerView.setHasFixedSize(true);
        verticalRecyclerView.setLayoutManager(new GridLayoutManager(mainActivity, calculateQuantityOfColumns(mainActivity)));
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        verticalRecyclerView.setAdapter(new DecorItemAdapter(items, new DecorItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ItemOfDecor item, int distance) {
                mainActivity.setItemDecor(item, true);
            }
        }));
    }

    /**
     * The "All" entry shows every decor item. Any other name shows the items of the first folder
     * whose name matches, and a name with no match redraws nothing. The position is passed back so
     * the redrawn spinner keeps the entry.
     */
    public void spinnerItemSelect(int position){
        String decorFolderName = spinnerArrayFolders.get(position);
        if (!(decorFolderName).equals(mainActivity.getString(R.string.menu_all))) {
            for (DecorFolder dc : utilsDecor.getDecorFolders(mainActivity)) {
                if (dc.getName().equals(decorFolderName)) {
                    showItemsDecorAll(utilsDecor.getItemsDecorsByFolder(dc.getDecorType()), position);
                    break;
                }
            }
        }
        else {
            showItemsDecorAll(utilsDecor.getItemsDecors(), position);
        }
    }

    /**
     * The result is truncated to a whole number. For example, a display width of 1000 px and an
     * item width of 120 px gives 8.33, so 8 columns.
     */
    public static int calculateQuantityOfColumns(Context context) {
        int result = 0;
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        float columnWidth = context.getResources().getDimension(R.dimen.recycle_item_width);
        result = (int)((float) displayWidth /columnWidth);


        return result;
    }

    /**
     * A folder click always fills row 3 with that folder's stickers, whatever row the folders are
     * in.
     */
    private void showStikersFolders(ArrayList<StickerFolder> stickerFolders, final int row) {
        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_sticker_folders);
        } else {
            showInThirdRow(R.layout.submenu_sticker_folders);
        }

        final RecyclerView horizontalRecyclerView = mainActivity.findViewById(R.id.horizontal_recycler_view_sticker_folder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new StickerFolderAdapter(stickerFolders, new StickerFolderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, StickerFolder stickerFolder, int distance) {
                showStikersItems(utilsStickers.getItemsByFolder(stickerFolder.getType()), 3);
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(distance, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-distance, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    /**
     * An empty list shows an empty placeholder of fixed height and returns early, so no recycler
     * is looked up in that case. Each click adds the sticker at (0, 0) and scrolls one item width
     * toward the click.
     */
    private void showStikersItems(ArrayList<Sticker> items, final int row) {// row - on which row? second - upper row, thrid - bottom row
        oldPosition = 0;
        if (row == 2) {
            if (items.size() == 0) {
                showInSecondRow(R.layout.submenu_empty_with_height);
                return;
            }



            showInSecondRow(R.layout.submenu_sticker_items);
        } else {
            if (items.size() == 0) {
                showInThirdRow(R.layout.submenu_empty_with_height);
                return;
            }
            showInThirdRow(R.layout.submenu_sticker_items);
        }

        final int stepSize = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);

        final RecyclerView horizontalRecyclerView
                = mainActivity.findViewById(R.id.horizontal_recycler_view_sticker);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new StickerAdapter(items, new StickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Sticker sticker) {
                float x = 0;
                float y = 0;

                mainActivity.addSticker(sticker,x, y );

                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(stepSize, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-stepSize, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }



    /**
     * Draws the frame's own decor items as a list that can be dragged and selected. Row 1 or 2 is
     * used as given, and any other row number uses row 3.
     */
    private void showDragItemsDecor(ArrayList<ItemOfDecor> items, final int row) {
        if (row == 1) {
            showInFirstRow(R.layout.submenu_decors_drag);
        } else if (row == 2) {
            showInSecondRow(R.layout.submenu_decors_drag);
        } else {
            showInThirdRow(R.layout.submenu_decors_drag);
        }

        final RecyclerView horizontalRecyclerView = mainActivity.findViewById(R.id.horizontal_recycler_view_decors);
        horizontalRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter and the touch helper are kept in fields because setItemDecor and startDrag
        // reach them later.
        mDecorItemDragAdapter = new DecorItemDragAdapter(mainActivity, items, mainActivity);

        // The callback wraps the adapter, so drag and swipe events reach the adapter's list.
        EditItemTouchHelperCallback callback = new EditItemTouchHelperCallback(mDecorItemDragAdapter);
        mItemTouchHelperDecor = new ItemTouchHelper(callback);



        mItemTouchHelperDecor.attachToRecyclerView(horizontalRecyclerView);
        horizontalRecyclerView.setAdapter(mDecorItemDragAdapter);

        // releasing a touch on the basket deletes all selected decor items
        final ImageView imageView = (ImageView)mainActivity.findViewById(R.id.basket_delete);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int action = event.getAction();
                // Only ACTION_UP deletes, and the handler returns true so the basket receives the
                // rest of each gesture.
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        ArrayList<Boolean> list = mDecorItemDragAdapter.getListSelect();
                        // The loop runs from the end so that removing index i does not shift the
                        // unvisited lower indexes. For example, flags [true, false, true] delete
                        // item 2 and then item 0.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i)) {
                                mainActivity.deleteDecor(i);
                                mDecorItemDragAdapter.onItemDismiss(i);
                            }
                        }
                        break;
                }
                return true;
            }
        });

    }


    /**
     * Refreshes the draggable list when it exists, and does nothing before showDragItemsDecor has
     * run.
     */
    public void setItemDecor() {
        if (mDecorItemDragAdapter != null)
            mDecorItemDragAdapter.updateList();
    }

    /**
     * Requires showDragItemsDecor to have created the touch helper, since the helper field starts
     * as null.
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelperDecor.startDrag(viewHolder);
    }

    private void showUserItemsDecor(ArrayList<ItemOfDecor> items, final int row) {
        // All decor is selected in the activity first. DECOR_DETAIL is pushed only if it is not
        // already on top, so repeated calls do not stack duplicates.
        mainActivity.selectDecorateAll();
        if(getLastProp() != PROPERTIES.DECOR_DETAIL) listProperties.add(PROPERTIES.DECOR_DETAIL);

        oldPosition = 0;
        if (row == 1) {
            showInFirstRow(R.layout.submenu_items_decor);
        } else if (row == 2) {
            showInSecondRow(R.layout.submenu_items_decor);
        } else {
            showInThirdRow(R.layout.submenu_items_decor);
        }

        final RecyclerView horizontalRecyclerView = mainActivity.findViewById(R.id.horizontal_recycler_view_decor);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        // Selecting or unselecting an item forwards its position, so later decor edits apply to
        // the selected set.
        horizontalRecyclerView.setAdapter(new UserDecorItemAdapter(items, new UserDecorItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ItemOfDecor decorFolder, int distance, boolean isSelected) {
                if (isSelected)
                    mainActivity.selectDecoratedItem(position);
                else
                    mainActivity.unSelectDecoratedItem(position);
            }
        }));
    }

    /**
     * Also pushes DECOR_DETAIL only when it is not already on top. Each click sets the decor item
     * with the flag true and scrolls toward the click.
     */
    private void showItemsDecor(ArrayList<ItemOfDecor> items, final int row) {
        if(getLastProp() != PROPERTIES.DECOR_DETAIL) listProperties.add(PROPERTIES.DECOR_DETAIL);

        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_recycle_decor);
        } else {
            showInThirdRow(R.layout.submenu_recycle_decor);
        }

        final RecyclerView horizontalRecyclerView = mainActivity.findViewById(R.id.horizontal_recycler_view_decor);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new DecorItemAdapter(items, new DecorItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ItemOfDecor item, int distance) {
                mainActivity.setItemDecor(item, true);
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(distance, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-distance, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    private void showColorChoice(ArrayList<TextColor> colors, final int row) {

        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_filling_colors);
        } else {
            showInThirdRow(R.layout.submenu_filling_colors);
        }

        final int stepSize = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);

        final RecyclerView horizontalRecyclerView
                = mainActivity.findViewById(R.id.horizontal_recycler_view_color);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new ColorAdapter(colors, new ColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextColor color) {
                // An empty entry turns the background off with setWithBck(false). Any other entry
                // sends its colour as the value of slot 0.
                if (!color.isEmpty())
                    setCurrentValue(color.getColor());
                else
                    mainActivity.setWithBck(false);
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(stepSize, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-stepSize, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    /**
     * The emboss layout reuses the recycler id horizontal_recycler_view_gradient. A click applies
     * the emboss to slot 0 of mLastProps.
     */
    private void showEmbossChoice(ArrayList<TextEmboss> embosses, final int row) {

        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_emboss_recycler);
        } else {
            showInThirdRow(R.layout.submenu_emboss_recycler);
        }

        final int stepSize = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);

        final RecyclerView horizontalRecyclerView
                = mainActivity.findViewById(R.id.horizontal_recycler_view_gradient);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new EmbossAdapter(embosses, new EmbossAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextEmboss emboss) {
                mainActivity.setEmboss(getCurrentProp(), emboss);
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(stepSize, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-stepSize, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    /**
     * Shares the emboss layout and recycler id, and applies the clicked shadow to slot 0.
     */
    private void showShadowChoice(ArrayList<TextShadow> embosses, final int row) {

        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_emboss_recycler);
        } else {
            showInThirdRow(R.layout.submenu_emboss_recycler);
        }

        final int stepSize = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);

        final RecyclerView horizontalRecyclerView
                = mainActivity.findViewById(R.id.horizontal_recycler_view_gradient);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new ShadowAdapter(embosses, new ShadowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextShadow emboss) {
                mainActivity.setShadow(getCurrentProp(), emboss);
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(stepSize, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-stepSize, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    private void showGradientChoice(ArrayList<TextGradient> gradients, final int row) {
        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_filling_gradient);
        } else {
            showInThirdRow(R.layout.submenu_filling_gradient);
        }

        final int stepSize = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);

        final RecyclerView horizontalRecyclerView
                = mainActivity.findViewById(R.id.horizontal_recycler_view_gradient);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new GradientAdapter(gradients, new GradientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextGradient gradient) {
                // As in the colour list, an empty entry turns the background off, and any other
                // entry sets the gradient for slot 0.
                if (!gradient.isEmpty()) {
                    mainActivity.setGradient(getCurrentProp(), gradient);

                } else {
                    mainActivity.setWithBck(false);
                }

                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(stepSize, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-stepSize, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    private void showTemplatesChoice(ArrayList<ReadyTemplate> templates, final int row) {
        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_recycle_templates);
        } else {
            showInThirdRow(R.layout.submenu_recycle_templates);
        }

        final int stepSize = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);

        final RecyclerView horizontalRecyclerView
                = mainActivity.findViewById(R.id.horizontal_recycler_view_templates);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new ReadyTemplateAdapter(templates, new ReadyTemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ReadyTemplate readyTemplate) {
                // Loading a template does not change listProperties or mLastProps.
                mainActivity.loadTemplate(readyTemplate);
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(stepSize, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-stepSize, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    /**
     * SHAPE is pushed each time, the shape list fills row 1, the parameter bars for the given
     * shape fill row 2, and row 3 is emptied.
     */
    public void openShapeChoice(int currentShape) {

        listProperties.add(PROPERTIES.SHAPE); // чтобы задержаться на этом уровне, а не выходить на предыдущий
        showShapeChoice(utilsFrame.getItemsShapes());
        openParamShapeChoice(currentShape);
        showInThirdRow(R.layout.submenu_empty);
    }

    /**
     * Three bars, for ambient, specular and blur radius, in slots 0 to 2. The lists are cleared
     * first so setParamsForSeekBar appends in the same order as mLastProps.
     */
    public void openEmbossParams() {
        mLastProps.clear();
        mLastProps.add(PROPERTIES.EMBOSS_AMBIENT);
        mLastProps.add(PROPERTIES.EMBOSS_SPECULAR);
        mLastProps.add(PROPERTIES.EMBOSS_BLUR_RADIUS);

        minValForSeekBar.clear();
        maxValForSeekBar.clear();
        showInSecondRow(R.layout.submenu_emboss);
        SeekBar seekBar = (SeekBar) mainActivity.findViewById(R.id.seekBar1);
        setParamsForSeekBar(seekBar, EMBOSS_AMBIENT_MIN, EMBOSS_AMBIENT_MAX, getCurrentValue(PROPERTIES.EMBOSS_AMBIENT));
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener1);

        SeekBar seekBar4 = (SeekBar) mainActivity.findViewById(R.id.seekBar2);

        setParamsForSeekBar(seekBar4, EMBOSS_SPECULAR_MIN, EMBOSS_SPECULAR_MAX, getCurrentValue(PROPERTIES.EMBOSS_SPECULAR));
        seekBar4.setOnSeekBarChangeListener(onSeekBarChangeListener2);

        SeekBar seekBar5 = (SeekBar) mainActivity.findViewById(R.id.seekBar3);

        setParamsForSeekBar(seekBar5, EMBOSS_BLUR_RADIUS_MIN, EMBOSS_BLUR_RADIUS_MAX, getCurrentValue(PROPERTIES.EMBOSS_BLUR_RADIUS));
        seekBar5.setOnSeekBarChangeListener(onSeekBarChangeListener3);
    }

    public void openParamShapeChoice(int currentShape) {

        // Oval and heart get two bars for width and height. Polygons and rounded rectangles add a
        // corner radius bar, and stars add an inner radius bar and then a corner radius bar. A
        // shape in none of these lists leaves the rows and mLastProps as they were.
        if ((currentShape == ListConstants.SHAPE_OVAL) ||
                (currentShape == ListConstants.SHAPE_HEART)
        ) {

            mLastProps.clear();
            mLastProps.add(PROPERTIES.SIZEX);
            mLastProps.add(PROPERTIES.SIZEY);

            minValForSeekBar.clear();
            maxValForSeekBar.clear();
            showInSecondRow(R.layout.submenu_shape_param_oval);
            SeekBar seekBar = (SeekBar) mainActivity.findViewById(R.id.seekBar1);
            setParamsForSeekBar(seekBar, FRAME_SIZE_X_MIN_IN_PERCENT, FRAME_SIZE_X_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.SIZEX));
            seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener1);


            SeekBar seekBar4 = (SeekBar) mainActivity.findViewById(R.id.seekBar2);

            setParamsForSeekBar(seekBar4, FRAME_SIZE_Y_MIN_IN_PERCENT, FRAME_SIZE_Y_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.SIZEY));
            seekBar4.setOnSeekBarChangeListener(onSeekBarChangeListener2);
        }
        else if(
                (currentShape == ListConstants.SHAPE_RECTANGULAR) ||
                        (currentShape == ListConstants.SHAPE_TRIANGLE) ||
                        (currentShape == ListConstants.SHAPE_PENTAGON) ||
                        (currentShape == ListConstants.SHAPE_HEXAGON) ||
                        (currentShape == ListConstants.SHAPE_OCTAGON) ||
                        (currentShape == ListConstants.SHAPE_RECTANGULAR_ROUNDED_1) ||
                        (currentShape == ListConstants.SHAPE_RECTANGULAR_ROUNDED_2)
        )
        {

            mLastProps.clear();
            mLastProps.add(PROPERTIES.SIZEX);
            mLastProps.add(PROPERTIES.SIZEY);
            mLastProps.add(PROPERTIES.ROUNDED_SIZE);

            minValForSeekBar.clear();
            maxValForSeekBar.clear();
            showInSecondRow(R.layout.submenu_shape_param_polygon);
            SeekBar seekBar = (SeekBar) mainActivity.findViewById(R.id.seekBar1);
            setParamsForSeekBar(seekBar, FRAME_SIZE_X_MIN_IN_PERCENT, FRAME_SIZE_X_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.SIZEX));
            seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener1);


            SeekBar seekBar4 = (SeekBar) mainActivity.findViewById(R.id.seekBar2);

            setParamsForSeekBar(seekBar4, FRAME_SIZE_Y_MIN_IN_PERCENT, FRAME_SIZE_Y_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.SIZEY));
            seekBar4.setOnSeekBarChangeListener(onSeekBarChangeListener2);

            SeekBar seekBar5 = (SeekBar) mainActivity.findViewById(R.id.seekBar3);

            setParamsForSeekBar(seekBar5, ROUNDED_SIZE_MIN, ROUNDED_SIZE_MAX, getCurrentValue(PROPERTIES.ROUNDED_SIZE));
            seekBar5.setOnSeekBarChangeListener(onSeekBarChangeListener3);
        }
        else if(
                (currentShape == ListConstants.SHAPE_STAR_5) ||
                        (currentShape == ListConstants.SHAPE_STAR_6) ||
                        (currentShape == ListConstants.SHAPE_STAR_8) ||
                        (currentShape == ListConstants.SHAPE_STAR_10) ||
                        (currentShape == ListConstants.SHAPE_STAR_12)
        )
        {

            mLastProps.clear();
            mLastProps.add(PROPERTIES.SIZEX);
            mLastProps.add(PROPERTIES.SIZEY);
            mLastProps.add(PROPERTIES.INNER_RADIUS);
            mLastProps.add(PROPERTIES.ROUNDED_SIZE);

            minValForSeekBar.clear();
            maxValForSeekBar.clear();
            showInSecondRow(R.layout.submenu_shape_param_star);
            SeekBar seekBar = (SeekBar) mainActivity.findViewById(R.id.seekBar1);
            setParamsForSeekBar(seekBar, FRAME_SIZE_X_MIN_IN_PERCENT, FRAME_SIZE_X_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.SIZEX));
            seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener1);


            SeekBar seekBar4 = (SeekBar) mainActivity.findViewById(R.id.seekBar2);

            setParamsForSeekBar(seekBar4, FRAME_SIZE_Y_MIN_IN_PERCENT, FRAME_SIZE_Y_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.SIZEY));
            seekBar4.setOnSeekBarChangeListener(onSeekBarChangeListener2);

            SeekBar seekBar5 = (SeekBar) mainActivity.findViewById(R.id.seekBar3);

            setParamsForSeekBar(seekBar5, INNER_RADIUS_MIN_IN_PERCENT, INNER_RADIUS_MAX_IN_PERCENT, getCurrentValue(PROPERTIES.INNER_RADIUS));
            seekBar5.setOnSeekBarChangeListener(onSeekBarChangeListener3);

            SeekBar seekBar6 = (SeekBar) mainActivity.findViewById(R.id.seekBar4);

            setParamsForSeekBar(seekBar6, ROUNDED_SIZE_MIN, ROUNDED_SIZE_MAX, getCurrentValue(PROPERTIES.ROUNDED_SIZE));
            seekBar6.setOnSeekBarChangeListener(onSeekBarChangeListener4);
        }

    }

    /**
     * The bar runs 0..max-min, and progress is the value shifted by min. Example: min -5, max 30,
     * val 10 gives max 35 and progress 15. Bounds are appended, so callers clear minValForSeekBar
     * and maxValForSeekBar first and call this in slot order. The bar's listener is set only after
     * this returns, so the initial progress is not written back as a value.
     */
    private void setParamsForSeekBar(SeekBar seekBar, int min, int max, int val) {
        seekBar.setMax(max - min);
        seekBar.setProgress(val - min);
        minValForSeekBar.add(min);
        maxValForSeekBar.add(max);
    }

    /**
     * The item view cache of 1000 keeps the shape previews once they are built. A click sets the
     * shape for the current target and scrolls one item width toward the click.
     */
    public void showShapeChoice(ArrayList<ItemShape> shapes) {

        oldPosition = 0;
        showInFirstRow(R.layout.submenu_shape);

        final int stepSize = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);

        final RecyclerView horizontalRecyclerView
                = mainActivity.findViewById(R.id.horizontal_recycler_view);
        horizontalRecyclerView.setItemViewCacheSize(1000);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new ShapeAdapter(shapes, new ShapeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ItemShape shape) {
                mainActivity.setShape(shape.getType(), mCurrentPhoto);
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(stepSize, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-stepSize, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    private void showTextureChoice(ArrayList<TextTexture> textures, final int row) {
        oldPosition = 0;
        if (row == 2) {
            showInSecondRow(R.layout.submenu_filling_texture);
        } else {
            showInThirdRow(R.layout.submenu_filling_texture);
        }

        PROPERTIES prop = getCurrentProp();
        // The own-texture button is made visible only when texturing the background frame.
        if ( (prop == PROPERTIES.BCK_TEXTURE_FILLING) &&
                (mCurrentPhoto == ListConstants.NUMBER_BCK_FRAME)) {
            Button btn = (Button)mainActivity.findViewById(R.id.buttonYourTexture);
            if (btn != null) btn.setVisibility(View.VISIBLE);

        }

        final int stepSize = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);

        final RecyclerView horizontalRecyclerView
                = mainActivity.findViewById(R.id.horizontal_recycler_view_texture);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        horizontalRecyclerView.setAdapter(new TextureAdapter(textures, new TextureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextTexture textTexture) {
                // An empty entry turns the background off. Any other entry sets the texture for
                // slot 0.
                if (!textTexture.isEmpty()) {
                    mainActivity.setTexture(getCurrentProp(), textTexture);

                } else {
                    mainActivity.setWithBck(false);
                }
                if (position > oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(stepSize, 0);
                    // Scroll right
                } else if (position < oldPosition) {
                    horizontalRecyclerView.smoothScrollBy(-stepSize, 0);
                    // Scroll left
                }
                oldPosition = position;
            }
        }));
    }

    /**
     * When the picker view is present, a brightness slider is attached and the initial colour is
     * set to lang_bck. Each colour reported by the listener is sent to slot 0 of mLastProps.
     */
    public void showColorPicker(final int row){
        if (row == 2) {
            showInSecondRow(R.layout.submenu_colorpicker);
        } else {
            showInThirdRow(R.layout.submenu_colorpicker);
        }

        final ColorPickerView pv = mainActivity.findViewById(R.id.colorPickerView);
        if (pv != null) {
            BrightnessSlideBar bsp = mainActivity.findViewById(R.id.brightnessSlide);
            pv.attachBrightnessSlider(bsp);
            pv.setInitialColorRes(R.color.lang_bck);
            pv.setColorListener(new ColorListener() {
                @Override
                public void onColorSelected(
                        @ColorInt int color,
                        boolean fromUser
                ) {
                    setCurrentValue(color);                }
            });
        }


    }

    /**
     * Redraws the panel of slot 0, replacing the picker with that property's normal choices.
     */
    public void hideColorPicker(){
        showPanel(getCurrentProp(), null);
    }

    /**
     * Only rows 1, 2 and 3 inflate a bar. For any other number the lookup in seekBarSetVal finds
     * whatever seekBar is already on screen.
     */
    void showSeekBar(int min, int max, int curVal, int rowPosition) { // rowPosition - которое окно выбрать: row1, row2 или row3
        if (rowPosition == 2)
            showInSecondRow(R.layout.submenu_seekbar);
        if (rowPosition == 3)
            showInThirdRow(R.layout.submenu_seekbar);
        if (rowPosition == 1)
            showInFirstRow(R.layout.submenu_seekbar);

        seekBarSetVal(min, max, curVal);
    }

    void showSeekBarRotation(int min, int max, int curVal, int rowPosition) { // rowPosition - которое окно выбрать: row1, row2 или row3
        if (rowPosition == 2)
            showInSecondRow(R.layout.submenu_seekbar_rotation);
        if (rowPosition == 3)
            showInThirdRow(R.layout.submenu_seekbar_rotation);
        if (rowPosition == 1)
            showInFirstRow(R.layout.submenu_seekbar_rotation);

        seekBarSetVal(min, max, curVal);
    }


    /**
     * Resets the bounds lists to a single slot and attaches this class as listener only after the
     * progress is set. For example, min -180, max 180 and value 45 give max 360 and progress 225.
     */
    void seekBarSetVal(int min, int max, int curVal) {
        SeekBar seekBar = (SeekBar) mainActivity.findViewById(R.id.seekBar);
        seekBar.setMax(max - min);
        seekBar.setProgress(curVal - min);
        minValForSeekBar.clear();
        minValForSeekBar.add(min);
        maxValForSeekBar.clear();
        maxValForSeekBar.add(max);
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Progress plus the slot 0 minimum gives the value. In the 2 to 10 decor size bar, progress 3
     * sends 5. It fires for user drags and for setProgress calls made by the plus and minus
     * buttons.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        setCurrentValue(seekBar.getProgress() + minValForSeekBar.get(0));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void showButtonsShape() {
        mainActivity.showButtonsShape();
    }

    /**
     * Hides the shape buttons and also puts the activity back in photo state.
     */
    public void hideButtonsShape() {
        mainActivity.hideButtonsShape();
        mainActivity.setStatePhoto();
    }

    private void unCheckShift() {
        // Finds the button for the current step and gives it the inactive colour. The big and
        // medium checks are exclusive, and the small check is separate.
        if (shift == SHIFT_BIG) {
            TextView btn = (TextView)mainActivity.findViewById(R.id.buttonValue50);
            btn.setBackgroundColor(MOTION_NOACTIVE);
        }
        else if (shift == SHIFT_MEDIUM) {
            TextView btn = (TextView)mainActivity.findViewById(R.id.buttonValue10);
            btn.setBackgroundColor(MOTION_NOACTIVE);
        }

        if (shift == SHIFT_SMALL) {
            TextView btn = (TextView)mainActivity.findViewById(R.id.buttonValue1);
            btn.setBackgroundColor(MOTION_NOACTIVE);
        }
    }

    /**
     * Mirror of unCheckShift. It colours the button for the current step as active, so the step
     * buttons must already be inflated.
     */
    private void checkShift() {
        if (shift == SHIFT_BIG) {
            TextView btn = (TextView)mainActivity.findViewById(R.id.buttonValue50);
            btn.setBackgroundColor(MOTION_ACTIVE);
        }
        else if (shift == SHIFT_MEDIUM) {
            TextView btn = (TextView)mainActivity.findViewById(R.id.buttonValue10);
            btn.setBackgroundColor(MOTION_ACTIVE);
        }

        if (shift == SHIFT_SMALL) {
            TextView btn = (TextView)mainActivity.findViewById(R.id.buttonValue1);
            btn.setBackgroundColor(MOTION_ACTIVE);
        }
    }
}
