/*
 * Contract for a byte-fed hash: update feeds bytes, doFinal writes the result at outOff, reset
 * restarts.
 */
package com.fensatia.sdk.internal;

public interface Digest {

    public java.lang.String getAlgorithmName();

    public int getDigestSize();

    public int getByteLength();

    public void update(byte in);

    public void update(byte[] in, int inOff, int len);

    public int doFinal(byte[] out, int outOff);

    public void reset();

}
