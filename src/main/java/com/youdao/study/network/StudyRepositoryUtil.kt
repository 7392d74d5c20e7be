package com.youdao.study.network

import com.youdao.study.db.CardDetailDataBase

object StudyRepositoryUtil {

    /**
     * Getter with no backing field: getInstance is called on every read and nothing is stored
     * here.
     */
    val repository: StudyRepository
        get() = StudyRepository.getInstance(
            StudyNetwork.network, CardDetailDataBase.getInstance().cardDetailLocalData()
        )
}
