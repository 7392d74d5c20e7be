// Stand-in for the app's backend service (not reachable here): the bought courses, their video
// trees, play parameters (for the player stand-in), favourites, progress, downloads and video
// ratings.
package backend

internal fun Router.studyRoutes(b: Backend) {

    // "userId:videoId" → where the user's last viewing of the video stopped (ms).
    val lastPositions = HashMap<String, Long>()

    // userId → the session that started a video last, and the sessions that started one: progress
    // sent by a session that started a video while another session of the account started one
    // after it is answered 12025 (the account plays on another device).
    val playingSessions = HashMap<String, String>()
    val startedSessions = HashSet<String>()

    // The user's courses, grouped by the seed's study cards.
    get("api/cqx-main/app/course/list") { c ->
        val user = c.user()
        val owned = b.ownedProducts(user).filter { it.outlines.isNotEmpty() }
        val cards = b.seed.cards.mapNotNull { card ->
            val products = owned.filter { it.skuId in card.skuIds }
            if (products.isEmpty()) null else linkedMapOf(
                "id" to card.id,
                "name" to card.name,
                "products" to products.map { b.cardProduct(it) }
            )
        }
        val inCards = b.seed.cards.flatMap { it.skuIds }.toSet()
        val loose = owned.filter { it.skuId !in inCards }
        linkedMapOf("courses" to cards + if (loose.isEmpty()) emptyList() else listOf(
            linkedMapOf("id" to 0L, "name" to "我的课程", "products" to loose.map { b.cardProduct(it) })
        ))
    }

    get("api/cqx-main/app/course/after-sale/detail") { c ->
        val user = c.user()
        val p = b.ownedCourse(user, c.qLong("productId"))
        val last = user.lastVideo[p.skuId]?.let { b.seed.video(p.skuId, it) }
        linkedMapOf(
            "videoPackageItems" to b.studyPackage(p, user),
            "lastVideoDTO" to last?.let {
                linkedMapOf("moduleId" to it.module.id, "examKeyId" to it.examKey.id, "topicId" to it.topic.id, "id" to it.video.id)
            },
            "layerDTO" to null,
            "productDTO" to b.studyProduct(p)
        )
    }

    // BodyCollectBean {status, productId, videoId} and CollectVideoReqBean (ids as text):
    // status 1 collects, 0 takes it back.
    post("api/cqx-main/app/course/collect/video") { c ->
        val user = c.user()
        val body = c.json()
        val productId = body.long("productId")
        val videoId = body.long("videoId")
        val v = if (productId != null && videoId != null) b.seed.video(productId, videoId) else null
        v ?: throw ApiError("12041", "视频不存在")
        val key = "${v.product.skuId}:${v.video.id}"
        if (body.int("status") == 1) user.collects[key] = System.currentTimeMillis() else user.collects.remove(key)
        null
    }

    get("api/cqx-main/app/course/collect/video/status") { c ->
        val user = c.user()
        user.collects.containsKey("${c.qLong("productId")}:${c.qLong("videoId")}")
    }

    get("api/cqx-main/app/course/collect/products") { c ->
        val user = c.user()
        val skuIds = user.collects.keys.mapNotNull { it.substringBefore(':').toLongOrNull() }.distinct()
        linkedMapOf("product" to skuIds.mapNotNull { b.seed.product(it) }.map { b.studyProduct(it) })
    }

    get("api/cqx-main/app/course/collect/product/detail") { c ->
        val user = c.user()
        val productId = c.qLong("productId")
        linkedMapOf("videoList" to user.collects.entries
            .filter { it.key.substringBefore(':').toLongOrNull() == productId }
            .sortedByDescending { it.value }
            .mapNotNull { (key, time) ->
                b.seed.video(productId ?: 0L, key.substringAfter(':').toLongOrNull() ?: 0L)?.let { v ->
                    linkedMapOf(
                        "id" to v.video.id,
                        "productId" to v.product.skuId,
                        "serviceStatus" to if (b.owns(user, v.product.skuId)) 1 else 0,
                        "duration" to v.video.duration,
                        "playDuration" to (user.progress[v.video.id] ?: 0L),
                        "addTime" to time,
                        "outlineSeq" to v.order,
                        "title" to v.video.title
                    )
                }
            })
    }

    // 1 the course is in service for this user, 0 not.
    get("api/cqx-main/app/course/video/service-status") { c ->
        val user = c.user()
        if (b.owns(user, c.qLong("productId") ?: 0L)) 1 else 0
    }

    // Play parameters for the player stand-in; a course not bought plays only its first video.
    get("api/cqx-main/app/course/video/playConfig") { c ->
        val user = c.user()
        val v = b.videoFor(c.q("productId"), c.q("videoId")) ?: throw ApiError("12041", "视频不存在")
        val first = b.seed.videosOf(v.product.skuId).firstOrNull()?.video?.id
        if (!b.owns(user, v.product.skuId) && v.video.id != first) throw ApiError("12042", "请先购买课程")
        c.token?.let {
            playingSessions[user.userId] = it
            startedSessions += it
        }
        linkedMapOf(
            "videoId" to "vod-${v.video.id}",
            "playAuth" to "stand-in-${v.video.id}",
            "region" to "cn-shanghai",
            "videoTitle" to v.video.title,
            "courseVideoId" to v.video.id,
            "moduleId" to v.module.id,
            "topPicId" to v.topic.id,
            "pointId" to v.examKey.id,
            "productId" to v.product.skuId,
            "duration" to v.video.duration,
            "progress" to lastPositions["${user.userId}:${v.video.id}"],
            "expireStatus" to 0
        )
    }

    get("api/cqx-main/app/course/content/download-info") { c ->
        val user = c.user()
        val v = b.videoFor(c.q("productId"), c.q("videoId")) ?: throw ApiError("12041", "视频不存在")
        if (!b.owns(user, v.product.skuId)) throw ApiError("12042", "请先购买课程")
        b.videoNode(v, user).apply { put("productDTO", b.studyProduct(v.product)) }
    }

    post("ai-rights/api/app/v1/progress/video/download-finish") { c ->
        c.user()
        null
    }

    // {videoId, productId, starDuration, endDuration}: keeps the furthest position watched and
    // where the viewing stopped.
    post("api/cqx-main/app/course/progress") { c ->
        val user = c.user()
        val body = c.json()
        val v = b.videoFor(body.str("productId"), body.str("videoId")) ?: throw ApiError("12041", "视频不存在")
        if (c.token in startedSessions && playingSessions[user.userId] != c.token) {
            throw ApiError("12025", "当前账号正在其他设备上播放视频")
        }
        val end = body.long("endDuration") ?: 0L
        lastPositions["${user.userId}:${v.video.id}"] = end
        user.progress[v.video.id] = maxOf(user.progress[v.video.id] ?: 0L, end.coerceAtMost(v.video.duration))
        user.lastVideo[v.product.skuId] = v.video.id
        null
    }

    get("video/{videoId}/score") { c ->
        val user = c.user()
        val v = b.videoFor(c.q("courseId"), c.p("videoId")) ?: throw ApiError("12041", "视频不存在")
        val teacher = v.product.teacherIds.firstOrNull()?.let { b.seed.teacher(it) }
        linkedMapOf(
            "submitStatus" to user.videoScores.containsKey(v.video.id),
            "instructorId" to teacher?.id?.toString(),
            "instructorName" to teacher?.name,
            "instructorAvatar" to b.img(teacher?.avatar),
            "title" to "为本节课打分",
            "desc" to "你的评价会帮助老师改进课程",
            "maxSatisfaction" to "5",
            "questionItems" to listOf(
                linkedMapOf(
                    "id" to 1, "num" to "1", "question" to "这节课讲得清楚吗？", "answers" to null,
                    "optionBeans" to listOf("很清楚", "一般", "不清楚").mapIndexed { i, t ->
                        linkedMapOf("id" to i + 1, "title" to t, "checked" to false)
                    }
                )
            )
        )
    }

    post("video/{videoId}/score") { c ->
        val user = c.user()
        val v = b.videoFor(null, c.p("videoId")) ?: throw ApiError("12041", "视频不存在")
        user.videoScores[v.video.id] = c.text
        null
    }
}

/** StudyCardProduct */
internal fun Backend.cardProduct(p: SeedProduct) = linkedMapOf(
    "id" to p.skuId,
    "name" to p.name,
    "extendName" to p.extendName,
    "baseHeaderImage" to img(p.image),
    "detailHeaderImage" to img(p.image),
    "isPlaceholder" to false
)

internal fun Backend.ownedCourse(user: User, productId: Long?): SeedProduct {
    val p = productId?.let { seed.product(it) } ?: throw ApiError("12020", "课程不存在")
    if (!owns(user, p.skuId)) throw ApiError("12042", "请先购买课程")
    return p
}

/** A video by its id (the node id, or the "vod-" id the play parameters hand out). */
internal fun Backend.videoFor(productId: String?, videoId: String?): VideoRef? {
    val id = videoId?.removePrefix("vod-")?.toLongOrNull() ?: return null
    val sku = productId?.toLongOrNull()
    return if (sku != null) seed.video(sku, id) ?: seed.video(id)?.takeIf { sku == 0L } else seed.video(id)
}

/** study VideoPackage: Outlines → SubOutline → SubOutlines → VideoNode */
internal fun Backend.studyPackage(p: SeedProduct, user: User): Map<String, Any?> {
    val refs = seed.videosOf(p.skuId)
    return linkedMapOf(
        "moduleCount" to p.outlines.size,
        "topicCount" to p.outlines.sumOf { it.topics.size },
        "examKeyCount" to p.outlines.sumOf { m -> m.topics.sumOf { it.examKeys.size } },
        "videoCount" to refs.size,
        "outlines" to p.outlines.mapIndexed { mi, m ->
            linkedMapOf(
                "title" to m.title, "order" to mi + 1, "orderSort" to mi + 1, "detailId" to -1, "id" to m.id,
                "subOutlines" to m.topics.mapIndexed { ti, t ->
                    linkedMapOf(
                        "title" to t.title, "order" to ti + 1, "orderSort" to ti + 1, "detailId" to -1, "id" to t.id,
                        "subOutlines" to t.examKeys.mapIndexed { ei, e ->
                            linkedMapOf(
                                "id" to e.id, "title" to e.title, "order" to ei + 1, "orderSort" to ei + 1, "detailId" to -1,
                                "videos" to refs.filter { it.examKey.id == e.id }.map { videoNode(it, user) }
                            )
                        }
                    )
                }
            )
        }
    )
}
