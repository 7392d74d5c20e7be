// Stand-in for com.zhpan.bannerview.BaseViewHolder of the bannerviewpager library (not served by Maven
// Central): the holder of one banner page view.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
