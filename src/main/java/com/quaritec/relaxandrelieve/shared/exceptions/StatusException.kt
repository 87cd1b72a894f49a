/*
 * Declares an exception carrying a StatusValue for handlers to read; it has no message.
 */
package com.quaritec.relaxandrelieve.shared.exceptions

import com.quaritec.relaxandrelieve.shared.state.StatusValue

class StatusException(val statusValue: StatusValue) : Exception()
