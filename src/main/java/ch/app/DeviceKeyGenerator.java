/*
 * Turns storage items into key names: Base64 SHA-256 hashes built from device build properties and
 * an injected salt. resolveName parses the item's name into EncryptedStorageParams and picks the
 * scheme by the item's version. Versions 0 to 2 go through resolveKeyWithFallback, which tries a
 * key holding the mapped board codename before one holding Build.BOARD. Versions 3 and 4 use
 * buildFallbackKey, which leaves the board out. Every key passes through sha256Encoded, so the
 * same inputs give the same name.
 */
package ch.app;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.security.EncryptedStorageParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import app.strings.StringTable;

/**
 * Derives storage keys from build properties of the device.
 *
 * Contains board codenames of known models for use instead of {@link android.os.Build#BOARD}.
 */

public final class DeviceKeyGenerator implements NameResolver {
    /**
     * Build.MODEL values matched in getBoardCodename. Models that differ only by a suffix, such as
     * the /DS entries, map to the same board.
     */
    public static final String MODEL_SM_G973F= "SM-G973F";
    public static final String MODEL_SM_G973F_DS = "SM-G973F/DS";
    public static final String MODEL_SM_G975F= "SM-G975F";
    public static final String MODEL_SM_G975F_DS = "SM-G975F/DS";
    public static final String MODEL_SM_G970F= "SM-G970F";
    public static final String MODEL_SM_G970F_DS = "SM-G970F/DS";
    public static final String MODEL_SM_N976F = "SM-N976F";
    public static final String MODEL_SM_N975F= "SM-N975F";
    public static final String MODEL_SM_N975F_DS = "SM-N975F/DS";
    public static final String MODEL_SM_N970F= "SM-N970F";
    public static final String MODEL_SM_N970F_DS = "SM-N970F/DS";
    public static final String MODEL_SM_M305F = "SM-M305F";
    public static final String MODEL_SM_M305F_DS = "SM-M305F/DS";
    public static final String MODEL_SM_M205F = "SM-M205F";
    public static final String MODEL_SM_M205F_DS = "SM-M205F/DS";
    public static final String MODEL_SM_M205FN = "SM-M205FN";
    public static final String MODEL_SM_N960F = "SM-N960F";
    public static final String MODEL_SM_G960F = "SM-G960F";
    public static final String MODEL_G960F = "G960F";
    public static final String MODEL_SM_G965F = "SM-G965F";
    public static final String MODEL_G965F = "G965F";
    public static final String MODEL_MI_9T = "Mi 9T";
    public static final String MODEL_MI_9_UPPER = "MI 9";
    public static final String MODEL_MI_9 = "Mi 9";
    public static final String MODEL_M1902F1G = "M1902F1G";
    public static final String MODEL_MI_MIX_3_5G = "Mi Mix 3 5G";
    public static final String MODEL_MI_MIX3_5G = "Mi Mix3 5G";
    public static final String MODEL_REDMI_NOTE8_PRO = "Redmi Note8 Pro";
    public static final String MODEL_RED_RICE_NOTE8_PRO = "Red Rice Note8 Pro";
    public static final String MODEL_G7 = "G7";
    public static final String MODEL_2015105 = "2015105";
    public static final String MODEL_M1906G7G = "M1906G7G";
    public static final String MODEL_M1906G7I = "M1906G7I";
    public static final String MODEL_M1906G7E = "M1906G7E";
    public static final String MODEL_M1906G7T = "M1906G7T";

    /**
     * Board codenames returned for those models in place of Build.BOARD. They feed the key
     * material, so changing one changes the keys for versions 0 to 2.
     */
    public static final String BOARD_UNIVERSAL9825 = "universal9825";
    public static final String BOARD_UNIVERSAL9820 = "universal9820";
    public static final String BOARD_UNIVERSAL9810 = "universal9810";
    public static final String BOARD_UNIVERSAL7904 = "universal7904";
    public static final String BOARD_DAVINCI = "davinci";
    public static final String BOARD_CEPHEUS = "cepheus";
    public static final String BOARD_PERSEUS = "perseus";
    public static final String BOARD_BEGONIA = "begonia";

    /**
     * Its getSalt() value is appended last to every hashed string, so keys change if the salt
     * changes.
     */
    @NonNull public final DeviceProperties salt;
    @NonNull public final Base64Codec encoder;

    @Inject
    public DeviceKeyGenerator(
            @NonNull DeviceProperties salt,
            @NonNull Base64Codec encoder) {
        this.salt = salt;
        this.encoder = encoder;
    }

    /**
     * Returns the key for the given storage item:
     * <pre>
     * > biometric, fingerprint or PIN
     *      > null
     *
     * > version 0 / 1 / 2
     *      > key with the board codename, or with BOARD if the item has no value for that key
     *
     * > version 3 / 4
     *      > key without board
     *
     * > any other version
     *      > null
     * </pre>
     */
    @Nullable
    @Override
    public String resolveName(@NonNull final KeyValueStorage item) {
        // A name with no matching parameter is rejected with IllegalArgumentException rather than
        // mapped to null.
        final EncryptedStorageParams param = EncryptedStorageParams.fromValue(item.getName());

        if (param == null) {
            throw new IllegalArgumentException(StringTable.get(1853) + item.getName());
        }

        // These three parameters never get a derived name here; null is returned before the
        // version is read.
        if (param == EncryptedStorageParams.BIOMETRIC
                || param == EncryptedStorageParams.FINGERPRINT
                || param == EncryptedStorageParams.PIN) {
            return null;
        }

        final int version = item.getVersion();

        // Example: a version 1 item on model SM-G973F first tries the hash of the secret
        // component, "SM-G973F", "universal9820", Build.MANUFACTURER and the salt. A version 3
        // item hashes the same string without the board, and a version 5 item gets null.
        if (version == 0 || version == 1 || version == 2) {
            return resolveKeyWithFallback(item, param);
        } else if (version == 3 || version == 4) {
            return buildFallbackKey(param);
        }

        return null;
    }

    /**
     * Board codename of known models, else {@link Build#BOARD}.
     */
    public final String getBoardCodename() {
        // A String switch compares with equals, so matching is exact and case-sensitive: "MI 9"
        // and "Mi 9" need separate cases, and any other spelling falls to default.
        switch (Build.MODEL) {
            case MODEL_SM_G970F:
            case MODEL_SM_G970F_DS:
            case MODEL_SM_G973F:
            case MODEL_SM_G973F_DS:
            case MODEL_SM_G975F:
            case MODEL_SM_G975F_DS:
                return BOARD_UNIVERSAL9820;
            case MODEL_SM_G960F:
            case MODEL_SM_N960F:
            case MODEL_SM_G965F:
            case MODEL_G960F:
            case MODEL_G965F:
                return BOARD_UNIVERSAL9810;
            case MODEL_SM_M205F:
            case MODEL_SM_M205F_DS:
            case MODEL_SM_M205FN:
            case MODEL_SM_M305F:
            case MODEL_SM_M305F_DS:
                return BOARD_UNIVERSAL7904;
            case MODEL_SM_N975F:
            case MODEL_SM_N975F_DS:
            case MODEL_SM_N976F:
            case MODEL_SM_N970F:
            case MODEL_SM_N970F_DS:
                return BOARD_UNIVERSAL9825;
            case MODEL_MI_9T:
                return BOARD_DAVINCI;
            case MODEL_MI_MIX_3_5G:
            case MODEL_MI_MIX3_5G:
                return BOARD_PERSEUS;
            case MODEL_M1906G7G:
            case MODEL_M1906G7I:
            case MODEL_G7:
            case MODEL_REDMI_NOTE8_PRO:
            case MODEL_RED_RICE_NOTE8_PRO:
            case MODEL_M1906G7E:
            case MODEL_M1906G7T:
            case MODEL_2015105:
                return BOARD_BEGONIA;
            case MODEL_M1902F1G:
            case MODEL_MI_9_UPPER:
            case MODEL_MI_9:
                return BOARD_CEPHEUS;
            default:
                return Build.BOARD;
        }
    }

    public final String buildKeyMaterial(@NonNull final String id, @NonNull final EncryptedStorageParams param) {
        // The parts are joined in the order secret component, model, id, manufacturer, salt, with
        // no separators; changing that order changes every key.
        return sha256Encoded(param.getSecretComponent() + Build.MODEL + id + Build.MANUFACTURER + salt.getSalt());
    }

    public final String resolveKeyWithFallback(@NonNull final KeyValueStorage item,
                                          @NonNull final EncryptedStorageParams param) {
        // Only the codename key is checked with hasKey; if it is missing, the Build.BOARD key is
        // returned without a check. On an unlisted model both keys are equal, because
        // getBoardCodename returns Build.BOARD.
        final String codenameKey = buildKeyMaterial(getBoardCodename(), param);

        if (item.hasKey(codenameKey)) {
            return codenameKey;
        } else {
            return buildKeyMaterial(Build.BOARD, param);
        }
    }

    public final String buildFallbackKey(@NonNull final EncryptedStorageParams param) {
        // Same layout as buildKeyMaterial with the id left out.
        return sha256Encoded(param.getSecretComponent() + Build.MODEL +
                Build.MANUFACTURER + salt.getSalt());
    }

    public final String sha256Encoded(@NonNull final String id) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");

            // Encoding as UTF-8 keeps the hash independent of the platform's default charset. The
            // digest is 32 bytes long.
            final byte[] out = digest.digest(id.getBytes(StandardCharsets.UTF_8));

            // NO_WRAP keeps the encoding on one line: 32 bytes become 44 Base64 characters,
            // padding included.
            return encoder.encodeToString2(out, Base64.NO_WRAP);
        } catch (final NoSuchAlgorithmException ignored) {
            return id;
        }
    }
}
