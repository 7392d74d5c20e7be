/*
 * Turns a flat list of product detail records into a tree that keeps only branches leading to
 * downloaded videos. buildTree runs on the IO dispatcher, takes entries with parentId -1 as roots
 * and, for each root, calls buildChildTree, which links children by matching parentId to id.
 * Type-4 entries are leaves that are kept only when the download manager returns a completed task
 * for them. Other entries are recursed into and kept only if something below them survives. Kept
 * children are assigned onto the original SqlProductDetail objects, so the input records are
 * changed in place.
 */
package com.youdao.study.bean.download

import android.content.Context
import com.youdao.download.AliMediaDownloadManager
import com.youdao.download.db.DownloadEntity
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.util.StudyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MenuTree(
    private val menuList: MutableList<SqlProductDetail>,
    private val context: Context
) {
    /**
     * 构建树结构
     */
    suspend fun buildTree(): List<SqlProductDetail> = withContext(Dispatchers.IO) {
        val tree = mutableListOf<SqlProductDetail>()
        var deal: SqlProductDetail
        val rootNodes = this@MenuTree.getRootNodes()
        for (menu in rootNodes) {
            deal = buildChildTree(menu)
            // A root is added only if something in its subtree was kept.
            if (deal.children.isNotEmpty()) {
                tree.add(deal)
            }
        }
        return@withContext tree
    }

    private fun getRootNodes(): MutableList<SqlProductDetail> {
        val roots = mutableListOf<SqlProductDetail>()
        // Roots keep the order they have in menuList.
        roots.addAll(menuList.filter { it.parentId == -1L }.toList())
        return roots
    }

    private suspend fun buildChildTree(parentNode: SqlProductDetail): SqlProductDetail {
        var deal: SqlProductDetail
        val children = mutableListOf<SqlProductDetail>()
        // Each call scans the whole menuList, so every visited node costs one full pass over the
        // list.
        for (menu in this.menuList) { // 遍历 menuList
            if (menu.parentId == parentNode.id) { // 找到 父 id 对应的
                if (menu.type == 4) { // 视频类型
                    val id = menu.id
                    // When the task id is null, no lookup happens and the video is left out.
                    val taskId: String? = StudyUtils.getDownloadTaskId(menu.productId, id)
                    val downloadEntity: DownloadEntity? = taskId?.let {
                        AliMediaDownloadManager.getInstance(
                            context,
                            (3)
                        ).getTaskComplete(it)
                    }
                    if (downloadEntity != null) {
                        children.add(menu)
                    }
                } else {
                    // Video entries are never recursed into; only other types are walked deeper.
                    deal = buildChildTree(menu) // 非视频类型递归
                    if (deal.children.isNotEmpty()) {
                        children.add(deal)
                    }
                }
            }
        }
        // Children are assigned only when at least one was kept.
        if (children.isNotEmpty()) {
            parentNode.children = children
        }
        return parentNode
    }
}
