package com.fensatia.sdk.internal;

/** The HTTP engine an AuthSession is started with. */
public interface HttpEngine {
}
