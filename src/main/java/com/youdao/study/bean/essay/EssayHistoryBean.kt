package com.youdao.study.bean.essay

//作文历史记录
data class EssayHistoryBean(
        var requestId: String? = null,//作文请求ID
        var studentNo: String? = null,//学号
        var title: String? = null,// 标题
        var score: Int? = null,// 得分
        var level: Int? = null,// 等级
        var correctStatus: Int? = null,// 批改状态
        var correctTime: String? = null,// 批改时间
        var pdfUrl: String? = null,// PDF链接
        var reportTime: String? = null,// 测评时间
        var skipType: Int? = null,// 跳转类型
        var essayContentLast: String? = null // 上一版的内容
)
