package ch.app

/**
 * The application directory under which FileService keeps its files.
 */
interface FileSettings {
    val applicationDirectory: String
}
