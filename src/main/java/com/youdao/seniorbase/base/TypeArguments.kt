package com.youdao.seniorbase.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class of the type argument at [index] of a parameterized supertype such as
 * BaseActivity<VM, DB>.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgumentClass(type: Type?, index: Int): Class<T> {
    val argument = (type as ParameterizedType).actualTypeArguments[index]
    return (if (argument is ParameterizedType) argument.rawType else argument) as Class<T>
}

/**
 * Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of a binding class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <DB : ViewBinding> inflateBinding(
    bindingClass: Class<DB>,
    inflater: LayoutInflater,
    parent: ViewGroup?
): DB {
    return bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, false) as DB
}
