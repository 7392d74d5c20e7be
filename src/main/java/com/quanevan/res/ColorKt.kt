/*
 * Holds the app's shared Compose color constants, each built from a 0xAARRGGBB literal whose
 * leading byte is alpha. Most names repeat the RGB hex, so a color can be found by its code; the
 * theme, translucent theme and black mask colors are named by role instead.
 */
package com.quanevan.res

import androidx.compose.ui.graphics.Color

val COLOR_THEME = Color(0xFFFF6200)
/**
 * Same RGB as COLOR_THEME; only the alpha byte 0x33 differs, so it draws translucent.
 */
val COLOR_THEME_30 = Color(0x33FF6200)

val COLOR_388EFF = Color(0xFF388EFF)
val COLOR_3B6FFD = Color(0xFF3B6FFD)
val COLOR_F2F4FF = Color(0xFFF2F4FF)
val COLOR_F5F6FA = Color(0xFFF5F6FA)
val COLOR_23262A = Color(0xFF23262A)
val COLOR_E8E8EC = Color(0xFFE8E8EC)
val COLOR_1F242E = Color(0xFF1F242E)
val COLOR_F1F2F7 = Color(0xFFF1F2F7)
val COLOR_B0B7D2 = Color(0xFFB0B7D2)
val COLOR_CACFE1 = Color(0xFFCACFE1)
val COLOR_B8CFFC = Color(0xFFB8CFFC)

//遮罩
val COLOR_BLACK_56 = Color(0x8F000000)
val COLOR_6790FF = Color(0xFF6790FF)

val COLOR_191557 = Color(0xFF191557)

val COLOR_4D535C = Color(0xFF4D535C)
val COLOR_828B94 = Color(0xFF828B94)
val COLOR_EDEDEF = Color(0xFFEDEDEF)
val COLOR_848A90 = Color(0xFF848A90)
val COLOR_EEF0F6 = Color(0XFFEEF0F6)
val COLOR_EBEBE1 = Color(0XFFEBEBE1)
val COLOR_FAFAF7 = Color(0XFFFAFAF7)
