/*
 * Qualifier marking the injected String that AwsTokenRefresh uses as its client id.
 */
package com.quaritec.relaxandrelieve.shared.cognito

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CognitoClientId
