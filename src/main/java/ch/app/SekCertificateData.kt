package ch.app

/**
 * id is always the fixed type tag; message and data both return emCertId.
 */
class SekCertificateData(val emCertId: String) : TaskResult {
    companion object {
        private const val TYPE = "FENSATIA"
    }

    override val id: String
        get() = TYPE
    override val message: String
        get() = emCertId
    override val data: Any
        get() = emCertId
}
