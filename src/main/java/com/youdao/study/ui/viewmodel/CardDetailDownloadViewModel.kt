/*
 * Reuses DownLoadViewModel's behaviour unchanged, under a card-detail download name.
 */
package com.youdao.study.ui.viewmodel

class CardDetailDownloadViewModel: DownLoadViewModel()
