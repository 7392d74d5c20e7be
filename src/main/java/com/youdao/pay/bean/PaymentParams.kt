package com.youdao.pay.bean

import java.io.Serializable

/**
 * 支付参数（接口返回体，暂无字段被读取）
 */
class PaymentParams : Serializable
