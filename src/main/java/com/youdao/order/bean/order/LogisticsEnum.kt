/*
 * Maps logistics status constant names to their display texts.
 */
package com.youdao.order.bean.order

enum class LogisticsEnum(private val desc: String) {

  WAIT_SEND("1代发货"),
  COMPLETE("2已发货"),
  GOT("3已揽件"),
  ARRIVAL("4运输中"),
  SEND("5派送中"),
  SIGNED("6已签收"),
  SIGNFAIL("7签收异常");

  fun desc(): String {
    return desc
  }

  companion object {
    /**
     * Matches constant names exactly and case-sensitively, so "GOT" yields GOT's text and any
     * unmatched string yields null.
     */
    fun getDesc(desc: String): String? {
      for (le in values()) {
        if (le.name == desc) {
          return le.desc()
        }
      }
      return null
    }
  }

}
