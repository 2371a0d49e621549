package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

/** FunctionModule hands each request's checked arguments to the runtime that carries it out. */
public class FunctionModuleTest {
    private final List<Object> calls = new ArrayList<>();
    private final FunctionModule module = new FunctionModule(new FunctionRuntime() {
        @Override
        public Object callWithoutArgs() {
            return null;
        }

        @Override
        public Object callWithIdAndTwoStrings(Integer id, String first, String second) {
            calls.addAll(Arrays.asList(id, first, second));
            return "done";
        }

        @Override
        public Object callWithIdAndName(Integer id, String name) {
            calls.addAll(Arrays.asList(id, name));
            return "named";
        }
    });

    @Test
    public void requestArgumentsReachTheRuntime() throws Exception {
        Object[] result = (Object[]) module.invoke(new Vector<>(Arrays.asList(65531, 7, "a", "b")));
        assertEquals("done", result[1]);
        assertEquals("named", module.invoke(new Vector<>(Arrays.asList(65530, 9, "n"))));
        assertEquals(Arrays.asList(7, "a", "b", 9, "n"), calls);
    }
}
