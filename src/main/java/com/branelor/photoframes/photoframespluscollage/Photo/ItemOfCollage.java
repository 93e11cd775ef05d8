/*
 * Manages one photo cell of a collage. It inflates a FrameLayout that holds the clipped photo view
 * (ImageViewShape), a PhotoFrame border and four handle buttons, then places the container by
 * translation so that its visual centre lands on initCenterX/initCenterY. Touches on the handles
 * rotate, drag or resize the item, and the menu and resize actions are handed to MainActivity by
 * item number; the context is cast to MainActivity throughout. Sizes are kept as percentages of
 * screen width and height and turned into pixels as screen*percent/100, with a margin added for
 * frame thickness and shadow. mShiftX/mShiftY mirror the container translation and are changed
 * only through setShiftX/setShiftY, which return the delta so callers can move the centre by the
 * same amount; drawOnCanvas reuses those shifts to render onto an export canvas.
 */
package com.branelor.photoframes.photoframespluscollage.Photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branelor.photoframes.photoframespluscollage.Frame.PhotoFrame;
import com.branelor.photoframes.photoframespluscollage.Frame.UtilsFrames;
import com.branelor.photoframes.photoframespluscollage.GlideApp;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.R;

import java.io.File;

/**
 * What an edit does depends on mState: in PHOTO, moves go to the picture inside its shape; in
 * CONTAINER, they go to the whole item; in REPLACE, a tap asks the activity to swap photos.
 */
public class ItemOfCollage {
    //класс для работы с фоткой пользователя
    private Context mContext;
    /**
     * Root of the inflated layout. Its translation is the item's position in the panel and its
     * rotation is the item's rotation.
     */
    private FrameLayout mContainer;
    /**
     * On-screen handles inside the container. showButtonsShape toggles move and scale together,
     * while rotate has its own show/hide methods.
     */
    private ImageButton buttonMenu,buttonMove,buttonRotate, buttonScale;
    private PhotoFrame mPhotoFrame; // вьюшка для отрисовки рамок
    private ImageViewShape mImageViewShape;

    /**
     * loadPhoto returns at once while this is null, even if mUri is set.
     */
    private String mPath = null;
    /**
     * When non-null, loadPhoto uses this instead of a file URI built from mPath.
     */
    private Uri mUri = null;

    /**
     * Set from percentages in the constructor and refreshed only by the CENTER_X/CENTER_Y branches
     * of setCurrentVal; loadPhoto uses it as Glide's target size.
     */
    private int mWidthInPx = 0;//ширина в пикселях
    private int mHeightInPx = 0;//высота в пикселях
    private int initCenterX = 0;//центр в подрезанном окошке
    private int initCenterY = 0;//центр в подрезанном окошке
    /**
     * In the constructor, this value plus the shadow size is treated as a percentage of screen
     * size. setCurrentVal and setResizeScreen refresh it from the frame view and add it directly
     * as pixels.
     */
    private float randThickness;//ширина рамки
    /**
     * On touch-down, stores the finger angle minus the current rotation, so later moves rotate
     * relative to where the finger started.
     */
    private float initAngle = 0;//угол для вращения кнопки
    private float buttonRotateInitScale = 1f;// обычный масштаб кнопок
    private float buttonRotateBiggerScale = 1.5f;// масштаб нажатой кнопки

    /**
     * Pivot in raw screen coordinates. Rotation uses the item centre; scaling uses the container
     * centre shifted down by the size_ico dimension.
     */
    private float centerRotateX, centerRotateY; // центр поворота/масштабирования
    /**
     * Last container translation worked out from a centre point. After the constructor it is only
     * written by the centre setters.
     */
    private int dX, dY; // трансляция по x и по y

    /**
     * Candidate translation during a drag, computed from the current shift plus the finger delta.
     */
    private float mPositionXinPx, mPositionYinPx;
    /**
     * Index that identifies this item in every MainActivity callback.
     */
    private int mNumber;

    public enum MOVESTATE {NONE, DRAG, ZOOM, ROTATE}
    public enum STATE {NONE, PHOTO, CONTAINER, REPLACE}

    private STATE mState = STATE.PHOTO;

    /**
     * Set on touch-down by a handle. MOVE events act only while the matching state is set, and UP
     * resets it to NONE.
     */
    private MOVESTATE moveState = MOVESTATE.NONE;
    /**
     * Raw screen point of the previous touch event. It is reset after each drag step so that
     * deltas are incremental.
     */
    private PointF start = new PointF();
    /**
     * Sum of the ±90 steps, never wrapped, so four minus presses give -360. The container rotation
     * is mAngleMain+mAngleAppend, and the photo is given the negated sum.
     */
    private float mAngleMain = 0;
    /**
     * Fine rotation from PHOTO_ROTATION. It replaces the previous value rather than adding to it.
     */
    private float mAngleAppend = 0;
    /**
     * Mirror of the container translation. It must change only through setShiftX/setShiftY so that
     * the returned deltas stay correct.
     */
    private float mShiftX = 0, mShiftY = 0;

    /**
     * Builds the view tree and positions it. Example: widthX=40 with screenWidthPx=1000 gives
     * mWidthInPx=400; with centre x 500 and thickness plus shadow summing to 3, the margin is
     * 30px, so dX = 500-200-30 = 270.
     */
    public ItemOfCollage(Context context, UtilsFrames utilsFrames, int shape,
                         int screenWidthPx, int screenHeightPx, ViewGroup mViewPanel, int number,
                         int widthX, int heightY, int centerPtinPxX, int centerPtinPxY) {
        mContext = context;
        randThickness = ListConstants.FRAME_THICKNESS_DEFAULT;
        mNumber = number;
        initCenterX = centerPtinPxX;
        initCenterY = centerPtinPxY;
        // Multiplying before dividing keeps integer precision; dividing first would truncate
        // 40/100 to 0.
        mWidthInPx = widthX * screenWidthPx / 100;
        mHeightInPx = heightY * screenHeightPx / 100;
        // выгружаем разметку
        mContainer = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.item_of_collage, mViewPanel, false);

        mImageViewShape = mContainer.findViewById(R.id.imageView);
        // The shape gets half-width and half-height in pixels along with the raw percentages and
        // screen size.
        mImageViewShape.initData(shape, mWidthInPx / 2, mHeightInPx / 2, widthX, heightY,
                screenWidthPx, screenHeightPx);

        // Insets the photo by the frame-plus-shadow margin so the border and shadow can be drawn
        // around it inside the same container.
        mImageViewShape.setTranslationX(((randThickness + ListConstants.SIZE_FOR_SHADOWS) * screenWidthPx / 100));
        mImageViewShape.setTranslationY((randThickness + ListConstants.SIZE_FOR_SHADOWS) * screenHeightPx / 100);

        // центрируем контейнер по заданной точке с учетом рамки и тени
        dX = centerPtinPxX - mWidthInPx / 2 - (int) ((randThickness + ListConstants.SIZE_FOR_SHADOWS) * screenWidthPx / 100);
        dY = centerPtinPxY - mHeightInPx / 2 - (int) ((randThickness + ListConstants.SIZE_FOR_SHADOWS) * screenHeightPx / 100);
        mContainer.setTranslationX(dX);
        mContainer.setTranslationY(dY);
        // Assigned directly because the translation was applied on the lines above; this keeps the
        // mirror equal to the real translation before any setShiftX call computes a delta.
        mShiftX = dX;
        mShiftY = dY;

        // Returns false so the photo view's own touch handling still receives the event; this
        // listener only marks the item selected on touch-down.
        mImageViewShape.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        selectContainer();
                        break;
                }
                return false;
            }
        });

        buttonRotate = mContainer.findViewById(R.id.buttonRotate);

        // Rotation handle. It sets the container rotation directly and leaves mAngleMain and
        // mAngleAppend unchanged, so a later PHOTO_ROTATION command recomputes the rotation from
        // those two fields.
        buttonRotate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        centerRotateX = initCenterX;
                        centerRotateY = initCenterY;
                        // Converts the angle from pivot to finger into degrees. Example: a finger
                        // straight below the centre gives atan2(dy>0, 0) = 90; with the container
                        // already at 30 degrees, initAngle becomes 60, and a later finger angle of
                        // 120 sets the rotation to 60.
                        initAngle = (float) (Math.atan2(event.getRawY() - centerRotateY, event.getRawX() - centerRotateX) * 180 / Math.PI);
                        // atan2 yields -180..180, so this maps it to 0..360. MOVE events skip this
                        // step, but a resulting 360-degree difference looks the same on screen.
                        if (initAngle < 0) initAngle += 360;
                        initAngle -= mContainer.getRotation();
                        moveState = MOVESTATE.ROTATE;
                        buttonRotate.setScaleX(buttonRotateBiggerScale);
                        buttonRotate.setScaleY(buttonRotateBiggerScale);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (moveState == MOVESTATE.ROTATE) {
                            float angle = (float) (Math.atan2(event.getRawY() - centerRotateY, event.getRawX() - centerRotateX) * 180 / Math.PI);
                            mContainer.setRotation(angle - initAngle);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        moveState = MOVESTATE.NONE;
                        buttonRotate.setScaleX(buttonRotateInitScale);
                        buttonRotate.setScaleY(buttonRotateInitScale);
                        break;
                }
                // Consumes every event so that MOVE and UP keep coming to this handle for the
                // whole gesture.
                return true;
            }
        });
        // Drag handle. It moves the whole container and the stored centre together by the finger's
        // movement.
        buttonMove = mContainer.findViewById(R.id.buttonMove);
        buttonMove.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        start.set(event.getRawX(), event.getRawY());
                        moveState = MOVESTATE.DRAG;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (moveState == MOVESTATE.DRAG) {
                            // New translation is the current shift plus the finger delta since the
                            // last event. Example: shift 270, start 600, finger at 615 gives 285.
                            mPositionXinPx = -start.x + getShiftX() + event.getRawX();
                            mPositionYinPx = -start.y + getShiftY() + event.getRawY();

                            // setShiftX returns the applied change (15 in the example above), so
                            // the centre moves exactly as far as the container.
                            initCenterX += setShiftX(mPositionXinPx);
                            initCenterY += setShiftY(mPositionYinPx);
                            start.set(event.getRawX(), event.getRawY());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        moveState = MOVESTATE.NONE;
                        break;
                    // Lifting a secondary finger also ends the drag.
                    case MotionEvent.ACTION_POINTER_UP:
                        moveState = MOVESTATE.NONE;
                        break;
                }
                return true;
            }
        });
        buttonScale = mContainer.findViewById(R.id.buttonResize);
        buttonScale.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Resize handle. The distance from the pivot becomes a size in percent, which is
                // passed to MainActivity for this item.
                int newSizeX , newSizeY;
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        selectContainer();
                        moveState = MOVESTATE.ZOOM;
                        buttonScale.setScaleX(buttonRotateBiggerScale);
                        buttonScale.setScaleY(buttonRotateBiggerScale);
                        // getWidth/2 is integer division. The pivot mixes parent-relative
                        // translation with an offset, while the finger uses raw screen
                        // coordinates.
                        centerRotateX = mContainer.getTranslationX() + mContainer.getWidth() / 2;
                        centerRotateY = mContainer.getTranslationY() + mContainer.getHeight() / 2 + context.getResources().getDimensionPixelSize(R.dimen.size_ico);
                        start.set(event.getRawX(), event.getRawY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (moveState == MOVESTATE.ZOOM) {
                            // новый размер в процентах от экрана: удвоенное расстояние от центра
                            newSizeX = (int) (((event.getRawX() - centerRotateX) * 200) / mImageViewShape.getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH));
                            newSizeY = (int) (((event.getRawY() - centerRotateY) * 200) / mImageViewShape.getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT));
                            // Width values outside the allowed range are dropped, so the width
                            // stops changing at the limit.
                            if ((newSizeX >= ListConstants.FRAME_SIZE_X_MIN_IN_PERCENT) && (newSizeX <= ListConstants.FRAME_SIZE_X_MAX_IN_PERCENT)) {
                                ((MainActivity)mContext).setProperty(ListConstants.PROPERTIES.SIZEX,newSizeX,true,mNumber);
                            }
                            // Height values outside the range are clamped to the nearest limit and
                            // still sent.
                            if ((newSizeY >= ListConstants.FRAME_SIZE_Y_MIN_IN_PERCENT) && (newSizeY <= ListConstants.FRAME_SIZE_Y_MAX_IN_PERCENT)) {
                                ((MainActivity)mContext).setProperty(ListConstants.PROPERTIES.SIZEY,newSizeY,true,mNumber);
                            } else if (newSizeY < ListConstants.FRAME_SIZE_Y_MIN_IN_PERCENT) {
                                ((MainActivity)mContext).setProperty(ListConstants.PROPERTIES.SIZEY,ListConstants.FRAME_SIZE_Y_MIN_IN_PERCENT,true,mNumber);
                            } else if (newSizeY > ListConstants.FRAME_SIZE_Y_MAX_IN_PERCENT) {
                                ((MainActivity)mContext).setProperty(ListConstants.PROPERTIES.SIZEY,ListConstants.FRAME_SIZE_Y_MAX_IN_PERCENT,true,mNumber);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        moveState = MOVESTATE.NONE;
                        buttonScale.setScaleX(buttonRotateInitScale);
                        buttonScale.setScaleY(buttonRotateInitScale);
                        break;
                }
                return true;
            }
        });

        buttonMenu = mContainer.findViewById(R.id.buttonMenu);
        // Opens the popup on touch-down rather than on click, and consumes the gesture.
        buttonMenu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        showMenu(buttonMenu);
                        break;
                }
                return true;
            }
        });

        // Placeholder shown until a photo loads. Tapping it selects this item and asks the
        // activity to start picking a file.
        LinearLayout tapLoadFile = mContainer.findViewById(R.id.tapLoadFile);
        tapLoadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectContainer();
                showFileChoicer();
            }
        });

        mPhotoFrame = mContainer.findViewById(R.id.frameView);
        // Lets the frame utility attach a frame to this item's PhotoFrame, using the starting
        // thickness.
        utilsFrames.addRandFrame(this, mPhotoFrame, randThickness);

    }

    /**
     * Builds the item like the other constructor, then records the file path and starts the
     * asynchronous load. The size and centre arguments are reordered before delegating.
     */
    public ItemOfCollage(Context context, UtilsFrames utilsFrames, int shape, String path,
                         int centerPtinPxX, int centerPtinPxY, int widthX, int heightY,
                         int screenWidthPx, int screenHeightPx, ViewGroup mViewPanel, int number) {
        this (context,utilsFrames,shape,screenWidthPx,screenHeightPx, mViewPanel, number,
                widthX,heightY,centerPtinPxX,centerPtinPxY);
        mPath = path;
        loadPhoto();
    }

    /**
     * Positions the container from an absolute centre x. Because the centre is set absolutely, the
     * delta returned by setShiftX is not needed. Example: centre 500, screen 1000, SIZEX 40 gives
     * a half-width of 200; with a 2% shadow (20px) and a 10px frame, dX = 500-200-20-10 = 270.
     */
    public void setCenterXFromTemplate (double value) {
        initCenterX = (int) value;
        dX = initCenterX-getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH)
                *getCurrentVal(ListConstants.PROPERTIES.SIZEX)/200
                -(int)(ListConstants.SIZE_FOR_SHADOWS*getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH)/100f)
                -(int)mPhotoFrame.getFrameThickness();
        setShiftX(dX);
    }

    /**
     * Vertical counterpart of setCenterXFromTemplate, using screen height and SIZEY.
     */
    public void setCenterYFromTemplate (double value) {
        initCenterY = (int) value;
        dY = initCenterY-getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT)
                *getCurrentVal(ListConstants.PROPERTIES.SIZEY)/200
                -(int)(ListConstants.SIZE_FOR_SHADOWS*getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT)/100f)
                -(int)mPhotoFrame.getFrameThickness();
        setShiftY(dY);
    }

    public void setStatePhoto () {
        mState = STATE.PHOTO;
    }

    public void setStateContainer () {
        mState = STATE.CONTAINER;
    }

    /**
     * Tells the activity that this item is selected before acting on the state. CONTAINER shows
     * the move and scale handles, REPLACE asks the activity to replace using this item's number,
     * and PHOTO does nothing more.
     */
    public void selectContainer () {
        ((MainActivity)mContext).selectContainer(this);
        if (mState == STATE.CONTAINER) {
            showButtonsShape();
        } else if (mState == STATE.REPLACE) {
            ((MainActivity)mContext).replacePhoto(mNumber);
        }
    }

    public float getRotation () {
        return mContainer.getRotation();
    }

    /**
     * Returns the stored int centre widened to float.
     */
    public float getCenterX () {
        return initCenterX;
    }

    public float getCenterY () {
        return initCenterY;
    }

    public void showMenu () {
        showMenu(buttonMenu);
    }

    /**
     * Selects the item, then anchors the popup to a shared anchor layout moved horizontally to the
     * button's on-screen left edge. Each menu entry forwards to the activity with this item's
     * number or to a local helper; the close entry just dismisses the menu.
     */
    public void showMenu (View v) {
        ((MainActivity) mContext).selectContainer(this);

        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);
        RelativeLayout root = (RelativeLayout) ((MainActivity) mContext).findViewById(R.id.anchorLayout);
        root.setTranslationX(rect.left);
        PopupMenu popupMenu = new PopupMenu(mContext,root);
        popupMenu.inflate(R.menu.popup_menu_photo);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.pictureMenuClose:
                        popupMenu.dismiss();
                        return true;
                    case R.id.pictureLayerTop:
                        ((MainActivity) mContext).layerToTop(mNumber);
                        return true;
                    case R.id.pictureLayerUp:
                        ((MainActivity) mContext).layerUp(mNumber);
                        return true;
                    case R.id.pictureLayerBottom:
                        ((MainActivity) mContext).layerOnBottom(mNumber);
                        return true;
                    case R.id.pictureLayerDown:
                        ((MainActivity) mContext).layerDown(mNumber);
                        return true;
                    case R.id.pictureMenuChangeFrame:
                        showFrameProp();
                        return true;
                    case R.id.pictureMenuShift:
                        changeShift();
                        return true;
                    case R.id.pictureMenuChangeSize:
                        changeSize();
                        return true;
                    case R.id.pictureMenuRotate:
                        startRotate();
                        return true;
                    case R.id.pictureMenuReplacePhoto:
                        prepareReplacePhoto();
                        return true;
                    case R.id.pictureMenuChangeForm:
                        showChangeForm();
                        return true;
                    case R.id.pictureMenuChangePhoto:
                        showFileChoicer();
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();
    }

    /**
     * Hides only the frame view; the photo stays visible. INVISIBLE keeps the frame's layout
     * space.
     */
    public void removeViewFromContainer () {
        mPhotoFrame.setVisibility(View.INVISIBLE);
    }

    public void addViewToContainer () {
        mPhotoFrame.setVisibility(View.VISIBLE);
    }

    private void showFileChoicer () {
        ((MainActivity)mContext).changePhotoStart();
    }

    /**
     * Marks this item as the source of a swap before telling the activity which number is being
     * replaced.
     */
    private void prepareReplacePhoto () {
        mState = STATE.REPLACE;
        ((MainActivity) mContext).prepareReplacePhoto(mNumber);
    }

    /**
     * Marks this item as a possible swap target and shows the label. Invalidating makes the shape
     * redraw its replace overlay right away.
     */
    public void showReplacePhotoHere () {
        mState = STATE.REPLACE;
        TextView tvReplaceHere = mContainer.findViewById(R.id.tvReplaceHere);
        tvReplaceHere.setVisibility(View.VISIBLE);
        mImageViewShape.showReplacePhotoHere();
        mImageViewShape.invalidate();
    }

    /**
     * Always returns to PHOTO, whatever state was set before showReplacePhotoHere.
     */
    public void hideReplacePhotoHere () {
        TextView tvReplaceHere = mContainer.findViewById(R.id.tvReplaceHere);
        tvReplaceHere.setVisibility(View.GONE);
        mImageViewShape.hideReplacePhotoHere();
        mImageViewShape.invalidate();
        mState = STATE.PHOTO;
    }

    private void startRotate () {
        ((MainActivity)mContext).changeRotation(mNumber);
    }

    private void changeSize () {
        ((MainActivity)mContext).changeSize(mNumber);
    }

    private void changeShift () {
        ((MainActivity)mContext).changeShift(mNumber);
    }

    private void showFrameProp () {
        ((MainActivity)mContext).setCurrentFrame(mNumber);
    }

    private void showChangeForm(){
        ((MainActivity)mContext).openShapeChoice(getCurrentVal(ListConstants.PROPERTIES.TYPE));
    }

    private void layerUp () {
        ((MainActivity)mContext).layerUp(mNumber);
    }

    private void layerDown () {
        ((MainActivity)mContext).layerDown(mNumber);
    }

    public void bringToFront (){
        mContainer.bringToFront();
    }

    /**
     * Shows the handles, then plays a scale pulse from INIT_SCALE_ANIM to END_SCALE_ANIM. The
     * listener starts the reverse set when the first ends or is cancelled, so the container scales
     * back to INIT_SCALE_ANIM.
     */
    public void animationPhoto() {

        showButtonsShape();
        // анимируем
        AnimatorSet animatorX = new AnimatorSet();
        animatorX.play(ObjectAnimator.ofFloat(mContainer,View.SCALE_X,
                ListConstants.INIT_SCALE_ANIM,ListConstants.END_SCALE_ANIM))
                .with(ObjectAnimator.ofFloat(mContainer,View.SCALE_Y,
                        ListConstants.INIT_SCALE_ANIM,ListConstants.END_SCALE_ANIM));
        animatorX.setDuration(ListConstants.TIME_ANIMATION_SHOW);
        animatorX.setInterpolator(new DecelerateInterpolator());

        final AnimatorSet animatorXInver = new AnimatorSet();
        animatorXInver.play(ObjectAnimator.ofFloat(mContainer,View.SCALE_X,
                ListConstants.END_SCALE_ANIM,ListConstants.INIT_SCALE_ANIM))
                .with(ObjectAnimator.ofFloat(mContainer,View.SCALE_Y,
                        ListConstants.END_SCALE_ANIM,ListConstants.INIT_SCALE_ANIM));
        animatorXInver.setDuration(ListConstants.TIME_ANIMATION_HIDE);
        animatorXInver.setInterpolator(new DecelerateInterpolator());

        animatorX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animatorXInver.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animatorXInver.start();
            }
        });
        animatorX.start();
    }

    /**
     * Rotation and centre come from this class; every other property, such as the size percentages
     * and screen size, comes from the shape view. The float rotation is truncated, so 45.7 becomes
     * 45.
     */
    public int getCurrentVal(ListConstants.PROPERTIES prop) {
        if (prop == ListConstants.PROPERTIES.PHOTO_ROTATION) return (int) mAngleAppend;
        if (prop == ListConstants.PROPERTIES.CONTAINER_ROTATION) return (int)mContainer.getRotation();
        if (prop == ListConstants.PROPERTIES.CENTER_X) return initCenterX;
        if (prop == ListConstants.PROPERTIES.CENTER_Y) return initCenterY;
        return mImageViewShape.getCurrentVal(prop);
    }

    /**
     * Re-applies the current size percentages so the shift and inner offset are recomputed with
     * the current thickness, then passes the same sizes to the frame view.
     */
    public void updateSize () {
        setCurrentVal(ListConstants.PROPERTIES.SIZEX,getCurrentVal(ListConstants.PROPERTIES.SIZEX),true);
        setCurrentVal(ListConstants.PROPERTIES.SIZEY,getCurrentVal(ListConstants.PROPERTIES.SIZEY),true);
        mPhotoFrame.setCurrentProp(ListConstants.PROPERTIES.SIZEX, getCurrentVal(ListConstants.PROPERTIES.SIZEX), true);
        mPhotoFrame.setCurrentProp(ListConstants.PROPERTIES.SIZEY, getCurrentVal(ListConstants.PROPERTIES.SIZEY), true);
    }

    public void showButtonsShape () {
        buttonMove.setVisibility(View.VISIBLE);
        buttonScale.setVisibility(View.VISIBLE);
    }

    public void hideButtonsShape () {
        buttonMove.setVisibility(View.INVISIBLE);
        buttonScale.setVisibility(View.INVISIBLE);
    }

    public void showButtonMove() {
        buttonMove.setVisibility(View.VISIBLE);
    }

    public void showButtonRotate() {
        buttonRotate.setVisibility(View.VISIBLE);
    }

    public void showButtonChangeSize() {
        buttonScale.setVisibility(View.VISIBLE);
    }

    public void hideButtonMove() {
        buttonMove.setVisibility(View.INVISIBLE);
    }

    public void hideButtonRotate() {
        buttonRotate
                .setVisibility(View.INVISIBLE);
    }

    public void hideButtonChangeSize() {
        buttonScale.setVisibility(View.INVISIBLE);
    }

    /**
     * Both values are stored before loading. A null path stops the load even when a URI is given.
     */
    public void loadPhoto (Uri mUri, String mPath) {
        this.mPath = mPath;
        this.mUri = mUri;
        loadPhoto();
    }

    public String getPath () {
        return mPath;
    }


    /**
     * Loads the image asynchronously with Glide, downscaled to mWidthInPx by mHeightInPx. On
     * success, the drawable is set, the size is re-applied so the shape recomputes for the new
     * picture, and the placeholder is hidden. On failure, only a debug log is written and the
     * placeholder stays visible.
     */
    private void loadPhoto () {
        if (mPath == null) return;

        // Built from mPath every time, even when mUri takes precedence below.
        final Uri preimage = Uri.fromFile(new File(this.mPath));

        Uri imageUri = null;
        if (mUri != null) {
            imageUri = mUri;
        } else imageUri = preimage;

        SimpleTarget simpleTarget = new SimpleTarget<BitmapDrawable>() {
            @Override
            public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
                mImageViewShape.setImageDrawable(resource);
                mImageViewShape.setCurrentVal(ListConstants.PROPERTIES.SIZEX,
                        getCurrentVal(ListConstants.PROPERTIES.SIZEX),true);
                mImageViewShape.setCurrentVal(ListConstants.PROPERTIES.SIZEY,
                        getCurrentVal(ListConstants.PROPERTIES.SIZEY),true);

                LinearLayout tapLoadFile = mContainer.findViewById(R.id.tapLoadFile);
                tapLoadFile.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Log.d ("debug", "onLoadFailed " );
            }
        };
        GlideApp.with(mContext).load(imageUri).override(mWidthInPx,mHeightInPx)
                .dontAnimate()
                .error(R.drawable.back_photoshop)
                .into(simpleTarget);
    }

    /**
     * Renders the item onto an export canvas. The photo sits at the shift plus the caller's
     * width/height offset plus the inner photo translation, all multiplied by rootScale. The frame
     * is drawn at the shift alone times rootScale, and only when the frame view does not report
     * itself removed. Both use the container rotation.
     */
    public void drawOnCanvas(Canvas canvas, Matrix root, float rootScale, float width, float height, boolean showTransparent) {
        // смещение формы с фото на итоговом холсте
        float dxForm = getShiftX() + width + mImageViewShape.getTranslationX();
        float dyForm = getShiftY() + height + mImageViewShape.getTranslationY();

        dxForm *= rootScale;
        dyForm *= rootScale;
        mImageViewShape.drawOnCanvas(canvas, dxForm,dyForm, rootScale, mContainer.getRotation(), showTransparent);

        if (!(mPhotoFrame.getRemove())) {
            dxForm = getShiftX() * rootScale;
            dyForm = getShiftY() * rootScale;
            mPhotoFrame.drawOnCanvas(canvas, root,rootScale,dxForm, dyForm,0,0,mContainer.getRotation());
        }
    }

    /**
     * In PHOTO, the offset pans the picture inside its shape; in CONTAINER, it moves the whole
     * item and the centre by the same applied delta. Other states ignore it.
     */
    public void setTranslation(int x, int y) {
        if (mState == STATE.PHOTO) {
            mImageViewShape.setPhotoShift(x,y);
            mImageViewShape.update();
        } else  if (mState == STATE.CONTAINER) {
            initCenterX += setShiftX(getShiftX()+x);
            initCenterY += setShiftY(getShiftY()+y);
        }
    }

    public void setScale(float scale) {
        mImageViewShape.setScale(scale);
        mImageViewShape.update();
    }

    public void setRotate(float angle) {
        mImageViewShape.setPhotoAngle(angle);
        mImageViewShape.update();
    }

    public void setShape(int shape) {
        mImageViewShape.setShape(shape);
        mImageViewShape.update();
    }

    /**
     * Keeps the item at the same relative place when the drawing area changes. Example: shift 300,
     * old offset 0, old width 1000 gives a ratio of 0.3; with a new width of 800 and a new offset
     * of 50, the shift becomes 290. The centre is then rebuilt from the new shift.
     */
    public void setResizeScreen(int oldWidthXPx, int oldWidthYPx, int newWidthXPx, int newWidthYPx,
                                int oldShiftOneX, int oldShiftOneY, int newShiftTwoX, int newShiftTwoY,
                                boolean update) {
        randThickness = mPhotoFrame.getFrameThickness();
        // сохраняем относительное положение при изменении размеров экрана
        float ratioX = (getShiftX() - oldShiftOneX) / oldWidthXPx;
        float ratioY = (getShiftY() - oldShiftOneY) / oldWidthYPx;
        setShiftX(ratioX * newWidthXPx + newShiftTwoX);
        setShiftY(ratioY * newWidthYPx + newShiftTwoY);
        setInitCenterX(randThickness,newWidthXPx);
        setInitCenterY(randThickness,newWidthYPx);
    }

    /**
     * Inverse of the shift formula: centre = shift + half width + shadow + frame. Example: shift
     * 270, SIZEX 40, width 1000, 2% shadow, 10px frame gives 270+200+20+10 = 500.
     */
    public void setInitCenterX (float widthFrame, int newWidthXPx) {
        initCenterX = (int) (getShiftX() + ( getCurrentVal(ListConstants.PROPERTIES.SIZEX)*newWidthXPx)/200 + (int)(ListConstants.SIZE_FOR_SHADOWS*newWidthXPx/100f) + widthFrame);
    }

    public void setInitCenterY (float widthFrame, int newWidthYPx) {
        initCenterY = (int) (getShiftY() + ( getCurrentVal(ListConstants.PROPERTIES.SIZEY)*newWidthYPx)/200 + (int)(ListConstants.SIZE_FOR_SHADOWS*newWidthYPx/100f) + widthFrame);
    }

    public STATE getState () {
        return mState;
    }

    /**
     * Applies one property change. Thickness is refreshed from the frame view first because it is
     * part of every position offset computed below.
     */
    public void setCurrentVal(ListConstants.PROPERTIES prop, int val, boolean update) {
        randThickness = mPhotoFrame.getFrameThickness();
        if (prop == ListConstants.PROPERTIES.SIZEX) {
            // Keeps the centre fixed while the width changes. Example: centre 500, screen 1000,
            // val 40 gives a width of 400; with a 10px frame and a 2% shadow (20px), the shift =
            // 500-200-10-20 = 270.
            float mWidth =
                    getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) * val / 100;
            setShiftX(initCenterX - mWidth / 2 - randThickness - ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) / 100f);
            mImageViewShape.setCurrentVal(prop, val, update);
            // Re-insets the photo inside the container by the current shadow-plus-frame margin.
            mImageViewShape.setTranslationX(ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) / 100f + randThickness);
            if (update) mImageViewShape.update();
        } else if (prop == ListConstants.PROPERTIES.SIZEY) {
            float mHeight =
                    getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) * val / 100;
            setShiftY(initCenterY - mHeight/2 - randThickness - ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 100f);
            mImageViewShape.setCurrentVal(prop, val, update);
            mImageViewShape.setTranslationY(ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 100f + randThickness);
            if (update) mImageViewShape.update();
        } else if (prop == ListConstants.PROPERTIES.SCREEN_WIDTH) {
            mImageViewShape.setCurrentVal(prop, val, update);
            mImageViewShape.setTranslationX(ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) / 100f + randThickness);
        } else if (prop == ListConstants.PROPERTIES.SCREEN_HEIGHT) {
            mImageViewShape.setCurrentVal(prop, val, update);
            mImageViewShape.setTranslationY(ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 100f + randThickness);
            if (update) mImageViewShape.update();
        } else if (prop == ListConstants.PROPERTIES.CENTER_X) {
            // Unlike the size branches, this rounds thickness and shadow together into one int and
            // also refreshes mWidthInPx, which later photo loads use as their target size.
            initCenterX = val;
            int wPx = getCurrentVal(ListConstants.PROPERTIES.SIZEX)
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) / 100;
            mWidthInPx = wPx;
            dX = initCenterX - wPx / 2
                    - (int) (randThickness + ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) / 100f);
            setShiftX(dX);

        } else if (prop == ListConstants.PROPERTIES.CENTER_Y) {
            initCenterY = val;
            int hPx = getCurrentVal(ListConstants.PROPERTIES.SIZEY)
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 100;
            mHeightInPx = hPx;
            dY = initCenterY - hPx / 2
                    - (int) (randThickness + ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 100f);
            setShiftY(dY);
        } else if ((prop == ListConstants.PROPERTIES.FRAME_THICKNESS)
            || (prop == ListConstants.PROPERTIES.DECOR_SCATTER)
            || (prop == ListConstants.PROPERTIES.DECOR_SIZE)){
            // Size is read from the shape before the new value is passed on, and the thickness
            // used is the one read from the frame view at method entry.
            float mWidthPx =
                    mImageViewShape.getCurrentVal(ListConstants.PROPERTIES.SIZEX) * getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) / 100;
            float mHeightPx =
                    mImageViewShape.getCurrentVal(ListConstants.PROPERTIES.SIZEY) * getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 100;
            setShiftX(initCenterX - mWidthPx / 2
                    - randThickness - ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH)/100f);
            setShiftY(initCenterY - mHeightPx / 2
                    - randThickness - ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 100f);
            mImageViewShape.setCurrentVal(prop, val, update);
            mImageViewShape.setTranslationX(ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) / 100f + randThickness);
            mImageViewShape.setTranslationY(ListConstants.SIZE_FOR_SHADOWS
                    * getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 100f + randThickness);
            mImageViewShape.update();
        } else if (prop == ListConstants.PROPERTIES.PHOTO_SHIFT_RIGHT) {
            // Shift commands move the container by val pixels and move the centre by the same
            // applied delta.
            initCenterX += (setShiftX(getShiftX()+val));
        } else if (prop == ListConstants.PROPERTIES.PHOTO_SHIFT_LEFT) {
            initCenterX += (setShiftX(getShiftX()-val));
        } else if (prop == ListConstants.PROPERTIES.PHOTO_SHIFT_DOWN) {
            initCenterY += (setShiftY(getShiftY()+val));
        } else if (prop == ListConstants.PROPERTIES.PHOTO_SHIFT_UP) {
            initCenterY += (setShiftY(getShiftY()-val));
        } else if (prop == ListConstants.PROPERTIES.PHOTO_ROTATION) {
            // Replaces the fine angle. The container takes the total angle and the photo takes its
            // negation. Example: main 90 and append 15 rotate the container to 105 and give the
            // photo -105.
            mAngleAppend = val;
            mContainer.setRotation(mAngleMain+mAngleAppend);
            mImageViewShape.setAbsolutePhotoAngle(-mAngleMain-mAngleAppend);
            mImageViewShape.update();
        } else if (prop == ListConstants.PROPERTIES.PHOTO_ROTATION_MINUS_90) {
            // Steps the coarse angle by 90 while the fine angle is kept.
            mAngleMain -= 90;
            mContainer.setRotation(mAngleMain+mAngleAppend);
            mImageViewShape.setAbsolutePhotoAngle(-mAngleMain-mAngleAppend);
            mImageViewShape.update();
        } else if (prop == ListConstants.PROPERTIES.PHOTO_ROTATION_PLUS_90) {
            mAngleMain += 90;
            mContainer.setRotation(mAngleMain+mAngleAppend);
            mImageViewShape.setAbsolutePhotoAngle(-mAngleMain-mAngleAppend);
            mImageViewShape.update();
        } else {
            // Every other property goes straight to the shape view, and it redraws only when
            // update is true.
            mImageViewShape.setCurrentVal(prop, val, update);
            if (update) mImageViewShape.update();
        }
    }


    // возвращает изменение сдвига
    public float setShiftX(float x) {
        float out = -mShiftX + x;
        mContainer.setTranslationX(x);

        mShiftX = x;
        return out;
    }

    // возвращает изменение сдвига
    public float setShiftY(float y) {
        float out = -mShiftY + y;
        mContainer.setTranslationY(y);

        mShiftY = y;
        return out;
    }

    /**
     * Returns the mirrored value rather than reading the view, so it stays in step with the deltas
     * returned by setShiftX.
     */
    public float getShiftX() {
        return mShiftX;
    }

    public float getShiftY() {
        return mShiftY;
    }

    /**
     * Root view that the caller adds to its panel.
     */
    public FrameLayout getView () {
        return mContainer;
    }

}
