/*
 * Adapts a Kotlin function to an androidx Observer, forwarding each onChanged value to it. Through
 * FunctionAdapter, equality and hash code follow the wrapped function rather than the wrapper
 * instance.
 */
package com.youdao.homepage.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CourseFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Any observer adapter wrapping the same function counts as equal
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing by the wrapped function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
