/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code follow the wrapped function.
 * Two adapters around the same lambda therefore match when an observer is looked up or removed.
 */
package com.youdao.study.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
