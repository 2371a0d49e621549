package com.fensatia.sdk.internal;

/**
 * A node linked to its parent. Callers link through dispatch: args[0] gets args[1] as its parent
 * and is returned.
 */
public abstract class Node {
    public Node parent;

    public abstract void link();

    public static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int salt) {
        Node node = (Node) args[0];
        node.parent = (Node) args[1];
        return node;
    }
}
