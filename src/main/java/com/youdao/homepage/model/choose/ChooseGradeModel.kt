/*
 * Immutable grade entry pairing a numeric id with its display name.
 */
package com.youdao.homepage.model.choose

import java.io.Serializable

data class ChooseGradeModel(val id: Int, val name: String):Serializable
