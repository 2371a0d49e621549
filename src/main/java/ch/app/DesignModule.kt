/*
 * Hilt module in the singleton component. Each provider method returns its injected argument
 * unchanged, so requests for the theme, color, resource and typeface interfaces resolve to these
 * concrete classes.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class DesignModule {

    @Provides
    fun bindDesignProvider(
        designProvider: DesignProvider
    ): ThemeColors {
        return designProvider
    }

    @Provides
    fun bindColorParser(
        colorParser: DefaultColorParser
    ): ColorResolver {
        return colorParser
    }

    @Provides
    fun bindResourceIdentifier(
        resourceIdentifier: ResourceLookup
    ): ResourceResolver {
        return resourceIdentifier
    }

    @Provides
    @IntoSet
    fun bindDesignPlugin(
        designPlugin: DefaultPlugin6
    ): BrowserPlugin {
        return designPlugin
    }

    @Provides
    fun bindFontLoader(
        fontLoader: FontLoader
    ): TypefaceProvider {
        return fontLoader
    }
}
