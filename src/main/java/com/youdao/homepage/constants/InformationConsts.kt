/*
 * Holds the keys for an information entry's title and description.
 */
package com.youdao.homepage.constants

object InformationConsts {

    const val TITLE = "title"
    const val DESC = "desc"

}
