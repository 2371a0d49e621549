/*
 * An ASN.1 sequence that keeps its raw encoding until an element is actually needed. Enumeration,
 * length and encoding work straight from the stored bytes while they exist and fall back to the
 * parent afterwards, while element access, conversions and hashing call parse first. Parsing
 * decodes the bytes into the inherited elements once and then drops them, under the same lock that
 * guards reading the bytes.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Objects;

import app.strings.StringTable;

final class LazyEncodedSequence extends Asn1Sequence {
   private byte[] encoded;

   public LazyEncodedSequence(byte[] bytes) throws IOException {
      // A null array fails here with NullPointerException instead of at the first parse.
      this.encoded = Objects.<byte[]>requireNonNull(bytes, StringTable.get(2269));
   }

   /**
    * Read under the lock that parse holds, so a null result means parsing has finished and the
    * elements are already set.
    */
   private synchronized byte[] encodedBytes() {
      return this.encoded;
   }

   @Override
   public final Enumeration getObjects() {
      final byte[] encodedBytes = this.encodedBytes();
      return (Enumeration<?>)((encodedBytes != null) ? new ByteStreamEnumeration(encodedBytes) : super.getObjects());
   }

   @Override
   public final int encodedLength(final boolean b) throws IOException {
      final byte[] encodedBytes = this.encodedBytes();
      return (encodedBytes != null) ? Asn1Writer.lengthOf(b, encodedBytes.length) : super.asObject().encodedLength(b);
   }

   @Override
   public final void encode(final Asn1Writer writer, final boolean b) throws IOException {
      final byte[] encodedBytes = this.encodedBytes();
      if (encodedBytes != null) {
         // 48 is the constructed SEQUENCE tag; the stored contents are written out without being
         // re-encoded.
         writer.writeEncoded(b, 48, encodedBytes);
      } else {
         super.asObject().encode(writer, b);
      }
   }

   // Decodes the held encoding into elements on first access
   private synchronized void parse() {
      if (this.encoded != null) {
         Asn1Reader reader = new Asn1Reader(this.encoded, (byte) 0);
         try {
            HeightArray vector = reader.readVector();
            reader.close();
            // Elements are installed before the bytes are cleared, so the null check at the top
            // makes decoding a one-time step.
            this.elements = vector.takeElements();
            this.encoded = null;
         } catch (IOException e) {
            // Read errors become the unchecked Asn1ParsingException because callers such as size
            // and get declare no IOException.
            throw new Asn1ParsingException("malformed ASN.1: ".concat(java.lang.String.valueOf(e)), e);
         }
      }
   }

   @Override
   public final Asn1Encodable get(int identifier) {
      this.parse();
      return super.get(identifier);
   }

   @Override
   public final Iterator<Asn1Encodable> iterator() {
      this.parse();
      return super.iterator();
   }

   @Override
   public final int size() {
      this.parse();
      return super.size();
   }

   @Override
   public final Asn1Encodable[] elementArray() {
      this.parse();
      return super.elementArray();
   }

   @Override
   public final Asn1Object asDer() {
      this.parse();
      return super.asDer();
   }

   @Override
   public final Asn1Object asObject() {
      this.parse();
      return super.asObject();
   }
   
   @Override
   public final Asn1External toExternal() {
      this.parse();
      return ((Asn1Sequence) super.asObject()).toExternal();
   }

   @Override
   public final Asn1BitString toBitString() {
      this.parse();
      return ((Asn1Sequence) super.asObject()).toBitString();
   }

   @Override
   public final Asn1Set toSet() {
      this.parse();
      return ((Asn1Sequence) super.asObject()).toSet();
   }

   @Override
   public final Asn1OctetString toOctetString() {
      this.parse();
      return ((Asn1Sequence) super.asObject()).toOctetString();
   }

   @Override
   public final int hashCode() {
      // Parses first so the parent hashes populated elements rather than an empty state.
      this.parse();
      return super.hashCode();
   }
}
