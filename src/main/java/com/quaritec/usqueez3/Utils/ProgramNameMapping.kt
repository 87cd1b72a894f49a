/*
 * Parallel lookup tables that share one program index. For the same index, the name,
 * short-description, long-description, usage and picture lists describe one program. For example,
 * index 3 gives auto_program_3 with its short and long text, the usage key "auto_program_3" and
 * the picture key "circulation".
 */
package com.quaritec.usqueez3.Utils

import com.quaritec.usqueez3.R

/**
 * Nineteen entries: index 0 is manual, 1 to 9 are the auto programs and 10 to 18 are the
 * program_no strings. An entry added here must go at the same position in every nineteen-entry
 * list.
 */
val PROGRAM_NAME_RES_ID_MAPPING = listOf(R.string.manual_massage_program,R.string.auto_program_1,
    R.string.auto_program_2,R.string.auto_program_3,R.string.auto_program_4,R.string.auto_program_5
    ,R.string.auto_program_6,R.string.auto_program_7,R.string.auto_program_8,R.string.auto_program_9
    ,R.string.program_no_1 ,R.string.program_no_2 ,R.string.program_no_3,R.string.program_no_4
    ,R.string.program_no_5,R.string.program_no_6,R.string.program_no_7,R.string.program_no_8
    ,R.string.program_no_9)

/**
 * Ten entries without the auto programs: index 0 is manual and index n (1 to 9) is program_no_n,
 * so these indices do not line up with the nineteen-entry lists.
 */
val PROGRAM_NAME_RES_ID_MAPPING2 = listOf(R.string.manual_massage_program,
    R.string.program_no_1,R.string.program_no_2,R.string.program_no_3,R.string.program_no_4
    ,R.string.program_no_5,R.string.program_no_6,R.string.program_no_7,R.string.program_no_8
    ,R.string.program_no_9)

/**
 * Thirteen ProgramName values in their own order (manual, then four named programs, then PROGRAM_1
 * to 9), so a position here does not match a position in the string lists.
 */
val PROGRAM_NAME_ID_MAPPING = listOf(ProgramName.MANUAL_PROGRAM,ProgramName.SHOPPER_PROGRAM,ProgramName.RUNNER_PROGRAM,ProgramName.SLEEP_PROGRAM,
    ProgramName.PROGRAM_1,ProgramName.PROGRAM_2,ProgramName.PROGRAM_3,ProgramName.PROGRAM_4,ProgramName.PROGRAM_5,ProgramName.PROGRAM_6
    ,ProgramName.PROGRAM_7,ProgramName.PROGRAM_8,ProgramName.PROGRAM_9)
/**
 * From index 10 on there are no separate short descriptions, so the program_no names are reused,
 * as in the long list.
 */
val PROGRAM_NAME_SHORT_DESC_MAPPING = listOf(R.string.manual_massage_program_short_desc,R.string.auto_program_1_short_desc,
    R.string.auto_program_2_short_desc,R.string.auto_program_3_short_desc,R.string.auto_program_4_short_desc,R.string.auto_program_5_short_desc
    ,R.string.auto_program_6_short_desc,R.string.auto_program_7_short_desc,R.string.auto_program_8_short_desc,R.string.auto_program_9_short_desc
    ,R.string.program_no_1 ,R.string.program_no_2,R.string.program_no_3
    ,R.string.program_no_4,R.string.program_no_5,R.string.program_no_6,R.string.program_no_7
    ,R.string.program_no_8,R.string.program_no_9)

val PROGRAM_NAME_LONG_DESC_MAPPING = listOf(R.string.manual_massage_program_long_desc,R.string.auto_program_1_long_desc,
    R.string.auto_program_2_long_desc,R.string.auto_program_3_long_desc,R.string.auto_program_4_long_desc,R.string.auto_program_5_long_desc
    ,R.string.auto_program_6_long_desc,R.string.auto_program_7_long_desc,R.string.auto_program_8_long_desc,R.string.auto_program_9_long_desc
    ,R.string.program_no_1 ,R.string.program_no_2,R.string.program_no_3
    ,R.string.program_no_4,R.string.program_no_5,R.string.program_no_6,R.string.program_no_7
    ,R.string.program_no_8,R.string.program_no_9)

/**
 * Plain-string keys: for example, index 12 gives "download_3", matching program_no_3 at index 12
 * of the resource lists.
 */
val PROGRAM_NAME_PROGRAM_USAGE_NAME_MAPPING = listOf("manual","auto_program_1",
    "auto_program_2","auto_program_3","auto_program_4","auto_program_5"
    ,"auto_program_6","auto_program_7","auto_program_8","auto_program_9"
    ,"download_1" ,"download_2","download_3"
    ,"download_4","download_5","download_6","download_7"
    ,"download_8","download_9")

/**
 * Picture keys name the auto programs differently from the usage keys: index 3 is "circulation"
 * here but "auto_program_3" above, while the download entries are the same.
 */
val PROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING = listOf("manual","signature", "sleep",
    "circulation", "deep_tissue", "reflexology"
    , "japanese_shiatsu", "thai_stretch", "balinese_balance", "chinese_tuina"
    ,"download_1" ,"download_2","download_3"
    ,"download_4","download_5","download_6","download_7"
    ,"download_8","download_9")
