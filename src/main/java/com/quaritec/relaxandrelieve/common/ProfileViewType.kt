/*
 * Two image sources for a profile: gallery or camera.
 */
package com.quaritec.relaxandrelieve.common

enum class ProfileViewType {
    GALLERY,
    CAMERA
}
