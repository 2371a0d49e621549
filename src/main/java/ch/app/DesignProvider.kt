/*
 * Builds theme fonts and colours from the "Design" module configuration, with built-in defaults
 * for anything missing. All values are computed once, in declaration order, when the object is
 * constructed: designData first, then eight fonts through createFont and five colours through the
 * injected colour parser. The ThemeColors properties then expose these values under different role
 * names, and parseColor maps configuration colour names onto those properties.
 */
package ch.app

import android.app.Application
import android.content.res.Resources
import android.graphics.Typeface
import javax.inject.Inject

open class DesignProvider @Inject constructor(
    colorParser: ColorResolver,
    configurationProvider: ModuleRegistry,
    private val application: Application,
    private val fontLoader: TypefaceProvider,
    private val logger: Logger3
) : ThemeColors {

    /**
     * Every lookup below reaches this through a safe call, so a null result leaves every font and
     * colour on its default.
     */
    private val designData =
        configurationProvider.findModule(
            module = "Design",
            clazz = NativeDesignConfiguration::class.java
        )

    private val titleFont: DesignFont = createFont(
        fontAttributes = designData?.fonts?.title,
        defaultSize = 32,
        defaultUpperCase = false
    )

    private val subtitleBoldFont: DesignFont = createFont(
        fontAttributes = designData?.fonts?.subtitleBold,
        defaultSize = 24,
        defaultUpperCase = false
    )

    private val subtitleRegularFont: DesignFont = createFont(
        fontAttributes = designData?.fonts?.subtitleRegular,
        defaultSize = 24,
        defaultUpperCase = false
    )

    private val subtitleSmallFont: DesignFont = createFont(
        fontAttributes = designData?.fonts?.subtitleSmall,
        defaultSize = 18,
        defaultUpperCase = false
    )

    private val copyTextBoldFont: DesignFont = createFont(
        fontAttributes = designData?.fonts?.copyTextBold,
        defaultSize = 16,
        defaultUpperCase = false
    )

    private val copyTextFont: DesignFont = createFont(
        fontAttributes = designData?.fonts?.copyText,
        defaultSize = 16,
        defaultUpperCase = false
    )

    private val smallTextBoldFont: DesignFont = createFont(
        fontAttributes = designData?.fonts?.smallTextBold,
        defaultSize = 15,
        defaultUpperCase = false
    )

    private val smallLabelFont: DesignFont = createFont(
        fontAttributes = designData?.fonts?.smallLabel,
        defaultSize = 12,
        defaultUpperCase = false
    )

    /**
     * A missing configured colour falls back to the hex string given here before parsing; for
     * example, no primaryColor yields the parsed value of #ffa814.
     */
    private val primaryColorValue: Int = colorParser.getColor(
        designData?.colors?.primaryColor ?: "#ffa814"
    )

    private val secondaryColorValue: Int = colorParser.getColor(
        designData?.colors?.secondaryColor ?: "#666666"
    )

    private val textColorValue: Int = colorParser.getColor(
        designData?.colors?.textColor ?: "#666666"
    )

    private val neutralColorValue: Int = colorParser.getColor(
        designData?.colors?.neutralColor ?: "#f5f5f5"
    )

    private val backgroundColorValue: Int = colorParser.getColor(
        designData?.colors?.backgroundColor ?: "#ffffff"
    )

    /**
     * Role names and stored values cross over: primaryColor returns the background value,
     * backgroundColor the text value, and textColor the primary value.
     */
    override val primaryColor: Int get() = backgroundColorValue

    override val primaryBrush: DesignFont get() = titleFont

    override val secondaryBrush: DesignFont get() = copyTextBoldFont

    override val secondaryColor: Int get() = neutralColorValue

    override val backgroundBrush: DesignFont get() = smallTextBoldFont

    override val backgroundColor: Int get() = textColorValue

    override val surfaceBrush: DesignFont get() = copyTextFont

    /**
     * Resolves a configuration colour name to the stored value of the same name through the
     * crossed getters, e.g. "primaryColor" -> textColor -> primaryColorValue and "backgroundColor"
     * -> primaryColor -> backgroundColorValue. Any other name throws IllegalArgumentException.
     */
    override fun parseColor(color: String): Int = when (color) {
        "primaryColor" -> textColor
        "secondaryColor" -> accentColor
        "neutralColor" -> secondaryColor
        "backgroundColor" -> primaryColor
        "textColor" -> backgroundColor
        else -> throw IllegalArgumentException("Invalid design color: $color")
    }

    override val errorBrush: DesignFont get() = subtitleBoldFont

    override val textBrush: DesignFont get() = subtitleSmallFont

    override val textColor: Int get() = primaryColorValue

    override val accentColor: Int get() = secondaryColorValue

    override val disabledBrush: DesignFont get() = smallLabelFont

    override val dividerBrush: DesignFont get() = subtitleRegularFont

    private fun createFont(fontAttributes: DesignFontAttributesConfiguration?, defaultSize: Int, defaultUpperCase: Boolean) : DesignFont {

        // Defaults apply only when the whole attribute block is absent; once it exists, size and
        // upperCase are taken from it as they are.
        if (fontAttributes == null) return DesignFont(defaultSize, Typeface.DEFAULT, defaultUpperCase)

        // A font file that cannot be found is logged and replaced by Typeface.DEFAULT, keeping the
        // configured size. Other exceptions from the loader propagate and fail construction.
        val font = try {
            fontLoader.loadTypeface(application, fontAttributes.fileName)
        } catch (e: Resources.NotFoundException) {
            logger.logSevere("Couldn't find font: [${fontAttributes.fileName}]. Default font will be applied.")
            Typeface.DEFAULT
        }

        val size = fontAttributes.size
        val upperCase = fontAttributes.upperCase
        return DesignFont(size, font, upperCase)
    }
}
