/*
 * Keeps the selected grade, gaokao province and year, VIP flag and VIP expiry in memory, mirrored
 * to PreferenceUtil string keys. Each put updates the field and writes the value through to
 * preferences. Each getter reads preferences only while its field is null, defaulting to an empty
 * string, and caches what it gets, so later reads come from memory.
 */
package com.youdao.aicommon.manager

import com.youdao.tools.PreferenceUtil

object CommonParamsManager {

    private var mGradeName: String? = null
    private var mGkProvince: String? = null
    private var mGkYear: String? = null
    private var mVip: String? = null
    private var mVipExp: String? = null

    /**
     * 年级
     */
    fun putGradeName(gradeName: String) {
        mGradeName = gradeName
        PreferenceUtil.putString("choose_grade_cache", gradeName)
    }

    fun getGradeName(): String? {
        // Lazy load: an empty-string result is cached as well, so preferences are read once unless
        // a put sets the field back to null.
        if (mGradeName == null) {
            mGradeName = PreferenceUtil.getString("choose_grade_cache", "")
        }
        return mGradeName
    }

    /**
     * 高考相关
     */
    fun putGkInfo(gkProvince: String?, gkYear: String?) {
        // Both fields are assigned even when the argument is null, but a null argument skips the
        // write, so the next getter reloads the previously stored value.
        mGkProvince = gkProvince
        mGkYear = gkYear
        if (null != gkProvince)
            PreferenceUtil.putString("common_log_gkprovince", gkProvince)
        if (null != gkYear) {
            PreferenceUtil.putString("common_log_gkyear", gkYear)
        }
    }

    /**
     * vip相关
     */
    fun putVipInfo(vip: String?, vipExp: String? = null) {

        // Unlike putGkInfo, a null argument leaves both the cached field and the stored value
        // untouched.
        if (null != vip) {
            mVip = vip
            PreferenceUtil.putString("common_log_vip", vip)
        }
        if (null != vipExp) {
            mVipExp = vipExp
            PreferenceUtil.putString("common_log_vipexp", vipExp)
        }

    }

    fun getGkProvince(): String? {
        if (mGkProvince == null) {
            mGkProvince = PreferenceUtil.getString("common_log_gkprovince", "")
        }
        return mGkProvince
    }

    fun getGkYear(): String? {

        if (mGkYear == null) {
            mGkYear = PreferenceUtil.getString("common_log_gkyear", "")
        }
        return mGkYear
    }

    fun getVip(): String? {
        if (mVip == null) {
            mVip = PreferenceUtil.getString("common_log_vip", "")
        }
        return mVip
    }

    fun getVipExp(): String? {
        if (mVipExp == null) {
            mVipExp = PreferenceUtil.getString("common_log_vipexp", "")
        }
        return mVipExp
    }
}
