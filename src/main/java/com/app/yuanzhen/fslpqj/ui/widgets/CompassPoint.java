/*
 * Custom view that draws a bubble bitmap at an offset set through setBubbleX and setBubbleY. The
 * bitmap is decoded once, in the constructor. The setters don't call invalidate, so a caller has
 * to invalidate the view after moving the bubble. getBubble exposes the bitmap, for example to
 * read its size.
 */
package com.app.yuanzhen.fslpqj.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.app.yuanzhen.fslpqj.R;

/**
 * The level: draws the bubble with its top left corner at (bubbleX, bubbleY).
 */
public class CompassPoint extends View {
    /**
     * Decoded at the resource's density-scaled size.
     */
    private final Bitmap mBubble;
    private int mBubbleX;
    private int mBubbleY;

    public CompassPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBubble = BitmapFactory.decodeResource(getResources(), R.drawable.compass_bubble);
    }

    public Bitmap getBubble() {
        return mBubble;
    }

    public void setBubbleX(int x) {
        mBubbleX = x;
    }

    public void setBubbleY(int y) {
        mBubbleY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(mBubble, mBubbleX, mBubbleY, null);
    }
}
