package com.quaritec.relaxandrelieve.shared.state

/**
 * Shared result codes. The verification values apply only to verification flows; SUCCESS, FAILED
 * and UNKNOWN are generic.
 */
enum class StatusValue {
  /** A generic message indicating that the operation was successful. */
  SUCCESS,
  /** A generic message indicating that the operation was unsuccessful. */
  FAILED,
  /** A verification-specific status indicating that the verification was not done. */
  UNVERIFIED,
  /** A verification-specific status indicating that the verification was successful. */
  VERIFIED,
  /** A verification-specific message indicating the reset of a verified state. */
  RESET_VERIFIED,
  /** A verification-specific message indicating that a retry exceeded error happened. */
  EXCEEDED,
  /** A generic message indicating that the operation resulted to an unknown state. */
  UNKNOWN,
  /** An authorization-specific message indicating that access to a resource has failed. */
  AUTHORIZATION_ERROR
}
