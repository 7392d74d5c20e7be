package com.youdao.mine.steward

/**
 * File kind taken from a URL's extension; UNKNOWN when nothing matches.
 */
enum class StewardFileType {
    PDF, WORD, PPT, EXCEL, IMAGE, GIF, SVG, MP4, HTML, UNKNOWN
}
