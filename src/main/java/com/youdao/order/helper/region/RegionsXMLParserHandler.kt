/*
 * Builds a three-level tree of named regions from SAX parse events. Each province element starts a
 * new top-level node, each city is attached under the province currently open, and each district
 * under the city currently open. Elements without a name attribute are skipped entirely. Both
 * cursor fields are cleared on end tags, so a city or district that appears outside its parent is
 * dropped rather than attached to the wrong parent.
 */
package com.youdao.order.helper.region

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * 标签：元素名
 *
 */
private const val TAG_PROVINCE = "province"
private const val TAG_CITY = "city"
private const val TAG_DISTRICT = "district"

/**
 * 名称属性
 */
private const val ATTR_NAME = "name"

/**
 * 一个地区及其下级地区
 */
class RegionNode(val name: String) {
    val children = mutableListOf<RegionNode>()
}

/**
 * 解析地区 XML：province 包含 city，city 包含 district，名称在 name 属性中。
 * 解析完成后 provinces 为省级列表。
 */
class RegionsXMLParserHandler : DefaultHandler() {
    val provinces = mutableListOf<RegionNode>()
    private var currentProvince: RegionNode? = null
    private var currentCity: RegionNode? = null

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
        val name = attributes.getValue(ATTR_NAME) ?: return
        when (qName) {
            TAG_PROVINCE -> {
                val province = RegionNode(name)
                provinces.add(province)
                currentProvince = province
                // A new province clears the city cursor, so districts that come before its first
                // city are not attached to a city of the previous province.
                currentCity = null
            }
            TAG_CITY -> {
                val city = RegionNode(name)
                currentProvince?.children?.add(city)
                currentCity = city
            }
            TAG_DISTRICT -> currentCity?.children?.add(RegionNode(name))
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        when (qName) {
            TAG_PROVINCE -> currentProvince = null
            TAG_CITY -> currentCity = null
        }
    }
}
