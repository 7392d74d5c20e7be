/*
 * Builds a filled rounded-rectangle ShapeDrawable and installs it as the TabLayout's selected-tab
 * indicator, wrapping it in a single-layer LayerDrawable when a width or height is set. bind posts
 * its work so sizes are measured, then resolves MATCH and a default corner radius. When no width
 * is given, it sizes the layer to the first tab and then to each newly selected tab.
 */
package com.youdao.aicommon.view.customtablayout

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import com.google.android.material.tabs.TabLayout

/*
*线指示器
 */
open class LinearIndicator: BaseIndicator() {


    protected var angle=0



    /**
     * Corner radius in px for all four corners; zero or a negative value asks bind to pick one.
     */
    fun setAngle(angle:Int):LinearIndicator{
        this.angle=angle
        return this
    }

    override fun bind() {

        this.tabLayout?.post {
            //画笔
            val paint = ShapeDrawable()
            //默认高度在tabLayout高度
            if (height == BaseIndicator.MATCH) height = tabLayout?.height!!
            //默认圆角为最大值
            if (angle <= 0) angle = if (height == 0) 100 else height / 2
            //设置圆角
            paint.shape = RoundRectShape(floatArrayOf(angle.toFloat(), angle.toFloat(),
                    angle.toFloat(), angle.toFloat(),
                    angle.toFloat(), angle.toFloat(),
                    angle.toFloat(), angle.toFloat()), null, null)
            //设置画笔为填充
            paint.paint.style = Paint.Style.FILL

            val drawableLayer = LayerDrawable(arrayOf<Drawable>(paint))
            //设置图片高度
            drawableLayer.setLayerHeight(0,height)
            //设置图片宽度
            drawableLayer.setLayerWidth(0,width)
            //图片重力（对齐方向）
            drawableLayer.setLayerGravity(0,Gravity.CENTER)

            //设置指示器
            if (width == 0 && height == 0) {
                tabLayout?.setSelectedTabIndicator(paint)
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
