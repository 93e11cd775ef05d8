/*
 * Builds one movable sticker on screen: the constructor inflates a frame, loads the image into it
 * with Picasso and wires three touch listeners. Touching the image selects the sticker through
 * MainActivity and drags the frame. The rotate button turns the frame about its centre, and the
 * delete button asks for confirmation before removal. The image and rotate listeners share the
 * single mode field, so one gesture is tracked at a time. Property changes arrive through
 * setCurrentValue and are read back with getCurrentValue, while getBitmap renders the image at a
 * chosen factor.
 */
package com.branelor.photoframes.photoframespluscollage.Stickers;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * One placed sticker: the image sits in an inflated frame with rotate and delete buttons, and the
 * frame is what gets moved, rotated and scaled. mode is NONE idle, DRAG dragging, ZOOM a second
 * pointer down, ROTATE rotating.
 */
public class StickerContainer {

    /**
     * Written by both the image and rotate-button listeners; a drag move is applied only while
     * this is DRAG and a rotation only while it is ROTATE.
     */
    int mode = ListConstants.NONE;
    /**
     * Last raw screen position of the dragging finger; each move adds only the distance travelled
     * since this point.
     */
    PointF start = new PointF();
    float centreX;
    float centreY;
    float initAngle = 0;
    /**
     * The rotate button grows to the bigger scale while held and returns to this initial scale on
     * release.
     */
    float buttonRotateInitScale = 1;
    float buttonRotateBiggerScale = (float) 1.25;
    Context mContext;
    /**
     * Uniform scale of the whole frame, buttons included; changeScale multiplies it, while the
     * size property sets it outright.
     */
    private float mScaleFactor = 1f;
    float mContainerWidth;
    float mContainerHeight;
    long startTime = 0;
    static final int MAX_DURATION = 500;
    boolean mFlipVertical = false;
    boolean mFlipHorizontal = false;
    public String mPathUrl;
    public int mResourceId;
    private String TAG = "StickerClass";
    /**
     * True for stickers placed by the user. StickersManager's restore overload sets it false, so
     * deleteNotByUser can remove only those.
     */
    private boolean addByUser = true;

    FrameLayout containerLayout;
    ImageButton rotateButton;
    ImageButton deleteButton;

    public ImageView imgView;

    public StickerContainer(Context context, float posx, float posy, float width, float height, String pathUrl, int resourceId) {
        mContext = context;
        mPathUrl = pathUrl;
        mResourceId = resourceId;

        // Inflated without a parent; StickersManager adds the frame to its layer after
        // construction, and translation holds the position.
        containerLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.container_sticker, null, false);
        containerLayout.setTranslationX(posx);
        containerLayout.setTranslationY(posy);

        // Zero means no size was given, so it becomes WRAP_CONTENT, a negative constant; the view
        // then wraps the image and fitted skips the resize. For example, width 0 and height 120
        // give a wrap-content width and an image loaded unresized.
        if (width == 0) width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (height == 0) height = ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) width, (int) height);

        imgView = new ImageView(mContext);
        imgView.setLayoutParams(layoutParams);
        // A resource id of 0 or more wins over the URL. Sticker's resource constructor leaves the
        // URL empty and its URL constructor leaves the id at -1, so only one branch applies to
        // either kind.
        if (resourceId >= 0) {
            fitted(Picasso.get().load(resourceId), width, height).into(imgView);
        } else if (pathUrl.length() > 0) {
            fitted(Picasso.get().load(pathUrl), width, height).into(imgView);
        }

        RelativeLayout containerLayoutImg = containerLayout.findViewById(R.id.containerImgView);
        containerLayoutImg.addView(imgView);

        rotateButton = containerLayout.findViewById(R.id.buttonRotate);
        deleteButton = containerLayout.findViewById(R.id.buttonDelete);

        // Returning true consumes ACTION_DOWN, which the later MOVE and UP events of the gesture
        // need in order to reach this listener.
        imgView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        start.set(event.getRawX(), event.getRawY());
                        Log.d(TAG, "mode=DRAG" );
                        mode = ListConstants.DRAG;
                        // Selecting on every touch makes the touched sticker the target of
                        // property edits and shows its handles.
                        selectContainer();
                        startTime = System.currentTimeMillis();
                        break;
                    // A second finger switches off dragging, so MOVE events are ignored until a
                    // finger lifts; no scaling is done here.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        mode = ListConstants.ZOOM;
                        Log.d(TAG, "mode=ZOOM" );
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode == ListConstants.DRAG) {
                            // getX already includes the translation, so adding the finger's step
                            // gives the new position; with getX 100, start.x 300 and raw x 320,
                            // the frame moves to 120.
                            float newX = containerLayout.getX() - start.x + event.getRawX();
                            float newY = containerLayout.getY() - start.y + event.getRawY();
                            containerLayout.setTranslationX(newX);
                            containerLayout.setTranslationY(newY);
                            // Resetting the anchor makes the next move add only its own step
                            // instead of the whole distance from the first touch.
                            start.set(event.getRawX(), event.getRawY());
                        }
                        break;
                    // Lifting any finger ends the gesture, so a drag does not resume when one of
                    // two fingers is released.
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP:
                        mode = ListConstants.NONE;
                        break;
                }
                return true;
            }
        });

        rotateButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // The frame rotates about its centre by default, so rotation doesn't move
                        // this point; the integer division truncates odd sizes. The parent's place
                        // on the screen is added, since the finger is in screen coordinates.
                        int[] parentOnScreen = new int[2];
                        ((View) containerLayout.getParent()).getLocationOnScreen(parentOnScreen);
                        centreX = parentOnScreen[0] + containerLayout.getX() + (containerLayout.getWidth() / 2);
                        centreY = parentOnScreen[1] + containerLayout.getY() + (containerLayout.getHeight() / 2);
                        initAngle = (float) (Math.atan2(event.getRawY() - centreY, event.getRawX() - centreX) * 180 / Math.PI);
                        // Subtracting the current rotation stores the finger's offset from the
                        // frame's angle, so the frame does not jump on the first move. For
                        // example, a finger at 45 degrees on a frame already at 30 gives 15, and
                        // moving the finger to 90 degrees then sets the rotation to 75.
                        initAngle = initAngle - containerLayout.getRotation();
                        mode = ListConstants.ROTATE;
                        rotateButton.setScaleX(buttonRotateBiggerScale);
                        rotateButton.setScaleY(buttonRotateBiggerScale);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode == ListConstants.ROTATE) {
                            float newAngle = (float) (Math.atan2(event.getRawY() - centreY, event.getRawX() - centreX) * 180 / Math.PI);
                            containerLayout.setRotation(newAngle - initAngle);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        mode = ListConstants.NONE;
                        rotateButton.setScaleX(buttonRotateInitScale);
                        rotateButton.setScaleY(buttonRotateInitScale);
                        break;
                }
                return true;
            }
        });

        deleteButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    // The dialog opens on touch-down; the sticker is removed only from the
                    // positive button, and cancelling leaves it in place.
                    case MotionEvent.ACTION_DOWN:
                        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                        alert.setMessage(R.string.message_deletesticker);
                        alert.setPositiveButton(R.string.message_delete, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteStickerContainer();
                            }
                        });

                        alert.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alert.show();
                        break;
                }
                return true;
            }
        });

    }

    /**
     * A wrap-content side (below 0) leaves the image at its own size, since the loader resizes
     * only to sizes above 0.
     */
    private static RequestCreator fitted(RequestCreator request, float width, float height) {
        return width > 0 && height > 0 ? request.resize((int) width, (int) height).centerInside() : request;
    }

    /**
     * Hides both handles and the frame background, leaving only the image; showContainerAttribute
     * reverses it.
     */
    public void hideContainerAttribute() {
        deleteButton.setVisibility(View.GONE);
        rotateButton.setVisibility(View.GONE);
        containerLayout.setBackgroundResource(0);
    }

    public void showContainerAttribute() {
        deleteButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        containerLayout.setBackgroundResource(R.drawable.viewbck);
    }

    /**
     * Empties the frame first, then asks MainActivity to drop this container.
     */
    public void deleteStickerContainer() {
        containerLayout.removeAllViews();
        ((MainActivity) mContext).deleteStickerContainer(this);
    }

    /**
     * Selects this sticker before notifying the activity, so it is already current when the
     * activity handles the rotate request.
     */
    public void startRotate(){
        selectContainer();
        ((MainActivity) mContext).startRotateTextContainer();
    }

    /**
     * Multiplies rather than replaces, so repeated gesture steps accumulate: 1.1 applied twice
     * from 1 gives 1.21. Scaling the frame also scales the buttons inside it.
     */
    public void changeScale(float scaleFactor) {
        mScaleFactor *= scaleFactor;
        containerLayout.setScaleX(mScaleFactor);
        containerLayout.setScaleY(mScaleFactor);
    }

    /**
     * Shows only this sticker's handles and does not hide those of other stickers itself.
     */
    public void selectContainer() {
        ((MainActivity) mContext).selectStickerContainer(this);
        showContainerAttribute();
    }

    /**
     * SIZESTICKER sets an absolute scale of value over SIZESTICKER_DEFAULT, so a value equal to
     * the default gives scale 1 and twice the default gives 2. The flip commands ignore value and
     * toggle on each call.
     */
    public void setCurrentValue(ListConstants.PROPERTIES command, int value, boolean finish) {

        if (command == ListConstants.PROPERTIES.SIZESTICKER) {
            mScaleFactor = (float)value / ListConstants.SIZESTICKER_DEFAULT;;
            containerLayout.setScaleX(mScaleFactor);
            containerLayout.setScaleY(mScaleFactor);
        } else if (command == ListConstants.PROPERTIES.ROTATESTICKER) {
            containerLayout.setRotation(value);
        } else if (command == ListConstants.PROPERTIES.STICKER_VERTICAL_FLIP) {
            setFlipVertical();
        } else if (command == ListConstants.PROPERTIES.STICKER_HORIZONTAL_FLIP) {
            setFlipHorizontal();
        }

    }

    /**
     * The inverse of the size setting, truncated to int; rotation is truncated too, and any other
     * command reads 0.
     */
    public int getCurrentValue(ListConstants.PROPERTIES command) {
        int value = 0;

        if (command == ListConstants.PROPERTIES.SIZESTICKER) {
                value = (int)(mScaleFactor * ListConstants.SIZESTICKER_DEFAULT);
                Log.d(TAG,"debug SIZESTICKER " + value);
        } else if (command == ListConstants.PROPERTIES.ROTATESTICKER) {
            value = (int)containerLayout.getRotation();
        }

        return value;
    }

    /**
     * Flips apply to the image, not the frame, so the buttons are never mirrored; each call
     * toggles, so two calls restore the original.
     */
    public void setFlipVertical() {
        mFlipVertical = !mFlipVertical;
        if (imgView != null) {
            if (mFlipVertical) {
                imgView.setScaleY(-1);
            } else {
                imgView.setScaleY(1);
            }
        }
    }

    public void setFlipHorizontal() {
        mFlipHorizontal = !mFlipHorizontal;
        if (imgView != null) {
            if (mFlipHorizontal) {
                imgView.setScaleX(-1);
            } else {
                imgView.setScaleX(1);
            }
        }
    }

    public boolean getFlipVertical() {
        return mFlipVertical;
    }

    public boolean getFlipHorizontal() {
        return mFlipHorizontal;
    }

    public void show() {
        containerLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        containerLayout.setVisibility(View.GONE);
    }

    public FrameLayout getView() {
        return containerLayout;
    }

    public float getPosX() {
        return containerLayout.getTranslationX();
    }

    public float getPosY() {
        return containerLayout.getTranslationY();
    }

    /**
     * The image's laid-out width, which is 0 until the first layout pass.
     */
    public float getWidth() {
        if (imgView != null) {
            return imgView.getWidth();
        }
        return 0;
    }

    public float getHeight() {
        if (imgView != null) {
            return imgView.getHeight();
        }
        return 0;
    }

    public float getAngle() {
        return containerLayout.getRotation();
    }

    /**
     * Pulls the sticker back only when its translation is past the right or bottom edge, placing
     * it 10 pixels inside; with width 1000 and translation 1200 it moves to 990. Negative
     * positions are left as they are.
     */
    public void checkPosition(float widthContainer, float heightContainer) {
        mContainerWidth = widthContainer;
        mContainerHeight = heightContainer;

        if (containerLayout.getTranslationX() > mContainerWidth) {
            containerLayout.setTranslationX(mContainerWidth - 10f);
        }

        if (containerLayout.getTranslationY() > mContainerHeight) {
            containerLayout.setTranslationY(mContainerHeight - 10f);
        }
    }

    public float getScale() {
        return mScaleFactor;
    }

    /**
     * The bitmap is the frame's size times koeff, so a 200 by 100 frame with koeff 2 gives 400 by
     * 200. Drawing the image's parent scaled by koeff and shifted by its offset places the image
     * as it sits in the frame. The image flips are applied, but the frame's own rotation and scale
     * are not.
     */
    public Bitmap getBitmap(float koeff) {
        Bitmap b = Bitmap.createBitmap((int)(containerLayout.getWidth() * koeff), (int)(containerLayout.getHeight() * koeff), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        View image = (View) imgView.getParent();
        c.scale(koeff, koeff);
        c.translate(image.getLeft(), image.getTop());
        image.draw(c);
        return b;
    }

    public int getResourceId() {
        return mResourceId;
    }

    public void setAddByUser(boolean state) {
        addByUser = state;
    }

    public boolean getAddByUser() {
        return addByUser;
    }
}
