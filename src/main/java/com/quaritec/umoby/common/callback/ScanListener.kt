/*
 * Adds no members to BaseListener; it only gives the type a separate name.
 */
package com.quaritec.umoby.common.callback

interface ScanListener<T> : BaseListener<T>
