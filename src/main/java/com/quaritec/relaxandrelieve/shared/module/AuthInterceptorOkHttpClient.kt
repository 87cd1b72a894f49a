/*
 * Dagger qualifier for the OkHttpClient that rewrites request URLs per region.
 */
package com.quaritec.relaxandrelieve.shared.module

import kotlin.annotation.AnnotationRetention

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthInterceptorOkHttpClient
