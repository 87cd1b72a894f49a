/*
 * Base for server results that carry a numeric messageCode. It offers one boolean check for each
 * known code and maps the code onto a StatusValue.
 */
package com.quaritec.relaxandrelieve.shared.data.result

import com.quaritec.relaxandrelieve.shared.state.StatusValue

open class BaseResult(
    var messageCode: Int = 0
){
    fun isSuccess(): Boolean{
        return messageCode == 1
    }

    fun isFailed(): Boolean{
        return messageCode == 2
    }

    fun isUnverifiedLogin(): Boolean{
        return messageCode == 3
    }

    fun isVerified(): Boolean{
        return messageCode == 4
    }

    fun isVerifiedReset(): Boolean{
        return messageCode == 5
    }

    fun isExceeded(): Boolean{
        return messageCode == 6
    }

    /**
     * Codes 1 to 6 map to the same meanings as the checks above. Any other value, including the
     * default 0, gives UNKNOWN.
     */
    fun statusCode(): StatusValue{
        return when(messageCode){
            1 -> StatusValue.SUCCESS
            2 -> StatusValue.FAILED
            3 -> StatusValue.UNVERIFIED
            4 -> StatusValue.VERIFIED
            5 -> StatusValue.RESET_VERIFIED
            6 -> StatusValue.EXCEEDED
            else -> StatusValue.UNKNOWN
        }
    }
}
