package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music

/**
 * In development builds this bundled asset replaces the banner of the fetched music.
 */
const val LOCAL_MUSIC_URL = "file:///android_asset/resource/music_thumbnail.png"
