/*
 * Off, forward and reverse states with int codes 0 to 2, printed as readable labels.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class DirectionStatus(val value: Int) {
    OFF(0),
    FORWARD(1), //정뱡향
    REVERSE(2); //역방향

    private var intVal: Int = value

    private fun DirectionStatus(value: Int) {
        intVal = value
    }

    /**
     * The label comes from intVal, which starts as value, and any code other than 0 or 1 prints
     * Reverse.
     */
    override fun toString(): String {
        when (intVal) {
            0 -> {
                return "Off"
            }
            1 -> {
                return "Forward"
            }
            else -> {
                return "Reverse"
            }
        }
    }
}
