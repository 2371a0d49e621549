/*
 * Extends Resolver with six resolve methods, each returning Object, that take a request,
 * connection context, target or nothing.
 */
package com.fensatia.sdk.internal;

public interface AmbientResolver extends Resolver {
    Object resolveRequest(ResolveRequest request);

    Object resolveConnection(ConnectionContext connectionContext);

    Object resolveCurrent();

    Object resolveDefault();

    Object resolveNext();

    Object resolveTarget(ResolveTarget target);
}
