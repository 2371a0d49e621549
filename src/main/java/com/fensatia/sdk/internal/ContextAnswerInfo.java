package com.fensatia.sdk.internal;

/**
 * How a context request was answered: type 0 is an answer with signed results, any other type a
 * failure code sent as the answer's status.
 */
public final class ContextAnswerInfo {
    public int type;
}
