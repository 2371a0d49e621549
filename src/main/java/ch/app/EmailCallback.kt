/*
 * Callback interface that receives one Email at a time through onEmail.
 */
package ch.app

interface EmailCallback {
    fun onEmail(email: Email)
}
