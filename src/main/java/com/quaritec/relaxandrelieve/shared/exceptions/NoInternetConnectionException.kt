/*
 * Subclasses IOException, so handlers catching IOException also catch this message-less type.
 */
package com.quaritec.relaxandrelieve.shared.exceptions

import java.io.IOException

class NoInternetConnectionException : IOException()
