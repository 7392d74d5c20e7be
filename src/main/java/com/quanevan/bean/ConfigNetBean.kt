/*
 * Holds seven lists of ConfigItem entries as a Parcelable, so the whole set can be handed between
 * Android components; any list or element may be null.
 */
package com.quanevan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added below
 * is written and read automatically.
 */
@Parcelize
data class ConfigNetBean(
    val grade: List<ConfigItem?>?,
    val filterGrade: List<ConfigItem?>?,
    val level: List<ConfigItem?>?,
    val filterLevel: List<ConfigItem?>?,
    val requirement: List<ConfigItem?>?,
    val channel: List<ConfigItem?>?,
    val filterChannel: List<ConfigItem?>?
) : Parcelable
