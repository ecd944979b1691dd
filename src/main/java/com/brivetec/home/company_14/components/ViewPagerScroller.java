/*
 * Makes every page slide of a ViewPager ease out over one fixed time, whatever duration the pager
 * asks for.
 */
package com.brivetec.home.company_14.components;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Scroller for a ViewPager whose page slides always take scrollDuration milliseconds.
 */
public class ViewPagerScroller extends Scroller {
    private final int scrollDuration = 600;

    public ViewPagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is dropped in favour of the 600 ms field.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
