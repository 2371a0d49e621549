package com.fensatia.sdk.internal;

/**
 * Token material kept in nested encoded sequences, in this order: identifier, keys, seed, salts,
 * iv, nonce, blocks. The sequence constructor and toPrimitive both depend on that order.
 */
public final class TokenData extends EncodableElement {

    private IntegerElement header;

    private IdentifierElement selection;

    private byte[][] keys;

    private byte[] seed;

    private byte[][] salts;

    private byte[] iv;

    private byte[] nonce;

    public TokenData(final EncodedSequence list) {
        // The first element is either an integer header or an identifier, so only one of the two
        // fields is set.
        if (list.get(0) instanceof IntegerElement) {
            this.header = IntegerElement.from(list.get(0));
        } else {
            this.selection = IdentifierElement.from(list.get(0));
        }
        EncodedSequence keysList = (EncodedSequence) list.get(1);
        this.keys = new byte[keysList.size()][];
        for (int i = 0; i < keysList.size(); i++)
            this.keys[i] = ((OctetElement) keysList.get(i)).bytes;
        // Seed, iv and nonce each sit alone inside a one-element sequence.
        this.seed = ((OctetElement) ((EncodedSequence) list.get(2)).get(0)).bytes;
        EncodedSequence saltsList = (EncodedSequence) list.get(3);
        this.salts = new byte[saltsList.size()][];
        for (int i = 0; i < saltsList.size(); i++)
            this.salts[i] = ((OctetElement) saltsList.get(i)).bytes;
        this.iv = ((OctetElement) ((EncodedSequence) list.get(4)).get(0)).bytes;
        this.nonce = ((OctetElement) ((EncodedSequence) list.get(5)).get(0)).bytes;

        // Each block is a four-item sequence: keys nested two levels deep, salts nested two levels
        // deep, a flat list of nodes, then a bare iv.
        EncodedSequence blocksList = (EncodedSequence) list.get(6);
        byte[][][][] blocksKeys = new byte[blocksList.size()][][][];
        byte[][][][] blocksSalts = new byte[blocksList.size()][][][];
        byte[][][] blocksNodes = new byte[blocksList.size()][][];
        byte[][] blocksIv = new byte[blocksList.size()][];

        for (int j = 0; j < blocksList.size(); j++) {
            EncodedSequence blockList = (EncodedSequence) blocksList.get(j);

            // keys
            EncodedSequence keysListL2 = (EncodedSequence) blockList.get(0);
            blocksKeys[j] = new byte[keysListL2.size()][][];
            for (int k = 0; k < keysListL2.size(); k++) {
                EncodedSequence keysListL3 = (EncodedSequence) keysListL2.get(k);
                blocksKeys[j][k] = new byte[keysListL3.size()][];
                for (int l = 0; l < keysListL3.size(); l++)
                    blocksKeys[j][k][l] = ((OctetElement) keysListL3.get(l)).bytes;
            }

            // salts
            EncodedSequence saltsListL2 = (EncodedSequence) blockList.get(1);
            blocksSalts[j] = new byte[saltsListL2.size()][][];
            for (int k = 0; k < saltsListL2.size(); k++) {
                EncodedSequence saltsListL3 = (EncodedSequence) saltsListL2.get(k);
                blocksSalts[j][k] = new byte[saltsListL3.size()][];
                for (int l = 0; l < saltsListL3.size(); l++)
                    blocksSalts[j][k][l] = ((OctetElement) saltsListL3.get(l)).bytes;
            }

            // nodes
            EncodedSequence blocksListL2 = (EncodedSequence) blockList.get(2);
            blocksNodes[j] = new byte[blocksListL2.size()][];
            for (int k = 0; k < blocksListL2.size(); k++)
                blocksNodes[j][k] = ((OctetElement) blocksListL2.get(k)).bytes;

            // iv
            blocksIv[j] = ((OctetElement) blockList.get(3)).bytes;

        }
        // One storage is built per adjacent nonce pair. With n nonce bytes this gives n-1 blocks,
        // and block z takes nonce[z], nonce[z+1] and the z-th encoded block.
        this.blocks = new ServiceAuthenticationStorage[this.nonce.length - 1];
        for (int z = 0; z < this.nonce.length - 1; z++) {
            this.blocks[z] = new ServiceAuthenticationStorage(this.nonce[z], this.nonce[z + 1],
                    ByteArrays.toShorts(blocksKeys[z]), ByteArrays.toShorts(blocksSalts[z]),
                    ByteArrays.toShorts(blocksNodes[z]), ByteArrays.toShorts(blocksIv[z]));
        }
    }

    /**
     * The header is always 1. Each short or int is narrowed to its low byte, so values above 255
     * lose their high bits; for example, 300 is stored as 44.
     */
    public TokenData(final short[][] keys, final short[] seed, final short[][] salts,
                         final short[] iv, final int[] nonce, final ServiceAuthenticationStorage[] blocks) {

        this.header = new IntegerElement(1L);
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

        this.blocks = blocks;
    }

    public final short[][] getSalts() {
        return ByteArrays.toShorts(this.salts);
    }

    public final short[] getIv() {
        short[] iv = new short[this.iv.length];
        for (int i = 0; i < this.iv.length; i++)
            iv[i] = (short) (this.iv[i] & 0xFF);
        return iv;
    }

    public final int[] getNonce() {
        int[] nonce = new int[this.nonce.length];
        for (int i = 0; i < this.nonce.length; i++)
            nonce[i] = this.nonce[i] & 0xFF;
        return nonce;
    }

    /**
     * Emits the same layout that the sequence constructor reads, wrapping seed, iv and nonce in
     * one-element sequences.
     */
    @Override
    public final PrimitiveElement toPrimitive() {
        ElementVector tokenSequence = new ElementVector();
        // Writes back whichever identifier form the token was built with.
        tokenSequence.add(this.header == null ? this.selection : this.header);

        // keys
        ElementVector keysSequence = new ElementVector();
        for (int i = 0; i < this.keys.length; i++) {
            keysSequence.add(new BytesElement(this.keys[i]));
        }
        tokenSequence.add(new SequenceElement(keysSequence));

        // seed
        ElementVector seedSequence = new ElementVector();
        seedSequence.add(new BytesElement(this.seed));
        tokenSequence.add(new SequenceElement(seedSequence));

        // salts
        ElementVector saltsSequence = new ElementVector();
        for (int i = 0; i < this.salts.length; i++)
            saltsSequence.add(new BytesElement(this.salts[i]));
        tokenSequence.add(new SequenceElement(saltsSequence));

        // iv
        ElementVector ivSequence = new ElementVector();
        ivSequence.add(new BytesElement(this.iv));
        tokenSequence.add(new SequenceElement(ivSequence));

        // nonce
        ElementVector nonceSequence = new ElementVector();
        nonceSequence.add(new BytesElement(this.nonce));
        tokenSequence.add(new SequenceElement(nonceSequence));

        ElementVector blocks = new ElementVector();
        for (int m = 0; m < this.blocks.length; m++) {
            ElementVector blockSequence = new ElementVector();

            // keys
            byte[][][] blockBytesKeys = ByteArrays.toBytes(this.blocks[m].keys);
            ElementVector blockKeys = new ElementVector();
            for (int i = 0; i < blockBytesKeys.length; i++) {
                ElementVector blockKeysForMessage = new ElementVector();
                for (int j = 0; j < blockBytesKeys[i].length; j++) {
                    blockKeysForMessage.add(new BytesElement(blockBytesKeys[i][j]));
                }
                blockKeys.add(new SequenceElement(blockKeysForMessage));
            }
            blockSequence.add(new SequenceElement(blockKeys));

            // salts
            byte[][][] blockBytesSalts = ByteArrays.toBytes(this.blocks[m].salts);
            ElementVector blockSalts = new ElementVector();
            for (int i = 0; i < blockBytesSalts.length; i++) {
                ElementVector blockSaltsForMessage = new ElementVector();
                for (int j = 0; j < blockBytesSalts[i].length; j++) {
                    blockSaltsForMessage.add(new BytesElement(blockBytesSalts[i][j]));
                }
                blockSalts.add(new SequenceElement(blockSaltsForMessage));
            }
            blockSequence.add(new SequenceElement(blockSalts));

            // nodes
            byte[][] blockBytesNodes = ByteArrays.toBytes(this.blocks[m].nodes);
            ElementVector blockNodes = new ElementVector();
            for (int i = 0; i < blockBytesNodes.length; i++) {
                blockNodes.add(new BytesElement(blockBytesNodes[i]));
            }
            blockSequence.add(new SequenceElement(blockNodes));

            // iv
            blockSequence.add(new BytesElement(ByteArrays.toBytes(this.blocks[m].iv)));

            blocks.add(new SequenceElement(blockSequence));
        }
        tokenSequence.add(new SequenceElement(blocks));

        return new SequenceElement(tokenSequence);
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
     * Set by both constructors; when decoding, its length is one less than the nonce length.
     */
    public ServiceAuthenticationStorage[] blocks;
}
