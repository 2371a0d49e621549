package ch.clx.map.device_authenticator;

/**
 * Kind of a binding: PIN, biometric, the SDK's binding (FENSATIA) or the device itself.
 */
public enum BindingType
{
    PIN,
    BIOMETRIC,
    FENSATIA,
    DEVICE
}
