package com.youdao.selling.bean.detail

import java.io.Serializable

/**
 * 分层
 */
class LayerOutline(
        var outlines: MutableList<VideoOutline> = mutableListOf(),
        var layer: SellLayer? = null
) : Serializable
