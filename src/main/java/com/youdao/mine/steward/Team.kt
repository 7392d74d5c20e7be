/*
 * Holds a team's title, intro, members heading and member list, all nullable.
 */
package com.youdao.mine.steward

data class Team(
        val title: String?,
        val intro: String?,
        val membersTitle: String?,
        val members: List<Member>?
)
