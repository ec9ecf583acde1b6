// Stand-in for the PageIndicatorView library (com.rd, romandanylyk/PageIndicatorView), which is not
// available here. A view that draws one dot per page in a row, the selected page's dot in
// selectedColor and the others in unselectedColor. Only what the app uses: count, selection and the
// two colours.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;
    private int selectedColor = Color.parseColor("#FF4081");
    private int unselectedColor = Color.parseColor("#33FFFFFF");

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3f * density;
        spacing = 8f * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public int getCount() {
        return count;
    }

    /** Sets the number of dots; the selection is kept inside the new range. */
    public void setCount(int count) {
        if (count < 0) count = 0;
        if (this.count == count) return;
        this.count = count;
        selection = clamp(selection);
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /** Highlights the dot at position, clamped to the dots that exist. */
    public void setSelection(int position) {
        int clamped = clamp(position);
        if (selection == clamped) return;
        selection = clamped;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    private int clamp(int position) {
        if (count == 0) return 0;
        return Math.max(0, Math.min(position, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = Math.round(radius * 2);
        int gap = Math.round(spacing);
        int contentWidth = count == 0 ? 0 : count * diameter + (count - 1) * gap;
        int width = contentWidth + getPaddingLeft() + getPaddingRight();
        int height = diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float diameter = radius * 2;
        float contentWidth = count * diameter + (count - 1) * spacing;
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The row is centred inside the padding.
        float left = getPaddingLeft() + (innerWidth - contentWidth) / 2f;
        float cy = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(left + radius + i * (diameter + spacing), cy, radius, paint);
        }
    }
}
