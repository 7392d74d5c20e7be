/*
 * Wraps a lambda as an Observer whose equality and hash follow the wrapped function, so two
 * adapters over one function count as equal.
 */
package com.quanevan.login.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LoginActivityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not by its
        // class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
