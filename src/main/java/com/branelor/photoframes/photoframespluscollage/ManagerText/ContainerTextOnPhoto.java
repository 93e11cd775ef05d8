/*
 * Wraps one text label placed on the photo workspace: an inflated frame that holds a TextView and
 * rotate, edit and delete buttons. The frame is moved by translation, rotated about its centre and
 * scaled by a running factor. The listeners on the text and on the rotate button share the mode,
 * start point, centre and initial angle fields, so ACTION_DOWN must set them before ACTION_MOVE
 * reads them. Selection, editing, rotation start and deletion are passed to MainActivity, which
 * the context must be. getBitmap and drawTextOnCanvas reuse the stored color, size, font and scale
 * to redraw the text at output resolution with StaticLayout.
 */
package com.branelor.photoframes.photoframespluscollage.ManagerText;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.R;

public class ContainerTextOnPhoto {

  TextView viewTxt = null;
  FrameLayout containerLayout = null;
  ImageButton  rotateButton = null;
  ImageButton  editButton = null;
  ImageButton  deleteButton = null;

    /**
     * Current gesture state, one of NONE, DRAG, ZOOM or ROTATE, written by both touch listeners.
     */
    int mode = 0;

    // touch modes
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;

    Context mContext = null;
    /**
     * Raw screen point of the last drag event; it is reset after each move so that every
     * ACTION_MOVE applies only the change since the previous event.
     */
    PointF start = new PointF();
    /**
     * Frame centre in screen coordinates, fixed when a rotate gesture starts and read on every
     * rotate move.
     */
    float centreX, centreY;
    /**
     * Angle of the finger at rotate start, in degrees, minus the rotation already applied, so the
     * frame does not jump when the gesture begins.
     */
    float initAngle = 0;
    static final int ROTATE = 3;
    float buttonRotateInitScale = 1.0f;
    float buttonRotateBiggerScale = 1.25f;

    /**
     * Running scale: each changeScale call multiplies into it, so 1.0 × 1.2 × 0.5 gives 0.6.
     */
    private float mScaleFactor = 1.0f;

    private String fontName = "";
    private int txtColor = ListConstants.TEXTCOLOR_DEFAULT;
    /**
     * Text size in dp; setTextSizeInPx converts pixels back to dp before storing it here.
     */
    private float txtSize = ListConstants.TEXTSIZE_DEFAULT;
    /**
     * Last bounds passed to checkPosition.
     */
    float mContainerWidth, mContainerHeight;
    long startTime = 0;

    /**
     * Cleared by setAddByUser(false) for containers made from code; ManagerText.deleteNotByUser
     * removes those containers.
     */
    private boolean addByUser = true;

    /**
     * sx and sy become the frame's initial translation; a w or h of 0 makes the TextView wrap its
     * content on that axis.
     */
    public ContainerTextOnPhoto(Context context, float sx, float sy, int w, int h) {
        mContext = context;
        // Inflated with no parent, so the frame gets its layout params only when a parent adds it.
        containerLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.container_text, null, false);
        containerLayout.setTranslationX(sx);
        containerLayout.setTranslationY(sy);
        viewTxt = new TextView(mContext);
        viewTxt.setLongClickable(false);
        viewTxt.setGravity(Gravity.CENTER_HORIZONTAL);
        int ww = w == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : w;
        int hh = h == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : h;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ww, hh);
        viewTxt.setLayoutParams(lp);
        viewTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        ((RelativeLayout) containerLayout.findViewById(R.id.containerTxtView)).addView(viewTxt);

        // Size is applied without a redraw and color with one, so a single invalidate covers both
        // defaults.
        setCurrentValue(ListConstants.PROPERTIES.TEXTSIZE, ListConstants.TEXTSIZE_DEFAULT, false);
        setCurrentValue(ListConstants.PROPERTIES.TEXTCOLOR, ListConstants.TEXTCOLOR_DEFAULT, true);

        rotateButton = (ImageButton) containerLayout.findViewById(R.id.buttonRotate);
        editButton = (ImageButton) containerLayout.findViewById(R.id.buttonEdit);
        deleteButton = (ImageButton) containerLayout.findViewById(R.id.buttonDelete);


        // Returning true consumes every event, so the TextView gets no click or long-press
        // handling of its own; one finger drags, and a second finger switches to ZOOM, which stops
        // the drag.
        viewTxt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & (MotionEvent.ACTION_MASK)) {
                    case MotionEvent.ACTION_DOWN:
                        start.set(event.getRawX(), event.getRawY());
                        mode = DRAG; //  drag
                        selectContainer();
                        startTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        mode = ZOOM;
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        mode = NONE;
                        break;
                    case MotionEvent.ACTION_UP:
                        mode = NONE;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode == DRAG) {
                            float x = event.getRawX();
                            float y = event.getRawY();
                            // getX is left plus translation, and the finger's raw delta is added
                            // to it before the sum is written back as the translation; a finger
                            // that moves from 90 to 100 shifts the frame 10 px to the right.
                            float tx = containerLayout.getX() - start.x + x;
                            float ty = containerLayout.getY() - start.y + y;
                            containerLayout.setTranslationX(tx); // занова задаэмо позицмю
                            containerLayout.setTranslationY(ty);

                            // Moving the start point keeps the next step relative to this event
                            // rather than to the touch-down.
                            start.set(event.getRawX(), event.getRawY());
                        }
                        break;
                }
                return true;
            }
        });

        // Rotation follows the finger's angle around the frame centre; the frame's own rotation
        // does not change that centre, so angles stay consistent while the frame turns.
        rotateButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & (MotionEvent.ACTION_MASK)) {
                    case MotionEvent.ACTION_DOWN:
                        startRotate(); // події перейшли на головний екран

                        // Half of the width and height is integer division, so it rounds down
                        // before it is added. The parent's place on the screen is added, since the
                        // finger is in screen coordinates.
                        int[] parentOnScreen = new int[2];
                        ((View) containerLayout.getParent()).getLocationOnScreen(parentOnScreen);
                        centreX = parentOnScreen[0] + containerLayout.getX() + containerLayout.getWidth() / 2;
                        centreY = parentOnScreen[1] + containerLayout.getY() + containerLayout.getHeight() / 2;
                        // Angle of the finger about the centre, in degrees from atan2 in screen
                        // coordinates, where y grows downward.
                        initAngle = (float) (Math.atan2(event.getRawY() - centreY, event.getRawX() - centreX) * 180 / Math.PI);
                        // If the finger is at 30° and the frame is already at 10°, initAngle
                        // becomes 20°, so a first move at 30° keeps the rotation at 10°.
                        initAngle -= containerLayout.getRotation();
                        mode = ROTATE;

                        // The button is enlarged while held, and ACTION_UP restores it.
                        rotateButton.setScaleX(buttonRotateBiggerScale);
                        rotateButton.setScaleY(buttonRotateBiggerScale);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_UP:
                        mode = NONE;
                        rotateButton.setScaleX(buttonRotateInitScale);
                        rotateButton.setScaleY(buttonRotateInitScale);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mode == ROTATE) {
                            float angle = (float) (Math.atan2(event.getRawY() - centreY, event.getRawX() - centreX) * 180 / Math.PI);
                            // Continuing the example, a finger moved to 75° sets the rotation to
                            // 75 − 20 = 55°.
                            float r = angle - initAngle;
                            containerLayout.setRotation(r);
                        }
                        break;
                }
                return true;
            }
        });

        // Touch-down opens a confirmation dialog; only its positive button removes the container,
        // and cancel just closes it.
        deleteButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & (MotionEvent.ACTION_MASK)) {
                    case MotionEvent.ACTION_DOWN:
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(mContext);
                        builder.setMessage(R.string.message_deletetext);
                        builder.setPositiveButton(R.string.message_delete, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                deleteThisTextContainer();
                            }
                        });
                        builder.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                        builder.show();
                        break;
                }
                return true;
            }
        });

        // Editing starts on touch-down instead of on a click, because the listener consumes every
        // event.
        editButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & (MotionEvent.ACTION_MASK)) {
                    case MotionEvent.ACTION_DOWN:
                        editThisTextContainer();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Raises this frame above its siblings in the parent.
     */
    public void frontOfCollage() {
        containerLayout.bringToFront();
    }

    public void hideContainerAttribute() {
        editButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        rotateButton.setVisibility(View.GONE);
        // Resource 0 removes the frame background, leaving only the text visible.
        containerLayout.setBackgroundResource(0);
    }

    public void showContainerAttribute() {
        editButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        containerLayout.setBackgroundResource(R.drawable.viewbck);
    }

    /**
     * The frame's children are cleared first, then this instance is handed to
     * MainActivity.deleteTextContainer for removal.
     */
    public void deleteThisTextContainer() {
        containerLayout.removeAllViews();
        ((MainActivity)mContext).deleteTextContainer(this);
    }

    public void editThisTextContainer() {
        selectContainer();
        ((MainActivity)mContext).editTextContainer();
    }

    public void startRotate() {
        selectContainer();
        ((MainActivity)mContext).startRotateTextContainer();
    }

    /**
     * Scale is cumulative rather than absolute; the same factor is applied to both axes, so the
     * aspect ratio is kept.
     */
    public void changeScale(float scale) {
        mScaleFactor *= scale;
        containerLayout.setScaleX(mScaleFactor);
        containerLayout.setScaleY(mScaleFactor);
    }

    /**
     * The activity is told first, then this container's handles are shown; handles on other
     * containers are not hidden here.
     */
    public void selectContainer() {
        ((MainActivity)mContext).selectTextContainer(this);
        showContainerAttribute();
    }

    public void show() {
        containerLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        containerLayout.setVisibility(View.GONE);
    }

    public FrameLayout getView() {
        return this.containerLayout;
    }

    /**
     * The pixel size is applied directly and stored as dp by dividing by density: 48 px at density
     * 2.0 stores 24.
     */
    public void setTextSizeInPx(float sz) {
        viewTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, sz);
        txtSize = sz / mContext.getResources().getDisplayMetrics().density;
    }


    /**
     * TEXTSIZE is taken as dp, TEXTCOLOR as a color int, and ROTATETEXT as degrees on the whole
     * frame; any other property changes nothing but may still invalidate.
     */
    public void setCurrentValue(ListConstants.PROPERTIES p, int val, boolean invalidate) {
        if(p == ListConstants.PROPERTIES.TEXTSIZE) {
            viewTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float)val);
            txtSize = (float) val;
        } else if(p == ListConstants.PROPERTIES.TEXTCOLOR) {
            viewTxt.setTextColor(val);
            txtColor = val;
        } else if(p == ListConstants.PROPERTIES.ROTATETEXT) {
            containerLayout.setRotation((float)val);
        }
        if(invalidate)
            viewTxt.invalidate();
    }

    public void update() { viewTxt.invalidate(); }

    /**
     * Only FONT is handled; the name is stored even when the typeface fails to load.
     */
    public void setCurrentValue(ListConstants.PROPERTIES property, String valueStr) {
        if(property == ListConstants.PROPERTIES.FONT) {
            fontName = valueStr;
            setFont(viewTxt, valueStr);
        }
    }

    /**
     * A font that cannot be loaded from the assets is ignored, and the TextView keeps its current
     * typeface.
     */
    private void setFont(TextView viewTxt, String valueStr) {
        if(valueStr != "" && valueStr != "fonts/") {
            try {
                Typeface type = Typeface.createFromAsset(mContext.getAssets(), fontsFromAsset.fontsPath + "/" + valueStr);
                viewTxt.setTypeface(type);
            } catch (Exception ee) {}
        }
    }

    /**
     * Size and rotation are truncated to int, so 23.7 dp reads as 23; properties that are not
     * handled return 0.
     */
    public int getCurrentValue(ListConstants.PROPERTIES p) {
        if(p == ListConstants.PROPERTIES.TEXTSIZE) {
            return (int)txtSize;
        } else if (p == ListConstants.PROPERTIES.TEXTCOLOR) {
            return  txtColor;
        } else if (p == ListConstants.PROPERTIES.ROTATETEXT) {
            return (int)containerLayout.getRotation();
        }
        return 0;
    }

    public String getCurrentStringValue(ListConstants.PROPERTIES p) {
        if(p == ListConstants.PROPERTIES.FONT) {
            return fontName;
        }
        return "";
    }

    public void focus() {
        viewTxt.requestFocus();
    }

    /**
     * Position of the text inside the frame: the frame translation plus the margin dimension
     * truncated to whole pixels.
     */
    public float getPosX() {
        int pad = (int)mContext.getResources().getDimension(R.dimen.margin_textview);
        return containerLayout.getTranslationX() + pad;
    }

    public float getPosY() {
        int pad = (int)mContext.getResources().getDimension(R.dimen.margin_textview);
        return containerLayout.getTranslationY()  + pad;
    }

    public float getContainerPosX() {
        return containerLayout.getTranslationX();
    }

    public float getContainerPosY() {
        return containerLayout.getTranslationY();
    }

    /**
     * Size of the text view in pixels, which is 0 until it has been laid out.
     */
    public  float getWidth() {
        if (viewTxt != null)
           return  viewTxt.getWidth();
       return 0 ;
    }

    public  float getHeight() {
        if (viewTxt != null)
           return viewTxt.getHeight();
       return 0;
    }

    public float getAngle() {
        return containerLayout.getRotation();
    }

    public float getTopPadding() {
        return viewTxt.getTotalPaddingTop();
    }

    public float getLeftPadding() {
        return viewTxt.getTotalPaddingLeft();
    }

    /**
     * Pulls the frame back when its translation passes the given bounds; with a width of 500, an x
     * of 520 becomes 490. Only the upper bounds are checked.
     */
    public void checkPosition(float x, float y) { // обмежимо, щоб не ховали за mWorkSpace
        mContainerWidth = x;
        mContainerHeight = y;
        if (containerLayout.getTranslationX() > mContainerWidth)
            containerLayout.setTranslationX(mContainerWidth - 10);
        if (containerLayout.getTranslationY() > mContainerHeight)
            containerLayout.setTranslationY(mContainerHeight - 10);
    }

    public String getText() {
        return viewTxt.getText().toString();
    }

    public void addText(Editable textOnPhoto) {
        viewTxt.setText(textOnPhoto.toString());
    }

    public void addText(String txt) {
        viewTxt.setText(txt);
    }

    public void addHintText(String txt) {
        viewTxt.setHint(txt);
    }

    public TextPaint getPaint() {
       return viewTxt.getPaint();
    }

    public float getScale() {
        return mScaleFactor;
    }

    /**
     * Renders only the text, without rotation, into a bitmap of the view size times ratio and
     * scale, rounded up, plus one column; a 200×50 view at ratio 2 and scale 1.5 gives 601×150.
     * createBitmap rejects a zero size, so the view must already be laid out.
     */
    public Bitmap getBitmap(float screenToRealWidth) {
        float w = (float)Math.ceil(viewTxt.getWidth() * screenToRealWidth * mScaleFactor) + 1;
        float h = (float)Math.ceil(viewTxt.getHeight() * screenToRealWidth * mScaleFactor);
        int ww = (int) w;
        int hh = (int) h;
        Bitmap b = Bitmap.createBitmap(ww, hh, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        // Color and font come from the stored fields, not from the view's paint.
        TextPaint  p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(txtColor);
        p.setTextSize(viewTxt.getTextSize() * screenToRealWidth * mScaleFactor);
         Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        if (!fontName.equals("") && !fontName.equals("fonts/")) {
            try {
                Typeface type = Typeface.createFromAsset(mContext.getAssets(), fontsFromAsset.fontsPath + "/" + fontName);
                p.setTypeface(type);
            } catch (Exception ee) {
            }
        }
        // Lines wrap at the bitmap width and are centred, with a spacing multiplier of 1 and no
        // extra spacing.
        StaticLayout textLayout = new StaticLayout(viewTxt.getText(),p, ww, alignment , 1, 0, true);
        textLayout.draw(c);
        return  b;
    }

    /**
     * x and y are the workspace offset and screenToRealWidth is the ratio from screen to output;
     * the save and restore keep the transform from leaking to later drawing on the canvas.
     */
    public void drawTextOnCanvas(Canvas canvas, float screenToRealWidth, float x, float y) {
        canvas.save();
        float tx = getPosX();
        float ty = getPosY();
        float placeholderWidth = getWidth() * screenToRealWidth * mScaleFactor + 5;
        float placeholderHeight = getHeight() * screenToRealWidth * mScaleFactor;
        // Centre of the scaled text in output pixels; View scaling is about the centre, so the
        // unscaled left edge is shifted by half the growth. With tx 10, width 100, ratio 2, scale
        // 1.5 and x 0: placeholder 305, so ppx = 20 + 152.5 − 50 = 122.5.
        float ppx = tx * screenToRealWidth + placeholderWidth / 2 + x * screenToRealWidth - ((getWidth() * screenToRealWidth * (mScaleFactor - 1)) / 2);
        float ppy = ty * screenToRealWidth + placeholderHeight / 2 + y * screenToRealWidth - ((getHeight() * screenToRealWidth * (mScaleFactor - 1)) / 2);
        canvas.translate(ppx , ppy);
        // Rotating about that centre by the frame's angle matches how the frame appears on screen.
        canvas.rotate(containerLayout.getRotation());
        // переміщення - центр placeholder в центр розмітки
        canvas.translate(-(placeholderWidth/2), -(placeholderHeight/2));

        // The view's paint is copied to keep its color and typeface; only the size is overridden,
        // so the view itself is untouched.
        TextPaint p = new TextPaint();
        p.set(getPaint());
        p.setTextSize(viewTxt.getTextSize() * screenToRealWidth * mScaleFactor);

        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        String text = viewTxt.getText().toString();
        // Lines wrap at the placeholder width, which includes the extra 5 px added above.
        StaticLayout textLayout = new StaticLayout(text,p, (int)placeholderWidth, alignment, 1, 0, true);
        textLayout.draw(canvas);
        canvas.restore();
    }

    public void setAddByUser(boolean add) {
        addByUser = add;
    }

    public boolean getAddByUser() {
        return addByUser;
    }
}
