/*
 * Provides the OpenPhoneAuthenticator for Hilt's singleton component. It is built from a lambda
 * that passes the injected LogoutUseCase to AudioSliderHelper.logout.
 */
package com.telmelia.di

import com.telmelia.domain.implementation.usecase.LogoutUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import helper.AudioSliderHelper
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthenticationModule {

    @Provides
    @Singleton
    fun provideOpenPhoneAuthenticator(
        useCase: LogoutUseCase,
    ): OpenPhoneAuthenticator = OpenPhoneAuthenticator {
        AudioSliderHelper.logout(useCase)
    }
}
