/*
 * Immutable pair of a type and a value, read only through type() and value().
 */
package com.quaritec.relaxandrelieve.common

class ValuePair<T, V>(private val type: T, private val value: V) {
    fun type(): T {
        return type
    }

    fun value(): V {
        return value
    }
}
