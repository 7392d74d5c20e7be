// Stand-in for the app's backend service (not reachable here): study plans (learning info, the
// video package to pick from, generated schedules, calendar) for the classes of bought courses;
// the "AI" suggestion and summary texts are plain stand-ins built from the numbers.
package backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal fun Router.planRoutes(b: Backend) {

    get("api/cqx-main/app/videoschedule/step1-info") { c ->
        val user = c.user()
        val (quarter, p) = b.planTarget(user, c.qLong("quarterId"), c.qLong("classId"))
        val info = user.learningInfo["${quarter.id}:${p.classId}"]
        val (start, end) = b.planRange(quarter)
        val quarterSchedules = b.schedules.filter { it.userId == user.userId && it.quarterId == quarter.id }
        linkedMapOf(
            "grade" to b.gradeBean(p.gradeId),
            "subject" to b.subjectBean(p.subjectId),
            "classId" to p.classId,
            "quarter" to b.quarterBean(quarter),
            "maxCount" to linkedMapOf("day" to 3, "weekDay" to 2, "weekend" to 4),
            "maxSubjectCount" to linkedMapOf("day" to 2, "weekDay" to 1, "weekend" to 2),
            "maxScore" to maxScoreOf(p),
            "classCount" to b.planClasses(user, quarter.id).size,
            "planClassCount" to quarterSchedules.map { it.classId }.distinct().size,
            "scheduleStatList" to quarterSchedules.filter { it.classId != p.classId }.mapNotNull { s ->
                b.seed.productOfClass(s.classId)?.let { other ->
                    linkedMapOf(
                        "subject" to b.subjectBean(other.subjectId),
                        "examKeyCount" to s.days.flatMap { it.second }.mapNotNull { b.seed.video(other.skuId, it)?.examKey?.id }.distinct().size
                    )
                }
            },
            "startDate" to start.toString(),
            "endDate" to end.toString(),
            "score" to (info?.double("score") ?: 0.0),
            "targetScore" to (info?.double("targetScore") ?: 0.0),
            "frequency" to (info?.int("frequency") ?: 0),
            "frequencyDay" to info?.get("frequencyDay"),
            "frequencyWeek" to info?.get("frequencyWeek")
        )
    }

    get("api/cqx-main/app/videoschedule/ai-suggest") { c ->
        val user = c.user()
        val (_, p) = b.planTarget(user, c.qLong("quarterId"), c.qLong("classId"))
        val refs = b.seed.videosOf(p.skuId)
        val left = refs.count { !b.isLearned(it, user) }
        "本课程共${refs.size}节视频，还有${left}节未学完。建议工作日每天学习1节、周末每天学习2节，学完一个考点后及时复习。"
    }

    post("api/cqx-main/app/videoschedule/step1-save") { c ->
        val user = c.user()
        val body = c.json()
        val (quarter, p) = b.planTarget(user, body.long("quarterId"), body.long("classId"))
        user.learningInfo["${quarter.id}:${p.classId}"] = body
        null
    }

    get("api/cqx-main/app/videoschedule/step2-info") { c ->
        val user = c.user()
        val (quarter, p) = b.planTarget(user, c.qLong("quarterId"), c.qLong("classId"))
        val refs = b.seed.videosOf(p.skuId)
        val examKeys = refs.map { it.examKey.id }.distinct()
        val last = b.schedules.lastOrNull { it.userId == user.userId && it.classId == p.classId }
        // the lessons the pace saved in step 1 leaves room for, from today to the plan range's end
        val info = user.learningInfo["${quarter.id}:${p.classId}"]
        val end = b.planRange(quarter).second
        val room = generateSequence(LocalDate.now()) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.sumOf { lessonsOn(it, info) }
        linkedMapOf(
            "grade" to b.gradeBean(p.gradeId),
            "subject" to b.subjectBean(p.subjectId),
            "classId" to p.classId,
            "quarter" to b.quarterBean(quarter),
            "canVideoCount" to minOf(refs.size, room),
            "suggestVideoMinCount" to minOf(3, refs.size),
            "suggestVideoMaxCount" to refs.size,
            "suggestExamKeyMinCount" to minOf(1, examKeys.size),
            "suggestExamKeyMaxCount" to examKeys.size,
            // a plan made before gets its suggestion here; a first plan asks ai-suggest for one
            "suggest" to last?.let { "建议本学期选择${minOf(3, refs.size)}～${refs.size}节视频，覆盖${examKeys.size}个考点。" },
            "lastScheduleStat" to last?.let { s ->
                val planned = s.days.flatMap { it.second }.mapNotNull { b.seed.video(p.skuId, it) }
                val done = planned.filter { b.isLearned(it, user) }
                val todo = planned - done.toSet()
                linkedMapOf(
                    "doneExamKeyCount" to done.map { it.examKey.id }.distinct().size,
                    "doneVideoCount" to done.size,
                    "todoTopicCount" to todo.map { it.topic.id }.distinct().size,
                    "todoExamKeyCount" to todo.map { it.examKey.id }.distinct().size,
                    "todoVideoCount" to todo.size,
                    "todoExamKeyList" to todo.map { it.examKey.title }.distinct(),
                    "evaluate" to if (todo.isEmpty()) "上次计划已全部完成，继续保持！" else "上次计划还有${todo.size}节视频未完成。"
                )
            },
            "classCount" to b.planClasses(user, quarter.id).size
        )
    }

    get("api/cqx-main/app/videoschedule/video-package") { c ->
        val user = c.user()
        val (quarter, p) = b.planTarget(user, c.qLong("quarterId"), c.qLong("classId"))
        val planned = b.schedules.filter { it.userId == user.userId && it.quarterId == quarter.id && it.classId == p.classId }
            .flatMap { s -> s.days.flatMap { it.second } }.toSet()
        linkedMapOf("videoPackageItems" to linkedMapOf("outlines" to p.outlines.mapIndexed { mi, m ->
            linkedMapOf("id" to m.id, "title" to m.title, "order" to mi + 1, "subOutlines" to m.topics.mapIndexed { ti, t ->
                linkedMapOf("id" to t.id, "title" to t.title, "order" to ti + 1, "subOutlines" to t.examKeys.mapIndexed { ei, e ->
                    linkedMapOf("id" to e.id, "title" to e.title, "order" to ei + 1, "videos" to e.videos.mapIndexed { vi, v ->
                        linkedMapOf(
                            "id" to v.id, "title" to v.title, "order" to vi + 1, "difficulty" to v.difficulty,
                            "learned" to (b.seed.video(p.skuId, v.id)?.let { b.isLearned(it, user) } == true),
                            "curQuarterPlanned" to (v.id in planned),
                            "lastQuarterPlanned" to false
                        )
                    })
                })
            })
        }))
    }

    // Spreads the picked videos over the days from today, at the pace saved in step 1.
    post("api/cqx-main/app/videoschedule/generate") { c ->
        val user = c.user()
        val body = c.json()
        val (quarter, p) = b.planTarget(user, body.long("quarterId"), body.long("classId"))
        val refs = b.seed.videosOf(p.skuId)
        val picked = body.longs("planVideoPackageContentIds").distinct()
        if (picked.isEmpty()) throw ApiError("12051", "请选择要学习的视频")
        val ordered = refs.filter { it.video.id in picked }
        if (ordered.size != picked.size) throw ApiError("12052", "视频不在该课程中")
        val info = user.learningInfo["${quarter.id}:${p.classId}"]
        val days = ArrayList<Pair<LocalDate, List<Long>>>()
        var date = LocalDate.now()
        var left = ordered.map { it.video.id }
        var guard = 0
        while (left.isNotEmpty() && guard++ < 366) {
            val count = lessonsOn(date, info)
            if (count > 0) {
                days.add(date to left.take(count))
                left = left.drop(count)
            }
            date = date.plusDays(1)
        }
        b.schedules.removeAll { it.userId == user.userId && it.quarterId == quarter.id && it.classId == p.classId }
        val schedule = Schedule(b.newScheduleId(), user.userId, quarter.id, p.classId, days, info)
        b.schedules.add(schedule)
        linkedMapOf("scheduleId" to schedule.id)
    }

    get("api/cqx-main/app/videoschedule/calendar") { c ->
        val user = c.user()
        val from = parseDate(c.q("startDate")) ?: LocalDate.now()
        val to = parseDate(c.q("endDate")) ?: from.plusDays(30)
        val byDate = sortedMapOf<LocalDate, MutableList<VideoRef>>()
        for (s in b.schedules.filter { it.userId == user.userId }) {
            val p = b.seed.productOfClass(s.classId) ?: continue
            for ((day, ids) in s.days) {
                if (day.isBefore(from) || day.isAfter(to)) continue
                byDate.getOrPut(day) { ArrayList() }.addAll(ids.mapNotNull { b.seed.video(p.skuId, it) })
            }
        }
        linkedMapOf("scheduleList" to byDate.map { (day, refs) ->
            linkedMapOf(
                "date" to day.toString(),
                "scheduleVideoList" to refs.map { b.planVideo(it, user) },
                "scheduleStatList" to refs.groupBy { it.product.subjectId }.map { (subjectId, list) ->
                    linkedMapOf(
                        "subject" to b.planSubject(subjectId),
                        "videoCount" to list.size,
                        "scheduleVideoList" to list.map { b.planVideo(it, user) }
                    )
                }
            )
        })
    }

    get("api/cqx-main/app/videoschedule/detail") { c ->
        val user = c.user()
        val s = b.scheduleOf(user, c.qLong("scheduleId"))
        val p = b.seed.productOfClass(s.classId) ?: throw ApiError("12050", "班级不存在")
        val refs = s.days.flatMap { it.second }.mapNotNull { b.seed.video(p.skuId, it) }
        fun percent(level: Int) = if (refs.isEmpty()) 0 else refs.count { it.video.difficulty == level } * 100 / refs.size
        val info = s.info
        linkedMapOf(
            "scheduleId" to s.id,
            "scheduleName" to "${b.seed.subject(p.subjectId)?.name.orEmpty()}学习计划",
            "grade" to b.gradeBean(p.gradeId),
            "subject" to b.subjectBean(p.subjectId),
            "quarter" to b.quarterBean(b.seed.quarter(s.quarterId)),
            "classId" to s.classId,
            "startDate" to s.days.firstOrNull()?.first?.toString().orEmpty(),
            "endDate" to s.days.lastOrNull()?.first?.toString().orEmpty(),
            "score" to (info?.double("score") ?: 0.0),
            "maxScore" to (info?.double("maxScore") ?: maxScoreOf(p).toDouble()),
            "targetScore" to (info?.double("targetScore") ?: 0.0),
            "frequency" to (info?.int("frequency") ?: 0),
            "frequencyDay" to info?.get("frequencyDay"),
            "frequencyWeek" to info?.get("frequencyWeek"),
            "scheduleStat" to linkedMapOf(
                "moduleCount" to refs.map { it.module.id }.distinct().size,
                "topicCount" to refs.map { it.topic.id }.distinct().size,
                "examKeyCount" to refs.map { it.examKey.id }.distinct().size,
                "videoCount" to refs.size,
                "level1Percentage" to percent(1),
                "level2Percentage" to percent(2),
                "level3Percentage" to percent(3),
                "level4Percentage" to percent(4)
            ),
            "firstMonth" to (s.days.firstOrNull()?.first?.monthValue ?: 0),
            "schedule" to s.days.map { (day, ids) ->
                linkedMapOf("date" to day.toString(), "scheduleVideoList" to ids.mapNotNull { b.seed.video(p.skuId, it) }.map {
                    linkedMapOf("videoPackageContentId" to it.video.id, "videoName" to it.video.title, "difficulty" to it.video.difficulty)
                })
            },
            "summary" to b.scheduleSummary(s, refs)
        )
    }

    get("api/cqx-main/app/videoschedule/ai-summary") { c ->
        val user = c.user()
        val s = b.scheduleOf(user, c.qLong("scheduleId"))
        val p = b.seed.productOfClass(s.classId)
        b.scheduleSummary(s, s.days.flatMap { it.second }.mapNotNull { id -> p?.let { b.seed.video(it.skuId, id) } })
    }
}

/** The quarter and the bought class a plan call names. */
internal fun Backend.planTarget(user: User, quarterId: Long?, classId: Long?): Pair<SeedQuarter, SeedProduct> {
    val quarter = quarterId?.let { seed.quarter(it) } ?: throw ApiError("12050", "学期不存在")
    val p = classId?.let { seed.productOfClass(it) } ?: throw ApiError("12050", "班级不存在")
    if (!owns(user, p.skuId)) throw ApiError("12042", "请先购买课程")
    return quarter to p
}

/** Bought classes (courses with videos) of a quarter. */
internal fun Backend.planClasses(user: User, quarterId: Long): List<SeedProduct> =
    ownedProducts(user).filter { it.classId != 0L && it.quarterId == quarterId && it.outlines.isNotEmpty() }

internal fun Backend.scheduleOf(user: User, id: Long?): Schedule =
    schedules.firstOrNull { it.id == id && it.userId == user.userId } ?: throw ApiError("12053", "学习计划不存在")

/** From today to the quarter's end, or eight weeks when the quarter ends sooner. */
internal fun Backend.planRange(quarter: SeedQuarter): Pair<LocalDate, LocalDate> {
    val today = LocalDate.now()
    val quarterStart = runCatching { LocalDate.of(quarter.startYear, quarter.startMonth, 1) }.getOrNull() ?: today
    val quarterEnd = runCatching { YearMonth.of(quarter.endYear, quarter.endMonth).atEndOfMonth() }.getOrNull() ?: today
    val start = if (quarterStart.isAfter(today)) quarterStart else today
    val end = if (quarterEnd.isBefore(start.plusDays(7))) start.plusWeeks(8) else quarterEnd
    return start to end
}

internal fun Backend.planSubject(subjectId: Int) =
    linkedMapOf("id" to subjectId, "name" to seed.subject(subjectId)?.name.orEmpty())

/** StudyPlanVideoDTO */
internal fun Backend.planVideo(v: VideoRef, user: User) = linkedMapOf(
    "videoPackageContentId" to v.video.id,
    "subject" to planSubject(v.product.subjectId),
    "videoId" to v.video.id,
    "videoName" to v.video.title,
    "examKeyName" to v.examKey.title,
    "difficulty" to v.video.difficulty,
    "duration" to v.video.duration,
    "accumulativeDuration" to (user.progress[v.video.id] ?: 0L),
    "productId" to v.product.skuId,
    "learned" to isLearned(v, user),
    "serviceStatus" to serviceStatus(v, user)
)

/**
 * A video's service status for the user: 3 once the user's service period of the course (from the
 * day it was bought, periodDays long) is over, 2 while the video's release date lies ahead, else 1.
 */
internal fun Backend.serviceStatus(v: VideoRef, user: User?): Int {
    val today = LocalDate.now()
    val since = user?.owned?.get(v.product.skuId)
    val end = since?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(v.product.periodDays.toLong()) }
    return when {
        end != null && today.isAfter(end) -> 3
        parseDate(v.video.releaseDate)?.isAfter(today) == true -> 2
        else -> 1
    }
}

internal fun Backend.scheduleSummary(s: Schedule, refs: List<VideoRef>): String {
    val examKeys = refs.map { it.examKey.title }.distinct()
    return "本计划共${refs.size}节视频，分布在${s.days.size}天，覆盖考点：${examKeys.joinToString("、")}。按计划完成后可进入下一阶段复习。"
}

/**
 * StudyPlanTaskResponse for the home page: one task per subject of the bought classes of the
 * current quarter; a task is done (status 2) once each of its classes has a schedule.
 */
internal fun Backend.studyPlanTasks(user: User): Map<String, Any?> {
    val quarter = seed.quarter(seed.currentQuarterId)
    val classes = quarter?.let { planClasses(user, it.id) }.orEmpty()
    if (quarter == null || classes.isEmpty()) {
        return linkedMapOf("quarter" to quarterBean(quarter), "taskList" to emptyList<Any>(), "status" to idName(0, "暂无课程"))
    }
    val tasks = classes.groupBy { it.subjectId }.map { (subjectId, list) ->
        val done = list.all { p -> schedules.any { it.userId == user.userId && it.quarterId == quarter.id && it.classId == p.classId } }
        linkedMapOf(
            "taskId" to list.first().classId,
            "taskName" to "${seed.subject(subjectId)?.name.orEmpty()}学习计划",
            "grade" to gradeBean(list.first().gradeId),
            "subject" to subjectBean(subjectId),
            "classList" to list.map {
                linkedMapOf("classId" to it.classId, "skuId" to it.skuId, "skpId" to it.spuId, "spuName" to it.name)
            },
            "quarter" to quarterBean(quarter),
            "status" to if (done) idName(2, "已定制") else idName(1, "待定制"),
            "classId" to list.first().classId
        )
    }
    val allDone = tasks.all { (it["status"] as Map<*, *>)["id"] == 2 }
    return linkedMapOf(
        "quarter" to quarterBean(quarter),
        "taskList" to tasks,
        "status" to if (allDone) idName(2, "已完成") else idName(1, "待定制")
    )
}

private fun maxScoreOf(p: SeedProduct): Float = if (p.subjectId in 1..3) 150f else 100f

/** Lessons on a day at the saved pace: by date ranges, else by weekday, else one a day. */
private fun lessonsOn(date: LocalDate, info: JsonObject?): Int {
    info?.get("frequencyDay")?.takeIf { it.isJsonArray }?.asJsonArray?.let { ranges ->
        for (e in ranges) {
            val r = e.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            val from = parseDate(r.str("startDate")) ?: continue
            val to = parseDate(r.str("endDate")) ?: continue
            if (!date.isBefore(from) && !date.isAfter(to)) return (r.int("lessonCnt") ?: 0).coerceAtLeast(0)
        }
        if (ranges.size() > 0) return 0
    }
    info?.obj("frequencyWeek")?.let { week ->
        val count = week.int("day${date.dayOfWeek.value}") ?: 0
        val any = (1..7).any { (week.int("day$it") ?: 0) > 0 }
        if (any) return count.coerceAtLeast(0)
    }
    return 1
}

internal fun parseDate(text: String?): LocalDate? {
    val s = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    for (pattern in listOf("yyyy-MM-dd", "yyyyMMdd", "yyyy/MM/dd", "yyyy.MM.dd")) {
        runCatching { return LocalDate.parse(s.take(10).let { if (pattern == "yyyyMMdd") s.take(8) else it }, DateTimeFormatter.ofPattern(pattern)) }
    }
    return null
}
