package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A pid PidCache caches under its key, and the store record it is kept in (a new entry's record
 * has no id yet). Its stored form is the key, then the pid, each as ClassRegistry's serializer
 * writes it.
 */
public final class PidEntry implements Streamable {
    private PidKey key;
    private Pid pid;
    private ManagedRecord record = new ManagedRecord(-1, this);

    public PidEntry() {
    }

    public PidEntry(PidKey key, Pid pid) {
        this.key = key;
        this.pid = pid;
    }

    /**
     * An entry read without a key or a pid is invalid.
     */
    public boolean isValid() {
        return key != null && pid != null;
    }

    public PidKey getKey() {
        return key;
    }

    public Pid getPid() {
        return pid;
    }

    public void setPid(Pid pid) {
        this.pid = pid;
    }

    public ManagedRecord getRecord() {
        return record;
    }

    public void setRecord(ManagedRecord record) {
        this.record = record;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        ClassRegistry.registry.write(out, key);
        ClassRegistry.registry.write(out, pid);
    }

    @Override
    public void readFrom(DataInputStream in) throws IOException {
        key = (PidKey) ClassRegistry.registry.read(in);
        pid = (Pid) ClassRegistry.registry.read(in);
    }
}
