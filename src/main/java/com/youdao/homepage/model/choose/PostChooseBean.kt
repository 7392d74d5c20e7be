/*
 * Mutable holder for a chosen grade and area, serializable for passing around.
 */
package com.youdao.homepage.model.choose

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so instances can be filled incrementally.
 */
data class PostChooseBean(var gradeName: String? = null,
                          var areaId: Int? = null,
                          var areaName: String? = null,
                          var gradeId: Int? = null):Serializable
