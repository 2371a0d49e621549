package com.fensatia.sdk.internal;

import java.util.List;

/**
 * A table whose rows are read under the cipher they were written with (source) and written again
 * under the new one (target); the list names the registered services.
 */
public interface Migration {
    void migrate(DataCipher source, DataCipher target, List<String> serviceIds) throws MigrationException;
}
