// Stand-in for com.zhpan.bannerview.BannerViewPager of the bannerviewpager library (not served by Maven
// Central): a FrameLayout holding a ViewPager2 (its first child) that shows the pages of a
// BaseBannerAdapter, plays them in turn while started, and draws a row of dots as indicator (its own, or
// in the ViewGroup given by setIndicatorView).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.constants.PageStyle;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final LinearLayout mOwnIndicator;
    private final CompositePageTransformer mTransformers = new CompositePageTransformer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;
    private ViewGroup mIndicator;
    private MarginPageTransformer mMarginTransformer;
    private ViewPager2.PageTransformer mStyleTransformer;

    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mScrollDuration;
    private boolean mDisallowParentIntercept;
    private boolean mLooping;
    private Lifecycle mLifecycle;

    private int mIndicatorGravity = Gravity.CENTER_HORIZONTAL;
    private int mIndicatorStyle;
    private int mIndicatorSlideMode;
    private int mIndicatorGap;
    private int mIndicatorHeight;
    private int mIndicatorNormalWidth;
    private int mIndicatorCheckedWidth;
    private int mIndicatorNormalColor = Color.parseColor("#8C6C6D72");
    private int mIndicatorCheckedColor = Color.parseColor("#8C18171C");

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= count) {
                    if (!mCanLoop) {
                        mLooping = false;
                        return;
                    }
                    // Reaching the last page jumps back to the first without animation. The
                    // library, when looping, instead scrolls on through a repeated page count.
                    mViewPager.setCurrentItem(0, false);
                } else {
                    mViewPager.setCurrentItem(next, true);
                }
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorGap = Math.round(density * 6);
        mIndicatorHeight = Math.round(density * 6);
        mIndicatorNormalWidth = mIndicatorHeight;
        mIndicatorCheckedWidth = mIndicatorHeight;

        mViewPager = new ViewPager2(context);
        mViewPager.setPageTransformer(mTransformers);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mOwnIndicator = new LinearLayout(context);
        mOwnIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = Math.round(density * 10);
        addView(mOwnIndicator, lp);
        mIndicator = mOwnIndicator;

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // a finger on the pages holds the turning; it goes on when they settle
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && mLooping) {
                    mHandler.removeCallbacks(mLoopTask);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && mLooping) {
                    mHandler.removeCallbacks(mLoopTask);
                    mHandler.postDelayed(mLoopTask, mInterval);
                }
            }
        });
    }

    // ---- data ----

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setPageClickListener(mPageClickListener);
        }
    }

    public void create(List<? extends T> data) {
        if (mAdapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        mAdapter.setData(data);
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
        }
        buildIndicator();
        updateIndicator(mViewPager.getCurrentItem());
        if (mAutoPlay) {
            startLoop();
        }
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
        }
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    // ---- turning ----

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }

    /**
     * The duration is only stored and nothing here reads it, so page turns keep ViewPager2's own
     * scroll speed, where the library applies it to the page scroll.
     */
    public void setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
    }

    public void startLoop() {
        if (mLooping || !mAutoPlay || mAdapter == null || mAdapter.getItemCount() <= 1) {
            return;
        }
        mLooping = true;
        mHandler.postDelayed(mLoopTask, mInterval);
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopTask);
    }

    public void setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
        mLifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    // ---- page look ----

    public void setPageMargin(int pageMargin) {
        if (mMarginTransformer != null) {
            mTransformers.removeTransformer(mMarginTransformer);
        }
        mMarginTransformer = new MarginPageTransformer(pageMargin);
        mTransformers.addTransformer(mMarginTransformer);
    }

    /** Shows this much of the previous and next pages at the left and right edges. */
    public void setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(leftRevealWidth, recyclerView.getPaddingTop(), rightRevealWidth, recyclerView.getPaddingBottom());
            recyclerView.setClipToPadding(false);
        }
        mViewPager.setOffscreenPageLimit(1);
    }

    public void setPageStyle(int pageStyle, float pageScale) {
        if (mStyleTransformer != null) {
            mTransformers.removeTransformer(mStyleTransformer);
            mStyleTransformer = null;
        }
        if (pageStyle == PageStyle.MULTI_PAGE_SCALE) {
            mStyleTransformer = (page, position) -> {
                float distance = Math.min(1f, Math.abs(position));
                float scale = 1f - (1f - pageScale) * distance;
                page.setScaleX(scale);
                page.setScaleY(scale);
            };
            mTransformers.addTransformer(mStyleTransformer);
        }
    }

    public void addPageTransformer(ViewPager2.PageTransformer transformer) {
        mTransformers.addTransformer(transformer);
    }

    /** Keeps the parents from taking the swipes that start on the banner. */
    public void disallowInterceptTouchEvent(boolean disallowParentInterceptDownEvent) {
        mDisallowParentIntercept = disallowParentInterceptDownEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDisallowParentIntercept && ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- indicator ----

    public void setIndicatorView(View indicatorView) {
        mOwnIndicator.removeAllViews();
        mOwnIndicator.setVisibility(GONE);
        mIndicator = indicatorView instanceof ViewGroup ? (ViewGroup) indicatorView : null;
        buildIndicator();
        updateIndicator(mViewPager.getCurrentItem());
    }

    public void setIndicatorVisibility(int visibility) {
        mOwnIndicator.setVisibility(visibility);
    }

    public void setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) mOwnIndicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        mOwnIndicator.setLayoutParams(lp);
    }

    /** 0 centre, otherwise a Gravity horizontal value for the banner's own indicator. */
    public void setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity == 0 ? Gravity.CENTER_HORIZONTAL : gravity;
        LayoutParams lp = (LayoutParams) mOwnIndicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | mIndicatorGravity;
        mOwnIndicator.setLayoutParams(lp);
    }

    /**
     * The style is only stored. The dots are always drawn as rounded bars in two colours, unlike
     * the library, which draws the chosen indicator style.
     */
    public void setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
    }

    /**
     * The slide mode is only stored. The checked dot changes at once on page selection rather than
     * sliding as the library's modes do.
     */
    public void setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
    }

    public void setIndicatorSliderGap(int gap) {
        mIndicatorGap = gap;
        buildIndicator();
    }

    public void setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        buildIndicator();
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorNormalColor = normalColor;
        mIndicatorCheckedColor = checkedColor;
        updateIndicator(mViewPager.getCurrentItem());
    }

    public void setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorNormalWidth = normalWidth;
        mIndicatorCheckedWidth = checkedWidth;
        buildIndicator();
    }

    private void buildIndicator() {
        if (mIndicator == null) {
            return;
        }
        mIndicator.removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            ViewGroup.MarginLayoutParams lp = mIndicator instanceof LinearLayout
                    ? new LinearLayout.LayoutParams(mIndicatorNormalWidth, mIndicatorHeight)
                    : new ViewGroup.MarginLayoutParams(mIndicatorNormalWidth, mIndicatorHeight);
            if (i > 0) {
                lp.leftMargin = mIndicatorGap;
            }
            if (mIndicator instanceof LinearLayout) {
                ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_VERTICAL;
            }
            mIndicator.addView(dot, lp);
        }
        updateIndicator(mViewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        if (mIndicator == null) {
            return;
        }
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            View dot = mIndicator.getChildAt(i);
            boolean checked = i == position;
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(checked ? mIndicatorCheckedColor : mIndicatorNormalColor);
            shape.setCornerRadius(mIndicatorHeight / 2f);
            dot.setBackground(shape);
            ViewGroup.LayoutParams lp = dot.getLayoutParams();
            lp.width = checked ? mIndicatorCheckedWidth : mIndicatorNormalWidth;
            lp.height = mIndicatorHeight;
            dot.setLayoutParams(lp);
        }
    }
}
