package ch.app

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Resolve resources.
 */
interface ResourceResolver {

    /**
     * Get the raw resource id which is representing the given [name].
     * @param context  Android context.
     * @param name     Name of resource.
     * @return         Representative id of resource.
     */
    @RawRes
    fun getRawResourceId(context: Context, name: String?): Int

    /**
     * Get the drawable resource id which is representing the given [name].
     * @param context  Android context.
     * @param name     Name of resource.
     * @return         Representative id of resource.
     */
    @DrawableRes
    fun getDrawableResourceId(context: Context, name: String?): Int

}
