package com.quaritec.relaxandrelieve.shared.module

import javax.inject.Qualifier

/**
 * Selects the OkHttpClient binding that sends the signed-in user's token.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class TokenInterceptorOkHttpClient
