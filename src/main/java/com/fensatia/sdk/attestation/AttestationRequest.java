/*
 * Holds the bytes and descriptor of an attestation request; the constructor keeps the given array
 * itself and the getter returns that same array.
 */
package com.fensatia.sdk.attestation;

public class AttestationRequest {

    private final byte[] byteRepresentation;
    private final String descriptor;

    public AttestationRequest(byte[] byteRepresentation, String descriptor) {
        this.byteRepresentation = byteRepresentation;
        this.descriptor = descriptor;
    }

    public byte[] getByteRepresentation() {
        return byteRepresentation;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
