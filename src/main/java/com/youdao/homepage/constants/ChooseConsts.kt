/*
 * Holds intent and storage keys, request codes and page indices for the learning-stage and region
 * selection flow, and for reporting where that flow was opened from.
 */
package com.youdao.homepage.constants

object ChooseConsts {

    const val CHOOSE_DATA = "choosed_data"
    const val CHOOSED_REGION = "choosed_region"
    const val CHOOSED_SUB_REGION = "choosed_sub_region"

    const val CHOOSE_REGION = "choose_region"
    /**
     * The two request codes differ (10 and 11), so a result handler can tell a region pick from a
     * grade pick.
     */
    const val REQUEST_CHOOSE_REGION = 10
    const val REQUEST_CHOOSE_GRADE = 11

    const val FROM_HOME = "home"
    const val FROM_SPLAH = "app1st"

    const val CHOOSE_RESULT_STORAGE_F = "choose_result_storage_f"
    const val CHOOSE_RESULT_STORAGE_S = "choose_result_storage_s"
    const val CHOOSE_RESULT_STORAGE_T = "choose_result_storage_t"
    const val CHOOSE_LEARNING_STAGE_DATA = "choose_learning_stage_data"
    const val CHOOSE_LEARNING_FROM = "choose_learning_from"

    /**
     * Page indices used to pick the main tab; index 1 has no constant here.
     */
    const val CURRENT_PAGE_DISCOVER = 0
    const val CURRENT_PAGE_PRACTICE = 2

    var MAIN_FRAGMENT_NUM = "main_fragment_num"
}
