package com.youdao.aicommon.dialog

/**
 * Actions a dialog can hand back; CANCEL means none was chosen.
 */
enum class CallBackType {
    WECHAT,// 发给微信好友
    WECHAT_PYQ, //发给微信朋友圈
    COPY,//复制文案
    CANCEL,//取消
}
