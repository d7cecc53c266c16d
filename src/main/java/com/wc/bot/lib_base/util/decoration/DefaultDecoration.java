/*
 * ItemDecoration configured through setters, as ListExt's divider block does. getItemOffsets
 * reserves divider pixels between items, and onDraw paints those gaps for VERTICAL lists only.
 * Paint colour starts at 0, fully transparent, and onDraw treats that value as "draw nothing", so
 * a plain spacer needs no colour.
 */
package com.wc.bot.lib_base.util.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Spacing between the items of a list (VERTICAL, HORIZONTAL) or a grid, drawn in a colour for VERTICAL lists. */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private int divider = 1;
    private int marginStart = 0;
    private int marginEnd = 0;
    private DividerOrientation orientation = DividerOrientation.VERTICAL;
    private final Paint paint = new Paint();

    public DefaultDecoration() {
        // Only a later setColor with a non-zero value turns drawing on.
        paint.setColor(0);
    }

    public void setDivider(int width) {
        setDivider(width, false);
    }

    public void setDivider(int width, boolean dp) {
        // With dp true, the width is scaled by the system display density and rounded: 1 dp at
        // density 3 gives 3 px.
        divider = dp ? Math.round(width * android.content.res.Resources.getSystem().getDisplayMetrics().density) : width;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setMargin(int start, int end) {
        marginStart = start;
        marginEnd = end;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A view with no adapter position gets no offsets.
        if (position < 0) return;
        if (orientation == DividerOrientation.GRID) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            int span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            int column = position % span;
            // Splits the gap across the columns so every cell gives up the same width. With span 3
            // and divider 30, left/right are 0/20, 10/10 and 20/0.
            outRect.left = column * divider / span;
            outRect.right = divider - (column + 1) * divider / span;
            // Every row except the first gets the gap above it. Columns come from position % span,
            // so each item is treated as filling one span.
            outRect.top = position >= span ? divider : 0;
        } else if (position < count - 1) {
            if (orientation == DividerOrientation.HORIZONTAL) outRect.right = divider;
            else outRect.bottom = divider;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only VERTICAL lists are painted, and only after a non-zero setColor.
        if (orientation != DividerOrientation.VERTICAL || paint.getColor() == 0) return;
        // The last child on screen gets no bar.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Fills the divider-high gap below each child, inset by the parent's horizontal
            // padding plus marginStart and marginEnd.
            canvas.drawRect(parent.getPaddingLeft() + marginStart, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - marginEnd, child.getBottom() + divider, paint);
        }
    }
}
