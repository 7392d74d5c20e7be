package com.youdao.order.helper.region

import android.content.Context
import com.youdao.order.R
import javax.xml.parsers.SAXParserFactory

/**
 * 省、市、区三级地区数据，来自 res/raw/buying_regions.xml，首次取用时解析。
 */
class MultistagePickerDataProvider(context: Context) {
    private val appContext = context.applicationContext

    /**
     * Keys of the levels, top first; a completed pick maps each key to its picked name.
     */
    val levelKeys = listOf(KEY_PROVINCE, KEY_CITY, KEY_DISTRICT)

    /**
     * Names picked in advance, top level first; the picker starts from them when it is shown.
     */
    var defaultPicks: List<String> = emptyList()

    private val provinces: List<RegionNode> by lazy {
        val handler = RegionsXMLParserHandler()
        appContext.resources.openRawResource(R.raw.buying_regions).use {
            SAXParserFactory.newInstance().newSAXParser().parse(it, handler)
        }
        handler.provinces
    }

    /**
     * Names to choose from on [level], under the names already picked on the levels above it.
     * Empty when a picked name is unknown.
     */
    fun getOptions(level: Int, picked: List<String>): List<String> {
        var nodes: List<RegionNode> = provinces
        for (i in 0 until level) {
            val name = picked.getOrNull(i) ?: return emptyList()
            nodes = nodes.firstOrNull { it.name == name }?.children ?: return emptyList()
        }
        return nodes.map { it.name }
    }

    companion object {
        const val KEY_PROVINCE = "province"
        const val KEY_CITY = "city"
        const val KEY_DISTRICT = "district"
    }
}
