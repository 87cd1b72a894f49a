package com.quaritec.relaxandrelieve.shared.module

import javax.inject.Qualifier

/**
 * Keeps this OkHttpClient binding apart from the unqualified client that NetworkModule injects.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class TokenInterceptorOkHttpClient
