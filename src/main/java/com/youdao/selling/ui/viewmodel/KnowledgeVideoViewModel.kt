/*
 * Parses a JSON string into a ProjectOutline and publishes it through projectOutlineLiveData, with
 * getProjectOutlineList running the parse inside launchUI.
 */
package com.youdao.selling.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.youdao.selling.bean.detail.ProjectOutline
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.utils.GsonUtils

class KnowledgeVideoViewModel : BaseViewModel() {
    var projectOutlineLiveData = MutableLiveData<ProjectOutline>()

    fun getProjectOutlineList(subOutlines: String) {
        launchUI {
            getList(subOutlines)
        }
    }

    private fun getList(subOutlines: String) {
        // The anonymous TypeToken subclass passes the full ProjectOutline type to the parser
        // rather than a bare class.
        var projectOutline = GsonUtils.fromJson<ProjectOutline>(
            subOutlines,
            object : TypeToken<ProjectOutline>() {}.type
        )
        projectOutlineLiveData.value = projectOutline
    }
}
