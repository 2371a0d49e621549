/*
 * Supplies a FileDownloader by passing a FileUploader to SecureBrowserModule.provideFileUploader,
 * so the bound type differs from the input type. Each get() resolves the uploader again and calls
 * the static helper with the module stored at construction. No scope is recorded, so nothing is
 * cached.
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
public final class SecureBrowserModuleProvideFileUploaderFactory implements Factory<FileDownloader> {
  public final SecureBrowserModule module;

  public final Provider<FileUploader> fileUploaderProvider;

  public SecureBrowserModuleProvideFileUploaderFactory(SecureBrowserModule module,
      Provider<FileUploader> fileUploaderProvider) {
    this.module = module;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public FileDownloader get() {
    return provideFileUploader(module, fileUploaderProvider.get());
  }

  public static SecureBrowserModuleProvideFileUploaderFactory create(SecureBrowserModule module,
      Provider<FileUploader> fileUploaderProvider) {
    return new SecureBrowserModuleProvideFileUploaderFactory(module, fileUploaderProvider);
  }

  public static FileDownloader provideFileUploader(SecureBrowserModule instance, FileUploader q) {
    // A null result from the module method causes a NullPointerException here, so a null
    // FileDownloader is never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploader(q));
  }
}
