/*
 * Groups home-page pop-up data: an evaluation PopInfo, a list of home-page entities and a
 * knowledge entity, each nullable so any absent part stays null.
 */
package com.youdao.homepage.model

import com.youdao.homepage.model.home.HomePageEntity
import com.youdao.homepage.model.home.HomePageKnowledgeEntity

data class HomePopData(var evaluationPop: PopInfo?,
                       var homepageEntityList: List<HomePageEntity>?,//返回的首页弹窗列表
                       var homePageKnowledgeEntity: HomePageKnowledgeEntity?//弹窗
                       )
