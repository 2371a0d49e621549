package ch.app;

/**
 * Whether contains finds an added item depends on the implementation's equality.
 */
public interface ItemRegistry {
    void add(CertificateData item);
    boolean contains(CertificateData item);
}
