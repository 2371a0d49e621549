package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Callback that wraps the stream of a resource in a value.
 */
public final class CertificatePinnerCallback implements StreamOpener {
    private Resource resource;

    public CertificatePinnerCallback(Resource resource) {
        this.resource = resource;
    }

    @Override
    public final Value open() throws IOException {
        return new StreamValue(resource.getStream());
    }

    @Override
    public final Value openUnchecked() {
        try {
            return new StreamValue(resource.getStream());
        } catch (IOException e) {
            throw new Asn1ParsingException(e.getMessage(), e);
        }
    }
}
