/*
 * Empty event class whose only data is its companion's string key.
 */
package com.quanevan.event

/**
 * 更新用户信息
 */
class UpdateUserInfoEvent {

    companion object {
        const val key = "UploadUserInfoEvent"
    }
}
