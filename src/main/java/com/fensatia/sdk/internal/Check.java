package com.fensatia.sdk.internal;

import java.util.List;

/**
 * One entry of the device integrity report IntegrityChecker builds: whether it applies, the name
 * and value it reports, and the name/value pairs of its sub-checks (null when it has none).
 */
public interface Check {
    boolean isApplicable();

    java.lang.String getName();

    java.lang.String getValue();

    List<NameValueImpl> getSubChecks();
}
