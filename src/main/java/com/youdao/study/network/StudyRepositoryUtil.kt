package com.youdao.study.network

import com.youdao.study.db.CardDetailDataBase

object StudyRepositoryUtil {

    /**
     * Nothing is stored here: getInstance is called on every call.
     */
    fun getRepository(): StudyRepository =
        StudyRepository.getInstance(
            StudyNetwork.network, CardDetailDataBase.getInstance().cardDetailLocalData()
        )
}
