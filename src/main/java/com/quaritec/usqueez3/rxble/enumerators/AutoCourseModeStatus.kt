/*
 * Numbers the automatic courses 1 to 11 by int value, with 0 reserved.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class AutoCourseModeStatus(val value: Int) {
    AUTO_RESERVED(0),
    AUTO_1(1),
    AUTO_2(2),
    AUTO_3(3),
    AUTO_4(4),
    AUTO_5(5),
    AUTO_6(6),
    AUTO_7(7),
    AUTO_8(8),
    AUTO_9(9),
    AUTO_10(10),
    AUTO_11(11);
}
