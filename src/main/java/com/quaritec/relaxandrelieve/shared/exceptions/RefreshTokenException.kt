/*
 * Declares an exception whose only content is the message passed to Exception.
 */
package com.quaritec.relaxandrelieve.shared.exceptions

class RefreshTokenException(message: String) : Exception(message)
