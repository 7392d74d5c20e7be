/*
 * Immutable lecturer course entry; every field is nullable, so absent values are null.
 */
package com.youdao.homepage.model.author

data class AppLecturerCourseConfig(
    val bindProductId: Long?,
    val buttonText: String?,
    val coursePic: String?,
    val cover: String?,
    val id: Long?,
    val tags: List<String>?,
    val title: String?
)
