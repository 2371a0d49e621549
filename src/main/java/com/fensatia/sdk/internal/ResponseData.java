/*
 * Plain holder for a response: id, type, name, timestamp and duration, two maps of named items
 * with string attributes and a value, and a listener.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

public final class ResponseData {
    public java.lang.String id;
    public java.lang.String type;
    public java.lang.String name;
    public long timestamp;
    public long duration;
    public Map<java.lang.String, Item> items;
    public Map<java.lang.String, Item> extraItems;
    public TDataListener listener;

    public static final class Item {
        public Map<java.lang.String, java.lang.String> attributes;
        public ItemValue value;
    }
}
