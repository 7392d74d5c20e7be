/*
 * Holds one course's data: every property has a default except instructorList, which each
 * constructor call must pass (null allowed), while instructorList, quizState and quizId are var
 * and can change after construction.
 */
package com.quanevan.bean

//课程数据
data class CourseItemBean(
    val courseId: Long? = null,
    val courseTitle: String? = null,
    val instructorId: Int? = null,
    val instructorName: String? = null,
    val instructorAvatar: String? = null,
    val levelId: Int? = null,
    val levelName: String? = null,
    val subjectId: Int? = null,
    val subjectName: String? = null,
    val gradeId: Int? = null,
    val gradeName: String? = null,
    val videoCount: Int? = null,
    val videoTotalDuration: Long? = null,
    val courseType: Int? = null,
    val integralTotal: Int? = null,
    val status: Int? = null,
    val statusName: String? = null,
    val requirementId: Int? = null,
    val requirementName: String? = null,
    val requirementColor: String? = null,
    val playVideoCount: String? = "",  //已上课时
    val isWatching: Boolean? = false,  //是否是学习中
    var instructorList: MutableList<TeacherBean>?,
    var quizState: Int = 0, //考试状态
    var quizId: String = "" //考试id
) {
    /**
     * Integer codes kept as constants; LOCKED shares the value 0 with QUIZ_STATUS_NONE, so the two
     * can't be told apart by value alone.
     */
    companion object {
        const val UNREGISTERED = 1
        const val REGISTERED = 2

        const val LOCKED = 0

        /**
         * quizState defaults to 0, so a course built without it reads as QUIZ_STATUS_NONE.
         */
        const val QUIZ_STATUS_NONE = 0 //没有考试
        const val QUIZ_STATUS_NOT_UNLOCKED = 1 //未开考
        const val QUIZ_STATUS_WAIT_QUIZ = 2 //待考试
        const val QUIZ_STATUS_WAIT_MAKE_UP_EXAM = 3 //待补考
        const val QUIZ_STATUS_PASSED = 4 //合格
        const val QUIZ_STATUS_FAILED = 5 //不合格
    }
}
