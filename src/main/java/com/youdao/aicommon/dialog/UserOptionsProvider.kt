/*
 * Fetches the grade and province option lists from a lazily obtained repository on first request
 * and keeps each list in memory. Later calls, including the OrCache variants, return the stored
 * list without fetching again until clearCache resets both.
 */
package com.youdao.aicommon.dialog

import com.quanevan.repository.ComInjectorUtil
import com.quanevan.repository.ComRepository

object UserOptionsProvider {
    private val comRepository: ComRepository by lazy { ComInjectorUtil.getComRepository() }

    private var gradeOptionsCache: List<OptionItem>? = null
    private var provinceOptionsCache: List<OptionItem>? = null

    suspend fun getGradeOptions(): List<OptionItem> {
        if (gradeOptionsCache != null) {
            return gradeOptionsCache!!
        }
        val options = comRepository.getGradeOptions()
        gradeOptionsCache = options
        return options
    }
    suspend fun getProvinceOptions(): List<OptionItem> {
        // Provinces are requested with level "1". The params are built on every call but only sent
        // when nothing is cached yet.
        val params = mapOf("level" to "1")
        if (provinceOptionsCache != null) {
            return provinceOptionsCache!!
        }
        val options = comRepository.getProvinceOptions(params)
        provinceOptionsCache = options
        return options
    }

    suspend fun getGradeOptionsOrCache(): List<OptionItem> {
        return gradeOptionsCache ?: getGradeOptions()
    }

    suspend fun getProvinceOptionsOrCache(): List<OptionItem> {
        return provinceOptionsCache ?: getProvinceOptions()
    }

    /**
     * The next call to any getter fetches from the repository again.
     */
    fun clearCache() {
        gradeOptionsCache = null
        provinceOptionsCache = null
    }
}
