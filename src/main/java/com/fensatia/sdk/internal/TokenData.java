/*
 * Converts token material between a nested encoded sequence and plain arrays. The sequence
 * constructor reads the seven elements into byte arrays and builds one
 * ServiceAuthenticationStorage per adjacent nonce pair. The array constructor narrows short and
 * int inputs to bytes, and the getters widen the stored bytes back to unsigned values.
 * toAsn1Object rebuilds a sequence in the layout the sequence constructor reads.
 */
package com.fensatia.sdk.internal;

/**
 * Token material kept in nested encoded sequences, in this order: identifier, keys, seed, salts,
 * iv, nonce, blocks. The sequence constructor and toAsn1Object both depend on that order.
 */
public final class TokenData extends Asn1Encodable {

    /**
     * The sequence constructor sets only one of header and selection, chosen by the type of
     * element 0; toAsn1Object writes header when non-null, else selection.
     */
    private Asn1Integer header;

    private ObjectIdentifier selection;

    private byte[][] keys;

    private byte[] seed;

    private byte[][] salts;

    private byte[] iv;

    private byte[] nonce;

    /**
     * Element 0 may be an integer or an identifier; elements 1 to 6 are cast to fixed types, and a
     * mismatch throws ClassCastException.
     */
    public TokenData(final Asn1Sequence list) {
        if (list.get(0) instanceof Asn1Integer) {
            this.header = Asn1Integer.getInstance(list.get(0));
        } else {
            this.selection = ObjectIdentifier.getInstance(list.get(0));
        }
        Asn1Sequence keysList = (Asn1Sequence) list.get(1);
        this.keys = new byte[keysList.size()][];
        for (int i = 0; i < keysList.size(); i++)
            this.keys[i] = ((Asn1OctetString) keysList.get(i)).octets;
        // Seed, iv and nonce each sit inside a one-element sequence, and only element 0 of it is
        // read.
        this.seed = ((Asn1OctetString) ((Asn1Sequence) list.get(2)).get(0)).octets;
        Asn1Sequence saltsList = (Asn1Sequence) list.get(3);
        this.salts = new byte[saltsList.size()][];
        for (int i = 0; i < saltsList.size(); i++)
            this.salts[i] = ((Asn1OctetString) saltsList.get(i)).octets;
        this.iv = ((Asn1OctetString) ((Asn1Sequence) list.get(4)).get(0)).octets;
        this.nonce = ((Asn1OctetString) ((Asn1Sequence) list.get(5)).get(0)).octets;

        Asn1Sequence blocksList = (Asn1Sequence) list.get(6);
        // Each block is a sequence of keys (sequences of octet-string lists), salts in the same
        // shape, nodes (octet strings) and a bare iv octet string, read into these parallel arrays
        // indexed by block.
        byte[][][][] blocksKeys = new byte[blocksList.size()][][][];
        byte[][][][] blocksSalts = new byte[blocksList.size()][][][];
        byte[][][] blocksNodes = new byte[blocksList.size()][][];
        byte[][] blocksIv = new byte[blocksList.size()][];

        for (int j = 0; j < blocksList.size(); j++) {
            Asn1Sequence blockList = (Asn1Sequence) blocksList.get(j);

            // keys
            Asn1Sequence keysListL2 = (Asn1Sequence) blockList.get(0);
            blocksKeys[j] = new byte[keysListL2.size()][][];
            for (int k = 0; k < keysListL2.size(); k++) {
                Asn1Sequence keysListL3 = (Asn1Sequence) keysListL2.get(k);
                blocksKeys[j][k] = new byte[keysListL3.size()][];
                for (int l = 0; l < keysListL3.size(); l++)
                    blocksKeys[j][k][l] = ((Asn1OctetString) keysListL3.get(l)).octets;
            }

            // salts
            Asn1Sequence saltsListL2 = (Asn1Sequence) blockList.get(1);
            blocksSalts[j] = new byte[saltsListL2.size()][][];
            for (int k = 0; k < saltsListL2.size(); k++) {
                Asn1Sequence saltsListL3 = (Asn1Sequence) saltsListL2.get(k);
                blocksSalts[j][k] = new byte[saltsListL3.size()][];
                for (int l = 0; l < saltsListL3.size(); l++)
                    blocksSalts[j][k][l] = ((Asn1OctetString) saltsListL3.get(l)).octets;
            }

            // nodes
            Asn1Sequence blocksListL2 = (Asn1Sequence) blockList.get(2);
            blocksNodes[j] = new byte[blocksListL2.size()][];
            for (int k = 0; k < blocksListL2.size(); k++)
                blocksNodes[j][k] = ((Asn1OctetString) blocksListL2.get(k)).octets;

            // iv
            blocksIv[j] = ((Asn1OctetString) blockList.get(3)).octets;

        }
        // The block count comes from the nonce, not from blocksList: block z pairs nonce[z] with
        // nonce[z + 1], so a 4-byte nonce gives 3 blocks from pairs (0,1), (1,2) and (2,3).
        // blocksList therefore needs at least nonce.length - 1 entries, and an empty nonce gives a
        // negative size and NegativeArraySizeException.
        this.blocks = new ServiceAuthenticationStorage[this.nonce.length - 1];
        for (int z = 0; z < this.nonce.length - 1; z++) {
            this.blocks[z] = new ServiceAuthenticationStorage(this.nonce[z], this.nonce[z + 1],
                    ByteArrays.toShorts(blocksKeys[z]), ByteArrays.toShorts(blocksSalts[z]),
                    ByteArrays.toShorts(blocksNodes[z]), ByteArrays.toShorts(blocksIv[z]));
        }
    }

    /**
     * The (byte) casts keep only the low 8 bits and the getters mask with 0xFF, so values survive
     * the round trip only in 0 to 255: a seed value of 300 is stored as 44 and read back as 44.
     */
    public TokenData(final short[][] keys, final short[] seed, final short[][] salts,
                         final short[] iv, final int[] nonce, final ServiceAuthenticationStorage[] blocks) {

        // Header is fixed at 1 and selection stays null, so toAsn1Object encodes the integer.
        this.header = new Asn1Integer(1L);
        this.keys = ByteArrays.toBytes(keys);
        byte[] byteSeed = new byte[seed.length];
        for (int i = 0; i < seed.length; i++)
            byteSeed[i] = (byte) seed[i];
        this.seed = byteSeed;
        this.salts = ByteArrays.toBytes(salts);
        byte[] byteIv = new byte[iv.length];
        for (int i = 0; i < iv.length; i++)
            byteIv[i] = (byte) iv[i];
        this.iv = byteIv;
        byte[] byteNonce = new byte[nonce.length];
        for (int i = 0; i < nonce.length; i++)
            byteNonce[i] = (byte) nonce[i];
        this.nonce = byteNonce;

        // The blocks array is kept by reference, and here its length need not equal nonce.length -
        // 1.
        this.blocks = blocks;
    }

    public final short[][] getSalts() {
        return ByteArrays.toShorts(this.salts);
    }

    /**
     * Masking reads each stored byte as unsigned, so a stored -1 is returned as 255, in a new
     * array built on each call.
     */
    public final short[] getIv() {
        short[] iv = new short[this.iv.length];
        for (int i = 0; i < this.iv.length; i++)
            iv[i] = (short) (this.iv[i] & 0xFF);
        return iv;
    }

    /**
     * Same unsigned widening as getIv, returned as ints.
     */
    public final int[] getNonce() {
        int[] nonce = new int[this.nonce.length];
        for (int i = 0; i < this.nonce.length; i++)
            nonce[i] = this.nonce[i] & 0xFF;
        return nonce;
    }

    /**
     * Element order and nesting mirror the sequence constructor; seed, iv and nonce are wrapped in
     * one-element sequences because the reader takes element 0 of a sequence at those positions.
     */
    @Override
    public final Asn1Object toAsn1Object() {
        HeightArray tokenSequence = new HeightArray();
        tokenSequence.add(this.header == null ? this.selection : this.header);

        // keys
        HeightArray keysSequence = new HeightArray();
        for (int i = 0; i < this.keys.length; i++) {
            keysSequence.add(new NamedResource(this.keys[i]));
        }
        tokenSequence.add(new DerSequence(keysSequence));

        // seed
        HeightArray seedSequence = new HeightArray();
        seedSequence.add(new NamedResource(this.seed));
        tokenSequence.add(new DerSequence(seedSequence));

        // salts
        HeightArray saltsSequence = new HeightArray();
        for (int i = 0; i < this.salts.length; i++)
            saltsSequence.add(new NamedResource(this.salts[i]));
        tokenSequence.add(new DerSequence(saltsSequence));

        // iv
        HeightArray ivSequence = new HeightArray();
        ivSequence.add(new NamedResource(this.iv));
        tokenSequence.add(new DerSequence(ivSequence));

        // nonce
        HeightArray nonceSequence = new HeightArray();
        nonceSequence.add(new NamedResource(this.nonce));
        tokenSequence.add(new DerSequence(nonceSequence));

        // Each block writes keys, salts, nodes and iv at positions 0 to 3 as the sequence
        // constructor reads them; the count written is blocks.length, while reading rebuilds
        // nonce.length - 1 blocks.
        HeightArray blocks = new HeightArray();
        for (int m = 0; m < this.blocks.length; m++) {
            HeightArray blockSequence = new HeightArray();

            // keys
            byte[][][] blockBytesKeys = ByteArrays.toBytes(this.blocks[m].keys);
            HeightArray blockKeys = new HeightArray();
            for (int i = 0; i < blockBytesKeys.length; i++) {
                HeightArray blockKeysForMessage = new HeightArray();
                for (int j = 0; j < blockBytesKeys[i].length; j++) {
                    blockKeysForMessage.add(new NamedResource(blockBytesKeys[i][j]));
                }
                blockKeys.add(new DerSequence(blockKeysForMessage));
            }
            blockSequence.add(new DerSequence(blockKeys));

            // salts
            byte[][][] blockBytesSalts = ByteArrays.toBytes(this.blocks[m].salts);
            HeightArray blockSalts = new HeightArray();
            for (int i = 0; i < blockBytesSalts.length; i++) {
                HeightArray blockSaltsForMessage = new HeightArray();
                for (int j = 0; j < blockBytesSalts[i].length; j++) {
                    blockSaltsForMessage.add(new NamedResource(blockBytesSalts[i][j]));
                }
                blockSalts.add(new DerSequence(blockSaltsForMessage));
            }
            blockSequence.add(new DerSequence(blockSalts));

            // nodes
            byte[][] blockBytesNodes = ByteArrays.toBytes(this.blocks[m].nodes);
            HeightArray blockNodes = new HeightArray();
            for (int i = 0; i < blockBytesNodes.length; i++) {
                blockNodes.add(new NamedResource(blockBytesNodes[i]));
            }
            blockSequence.add(new DerSequence(blockNodes));

            // iv
            blockSequence.add(new NamedResource(ByteArrays.toBytes(this.blocks[m].iv)));

            blocks.add(new DerSequence(blockSequence));
        }
        tokenSequence.add(new DerSequence(blocks));

        return new DerSequence(tokenSequence);
    }

    public final short[] getSeed() {
        short[] s = new short[this.seed.length];
        for (int i = 0; i < this.seed.length; i++)
            s[i] = (short) (this.seed[i] & 0xFF);
        return s;
    }

    public final short[][] getKeys() {
        return ByteArrays.toShorts(this.keys);
    }

    /**
     * Public and reassignable; both constructors set it and toAsn1Object reads it.
     */
    public ServiceAuthenticationStorage[] blocks;
}
