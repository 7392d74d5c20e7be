/*
 * Serializable data class pairing grade groups with the city region list offered for choosing.
 */
package com.youdao.homepage.model.choose

import java.io.Serializable

data class ChooseEntity(
    val grades: List<ChooseGradeGroupBean>,
    val cities: List<ChooseRegionModel>
):Serializable
