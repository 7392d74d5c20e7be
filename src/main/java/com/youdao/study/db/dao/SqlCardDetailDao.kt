/*
 * Room data access for the card_detail table, with reads limited to the current user's rows plus
 * shared rows keyed '-1'. Each query takes a uid list that defaults to getUidList(), so callers
 * normally pass only the ids. Inserts and updates overwrite on conflict, and rows are deleted by
 * entity, by detailId or all at once.
 */
package com.youdao.study.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.study.db.bean.SqlProductDetail

@Dao
interface SqlCardDetailDao {

    // 此处取当前用户uid、缓存数据key'-1'
    private fun getUidList(): List<String> = mutableListOf("-1", YDAccountInfoManager.getInstance()?.userId.toString())

    /**
     * IS rather than = lets a null productId or cardPackageContentId match rows whose column is
     * NULL. LIMIT 1 returns whichever matching row comes first, which may be the '-1' copy or the
     * user's copy.
     */
    @Query("SELECT * FROM card_detail WHERE cardPackageContentId IS :cardPackageContentId AND productId IS :productId AND uid IN (:uidList) LIMIT 1 ")
    suspend fun getCardDetail(productId: Long?, cardPackageContentId: Long?, uidList: List<String> = getUidList()) : SqlProductDetail?

    @Query("SELECT * FROM card_detail WHERE cardPackageContentId IS :id AND  uid IN (:uidList)")
    suspend fun getCardDetail(id: Long, uidList: List<String> = getUidList()) : SqlProductDetail?

    @Query("SELECT * FROM card_detail WHERE cardPackageContentId IS :id AND productId IS :productId AND type IS :type AND  uid IN (:uidList) LIMIT 1")
    suspend fun getCardDetail(id: Long, productId: Long, type: Int, uidList: List<String> = getUidList()) : SqlProductDetail?

    @Query("SELECT * FROM card_detail WHERE productId IS :productId AND type IS 4  AND  uid IN (:uidList)")
    suspend fun getCardDetailTypeVideoList(productId: Long, uidList: List<String> = getUidList()): List<SqlProductDetail>

    @Query("SELECT * FROM card_detail WHERE productId IS :productId AND  uid IN (:uidList)")
    suspend fun getCardDetailTypeList(productId: Long, uidList: List<String> = getUidList()): List<SqlProductDetail>

    /**
     * Rows are sorted by detailId from highest to lowest.
     */
    @Query("SELECT * FROM card_detail  WHERE  uid IN (:uidList) Order by detailId DESC")
    suspend fun getCardDetailLists(uidList: List<String> = getUidList()) :  List<SqlProductDetail>

    /**
     * REPLACE deletes any row with a clashing key and then inserts this one, so the call also
     * works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: SqlProductDetail)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(data: SqlProductDetail)

    @Delete
    suspend fun deleteData(data: Array<SqlProductDetail>)

    @Query("Delete from card_detail Where detailId is :detailId")
    suspend fun deleteCardDetail(detailId: Long)

    @Query("Delete from card_detail Where " +
            "(cardPackageContentId != 0 And cardPackageContentId is null And detailType is 1) Or " +
            "(cardPackageId is null And detailType is 3)"
    )
    suspend fun deleteProductDetail(id: Long)

    @Query("Delete from card_detail")
    suspend fun deleteAll()

}
