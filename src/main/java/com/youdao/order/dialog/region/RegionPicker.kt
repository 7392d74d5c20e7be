/*
 * Adapts the multistage picker dialog to province, city and district. It builds its own data
 * provider, turns the completed key-to-name map into a Region, and sets the starting region
 * through the provider's default picks.
 */
package com.youdao.order.dialog.region

import android.content.Context
import com.youdao.order.helper.region.MultistagePickerDataProvider

/**
 * 省市区选择弹窗
 */
class RegionPicker private constructor(
    context: Context,
    private val dataProvider: MultistagePickerDataProvider
) : MultistagePickerDialog(context, dataProvider) {

    constructor(context: Context) : this(context, MultistagePickerDataProvider(context))

    class Region(
        val province: String,
        val city: String,
        val district: String
    )

    fun setOnAddressPickSuccessListener(l: (Region) -> Unit) {
        // A missing key becomes an empty string, so each Region field is non-null.
        setOnPickCompletedListener {
            l(
                Region(
                    it[MultistagePickerDataProvider.KEY_PROVINCE].orEmpty(),
                    it[MultistagePickerDataProvider.KEY_CITY].orEmpty(),
                    it[MultistagePickerDataProvider.KEY_DISTRICT].orEmpty()
                )
            )
        }
    }

    /**
     * The picker opens on this region the next time it is shown.
     */
    fun setDefaultRegion(region: Region) {
        // The order must match the provider's level keys, province first. reset keeps only the
        // leading names that are valid under the ones before them.
        dataProvider.defaultPicks = listOf(region.province, region.city, region.district)
    }
}
