package ch.app

/**
 * Holds the offline page factory an app set in place of the default one.
 */
interface OfflineDialogFactoryHolder {
    /**
     * Null while the default factory is used.
     */
    fun getCustomFactory(): ConfirmCallback?
}
