package com.youdao.study.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.youdao.study.bean.detail.Author

/**
 * Room assigns detailId on insert when it is 0. Room ignores the children list, so rows read back
 * have it empty. The authors list is stored through the converters registered on the database.
 */
@Entity(tableName = "card_detail")
data class SqlProductDetail(
    @PrimaryKey(autoGenerate = true)
    var detailId: Long = 0,
    /**
     * id
     */
    @ColumnInfo(name = "cardPackageContentId")
    var id: Long = -1L,
    /**
     * 类型
     */
    var type: Int = 0,

    /**
     * 名称
     */
    @ColumnInfo
    var name: String = "",

    /**
     * 标题
     */
    var title: String = "",
    /**
     * 扩展信息
     */
    var extendName: String? = null,

    /**
     * 基础头图
     */
    var baseHeaderImage: String? = null,

    /**
     * 详情列表头图
     */
    var detailHeaderImage: String? = null,

    /**
     * 作者
     */
    var authors: MutableList<Author> = mutableListOf(),

    /**
     * 产品id
     */
    var productId: Long = -1L,

    /**
     * 卡包id
     */
    var cardPackageId: Long? = null,

    /**
     * 父级id
     */
    var parentId: Long? = null,

    /**
     * 大小
     */
    var size: Double? = null,

    /**
     * 时长
     */
    var duration: Int = 0,

    /**
     * 难度
     */
    var difficulty: Int = 0,

    // 子项
    @Ignore
    var children: MutableList<SqlProductDetail> = mutableListOf(),

    @ColumnInfo(name = "uid")
    var localUid: String = "-1",

    /**
     * 创建时间
     */
    var createTime: Long? = 0,

    // 是否已下载
    var isHaveDownload: Int? = 0,

    /** - 下载完成时间 **/
    var downloadCompleteTime: Long? = 0,

    var updateTime: Int? = 0,

    /**
     * 排序值
     */
    var orderSort: Int? = 0
)
