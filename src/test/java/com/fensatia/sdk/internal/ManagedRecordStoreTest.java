package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** writeAll replaces a store, and creates one that does not exist yet. */
public class ManagedRecordStoreTest {
    @Test
    public void writeAllCreatesAMissingStore() throws Exception {
        List<byte[]> added = new ArrayList<>();
        RecordStoreSession session = (RecordStoreSession) Proxy.newProxyInstance(RecordStoreSession.class.getClassLoader(),
                new Class<?>[]{RecordStoreSession.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "addRecord":
                            added.add((byte[]) args[0]);
                            return added.size();
                        case "nextRecordId":
                            return added.size() + 1;
                        default:
                            return null;
                    }
                });
        RecordStoreConfig config = new RecordStoreConfig();
        config.variantName = "pids";
        config.suffix = "";
        config.backend = new RecordStoreBackend() {
            @Override
            public RecordStoreSession open(String name) {
                return session;
            }

            @Override
            public void delete(String name) throws StoreNotFoundException {
                throw new StoreNotFoundException();
            }
        };
        new ManagedRecordStore(config).writeAll(new ManagedRecord[]{new ManagedRecord(3, new ByteBlob(new byte[]{1, 2}))});
        assertEquals(1, added.size());
    }
}
