/*
 * Pairs a keyword to link with its tap callback.
 */
package com.common.utils

data class LinkItem(val keyword: String, val onClick: () -> Unit)
