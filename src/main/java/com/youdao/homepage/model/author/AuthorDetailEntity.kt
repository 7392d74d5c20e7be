/*
 * Immutable author record pairing profile text with an optional product list; copies with equal
 * fields still compare unequal.
 */
package com.youdao.homepage.model.author

import com.youdao.homepage.model.home.HomeProductEntity

data class AuthorDetailEntity(
    val id: Int,
    val name: String,
    val tags: List<String>,
    val photoUrl: String?,
    val desc: List<DescBean>,
    val certificate: String,
    val productDetails: List<HomeProductEntity>?
) {
    // Identity-based, not the generated field-wise versions
    override fun hashCode(): Int {
        // Any's hashCode, so equal-field instances usually hash differently.
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Only the same instance is equal, so a copy() result never equals its source.
        return super.equals(other)
    }
}
