/*
 * Returns the MineRepository singleton, wired to the MineNetWork singleton.
 */
package com.youdao.mine.reposity

object InjectorUtil {
    fun getMineRepository(): MineRepository =
        MineRepository.getInstance(MineNetWork.getInstance())
}
