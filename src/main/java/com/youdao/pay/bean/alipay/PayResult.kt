package com.youdao.pay.bean.alipay

/**
 * 支付宝支付结果：从 payV2 返回的 map 中取出 resultStatus 与 result
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set

    init {
        rawResult?.let {
            resultStatus = it["resultStatus"]
            result = it["result"]
        }
    }
}
