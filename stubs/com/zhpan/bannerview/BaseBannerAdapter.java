// Stand-in for com.zhpan.bannerview.BaseBannerAdapter of the bannerviewpager library (not served by
// Maven Central): a RecyclerView adapter for ViewPager2 that inflates getLayoutId(viewType) for each page
// and lets the subclass fill it in bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub getItemCount is just the list size, so pages never loop, unlike the library's
 * adapter, which reports a much larger count when looping is on so the pager can scroll without
 * end.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected List<T> mList = new ArrayList<>();

    private BannerViewPager.OnPageClickListener mPageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        if (mPageClickListener != null) {
            BannerViewPager.OnPageClickListener listener = mPageClickListener;
            holder.itemView.setOnClickListener(v -> listener.onPageClick(v, holder.getBindingAdapterPosition()));
        }
        bindData(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    void setData(List<? extends T> list) {
        List<T> copy = list != null ? new ArrayList<>(list) : new ArrayList<>();
        mList.clear();
        mList.addAll(copy);
        notifyDataSetChanged();
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        mPageClickListener = listener;
    }
}
