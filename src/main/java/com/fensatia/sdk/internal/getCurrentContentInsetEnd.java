package com.fensatia.sdk.internal;

/** The source a ProxyWrapper resolves its value from. */
public interface getCurrentContentInsetEnd {
}
