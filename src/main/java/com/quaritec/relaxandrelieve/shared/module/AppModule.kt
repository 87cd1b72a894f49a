package com.quaritec.relaxandrelieve.shared.module

import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.cognito.CognitoClientId
import com.quaritec.relaxandrelieve.shared.cognito.CognitoPoolId
import dagger.Module
import dagger.Provides

/**
 * Supplies the Cognito client and pool identifiers as strings, each under its own qualifier.
 */
@Module
object AppModule {

    /**
     * Provide cognito client ID
     */
    @Provides
    @CognitoClientId
    fun provideCognitoClientId(): String {
        return BuildConfig.COGNITO_POOL_CLIENT_ID
    }

    /**
     * Provide cognito pool ID
     */
    @Provides
    @CognitoPoolId
    fun provideCognitoPoolId(): String {
        return BuildConfig.COGNITO_POOL_ID
    }
}
