package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;

/**
 * An LMS private key, one level of an HSS key (ConfigRecord): Bouncy Castle's, read and written as
 * a zero version, the LMS and LM-OTS parameter set ids, the 16-byte I, the next index q, the index
 * limit, and the length-prefixed master secret, in that order and nothing after it.
 */
final class LmsPrivateKey extends LMSPrivateKeyParameters implements Encodable {

    private LmsPrivateKey(int type, int otsType, byte[] identifier, int index, int indexLimit, byte[] secret) {
        super(LMSigParameters.getParametersForType(type), LMOtsParameters.getParametersForType(otsType), index,
                identifier, indexLimit, secret);
    }

    public static LmsPrivateKey parse(java.lang.Object in) throws IOException {
        if (in instanceof LmsPrivateKey) {
            return (LmsPrivateKey) in;
        } else if (!(in instanceof DataInputStream)) {
            throw new IllegalArgumentException("cannot parse " + in);
        }
        DataInputStream stream = (DataInputStream) in;
        if (stream.readInt() != 0) {
            throw new IllegalStateException("expected version 0 lms private key");
        }
        int type = stream.readInt();
        int otsType = stream.readInt();
        byte[] identifier = new byte[16];
        stream.readFully(identifier);
        int index = stream.readInt();
        int indexLimit = stream.readInt();
        byte[] secret = new byte[stream.readInt()];
        stream.readFully(secret);
        return new LmsPrivateKey(type, otsType, identifier, index, indexLimit, secret);
    }

    /**
     * The LMS public key: the same parameter sets and I, and the root of the key's tree.
     */
    public RecordHeader key() {
        LMSPublicKeyParameters publicKey = getPublicKey();
        return new RecordHeader(BlockParams.fromId(publicKey.getSigParameters().getType()),
                ValueType.fromId(publicKey.getOtsParameters().getType()), publicKey.getI(), publicKey.getT1());
    }

    @Override
    public byte[] encode() throws IOException {
        return new ByteWriter().writeInt(0).writeInt(getSigParameters().getType())
                .writeInt(getOtsParameters().getType()).writeBytes(getI()).writeInt(getIndex())
                .writeInt(getIndexLimit()).writeInt(getMasterSecret().length)
                .writeBytes(getMasterSecret()).buffer.toByteArray();
    }
}
