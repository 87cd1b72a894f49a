/*
 * Fixed string keys for request parameters and fields. Some of them match model keys elsewhere:
 * BLUETOOTH_ID and PRODUCT_SERIAL_NUMBER equal the SerializedName values in Product, and
 * PRODUCT_TYPE and PRODUCT_VERSION equal property names in Music.
 */
package com.quaritec.relaxandrelieve.shared.common

object Params {

    const val ACCESS_TOKEN = "accessToken"
    const val APP_ID = "appId"
    const val BLUETOOTH_ID = "bluetoothId"
    const val CONFIRMATION_CODE = "confirmationCode"
    const val DATE_OF_BIRTH = "dateOfBirth"
    const val DEVICE_TOKEN = "deviceToken"
    const val DEVICE_TYPE = "deviceType"
    const val EMAIL = "email"
    /**
     * Keys are case-sensitive, and this one starts with a capital letter.
     */
    const val FIELD = "Field"
    const val FIRST_NAME = "firstName"
    const val GENDER = "gender"
    const val JSON_TO_UPLOAD = "jsonToUpload"
    const val LAST_NAME = "lastName"
    const val LANGUAGE_CODE = "languageCode"
    const val LOGIN_TYPE = "loginType"
    const val NEW_PASSWORD = "newPassword"
    const val OLD_PASSWORD = "oldPassword"
    const val PASSWORD = "password"
    const val PHONE_CODE = "phoneCode"
    const val PHONE_NUMBER = "phoneNumber"
    const val PRODUCT_SERIAL_NUMBER = "productSerialNumber"
    const val PRODUCT_TYPE = "productType"
    const val PRODUCT_VERSION = "productVersion"
    const val RECORDED_DATE = "recordedDate"

}
