/*
 * Resolves raw and drawable resource ids by name within the app's own package, lowercasing the
 * name with the root locale; a null name yields 0.
 */
package ch.app

import android.annotation.SuppressLint
import android.content.Context
import java.util.Locale
import javax.inject.Inject

class ResourceLookup  @Inject constructor(): ResourceResolver {

    @SuppressLint("DiscouragedApi")
    override fun getRawResourceId(context: Context, name: String?): Int {
        return name?.let{
            val packageName = context.packageName
            // getIdentifier returns 0 for an unknown name, which matches the null case; for
            // example, "Alert" is looked up as raw/alert.
            return context.resources.getIdentifier(it.lowercase(Locale.ROOT), "raw", packageName)
        } ?: 0
    }

    @SuppressLint("DiscouragedApi")
    override fun getDrawableResourceId(context: Context, name: String?): Int {
        return name?.let{
            val packageName = context.packageName
            return context.resources.getIdentifier(it.lowercase(Locale.ROOT), "drawable", packageName)
        } ?: 0
    }
}
