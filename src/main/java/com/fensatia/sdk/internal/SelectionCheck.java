/*
 * Package-private single-method check answering whether something is currently selected.
 */
package com.fensatia.sdk.internal;

interface SelectionCheck {
    boolean isSelected();
}
