/*
 * Makes a view shake horizontally. Over 500 ms with linear timing, the horizontal offset follows
 * one sine period of amplitude 20 around the given point, and the final state is kept after the
 * animation ends.
 */
package com.lanmedex.hanjadic;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class FailAnimation extends Animation {
    float centerX;
    float centerY;

    public FailAnimation( float x, float y)
    {
        centerX = x;
        centerY = y;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight)
    {
        super.initialize(width, height, parentWidth, parentHeight);
        setDuration(500);
        setFillAfter(true);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation)
    {
        // At t=0.25 the offset is +20, at 0.75 it is -20, and at t=1 it is back to 0, so the view
        // settles at (centerX, centerY). setTranslate replaces the whole matrix, so x and y are
        // absolute translations.
        float offset = 20.0f*(float)Math.sin(interpolatedTime*2.0*Math.PI);
        transformation.getMatrix().setTranslate(centerX + offset, centerY);
    }
}
