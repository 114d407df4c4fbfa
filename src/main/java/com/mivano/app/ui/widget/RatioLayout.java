/*
 * FrameLayout whose height is taken from its width and a ratio read from XML or set in code, but
 * only when the width is exact and the ratio is positive. Otherwise it measures like a plain
 * FrameLayout.
 */
package com.mivano.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.mivano.app.R;

/**
 * 按宽高比显示的布局：高度为宽度除以 ratio（1.33 即 4:3 的证件框）
 */
public class RatioLayout extends FrameLayout {

    private float ratio;

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        // The default of 0 leaves the ratio off until it is set.
        ratio = a.getFloat(R.styleable.RatioLayout_ratio, 0f);
        a.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes the new ratio take effect at the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With AT_MOST or UNSPECIFIED the width is only a bound or a hint, so the parent's height
        // spec is kept.
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // Rounded to nearest: a width of 1080 with ratio 1.33 gives 812.03 + 0.5, which
            // truncates to 812.
            int height = (int) (width / ratio + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
