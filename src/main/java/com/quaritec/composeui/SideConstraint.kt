/*
 * Wraps a single read-only Int constant and has no behavior.
 */
package com.quaritec.composeui

class SideConstraint(val constant: Int)
