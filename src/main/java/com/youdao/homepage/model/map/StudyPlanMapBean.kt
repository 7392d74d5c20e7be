/*
 * Holds a study plan's name, id, status, click mark, year, quarter and goods id, all as nullable
 * strings.
 */
package com.youdao.homepage.model.map

import com.youdao.aicommon.map.MapBean

class StudyPlanMapBean:MapBean() {
    //图标名称 例如 全科学业规划服务
    var planName:String? = null

    var planId:String? = null

    //状态
    var planStatus:String? = null

    //点击位置标识： 运营位编号或卡片编号
    var clickLMark:String? = null

    var planYear:String? = null

    var planQuarter:String? = null

    var goodsId:String? = null
}
