/*
 * Builds one flat product list from study cards, where each card is a tab, and maps positions in
 * that list to tab indices. initData and updateAllData rebuild the tab start offsets and the
 * merged list, restore the remembered position by product id, and pass the merged list to the data
 * listener. Scroll positions arrive through updateCurrentPosition and tab clicks through
 * switchToTab. Both update currentTabIndex and lastPosition and report to the tab-switch listener.
 * Updates made before a listener is set are not reported to it.
 */
package com.youdao.study.util

import android.util.Log
import com.youdao.study.bean.home.StudyCard
import com.youdao.study.bean.home.StudyCardProduct
import kotlin.math.max
import kotlin.math.min

class StudyCardTabManager {

    // 数据源
    private var studyCards: List<StudyCard> = mutableListOf()
    /**
     * All cards' products joined in card order; indices into this list are the positions used
     * throughout.
     */
    private var mergedProducts: List<StudyCardProduct> = emptyList()

    // Tab相关
    private var tabStartPositions: List<Int> = mutableListOf()
    private var currentTabIndex = 0

    // 位置记忆
    private var lastPosition = 0
    /**
     * Product id used to find lastPosition again after the data is replaced.
     */
    private var lastKnownProductId: Long? = null

    // 回调接口
    private var onTabSwitchListener: ((
        isTabSwitched: Boolean,     // 是否真的切换了Tab
        newTabIndex: Int,           // 新Tab索引（如果未切换就是当前Tab）
        targetPosition: Int,        // 列表应该显示的目标位置
        trigger: TabSwitchTrigger   // 触发方式
    ) -> Unit)? = null

    private var onDataUpdatedListener: ((products: List<StudyCardProduct>) -> Unit)? = null

    // 触发方式枚举
    enum class TabSwitchTrigger {
        SCROLL,  // 列表滚动导致
        CLICK    // 用户点击Tab导致
    }

    /**
     * 初始化数据
     */
    fun initData(cards: List<StudyCard>, productId: Long? = -1L) {
        this.studyCards = cards.ifEmpty { mutableListOf() }
        calculateTabPositions()
        mergeProducts()
        // The default -1 keeps the remembered position and tab as they were. Any other id, and
        // also null, is stored and looked up, and null or an unknown id gives lastPosition -1.
        if (productId == null || productId != -1L) {
            this.lastKnownProductId = productId
            lastPosition = findPositionByProductId(productId)
            currentTabIndex = getTabIndexByPosition(lastPosition)
            Log.d(
                "StudyFragment",
                "初始化: lastPosition = $lastPosition，lastKnownProductId = $lastKnownProductId"
            )
        }
        notifyDataUpdated()
    }

    /**
     * 更新完整数据集
     * @param newCards 新的数据
     * @param productId 要记住的产品ID
     */
    fun updateAllData(newCards: List<StudyCard>, productId: Long? = -1L) {
        // 先记住当前的产品ID
        if (productId == null || productId != -1L) {
            this.lastKnownProductId = productId
        } else {
            // With the default -1, the product under lastPosition is read from the old data before
            // the data is replaced below, so the same product can be found again afterwards.
            this.lastKnownProductId = getCurrentBrowsingProductId()
        }

        // 更新数据
        this.studyCards = newCards.ifEmpty { mutableListOf() }

        // 重新计算
        calculateTabPositions()
        mergeProducts()

        // 找到这个产品在新数据中的位置
        lastPosition = findPositionByProductId(this.lastKnownProductId)
        currentTabIndex = getTabIndexByPosition(lastPosition)

        // 通知观察者数据已更新
        notifyDataUpdated()
    }

    /**
     * 获取当前正在浏览的产品ID
     */
    private fun getCurrentBrowsingProductId(): Long? {
        // Prefers the product at lastPosition; if that is out of range, falls back to the first
        // product of the current tab, or null.
        return when {
            // 如果有合并的产品列表，且lastPosition在范围内
            mergedProducts.isNotEmpty() && lastPosition in mergedProducts.indices -> {
                mergedProducts[lastPosition].id
            }
            // 否则尝试从当前Tab获取
            studyCards.isNotEmpty() && currentTabIndex in studyCards.indices -> {
                val currentTabProducts = studyCards[currentTabIndex].products
                if (currentTabProducts.isNotEmpty()) {
                    currentTabProducts[0].id
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * 通过产品ID找到在当前数据中的位置
     */
    private fun findPositionByProductId(productId: Long?): Int {
        // Linear scan that returns the first index with a matching id; null, empty data or no
        // match give -1.
        if (productId == null || mergedProducts.isEmpty()) return -1

        mergedProducts.forEachIndexed { index, product ->
            if (productId != null && product.id == productId) {
                return index
            }
        }
        return -1 // 如果找不到这个产品了
    }

    /**
     * 更新当前滚动位置（核心方法）
     * 直接决定是否切换Tab
     */
    fun updateCurrentPosition(currentPosition: Int) {
        if (mergedProducts.isEmpty()) return

        // Clamps into the merged list: with 9 products, 12 becomes 8 and -3 becomes 0.
        val safePosition = max(0, min(currentPosition, mergedProducts.size - 1))
        Log.d("StudyFragment", "currentPosition=$currentPosition")
        val newTabIndex = getTabIndexByPosition(safePosition)

        // 关键逻辑：只有真的切换Tab时 isTabSwitched 才为 true
        if (newTabIndex != currentTabIndex) {
            currentTabIndex = newTabIndex
            lastPosition = safePosition // 更新记忆

            notifyTabSwitch(
                isTabSwitched = true,
                newTabIndex = newTabIndex,
                targetPosition = safePosition,
                trigger = TabSwitchTrigger.SCROLL
            )
        } else {
            // Tab没变，但需要更新当前位置记忆（用于记忆恢复）
            lastPosition = safePosition

            // The listener is called on every scroll update, with isTabSwitched false when the
            // position stays in the current tab.
            notifyTabSwitch(
                isTabSwitched = false,
                newTabIndex = currentTabIndex,
                targetPosition = safePosition,
                trigger = TabSwitchTrigger.SCROLL
            )
        }
    }

    /**
     * 通过Tab点击切换到指定Tab
     * 简单直接：点击就切换，目标就是Tab的第一个item
     */
    fun switchToTab(targetTabIndex: Int): Boolean {
        // For a valid index, tabStartPositions has one entry per card, so getTabFirstPosition
        // returns that tab's real start.
        if (studyCards.isEmpty() || targetTabIndex < 0 || targetTabIndex >= studyCards.size) {
            return false
        }

        // 简单直接：Tab点击 → 切换到该Tab的第一个item
        val targetPosition = getTabFirstPosition(targetTabIndex)

        // 更新状态
        currentTabIndex = targetTabIndex
        lastPosition = targetPosition // 点击Tab后，记忆位置也更新为Tab第一个位置

        Log.d(
            "StudyFragment",
            "Tab点几切换：currentTabIndex=${currentTabIndex} lastPosition=${lastPosition}"
        )
        // 通知切换（总是通知，因为是用户主动操作）
        notifyTabSwitch(
            isTabSwitched = true,  // 点击Tab总是要处理
            newTabIndex = targetTabIndex,
            targetPosition = targetPosition,
            trigger = TabSwitchTrigger.CLICK
        )

        return true
    }

    /**
     * 获取指定Tab的第一个item位置
     */
    fun getTabFirstPosition(tabIndex: Int): Int {
        return if (tabIndex in tabStartPositions.indices) {
            tabStartPositions[tabIndex]
        } else 0
    }

    /**
     * 获取当前应该显示的位置
     */
    fun getCurrentListPosition(): Int {
        return lastPosition
    }

    /**
     * 获取当前Tab索引
     */
    fun getCurrentTabIndex(): Int = currentTabIndex

    // ==================== 内部方法 ====================

    private fun calculateTabPositions() {
        if (studyCards.isEmpty()) {
            tabStartPositions = mutableListOf()
            return
        }

        val positions = mutableListOf<Int>()
        positions.add(0)

        var accumulatedCount = 0
        // Each card after the first starts where the earlier cards' products end, so the last
        // card's count is never needed: cards with 3, 2 and 4 products give starts 0, 3, 5.
        for (index in 0 until studyCards.lastIndex) {
            val tabItemCount = studyCards[index].products.size
            accumulatedCount += tabItemCount
            positions.add(accumulatedCount)
        }

        tabStartPositions = positions
    }

    private fun mergeProducts() {
        val merged = mutableListOf<StudyCardProduct>()
        for (studyCard in studyCards) {
            merged.addAll(studyCard.products)
        }
        mergedProducts = merged
    }

    /**
     * 根据位置查找属于哪个Tab
     */
    private fun getTabIndexByPosition(position: Int): Int {
        if (tabStartPositions.isEmpty()) return 0

        // Returns the last tab whose start is not greater than position. With starts 0, 3, 5,
        // position 4 stops at start 5 and gives tab 1, and position 7 passes them all and gives
        // tab 2. A negative position gives -1. A card with no products shares its start with the
        // next card, so the later card is chosen.
        for (i in tabStartPositions.indices) {
            if (position < tabStartPositions[i]) {
                return i - 1
            }
        }
        return tabStartPositions.lastIndex
    }

    private fun notifyTabSwitch(
        isTabSwitched: Boolean,
        newTabIndex: Int,
        targetPosition: Int,
        trigger: TabSwitchTrigger
    ) {
        onTabSwitchListener?.invoke(isTabSwitched, newTabIndex, targetPosition, trigger)
    }

    private fun notifyDataUpdated() {
        onDataUpdatedListener?.invoke(mergedProducts)
    }

    // ==================== 回调设置 ====================

    fun setOnTabSwitchListener(
        listener: (Boolean, Int, Int, TabSwitchTrigger) -> Unit
    ) {
        onTabSwitchListener = listener
    }

    fun setOnDataUpdatedListener(listener: (List<StudyCardProduct>) -> Unit) {
        onDataUpdatedListener = listener
    }

    /**
     * 清理所有监听器
     */
    fun removeAllListeners() {
        // After this the state still changes on updates, but no callback is invoked.
        onTabSwitchListener = null
        onDataUpdatedListener = null
    }
}
