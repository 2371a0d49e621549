/*
 * TaskResult whose id is the fixed TYPE constant, with emCertId returned as both message and data.
 */
package ch.app

class SekCertificateData(val emCertId: String) : TaskResult {
    companion object {
        private const val TYPE = "FENSATIA"
    }

    override fun getId(): String = TYPE
    override fun getMessage(): String = emCertId
    override fun getData(): Any = emCertId
}
