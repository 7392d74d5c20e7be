/*
 * Stages of a video download, from DEFAULT through DONE.
 */
package com.quanevan.enu

enum class VideoDownloadStatus{
    DEFAULT,START,DOWNLOADING,DONE
}
