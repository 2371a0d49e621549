/*
 * Declares a registry that lists its entries, processes one entry at a time and sets the order;
 * processing declares the checked exceptions of reflective lookup and invocation.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

 public interface EntryRegistry {
    @NotNull
    List<Entry> getEntries();

    void process(@NotNull Entry entry) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void setOrder(@NotNull EntryOrder reverse);
 }
