/*
 * Enumerates two product types as plain enum constants without properties.
 */
package com.quaritec.core.ui.common

enum class ProductType {
    UCROWN_SMART,
    UMOBY_SMART,
    ;
}
