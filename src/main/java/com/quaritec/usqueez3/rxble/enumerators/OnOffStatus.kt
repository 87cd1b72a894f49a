/*
 * Off and on states, with int codes 0 and 1.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class OnOffStatus(val value: Int) {
    OFF(0),
    ON(1);
}
