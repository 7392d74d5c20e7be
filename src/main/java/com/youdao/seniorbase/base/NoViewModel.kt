package com.youdao.seniorbase.base

/**
 * class：NoViewModel
 *
 * fun: 没业务需要处理的ViewModel，默认ViewModel
 */
class NoViewModel : BaseViewModel()
