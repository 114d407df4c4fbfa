/*
 * Makes a GridView report the full height of all its rows instead of scrolling inside itself.
 */
package com.mivano.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 在 ScrollView 中显示全部行的 GridView
 */
public class GridViewExtent extends GridView {

    public GridViewExtent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can hold (the top two bits carry the mode,
        // hence >> 2) lets GridView measure every row, so an enclosing ScrollView scrolls the grid
        // as a whole.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
