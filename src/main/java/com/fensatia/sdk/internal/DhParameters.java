/*
 * Holds a Diffie-Hellman group: modulus p, generator g, an optional subgroup order q, the value l
 * and generation validation data. Equality and hashing use only p, g and q, so instances can be
 * compared or used as keys in hashed collections. l, j, seed and validation never affect either
 * result.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

import app.strings.StringTable;

public class DhParameters
    implements CipherParameters
{
    private BigInteger g;
    private BigInteger p;
    private BigInteger q;
    private int l;
    private int j;
    private BigInteger seed;
    private org.bouncycastle.crypto.params.DHValidationParameters validation;

    /**
     * Rejects an l larger than the bit length of p unless the override property is set.
     */
    public DhParameters(BigInteger p, BigInteger g, BigInteger q, int l, org.bouncycastle.crypto.params.DHValidationParameters genParam){
        // Example: with a 1024-bit p, an l of 2048 is rejected unless the override property named
        // by the table entry is set, while an l of 1024 passes.
        if (l > p.bitLength() && !org.bouncycastle.util.Properties.isOverrideSet(StringTable.get(101)))
        {
            throw new IllegalArgumentException("unsafe p value so small specific l required");
        }
        this.g = g;
        this.p = p;
        this.q = q;
        this.l = l;
        this.j = 0;
        this.seed = null;
        this.validation = genParam;
    }



    public boolean equals(
        Object   o)
    {
        if (!(o instanceof DhParameters))
        {
            return false;
        }

        DhParameters  pm = (DhParameters)o;

        // q may be null. Two null q values count as equal, and a null q never equals a non-null
        // one.
        if (q != null)
        {
            if (!q.equals(pm.q))
            {
                return false;
            }
        }
        else
        {
            if (pm.q != null)
            {
                return false;
            }
        }

        return pm.p.equals(p) && pm.g.equals(g);
    }

    public int hashCode()
    {
        // Uses the same three fields as equals, with a null q contributing 0, so objects that
        // compare equal always hash equally.
        return p.hashCode() ^ g.hashCode() ^ ((q != null) ? q.hashCode() : 0);
    }
}
