/*
 * Holds the bundle keys for passing an id and a title.
 */
package com.youdao.homepage.constants

object HomeConstant {

    const val ID = "id"
    const val TITLE = "title"

}
