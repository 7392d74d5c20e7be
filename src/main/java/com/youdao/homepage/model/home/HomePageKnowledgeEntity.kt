/*
 * Holds one knowledge tree's name, id, trained level and tree count as read-only values.
 */
package com.youdao.homepage.model.home

data class HomePageKnowledgeEntity(val treeName: String,
                                   val id: Int,
                                   val trainedLevel: Int,
                                   val treeCount: Int)
