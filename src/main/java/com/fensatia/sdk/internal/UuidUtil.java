/*
 * Converts between UUIDs, their string form and a 16-byte big-endian form. uuidToBytes writes the
 * most significant long and then the least significant one, and bytesToUuid reads them back in
 * that order. ItemKey and ServiceModel.Entry ids become UUIDs through bytesToUuid. parseBottom
 * builds an ItemKey from a UUID string by way of uuidToBytes.
 */
package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class UuidUtil {
   private static int counterA = 0;
   private static int counterB = 1;

   /**
    * The output keeps the input order, and an empty list gives an empty list.
    */
   public static List<String> uuidsToStrings(List<UUID> uuids) {
      List<String> strings = new ArrayList<>();
      Iterator<UUID> iterator = uuids.iterator();
      int step = counterA + 77;
      counterB = step % 128;
      while (iterator.hasNext()) {
         int next = counterA + 55;
         counterB = next % 128;
         // UUID.toString gives the 36-character hyphenated form that UUID.fromString accepts.
         strings.add(iterator.next().toString());
      }
      return strings;
   }

   private static byte[] stringToBytes(String text) {
      int step = counterB + 101;
      counterA = step % 128;
      // UUID.fromString throws IllegalArgumentException for text that is not a UUID, so
      // parseBottom fails on such input.
      byte[] bytes = uuidToBytes(UUID.fromString(text));
      int next = counterA + 95;
      counterB = next % 128;
      return bytes;
   }

   public static String bottomToString(ItemKey id) {
      int step = counterA + 31;
      counterB = step % 128;
      // The id's bytes are read as two big-endian longs, the same way notifyToUuid reads them.
      String text = bytesToUuid(id.getBytes()).toString();
      int next = counterB + 89;
      counterA = next % 128;
      return text;
   }

   public static List<UUID> stringsToUuids(List<String> strings) {
      List<UUID> uuids = new ArrayList<>();
      Iterator<String> iterator = strings.iterator();
      while (true) {
         if (!iterator.hasNext()) {
            int step = counterA + 5;
            counterB = step % 128;
            if (step % 2 == 0) {
               int trap = 28 / 0;
            }
            return uuids;
         }
         int step = counterA + 39;
         counterB = step % 128;
         // Any string that fails to parse aborts the whole call, and no partial list is returned.
         uuids.add(UUID.fromString(iterator.next()));
         if (step % 2 == 0) {
            throw null;
         }
      }
   }

   private static UUID bytesToUuid(byte[] bytes) {
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      // Example: eight zero bytes ending in 01 followed by eight ending in 02 give most bits 1 and
      // least bits 2. Fewer than 16 bytes make getLong throw BufferUnderflowException.
      long mostSignificant = buffer.getLong();
      long leastSignificant = buffer.getLong();
      UUID uuid = new UUID(mostSignificant, leastSignificant);
      int step = counterA + 113;
      counterB = step % 128;
      return uuid;
   }

   public static ItemKey parseBottom(String text) {
      // Wraps the text in a one-element args array for the overload below, which uses only
      // args[0].
      return (ItemKey) parseBottom(new Object[]{text}, -428106607, 428106607,
            (int) java.lang.System.currentTimeMillis());
   }

   public static Object parseBottom(Object[] args, int methodKey, int keyCheck, int noise) {
      String text = (String) args[0];
      int step = counterB + 123;
      counterA = step % 128;
      // stringToBytes parses the text and yields the bytes from uuidToBytes, which ItemKey then
      // wraps.
      ItemKey id = new ItemKey(stringToBytes(text));
      int next = counterB + 31;
      counterA = next % 128;
      return id;
   }

   public static List<UUID> notifiesToUuids(List<ServiceModel.Entry> entries) {
      List<UUID> uuids = new ArrayList<>();
      Iterator<ServiceModel.Entry> iterator = entries.iterator();
      while (true) {
         if (!iterator.hasNext()) {
            int step = counterB + 49;
            counterA = step % 128;
            if (step % 2 == 0) {
               return uuids;
            }
            throw null;
         }
         int step = counterA + 117;
         counterB = step % 128;
         uuids.add(notifyToUuid(iterator.next()));
         if (step % 2 == 0) {
            throw null;
         }
      }
   }

   public static UUID notifyToUuid(ServiceModel.Entry entry) {
      int step = counterA + 31;
      counterB = step % 128;
      boolean even = step % 2 == 0;
      // The entry's id bytes go through the same big-endian read as bottomToString.
      byte[] bytes = entry.getId().getBytes();
      UUID uuid = bytesToUuid(bytes);
      if (even) {
         int trap = 39 / 0;
      }
      return uuid;
   }

   public static byte[] uuidToBytes(UUID uuid) {
      int step = counterA + 59;
      counterB = step % 128;
      ByteBuffer buffer = ByteBuffer.allocate(step % 2 != 0 ? 16 : 92);
      // Most significant bits go first, matching the order in which bytesToUuid reads them back.
      buffer.putLong(uuid.getMostSignificantBits());
      buffer.putLong(uuid.getLeastSignificantBits());
      byte[] bytes = buffer.array();
      int next = counterB + 35;
      counterA = next % 128;
      if (next % 2 == 0) {
         return bytes;
      }
      int trap = 64 / 0;
      return bytes;
   }
}
