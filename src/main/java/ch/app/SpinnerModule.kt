/*
 * Binds AnimationConfig to LottieIndicatorProvider for the whole singleton component.
 */
package ch.app

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
class SpinnerModule {

    @Provides
    fun provideSpinner(spinnerFactory: LottieIndicatorProvider): AnimationConfig = spinnerFactory
}
