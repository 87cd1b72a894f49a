/*
 * Declares an Exception subclass with no message, cause or extra fields.
 */
package com.quaritec.relaxandrelieve.shared.exceptions

class DeviceException : Exception()
