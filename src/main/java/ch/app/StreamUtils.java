/*
 * Static helpers that read a whole InputStream into memory, either as raw bytes or as UTF-8 text.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;

public final class StreamUtils {
   public static byte[] readBytes(InputStream inputStream) {
      // Delegates to Kotlin's readBytes, which reads to end of stream and leaves the stream open.
      return ByteStreamsKt.readBytes(inputStream);
   }

   @NonNull
   public static String readText(InputStream inputStream) throws IOException {
      StringBuilder result = new StringBuilder();
      String line;

      // readLine drops line breaks, so each line gets a "\n" back: "a\nb" yields "a\nb\n".
      try (BufferedReader reader = new BufferedReader(
              new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
         while ((line = reader.readLine()) != null) {
            result.append(line).append('\n');
         }

         // Closing the reader also closes inputStream, and this happens even when an IOException
         // is thrown; an empty stream yields an empty string.
         return result.toString();
      }
   }
}
