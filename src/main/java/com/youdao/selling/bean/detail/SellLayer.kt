/*
 * A Serializable layer whose id, name, tag name and color are non-null Strings.
 */
package com.youdao.selling.bean.detail

import java.io.Serializable

data class SellLayer(
        var id: String, var name: String, var tagName: String, var color: String) : Serializable
