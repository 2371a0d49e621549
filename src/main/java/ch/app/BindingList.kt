/*
 * Message carrying an array of binding strings, built on MessageBase.
 */
package ch.app

class BindingList(val bindings: Array<String>) : MessageBase()
