/*
 * Exports annotated preview images for one explanation module, using pages and annotations
 * supplied by the caller instead of building them from the detail.
 */
package com.youdao.study.ui.activity

import com.youdao.study.bean.essay.EssayImageInfoBean
import com.youdao.study.ui.viewmodel.EssayUiState
import com.youdao.study.util.EssayReportExporter
import com.youdao.study.view.essay.EssayAnnotationItem
import java.io.File

/** Exports annotated page previews for one explanation module. */
internal fun EssayExplainActivity.exportPreviewFiles(
    pages: List<EssayImageInfoBean>,
    annotations: List<EssayAnnotationItem>,
    targetWidth: Int,
    state: EssayUiState
): List<File> {
    // Unlike the report export, cleanDirectory is false and each file name carries the step's
    // moduleId. This lets previews from earlier modules remain in essay_preview alongside new
    // ones.
    return EssayReportExporter.exportAnnotatedPages(
        context = this,
        pages = pages,
        annotations = annotations,
        targetWidth = targetWidth,
        dirName = "essay_preview",
        cleanDirectory = false,
        filePrefix = "essay_preview_${state.step.moduleId}"
    )
}
