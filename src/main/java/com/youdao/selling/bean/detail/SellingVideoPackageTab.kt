/*
 * Pairs an optional tab name with its list of video packages, which may be null.
 */
package com.youdao.selling.bean.detail

data class SellingVideoPackageTab (var name : String? = null, var videoPackages : List<VideoPackage>? = java.util.ArrayList())
