/*
 * Maps each device command to its int code. Key, power, pause and course-start commands run from 0
 * to 8, part controls from 9 to 0x14, then the download and custom starts, the connect and
 * disconnect commands and the motor reset.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class Command_C5 (val value: Int) {
        ALL_KEY_OFF(0),
        STOP(1),
        POWER_ON(2),
        POWER_OFF(3),
        RESET(4),
        PAUSE(5),
        PAUSE_CANCEL(6),
        AUTO_COURSE_START(7),
        MANUAL_COURSE_START(8),
        CALF_WIDTH(9),
        CALF_HEATER(0xa),
        FOOT_HEATER(0xb),
        FOOT_KNEADING(0xc),
        FOOT_DIRECTION(0xd),
        CALF_THIGH_KNEADING(0xe),
        CALF_GLIDE(0xf),
        CALF_STRETCH(0x10),
        CALF_UP(0x11),
        CALF_DOWN(0x12),
        ROTATE_UP(0x13),
        ROTATE_DOWN(0x14),

        /**
         * The codes jump from 0x14 to 0x20 here, so no constant has a value from 0x15 to 0x1f.
         */
        DOWNLOAD_COURSE_START(0x20),
        CUSTOM_COURSE_START(0x21),
        BT_CONNECT(0x30),
        BT_DISCONNECT(0x31),
        MOTOR_RESET(0x40);
}
