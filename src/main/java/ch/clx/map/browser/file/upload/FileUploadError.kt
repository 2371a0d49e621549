package ch.clx.map.browser.file.upload

import ch.app.Tag

/**
 * File upload errors
 *
 */
enum class FileUploadError : Tag {

    /**
     * The file can't be uploaded
     */
    UPLOAD_FAILED,

    /**
     * The file has not been found on the device
     */
    FILE_NOT_FOUND,

    /**
     * The URL is not trusted to upload a file to
     */
    URL_NOT_TRUSTED
}
