/*
 * Builds ViewModel instances by reflection for ViewModelProvider, with one shared factory held in
 * the companion object.
 */
package com.youdao.seniorbase.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    companion object {

        private var sInstance: ViewModelFactory? = null

        /**
         * Creates the factory on the first call and returns that same object on every later call.
         */
        fun getInstance(): ViewModelFactory {
            var instance = sInstance
            if (instance == null) {
                instance = ViewModelFactory()
                sInstance = instance
            }
            return instance
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requires a no-argument constructor on modelClass, so ViewModels that take arguments
        // cannot be built here.
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
