/*
 * A RecyclerView holder base that caches child views by id and binds an item of type T in two
 * steps defined by subclasses.
 */
package com.youdao.aicommon.dev

import android.content.Context
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()
    /**
     * A cache miss calls findViewById once per id. An id absent from the layout is stored as null
     * and throws at !!.
     */
    fun getViewById(resID: Int): View {
        var view = views[resID]
        if (view == null) {
            view = itemView.findViewById(resID)
            views.put(resID, view)
        }
        return view!!
    }

    abstract fun findView()
    abstract fun setViewData(t: T, context: Context?)
    fun bindData(t: T, context: Context?) {
        findView()
        setViewData(t, context)
    }
}
