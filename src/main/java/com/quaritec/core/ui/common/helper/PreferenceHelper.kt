package com.quaritec.core.ui.common.helper

import android.content.SharedPreferences

object PreferenceHelper {

    /**
     * puts a key value pair in shared prefs if doesn't exists, otherwise updates value on given [key]
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        // "is String?" also matches null, and putString with null removes the key.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            is Double -> edit { it.putDouble(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * finds value on given key.
     * [T] is the type of value
     *
     * @param defaultValue optional default value - will take null for strings, false for bool and -1 for numeric values if [defaultValue] is not specified
     */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // A missing key returns -1 for numbers and false for Boolean unless a default is given, so
        // a stored -1 looks the same as an absent key.
        return when (T::class) {
            String::class         -> getString(key, defaultValue as? String) as T?
            Int::class            -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class        -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class          -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class           -> getLong(key, defaultValue as? Long ?: -1) as T?
            Double::class         -> getDouble(key, defaultValue as? Double ?: -1.0) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        // apply updates memory at once but writes to disk in the background.
        editor.apply()
    }
}
