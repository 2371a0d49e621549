/*
 * Returns ScrollbarHint when the given gate is at least the fixed smoothScrollGate, otherwise
 * NoScrollbar.
 */
package com.fensatia.sdk.internal

import app.strings.L

class ScrollbarPolicy {
    companion object {
        private val smoothScrollGate = FeatureGate(L.a(1166))

        @JvmStatic
        fun resolve(gate: FeatureGate): ScrollbarMode =
            if (gate.isAtLeast(smoothScrollGate)) ScrollbarHint() else NoScrollbar()
    }
}
