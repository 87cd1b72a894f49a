/*
 * Enumerates program states: NULL and STOPPED, plus nine numbered and four named programs.
 */
package com.quaritec.usqueez3.Utils

enum class ProgramName  {
    NULL,STOPPED,PROGRAM_1,PROGRAM_2,PROGRAM_3,PROGRAM_4,PROGRAM_5,PROGRAM_6,PROGRAM_7,PROGRAM_8,PROGRAM_9,MANUAL_PROGRAM,SHOPPER_PROGRAM,SLEEP_PROGRAM,RUNNER_PROGRAM;

    companion object
}
