/*
 * Serializable pair of a numeric id and a name for a region.
 */
package com.youdao.homepage.model.choose

import java.io.Serializable

data class ChooseRegionModel(val id: Int, val name: String) : Serializable
