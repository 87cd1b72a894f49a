/*
 * Four stages a configuration run can be in, including both outcomes.
 */
package com.quaritec.umoby.ui.setup

enum class ConfigState {
    START,
    STOP,
    SUCCESS,
    FAILED
}
