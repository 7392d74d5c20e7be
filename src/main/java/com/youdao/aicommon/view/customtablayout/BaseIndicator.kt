/*
 * Base for chainable TabLayout indicator builders: bindTabLayout stores the tab layout and its
 * context, each setter returns this, and subclasses apply the stored width and height in bind.
 */
package com.youdao.aicommon.view.customtablayout

import android.content.Context
import androidx.annotation.ColorInt
import com.google.android.material.tabs.TabLayout

abstract class BaseIndicator{//支持链式调用

    protected var context:Context?=null

    fun bindTabLayout(tabLayout: TabLayout){
        this.tabLayout=tabLayout
        this.context=tabLayout.context
    }

    protected var tabLayout: TabLayout?=null

    protected var width:Int=0
    protected var height:Int=0

    companion object{
        val MATCH=-1
    }



    /**
     * Color and gravity are applied straight to the tab layout, so they do nothing unless
     * bindTabLayout ran first.
     */
    fun setColor(@ColorInt color:Int):BaseIndicator{
        tabLayout?.setSelectedTabIndicatorColor(color)
        return this
    }

    fun setWidth(width:Int):BaseIndicator{
        this.width=width
        return this
    }

    fun setHeight(height:Int):BaseIndicator{
        this.height=height
        return this
    }

    fun setGravity(gravity: Int):BaseIndicator{
        tabLayout?.setSelectedTabIndicatorGravity(gravity)
        return this
    }

    /*
*绑定tabLayout
 */
    abstract fun bind()


}
