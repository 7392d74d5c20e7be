// Stand-in for the app's backend service (not reachable here): the home page, product lists,
// teachers, grade choice and the web pages' information, user layer and whitelist.
package backend

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.MockResponse

internal fun Router.homeRoutes(b: Backend) {

    get("api/cqx-main/app/index/no-auth/homepage", auth = false) { c ->
        val user = c.userOrNull
        val gradeId = c.qInt("gradeId") ?: user?.homeGradeId ?: user?.gradeId
        linkedMapOf(
            "banners" to b.seed.banners.map { linkedMapOf("imageUrl" to b.img(it.imageUrl), "jumpUrl" to it.jumpUrl) },
            "recommendProducts" to linkedMapOf(
                "title" to "精选课程",
                "showMore" to true,
                "products" to b.productsForGrade(gradeId).map { b.homeProduct(it) }
            ),
            "pendingTaskList" to user?.let { b.studyPlanTasks(it) },
            "homeAiToolResp" to b.aiTool(user),
            "studyManagerServicePeriod" to b.servicePeriod(user)
        )
    }

    get("api/cqx-main/app/dict/no-auth/stage-grade", auth = false) {
        b.seed.grades.groupBy { it.stage }.map { (stage, grades) ->
            linkedMapOf("stage" to stage, "gradeList" to grades.map { b.idName(it.id, it.name) })
        }
    }

    // The home page's grade and region choice; kept for a signed-in user.
    post("ai/api/app/v1/user/index/info", auth = false) { c ->
        val body = c.json()
        c.userOrNull?.let { user ->
            body.int("gradeId")?.let { user.homeGradeId = it }
            body.int("areaId")?.let { user.homeAreaId = it }
        }
        null
    }

    get("ai-gateway-user/api/app/v2/before-sale/products", auth = false) { c ->
        val authorId = c.qInt("authorId")
        val subjectId = c.qInt("subjectId")
        val cardType = c.qInt("cardType")
        val gradeId = c.qInt("gradeId")
        val all = b.productsForGrade(gradeId)
        val filtered = all.filter { p ->
            (authorId == null || authorId <= 0 || authorId in p.teacherIds) &&
                (subjectId == null || subjectId <= 0 || p.subjectId == subjectId) &&
                (cardType == null || cardType <= 0 || p.businessType?.id == cardType)
        }
        // The product list counts its pages from 0.
        b.recommendEntity(all, filtered, c.qInt("pageNum")?.plus(1), c.qInt("pageSize"))
    }

    post("ai-gateway-user/api/app/v1/before-sale/productBatch", auth = false) { c ->
        val body = c.json()
        val all = b.seed.products.filter { it.status == 1 }
        b.recommendEntity(all, all, body.int("pageNum"), body.int("pageSize"))
    }

    get("ai-gateway-user/api/app/v1/author/{id}", auth = false) { c ->
        val teacher = c.p("id").toIntOrNull()?.let { b.seed.teacher(it) } ?: throw ApiError("12030", "老师不存在")
        linkedMapOf(
            "id" to teacher.id,
            "name" to teacher.name,
            "tags" to teacher.tags,
            "photoUrl" to b.img(teacher.photo),
            "desc" to teacher.desc.map { linkedMapOf("title" to it.title, "content" to it.content) },
            "certificate" to teacher.certificate,
            "productDetails" to b.seed.products.filter { teacher.id in it.teacherIds && it.status == 1 }.map { b.homeProduct(it) }
        )
    }

    // ---- web pages ----

    get("ai-gateway-user/api/app/v1/before-sale/deliver/information/detail/{id}", auth = false) { c ->
        val info = c.p("id").toLongOrNull()?.let { id -> b.seed.informations.firstOrNull { it.id == id } }
            ?: throw ApiError("12031", "内容不存在")
        val user = c.userOrNull
        val liked = user?.infoActions?.get("${info.id}:$ACTION_LIKE") == true
        val collected = user?.infoActions?.get("${info.id}:$ACTION_COLLECT") == true
        linkedMapOf(
            "id" to info.id,
            "title" to info.title,
            "secondTile" to info.secondTile,
            "imageUrl" to b.img(info.imageUrl),
            "activityConfigUrl" to null,
            "publishTime" to info.publishTime,
            "topPost" to info.topPost,
            "expandInfo" to linkedMapOf(
                "readTotal" to info.readTotal,
                "likedTotal" to info.likedTotal + if (liked) 1 else 0,
                "collectTotal" to info.collectTotal + if (collected) 1 else 0,
                "userCollect" to collected,
                "userLiked" to liked
            )
        )
    }

    // actionType 1 点赞, 2 收藏; cancel takes the action back.
    post("ai-gateway-user/api/app/v1/before-sale/deliver/record/user/action") { c ->
        val user = c.user()
        val body = c.json()
        val id = body.long("deliverId") ?: throw ApiError("12031", "内容不存在")
        val type = body.int("actionType") ?: 0
        user.infoActions["$id:$type"] = body.bool("cancel") != true
        "ok"
    }

    get("ai-userlayer/api/app/v1/userlayer", auth = false) { c ->
        val bought = c.userOrNull?.owned?.isNotEmpty() == true
        linkedMapOf(
            "userLayerDesc" to if (bought) "已购用户" else "新用户",
            "userLayerType" to if (bought) "PAID" else "NEW",
            "normalPrice" to true
        )
    }

    // No take-over page is configured.
    get("ai-gateway-user/api/app/v1/module/config/login-takeover-page", auth = false) {
        linkedMapOf("jumpUrl" to null)
    }

    // The web view's host whitelist: a bare JSON list, not the envelope.
    get("app/webview_white_list.json", auth = false) {
        val host = b.baseUrl().toHttpUrlOrNull()?.host ?: "127.0.0.1"
        RawReply(
            MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("[\"$host\"]")
        )
    }
}

private const val ACTION_LIKE = 1
private const val ACTION_COLLECT = 2

/** On-sale products of a grade (all grades when none or 0 is given, or when none matches). */
internal fun Backend.productsForGrade(gradeId: Int?): List<SeedProduct> {
    val onSale = seed.products.filter { it.status == 1 }
    if (gradeId == null || gradeId == 0) return onSale
    val forGrade = onSale.filter { it.gradeId == gradeId || it.gradeId == 0 }
    return forGrade.takeIf { list -> list.any { it.gradeId == gradeId } } ?: onSale
}

/** RecommendEntity: a page of products and the filters over all of them, each led by its "all" entry (id -1). */
internal fun Backend.recommendEntity(all: List<SeedProduct>, filtered: List<SeedProduct>, pageNum: Int?, pageSize: Int?) =
    linkedMapOf(
        "products" to filtered.page(pageNum, pageSize).map { homeProduct(it) },
        "authorFilters" to listOf(filterAll("全部老师")) + all.flatMap { it.teacherIds }.distinct().mapNotNull { seed.teacher(it) }
            .map { linkedMapOf("id" to it.id, "name" to it.name, "isSelect" to false) },
        "subjectFilters" to listOf(filterAll("全部学科")) + all.map { it.subjectId }.distinct().mapNotNull { seed.subject(it) }
            .map { linkedMapOf("id" to it.id, "name" to it.name, "isSelect" to false) },
        "cardTypeFilters" to listOf(filterAll("全部类型")) + all.mapNotNull { it.businessType }.distinctBy { it.id }
            .map { linkedMapOf("id" to it.id, "name" to it.name, "isSelect" to false) },
        "hasMore" to filtered.hasNextPage(pageNum, pageSize)
    )

private fun filterAll(name: String) = linkedMapOf("id" to -1, "name" to name, "isSelect" to true)

/** HomeAiLearningToolBean: the essay-correction rights and reports of the user. */
internal fun Backend.aiTool(user: User?): Map<String, Any?> {
    val total = seed.essay.rights
    val used = user?.essayUsed ?: 0
    val finished = user?.let { u -> essays.values.count { it.userId == u.userId && it.correctStatus == 2 } } ?: 0
    return linkedMapOf(
        "sectionTitle" to "AI学习工具",
        "finished" to finished,
        "remaining" to (total - used).coerceAtLeast(0),
        "total" to total,
        "report" to linkedMapOf(
            "tagText" to "报告",
            "title" to "作文批改报告",
            "description" to "查看历次批改结果",
            "actionText" to "查看",
            "badgeCount" to finished.toString(),
            "badgeUnitText" to "篇",
            "badgeStatusText" to "已批改",
            "jumpUrl" to null
        ),
        "correction" to linkedMapOf(
            "title" to "AI作文批改",
            "description" to "拍照上传作文，智能批改讲解",
            "buttonText" to "去批改",
            "jumpUrl" to null
        )
    )
}
