/*
 * The three kinds of massage product; MassageProduct parcels them by constant name.
 */
package com.quaritec.relaxandrelieve.shared.data.local

enum class MassageType {
    HEAD,
    HANDHELD,
    LEG
}
