package com.fensatia.sdk.internal

/**
 * The kind of smart message a read/unread status belongs to; its code is the status table's "c".
 */
enum class MessageCategory(private val code: Int) {
    CALL_TO_ACTION(1),
    USER_NOTIFICATION(2);

    fun code(): Int = code

    companion object {
        @JvmStatic
        fun fromType(kind: SyncModels.Kind): MessageCategory = when (kind) {
            SyncModels.Kind.CALL_TO_ACTION -> CALL_TO_ACTION
            SyncModels.Kind.USER_NOTIFICATION -> USER_NOTIFICATION
        }
    }
}
