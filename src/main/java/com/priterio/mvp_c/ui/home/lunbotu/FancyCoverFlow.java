package com.priterio.mvp_c.ui.home.lunbotu;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * 轮播图: a Gallery whose children shrink and fade with their distance from the centre, down to
 * 70% size and 50% alpha half a gallery width away.
 */
public class FancyCoverFlow extends Gallery {

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        float offset = Math.abs(child.getLeft() + child.getWidth() / 2f - getWidth() / 2f) / (getWidth() / 2f);
        offset = Math.min(offset, 1);
        float scale = 1 - 0.3f * offset;
        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1 - 0.5f * offset);
        Matrix matrix = t.getMatrix();
        matrix.setScale(scale, scale, child.getWidth() / 2f, child.getHeight() / 2f);
        return true;
    }
}
