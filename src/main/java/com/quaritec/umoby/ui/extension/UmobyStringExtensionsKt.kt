package com.quaritec.umoby.ui.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/**
 * Spans already on the receiver are dropped by toString. Each word must occur in the text. For
 * example, "Hello world" with BoldSpanned("world") gives a span from 6 to 11.
 */
fun CharSequence.wordAsSpannable(vararg spannable: StringSpannable): CharSequence {
    val text = this.toString() // 원문 텍스트
    val spannableString = SpannableStringBuilder(text)

    spannable.forEach {
        when (it) {
            is BoldSpanned -> { // 텍스트에서 굵게 변환 할 word 파라미터만 처리
                // indexOf finds only the first occurrence, so later repeats of the word stay
                // unstyled.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD), // 볼드 스팬
                    text.indexOf(it.word), // 시작 포지션
                    text.indexOf(it.word) + it.word.length, // 종료 포지션
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Span 작용 위치
                )
            }
            is UnderlineSpanned -> {
                spannableString.setSpan(
                    UnderlineSpan(), // 언더라인 스팬
                    text.indexOf(it.word), // 시작 포지션
                    text.indexOf(it.word) + it.word.length, // 종료 포지션
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Span 작용 위치
                )
            }
            is DrawableSpanned -> { // drawable 처리 하여 input 이미지 아이콘 처리
                spannableString.setSpan(
                    it.image,
                    text.indexOf(it.word), // 시작 포지션
                    text.indexOf(it.word) + it.word.length, // 종료 포지션
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Span 작용 위치
                )
            }
            else -> {
                // ignored
            }
        }
    }
    return spannableString
}
