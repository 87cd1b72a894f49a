/*
 * Maps a Locale to one of four app language codes ("sc", "tc", "kr" or "en") by testing prefixes
 * and a suffix of its toString form. isChinese, isSimplifiedChinese and isTraditionalChinese
 * compare that code, and languageIndex repeats the same simplified-then-traditional order with
 * numbers.
 */
package com.quaritec.relaxandrelieve.common.extension

import java.util.Locale

private val CHINESE_CN_CODE = "zh_CN"
private val CHINESE_HANS = "Hans"
private val CHINESE_HK_CODE = "zh_HK"
private val CHINESE_MO_CODE = "zh_MO"
private val CHINESE_SG_CODE = "zh_SG"
private val CHINESE_SIMPLIFIED_CODE = "sc"
private val CHINESE_TC_CODE = "zh_TC"
private val CHINESE_TRADITIONAL_CODE = "tc"
private val CHINESE_TW_CODE = "zh_TW"
private val ENGLISH_CODE = "en"
private val KOREAN_CODE = "kr"
private val KOREAN_KR_CODE = "ko_KR"

fun Locale.isChinese(): Boolean = isSimplifiedChinese() || isTraditionalChinese()

/**
 * Simplified is tested first in languageCode, so a locale that matches both the simplified and
 * traditional lists counts as simplified.
 */
fun Locale.isSimplifiedChinese(): Boolean = languageCode() == CHINESE_SIMPLIFIED_CODE

fun Locale.isTraditionalChinese(): Boolean = languageCode() == CHINESE_TRADITIONAL_CODE

/**
 * Order decides the result: zh_TW gives "tc", ko_KR gives "kr", and fr_FR falls through to "en".
 */
fun Locale.languageCode(): String {
    return when {
        isDeviceUseSc -> CHINESE_SIMPLIFIED_CODE
        isDeviceUseTc -> CHINESE_TRADITIONAL_CODE
        isDeviceUseKr -> KOREAN_CODE
        else -> ENGLISH_CODE
    }
}

/**
 * Returns 1 for simplified, 2 for traditional, and 0 for everything else, Korean included.
 */
fun Locale.languageIndex(): Int {
    return when {
        isDeviceUseSc -> 1
        isDeviceUseTc -> 2
        else -> 0
    }
}

/**
 * A script locale prints like zh_CN_#Hans, so the "Hans" suffix also catches zh_TW_#Hans before
 * the traditional prefix test is reached.
 */
private val Locale.isDeviceUseSc: Boolean
    get() = toString().run { startsWith(CHINESE_CN_CODE) || startsWith(CHINESE_SG_CODE) || endsWith(CHINESE_HANS) }

private val Locale.isDeviceUseTc: Boolean
    get() = toString().run { startsWith(CHINESE_TW_CODE) || startsWith(CHINESE_HK_CODE) || startsWith(CHINESE_TC_CODE) || startsWith(CHINESE_MO_CODE) }

private val Locale.isDeviceUseKr: Boolean
    get() = toString().run { startsWith(KOREAN_KR_CODE) }
