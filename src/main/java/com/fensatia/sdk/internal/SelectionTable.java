/*
 * Defines a fixed tree of object identifiers as constants, rooted at a value read from the string
 * table. Each child is built from its parent constant and a decimal suffix string, forming three
 * groups under the root: group 2 with children 1 to 20, group 1 with three blocks of eight
 * children (1 to 8, 21 to 28, 41 to 48), and group 3 with children 1 to 16. Interface fields are
 * implicitly public, static and final, so every constant is created once when the interface
 * initializes and is shared by all users.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public interface SelectionTable {
    /**
     * Every other constant derives from ROOT, so it must stay the first declaration; static fields
     * initialize in textual order.
     */
    ObjectIdentifier ROOT = new ObjectIdentifier(StringTable.get(595));
    /**
     * Any new child must be declared below its parent, or its initializer would reference a field
     * declared later.
     */
    ObjectIdentifier GROUP_2 = new ObjectIdentifier(ROOT, "2");
    ObjectIdentifier GROUP_1 = new ObjectIdentifier(ROOT, "1");

    /**
     * Twenty consecutive children of GROUP_2, suffixes 1 through 20 with no gaps.
     */
    ObjectIdentifier GROUP_2_1 = new ObjectIdentifier(GROUP_2, "1");
    ObjectIdentifier GROUP_2_2 = new ObjectIdentifier(GROUP_2, "2");
    ObjectIdentifier GROUP_2_3 = new ObjectIdentifier(GROUP_2, "3");
    ObjectIdentifier GROUP_2_4 = new ObjectIdentifier(GROUP_2, "4");
    ObjectIdentifier GROUP_2_5 = new ObjectIdentifier(GROUP_2, "5");
    ObjectIdentifier GROUP_2_6 = new ObjectIdentifier(GROUP_2, "6");
    ObjectIdentifier GROUP_2_7 = new ObjectIdentifier(GROUP_2, "7");
    ObjectIdentifier GROUP_2_8 = new ObjectIdentifier(GROUP_2, "8");
    ObjectIdentifier GROUP_2_9 = new ObjectIdentifier(GROUP_2, "9");
    ObjectIdentifier GROUP_2_10 = new ObjectIdentifier(GROUP_2, "10");
    ObjectIdentifier GROUP_2_11 = new ObjectIdentifier(GROUP_2, "11");
    ObjectIdentifier GROUP_2_12 = new ObjectIdentifier(GROUP_2, "12");
    ObjectIdentifier GROUP_2_13 = new ObjectIdentifier(GROUP_2, "13");
    ObjectIdentifier GROUP_2_14 = new ObjectIdentifier(GROUP_2, "14");
    ObjectIdentifier GROUP_2_15 = new ObjectIdentifier(GROUP_2, "15");
    ObjectIdentifier GROUP_2_16 = new ObjectIdentifier(GROUP_2, "16");
    ObjectIdentifier GROUP_2_17 = new ObjectIdentifier(GROUP_2, "17");
    ObjectIdentifier GROUP_2_18 = new ObjectIdentifier(GROUP_2, "18");
    ObjectIdentifier GROUP_2_19 = new ObjectIdentifier(GROUP_2, "19");
    ObjectIdentifier GROUP_2_20 = new ObjectIdentifier(GROUP_2, "20");

    /**
     * First block of eight under GROUP_1, suffixes 1 through 8.
     */
    ObjectIdentifier GROUP_1_1 = new ObjectIdentifier(GROUP_1, "1");
    ObjectIdentifier GROUP_1_2 = new ObjectIdentifier(GROUP_1, "2");
    ObjectIdentifier GROUP_1_3 = new ObjectIdentifier(GROUP_1, "3");
    ObjectIdentifier GROUP_1_4 = new ObjectIdentifier(GROUP_1, "4");
    ObjectIdentifier GROUP_1_5 = new ObjectIdentifier(GROUP_1, "5");
    ObjectIdentifier GROUP_1_6 = new ObjectIdentifier(GROUP_1, "6");
    ObjectIdentifier GROUP_1_7 = new ObjectIdentifier(GROUP_1, "7");
    ObjectIdentifier GROUP_1_8 = new ObjectIdentifier(GROUP_1, "8");

    /**
     * Numbering jumps from 8 to 21; suffixes 9 to 20 have no constant under GROUP_1.
     */
    ObjectIdentifier GROUP_1_21 = new ObjectIdentifier(GROUP_1, "21");
    ObjectIdentifier GROUP_1_22 = new ObjectIdentifier(GROUP_1, "22");
    ObjectIdentifier GROUP_1_23 = new ObjectIdentifier(GROUP_1, "23");
    ObjectIdentifier GROUP_1_24 = new ObjectIdentifier(GROUP_1, "24");
    ObjectIdentifier GROUP_1_25 = new ObjectIdentifier(GROUP_1, "25");
    ObjectIdentifier GROUP_1_26 = new ObjectIdentifier(GROUP_1, "26");
    ObjectIdentifier GROUP_1_27 = new ObjectIdentifier(GROUP_1, "27");
    ObjectIdentifier GROUP_1_28 = new ObjectIdentifier(GROUP_1, "28");

    /**
     * Third block of eight under GROUP_1, starting at 41; suffixes 29 to 40 are not defined.
     */
    ObjectIdentifier GROUP_1_41 = new ObjectIdentifier(GROUP_1, "41");
    ObjectIdentifier GROUP_1_42 = new ObjectIdentifier(GROUP_1, "42");
    ObjectIdentifier GROUP_1_43 = new ObjectIdentifier(GROUP_1, "43");
    ObjectIdentifier GROUP_1_44 = new ObjectIdentifier(GROUP_1, "44");
    ObjectIdentifier GROUP_1_45 = new ObjectIdentifier(GROUP_1, "45");
    ObjectIdentifier GROUP_1_46 = new ObjectIdentifier(GROUP_1, "46");
    ObjectIdentifier GROUP_1_47 = new ObjectIdentifier(GROUP_1, "47");
    ObjectIdentifier GROUP_1_48 = new ObjectIdentifier(GROUP_1, "48");

    ObjectIdentifier GROUP_3 = new ObjectIdentifier(ROOT, "3");
    /**
     * The alias holds the same reference as GROUP_3, not a copy, so children built from it have
     * GROUP_3 as their parent.
     */
    ObjectIdentifier GROUP_3_ALIAS = GROUP_3;

    /**
     * Sixteen children of group 3, suffixes 1 through 16.
     */
    ObjectIdentifier GROUP_3_1 = new ObjectIdentifier(GROUP_3_ALIAS, "1");
    ObjectIdentifier GROUP_3_2 = new ObjectIdentifier(GROUP_3_ALIAS, "2");
    ObjectIdentifier GROUP_3_3 = new ObjectIdentifier(GROUP_3_ALIAS, "3");
    ObjectIdentifier GROUP_3_4 = new ObjectIdentifier(GROUP_3_ALIAS, "4");
    ObjectIdentifier GROUP_3_5 = new ObjectIdentifier(GROUP_3_ALIAS, "5");
    ObjectIdentifier GROUP_3_6 = new ObjectIdentifier(GROUP_3_ALIAS, "6");
    ObjectIdentifier GROUP_3_7 = new ObjectIdentifier(GROUP_3_ALIAS, "7");
    ObjectIdentifier GROUP_3_8 = new ObjectIdentifier(GROUP_3_ALIAS, "8");
    ObjectIdentifier GROUP_3_9 = new ObjectIdentifier(GROUP_3_ALIAS, "9");
    ObjectIdentifier GROUP_3_10 = new ObjectIdentifier(GROUP_3_ALIAS, "10");
    ObjectIdentifier GROUP_3_11 = new ObjectIdentifier(GROUP_3_ALIAS, "11");
    ObjectIdentifier GROUP_3_12 = new ObjectIdentifier(GROUP_3_ALIAS, "12");
    ObjectIdentifier GROUP_3_13 = new ObjectIdentifier(GROUP_3_ALIAS, "13");
    ObjectIdentifier GROUP_3_14 = new ObjectIdentifier(GROUP_3_ALIAS, "14");
    ObjectIdentifier GROUP_3_15 = new ObjectIdentifier(GROUP_3_ALIAS, "15");
    ObjectIdentifier GROUP_3_16 = new ObjectIdentifier(GROUP_3_ALIAS, "16");
}
