/*
 * Draws a battery icon. onMeasure records the view size, and onDraw centres a 50 by 30 outline
 * with a small tip on its right side. The inside is filled in proportion to the power level, and
 * setPower triggers a redraw.
 */
package com.valsato.cva.competition.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义组件，绘制电量UI
 */

public class BatteryView extends View {
    private int mPower = 100;
    private int width,height;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Moving by half the view size minus half of the 50 by 30 body centres the body; for
        // example, a 100 by 60 view moves the origin to (25, 15).
        canvas.translate(width/2-25,height/2-15);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        int startX = 0;
        int startY = 0;
        canvas.drawRect(new Rect(startX, startY, startX + 50,
                startY + 30), paint);

        float percent = mPower / 100f;

        Paint powerPaint = new Paint(paint);
        powerPaint.setStyle(Paint.Style.FILL);
        // At power 50 the fill runs from x 6 to x 22; at power 0 the fill is skipped and only the
        // outline and the tip are drawn.
        if (percent != 0.0) {
            canvas.drawRect(new Rect(startX + 6, startY + 6, startX + (int) (44 * percent),
                    startY + 24), powerPaint);
        }

        canvas.drawRect(new Rect(startX + 50, startY + 12, startX + 56, startY + 18),powerPaint);
    }

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPower(int power) {
        // Values below zero become 0, so a negative level draws an empty battery and is never used
        // as a percentage.
        mPower = power;
        if (mPower < 0)
            mPower = 0;

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is cached here because onDraw reads it; before the first measure both values
        // are 0.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
