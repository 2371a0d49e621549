/*
 * Pairs a Template with a Vector of components that starts empty; the no-argument constructor uses
 * Templates.DEFAULT as the template.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class ComponentList {
    public Template template;
    public Vector components;

    public ComponentList() {
        this(Templates.DEFAULT);
    }

    public ComponentList(Template template) {
        this.components = new Vector();
        this.template = template;
    }
}
