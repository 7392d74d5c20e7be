package com.youdao.homepage.utils

/**
 * Description : 首页弹框
 */
enum class HomeDialogType (
    /** 弹窗优先级 */
    val priority: Int
) {
    /** 二维码*/
    QRCODE(6),
    /** 评价 */
    APPRAISE(5),
    /** 首页 */
    HOME(4),
    /** 学习 */
    LEARNING(3),
    /** 登录 */
    LOGIN(2),
    /** 选择 */
    CHOOSE(1),
    /** 更新 */
    UPDATE(0),
}
