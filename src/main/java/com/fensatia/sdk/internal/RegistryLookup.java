package com.fensatia.sdk.internal;

import app.strings.StringTable;

final class RegistryLookup {
   /**
    * Resolved once at class load; null when the protobuf ExtensionRegistry class is not on the
    * classpath.
    */
   public static final java.lang.Class<?> REGISTRY = find();

   public RegistryLookup() {
   }

   /**
    * No registry class, or any reflection or cast failure, yields
    * MultifactorConfig.EMPTY instead.
    */
   public static MultifactorConfig defaultInstance() {
      java.lang.Class<?> registry = REGISTRY;
      if(registry != null) {
         try {
            return (MultifactorConfig)registry.getMethod(StringTable.get(68)).invoke(null);
         } catch (Exception e) {
            // Falls back to the default configuration below.
         }
      }

      return MultifactorConfig.EMPTY;
   }

   private static java.lang.Class<?> find() {
      try {
         return java.lang.Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         return null;
      }
   }
}
