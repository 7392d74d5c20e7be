package com.youdao.support.permission

/**
 * Keeps the listeners of pending permission requests while PermissionActivity runs, since a
 * listener cannot travel in an Intent, and the action taken on a refusal.
 */
object PermissionManager {

    private val listeners = HashMap<String, PermissionRequestListener>()

    internal val action: PermissionAction = DefaultPermissionAction()

    @Synchronized
    internal fun put(key: String, listener: PermissionRequestListener?) {
        if (listener == null) listeners.remove(key) else listeners[key] = listener
    }

    @Synchronized
    internal fun take(key: String?): PermissionRequestListener? =
        if (key == null) null else listeners.remove(key)

    /**
     * Drops every pending listener, e.g. when the screen that asked goes away; those requests then
     * end without a callback.
     */
    @JvmStatic
    @Synchronized
    fun destroy() {
        listeners.clear()
    }
}
