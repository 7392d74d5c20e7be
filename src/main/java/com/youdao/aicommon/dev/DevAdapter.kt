/*
 * Shows a list of TypeInterface items, using each item's layout id as its view type.
 * onCreateViewHolder inflates that layout and lets the first item with the same id build the
 * holder. onBindViewHolder hands each item, along with the possibly null context, to its holder.
 */
package com.youdao.aicommon.dev

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 开发者模式列表：每一项的布局与 ViewHolder 由其 TypeInterface 决定，viewType 即布局 id。
 */
class DevAdapter(
    private val data: List<TypeInterface>,
    private val context: Context?
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun getItemViewType(position: Int): Int = data[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // 找到使用该布局的类型来创建 ViewHolder
        val type = data.first { it.getLayoutId() == viewType }
        return type.onCreateViewHolder(itemView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as BaseViewHolder<TypeInterface>).bindData(data[position], context)
    }

    override fun getItemCount(): Int = data.size
}
