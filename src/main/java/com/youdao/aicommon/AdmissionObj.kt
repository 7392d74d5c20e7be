/*
 * Holds an admission type, which is -1 when none is supplied.
 */
package com.youdao.aicommon

data class AdmissionObj(
    val admissionType: Int = -1
)
