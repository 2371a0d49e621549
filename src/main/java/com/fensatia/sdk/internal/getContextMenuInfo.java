package com.fensatia.sdk.internal;

/** The information a ProxyWrapper resolves its value with. */
public interface getContextMenuInfo {
}
