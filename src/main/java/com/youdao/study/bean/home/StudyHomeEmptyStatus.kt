package com.youdao.study.bean.home

/**
 * <pre>
 *     主页空页面状态枚举.
 *</pre>
 */
enum class StudyHomeEmptyStatus {

    /**
     * 用户未登录
     */
    NO_LOGIN,

    /**
     * 未购买商品
     */
    NO_PRODUCT,

    /**
     * 主页全部网络接口访问失败
     */
    ALL_NET_ERROR,

    /**
     * 获取商品信息网络请求失败
     */
    PRODUCT_NET_ERROR
}
