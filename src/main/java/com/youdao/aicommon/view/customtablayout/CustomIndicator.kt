/*
 * Installs a caller-supplied drawable as the TabLayout's selected-tab indicator, optionally sized
 * through a single-layer LayerDrawable. bindTabLayout must run before setDrawable(Int), which
 * needs the context, and before bind. bind posts its work so that the tab layout and its tab views
 * have been measured. When no width is given, bind sizes the layer to the first tab and then to
 * each newly selected tab.
 */
package com.youdao.aicommon.view.customtablayout

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

/*
*自定义指示器
 */
open class CustomIndicator: BaseIndicator() {

    protected var drawable: Drawable?=null

    fun setDrawable(drawable: Drawable):CustomIndicator{
        this.drawable=drawable
        return this
    }

    fun setDrawable(@DrawableRes drawable: Int):CustomIndicator{
        // context!! throws if bindTabLayout has not been called yet.
        this.drawable=ContextCompat.getDrawable(context!!,drawable)
        return this
    }




    override fun bind() {
        tabLayout?.post {
            //默认高度在tabLayout高度
            if (height == BaseIndicator.MATCH) height = tabLayout?.height!!

            val drawableLayer = LayerDrawable(arrayOf(drawable))
            //设置图片高度
            drawableLayer.setLayerHeight(0,height)
            //设置图片宽度
            drawableLayer.setLayerWidth(0,width)
            //图片重力（对齐方向）
            drawableLayer.setLayerGravity(0, Gravity.CENTER)
            //设置指示器
            if (width == 0 && height == 0) {
                tabLayout?.setSelectedTabIndicator(drawable)
            } else {
                tabLayout?.setSelectedTabIndicator(drawableLayer)
            }
            //设置指示器高度
            if (height == 0) tabLayout?.setSelectedTabIndicatorHeight(3.toPx()) else tabLayout?.setSelectedTabIndicatorHeight(height)


            //监听tab切换修改指示器宽度
                if (width <= 0 && tabLayout?.tabSelectedIndicator is LayerDrawable) {
                    //默认指示器宽度为第一个tab的宽度
                    (tabLayout?.tabSelectedIndicator as LayerDrawable).setLayerWidth(0, tabLayout?.getTabAt(0)!!.view.width)
                    tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {

                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            //默认指示器宽度为当前选中tab的宽度
                            if (null == tab) return
                            (tabLayout?.tabSelectedIndicator as LayerDrawable).setLayerWidth(0, tab.view.width)
                        }

                })
            }

        }
    }


}
