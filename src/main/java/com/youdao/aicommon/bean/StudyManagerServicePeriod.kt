/*
 * Holds one study-manager service period, with manager details, status codes and usage counts, all
 * optional. The start and end strings are parsed on demand into times. The remaining-day and
 * serving checks build on the parsed end time and the effective stage.
 */
package com.youdao.aicommon.bean

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class StudyManagerServicePeriod(
    val managerUserId: String? = null,
    val managerName: String? = null,
    val managerAvatar: String? = null,
    val managerQrCode: String? = null,
    val serviceType: Int? = null,
    val serviceStart: String? = null,
    val serviceEnd: String? = null,
    val serviceStatus: Int? = null,
    val stage: Int? = null,
    val remainDays: Int? = null,
    val evaluateRemain: Int? = null,
    val academicDiagnosisCount: Int? = null,
    val examAnalysisCount: Int? = null,
    val answerCount: Int? = null,
    val essayCount: Int? = null,
    val materialCount: Int? = null,
    val monthlyFeedbackCount: Int? = null,
) {
    // Falls back to a stage derived from the service status when no stage is given.
    val effectiveStage: Int?
        get() = stage ?: when (serviceStatus) {
            1 -> 2
            2 -> 3
            3 -> 4
            else -> null
        }

    fun startAt(): LocalDateTime? = parseTime(serviceStart, endOfDay = false)

    fun endAt(): LocalDateTime? = parseTime(serviceEnd, endOfDay = true)

    fun isServing(now: LocalDateTime = LocalDateTime.now()): Boolean {
        // A period counts as serving only in effective stage 2, for example status 1 with no
        // stage.
        if (effectiveStage != 2) return false
        if (remainDays != null && remainDays <= 0) return false
        // The comparison with true treats a missing or unparseable end as not yet expired, so the
        // period still counts as serving.
        return endAt()?.isBefore(now.truncatedTo(ChronoUnit.SECONDS)) != true
    }

    fun remainingDays(now: LocalDateTime = LocalDateTime.now()): Int? {
        // A supplied remainDays always wins over the value computed from the end time.
        if (remainDays != null) return remainDays
        val end = endAt() ?: return null
        // Adding one counts the end second itself, so if now equals an end of 23:59:59, one second
        // remains and the result is one day.
        val totalSeconds = ChronoUnit.SECONDS.between(now.truncatedTo(ChronoUnit.SECONDS), end) + 1
        if (totalSeconds <= 0) return 0
        // Round partial days up.
        val days = (totalSeconds + 24L * 60L * 60L - 1L) / (24L * 60L * 60L)
        // Clamps very distant end times so the conversion to Int cannot overflow.
        return days.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    // Accepts "yyyy-MM-dd HH:mm:ss", ISO date-time, or a plain ISO date.
    private fun parseTime(value: String?, endOfDay: Boolean): LocalDateTime? {
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return null
        runCatching {
            // A successful parse returns from parseTime at once, while a failure is swallowed and
            // the next format is tried.
            return LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        }
        runCatching {
            return LocalDateTime.parse(text)
        }
        runCatching {
            val date = LocalDate.parse(text)
            // A bare date widens to the whole day, from midnight for a start and up to 23:59:59
            // for an end.
            return if (endOfDay) date.atTime(23, 59, 59) else date.atStartOfDay()
        }
        return null
    }
}
