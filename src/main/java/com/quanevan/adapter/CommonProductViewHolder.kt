package com.quanevan.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.aicommon.databinding.CommonItemOrderProductDetailBinding

/**
 * CommonProductAdapter 的行，持有该行的 binding。
 */
class CommonProductViewHolder(val binding: CommonItemOrderProductDetailBinding) : BaseViewHolder(binding.root)
