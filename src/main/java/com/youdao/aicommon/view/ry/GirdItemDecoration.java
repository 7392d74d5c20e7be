/*
 * Sets RecyclerView item spacing: a right gap on every column but the last, and a bottom gap per
 * row. getItemOffsets works out the span count, whether the item sits in the last row, and whether
 * there is only one row, then hands the offsets to layoutGrid. Instances come only from Builder.
 * The setters change gaps that are read on the next offset pass.
 */
package com.youdao.aicommon.view.ry;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 用于 处理 RecyclerView 的 Item View 之间的 间距的 评估
 */
public class GirdItemDecoration extends RecyclerView.ItemDecoration {

    private int rowSpace;
    private int columnSpace;
    private int span;
    private boolean includeLastRow;

    private GirdItemDecoration(int span, int rowSpace, int columnSpace, boolean includeLastRow) {
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
        this.span = span;
        this.includeLastRow = includeLastRow;
    }

    public void setRowSpace(int rowSpace) {
        this.rowSpace = rowSpace;
    }

    public void setColumnSpace(int columnSpace) {
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no offsets written.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        // Taken from a grid or staggered-grid layout manager when present. Otherwise the Builder
        // span is used.
        int spanCount = resolveSpan(parent);
        // Builder leaves span at 0 by default, and this keeps the divisions below away from zero.
        if (spanCount <= 0) {
            spanCount = 1;
        }
        // For example, 7 items in 3 spans gives (7+2)/3 = 3 rows, so not a single row. The
        // remainder is 1, so only position 6 counts as the last row. With 6 items the remainder is
        // 0, so positions 3 to 5 form the last row.
        boolean singleRow = ((itemCount + spanCount - 1) / spanCount) <= 1;
        int remainder = itemCount % spanCount;
        int lastRowCount = remainder == 0 ? spanCount : remainder;
        boolean isLastRow = position >= itemCount - lastRowCount;

        layoutGrid(outRect, position, spanCount, singleRow, isLastRow);
    }

    private int resolveSpan(@NonNull RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((androidx.recyclerview.widget.StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return span;
    }

    private void layoutGrid(@NonNull Rect outRect,
                            int position,
                            int spanCount,
                            boolean singleRow,
                            boolean isLastRow) {
        // rowSpace becomes the bottom gap and columnSpace the right gap.
        int rowGap = rowSpace;
        int columnGap = columnSpace;

        // The column is position % spanCount, treating each item as one span wide. With 3 spans,
        // positions 2, 5 and 8 get no right gap. With one span, no item gets one.
        if (spanCount > 1 && (position % spanCount) != spanCount - 1) {
            outRect.right = columnGap;
        }

        if (includeLastRow) {
            outRect.bottom = rowGap;
        } else {
            // When includeLastRow is false, the final row gets no bottom gap.
            outRect.bottom = singleRow || isLastRow ? 0 : rowGap;
        }
    }

    public static class Builder {
        private int span;
        private int rowSpace;
        private int columnSpace;
        /**
         * True by default, so every row gets a bottom gap unless includeLastRow(false) is called.
         */
        private boolean includeLastRow = true;

        public Builder() {
        }

        public Builder span(int span) {
            this.span = span;
            return this;
        }

        public Builder rowSpace(int rowSpace) {
            this.rowSpace = rowSpace;
            return this;
        }

        public Builder columnSpace(int columnSpace) {
            this.columnSpace = columnSpace;
            return this;
        }

        public GirdItemDecoration build() {
            return new GirdItemDecoration(span, rowSpace, columnSpace, includeLastRow);
        }

        public Builder includeLastRow(boolean includeLastRow) {
            this.includeLastRow = includeLastRow;
            return this;
        }
    }

}
