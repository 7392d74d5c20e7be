/*
 * Supplies the shared ComRepository, built on the ComNetWork singleton.
 */
package com.quanevan.repository

object ComInjectorUtil {
    fun getComRepository() = ComRepository.getInstance(ComNetWork.getInstance())
}
