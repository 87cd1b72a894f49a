/*
 * Lists the form fields a validation result can point at, with NONE meaning no invalid field.
 */
package com.quaritec.relaxandrelieve.common.state

enum class InvalidField {
    NONE,
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    PASSWORD,
    NEW_PASSWORD,
    RE_ENTER_PASSWORD,
    DATE_OF_BIRTH,
    PHONE_CODE,
    PHONE_NUMBER,
    GENDER,
    PASSWORD_NOT_MATCHED,
    OTP
}
