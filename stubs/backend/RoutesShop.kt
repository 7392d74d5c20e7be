// Stand-in for the app's backend service (not reachable here): product details, order
// confirmation and creation, payment (no payment service: an order stays unpaid unless it is free
// or a test pays it), orders, refunds and delivery addresses.
package backend

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

internal fun Router.shopRoutes(b: Backend) {

    // ---- product detail and order confirmation ----

    get("api/cqx-main/app/goods/no-auth/detail", auth = false) { c ->
        val p = c.qLong("skuId")?.let { b.seed.product(it) } ?: throw ApiError("12020", "商品不存在")
        val user = c.userOrNull
        // 1 未购买 2 已购买 3 已售罄 4 未开售
        val status = if (p.status != 1) p.status else if (b.owns(user, p.skuId)) 2 else 1
        val since = user?.owned?.get(p.skuId)?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }
        linkedMapOf(
            "skuId" to p.skuId,
            "spuId" to p.spuId,
            "businessType" to p.businessType,
            "beforeSaleImg" to b.img(p.image),
            "intro" to p.intro,
            "introImgs" to p.introImages.map { linkedMapOf("imgUrl" to b.img(it), "jumpUrl" to null) },
            "goodsAmount" to p.goodsAmount,
            "name" to p.name,
            "companionServiceStart" to (since?.toString() ?: ""),
            "companionServiceEnd" to (since?.plusDays(p.periodDays.toLong())?.toString() ?: ""),
            "videoPackageItems" to b.sellingPackage(p),
            "status" to status,
            "classes" to linkedMapOf(
                "classId" to p.classId.toString(),
                "classGroup" to linkedMapOf(
                    "quarter" to b.seed.quarter(p.quarterId)?.fullName,
                    "businessType" to p.businessType?.name,
                    // A product for every grade or subject (id 0) names that.
                    "grade" to (b.seed.grade(p.gradeId)?.name ?: "全年级"),
                    "subject" to (b.seed.subject(p.subjectId)?.name ?: "全科")
                ),
                "teachers" to b.teachersOf(p)
            ),
            // 未开售：距开售的毫秒数
            "openSaleTime" to if (status == 4 && p.openSaleTime.isNotEmpty()) {
                (LocalDateTime.parse(p.openSaleTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() -
                    System.currentTimeMillis()).coerceAtLeast(0L)
            } else null,
            "isCheckStatus" to false
        )
    }

    // No coupons are handed out.
    get("ai-gw-sale/api/app/v1/market/coupon/available") { c ->
        c.user()
        linkedMapOf("coupons" to emptyList<Any>(), "hasMore" to false)
    }

    post("api/cqx-main/app/order/confirm") { c ->
        val user = c.user()
        val products = b.buyable(user, c.json().longs("skuIds"))
        val total = products.sumOf { it.goodsAmount }
        linkedMapOf(
            "goodsList" to products.map { b.goodsBean(it) },
            "totalAmount" to total,
            "discountAmount" to 0L,
            "realPayAmount" to total
        )
    }

    // ---- orders and payment ----

    // A free order is paid at once (orderStatus 3); any other starts unpaid (1).
    post("api/cqx-main/app/order/create") { c ->
        val user = c.user()
        val products = b.buyable(user, c.json().longs("skuIds"))
        val order = b.newOrder(user, products.map { it.skuId })
        if (order.payAmount == 0L) b.pay(order, null)
        linkedMapOf("orderNo" to order.orderNo, "orderStatus" to order.status)
    }

    // Answers the channel parameters of the stand-in: the order stays unpaid.
    post("api/cqx-main/app/order/pay") { c ->
        val user = c.user()
        val body = c.json()
        val order = b.orderOf(user, body.str("orderNo")) ?: throw ApiError("12032", "订单不存在")
        b.requirePayable(order)
        if (order.payAmount == 0L) {
            b.pay(order, null)
            return@post linkedMapOf("orderNo" to order.orderNo, "alipayParam" to null, "wxpayParam" to null, "free" to true)
        }
        val payType = body.str("payType")
        order.payType = payType
        linkedMapOf(
            "orderNo" to order.orderNo,
            "alipayParam" to "stand-in&out_trade_no=${order.orderNo}&total_amount=${order.payAmount}",
            "wxpayParam" to linkedMapOf(
                "appid" to body.str("appId"),
                "partnerid" to "stand-in",
                "prepayid" to "prepay-${order.orderNo}",
                "package" to "Sign=WXPay",
                "noncestr" to order.orderNo,
                "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "sign" to "stand-in"
            ),
            "free" to false
        )
    }

    get("api/cqx-main/app/order/pay-check") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.q("orderNo")) ?: throw ApiError("12032", "订单不存在")
        val status = b.statusOf(order)
        linkedMapOf(
            "orderNo" to order.orderNo,
            "subOrderNo" to order.orderNo,
            "orderStatus" to status,
            "subOrderStatus" to status,
            "qrCode" to if (b.hasStudyManager(order)) b.img(b.seed.studyManager.managerQrCode) else null,
            "goodsList" to b.goodsOf(order),
            "hasStudyManager" to b.hasStudyManager(order)
        )
    }

    get("api/cqx-main/app/pay/no-auth/pay-mode", auth = false) {
        linkedMapOf(
            "payModes" to listOf(
                linkedMapOf("payType" to "alipay_app", "name" to "支付宝", "enable" to true),
                linkedMapOf("payType" to "wechat_app", "name" to "微信支付", "enable" to true)
            )
        )
    }

    // The older submit flow, by numeric order id.
    post("ai-gw-sale/api/app/v1/order/submit-order") { c ->
        val user = c.user()
        val body = c.json()
        val products = b.buyable(user, body.longs("productIds"))
        val order = b.newOrder(user, products.map { it.skuId })
        body.obj("receiveAddress")?.let { a ->
            order.address = Address(
                "", a.str("province").orEmpty(), a.str("city").orEmpty(), a.str("area").orEmpty(),
                a.str("address").orEmpty(), a.str("name").orEmpty(), a.str("mobile").orEmpty(), false
            )
        }
        if (order.payAmount == 0L) b.pay(order, null)
        b.paymentResult(order, body.int("payType"))
    }

    post("ai-gw-sale/api/app/v1/order/continue/pay-info") { c ->
        val user = c.user()
        val body = c.json()
        val order = b.orderOf(user, body.long("orderId")) ?: throw ApiError("12032", "订单不存在")
        b.requirePayable(order)
        b.paymentResult(order, body.int("payType"))
    }

    get("ai-gw-sale/api/app/v1/order/pay/result") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.qLong("orderId")) ?: throw ApiError("12032", "订单不存在")
        if (b.statusOf(order) != 3) throw ApiError("12033", "订单未支付")
        val names = order.skuIds.mapNotNull { b.seed.product(it)?.name }
        linkedMapOf(
            "userId" to user.userId,
            "guideTitle" to "添加学习管家",
            "orderId" to order.id,
            "qrcode" to b.img(b.seed.studyManager.managerQrCode),
            "type" to 1,
            "guideWords" to "扫码添加学习管家，获取学习资料",
            "guideWordsNew" to "扫码添加学习管家，获取学习资料",
            "productName" to names.firstOrNull(),
            "productNames" to names
        )
    }

    post("ai-gw-sale/api/app/v1/order/submit-free-order") { c ->
        val user = c.user()
        val body = c.json()
        val products = b.buyable(user, listOfNotNull(body.long("productId")))
        if (products.any { it.goodsAmount != 0L }) throw ApiError("12022", "该商品不是免费商品")
        val order = b.newOrder(user, products.map { it.skuId })
        b.pay(order, null)
        linkedMapOf("orderId" to order.id)
    }

    get("api/cqx-main/app/order/my-orders") { c ->
        val user = c.user()
        val mine = b.orders.filter { it.userId == user.userId }.sortedByDescending { it.createdAt }
        val pageIndex = c.qInt("pageIndex")
        val pageSize = c.qInt("pageSize")
        linkedMapOf(
            "list" to mine.page(pageIndex, pageSize).map { b.orderListItem(it) },
            "totalCount" to mine.size,
            "pageIndex" to (pageIndex ?: 1),
            "pageSize" to (pageSize ?: 20),
            "hasNext" to mine.hasNextPage(pageIndex, pageSize)
        )
    }

    get("api/cqx-main/app/order/detail") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.q("orderNo")) ?: throw ApiError("12032", "订单不存在")
        b.orderDetail(order)
    }

    post("ai-gw-sale/api/app/v1/order/cancal") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.json().long("orderId")) ?: throw ApiError("12032", "订单不存在")
        if (b.statusOf(order) != 1) throw ApiError("12034", "订单当前状态不能取消")
        order.status = 2
        null
    }

    put("ai-gw-sale/api/app/v1/order/address") { c ->
        val user = c.user()
        val body = c.json()
        val order = b.orderOf(user, body.str("id")) ?: throw ApiError("12032", "订单不存在")
        val info = body.obj("receiveInfo") ?: throw ApiError("12035", "请填写收货信息")
        val a = info.obj("address") ?: JsonObjectEmpty
        order.address = Address(
            order.address?.id ?: "", a.str("province").orEmpty(), a.str("city").orEmpty(), a.str("area").orEmpty(),
            a.str("address").orEmpty(), info.str("name").orEmpty(), info.str("mobile").orEmpty(), false
        )
        null
    }

    // No course orders of the other shop.
    get("course/user/order/existByCategory.json") { c ->
        c.user()
        false
    }

    get("api/cqx-main/app/study-manager/order-detail") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.q("orderNo")) ?: throw ApiError("12032", "订单不存在")
        if (!b.hasStudyManager(order)) return@get null
        b.studyManagerOrderDetail(order)
    }

    // ---- refunds ----

    get("ai-gw-sale/api/app/v1/refund-orders/valid/created") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.qLong("orderId")) ?: throw ApiError("12032", "订单不存在")
        val reason = b.refundRejectReason(order)
        linkedMapOf("canRefund" to (reason == null), "rejectReason" to (reason ?: ""))
    }

    get("ai-gw-sale/api/app/v2/refund-orders/preview") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.qLong("orderId")) ?: throw ApiError("12032", "订单不存在")
        val reason = b.refundRejectReason(order)
        linkedMapOf("productRefundOptions" to order.skuIds.mapNotNull { b.seed.product(it) }.map { p ->
            linkedMapOf(
                "id" to p.skuId,
                "detailHeaderImage" to b.img(p.image),
                "cardType" to b.cardType(p),
                "authors" to p.teacherIds.mapNotNull { b.seed.teacher(it)?.name },
                "name" to p.name,
                "realPayAmount" to p.goodsAmount,
                "productRefundOption" to linkedMapOf("canRefund" to (reason == null), "failMessage" to (reason ?: "")),
                "isSelect" to false
            )
        })
    }

    post("ai-gw-sale/api/app/v1/refund-orders/pre-submit") { c ->
        val user = c.user()
        val body = c.json()
        val order = b.orderOf(user, body.long("orderId")) ?: throw ApiError("12032", "订单不存在")
        b.refundRejectReason(order)?.let { throw ApiError("12036", it) }
        val products = b.refundProducts(order, body.longs("productIds"))
        linkedMapOf(
            "productInfos" to products.map { b.refundProductInfo(it) },
            "refundInfo" to linkedMapOf(
                "refundType" to linkedMapOf("code" to 1, "desc" to "全额退款"),
                "reason" to REFUND_REASONS.map { (code, desc) ->
                    linkedMapOf("code" to code, "desc" to desc, "latestStatusTxt" to desc, "isSelect" to false)
                },
                "refundAmount" to products.sumOf { it.goodsAmount }
            ),
            "hasExpandProduct" to false
        )
    }

    // The refund waits for review (order 退款中) until it is taken back.
    post("ai-gw-sale/api/app/v2/refund-orders") { c ->
        val user = c.user()
        val body = c.json()
        val order = b.orderOf(user, body.long("orderId")) ?: throw ApiError("12032", "订单不存在")
        b.refundRejectReason(order)?.let { throw ApiError("12036", it) }
        val products = b.refundProducts(order, body.longs("refundProducts"))
        val amount = products.sumOf { it.goodsAmount }
        b.newRefund(order, products.map { it.skuId }, body.int("reasonCode") ?: 0, amount, body.str("comment"))
        order.status = 5
        null
    }

    put("ai-gw-sale/api/app/v1/refund-orders/{id}/cancel") { c ->
        val user = c.user()
        val refund = c.p("id").toLongOrNull()?.let { id -> b.refunds.firstOrNull { it.id == id } }
            ?.takeIf { r -> b.orderOf(user, r.orderId) != null } ?: throw ApiError("12037", "退款单不存在")
        if (refund.status != 1) throw ApiError("12038", "退款单当前状态不能撤销")
        refund.status = 0
        b.orderOf(user, refund.orderId)?.let { if (it.status == 5) it.status = 3 }
        null
    }

    get("ai-gw-sale/api/app/v1/refund-order/product-records") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.qLong("orderId")) ?: throw ApiError("12032", "订单不存在")
        val p = c.qLong("productId")?.takeIf { it in order.skuIds }?.let { b.seed.product(it) }
            ?: throw ApiError("12020", "商品不存在")
        linkedMapOf(
            "productInfo" to linkedMapOf(
                "id" to p.skuId,
                "detailHeaderImage" to b.img(p.image),
                "cardType" to b.cardType(p),
                "authors" to p.teacherIds.mapNotNull { b.seed.teacher(it)?.name },
                "name" to p.name,
                "realAmount" to p.goodsAmount
            ),
            // An application that was taken back is a record of its product.
            "refundInfos" to b.refundRecords(order, p.skuId).map {
                linkedMapOf("refundDate" to it.applyTime, "refundPayWay" to if (order.payType == "wechat_app") "微信支付" else "支付宝",
                    "refundType" to (REFUND_REASONS.firstOrNull { r -> r.first == it.reasonCode }?.second ?: "其他"), "refundAmount" to it.amount)
            }
        )
    }

    get("ai-gw-sale/api/app/v2/refund-orders/detail") { c ->
        val user = c.user()
        val order = b.orderOf(user, c.qLong("orderId")) ?: throw ApiError("12032", "订单不存在")
        val refund = c.qLong("id")?.let { id -> b.refunds.firstOrNull { it.id == id && it.orderId == order.id } }
            ?: b.refunds.lastOrNull { it.orderId == order.id } ?: throw ApiError("12037", "退款单不存在")
        val p = (c.qLong("productId")?.takeIf { it in refund.productIds } ?: refund.productIds.firstOrNull())
            ?.let { b.seed.product(it) } ?: throw ApiError("12020", "商品不存在")
        val reason = REFUND_REASONS.firstOrNull { it.first == refund.reasonCode }?.second ?: "其他"
        val flow = if (refund.status == 1) {
            listOf(linkedMapOf("showDesc" to "退款审核中", "detail" to "您的退款申请已提交，等待审核", "occurTime" to refund.applyTime, "code" to 1))
        } else {
            listOf(
                linkedMapOf("showDesc" to "退款已撤销", "detail" to "您已撤销退款申请", "occurTime" to System.currentTimeMillis(), "code" to 3),
                linkedMapOf("showDesc" to "退款审核中", "detail" to "您的退款申请已提交，等待审核", "occurTime" to refund.applyTime, "code" to 1)
            )
        }
        linkedMapOf(
            "orderInfo" to linkedMapOf("outerId" to order.orderNo),
            "productInfo" to b.refundProductInfo(p),
            "refundInfo" to linkedMapOf(
                "refundType" to linkedMapOf("code" to 1, "desc" to "全额退款"),
                "reason" to reason,
                "hasRefundRecords" to b.refundRecords(order, p.skuId).isNotEmpty(),
                "hasExpandProduct" to false,
                "refundAmount" to refund.amount,
                "flowStatuses" to flow
            )
        )
    }

    // ---- addresses ----

    get("ai-gw-sale/api/app/v1/address/user/all") { c ->
        c.user().addresses.sortedByDescending { it.defaulted }.map { b.addressBean(it) }
    }

    post("ai-gw-sale/api/app/v1/address/user") { c ->
        val user = c.user()
        val address = b.addressFrom(c.json(), b.newAddressId())
        if (user.addresses.isEmpty()) address.defaulted = true
        if (address.defaulted) user.addresses.forEach { it.defaulted = false }
        user.addresses.add(address)
        null
    }

    put("ai-gw-sale/api/app/v1/address/user") { c ->
        val user = c.user()
        val body = c.json()
        val id = body.obj("receiveAddress")?.str("id") ?: body.str("id")
        val index = user.addresses.indexOfFirst { it.id == id }
        if (index < 0) throw ApiError("12039", "地址不存在")
        val address = b.addressFrom(body, user.addresses[index].id)
        if (address.defaulted) user.addresses.forEach { it.defaulted = false }
        user.addresses[index] = address
        null
    }

    delete("ai-gw-sale/api/app/v1/address/user") { c ->
        val user = c.user()
        val removed = user.addresses.removeAll { it.id == c.q("addressId") }
        if (!removed) throw ApiError("12039", "地址不存在")
        if (user.addresses.none { it.defaulted }) user.addresses.firstOrNull()?.defaulted = true
        null
    }
}

private val JsonObjectEmpty = com.google.gson.JsonObject()

private val REFUND_REASONS = listOf(
    1 to "不想学了",
    2 to "课程内容不符合预期",
    3 to "重复购买",
    4 to "其他"
)

/** The products of these sku ids, refusing unknown, unsold and already bought ones. */
internal fun Backend.buyable(user: User, skuIds: List<Long>): List<SeedProduct> {
    if (skuIds.isEmpty()) throw ApiError("12020", "请选择商品")
    return skuIds.distinct().map { id ->
        val p = seed.product(id) ?: throw ApiError("12020", "商品不存在")
        when {
            p.status == 3 -> throw ApiError("12021", "商品已售罄")
            p.status == 4 -> throw ApiError("12021", "商品未开售")
            owns(user, id) -> throw ApiError("12024", "您已购买过「${p.name}」，无需重复购买")
        }
        p
    }
}

internal fun Backend.requirePayable(order: Order) {
    when (statusOf(order)) {
        1 -> Unit
        2 -> throw ApiError("12034", "订单已取消")
        4 -> throw ApiError("12034", "订单已过期")
        else -> throw ApiError("12034", "订单已支付")
    }
}

/** PaymentResultModel; payType 1 is WeChat, any other Alipay. */
internal fun Backend.paymentResult(order: Order, payType: Int?) = linkedMapOf(
    "orderId" to order.id,
    "payExtraParamDTO" to if (order.status == 1) linkedMapOf(
        "payType" to if (payType == 1) "wechat_app" else "alipay_app",
        "orderInfo" to "stand-in&out_trade_no=${order.orderNo}&total_amount=${order.payAmount}"
    ) else null,
    "isDiscountZeroOder" to (order.payAmount == 0L)
)

internal fun Backend.orderListItem(order: Order) = linkedMapOf(
    "orderNo" to order.orderNo,
    "goodsList" to goodsOf(order),
    "totalAmount" to order.goodsAmount,
    "discountAmount" to order.discountAmount,
    "payAmount" to order.payAmount,
    "refundAmount" to refunds.filter { it.orderId == order.id && it.status == 1 }.sumOf { it.amount },
    "orderStatus" to statusOf(order),
    // Millis left to pay.
    "expireTime" to remainingPayMillis(order),
    "hasStudyManager" to hasStudyManager(order),
    "bundleDiscountAmount" to 0L,
    "voucherAmount" to 0L
)

internal fun Backend.orderDetail(order: Order): Map<String, Any?> {
    val status = statusOf(order)
    val refund = refunds.lastOrNull { it.orderId == order.id && it.status == 1 }
    return linkedMapOf(
        "orderNo" to order.orderNo,
        "orderInfo" to linkedMapOf(
            "id" to order.id,
            "orderNo" to order.orderNo,
            "goodsAmount" to order.goodsAmount,
            "realPayAmount" to order.payAmount,
            "discountAmount" to order.discountAmount,
            "payType" to order.payType,
            "submitTime" to format(order.createdAt),
            "payTime" to format(order.payTime),
            "expireTime" to remainingPayMillis(order),
            "orderStatus" to status,
            "bundleDiscountAmount" to 0L,
            "voucherAmount" to 0L
        ),
        "refundInfo" to refund?.let {
            linkedMapOf(
                "orderNo" to order.orderNo,
                "refundNo" to it.id.toString(),
                "applyTime" to format(it.applyTime),
                "refundAmount" to it.amount
            )
        },
        "goodsList" to goodsOf(order),
        "orderStatus" to status,
        "hasStudyManager" to hasStudyManager(order)
    )
}

/** The applications for this order's product that were taken back. */
internal fun Backend.refundRecords(order: Order, productId: Long) =
    refunds.filter { it.orderId == order.id && it.status == 0 && productId in it.productIds }

/** Why this order can't be refunded now, or null when it can. */
internal fun Backend.refundRejectReason(order: Order): String? = when (statusOf(order)) {
    3 -> null
    5 -> "该订单已有退款申请在处理中"
    6 -> "该订单已退款"
    else -> "订单未支付，无需退款"
}

internal fun Backend.refundProducts(order: Order, productIds: List<Long>): List<SeedProduct> {
    val ids = productIds.ifEmpty { order.skuIds }
    return ids.map { id ->
        if (id !in order.skuIds) throw ApiError("12020", "订单中没有该商品")
        seed.product(id) ?: throw ApiError("12020", "商品不存在")
    }
}

/** CardType: 1 视频课, 2 服务 */
internal fun Backend.cardType(p: SeedProduct) =
    if (p.isStudyManager) linkedMapOf("code" to 2, "desc" to "服务") else linkedMapOf("code" to 1, "desc" to "视频课")

internal fun Backend.refundProductInfo(p: SeedProduct) = linkedMapOf(
    "id" to p.skuId,
    "detailHeaderImage" to img(p.image),
    "cardType" to cardType(p),
    "authors" to p.teacherIds.mapNotNull { seed.teacher(it)?.name },
    "name" to p.name,
    "videoCost" to null,
    "serviceCost" to null,
    "realAmount" to p.goodsAmount,
    "alreadyRefundAmount" to 0L,
    "deduceAmount" to 0L,
    "refundAmount" to p.goodsAmount
)

internal fun Backend.addressBean(a: Address) = linkedMapOf(
    "id" to a.id,
    "province" to a.province,
    "city" to a.city,
    "area" to a.area,
    "address" to a.address,
    "name" to a.name,
    "mobile" to a.mobile,
    "defaulted" to a.defaulted
)

/** AddressInfoBody {receiveAddress{province, city, area, name, mobile, address}, name, mobile, defaulted} */
internal fun Backend.addressFrom(body: com.google.gson.JsonObject, id: String): Address {
    val r = body.obj("receiveAddress") ?: body
    val name = body.str("name")?.takeIf { it.isNotBlank() } ?: r.str("name").orEmpty()
    val mobile = body.str("mobile")?.takeIf { it.isNotBlank() } ?: r.str("mobile").orEmpty()
    if (name.isBlank()) throw ApiError("12035", "请填写收货人")
    if (mobile.isBlank()) throw ApiError("12035", "请填写手机号")
    return Address(
        id, r.str("province").orEmpty(), r.str("city").orEmpty(), r.str("area").orEmpty(),
        r.str("address").orEmpty(), name, mobile, body.bool("defaulted") == true
    )
}

/** selling VideoPackage: modules → topics → exam keys → videos, the first video free to watch. */
internal fun Backend.sellingPackage(p: SeedProduct): Map<String, Any?>? {
    if (p.outlines.isEmpty()) return null
    val videos = seed.videosOf(p.skuId)
    val first = videos.firstOrNull()?.video?.id
    val now = System.currentTimeMillis()
    return linkedMapOf(
        "outlines" to p.outlines.mapIndexed { mi, m ->
            linkedMapOf(
                "packageType" to 21, "id" to m.id, "title" to m.title, "order" to (mi + 1), "releaseTime" to null,
                "subOutlines" to m.topics.mapIndexed { ti, t ->
                    linkedMapOf(
                        "id" to t.id, "title" to t.title, "order" to (ti + 1), "releaseTime" to null,
                        "subOutlines" to t.examKeys.mapIndexed { ei, e ->
                            linkedMapOf(
                                "id" to e.id, "title" to e.title, "order" to (ei + 1),
                                "videos" to e.videos.mapIndexed { vi, v ->
                                    linkedMapOf(
                                        "cardPackageId" to p.skuId, "videoId" to v.id, "id" to v.id,
                                        "order" to (vi + 1), "title" to v.title,
                                        "isLast" to (vi == e.videos.size - 1), "isAudition" to (v.id == first),
                                        "releaseTime" to null, "layerExclusive" to false,
                                        "className" to p.className, "classColor" to p.classColor,
                                        "classId" to p.classId.toString(), "packageType" to 21
                                    )
                                }
                            )
                        }
                    )
                }
            )
        },
        "videoTimeWindow" to linkedMapOf("start" to now, "finish" to now + p.periodDays * 86_400_000L),
        "moduleCount" to p.outlines.size,
        "topicCount" to p.outlines.sumOf { it.topics.size },
        "examKeyCount" to p.outlines.sumOf { m -> m.topics.sumOf { it.examKeys.size } },
        "videoCount" to videos.size,
        "name" to p.name,
        "packageType" to 21,
        "isSelect" to false,
        "hasLayer" to false
    )
}

internal fun Backend.studyManagerOrderDetail(order: Order): Map<String, Any?> {
    val m = seed.studyManager
    val p = order.skuIds.mapNotNull { seed.product(it) }.first { it.isStudyManager }
    val start = order.payTime?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    val end = start?.plusDays(p.periodDays.toLong())
    return linkedMapOf(
        "managerUserId" to m.managerUserId,
        "managerName" to m.managerName,
        "managerAvatar" to img(m.managerAvatar),
        "managerQrCode" to img(m.managerQrCode),
        "managerFeature" to m.managerFeature,
        "managerProfile" to m.managerProfile,
        "managerResumeImgs" to m.resumeImages.map { linkedMapOf("imgUrl" to img(it.imgUrl), "width" to it.width, "height" to it.height) },
        "serviceType" to 1,
        "serviceStart" to start?.toString(),
        "serviceEnd" to end?.toString(),
        // 1 等待开通 2 服务中
        "stage" to if (start == null) 1 else 2,
        "remainDays" to end?.let { (it.toEpochDay() - LocalDate.now().toEpochDay()).toInt().coerceAtLeast(0) },
        "evaluateRemain" to 1,
        "serviceRemarks" to null
    )
}
