/*
 * Holds a home banner's position, image URL, link URL and item id, all as nullable strings.
 */
package com.youdao.homepage.model.map

import com.youdao.aicommon.map.MapBean

class BannerMapBean:MapBean() {
    //banner在首页的位置 1 开始
    var bannerLocation:String? = null
    //banner图片地址
    var bannerImgUrl:String? = null

    //banner链接地址
    var bannerUrl:String? = null

    //banner图片的id
    var itemId:String? = null
}
