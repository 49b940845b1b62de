// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the view of a stamp card's stamps.
package jp.co.ixvomex.retsta.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import jp.co.ixvomex.retsta.data.StampCard;

/** Draws a card's stamps as circles, five a row; pushed stamps are filled. */
public class StampView extends View {
    private static final int COLUMNS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StampCard mStampCard;

    public StampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0xE6, 0x5A, 0x2E));
        mPaint.setStrokeWidth(4);
    }

    public void setStampCard(StampCard stampCard) {
        mStampCard = stampCard;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = mStampCard == null ? 0 : (mStampCard.mStampMax + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows * width / COLUMNS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStampCard == null) return;
        float cell = getWidth() / (float) COLUMNS;
        for (int i = 0; i < mStampCard.mStampMax; i++) {
            mPaint.setStyle(i < mStampCard.mStampCount ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cell * (i % COLUMNS + 0.5f), cell * (i / COLUMNS + 0.5f), cell * 0.4f, mPaint);
        }
    }
}
