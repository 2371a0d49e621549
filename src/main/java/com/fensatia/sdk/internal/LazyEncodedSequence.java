package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Objects;

import app.strings.StringTable;

/**
 * Keeps the raw contents of a SEQUENCE until an element is needed, then parses once and drops the
 * bytes.
 */
final class LazyEncodedSequence extends Asn1Sequence {
   private byte[] encoded;

   public LazyEncodedSequence(byte[] bytes) throws IOException {
      this.encoded = Objects.<byte[]>requireNonNull(bytes, StringTable.get(2269));
   }

   /**
    * Synchronized with parse so a reader sees either the raw bytes or the parsed elements, never a
    * mix.
    */
   private synchronized byte[] encodedBytes() {
      return this.encoded;
   }

   @Override
   public final Enumeration getObjects() {
      final byte[] encodedBytes = this.encodedBytes();
      return (Enumeration<?>)((encodedBytes != null) ? new LazyElementEnumeration(encodedBytes) : super.getObjects());
   }

   @Override
   public final int encodedLength(final boolean b) throws IOException {
      final byte[] encodedBytes = this.encodedBytes();
      return (encodedBytes != null) ? Asn1Writer.lengthOf(b, encodedBytes.length) : super.toPlainObject().encodedLength(b);
   }

   @Override
   public final void encode(final Asn1Writer writer, final boolean b) throws IOException {
      final byte[] encodedBytes = this.encodedBytes();
      if (encodedBytes != null) {
         // 48 is the constructed SEQUENCE tag 0x30. The held contents are written without being
         // parsed.
         writer.writeEncoded(b, 48, encodedBytes);
      } else {
         super.toPlainObject().encode(writer, b);
      }
   }

   // Decodes the held encoding into elements on first access
   private synchronized void parse() {
      if (this.encoded != null) {
         Asn1Reader reader = new Asn1Reader(this.encoded, (byte) 0);
         try {
            ElementVector vector = reader.readVector();
            reader.close();
            this.elements = vector.takeElements();
            // Clearing the bytes marks parsing done. Later calls skip it, and encoding switches to
            // the element path.
            this.encoded = null;
         } catch (IOException e) {
            // On failure the bytes stay, so every later access fails the same way.
            throw new Asn1ParsingException("malformed ASN.1: ".concat(java.lang.String.valueOf(e)), e);
         }
      }
   }

   @Override
   public final Asn1Element getObjectAt(int identifier) {
      this.parse();
      return super.getObjectAt(identifier);
   }

   @Override
   public final Iterator<Asn1Element> iterator() {
      this.parse();
      return super.iterator();
   }

   @Override
   public final int size() {
      this.parse();
      return super.size();
   }

   @Override
   public final Asn1Element[] toArray() {
      this.parse();
      return super.toArray();
   }

   @Override
   public final Asn1Object toCanonicalObject() {
      this.parse();
      return super.toCanonicalObject();
   }

   @Override
   public final Asn1Object toPlainObject() {
      this.parse();
      return super.toPlainObject();
   }
   
   @Override
   public final ExternalSequence toExternal() {
      this.parse();
      return ((Asn1Sequence) super.toPlainObject()).toExternal();
   }

   @Override
   public final StringSequence toStringSequence() {
      this.parse();
      return ((Asn1Sequence) super.toPlainObject()).toStringSequence();
   }

   @Override
   public final SetSequence toSetSequence() {
      this.parse();
      return ((Asn1Sequence) super.toPlainObject()).toSetSequence();
   }

   @Override
   public final PackedSequence toPacked() {
      this.parse();
      return ((Asn1Sequence) super.toPlainObject()).toPacked();
   }

   @Override
   public final int hashCode() {
      this.parse();
      // Parses first so the hash always comes from the elements.
      return super.hashCode();
   }
}
