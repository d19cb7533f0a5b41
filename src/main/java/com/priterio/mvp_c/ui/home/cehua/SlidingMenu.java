package com.priterio.mvp_c.ui.home.cehua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 侧滑菜单: holds one LinearLayout of [menu, content]. The menu is 80% of the screen width, the
 * content the whole width; scrolled to 0 the menu is open, to the menu width it is closed.
 */
public class SlidingMenu extends HorizontalScrollView {

    private int menuWidth;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup wrapper = (ViewGroup) getChildAt(0);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        menuWidth = (int) (screenWidth * 0.8f);
        wrapper.getChildAt(0).getLayoutParams().width = menuWidth;
        wrapper.getChildAt(1).getLayoutParams().width = screenWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(menuWidth, 0);
        }
    }

    //松手时打开或关闭，看滑过了一半没有
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            smoothScrollTo(getScrollX() < menuWidth / 2 ? 0 : menuWidth, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    //打开或关闭菜单
    public void toggle() {
        scrollTo(getScrollX() < menuWidth / 2 ? menuWidth : 0, 0);
    }
}
