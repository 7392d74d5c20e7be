// Stand-in for the app's backend service (not reachable here): the state the local server keeps
// while it runs (users, sessions, SMS codes, addresses, orders, refunds, favourites, progress,
// study plans, essays) and the answer shapes shared by several endpoints.
package backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Random

internal class Address(
    val id: String,
    var province: String,
    var city: String,
    var area: String,
    var address: String,
    var name: String,
    var mobile: String,
    var defaulted: Boolean
)

internal class User(val userId: String, val phone: String) {
    var nickName: String = "学员" + phone.takeLast(4)
    var avatar: String? = null
    var gradeId: Int? = null
    var provinceCode: Int? = null
    var homeGradeId: Int? = null
    var homeAreaId: Int? = null

    /** skuId → time it was bought. */
    val owned = LinkedHashMap<Long, Long>()
    val addresses = ArrayList<Address>()

    /** "skuId:videoId" → time it was collected. */
    val collects = LinkedHashMap<String, Long>()

    /** videoId → furthest position watched (ms). */
    val progress = HashMap<Long, Long>()

    /** skuId → the video watched last. */
    val lastVideo = HashMap<Long, Long>()
    var smsEnabled = true
    var avatarChangedOn: LocalDate? = null
    var managerLiked = false
    var essayUsed = 0

    /** "quarterId:classId" → the saved step-1 body of the study plan. */
    val learningInfo = HashMap<String, JsonObject>()

    /** "deliverId:actionType" → whether the action is on. */
    val infoActions = HashMap<String, Boolean>()

    /** videoId → the submitted score body. */
    val videoScores = HashMap<Long, String>()
}

internal class Order(
    val id: Long,
    val orderNo: String,
    val userId: String,
    val skuIds: List<Long>,
    val goodsAmount: Long,
    val createdAt: Long
) {
    /** 1 待付款 2 已取消 3 已支付 4 已过期 5 退款中 6 退款成功 */
    var status = 1
    var payTime: Long? = null
    var payType: String? = null
    var address: Address? = null
    val discountAmount: Long get() = 0L
    val payAmount: Long get() = goodsAmount - discountAmount
}

internal class Refund(
    val id: Long,
    val orderId: Long,
    val productIds: List<Long>,
    val reasonCode: Int,
    val amount: Long,
    val comment: String?,
    val applyTime: Long
) {
    /** 1 审核中（可撤销） 0 已撤销 */
    var status = 1
}

internal class Essay(val requestId: String, val userId: String, val maxScore: Int, val area: Int, val createdAt: Long) {
    var images: List<JsonObject> = emptyList()

    /** 0 未识别 2 识别成功 */
    var ocrStatus = 0
    var topic: String? = null
    var title: String? = null
    var content: String? = null

    /** 0 未批改 2 批改成功 */
    var correctStatus = 0
    var correctTime: Long? = null
    var score: Int? = null
    var level: Int? = null

    /** 0 未生成 2 已生成 */
    var reportStatus = 0
    var reportTime: Long? = null
    var markedImages: List<JsonObject> = emptyList()
    val viewedModules = LinkedHashSet<Int>()
}

internal class Schedule(
    val id: Long,
    val userId: String,
    val quarterId: Long,
    val classId: Long,
    val days: List<Pair<LocalDate, List<Long>>>,
    val info: JsonObject?
)

/** The newest app release the version endpoint announces; isPrompt 0 offers no update. */
internal class Release(
    val version: String = "1",
    val versionName: String = "1.0.0",
    val description: List<String> = emptyList(),
    val downloadUrl: String? = null,
    val isPrompt: Int = 0,
    val forceVersion: List<String> = emptyList()
)

internal class Backend(val seed: Seed, private val base: () -> String) {

    val smsCodes = HashMap<String, String>()

    /** token → userId, in the order they were handed out. */
    val sessions = LinkedHashMap<String, String>()
    val users = LinkedHashMap<String, User>()
    val orders = ArrayList<Order>()
    val refunds = ArrayList<Refund>()
    val essays = LinkedHashMap<String, Essay>()
    val schedules = ArrayList<Schedule>()
    var release = Release()

    /** Uploaded files: "static/upload/<name>" → bytes and content type. */
    val files = HashMap<String, Pair<ByteArray, String>>()

    private val random = Random()
    private var nextUserId = 100001L
    private var nextOrderId = 70001L
    private var nextRefundId = 80001L
    private var nextEssayId = 1L
    private var nextScheduleId = 40001L
    private var nextAddressId = 1L
    private var nextFileId = 1L

    init {
        for (seedUser in seed.users) {
            val user = createUser(seedUser.phone)
            val time = System.currentTimeMillis()
            seedUser.ownedSkuIds.forEach { user.owned[it] = parseDate(seedUser.ownedSince[it.toString()])?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: time }
        }
    }

    fun baseUrl(): String = base()

    /** A seed path ("static/img/a.png") as a URL on this server; full URLs stay as they are. */
    fun img(path: String?): String? = when {
        path.isNullOrBlank() -> null
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> baseUrl() + path.trimStart('/')
    }

    fun userOfToken(token: String): User? = sessions[token]?.let { users[it] }

    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.phone == phone }

    fun createUser(phone: String): User {
        val user = User((nextUserId++).toString(), phone)
        seed.users.firstOrNull { it.phone == phone }?.let { s ->
            if (s.nickName.isNotBlank()) user.nickName = s.nickName
            user.gradeId = s.gradeId.takeIf { it > 0 }
            user.provinceCode = s.provinceCode.takeIf { it > 0 }
        }
        users[user.userId] = user
        return user
    }

    fun newSmsCode(): String = (100000 + random.nextInt(900000)).toString()

    fun newToken(): String = "tk" + java.lang.Long.toHexString(random.nextLong()) + java.lang.Long.toHexString(System.nanoTime())

    fun newOrder(user: User, skuIds: List<Long>): Order {
        val now = System.currentTimeMillis()
        val amount = skuIds.sumOf { seed.product(it)?.goodsAmount ?: 0L }
        val id = nextOrderId++
        val orderNo = "D" + DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now()) + id
        return Order(id, orderNo, user.userId, skuIds, amount, now).also { orders.add(it) }
    }

    fun newRefund(order: Order, productIds: List<Long>, reasonCode: Int, amount: Long, comment: String?): Refund =
        Refund(nextRefundId++, order.id, productIds, reasonCode, amount, comment, System.currentTimeMillis())
            .also { refunds.add(it) }

    fun newEssayId(): String = "E" + DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now()) + (nextEssayId++)

    fun newScheduleId(): Long = nextScheduleId++

    fun newAddressId(): String = (nextAddressId++).toString()

    fun newFileName(ext: String): String = "f" + (nextFileId++) + ext

    /** The order's status, turning an unpaid order whose pay window has passed into 已过期. */
    fun statusOf(order: Order): Int {
        if (order.status == 1 && remainingPayMillis(order) <= 0) order.status = 4
        return order.status
    }

    fun remainingPayMillis(order: Order): Long =
        (order.createdAt + PAY_WINDOW_MILLIS - System.currentTimeMillis()).coerceAtLeast(0L)

    fun orderOf(user: User, orderNo: String?): Order? =
        orders.firstOrNull { it.userId == user.userId && (it.orderNo == orderNo || it.id.toString() == orderNo) }

    fun orderOf(user: User, orderId: Long?): Order? =
        orders.firstOrNull { it.userId == user.userId && it.id == orderId }

    fun markPaid(orderNo: String, payType: String?): Boolean {
        val order = orders.firstOrNull { it.orderNo == orderNo || it.id.toString() == orderNo } ?: return false
        if (statusOf(order) != 1) return false
        pay(order, payType)
        return true
    }

    fun pay(order: Order, payType: String?) {
        val now = System.currentTimeMillis()
        order.status = 3
        order.payTime = now
        order.payType = payType
        users[order.userId]?.let { user -> order.skuIds.forEach { user.owned.putIfAbsent(it, now) } }
    }

    fun owns(user: User?, skuId: Long): Boolean = user != null && user.owned.containsKey(skuId)

    fun ownedProducts(user: User): List<SeedProduct> = user.owned.keys.mapNotNull { seed.product(it) }

    /** The owned study-manager product and when it was bought, if any. */
    fun studyManagerSince(user: User?): Pair<SeedProduct, Long>? {
        user ?: return null
        return user.owned.entries.firstNotNullOfOrNull { (sku, since) ->
            seed.product(sku)?.takeIf { it.isStudyManager }?.let { it to since }
        }
    }

    // ---- answer shapes shared by several endpoints ----

    fun teacherBean(t: SeedTeacher) = linkedMapOf("userId" to t.id.toString(), "name" to t.name, "avatar" to img(t.avatar))

    fun teachersOf(p: SeedProduct) = p.teacherIds.mapNotNull { seed.teacher(it) }.map { teacherBean(it) }

    fun idName(id: Int, name: String?) = linkedMapOf("id" to id, "name" to name)

    fun gradeBean(id: Int?): Map<String, Any?>? = id?.let { seed.grade(it) }?.let { idName(it.id, it.name) }

    fun subjectBean(id: Int?): Map<String, Any?>? = id?.let { seed.subject(it) }?.let { idName(it.id, it.name) }

    fun areaBean(a: SeedArea) = linkedMapOf(
        "areaCode" to a.areaCode, "parentAreaCode" to a.parentAreaCode, "name" to a.name, "level" to a.level
    )

    fun quarterBean(q: SeedQuarter?): Map<String, Any?>? = q?.let {
        linkedMapOf(
            "id" to it.id, "name" to it.name, "fullName" to it.fullName,
            "type" to idName(it.typeId, it.typeName),
            "startYear" to it.startYear, "endYear" to it.endYear,
            "startMonth" to it.startMonth, "endMonth" to it.endMonth
        )
    }

    fun userInfo(user: User) = linkedMapOf(
        "avatar" to (user.avatar ?: ""),
        "nickName" to user.nickName,
        "userId" to user.userId,
        "currentGrade" to gradeBean(user.gradeId),
        "currentProvince" to user.provinceCode?.let { seed.area(it) }?.let { areaBean(it) },
        "localToken" to null
    )

    /** HomeProductEntity */
    fun homeProduct(p: SeedProduct) = linkedMapOf(
        "id" to p.skuId,
        "spuId" to p.spuId.toString(),
        "name" to p.name,
        "detailHeaderImage" to img(p.image),
        "goodsAmount" to p.goodsAmount,
        "teachers" to teachersOf(p),
        "businessType" to p.businessType,
        "clickLocation" to 0
    )

    /** GoodsBean */
    fun goodsBean(p: SeedProduct, order: Order? = null): Map<String, Any?> {
        val since = order?.payTime
        val zone = ZoneId.systemDefault()
        val start = since?.let { Instant.ofEpochMilli(it).atZone(zone).toLocalDate() }
        val end = start?.plusDays(p.periodDays.toLong())
        val refund = order?.let { o -> refunds.lastOrNull { it.orderId == o.id && p.skuId in it.productIds && it.status == 1 } }
        return linkedMapOf(
            "videoCount" to seed.videosOf(p.skuId).size,
            // Not yet paid: the end that buying today gives; cancelled or expired: the end that the order would have given.
            "companionServiceEnd" to (end ?: (order?.takeIf { statusOf(it) != 1 }?.let { Instant.ofEpochMilli(it.createdAt).atZone(zone).toLocalDate() }
                ?: LocalDate.now(zone)).plusDays(p.periodDays.toLong())).toString(),
            "skuId" to p.skuId,
            "spuId" to p.spuId,
            "name" to p.name,
            "beforeSaleImg" to img(p.image),
            "goodsAmount" to p.goodsAmount,
            "teachers" to teachersOf(p),
            // 0 已发货 1 退款申请中
            "orderGoodsStatus" to if (refund != null) 1 else 0,
            "refundAmount" to (refund?.amount ?: 0L),
            "classId" to p.classId.toString(),
            "businessType" to p.businessType,
            "type" to p.goodsType,
            "serviceStartTime" to start?.toString(),
            "serviceEndTime" to end?.toString(),
            "periodName" to "有效期",
            "periodDays" to p.periodDays
        )
    }

    fun goodsOf(order: Order) = order.skuIds.mapNotNull { seed.product(it) }.map { goodsBean(it, order) }

    fun hasStudyManager(order: Order) = order.skuIds.any { seed.product(it)?.isStudyManager == true }

    /** study Product (课程信息) */
    fun studyProduct(p: SeedProduct) = linkedMapOf(
        "id" to p.skuId,
        "name" to p.name,
        "title" to p.title,
        "extendName" to p.extendName,
        "baseHeaderImage" to img(p.image),
        "detailHeaderImage" to img(p.image),
        "teachers" to teachersOf(p)
    )

    fun lessonInfo(id: Long, title: String, order: Int) = linkedMapOf("id" to id, "title" to title, "order" to order)

    /** VideoNode, with the user's progress and favourites */
    fun videoNode(v: VideoRef, user: User?): LinkedHashMap<String, Any?> {
        val p = v.product
        val watched = user?.progress?.get(v.video.id) ?: 0L
        val duration = v.video.duration
        return linkedMapOf(
            "id" to v.video.id,
            "productId" to p.skuId,
            "cardPackageId" to p.skuId,
            "title" to v.video.title,
            "topicInfo" to lessonInfo(v.topic.id, v.topic.title, v.topicOrder),
            "classId" to p.classId,
            "className" to p.className,
            "classColor" to p.classColor,
            "type" to 4,
            "duration" to duration,
            "order" to v.order,
            "isLast" to v.isLast,
            "difficulty" to v.video.difficulty,
            "downloadStatus" to 0,
            "downloadId" to "",
            // 1 已开课
            "serviceStatus" to serviceStatus(v, user),
            "percent" to if (duration > 0) (watched * 100 / duration).toInt().coerceIn(0, 100) else 0,
            "accumulativeDuration" to watched.toInt(),
            "isLearned" to isLearned(v, user),
            "isLastPlay" to (user?.lastVideo?.get(p.skuId) == v.video.id),
            "examKeyInfo" to lessonInfo(v.examKey.id, v.examKey.title, v.examKeyOrder),
            "moduleInfo" to lessonInfo(v.module.id, v.module.title, v.moduleOrder),
            "extInfo" to null,
            "orderSort" to v.order,
            "size" to null,
            "detailId" to -1,
            "layerExclusive" to false
        )
    }

    fun isLearned(v: VideoRef, user: User?): Boolean {
        val watched = user?.progress?.get(v.video.id) ?: return false
        return v.video.duration > 0 && watched * 10 >= v.video.duration * 9
    }

    fun format(millis: Long?): String? = millis?.let {
        DATE_TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()))
    }

    companion object {
        const val PAY_WINDOW_MILLIS = 30L * 60L * 1000L
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}

/** The page (counted from 1; 0 reads as the first page) of a list. */
internal fun <T> List<T>.page(pageIndex: Int?, pageSize: Int?): List<T> {
    val size = (pageSize ?: 20).coerceAtLeast(1)
    val index = (pageIndex ?: 1).coerceAtLeast(1)
    return drop((index - 1) * size).take(size)
}

internal fun <T> List<T>.hasNextPage(pageIndex: Int?, pageSize: Int?): Boolean {
    val size = (pageSize ?: 20).coerceAtLeast(1)
    val index = (pageIndex ?: 1).coerceAtLeast(1)
    return index * size < this.size
}
