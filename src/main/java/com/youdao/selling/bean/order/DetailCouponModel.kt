package com.youdao.selling.bean.order

/**
 * @description  商品可用优惠券（接口返回体，暂无字段被读取）
 */
class DetailCouponModel
