package ch.clx.map.browser.file;

import ch.app.Tag;

/**
 * Error tags an attachment download can fail with.
 */
public enum AttachmentDownloadError implements Tag
{
    DOWNLOAD_FAILED,
    // Download failed because attachment data is invalid
    INVALID_ATTACHMENT
}
