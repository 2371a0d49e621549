package ch.app;

import androidx.annotation.NonNull;

import javax.inject.Inject;

/**
 * The device's JWT authenticator, built by DeviceJwtAuthenticatorFactory from the stored
 * configuration, the encryption and Base64 services, the device properties, the protobuf claim
 * converter and the JSON parser. Nothing in the project calls it beyond its construction, so it
 * only holds what it is built with.
 */
public class DeviceJwtAuthenticator {
    @NonNull
    public final Storage storage;
    @NonNull
    public final EncryptionService encryption;
    @NonNull
    public final Base64Codec base64Codec;
    @NonNull
    public final Logger3 logger;
    @NonNull
    public final DeviceProperties deviceProperties;
    @NonNull
    public final Notifier claimConverter;
    @NonNull
    public final JsonParser2 jsonParser;

    @Inject
    public DeviceJwtAuthenticator(@NonNull Storage storage, @NonNull EncryptionService encryption,
                                  @NonNull Base64Codec base64Codec, @NonNull Logger3 logger,
                                  @NonNull DeviceProperties deviceProperties, @NonNull Notifier claimConverter,
                                  @NonNull JsonParser2 jsonParser) {
        this.storage = storage;
        this.encryption = encryption;
        this.base64Codec = base64Codec;
        this.logger = logger;
        this.deviceProperties = deviceProperties;
        this.claimConverter = claimConverter;
        this.jsonParser = jsonParser;
    }
}
