/*
 * Thrown when a preview download goes over its byte limit.
 */
package com.youdao.mine.steward

class OfficePreviewSizeLimit : Exception()
