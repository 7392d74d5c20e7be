package com.youdao.aicommon.bean

import androidx.annotation.Keep
import com.quanevan.bean.TeacherBean

/**
 * 商品维度
 *
 * @param skuId 商品id
 * @param spuId 商品spu id
 * @param name 商品名称
 * @param goodsAmount 商品售价
 * @param orderGoodsStatus 商品退款状态 0:已发货;1:退款申请中;2:退款申请被拒绝;3:退款中;4:退款中失败;5:退款成功;6:虚拟商品已使用
 * @param classId 所售班级id
 * @param businessType 1.加餐，2：长期课，3：比赛课，4：VIP课，5：提分课，6：同步课，7：一对一学记馆，8：学霸营，9：启蒙课，10：国际化安朵，11：阅读营，12：读写营，14：大会员，15：词句技能，18：提分大会员，19：流程课，20：思维营，21：AI对口语训练营，22：体验背诵课，23：听说课，24：听说读写课
 * @param serviceStartTime 服务开始时间
 * @param serviceEndTime 服务结束时间
 * @param periodName 有效期标题
 * @param periodDays 有效期天数
 * @param teachers 所属老师
 * @param companionServiceEnd 陪伴截止时间
 */
@Keep
data class GoodsBean (
    var videoCount:Int?,
    var companionServiceEnd:String?,
    val skuId: Long?,
    val spuId: Long?,
    val name: String?,
    val beforeSaleImg: String?,
    val goodsAmount: Long?,
    val teachers:List<TeacherBean>?,
    val orderGoodsStatus: Int?,
    val refundAmount: Long?,
    val classId: String?,
    val businessType: BusinessType?,
    val type: GoodsType? = null,
    val serviceStartTime: String? = null,
    val serviceEndTime: String? = null,
    val periodName: String? = null,
    val periodDays: Int? = null
){

    /**
     * 是否为学管营（类型id为6）
     */
    val isStudyManager:Boolean get() {
        // Returns false when type or its id is null. 6 is the study-management type id listed in
        // GoodsType.
        return type?.id==6
    }
}
