package com.fensatia.sdk.internal;

/** A query whose answer is a choice; fetch asks it. */
public interface ChoiceQuery {
    java.lang.Object fetch() throws Exception;
}
