/*
 * Converts raw device strings into model objects. parse cuts the first brace block out of a
 * notification string, rewrites it as JSON and maps it onto SubscribeData through Gson. status
 * reads a JSON string into UcrownStatus.
 */
package com.quaritec.ucrown.parse

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quaritec.ucrown.Acupressure
import com.quaritec.ucrown.Scalp
import com.quaritec.ucrown.Temperature
import com.quaritec.ucrown.UcrownStatus

object ParseString {

    fun parse(value: String): SubscribeData {

        // Turns the "{key=value,...}" payload into JSON with quoted keys
        val json = value.substring(value.indexOf('{'), value.indexOf('}') + 1)
        // Only music_conn_state, time, battery and kneading get quoted, and every '=' becomes ':',
        // so "{battery=80}" becomes {"battery":80}.
        val jsonElement = JsonParser.parseString(
            json.replace("=".toRegex(), ":")
                .replace("music_conn_state", "\"music_conn_state\"")
                .replace("time", "\"time\"")
                .replace("battery", "\"battery\"")
                .replace("kneading", "\"kneading\"")
        ).asJsonObject
        // kneading is replaced by the boolean kneading_state that SubscribeData declares: 1 gives
        // true, and any other number gives false.
        val isKneadingOn = jsonElement.get("kneading").asInt == 1
        jsonElement.remove("kneading")
        jsonElement.addProperty("kneading_state", isKneadingOn)

        return Gson().fromJson(jsonElement, SubscribeData::class.java)
    }

    fun status(value: String?): UcrownStatus {

        if (value == null) return UcrownStatus(Temperature(), Acupressure(), Scalp(), 15)

        return Gson().fromJson(value, UcrownStatus::class.java)
    }
}
