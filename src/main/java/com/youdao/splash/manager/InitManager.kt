/*
 * Holds one process-wide Initlistener in the companion object. setInitlistener must run before any
 * getInitlistener call.
 */
package com.youdao.splash.manager

import com.youdao.splash.listener.Initlistener

class InitManager private constructor() {

    companion object {
        private lateinit var mInitlistener: Initlistener

        fun setInitlistener(initlistener: Initlistener) {
            mInitlistener = initlistener
        }

        @JvmStatic
        fun getInitlistener(): Initlistener {
            // Reading the lateinit field before it is set throws
            // UninitializedPropertyAccessException.
            return mInitlistener
        }
    }
}
