package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The offline auth payload the app hands in (base64 text, SecureData.processOfflineAuth), in
 * protocol-buffer wire format:
 * <pre>
 * Payload { 1 certificate_id: string, 2 encrypted_key: bytes, 3 iv: bytes, 4 ciphertext: bytes,
 *           5 tag: bytes }
 * </pre>
 * The certificate id names the service the offline auth belongs to; the content key is wrapped
 * with the SDK's RSA key, and the content (an OfflineAuthCodec.Payload) is sealed with it in AES-GCM
 * (OfflinePayloadDecryptor).
 */
public final class OfflineAuthMessage {
    private OfflineAuthMessage() {
    }

    public static final class Payload {
        private String certificateId = "";
        private byte[] encryptedKey = new byte[0];
        private byte[] iv = new byte[0];
        private byte[] ciphertext = new byte[0];
        private byte[] tag = new byte[0];

        public static Payload parse(byte[] bytes) throws InvalidMessageException {
            Payload payload = new Payload();
            try {
                CodedReader reader = CodedReader.newInstance(bytes);
                for (int tag = reader.readTag(); tag != 0; tag = reader.readTag()) {
                    switch (tag >>> 3) {
                        case 1:
                            payload.certificateId = reader.readString();
                            break;
                        case 2:
                            payload.encryptedKey = reader.readBytes().toByteArray();
                            break;
                        case 3:
                            payload.iv = reader.readBytes().toByteArray();
                            break;
                        case 4:
                            payload.ciphertext = reader.readBytes().toByteArray();
                            break;
                        case 5:
                            payload.tag = reader.readBytes().toByteArray();
                            break;
                        default:
                            reader.skipField(tag);
                    }
                }
            } catch (InvalidMessageException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidMessageException(e.getMessage());
            }
            return payload;
        }

        public String getCertificateId() {
            return certificateId;
        }

        public byte[] getEncryptedKey() {
            return encryptedKey;
        }

        public SealedData getContent() {
            return new SealedData(iv, ciphertext, tag);
        }
    }
}
