/*
 * Dagger factory that gets a FileDownloadCallback from SecureBrowserModule.provideFileDownloader,
 * feeding it a FileDownloader2 taken from a provider. get resolves the downloader and calls
 * provideFileDownloadCallback, while the constructor and create only store the module and the
 * provider. No scope is declared, so each get runs the module method again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileDownloadCallbackFactory implements Factory<FileDownloadCallback> {
    public final SecureBrowserModule secureBrowserModule;

    public final Provider<FileDownloader2> fileDownloaderProvider;

    public FileDownloadCallbackFactory(SecureBrowserModule secureBrowserModule, Provider<FileDownloader2> fileDownloaderProvider) {
        this.secureBrowserModule = secureBrowserModule;
        this.fileDownloaderProvider = fileDownloaderProvider;
    }

    public static FileDownloadCallbackFactory create(SecureBrowserModule secureBrowserModule, Provider<FileDownloader2> fileDownloaderProvider) {
        return new FileDownloadCallbackFactory(secureBrowserModule, fileDownloaderProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null, rather than passing null on
     * to the injection site.
     */
    public static FileDownloadCallback provideFileDownloadCallback(SecureBrowserModule secureBrowserModule, FileDownloader2 fileDownloader) {
        return Preconditions.checkNotNullFromProvides(secureBrowserModule.provideFileDownloader(fileDownloader));
    }

    @Override
    public FileDownloadCallback get() {
        return provideFileDownloadCallback(this.secureBrowserModule, this.fileDownloaderProvider.get());
    }
}
