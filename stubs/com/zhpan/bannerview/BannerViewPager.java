// Stands in for zhpan BannerViewPager 2.7.x (com.zhpan.bannerview), not served by Maven Central: only the members the app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.List;

/** A paging banner over ViewPager2: optional looping and auto play, page clicks, and an indicator that follows the page. */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    /** setPageStyle value that shows the neighbouring pages at the sides. */
    public static final int MULTI_PAGE = 8;
    /**
     * The pause between automatic page turns is fixed here at 3000 ms; the library also starts at
     * 3000 ms but lets callers change it with setInterval.
     */
    private static final int INTERVAL = 3000;
    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> adapter;
    private BaseIndicatorView indicator;
    private boolean autoPlay, canLoop = true, playing;
    private int pageStyle, pageMargin, revealWidth = -1, indicatorStyle, slideMode, indicatorVisibility = VISIBLE;
    private int normalColor = 0xFFCCCCCC, checkedColor = 0xFFFFFFFF, sliderWidth = -1, sliderGap = -1;
    private OnPageClickListener pageClickListener;
    private final Runnable next = new Runnable() {
        @Override public void run() {
            if (adapter != null && adapter.list.size() > 1) pager.setCurrentItem(pager.getCurrentItem() + 1 < adapter.getItemCount() ? pager.getCurrentItem() + 1 : 0);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (indicator != null && size() > 0) indicator.onPageScrolled(position % size(), offset, offsetPixels);
            }

            @Override public void onPageSelected(int position) {
                if (indicator != null && size() > 0) indicator.onPageSelected(position % size());
            }
        });
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }
    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) { this.canLoop = canLoop; return this; }
    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) { this.adapter = adapter; return this; }
    public BannerViewPager<T, VH> setIndicatorStyle(int style) { indicatorStyle = style; return this; }
    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) { slideMode = mode; return this; }
    public BannerViewPager<T, VH> setPageStyle(int style) { pageStyle = style; return this; }
    public BannerViewPager<T, VH> setIndicatorSliderColor(int normal, int checked) { normalColor = normal; checkedColor = checked; return this; }
    public BannerViewPager<T, VH> setIndicatorView(BaseIndicatorView indicator) { this.indicator = indicator; return this; }
    public BannerViewPager<T, VH> setPageMargin(int margin) { pageMargin = margin; return this; }
    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) { sliderWidth = width; return this; }
    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) { sliderGap = gap; return this; }
    public BannerViewPager<T, VH> setRevealWidth(int width) { revealWidth = width; return this; }
    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) { indicatorVisibility = visibility; return this; }
    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) { pageClickListener = listener; return this; }

    /** Plays while the lifecycle is resumed. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public void create() { create(null); }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must be called before create");
        adapter.canLoop = canLoop;
        adapter.pageClickListener = pageClickListener;
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        int side = pageStyle == MULTI_PAGE ? Math.max(revealWidth, 0) + pageMargin : 0;
        rv.setPadding(side, 0, side, 0);
        rv.setClipToPadding(false);
        pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        if (indicator != null) {
            indicator.setIndicatorStyle(indicatorStyle);
            indicator.setSlideMode(slideMode);
            indicator.setSliderColor(normalColor, checkedColor);
            if (sliderWidth >= 0) indicator.setSliderWidth(sliderWidth);
            if (sliderGap >= 0) indicator.setSliderGap(sliderGap);
            indicator.setVisibility(indicatorVisibility);
        }
        pager.setAdapter(adapter);
        refreshData(data);
    }

    /** Shows these items from the first page on. */
    public void refreshData(List<T> data) {
        adapter.list.clear();
        if (data != null) adapter.list.addAll(data);
        adapter.notifyDataSetChanged();
        int size = size();
        int first = size > 1 && canLoop ? BaseBannerAdapter.LOOP_COUNT / 2 - (BaseBannerAdapter.LOOP_COUNT / 2) % size : 0;
        pager.setCurrentItem(first, false);
        if (indicator != null) {
            indicator.setPageSize(size);
            indicator.onPageSelected(0);
        }
        stopLoop();
        startLoop();
    }

    private int size() { return adapter == null ? 0 : adapter.list.size(); }

    private void startLoop() {
        if (autoPlay && !playing && size() > 1 && isAttachedToWindow()) {
            playing = true;
            handler.postDelayed(next, INTERVAL);
        }
    }

    private void stopLoop() {
        playing = false;
        handler.removeCallbacks(next);
    }

    @Override protected void onAttachedToWindow() { super.onAttachedToWindow(); startLoop(); }

    @Override protected void onDetachedFromWindow() { stopLoop(); super.onDetachedFromWindow(); }
}
