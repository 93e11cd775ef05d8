/*
 * Shows a fixed preview swatch: a blue rounded rectangle centred in a list cell, drawn with a
 * shadow layer. init works out the rectangle once from dimension resources and sets up the paint.
 * setShadow sets the paint's shadow from a TextShadow and redraws. The view uses a software layer
 * so that the shadow layer is rendered around the filled path.
 */
package com.branelor.photoframes.photoframespluscollage.FrameFilling;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.branelor.photoframes.photoframespluscollage.R;

public class ShadowPreview extends View {
    Path mCommonPath = new Path();
    private Paint mPaint = null;

    public ShadowPreview(Context context) {
        super(context);
        init(context);
    }

    public ShadowPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public ShadowPreview(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        init(context);
    }

    private void init(Context context) {

        float cellWidth = context.getResources().getDimension(R.dimen.recycle_item_width);
        float cellHeight = context.getResources().getDimension(R.dimen.recycle_item_height);
        float width = context.getResources().getDimension(R.dimen.emboss_preview_width);
        float height = context.getResources().getDimension(R.dimen.emboss_preview_height);

        // Centres the swatch in the cell. For example, a 100 px cell height and a 60 px swatch
        // height give top = (100 − 60) / 2 = 20.
        float left = (cellWidth - width) / 2;
        float top = (cellHeight - height) / 2;
        RectF rect = new RectF (left, top, left + width, top + height);

        mCommonPath.addRoundRect (rect, 10, 10, Path.Direction.CW);

        mPaint = new Paint();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public
    void setShadow (TextShadow textShadow) {
        // This replaces any earlier shadow layer. A radius of 0 removes the shadow altogether.
        mPaint.setShadowLayer(textShadow.getShadowRadius(), textShadow.getShiftX(), textShadow.getShiftY(), textShadow.getColor());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw (canvas);

        if (mCommonPath == null) {
            return;
        }

        if (mPaint == null) {
            return;
        }

        canvas.drawPath(mCommonPath, mPaint);
    }
}
