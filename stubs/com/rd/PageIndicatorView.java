package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the page indicator library's view, which no registry serves: a plain View.
 */
public class PageIndicatorView extends View {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
