// Stand-in for the app's backend service (not reachable here): essay correction. OCR and the AI
// correction are services that can't be had: recognition answers the seed essay text (or what the
// user edited), and the correction answers a plain score and fixed explanation texts built from
// the essay's own title, topic and length. The correction stops at a text that holds one of a few
// blocked words (correctStatus 3, naming them) and fails on an essay under 20 characters
// (correctStatus 4); neither uses a right. Marks sit on the photos as stacked full-width bands,
// one per paragraph (the first photo holds the topic, the next ones the essay).
package backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Registers the essay routes on the router. The explanation texts are fixed sentences, filled in
 * only with the essay's title, topic, length and score: the bonus module always praises an opening
 * quotation, and the summary always calls the essay clear and well built, whatever the text says,
 * where a real AI correction would judge the text itself. The detail always answers the subject 语文
 * and feedbackFlag false. report/generate only keeps the marked image list and sets reportStatus
 * and reportTime, and renders no report of its own.
 */
internal fun Router.essayRoutes(b: Backend) {

    // Starts an essay; answers its requestId.
    post("api/cqx-main/app/essay/init") { c ->
        val user = c.user()
        b.requireEssayRights(user)
        val body = c.json()
        val essay = Essay(b.newEssayId(), user.userId, body.int("maxScore") ?: 60, body.int("area") ?: 0, System.currentTimeMillis())
        b.essays[essay.requestId] = essay
        essay.requestId
    }

    post("api/cqx-main/app/essay/ocr/recognize") { c ->
        val user = c.user()
        val body = c.json()
        val essay = b.essayOf(user, body.str("requestId"))
        val images = body.get("imageList")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.orEmpty()
        if (images.isEmpty()) throw ApiError("12061", "请上传作文图片")
        essay.images = images
        essay.topic = essay.topic ?: b.seed.essay.topic
        essay.title = essay.title ?: b.seed.essay.title
        essay.content = essay.content ?: b.seed.essay.content
        essay.ocrStatus = 2
        null
    }

    get("api/cqx-main/app/essay/ocr/recognize/result") { c ->
        val essay = b.essayOf(c.user(), c.q("requestId"))
        linkedMapOf(
            "ocrStatus" to essay.ocrStatus,
            "ocrRecognizeResp" to if (essay.ocrStatus == 2) {
                linkedMapOf("topic" to essay.topic, "title" to essay.title, "content" to essay.content)
            } else null
        )
    }

    post("api/cqx-main/app/essay/ocr/edit") { c ->
        val body = c.json()
        val essay = b.essayOf(c.user(), body.str("requestId"))
        body.str("topic")?.let { essay.topic = it }
        body.str("title")?.let { essay.title = it }
        body.str("content")?.let { essay.content = it }
        null
    }

    // Answers at once: blocked words (3) or a too short essay (4), else uses one correction right (2).
    post("api/cqx-main/app/essay/correct") { c ->
        val user = c.user()
        val essay = b.essayOf(user, c.json().str("requestId"))
        if (essay.ocrStatus != 2) throw ApiError("12062", "请先完成作文识别")
        if (sensitiveWords(essay).isNotEmpty()) {
            essay.correctStatus = 3
        } else if (essay.content.orEmpty().count { !it.isWhitespace() } < MIN_ESSAY_LENGTH) {
            essay.correctStatus = 4
        } else if (essay.correctStatus != 2) {
            b.requireEssayRights(user)
            user.essayUsed++
            val (score, level) = essayScore(essay)
            essay.score = score
            essay.level = level
            essay.correctStatus = 2
            essay.correctTime = System.currentTimeMillis()
        }
        null
    }

    // moduleIds: one or more module ids, comma separated (4100 导语, 4210 审题, 4110 评分,
    // 4130 亮点, 4150 扣分, 4180 总评).
    get("api/cqx-main/app/essay/correct/result") { c ->
        val essay = b.essayOf(c.user(), c.q("requestId"))
        val ids = c.q("moduleIds").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        linkedMapOf(
            "correctStatus" to essay.correctStatus,
            "sensitiveInfo" to if (essay.correctStatus == 3) sensitiveWords(essay).joinToString(",") else null,
            "aiStreamDataList" to if (essay.correctStatus == 2) ids.mapNotNull { b.essayModule(essay, it) } else emptyList()
        )
    }

    get("api/cqx-main/app/essay/detail") { c ->
        val user = c.user()
        val essay = b.essayOf(user, c.q("requestId"))
        val images = essay.images.map { b.essayImage(it) }
        val topicImage = essay.images.firstOrNull()
        val contentImage = essay.images.getOrNull(1)
        linkedMapOf(
            "requestId" to essay.requestId,
            "studentNo" to user.userId,
            "subject" to linkedMapOf("id" to 1, "name" to "语文"),
            "maxScore" to essay.maxScore,
            "topicImage" to images.firstOrNull(),
            "topicOcrResult" to ocrLines(essay.topic, topicImage),
            "topic" to essay.topic,
            "contentImageList" to images.drop(1),
            "contentOcrResult" to ocrLines(essay.content, contentImage),
            "title" to essay.title,
            "content" to essay.content,
            "ocrStatus" to essay.ocrStatus,
            "aiStreamResult" to if (essay.correctStatus == 2) MODULES.mapNotNull { b.essayModule(essay, it) } else null,
            "score" to essay.score,
            "level" to essay.level,
            "correctStatus" to essay.correctStatus,
            "correctTime" to b.format(essay.correctTime),
            "markedImageList" to essay.markedImages.map { b.essayImage(it) },
            "pdfUrl" to b.essayPdf(essay),
            "feedbackFlag" to false,
            "reportStatus" to essay.reportStatus,
            "reportTime" to b.format(essay.reportTime)
        )
    }

    // month is yyyyMM; pages count from 1.
    get("api/cqx-main/app/essay/page") { c ->
        val user = c.user()
        val month = c.q("month")?.takeIf { it != ALL_MONTHS }
        val monthFormat = DateTimeFormatter.ofPattern("yyyyMM")
        val mine = b.essays.values.filter { e ->
            e.userId == user.userId && (month == null ||
                monthFormat.format(Instant.ofEpochMilli(e.createdAt).atZone(ZoneId.systemDefault())) == month)
        }.sortedByDescending { it.createdAt }
        val pageIndex = c.qInt("pageIndex") ?: 1
        val pageSize = c.qInt("pageSize") ?: 20
        linkedMapOf(
            "totalCount" to mine.size,
            "pageIndex" to pageIndex,
            "pageSize" to pageSize,
            "list" to mine.page(pageIndex, pageSize).map { e ->
                linkedMapOf(
                    "requestId" to e.requestId,
                    "studentNo" to user.userId,
                    "title" to e.title,
                    "score" to e.score,
                    "level" to e.level,
                    "correctStatus" to e.correctStatus,
                    "correctTime" to b.format(e.correctTime),
                    "pdfUrl" to b.essayPdf(e),
                    "reportTime" to b.format(e.reportTime ?: e.createdAt),
                    // 1 批改中 2 讲解 3 讲解（总评） 4 报告
                    "skipType" to when {
                        e.correctStatus != 2 -> 1
                        e.reportStatus == 2 -> 4
                        SUMMARY in e.viewedModules -> 3
                        else -> 2
                    },
                    "essayContentLast" to e.images.lastOrNull()?.str("imageUrl")
                )
            }
        )
    }

    post("api/cqx-main/app/essay/view/modules-id") { c ->
        val body = c.json()
        val essay = b.essayOf(c.user(), body.str("requestId"))
        body.int("modulesId")?.let { essay.viewedModules.add(it) }
        null
    }

    post("api/cqx-main/app/essay/report/generate") { c ->
        val body = c.json()
        val essay = b.essayOf(c.user(), body.str("requestId"))
        if (essay.correctStatus != 2) throw ApiError("12063", "作文尚未批改完成")
        essay.markedImages = body.get("markedTextUrls")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.orEmpty()
        essay.reportStatus = 2
        essay.reportTime = System.currentTimeMillis()
        null
    }
}

private const val GUIDE = 4100
private const val QUESTION = 4210
private const val SCORE = 4110
private const val BONUS = 4130
private const val DEDUCTION = 4150
private const val SUMMARY = 4180
private val MODULES = listOf(GUIDE, SCORE, BONUS, DEDUCTION, SUMMARY, QUESTION)

/** The month value of essay/page that asks for every month. */
private const val ALL_MONTHS = "1"

private const val MIN_ESSAY_LENGTH = 20

/** Reading time of one word (character) in the timed read-through. */
private const val WORD_MS = 200

/** A recording of the given length (silent 8 kHz 16-bit mono WAV) kept on the server; its URL. */
private fun Backend.essayAudio(e: Essay, part: Any, durationMs: Int): String {
    val key = "static/essay-audio/${e.requestId}-$part.wav"
    if (key !in files) {
        val data = 8000 * 2 * durationMs / 1000
        val wav = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        files[key] = wav.array() to "audio/wav"
    }
    return baseUrl() + key
}

/** Words the correction refuses to grade. */
private val SENSITIVE_WORDS = listOf("暴力", "赌博", "毒品")

private fun sensitiveWords(e: Essay): List<String> =
    SENSITIVE_WORDS.filter { w -> listOf(e.topic, e.title, e.content).any { it.orEmpty().contains(w) } }

internal fun Backend.requireEssayRights(user: User) {
    if (user.essayUsed >= seed.essay.rights) throw ApiError("12401", "您的作文批改权益已用完")
}

internal fun Backend.essayOf(user: User, requestId: String?): Essay =
    essays[requestId]?.takeIf { it.userId == user.userId } ?: throw ApiError("12060", "作文记录不存在")

internal fun Backend.essayImage(o: JsonObject) =
    linkedMapOf("imageUrl" to o.str("imageUrl"), "width" to o.int("width"), "height" to o.int("height"))

internal fun Backend.essayPdf(e: Essay): String? =
    if (e.reportStatus == 2) baseUrl() + "static/essay/${e.requestId}.pdf" else null

/** Base 70%, plus 10% for a title, minus 5% for an essay under 800 characters. */
private fun essayScore(e: Essay): Pair<Int, Int> {
    val max = e.maxScore.coerceAtLeast(1)
    val (base, bonus, deduction) = essayParts(e)
    val score = (base + bonus - deduction).coerceIn(0, max)
    val level = when {
        score * 100 >= max * 85 -> 1
        score * 100 >= max * 70 -> 2
        score * 100 >= max * 60 -> 3
        else -> 4
    }
    return score to level
}

private fun essayParts(e: Essay): Triple<Int, Int, Int> {
    val max = e.maxScore.coerceAtLeast(1)
    val base = max * 7 / 10
    val bonus = if (!e.title.isNullOrBlank()) max / 10 else 0
    val deduction = if ((e.content?.length ?: 0) < 800) max / 20 else 0
    return Triple(base, bonus, deduction)
}

private val LEVEL_NAMES = mapOf(1 to "一类文", 2 to "二类文", 3 to "三类文", 4 to "四类文")

private fun section(id: Int, name: String, labelTag: Int, text: String): Map<String, Any?> = linkedMapOf(
    "id" to id, "name" to name, "fontTag" to null, "labelTag" to labelTag, "text" to text,
    "audioUrl" to null, "audioDuration" to null, "redAddr" to null, "words" to null,
    "wordsBeginTime" to null, "wordsEndTime" to null
)

private fun sentence(number: Int, text: String, start: Int, boxes: List<Map<String, Any?>>? = null) =
    linkedMapOf("number" to number, "text" to text, "start" to start, "end" to start + text.length, "boxes" to boxes)

/** Paragraph i of n on an image (imageIndex counts the pages of its own list): a full-width band. */
private fun lineBox(i: Int, n: Int, image: JsonObject?, imageIndex: Int = 0): Map<String, Any?> {
    val width = image?.int("width")?.takeIf { it > 0 } ?: 600
    val lineHeight = (image?.int("height")?.takeIf { it > 0 } ?: (n * 40)) / n.coerceAtLeast(1)
    val top = i * lineHeight
    val bottom = top + lineHeight * 9 / 10
    return linkedMapOf(
        "x1" to 0, "y1" to top, "x2" to width, "y2" to top,
        "x3" to width, "y3" to bottom, "x4" to 0, "y4" to bottom, "imageIndex" to imageIndex
    )
}

/** The bands of text[start, end) on its image: one per paragraph the range spans. */
private fun boxes(text: String, start: Int, end: Int, image: JsonObject?): List<Map<String, Any?>> {
    val n = text.split('\n').size
    val first = text.take(start).count { it == '\n' }
    val last = text.take((end - 1).coerceAtLeast(start)).count { it == '\n' }
    return (first..last).map { lineBox(it, n, image) }
}

/** One explanation module of a corrected essay, or null for an unknown id. */
private fun Backend.essayModule(e: Essay, id: Int): Map<String, Any?>? {
    val title = e.title.orEmpty()
    val topic = e.topic.orEmpty()
    val content = e.content.orEmpty()
    val firstSentence = content.substringBefore('。').take(40)
    val (base, bonus, deduction) = essayParts(e)
    val topicImage = e.images.firstOrNull()
    val contentImage = e.images.getOrNull(1)
    val module = linkedMapOf<String, Any?>("id" to id, "index" to MODULES.indexOf(id), "error" to null)
    when (id) {
        GUIDE -> {
            module["type"] = "guide"
            module["sections"] = listOf(section(1, "导语", 1, "同学你好，我们一起来看看《$title》的批改讲解。"))
        }
        QUESTION -> {
            val keyword = topic.substringAfterLast('，', topic).trim('。', ' ').take(12)
            module["type"] = "question"
            val texts = listOf("题目要求：$topic", "本题关键词是「$keyword」，立意要围绕它展开。")
            module["sections"] = listOf(section(1, "审题", 1, texts[0]), section(2, "关键词", 2, texts[1]))
            // The whole-part read-through: the same texts, timed a word (character) at a time, and
            // its recording (silence of that length: there is no speech service).
            var clock = 0
            module["demoSections"] = texts.mapIndexed { i, text ->
                val begin = clock
                val words = text.map { ch ->
                    linkedMapOf("text" to ch.toString(), "beginTime" to clock, "endTime" to (clock + WORD_MS).also { clock = it })
                }
                section(i + 1, if (i == 0) "审题" else "关键词", i + 1, text) +
                    mapOf("words" to words, "wordsBeginTime" to begin, "wordsEndTime" to clock)
            }
            module["demoAudioUrl"] = essayAudio(e, "$id-demo", clock)
            module["demoAudioDuration"] = clock
            val material = sentence(1, topic, 0, boxes(topic, 0, topic.length, topicImage))
            val keyStart = topic.indexOf(keyword).coerceAtLeast(0)
            val key = sentence(1, keyword, keyStart, boxes(topic, keyStart, keyStart + keyword.length, topicImage))
            module["questionAnalysis"] = linkedMapOf(
                "materialAddr" to material, "keywordAddr" to listOf(key), "keywordAddrUnique" to listOf(key)
            )
        }
        SCORE -> {
            module["type"] = "score"
            module["sections"] = listOf(section(1, "评分", 1, "本文得分${e.score}分（满分${e.maxScore}分），评为${LEVEL_NAMES[e.level]}。"))
            module["scoreInfo"] = linkedMapOf(
                "score" to e.score, "levelId" to e.level, "level" to LEVEL_NAMES[e.level],
                "baseScore" to base, "bonusScore" to bonus, "deductionScore" to deduction
            )
        }
        BONUS -> {
            module["type"] = "bonus"
            module["sections"] = listOf(section(1, "亮点", 1, "开头引用名言点题，观点鲜明。"))
            module["scoreExtract"] = linkedMapOf("bonus" to linkedMapOf(
                "total" to bonus,
                "expression" to linkedMapOf(
                    "score" to bonus, "title" to "语言表达", "rules" to listOf("引用恰当"), "supplement" to null,
                    "reason" to "开头引用名言，点明中心。",
                    "sentences" to listOf(sentence(1, firstSentence, 0, boxes(content, 0, firstSentence.length, contentImage))), "words" to null
                )
            ))
        }
        DEDUCTION -> {
            module["type"] = "deduction"
            module["sections"] = listOf(
                section(1, "扣分点", 1, if (deduction > 0) "全文不足800字，论证不够充分。" else "本文没有明显扣分点。")
            )
            module["scoreExtract"] = linkedMapOf("deduction" to linkedMapOf(
                "total" to deduction,
                "wordSize" to if (deduction > 0) linkedMapOf(
                    "score" to deduction, "title" to "字数不足", "rules" to listOf("全文不少于800字"), "supplement" to null,
                    "reason" to "全文${content.length}字。", "sentences" to null, "words" to null
                ) else null
            ))
        }
        SUMMARY -> {
            module["type"] = "summary"
            module["sections"] = listOf(section(1, "总评", 1, "《$title》立意明确，结构完整。建议补充论据，使论证更充分。"))
            module["levelExtract"] = listOf(sentence(1, firstSentence, 0, boxes(content, 0, firstSentence.length, contentImage)))
            module["keywordExtract"] = emptyList<Any>()
        }
        else -> return null
    }
    // Each part is read out: a recording as long as its text takes at WORD_MS a character.
    module["sections"] = (module["sections"] as List<*>).map { part ->
        @Suppress("UNCHECKED_CAST")
        val section = part as Map<String, Any?>
        val ms = section["text"].toString().length * WORD_MS
        section + mapOf("audioUrl" to essayAudio(e, "$id-${section["id"]}", ms), "audioDuration" to ms)
    }
    return module
}

/** OCR lines of a text: one line per paragraph, stacked on its image as lineBox places them. */
private fun ocrLines(text: String?, image: JsonObject?): List<Map<String, Any?>>? = text?.split('\n')?.let { lines ->
    lines.mapIndexed { i, line ->
        val box = lineBox(i, lines.size, image)
        linkedMapOf(
            "text" to line,
            "chars" to null,
            "location" to linkedMapOf(
                "left" to 0, "top" to box["y1"], "width" to box["x3"],
                "height" to (box["y3"] as Int) - (box["y1"] as Int)
            )
        )
    }
}
