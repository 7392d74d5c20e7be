/*
 * Shows queued dialogs one at a time through a registered DialogShowCallback, picking the lowest
 * priority number first. init builds one bean per DialogType, filtered by login state and by types
 * already recorded in shownOnceDialogs. registerDialogData stores a load result and triggers
 * checkAndShowNextDialog. onPopupDismissed or notifyDialogDismissed clear the showing state and
 * try the next bean. Only getInstance is synchronized; the fields and collections have no other
 * locking.
 */
package com.youdao.aicommon.home

import android.util.Log

/**
 * 营销弹窗管理器
 */
class HomeDialogManager private constructor() {

    companion object {
        @Volatile
        private var INSTANCE: HomeDialogManager? = null

        fun getInstance(): HomeDialogManager {
            // INSTANCE is checked again inside the lock, so two threads racing past the first null
            // check still create only one instance; @Volatile makes the published reference
            // visible to readers outside the lock.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: HomeDialogManager().also { INSTANCE = it }
            }
        }
    }

    // 弹窗展示回调
    private var dialogShowCallback: DialogShowCallback? = null

    // 弹窗列表
    private val dialogList = mutableListOf<HomeDialogBean>()

    // 是否已弹出过一次弹窗（对于onlyShowOnce的弹窗）
    private val shownOnceDialogs = mutableSetOf<DialogType>()

    // 当前是否有弹窗正在展示
    private var isDialogShowing = false

    // 当前正在展示的弹窗类型
    private var currentDialogType: DialogType? = null

    // 标记用户是否已登录
    private var isLoggedIn = false
    
    /**
     * 设置弹窗展示回调
     */
    fun setDialogShowCallback(callback: DialogShowCallback) {
        // This replaces any earlier callback without running checkAndShowNextDialog, so beans that
        // are already loaded wait for the next registration or dismissal.
        this.dialogShowCallback = callback
    }

    /**
     * 清除弹窗展示回调
     * @param callback 要清除的回调，如果传入则只清除匹配的回调
     */
    fun clearDialogShowCallback(callback: DialogShowCallback? = null) {
        // With no argument the callback is always cleared; otherwise it is cleared only when it is
        // the same instance, so an old owner cannot clear a newer callback. Showing state is reset
        // so later checks are not blocked.
        if (callback == null || this.dialogShowCallback === callback) {
            this.dialogShowCallback = null
            // 重置展示状态
            isDialogShowing = false
            currentDialogType = null
        }
    }

    /**
     * 初始化弹窗列表
     * @param isLoggedIn 是否已登录
     */
    fun init(isLoggedIn: Boolean = false) {
        // The list is rebuilt from scratch and loaded data is dropped, but shownOnceDialogs
        // survives. Example: after data for VERSION_UPDATE was registered, a second init adds only
        // GRADE_SELECTION.
        this.isLoggedIn = isLoggedIn

        // 清空旧的弹窗列表
        dialogList.clear()

        // 根据登录状态过滤要添加的弹窗类型
        val dialogTypesToAdd = DialogType.values()
            .filter { it.needLoginStatus == false || isLoggedIn }
            .filter { !(it.onlyShowOnce && shownOnceDialogs.contains(it)) }

        // 为每个弹窗类型创建数据对象
        dialogTypesToAdd.forEach { type ->
            dialogList.add(HomeDialogBean(type = type))
        }

        // 重置展示状态
        isDialogShowing = false
        currentDialogType = null
    }

    /**
     * 更新登录状态
     */
    fun updateLoginStatus(isLoggedIn: Boolean) {
        // Calling this with an unchanged state does nothing, so repeated calls never add duplicate
        // beans.
        if (this.isLoggedIn == isLoggedIn) return

        // Login adds only needLoginStatus types missing from the list, skipping those in
        // shownOnceDialogs; logout removes them whatever their state. Neither branch runs
        // checkAndShowNextDialog.
        this.isLoggedIn = isLoggedIn

        // 如果从None变为Login，将之前不能展示的弹窗加入列表
        if (isLoggedIn) {
            // 找出所有需要登录状态但被过滤掉的弹窗
            val dialogTypesToReAdd = DialogType.values()
                .filter { it.needLoginStatus && dialogList.none { dialog -> dialog.type == it } }
                .filter { !(it.onlyShowOnce && shownOnceDialogs.contains(it)) }

            // 添加到列表
            dialogTypesToReAdd.forEach { type ->
                dialogList.add(HomeDialogBean(type = type))
            }
        } else {
            // 从Login变为None，移除需要登录状态的弹窗
            dialogList.removeAll { dialogData ->
                dialogData.type.needLoginStatus
            }
        }
    }

    /**
     * 注册弹窗数据
     * @param type 弹窗类型
     * @param data 弹窗数据，为null表示加载失败
     */
    fun registerDialogData(type: DialogType, data: Any?) {

        // 查找对应的弹窗数据对象
        val dialogData = dialogList.find { it.type == type } ?: return

        // 标记已处理请求
        dialogData.isRequesting = false

        // An unknown type returned early above, for example before init. Null data counts as
        // processed but failed, so checkAndShowNextDialog drops the bean and stops waiting on it.
        if (data != null) {
            // 加载成功
            dialogData.loadFailed = false
            dialogData.isLoaded = true
            dialogData.data = data

            Log.d("DialogManager", "Dialog ${type.name} loaded successfully")
        } else {
            // 加载失败
            dialogData.loadFailed = true
            dialogData.isLoaded = true  // 标记为已处理（失败也算处理完成）
            dialogData.data = data
            Log.d("DialogManager", "Dialog ${type.name} load failed")
        }

        // 如果需要记录已展示过（只展示一次），则放入shownOnceDialogs集合
        if (type.onlyShowOnce) {
            // The type is recorded whether or not its data loaded, so a later init or login leaves
            // it out.
            shownOnceDialogs.add(type)
        }

        // 检查是否有既可以展示、也已经加载过的弹窗
        checkAndShowNextDialog()
    }

    /**
     * 标记弹窗数据正在请求
     * @param type 数据类型
     */
    fun requestDialogData(
        type: DialogType
    ) {

        // 查找对应的弹窗数据对象
        val dialogData = dialogList.find { it.type == type } ?: return

        // 标记正在请求
        dialogData.isRequesting = true
    }

    /**
     * 检查并显示下一个弹窗
     * 只有当最高优先级弹窗加载完成后，才展示它；如果没有加载完成，则等待
     */
    fun checkAndShowNextDialog() {
        // 如果已经有弹窗在展示中，跳过
        if (isDialogShowing) {
            // Only one dialog shows at a time; the next attempt comes from a dismissal or a new
            // registration.
            return
        }

        // 首先，找出所有未加载失败且未展示过的弹窗
        val invisibleDialogs = dialogList
            .filter {
                // Failed and shown beans drop out, but a bean that is still requesting stays in
                // and can hold back lower-ranked ones.
                !it.loadFailed && !it.isShown
            }

        // 如果没有可显示的弹窗，直接返回
        if (invisibleDialogs.isEmpty()) {
            return
        }

        // 找出优先级最高的弹窗（数值小的优先级高）
        val highestPriorityDialog = invisibleDialogs
            .minByOrNull { it.type.priority } ?: return

        // Example: VERSION_UPDATE (0) is still requesting and GRADE_SELECTION (1) has loaded. The
        // minimum is VERSION_UPDATE, so nothing shows until its data is registered.
        if (highestPriorityDialog.isRequesting && !highestPriorityDialog.isLoaded) {
            Log.d("DialogManager", "Waiting for highest priority dialog ${highestPriorityDialog.type.name} to load")
            return
        }

        // 如果最高优先级的弹窗已经加载完成，直接显示它
        if (highestPriorityDialog.isLoaded) {
            // The else branch runs only when the top bean is neither loaded nor requesting.
            showDialog(highestPriorityDialog)
        } else {
            // 如果最高优先级的弹窗没有加载完成，则寻找优先级最高但已加载完成的弹窗
            // 但是，必须确保比最高优先级更低的弹窗不会显示
            val sortedDialogs = invisibleDialogs
                .sortedBy { it.type.priority }

            // 已加载完成的弹窗中优先级最高的
            val loadedDialogToShow = invisibleDialogs
                .filter { it.isLoaded }
                .minByOrNull { it.type.priority }

            loadedDialogToShow?.let { dialogToShow ->
                // 检查是否存在比已加载弹窗优先级更高、但未加载完成的弹窗
                val higherPriorityUnloadedExists = sortedDialogs.any {
                    !it.isLoaded && it.type.priority < dialogToShow.type.priority
                }

                // 如果存在更高优先级但未加载完成的弹窗，则等待它加载完成
                if (higherPriorityUnloadedExists) {
                    // firstOrNull names the first unloaded bean in priority order, for the log
                    // only.
                    Log.d("DialogManager", "Waiting for higher priority dialog ${(sortedDialogs.firstOrNull { !it.isLoaded }?.type?.name)} to load first")
                    return
                }

                // 如果没有更高优先级但未加载完成的弹窗，则显示已加载完成的弹窗中优先级最高的
                showDialog(dialogToShow)
                Log.d("DialogManager", "Showing loaded dialog: ${dialogToShow.type.name} as no higher priority dialogs are pending")
            }
        }
    }

    /**
     * 显示弹窗
     */
    private fun showDialog(dialogData: HomeDialogBean) {
        if (isDialogShowing) {
            return
        }

        // A local copy is used, so the null check and the call see the same reference.
        val callback = dialogShowCallback
        if (callback == null) {
            // Nothing changes here, so the bean stays eligible for a later check.
            Log.e("DialogManager", "DialogShowCallback not set!")
            return
        }

        val result = callback.showDialog(dialogData.type, dialogData.data)
        // The callback's Boolean decides the outcome: true marks the bean shown and blocks further
        // dialogs until a dismissal.
        if (result) {
            isDialogShowing = true
            currentDialogType = dialogData.type
            dialogData.isShown = true  // 标记为已展示，避免重复展示

            Log.d("DialogManager", "Showing dialog: ${dialogData.type.name}")
        }else{
            Log.e("DialogManager", "Waiting to show dialog: ${dialogData.type.name}")
            // On false the bean stays eligible, yet currentDialogType records it, so
            // notifyDialogDismissed for this type still triggers a new check.
            isDialogShowing = false
            currentDialogType = dialogData.type
            dialogData.isShown = false  // 标记为【未】展示
        }
    }

    /**
     * 弹窗关闭回调
     */
    fun onPopupDismissed() {
        // 通知回调弹窗已关闭，传递弹窗类型
        currentDialogType?.let { type ->
            dialogShowCallback?.onDialogDismissed(type)
        }

        // This is cleared after notifying the callback, so onDialogDismissed receives the type. If
        // nothing was showing, only the check runs.
        currentDialogType = null
        isDialogShowing = false

        // 检查是否有下一个弹窗需要展示
        checkAndShowNextDialog()
    }

    /**
     * 重置弹窗状态（清除某个弹窗的展示状态）
     */
    fun resetDialogState(type: DialogType) {
        // The bean goes back to its freshly created state, so it blocks lower beans again while it
        // is top-ranked. No check runs here, and a type not in the list is ignored.
        dialogList.find { it.type == type }?.let { dialogData ->
            dialogData.isShown = false
            dialogData.isLoaded = false
            dialogData.loadFailed = false
            dialogData.isRequesting = true
            dialogData.data = null
        }

        // 不要从shownOnceDialogs中移除，保持onlyShowOnce的特性
    }

    /**
     * 清除所有onlyShowOnce弹窗的展示记录
     */
    fun clearShownOnceDialogs() {
        // This only affects later init and login calls; beans already in the list remain.
        shownOnceDialogs.clear()
    }

    /**
     * 获取已展示过的只展示一次弹窗类型集合
     */
    fun getShownOnceDialogs(): Set<DialogType> {
        // toSet returns a new set, so callers cannot change the internal record.
        return shownOnceDialogs.toSet()
    }

    /**
     * 通知弹窗已关闭
     * @param type 关闭的弹窗类型
     */
    fun notifyDialogDismissed(type: DialogType) {
        // Unlike onPopupDismissed, this acts only on a matching type and never calls
        // onDialogDismissed, so a dismissal of any other type is ignored.
        if (currentDialogType == type) {
            currentDialogType = null
            isDialogShowing = false
            checkAndShowNextDialog()
        }
    }
}
