/*
 * Wraps one home-page row for a multi-type list adapter. The adapter reads itemType, which just
 * returns type, to pick the row's layout. itemObject carries that row's data, and sort holds an
 * ordering value.
 */
package com.youdao.homepage.model.multiType

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomePageMultipleItem : MultiItemEntity {
    var type: Int = TYPE_DEFAULT
        set(type) {
            field = type
        }
    /**
     * Starts at TYPE_DEFAULT, so its value is 0 until set.
     */
    var sort: Int = TYPE_DEFAULT
        set(sort) {
            field = sort
        }
    /**
     * Untyped, nullable payload that readers cast to the class they stored with this type.
     */
    var itemObject: Any? = null
        set(itemObject) {
            field = itemObject
        }

    /**
     * Reads type on every call, so changing type changes the row kind.
     */
    override val itemType: Int
        get() = type

    /**
     * Row kinds run from -2 to 12, and the adapter must register layouts under these same ints.
     */
    companion object {
        const val TYPE_HOME = -2
        const val TYPE_LOGIN = -1
        const val TYPE_DEFAULT = 0//不显示
        const val TYPE_BANNER = 1
        const val TYPE_RECOMMEND_TITLE = 2 //每日推荐标题
        const val TYPE_RECOMMEND = 3 //每日推荐
        const val TYPE_AUTHORS = 4     //精选门店
        const val TYPE_KING_KONG = 5   //金刚区更多
        const val TYPE_KING_KONG2 = 6     //金刚区视频/作品
        const val TYPE_KING_KONG3 = 7     //金刚区音频
        const val TYPE_EXPERIENCE_TITLE = 8 //公开课/打卡
        const val TYPE_EXPERIENCE = 9  //公开课风采
        const val TYPE_INFORMATION_TITLE = 10//开店拿样 打卡列表 type==10
        const val TYPE_INFORMATION = 11  //开店拿样 列表 type==11
        const val TYPE_COURSE = 12 //专栏 type==12
    }
}
