/*
 * Dagger factory that turns a FileService from dataProvider into the FileStorage returned by
 * FileModule.provideFileService. get() resolves the provider each time and delegates to the static
 * provideService.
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
public final class DataServiceFactory implements Factory<FileStorage> {
  public final FileModule module;

  public final Provider<FileService> dataProvider;

  public DataServiceFactory(FileModule module, Provider<FileService> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public FileStorage get() {
    return provideService(module, dataProvider.get());
  }

  public static DataServiceFactory create(FileModule module,
      Provider<FileService> dataProvider) {
    return new DataServiceFactory(module, dataProvider);
  }

  public static FileStorage provideService(FileModule module, FileService data) {
    // A null from the module method is rejected here with NullPointerException rather than handed
    // on to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideFileService(data));
  }
}
