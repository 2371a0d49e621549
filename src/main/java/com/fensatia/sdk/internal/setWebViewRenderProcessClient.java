package com.fensatia.sdk.internal;

/**
 * A type the key decoder of InstalledPackageCollector declares a local of and never uses; nothing
 * calls a member of it.
 */
public final class setWebViewRenderProcessClient {
    private setWebViewRenderProcessClient() {
    }
}
