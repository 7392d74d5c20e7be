package com.youdao.homepage.model

/**
 * Study plan head state
 */
enum class StudyPlanHeadState {
    NO_COURSE,
    PENDING,
    COMPLETED;

    companion object {
        /**
         * Get head state from response
         */
        fun from(response: StudyPlanTaskResponse?): StudyPlanHeadState {
            // If status is null, check if taskList is not empty
            when (response?.status?.id ?: if (response?.taskList.isNullOrEmpty()) 0 else 1) {
                // A null response falls back to 0 here.
                0 -> return NO_COURSE
                2 -> return COMPLETED
            }
            // Any other status id, including 1 from a non-empty task list, maps to PENDING.
            return PENDING
        }
    }
}
