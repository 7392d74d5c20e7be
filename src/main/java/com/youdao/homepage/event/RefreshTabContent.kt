/*
 * Event carrying a tab id, with its key in the companion.
 */
package com.youdao.homepage.event

class RefreshTabContent(
    var id: Int = 0,
) {

    companion object {
        const val KEY = "RefreshTabContent"
    }

}
