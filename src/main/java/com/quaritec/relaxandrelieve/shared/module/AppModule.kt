package com.quaritec.relaxandrelieve.shared.module

import com.quaritec.relaxandrelieve.shared.BuildConfig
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
        return BuildConfig.COGNITO_POOL_CLIENT_ID
    }

    /**
     * Provide cognito pool ID
     */
    @Provides
    fun provideCognitoPoolId(): String {
        return BuildConfig.COGNITO_POOL_ID
    }
}
