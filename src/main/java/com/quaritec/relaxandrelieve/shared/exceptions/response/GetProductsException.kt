/*
 * Declares a plain Exception subclass that carries no message or data.
 */
package com.quaritec.relaxandrelieve.shared.exceptions.response

class GetProductsException : Exception()
