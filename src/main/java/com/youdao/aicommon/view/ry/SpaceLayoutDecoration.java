/*
 * Adds a fixed gap after RecyclerView items by setting only the trailing edge of each item's
 * offsets: right in HORIZONTAL mode, bottom otherwise. Builder collects the orientation plus
 * optional space and cut counts, which default to 0, and build() copies them into a decoration
 * whose fields are final.
 */
package com.youdao.aicommon.view.ry;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的间距：相邻两项之间留 linearSpace，最后一项之后不留。
 * 开头 headCut 项与末尾 tailCut 项不留间距。
 */
public class SpaceLayoutDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int orientation;
    private final int linearSpace;
    private final int headCut;
    private final int tailCut;

    /**
     * Built only through Builder.
     */
    private SpaceLayoutDecoration(int orientation, int linearSpace, int headCut, int tailCut) {
        this.orientation = orientation;
        this.linearSpace = linearSpace;
        this.headCut = headCut;
        this.tailCut = tailCut;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed, or a list with no adapter, gets no offset; RecyclerView clears
        // outRect before each call, so returning leaves zeros.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        // E.g. with 10 items, headCut 2 and tailCut 3, positions 2 to 6 get the gap and 0, 1 and 7
        // to 9 do not; with both cuts at 0, every item except the last one at position 9 gets it.
        if (position < headCut || position >= itemCount - tailCut || position >= itemCount - 1) {
            return;
        }
        // Any orientation value other than HORIZONTAL is treated as vertical.
        if (orientation == HORIZONTAL) {
            outRect.right = linearSpace;
        } else {
            outRect.bottom = linearSpace;
        }
    }

    public static class Builder {
        private final int orientation;
        private int linearSpace;
        private int headCut;
        private int tailCut;

        public Builder(@Orientation int orientation) {
            this.orientation = orientation;
        }

        public Builder linearSpace(int linearSpace) {
            this.linearSpace = linearSpace;
            return this;
        }

        public Builder headCut(int headCut) {
            this.headCut = headCut;
            return this;
        }

        public Builder tailCut(int tailCut) {
            this.tailCut = tailCut;
            return this;
        }

        public SpaceLayoutDecoration build() {
            return new SpaceLayoutDecoration(orientation, linearSpace, headCut, tailCut);
        }
    }
}
