/*
 * Handles a tap on a homepage product item. It ignores null data, opens the product detail page by
 * id, then logs the click.
 */
package com.youdao.homepage.fragment

import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.homepage.model.home.HomeProductEntity
import com.quanevan.inner.CommonItemClickListener

class CourseFragmentMAdapterListener : CommonItemClickListener<HomeProductEntity> {
    override fun onClick(data: HomeProductEntity?) {

        data?: return

        JumpManager.startProductDetailActivity(data.id)

        // The log records click location, name and spu id. Teacher names are joined with "、", null
        // names are dropped, and a null teacher list leaves the owner null.
        AliLogHelper.clickLog(
            pageName = "首页",
            clickLocation = data.clickLocation.toString(),
            itemName = data.name,
            itemId = data.spuId.toString(),
            itemOwner = data.teachers?.mapNotNull { it.name }?.joinToString("、"),
            projectName = data.businessType?.name
        )

    }
}
