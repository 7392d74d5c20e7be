package com.youdao.order.adapter

/**
 * Payload tag for expire updates; the number only needs to differ from other payloads.
 */
private const val PAYLOAD_EXPIRE_UPDATE = 17
