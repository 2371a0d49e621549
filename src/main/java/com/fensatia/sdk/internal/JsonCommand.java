package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A configuration command for one service: the command text (the configuration hash the handshake
 * reported) and the kind of reply it waits for. Each command gets its own id.
 */
final class JsonCommand implements OutgoingCommand {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    public final String tid;
    public final String command;
    private final ResponseType type;
    private final String id;

    public JsonCommand(String tid, ResponseType type, String command) {
        this.tid = tid;
        this.type = type;
        this.command = command;
        this.id = Long.toString(NEXT_ID.incrementAndGet());
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public ResponseType getType() {
        return this.type;
    }

    @Override
    public String getServiceId() {
        return this.tid;
    }

    @Override
    public String getCommand() {
        return this.command;
    }
}
