package com.youdao.mine.reposity

object InjectorUtil {
    /**
     * Each read calls getInstance, so after the first read every access returns the same
     * repository.
     */
    val mineRepository: MineRepository
        get() = MineRepository.getInstance(MineNetWork.getInstance())
}
