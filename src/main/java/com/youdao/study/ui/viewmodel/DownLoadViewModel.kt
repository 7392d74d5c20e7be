/*
 * Saves a downloaded video and its chain of parent nodes into the local database, with every level
 * stored as a SqlProductDetail row marked by a type code: 0 product, 1 module, 2 topic, 3 exam
 * key, 4 video. Both public insert methods check the login first, then run on the IO dispatcher
 * and upsert product, module, topic and exam key in that order. Each step passes its own id down
 * as the parent of the next. The video row is added last, and only if it is not stored yet.
 * getKnowledgeVideo reads video rows back by querying type 4.
 */
package com.youdao.study.ui.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.study.bean.detail.CardDetail
import com.youdao.study.bean.detail.Product
import com.youdao.study.bean.download.DownloadNode
import com.youdao.study.bean.video.ExamkeyInfo
import com.youdao.study.bean.video.ModuleInfo
import com.youdao.study.bean.video.TopicInfo
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class DownLoadViewModel: BaseViewModel() {

    /**
     * Created on first access and shared by every database call in this view model.
     */
    val studyRepository: StudyRepository by lazy {
        StudyRepositoryUtil.getRepository()
    }


    private fun getUserId(): String {
        // Falls back to "-1" when there is no account instance or no user id; the result is
        // written into localUid on each new row.
        return YDAccountInfoManager.getInstance()?.userId ?: "-1"
    }

    /**
     * 插入卡片到本地数据库
     */
    fun insertCardDetail(cardDetail: CardDetail, item: VideoNode) {
        // Returns before any coroutine is launched, so nothing is written for a logged-out user.
        if (!isUserLoggedIn()) return
        Log.d("DownLoadViewModel", "insertCardDetail")
        viewModelScope.launch{

            // The upserts are suspend calls inside one block, so each level is written before the
            // next one looks up its parent id.
            withContext(Dispatchers.IO){
                //检查卡片是否存在
                val productDTO = cardDetail.productDTO ?: return@withContext
                upsertProductDetail(productDTO)
                val moduleInfo = item.moduleInfo ?: return@withContext
                upsertModuleInfo(productDTO.id,moduleInfo)
                val topicInfo = item.topicInfo ?:return@withContext
                upsertTopicInfo(productDTO.id,moduleInfo.id,topicInfo)
                val examKeyInfo = item.examKeyInfo ?: return@withContext
                upsertExamKeyInfo(productDTO.id,topicInfo.id,examKeyInfo)
                // The node is passed as Any; insertVideoDetail branches on its runtime type to
                // read the id, title, order and media fields.
                insertVideoDetail(productDTO.id,examKeyInfo.id,item)
            }
        }

    }

    /**
     *插入资源到本地数据库
     */
    fun insertKnowledgeVideo(item: DownloadNode) {

        // Runs the same chain as insertCardDetail, but takes every level from the DownloadNode
        // itself instead of from a CardDetail.
        if (!isUserLoggedIn()) return
        viewModelScope.launch{

            withContext(Dispatchers.IO){
                //检查卡片是否存在
                val productDTO = item.productDTO ?: return@withContext
                upsertProductDetail(productDTO)
                val moduleInfo = item.moduleInfo ?: return@withContext
                upsertModuleInfo(productDTO.id,moduleInfo)
                val topicInfo = item.topicInfo ?:return@withContext
                upsertTopicInfo(productDTO.id,moduleInfo.id,topicInfo)
                val examKeyInfo = item.examKeyInfo ?: return@withContext
                upsertExamKeyInfo(productDTO.id,topicInfo.id,examKeyInfo)
                insertVideoDetail(productDTO.id,examKeyInfo.id,item)
            }
        }

    }

    /**
     * 根据Id查询资源
     */
    suspend fun getKnowledgeVideo(productId: Long, id: Long): SqlProductDetail? {
        // Type 4 matches the code insertVideoDetail gives video rows; the video id comes before
        // productId in this call.
        return studyRepository.getCardDetailById(id,productId,4)
    }

    private fun isUserLoggedIn() : Boolean {
        val instance = YDAccountInfoManager.getInstance() ?: return false
        // Requires both the login flag and a non-empty user id, so a logged-in account without an
        // id still counts as logged out.
        return instance.isLogin &&
                !YDAccountInfoManager.getInstance()?.userId.isNullOrEmpty()
    }

    /**
     * 新增或修改卡片
     */
    private suspend fun upsertProductDetail(productDTO: Product) {
        // Products are looked up by id alone, without the product id and type filter used for the
        // lower levels.
        val productDetail = studyRepository.getCardDetailById(productDTO.id)
        if(productDetail == null) {
            val newProduct = SqlProductDetail().apply {
                id = productDTO.id
                name = productDTO.name
                extendName = productDTO.extendName
                // createTime, type and localUid are set only on insert; the update branch below
                // leaves them as first stored.
                type = 0
                // Authors are replaced only when teachers is non-null, so a missing teacher list
                // keeps any stored authors on update.
                productDTO.teachers?.let {
                    authors = it.toMutableList()
                }
                detailHeaderImage = productDTO.detailHeaderImage
                baseHeaderImage = productDTO.baseHeaderImage
                title = productDTO.title
                createTime = System.currentTimeMillis()
                localUid = getUserId()
            }
            studyRepository.insertCardDetail(newProduct)
        } else {
            productDetail.apply {
                name = productDTO.name
                title = productDTO.title
                extendName = productDTO.extendName
                productDTO.teachers?.let {
                    authors = it.toMutableList()
                }
                detailHeaderImage = productDTO.detailHeaderImage
                baseHeaderImage = productDTO.baseHeaderImage
            }
            studyRepository.updateCardDetail(productDetail)
        }
    }

    /**
     * 新增或者修改 模块
     */
    private suspend fun upsertModuleInfo(productId : Long, moduleInfo: ModuleInfo) {
        // Keyed by module id, product id and type 1, so the same module id under another product
        // gets its own row.
        val module = studyRepository.getCardDetailById(moduleInfo.id,productId, 1)
        if(module == null) {
            val newModule = SqlProductDetail().apply {
                id = moduleInfo.id
                title = moduleInfo.title
                orderSort = moduleInfo.order
                this.productId = productId
                // 模块没有上级节点
                parentId = -1L
                type = 1
                localUid = getUserId()
            }
            studyRepository.insertCardDetail(newModule)
        } else {
            // An update changes only the title and order; parentId stays -1.
            module.apply {
                title = moduleInfo.title
                orderSort = moduleInfo.order
            }
            studyRepository.updateCardDetail(module)
        }
    }

    /**
     * 新增或修改 专题
     */
    private suspend fun upsertTopicInfo(productId: Long, moduleId : Long, topicInfo: TopicInfo) {
        // Looked up by topic id, product id and type 2; the module id is not part of the key.
        val topic = studyRepository.getCardDetailById(topicInfo.id,productId, 2)
        if(topic == null) {
            val newTopic = SqlProductDetail().apply {
                id = topicInfo.id
                title = topicInfo.title
                orderSort = topicInfo.order
                this.productId = productId
                parentId = moduleId
                type = 2
                localUid = getUserId()
            }
            studyRepository.insertCardDetail(newTopic)
        } else {
            topic.apply {
                title = topicInfo.title
                orderSort = topicInfo.order
                // The parent is refreshed on update, so a topic that now sits under a different
                // module is linked to it again.
                parentId = moduleId
            }
            studyRepository.updateCardDetail(topic)
        }
    }

    /**
     * 新增或修改 考点
     */
    private suspend fun upsertExamKeyInfo(productId: Long, topicId : Long, examKeyInfo: ExamkeyInfo) {
        // Looked up by exam key id, product id and type 3, in the same way as topics.
        val examKey = studyRepository.getCardDetailById(examKeyInfo.id,productId, 3)
        if(examKey == null) {
            val newExamKey = SqlProductDetail().apply {
                id = examKeyInfo.id
                title = examKeyInfo.title
                orderSort = examKeyInfo.order
                this.productId = productId
                parentId = topicId
                type = 3
                localUid = getUserId()
            }
            studyRepository.insertCardDetail(newExamKey)
        } else {
            examKey.apply {
                title = examKeyInfo.title
                orderSort = examKeyInfo.order
                // The parent is refreshed on update in the same way as for topics.
                parentId = topicId
            }
            studyRepository.updateCardDetail(examKey)
        }
    }

    /**
     * 新增 视频资源
     */
    private suspend fun insertVideoDetail(productId: Long, parentId: Long, videoNode: Any) {
        // Both node types run the same lookup by product id and video id.
        val video = when(videoNode) {
            is VideoNode -> {
                studyRepository.getCardDetailOnlyVideoType(productId,videoNode.id)
            }
            is DownloadNode -> {
                studyRepository.getCardDetailOnlyVideoType(productId,videoNode.id)
            }
            else -> {
                null
            }
        }
        // An existing video row is returned without changes. Unlike the other levels, a repeat
        // download does not refresh its title, size or duration.
        if (video != null) return
        val newVideo = SqlProductDetail().apply {
            // id, title and order are each read from whichever of the two node types was passed;
            // both types expose the same fields.
            id = when(videoNode) {
                is VideoNode -> {
                    videoNode.id
                }
                is DownloadNode -> {
                    videoNode.id
                }
                else -> 0L
            }
            title = when(videoNode) {
                is VideoNode -> {
                    videoNode.title
                }
                is DownloadNode -> {
                    videoNode.title
                }
                else -> ""
            }
            orderSort = when(videoNode) {
                is VideoNode -> {
                    videoNode.order
                }
                is DownloadNode -> {
                    videoNode.order
                }
                else -> 0
            }
            this.productId = productId
            this.parentId = parentId
            // This is the type code that getKnowledgeVideo queries.
            type = 4
            // Package id, size, duration and difficulty are copied only for the two node types;
            // for any other type they keep the defaults of SqlProductDetail.
            when(videoNode) {
                is VideoNode -> {
                    this.cardPackageId = videoNode.cardPackageId
                    this.size = videoNode.size
                    this.duration = videoNode.duration
                    this.difficulty = videoNode.difficulty
                }
                is DownloadNode -> {
                    this.cardPackageId = videoNode.cardPackageId
                    this.size = videoNode.size
                    this.duration = videoNode.duration
                    this.difficulty = videoNode.difficulty
                }
                else -> {

                }
            }
            localUid = getUserId()
        }
        studyRepository.insertCardDetail(newVideo)
    }

}
