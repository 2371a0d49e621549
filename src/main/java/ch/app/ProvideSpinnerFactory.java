/*
 * Supplies the AnimationConfig binding from SpinnerModule.provideSpinner, fed with a
 * LottieIndicatorProvider from the single provider. get() resolves that provider and calls the
 * static provideSpinner, which invokes the module method and throws NullPointerException if it
 * returns null. No scope is declared, so each get() runs the module method again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideSpinnerFactory implements Factory<AnimationConfig> {

    public final SpinnerModule module;
    public final javax.inject.Provider<LottieIndicatorProvider> indicatorProvider;

    public ProvideSpinnerFactory(
            SpinnerModule module,
            javax.inject.Provider<LottieIndicatorProvider> indicatorProvider) {
        this.module = module;
        this.indicatorProvider = indicatorProvider;
    }

    @Override
    public AnimationConfig get() {
        return provideSpinner(module, indicatorProvider.get());
    }

    public static ProvideSpinnerFactory create(
            SpinnerModule module,
            javax.inject.Provider<LottieIndicatorProvider> indicatorProvider) {
        return new ProvideSpinnerFactory(module, indicatorProvider);
    }

    public static AnimationConfig provideSpinner(
            SpinnerModule instance, LottieIndicatorProvider indicator) {
        return Preconditions.checkNotNullFromProvides(instance.provideSpinner(indicator));
    }
}
