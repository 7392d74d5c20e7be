/*
 * Builds the annotations for the current step and module from the correction detail and passes
 * them to the report exporter together with the content pages.
 */
package com.youdao.study.ui.activity

import com.youdao.study.bean.essay.EssayCorrectDetailBean
import com.youdao.study.ui.viewmodel.EssayUiState
import com.youdao.study.util.EssayReportExporter
import com.youdao.study.view.essay.EssayAnnotationBuilder
import java.io.File

/** Exports the report pages together with the annotations of the current step. */
internal fun EssayExplainActivity.exportReportFiles(
    detail: EssayCorrectDetailBean,
    state: EssayUiState
): List<File> {
    // A null image list is passed as an empty list. The target width is the list's current width,
    // which stays 0 until rvPages has been laid out.
    return EssayReportExporter.exportAnnotatedPages(
        context = this,
        pages = detail.contentImageList.orEmpty(),
        annotations = EssayAnnotationBuilder.build(detail, state.step, state.module),
        targetWidth = mBinding.rvPages.width
    )
}
