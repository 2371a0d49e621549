/*
 * Defines the five fixed block layouts and looks one up by its integer id. Each layout pairs an id
 * with a chunk count and a selection group, and every chunk is 32 bytes.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public final class BlockParams {

    public static final BlockParams ID_5 = new BlockParams(5, 5, SelectionTable.GROUP_2_1);
    public static final BlockParams ID_6 = new BlockParams(6, 10, SelectionTable.GROUP_2_1);
    public static final BlockParams ID_7 = new BlockParams(7, 15, SelectionTable.GROUP_2_1);
    public static final BlockParams ID_8 = new BlockParams(8, 20, SelectionTable.GROUP_2_1);
    public static final BlockParams ID_9 = new BlockParams(9, 25, SelectionTable.GROUP_2_1);

    /**
     * Filled after the five constants because static fields initialize in declaration order. Its
     * keys are autoboxed Integer ids, so the boxed int in fromId matches them.
     */
    private static Map<java.lang.Object, BlockParams> BY_ID = new HashMap<java.lang.Object, BlockParams>() {
        {
            put(idOf(ID_5), ID_5);
            put(idOf(ID_6), ID_6);
            put(idOf(ID_7), ID_7);
            put(idOf(ID_8), ID_8);
            put(idOf(ID_9), ID_9);
        }
    };

    public final int id;
    public final int size;
    public final int count;
    public final ObjectIdentifier selection;

    private BlockParams(int id, int count, ObjectIdentifier directiveConfig) {
        this.id = id;
        this.size = 32;
        this.count = count;
        this.selection = directiveConfig;
    }

    public static int idOf(BlockParams params) {
        return params.id;
    }

    public static BlockParams fromId(int id) {
        // Returns null for any id other than 5 through 9.
        return BY_ID.get(id);
    }

}
