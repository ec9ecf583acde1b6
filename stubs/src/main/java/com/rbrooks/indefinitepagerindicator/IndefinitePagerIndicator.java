// Stand-in for the Android-Indefinite-Pager-Indicator library
// (com.rbrooks.indefinitepagerindicator), which is not available here. A view that draws one dot
// per page of an attached ViewPager2, the current page's dot highlighted. With more pages than fit,
// it shows a window of dots that scrolls with the pager, the dots at the window's edges shrinking.
// Only what the app uses: attachToViewPager2 and the page callbacks onPageScrolled/onPageSelected.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndefinitePagerIndicator extends View {

    /** Dots shown at once when there are more pages; odd, so one dot can sit in the middle. */
    private static final int MAX_VISIBLE = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float selectedRadius;
    private final float edgeRadius;
    private final float spacing;
    private int selectedColor = Color.DKGRAY;
    private int unselectedColor = Color.LTGRAY;

    private ViewPager2 viewPager;
    private RecyclerView.Adapter<?> observedAdapter;
    /** Page position including the scroll fraction towards the next page. */
    private float scrollPosition;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            IndefinitePagerIndicator.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            IndefinitePagerIndicator.this.onPageSelected(position);
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pageCountChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pageCountChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pageCountChanged();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3f * density;
        selectedRadius = 4f * density;
        edgeRadius = 2f * density;
        spacing = 12f * density;
        paint.setStyle(Paint.Style.FILL);
    }

    /** Follows pager's pages: one dot per page of its adapter, moving with its scrolling. */
    public void attachToViewPager2(ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        pager.registerOnPageChangeCallback(pageCallback);
        scrollPosition = pager.getCurrentItem();
        pageCountChanged();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position + positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        // While the pager still scrolls, onPageScrolled moves the dots; when idle, jump straight.
        if (viewPager == null || viewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
            scrollPosition = position;
        }
        invalidate();
    }

    private int pageCount() {
        if (viewPager == null) return 0;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // The observer follows the adapter the pager has now, so later count changes redraw.
        if (adapter != observedAdapter) {
            if (observedAdapter != null) observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
            if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void pageCountChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int visible = Math.min(pageCount(), MAX_VISIBLE);
        float content = visible == 0 ? 0f : (visible - 1) * spacing + 2 * selectedRadius;
        int width = Math.round(content) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * selectedRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        float centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float position = Math.max(0f, Math.min(scrollPosition, count - 1));
        int current = Math.round(position);
        float half = (MAX_VISIBLE - 1) / 2f;
        // Few pages: a fixed row. Many pages: the window's middle follows the position, but stops
        // at either end so the row never shows empty slots.
        float middle = count <= MAX_VISIBLE
                ? (count - 1) / 2f
                : Math.max(half, Math.min(position, count - 1 - half));
        for (int i = 0; i < count; i++) {
            float distance = Math.abs(i - middle);
            if (distance > half + 0.5f) continue;
            float r = i == current ? selectedRadius : radius;
            if (count > MAX_VISIBLE && i != current) {
                // Edge dots shrink where more pages lie beyond them, and fade out past the
                // window's last slot.
                if (distance > half - 1 && i != 0 && i != count - 1) {
                    r += (edgeRadius - radius) * Math.min(1f, distance - (half - 1));
                }
                if (distance > half) r *= (half + 0.5f - distance) * 2f;
            }
            paint.setColor(i == current ? selectedColor : unselectedColor);
            canvas.drawCircle(centreX + (i - middle) * spacing, centreY, r, paint);
        }
    }
}
