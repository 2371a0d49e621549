/*
 * Hilt bindings for the app-wide singleton component, mostly mapping an interface to the class
 * that implements it so injection sites can depend on the interface. It also adds one
 * BrowserPlugin to a multibound set and supplies a single shared GsonBuilder.
 */
package ch.app

import com.google.gson.GsonBuilder
import com.vimeo.stag.generated.Stag

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    /**
     * Unscoped binding: the interface gets whatever scope Base64Codec2 declares itself, and the
     * same holds for the other pass-through bindings below.
     */
    @Provides
    fun provideEncodingUtils(encodingUtils: Base64Codec2): Base64Codec = encodingUtils

    @Provides
    fun provideUriParser(uriParser: UriParser): UriResolver = uriParser

    @Provides
    fun provideConditionEvaluator(conditionEvaluator: PolicyStore): ConditionEvaluator =
        conditionEvaluator

    @Provides
    fun provideDispatchers(dispatchers: DispatcherProvider2): DispatcherProvider = dispatchers

    @Provides
    fun provideDispatcher(dispatcher: MainThreadExecutor): MainThreadDispatcher = dispatcher

    @Provides
    fun provideActionDispatcher(actionDispatcher: ActionDispatcher): MessageListener =
        actionDispatcher

    @Provides
    fun provideThirdPartyApplicationLauncher(thirdPartyApplicationLauncher: ThirdPartyApplicationLauncher): ResultListener =
        thirdPartyApplicationLauncher

    /**
     * Adds TelephonyActionHandler to the injected Set<BrowserPlugin>; other modules add their own
     * plugins to the same set.
     */
    @Provides
    @IntoSet
    fun provideCorePlugin(corePlugin: TelephonyActionHandler): BrowserPlugin = corePlugin

    @Provides
    fun provideJsonParser(jsonParser: GsonJsonParser): JsonParser2 = jsonParser

    @Provides
    fun provideRequestCodeGenerator(requestCodeGenerator: SequenceCounter): CountSource =
        requestCodeGenerator

    /**
     * A single builder is shared across the component, so every consumer sees the same registered
     * type adapter factories.
     */
    @Provides
    @Singleton
    fun provideGsonBuilder(): GsonBuilder = GsonBuilder().apply {
        // Lets Gson use the Stag-generated type adapters.
        registerTypeAdapterFactory(Stag.Factory())
    }
}
