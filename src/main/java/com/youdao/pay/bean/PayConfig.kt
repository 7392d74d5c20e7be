package com.youdao.pay.bean

/**
 * 支付方式配置（接口返回体，暂无字段被读取）
 */
class PayConfig
