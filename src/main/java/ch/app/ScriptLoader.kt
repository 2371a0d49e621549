/*
 * Reads script files from the app assets and wraps each one in a script tag. It then flattens and
 * escapes the result and returns exactly two jQuery snippets for injection. The first prepends all
 * scripts to the document head as a single string. The second changes the target of links marked
 * "new" to "_self".
 */
package ch.app

import android.app.Application
import android.content.res.AssetManager
import android.net.Uri

import java.io.IOException
import java.io.InputStream
import java.util.Scanner

import javax.inject.Inject

open class ScriptLoader @Inject constructor(
    private val application: Application,
    private val logger: Logger3
) {
    open fun buildInjectedScripts(scriptFiles: List<String>): List<String> {
        val response = StringBuilder()
        for (scriptPath in scriptFiles) {
            // Only the parsed URI's path is used to open the asset, so any scheme or host in the
            // string has no effect.
            val uri = Uri.parse(scriptPath)
            // Strips comments and line breaks, then escapes the markup for a single-quoted JavaScript string
            val content = readAssetScript(uri)
                ?.replace("/>".toRegex(), ">")
                ?.replace("/\\*.*\\*/".toRegex(), "")
                ?.replace("\n".toRegex(), "")
                ?.replace("\r".toRegex(), "")
                ?.replace("\\\\".toRegex(), "\\\\\\\\")
                ?.replace("'".toRegex(), "\\\\\\'")
            // An asset that fails to open yields null and is skipped, so the returned list still
            // has two entries.
            if (content != null) {
                response.append(content)
            }
        }
        // All scripts are joined into one single-quoted literal; an empty list still produces
        // $('').prependTo(document.head).
        var inject = "\$('" + response.toString() + "')" + ".prependTo(document.head)"
        val targetElementReplacement =
            "\$('a[target=\"new\"]').each(function(){\n" +
                    "    \$(this).attr('target', \$(this).attr('target').replace('new','_self'));\n" +
                    "})"
        return listOf(inject, targetElementReplacement)
    }

    private fun readAssetScript(uri: Uri): String? {
        var contents: String? = null
        try {
            // The !! operator requires the string to parse to a URI with a path; ACCESS_STREAMING
            // tells AssetManager the file is read sequentially.
            val inputStream = application.assets.open(uri.path!!, AssetManager.ACCESS_STREAMING)
            // readStream returns null for an empty asset, and the !! operator then throws; the
            // handler below catches only IOException.
            var script = readStream(inputStream)!!
            // Adds an opening or closing tag only where one is missing, so files that already
            // contain tags are not wrapped twice.
            if(!script.startsWith("<script")) {
                script = "<script type=\"text/javascript\">$script"
            }
            if(!script.endsWith("</script>")) {
                script += "</script>"
            }
            contents = script
        } catch (e: IOException) {
            logger.logDebug("Unable to open asset URL: $uri")
        }
        return contents
    }

    private fun readStream(inputStream: InputStream): String? {
        return Scanner(inputStream, "UTF-8").use { scanner ->
            scanner.useDelimiter("\\A")
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream; an empty stream gives null.
            if (scanner.hasNext()) scanner.next() else null
        }
    }
}
