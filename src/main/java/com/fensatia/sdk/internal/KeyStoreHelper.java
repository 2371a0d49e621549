/*
 * Manages one symmetric key in a platform KeyStore. getCachedKey fills a static cache through
 * resolveKey, which first asks loadStoredKey for an existing entry and otherwise calls generateKey
 * to create a 256-bit encrypt/decrypt key under an alias. The store type, provider, alias,
 * generation algorithm, block mode and padding strings are rebuilt at call time by decode from
 * static tables. decode calls helper methods found by reflection and kept in
 * ReflectionCache.methodCache. The static initializer must run initTables and initFields before
 * any decode call, and counters stateA to stateD are shared mutable state that many methods
 * advance modulo 128.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

import app.strings.StringTable;

/**
 * Final with only static members, so every field is shared by all callers in the same class
 * loader.
 */
public final class KeyStoreHelper {
   /**
    * Signed byte deltas that decodeName adds to a running value, starting at index indexSeed * 3 +
    * 4; assigned by initTables.
    */
   private static byte[] encodedBytes = null;
   /**
    * Only its low two bits are used: decode takes seedIndex & 3 as the value seed for the
    * reflective method name it asks decodeName for.
    */
   private static int seedIndex;
   /**
    * Passed unchanged as the second argument of the length lookup in decode, and also XORed with a
    * fixed long constant, truncated to int and added to lengths read from the tables.
    */
   private static int keyMask;
   /**
    * After the same XOR-and-truncate step it shifts every table position in decode; it is also
    * passed raw as the second argument of the reflective index lookup.
    */
   private static int keyOffset;
   /**
    * Wide-entry table that decode reads instead of byteTable whenever byteTable is null.
    */
   private static short[] shortTable;
   /**
    * Passed as the third argument to the reflective helper that yields the first decoded
    * character.
    */
   private static int extraKey;
   /**
    * Narrow-entry table; decode prefers it over shortTable whenever it is non-null; set by
    * initFields.
    */
   private static byte[] byteTable;
   /**
    * Filled only by getCachedKey; isInsideSecureHardware reads it directly, so getCachedKey must
    * have run first or that method fails on a null key.
    */
   private static SecretKey cachedKey;
   /**
    * Counters kept in 0..127 by storing sums modulo 128; the parity of each fresh sum picks a
    * branch in several methods, so earlier calls change which path later calls take.
    */
   private static int stateA;
   private static int stateB;
   private static int stateC;
   private static int stateD;
   /**
    * Decoded once in the static initializer and interned, so equal text elsewhere yields the same
    * String instance.
    */
   private static final java.lang.String nameA;
   private static final java.lang.String nameB;

   static {
      // seedIndex is zeroed here and then overwritten by initTables, so decode sees the value
      // initTables sets.
      seedIndex = 0;
      // initTables and initFields must both run before the first decode below, because decode and
      // decodeName read encodedBytes, seedIndex, keyMask, keyOffset, byteTable and extraKey.
      initTables();
      stateA = 0;
      stateB = 1;
      stateC = 0;
      stateD = 1;
      initFields();
      // Each decode argument is a fixed constant adjusted by a framework call result; decode uses
      // only the final int, byte and short values, so changing any term changes the decoded text.
      int nameAStart = -932352295 - Color.alpha(0);
      int nameALength = -85 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      byte nameAXor = (byte) (72 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
      int nameAKey = Color.blue(0) - 710711912;
      short nameAAdd = (short) (111 - (android.os.Process.myTid() >> 22));
      java.lang.Object[] nameAOut = new java.lang.Object[1];
      decode(nameAStart, nameALength, nameAXor, nameAKey, nameAAdd, nameAOut);
      nameA = ((java.lang.String) nameAOut[0]).intern();
      // One looked-up string feeds three of nameB's five arguments, so nameB depends on entry 1415
      // of StringTable.
      java.lang.String lookup = StringTable.get(1415);
      int nameBStart = MotionEvent.axisFromString(lookup) - 932352276;
      int nameBLength = -86 - TextUtils.indexOf(lookup, '0');
      byte nameBXor = (byte) (Drawable.resolveOpacity(0, 0) - 79);
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int nameBKey = -710711944 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      short nameBAdd = (short) (TextUtils.lastIndexOf(lookup, '0', 0) - 24);
      java.lang.Object[] nameBOut = new java.lang.Object[1];
      decode(nameBStart, nameBLength, nameBXor, nameBKey, nameBAdd, nameBOut);
      nameB = ((java.lang.String) nameBOut[0]).intern();
      // Leaves stateC at (stateD + 55) % 128; stateD is still 1 from the assignment above, so
      // stateC becomes 56 on first load.
      int counter = stateD + 55;
      stateC = counter % 128;
      int parity = counter % 2;
   }

   /**
    * Asks a SecretKeyFactory, built from the cached key's own algorithm and a decoded provider
    * name, for the key's KeyInfo, then reports whether the platform says the key material lives in
    * secure hardware; KeyInfo needs API 23.
    */
   @RequiresApi(
      api = 23
   )
   public static boolean isInsideSecureHardware() {
      int counter = stateD + 21;
      stateC = counter % 128;
      int parity = counter % 2;
      int trapFlag;
      boolean insideSecureHardware;
      try {
         // Throws NullPointerException when getCachedKey has not yet filled the cache.
         java.lang.String algorithm = cachedKey.getAlgorithm();
         long uptimeMillis = android.os.SystemClock.uptimeMillis();
         int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 932352278;
         float scrollFriction = ViewConfiguration.getScrollFriction();
         int lengthKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 86;
         byte xorKey = (byte) (-80 - TextUtils.lastIndexOf("", '0', 0));
         int builderKey = -710711944 - (ViewConfiguration.getFadingEdgeLength() >> 16);
         short addKey = (short) (-25 - TextUtils.getOffsetAfter("", 0));
         trapFlag = 1;
         java.lang.Object[] out = new java.lang.Object[1];
         decode(start, lengthKey, xorKey, builderKey, addKey, out);
         // getKeySpec with KeyInfo.class returns metadata about the key rather than its bytes,
         // which is how a keystore-held key can be inspected.
         insideSecureHardware = ((KeyInfo) SecretKeyFactory.getInstance(algorithm,
                 ((java.lang.String) out[0]).intern()).getKeySpec(cachedKey, KeyInfo.class)).isInsideSecureHardware();
      } catch (InvalidKeySpecException | NoSuchAlgorithmException | NoSuchProviderException e) {
         // Lookup failures become unchecked so callers need no throws clause.
         throw new RuntimeException(e);
      }
      int counterAfter = stateD + 61;
      stateC = counterAfter % 128;
      if ((counterAfter % 2 == 0 ? 0 : trapFlag) != 0) {
         try {
            int trap = 86 / 0;
            return insideSecureHardware;
         } catch (Throwable e) {
            throw e;
         }
      }
      return insideSecureHardware;
   }

   /**
    * Obtains a KeyStore of the decoded type and loads it; KeyStore.getInstance returns a new
    * object, so each call yields a separate instance.
    */
   private static KeyStore loadKeyStore() {
      int counter = stateD + 39;
      stateC = counter % 128;
      int parity = counter % 2;
      KeyStore store;
      try {
         int start = TextUtils.getOffsetBefore("", 0) - 932352277;
         int lengthKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 85;
         byte xorKey = (byte) (Color.red(0) - 79);
         int builderKey = TextUtils.indexOf("", '0') - 710711943;
         long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
         short addKey = (short) (-26 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
         java.lang.Object[] out = new java.lang.Object[1];
         decode(start, lengthKey, xorKey, builderKey, addKey, out);
         store = KeyStore.getInstance(((java.lang.String) out[0]).intern());
         // A KeyStore must be loaded before containsAlias or getEntry, which otherwise throw
         // KeyStoreException; a null parameter initializes it without reading any stream.
         store.load(null);
      } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
         throw new RuntimeException(e);
      }
      int counterAfter = stateC + 95;
      stateD = counterAfter % 128;
      int parityAfter = counterAfter % 2;
      return store;
   }

   // Decodes a string from the obfuscation tables into out[0].
   private static void decode(int start, int lengthKey, byte xorKey, int builderKey, short addKey,
           java.lang.Object[] out) {
      // A failure inside the labelled block is stored in error and leaves through break; the outer
      // catch hands it to rethrow, so checked exceptions escape with their type unchanged and no
      // throws clause.
      try {
         // state carries the read index, the current and previous characters and the count between
         // this method and the reflective helper that produces the first character.
         DecodeContext state = new DecodeContext();
         StringBuilder builder = new StringBuilder();
         int mask = KeyStoreHelper.keyMask;
         Throwable error;
         // Leaving this block by break always means failure, since the success path returns from
         // inside it.
         decoding: {
            int length;
            try {
               java.lang.Object[] lengthArgs = new java.lang.Object[2];
               lengthArgs[1] = mask;
               lengthArgs[0] = lengthKey;
               // Each reflective method is looked up once and kept in the shared cache under a
               // fixed int key, so later decodes skip loadClass and getMethod; key 1731102732 is
               // reused for the index lookup further down.
               Map methodCache = ReflectionCache.methodCache;
               java.lang.Object method = methodCache.get(1731102732);
               if (method == null) {
                  java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(2996
                          - Color.blue(0), 33 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                          (char) (33573 - Color.green(0)));
                  // The helper's name comes from decodeName with value seed seedIndex & 3 and a
                  // length seed one lower.
                  byte nameSeed = (byte) (seedIndex & 3);
                  byte nameLength = (byte) (nameSeed - 1);
                  java.lang.Object[] nameOut = new java.lang.Object[1];
                  decodeName(nameSeed, nameLength, (byte) nameLength, nameOut);
                  java.lang.String name = (java.lang.String) nameOut[0];
                  java.lang.Class[] parameterTypes = new java.lang.Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = type.getMethod(name, parameterTypes);
                  methodCache.put(1731102732, method);
               }
               // The helper maps lengthKey and keyMask to the character count; a failure inside it
               // arrives as an InvocationTargetException whose cause is unwrapped below.
               length = (Integer) ((Method) method).invoke(null, lengthArgs);
            } catch (Throwable e) {
               error = e;
               break decoding;
            }
            int flag;
            // A result of -1 asks for the length to be read from a table instead, but only when
            // the counter sum is even; otherwise flag stays 0, the length stays -1 and the decoded
            // string is empty.
            if (length == -1) {
               int counter = stateB + 7;
               stateA = counter % 128;
               if (counter % 2 == 0) {
                  flag = 1;
               } else {
                  flag = 0;
               }
            } else {
               flag = 0;
            }
            if ((flag != 0 ? 1 : 0) == 1) {
               // Builds a per-byte copy of byteTable through another cached helper; only the
               // copy's nullness matters afterwards, because the reads that follow go to byteTable
               // itself.
               byte[] table = KeyStoreHelper.byteTable;
               if (table != null) {
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  int index = 0;
                  while (index < tableLength) {
                     int counter = stateA + 99;
                     stateB = counter % 128;
                     if ((counter % 2 == 0 ? 93 : 64) != 64) {
                        byte value = table[index];
                        byte result;
                        try {
                           java.lang.Object[] byteArgs = {(int) value};
                           Map methodCache = ReflectionCache.methodCache;
                           java.lang.Object method = methodCache.get(-147584965);
                           if (method == null) {
                              method = ((java.lang.Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop()
                                      >> 16, 43 - (ViewConfiguration.getTouchSlop() >> 8),
                                      (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                      .getMethod("", int.class);
                              methodCache.put(-147584965, method);
                           }
                           result = (Byte) ((Method) method).invoke(null, byteArgs);
                        } catch (Throwable e) {
                           error = e;
                           break decoding;
                        }
                        decoded[index] = result;
                        index /= 1;
                        continue;
                     }
                     byte value = table[index];
                     byte result;
                     try {
                        java.lang.Object[] byteArgs = {(int) value};
                        Map methodCache = ReflectionCache.methodCache;
                        java.lang.Object method = methodCache.get(-147584965);
                        if (method == null) {
                           int argb = Color.argb(0, 0, 0, 0);
                           double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           method = ((java.lang.Class) ReflectionCache.loadClass(argb,
                                   43 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                   : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                   (char) TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                           methodCache.put(-147584965, method);
                        }
                        result = (Byte) ((Method) method).invoke(null, byteArgs);
                     } catch (Throwable e) {
                        error = e;
                        break decoding;
                     }
                     decoded[index] = result;
                     index++;
                  }
                  table = decoded;
               }
               // With no byte table the length is the shortTable entry at start shifted by
               // keyOffset; otherwise a reflective helper maps start and keyOffset to a byteTable
               // index. Either way the raw entry is XORed with the constant, truncated and has the
               // keyMask term added.
               if ((table != null ? 79 : 56) != 79) {
                  length = (short) ((short) (int) (shortTable[start
                          + (int) (KeyStoreHelper.keyOffset ^ 0x6899054cd77bab2dL)] ^ 0x6899054cd77bab2dL)
                          + (int) (KeyStoreHelper.keyMask ^ 0x6899054cd77bab2dL));
               } else {
                  int counter = stateB + 107;
                  stateA = counter % 128;
                  int parity = counter % 2;
                  byte[] bytes = KeyStoreHelper.byteTable;
                  int offset = KeyStoreHelper.keyOffset;
                  int index;
                  try {
                     java.lang.Object[] indexArgs = new java.lang.Object[2];
                     indexArgs[1] = offset;
                     indexArgs[0] = start;
                     Map methodCache = ReflectionCache.methodCache;
                     java.lang.Object method = methodCache.get(1731102732);
                     if (method == null) {
                        java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 2996, Color.green(0) + 33,
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33573));
                        byte nameSeed = (byte) (seedIndex & 3);
                        byte nameLength = (byte) (nameSeed - 1);
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeName(nameSeed, nameLength, (byte) nameLength, nameOut);
                        java.lang.String name = (java.lang.String) nameOut[0];
                        java.lang.Class[] parameterTypes = new java.lang.Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        methodCache.put(1731102732, method);
                     }
                     index = (Integer) ((Method) method).invoke(null, indexArgs);
                  } catch (Throwable e) {
                     error = e;
                     break decoding;
                  }
                  length = (byte) ((byte) (int) (bytes[index] ^ 0x6899054cd77bab2dL)
                          + (int) (KeyStoreHelper.keyMask ^ 0x6899054cd77bab2dL));
               }
            }
            // Only a positive length decodes anything; zero or a negative value leaves builder
            // empty and out[0] becomes the empty string.
            if ((length > 0 ? 0 : 1) != 1) {
               // Characters are stored in reverse: reading starts at start + length - 2 plus the
               // shifted offset, one slot further when flag is set, and the index drops by one per
               // later character. For example start 10, length 4 and a shifted offset of 0 begin
               // at 12, or 13 with flag set.
               int position = start + length - 2 + (int) (KeyStoreHelper.keyOffset ^ 0x6899054cd77bab2dL);
               int adjust;
               if (flag != 0) {
                  int counter = stateA + 11;
                  stateB = counter % 128;
                  int parity = counter % 2;
                  adjust = 1;
               } else {
                  adjust = 0;
               }
               state.index = position + adjust;
               // A third cached helper receives state, builderKey, extraKey and builder;
               // state.current is appended to the StringBuilder it returns and becomes the
               // previous character for the chain below.
               int extra = KeyStoreHelper.extraKey;
               java.lang.Object result;
               try {
                  java.lang.Object[] builderArgs = new java.lang.Object[4];
                  builderArgs[3] = builder;
                  builderArgs[2] = extra;
                  builderArgs[1] = builderKey;
                  builderArgs[0] = state;
                  Map methodCache = ReflectionCache.methodCache;
                  java.lang.Object method = methodCache.get(-551084178);
                  if (method == null) {
                     java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                             "", 0, 0) + 1191, 73 - TextUtils.getOffsetBefore("", 0),
                             (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63558));
                     byte nameSeed = (byte) 0;
                     byte nameLength = (byte) nameSeed;
                     java.lang.Object[] nameOut = new java.lang.Object[1];
                     decodeName(nameSeed, nameLength, (byte) nameLength, nameOut);
                     java.lang.String name = (java.lang.String) nameOut[0];
                     java.lang.Class[] parameterTypes = new java.lang.Class[4];
                     parameterTypes[0] = java.lang.Object.class;
                     parameterTypes[2] = parameterTypes[1] = int.class;
                     parameterTypes[3] = java.lang.Object.class;
                     method = type.getMethod(name, parameterTypes);
                     methodCache.put(-551084178, method);
                  }
                  result = ((Method) method).invoke(null, builderArgs);
               } catch (Throwable e) {
                  error = e;
                  break decoding;
               }
               ((StringBuilder) result).append(state.current);
               state.previous = state.current;
               // This XORed copy of byteTable only decides useBytes through its nullness; the loop
               // below reads byteTable directly and XORs each entry itself.
               byte[] table = KeyStoreHelper.byteTable;
               if (table != null) {
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  for (int index = 0; index < tableLength; index++) {
                     decoded[index] = (byte) (int) (table[index] ^ 0x6899054cd77bab2dL);
                  }
                  table = decoded;
               }
               int useBytes;
               if (table != null) {
                  useBytes = 1;
               } else {
                  useBytes = 0;
               }
               // count starts at 1 because the first character is already in the builder, so the
               // loop adds length - 1 more.
               state.count = 1;
               // Each next character is previous plus ((entry XOR constant, truncated) + addKey)
               // XOR xorKey, cut to 16 bits by the char cast; with previous 'A' (65) and a
               // combined term of 3 it becomes 'D' (68). Because each step builds on the last, one
               // wrong table entry shifts every later character.
               while (state.count < length) {
                  int counter = stateB + 63;
                  stateA = counter % 128;
                  byte byteValue;
                  short shortValue;
                  if ((counter % 2 != 0 ? 1 : 0) != 1) {
                     if (useBytes == 0) {
                        shortValue = (short) (int) (shortTable[state.index--]
                                ^ 0x6899054cd77bab2dL);
                        state.current = (char) (state.previous + ((short) (shortValue + addKey) ^ xorKey));
                     } else {
                        byteValue = (byte) (int) (KeyStoreHelper.byteTable[state.index--]
                                ^ 0x6899054cd77bab2dL);
                        state.current = (char) (state.previous + ((byte) (byteValue + addKey) ^ xorKey));
                     }
                  } else {
                     try {
                        int trap = 72 / 0;
                     } catch (Throwable e) {
                        throw e;
                     }
                     if (useBytes == 0) {
                        shortValue = (short) (int) (shortTable[state.index--]
                                ^ 0x6899054cd77bab2dL);
                        state.current = (char) (state.previous + ((short) (shortValue + addKey) ^ xorKey));
                     } else {
                        byteValue = (byte) (int) (KeyStoreHelper.byteTable[state.index--]
                                ^ 0x6899054cd77bab2dL);
                        state.current = (char) (state.previous + ((byte) (byteValue + addKey) ^ xorKey));
                     }
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }
            // The result reaches callers through out[0] rather than a return value; every caller
            // casts it to String and interns it.
            out[0] = builder.toString();
            return;
         }
         // A reflective failure usually arrives wrapped; when it has a cause, that cause is the
         // helper's own exception and is thrown in its place.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Builds a reflective method name from the encoded byte table into out[0].
   private static void decodeName(int valueSeed, byte lengthSeed, byte indexSeed, java.lang.Object[] out) {
      // The name has lengthSeed * 3 + 1 bytes and its deltas start at index indexSeed * 3 + 4; for
      // example lengthSeed 2 gives 7 bytes built from 6 consecutive deltas.
      int index = indexSeed * 3 + 4;
      // The first byte is 101 - 2 * valueSeed; each later byte adds the next signed delta to the
      // running int value and is truncated to a byte when stored.
      int initialValue = 101 - valueSeed * 2;
      // A lengthSeed below 0 gives a length of -2 or less, and the array allocation then throws
      // NegativeArraySizeException.
      int length = lengthSeed * 3 + 1;
      byte[] source = encodedBytes;
      byte[] result = new byte[length];
      int position = -1;
      int last = length - 1;
      int value;
      if (source == null) {
         position = -1;
         value = last + index++;
      } else {
         value = initialValue;
      }
      while (true) {
         position++;
         result[position] = (byte) value;
         if (position == last) {
            // The String constructor with hibyte 0 maps each byte, read unsigned, to the char of
            // the same value, so bytes above 127 do not become negative chars.
            out[0] = new java.lang.String(result, 0);
            return;
         }
         byte delta = source[index];
         index++;
         value = delta + value;
      }
   }

   /**
    * Returns the stored key when loadStoredKey finds one and otherwise creates one with
    * generateKey; the args array is not read.
    */
   private static java.lang.Object resolveKey(java.lang.Object[] args) {
      SecretKey key = loadStoredKey();
      if ((key == null ? 1 : 0) == 1) {
         int counter = stateC + 15;
         stateD = counter % 128;
         if ((counter % 2 == 0 ? 24 : 73) == 24) {
            generateKey();
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
         key = generateKey();
         int counterAfter = stateC + 21;
         stateD = counterAfter % 128;
         int parityAfter = counterAfter % 2;
      }
      return key;
   }

   /**
    * Public entry that ignores all three ints and forwards only args, so the values callers pass,
    * including the clock, do not affect the result.
    */
   public static java.lang.Object resolveKey(java.lang.Object[] args, int first, int second, int third) {
      return resolveKey(args);
   }

   /**
    * Two-stage check on a freshly loaded store: the decoded alias must be present, and the entry
    * under a second decoded name must be a non-null SecretKeyEntry. An entry of another kind
    * throws ClassCastException, which this method does not catch.
    */
   @RequiresApi(
      api = 23
   )
   public static boolean keyExists() {
      int previous = stateD;
      int present = 51;
      int counter = previous + 51;
      stateC = counter % 128;
      int parity = counter % 2;
      KeyStore store = loadKeyStore();
      boolean exists = false;
      try {
         int start = -932352247 - android.text.AndroidCharacter.getMirror('0');
         int lengthKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 85;
         byte xorKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 72);
         int builderKey = android.text.AndroidCharacter.getMirror('0') - 710711960;
         short addKey = (short) (111 - TextUtils.indexOf("", "", 0, 0));
         java.lang.Object[] out = new java.lang.Object[1];
         decode(start, lengthKey, xorKey, builderKey, addKey, out);
         // A missing alias returns false at once, before stateD is advanced; a KeyStoreException
         // during the check also gives false.
         if ((store.containsAlias(((java.lang.String) out[0]).intern()) ? 77 : 80) != 77) {
            return exists;
         }
      } catch (KeyStoreException e) {
         return exists;
      }
      int counterAfter = stateC + 95;
      stateD = counterAfter % 128;
      int parityAfter = counterAfter % 2;
      try {
         int start = View.getDefaultSize(0, 0) - 932352295;
         int lengthKey = -86 - ImageFormat.getBitsPerPixel(0);
         byte xorKey = (byte) (72 - (ViewConfiguration.getTouchSlop() >> 8));
         int builderKey = TextUtils.getOffsetBefore("", 0) - 710711912;
         long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
         short addKey = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 112);
         java.lang.Object[] out = new java.lang.Object[1];
         decode(start, lengthKey, xorKey, builderKey, addKey, out);
         // getEntry with a null protection parameter reads an entry that needs no password; a null
         // entry leaves exists false.
         if (((KeyStore.SecretKeyEntry) store.getEntry(((java.lang.String) out[0]).intern(), null) == null ? 40 : present)
                 != 40) {
            exists = true;
         }
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
         // An unreadable entry counts as a missing key.
      }
      return exists;
   }

   /**
    * Decodes, in order, the algorithm and provider for KeyGenerator, then the alias, one block
    * mode and one padding for the spec. Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT and the
    * size is fixed at 256 bits; any checked failure becomes a RuntimeException.
    */
   @RequiresApi(
      api = 23
   )
   private static SecretKey generateKey() {
      SecretKey key;
      try {
         long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
         int algorithmStart = -932352261 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
         int algorithmLength = -86 - TextUtils.indexOf("", '0', 0, 0);
         byte algorithmXor = (byte) (ImageFormat.getBitsPerPixel(0) - 107);
         int algorithmKey = TextUtils.indexOf("", "", 0, 0) - 710711944;
         short algorithmAdd = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 57);
         java.lang.Object[] algorithmOut = new java.lang.Object[1];
         decode(algorithmStart, algorithmLength, algorithmXor, algorithmKey, algorithmAdd, algorithmOut);
         java.lang.String algorithm = ((java.lang.String) algorithmOut[0]).intern();
         long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
         int providerStart = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 932352278;
         int providerLength = TextUtils.lastIndexOf("", '0') - 84;
         byte providerXor = (byte) (ExpandableListView.getPackedPositionChild(0L) - 78);
         int providerKey = -710711945 - (byte) KeyEvent.getModifierMetaStateMask();
         short providerAdd = (short) (TextUtils.indexOf("", "", 0, 0) - 25);
         java.lang.Object[] providerOut = new java.lang.Object[1];
         decode(providerStart, providerLength, providerXor, providerKey, providerAdd, providerOut);
         KeyGenerator generator = KeyGenerator.getInstance(algorithm, ((java.lang.String) providerOut[0]).intern());
         int aliasStart = -932352295 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
         int aliasLength = -85 - (ViewConfiguration.getWindowTouchSlop() >> 8);
         byte aliasXor = (byte) (View.resolveSize(0, 0) + 72);
         int aliasKey = -710711912 - (ViewConfiguration.getTouchSlop() >> 8);
         short aliasAdd = (short) (111 - (ViewConfiguration.getJumpTapTimeout() >> 16));
         java.lang.Object[] aliasOut = new java.lang.Object[1];
         decode(aliasStart, aliasLength, aliasXor, aliasKey, aliasAdd, aliasOut);
         java.lang.String alias = ((java.lang.String) aliasOut[0]).intern();
         // loadStoredKey can only find this key if its own decode of the alias yields exactly this
         // text, so the two argument sets must stay in step.
         KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setKeySize(256);
         java.lang.String[] blockModes = new java.lang.String[1];
         long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         int blockModeStart = -932352258 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
         int blockModeLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 85;
         byte blockModeXor = (byte) (-71 - (byte) KeyEvent.getModifierMetaStateMask());
         long globalActionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
         int blockModeKey = (globalActionKeyTimeoutAgain < 0L ? -1 : globalActionKeyTimeoutAgain == 0L ? 0 : 1) - 710711939;
         short blockModeAdd = (short) (TextUtils.lastIndexOf("", '0') + 40);
         java.lang.Object[] blockModeOut = new java.lang.Object[1];
         decode(blockModeStart, blockModeLength, blockModeXor, blockModeKey, blockModeAdd, blockModeOut);
         blockModes[0] = ((java.lang.String) blockModeOut[0]).intern();
         KeyGenParameterSpec.Builder withBlockModes = builder.setBlockModes(blockModes);
         java.lang.String[] paddings = new java.lang.String[1];
         int paddingStart = -932352256 - KeyEvent.keyCodeFromString("");
         int paddingLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 85;
         byte paddingXor = (byte) (View.getDefaultSize(0, 0) - 4);
         int paddingKey = -710711931 - Drawable.resolveOpacity(0, 0);
         short paddingAdd = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 72);
         java.lang.Object[] paddingOut = new java.lang.Object[1];
         decode(paddingStart, paddingLength, paddingXor, paddingKey, paddingAdd, paddingOut);
         paddings[0] = ((java.lang.String) paddingOut[0]).intern();
         // init must come before generateKey; the spec fixes the purposes, size, block mode and
         // padding the key can be used with afterwards.
         generator.init(withBlockModes.setEncryptionPaddings(paddings).build());
         key = generator.generateKey();
      } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
         throw new RuntimeException(e);
      }
      int counter = stateD + 55;
      stateC = counter % 128;
      int parity = counter % 2;
      return key;
   }

   /**
    * Private shortcut to the public resolveKey overload, whose int arguments have no effect on the
    * result.
    */
   @RequiresApi(
      api = 23
   )
   private static SecretKey fetchKey() {
      return (SecretKey) resolveKey(new java.lang.Object[0], 1982246087, -1982246087,
              (int) java.lang.System.currentTimeMillis());
   }

   /**
    * Sets the decodeName delta source and seedIndex; the static initializer calls it before any
    * decode, and a later call resets both to these same values.
    */
   public static void initTables() {
      encodedBytes = new byte[]{};
      seedIndex = 21;
   }

   /**
    * Returns the secret key stored under the decoded alias when keyExists confirms one, or null
    * when it does not; checked keystore failures become RuntimeException.
    */
   @RequiresApi(
      api = 23
   )
   private static SecretKey loadStoredKey() {
      int counter = stateD + 99;
      stateC = counter % 128;
      int branch = counter % 2 != 0 ? 92 : 78;
      notFound: {
         try {
            if (branch == 78) {
               // This store is a separate instance from the one keyExists loads; each call to
               // loadKeyStore creates and loads a fresh one.
               KeyStore store = loadKeyStore();
               if ((keyExists() ? 1 : 0) != 0) {
                  int start = -932352295 - (ViewConfiguration.getTapTimeout() >> 16);
                  int lengthKey = TextUtils.indexOf("", '0', 0, 0) - 84;
                  long uptimeMillis = android.os.SystemClock.uptimeMillis();
                  byte xorKey = (byte) (73 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                  int builderKey = -710711913 - MotionEvent.axisFromString("");
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  short addKey = (short) (112 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                  java.lang.Object[] out = new java.lang.Object[1];
                  decode(start, lengthKey, xorKey, builderKey, addKey, out);
                  // The cast assumes a secret-key entry, which keyExists has just confirmed for
                  // its own decoded name.
                  return ((KeyStore.SecretKeyEntry) store.getEntry(((java.lang.String) out[0]).intern(), null))
                          .getSecretKey();
               }
               break notFound;
            }
            loadKeyStore();
            keyExists();
         } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
         }
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }
      int counterAfter = stateD + 19;
      stateC = counterAfter % 128;
      int parityAfter = counterAfter % 2;
      return null;
   }

   /**
    * Fills cachedKey on first use through resolveKey, which may create and store a new key; once
    * set, later calls return the same object.
    */
   @RequiresApi(
      api = 23
   )
   public static SecretKey getCachedKey() {
      int counter = stateC + 19;
      stateD = counter % 128;
      if ((counter % 2 == 0 ? 1 : 0) != 1) {
         if ((KeyStoreHelper.cachedKey == null ? 0 : 1) != 1) {
            KeyStoreHelper.cachedKey = (SecretKey) resolveKey(new java.lang.Object[0], 1982246087, -1982246087,
                    (int) java.lang.System.currentTimeMillis());
         }
      } else {
         SecretKey current = KeyStoreHelper.cachedKey;
         try {
            int trap = 5 / 0;
         } catch (Throwable e) {
            throw e;
         }
         if (current == null) {
            KeyStoreHelper.cachedKey = (SecretKey) resolveKey(new java.lang.Object[0], 1982246087, -1982246087,
                    (int) java.lang.System.currentTimeMillis());
         }
      }
      SecretKey key = KeyStoreHelper.cachedKey;
      int counterAfter = stateC + 81;
      stateD = counterAfter % 128;
      if ((counterAfter % 2 == 0 ? 46 : 21) != 46) {
         return key;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Sets the masks, byteTable and extraKey that decode reads; the static initializer runs it
    * before the first decode, and it leaves shortTable unchanged.
    */
   public static void initFields() {
      keyMask = -679761031;
      keyOffset = -521586166;
      byteTable = new byte[]{};
      extraKey = -47762972;
   }

   // Lets a checked exception pass through a method that does not declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no check happens at run time and the original
      // exception reaches the caller; the declared return type lets callers write throw rethrow(e)
      // so the compiler sees the path end.
      throw (T) thrown;
   }
}
