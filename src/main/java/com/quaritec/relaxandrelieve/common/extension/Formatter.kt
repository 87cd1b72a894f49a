/*
 * Converts dates between "yyyy-MM-dd" text, locale-dependent display text and java.time values.
 * formatDate produces the dash form that formatLocaleDate splits apart, and the API 26 helpers
 * parse a timestamp down to its date and print it with an English month name.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.os.Build

import androidx.annotation.RequiresApi

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

fun formatDate(day: Int, month: Int, year: Int): String{
    val monthFormatted = "%02d".format(month)
    // Month and day are zero-padded, so (day 5, month 3, year 2024) gives "2024-03-05".
    val dayFormatted = "%02d".format(day)
    return "$year-$monthFormatted-$dayFormatted"
}

fun formatLocaleDate(dob: String): String{
    // Expects exactly year, month and day parts; fewer parts throw an index error, and non-numeric
    // parts throw NumberFormatException.
    val dateParts = dob.split("-")
    val isChineseLocale = Locale.getDefault().isChinese()
    return if(isChineseLocale){
        String.format("%d年", dateParts[0].toInt()) +
                String.format("%d月", dateParts[1].toInt()) +
                String.format("%d日", dateParts[2].toInt())
    } else {
        if(Locale.getDefault().languageCode() == "kr") {
            String.format("%d년 ", dateParts[0].toInt()) +
                    String.format("%d월 ", dateParts[1].toInt()) +
                    String.format("%d일", dateParts[2].toInt())
        } else {
            "${dateParts[0].toInt()}-" +
                    String.format("%02d-", dateParts[1].toInt()) +
                    String.format("%02d", dateParts[2].toInt())
        }

    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun String.toLocaleDate(): LocalDate {
    // The input must carry a time with milliseconds and a literal Z, but only the date is kept.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    return LocalDate.parse(this, formatter)
}

@RequiresApi(Build.VERSION_CODES.O)
fun LocalDate.formatDate(): String {
    val localeDateFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.ENGLISH)
    return format(localeDateFormatter)
}
