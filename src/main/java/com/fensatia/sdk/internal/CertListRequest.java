package com.fensatia.sdk.internal;

import java.util.List;

/**
 * The ids of the pinned certificates the device holds, sent when it asks for the current pins.
 */
public final class CertListRequest {
    public List<java.lang.String> certIds;
}
