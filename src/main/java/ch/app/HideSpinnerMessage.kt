/*
 * Empty-result request whose type name is the value of L.a(246), while TAG holds a separate
 * literal.
 */
package ch.app

import app.strings.L

class HideSpinnerMessage : TypedRequest<EmptyResult>(L.a(246)) {
    companion object {
        const val TAG: String = "HideSpinnerMessage"
    }
}
