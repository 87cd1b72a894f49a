package com.quaritec.relaxandrelieve.shared.module

import dagger.Module
import dagger.Provides

/**
 * Supplies the Cognito client and pool identifiers as plain strings.
 */
@Module
object AppModule {

    /**
     * Provide cognito client ID
     */
    @Provides
    fun provideCognitoClientId(): String {
        return "YOUR_COGNITO_CLIENT_ID"
    }

    /**
     * Provide cognito pool ID
     */
    @Provides
    fun provideCognitoPoolId(): String {
        return "YOUR_COGNITO_POOL_ID"
    }
}
