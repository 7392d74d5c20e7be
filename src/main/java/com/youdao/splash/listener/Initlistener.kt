/*
 * Declares one callback, initPrivacy, that implementers supply and callers invoke for no result.
 */
package com.youdao.splash.listener

interface Initlistener {
    fun initPrivacy() :Unit
}
