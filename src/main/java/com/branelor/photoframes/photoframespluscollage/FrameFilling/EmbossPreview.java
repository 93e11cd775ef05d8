/*
 * Shows a fixed preview swatch: a blue rounded rectangle centred in a list cell, drawn with an
 * emboss mask filter. init works out the rectangle once from dimension resources and sets up the
 * paint. setEmboss swaps in a new filter and redraws. The view uses a software layer so that the
 * mask filter is rendered on the filled path.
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

public class EmbossPreview extends View {
    Path mCommonPath = new Path();
    private Paint mPaint = null;

    public EmbossPreview(Context context) {
        super(context);
        init(context);
    }

    public EmbossPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public EmbossPreview(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        init(context);
    }

    private void init(Context context) {

        float cellWidth = context.getResources().getDimension(R.dimen.recycle_item_width);
        float cellHeight = context.getResources().getDimension(R.dimen.recycle_item_height);
        float width = context.getResources().getDimension(R.dimen.emboss_preview_width);
        float height = context.getResources().getDimension(R.dimen.emboss_preview_height);

        // Centres the swatch in the cell. For example, a 120 px cell and an 80 px swatch give left
        // = (120 − 80) / 2 = 20.
        float left = (cellWidth - width) / 2;
        float top = (cellHeight - height) / 2;
        RectF rect = new RectF (left, top, left + width, top + height);

        // The corner radius is 10 px on both axes.
        mCommonPath.addRoundRect (rect, 10, 10, Path.Direction.CW);

        mPaint = new Paint();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setEmboss (TextEmboss textEmboss) {
        // Each call replaces the previous filter, so only the latest emboss settings show.
        mPaint.setMaskFilter(textEmboss.getEmboss());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mCommonPath == null) {
            return;
        }

        if (mPaint == null) {
            return;
        }

        canvas.drawPath(mCommonPath, mPaint);
    }
}
