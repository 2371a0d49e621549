package com.fensatia.sdk.internal;

/**
 * The outer class of the Record message, which holds the Kind enum (its value map is
 * LiteMessage$Record$Kind$4). No file gives the enum's values.
 */
final class LiteMessage {
    private LiteMessage() {
    }

    static final class Record {
        private Record() {
        }

        enum Kind {
        }
    }
}
