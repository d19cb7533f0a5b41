// Stand-in for InfiniteCycleViewPager's HorizontalInfiniteCycleViewPager (com.gigamole.infinitecycleviewpager): a plain ViewPager.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pages stop at either end here, unlike the library's pager, which wraps around endlessly.
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {

    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
