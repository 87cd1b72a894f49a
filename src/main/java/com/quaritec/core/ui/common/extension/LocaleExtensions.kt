/*
 * Sorts a Locale into English, Simplified Chinese or Traditional Chinese by matching
 * Locale.toString() against script suffixes and region prefixes. languageCode and languageIndex
 * test Traditional before Simplified, and the boolean properties are derived from languageCode.
 * Any locale that matches neither group, including every non-Chinese language, falls back to
 * English.
 */
package com.quaritec.core.ui.common.extension

import java.util.Locale

private const val CHINESE_SIMPLIFIED_CODE = "sc"
private const val CHINESE_CN_CODE = "zh_CN"
private const val CHINESE_SG_CODE = "zh_SG"

private const val CHINESE_TRADITIONAL_CODE = "tc"
private const val CHINESE_TC_CODE = "zh_TC"
private const val CHINESE_HK_CODE = "zh_HK"
private const val CHINESE_TW_CODE = "zh_TW"
private const val CHINESE_MO_CODE = "zh_MO"

private const val ENGLISH_CODE = "en"

private const val CHINESE_HANS = "hans"
private const val CHINESE_HANT = "hant"

val Locale.isChinese: Boolean
    get() = this.isSimplifiedChinese || this.isTraditionalChinese

val Locale.isSimplifiedChinese: Boolean
    get() = this.languageCode() == CHINESE_SIMPLIFIED_CODE

val Locale.isTraditionalChinese: Boolean
    get() = this.languageCode() == CHINESE_TRADITIONAL_CODE

/**
 * Worked example: zh-Hant-TW gives the string "zh_TW_#Hant" and returns "tc", "zh_CN" returns
 * "sc", and plain "zh" matches nothing and returns "en".
 */
fun Locale.languageCode(): String {
    return when {
        // The order matters: a string such as "zh_TW_#Hans" matches both groups, and Traditional
        // wins because it is tested first.
        this.isDeviceUseTc -> CHINESE_TRADITIONAL_CODE
        this.isDeviceUseSc -> CHINESE_SIMPLIFIED_CODE
        else -> ENGLISH_CODE
    }
}

// 0 = English, 1 = Simplified Chinese, 2 = Traditional Chinese
fun Locale.languageIndex(): Int {
    return when {
        this.isDeviceUseTc -> 2
        this.isDeviceUseSc -> 1
        else -> 0
    }
}

/**
 * toString has the form language_COUNTRY_variant_#Script, and every comparison here ignores case.
 */
val Locale.isDeviceUseSc: Boolean
    get() {
        return toString().run {
            endsWith(CHINESE_HANS, true) || startsWith(
                CHINESE_CN_CODE,
                true
            ) || startsWith(CHINESE_SG_CODE, true)
        }
    }

val Locale.isDeviceUseTc: Boolean
    get() {
        return toString().run {
            endsWith(CHINESE_HANT, true) || startsWith(
                CHINESE_TW_CODE,
                true
            ) || startsWith(CHINESE_HK_CODE, true) || startsWith(
                CHINESE_TC_CODE,
                true
            ) || startsWith(CHINESE_MO_CODE, true)
        }
    }
