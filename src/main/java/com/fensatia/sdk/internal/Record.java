/*
 * Plain mutable holder of record fields, with no logic or validation.
 */
package com.fensatia.sdk.internal;

public final class Record {
    public String name, description, pushMessage, id, url, icon, category, title, subtitle, key, value, tag, label;
    public Long createdAt;
    public boolean visible, enabled;
}
