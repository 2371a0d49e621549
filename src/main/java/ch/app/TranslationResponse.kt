package ch.app

import com.google.gson.JsonObject
import com.vimeo.stag.UseStag

/**
 * Translation response model.
 */
@UseStag(UseStag.FieldOption.ALL)
internal data class TranslationResponse(
    var activeLanguage: String = "",
    var activeLanguageScript: String = "",
    var activeLanguageRegion: String = "",
    var translations: JsonObject = JsonObject()
) : MessageBase()
