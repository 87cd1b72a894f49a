/*
 * Integer states for the QR flow: prompting a scan, a code found, and an invalid code.
 */
package com.quaritec.relaxandrelieve.common.state

const val PROMPT_SCAN_QR_CODE = 7
const val QR_CODE_FOUND = 8
const val QR_CODE_INVALID = 9
