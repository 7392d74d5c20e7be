/*
 * Holds one optional title that can be changed and starts out null.
 */
package com.quanevan.bean

data class CourseTitleBean(var title:String? = null)
