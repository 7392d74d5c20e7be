/*
 * Holds string tags naming homepage areas such as banners, goods lists, teachers, popups and
 * icons; six of the ten end in an underscore.
 */
package com.youdao.homepage.constants

object InLocConstant {

    const val TOP_GOODS = "topgoods_"
    const val BANNER = "banner_"
    const val STAR_TEACHER = "starteacher_"
    const val GOODS_LIST = "goodslist"
    const val TEACHER = "teacher_"
    const val LOGIN_TAKEOVER_PAGE = "loginfirstpage"
    const val HOME_PAGE = "homepopup"
    const val EXPERIENCE_COLUMN = "experiencecolumn_"
    const val HOME_ICON = "homeicon_"
    const val LEARNING = "learning"

}
