package com.youdao.study.event

/**
 * 刷新事件（"refreshDelete"），type 为 1 时刷新下载列表
 *
 */
class RefreshEvent(var type: Int)
