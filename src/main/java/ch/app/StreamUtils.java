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
      // Reads until the end of the stream.
      return ByteStreamsKt.readBytes(inputStream);
   }

   @NonNull
   public static String readText(InputStream inputStream) throws IOException {
      StringBuilder result = new StringBuilder();
      String line;

      // readLine drops line breaks and lines are joined with nothing between, so "a\nb" yields
      // "ab".
      try (BufferedReader reader = new BufferedReader(
              new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
         while ((line = reader.readLine()) != null) {
            result.append(line);
         }

         return result.toString();
      }
   }
}
