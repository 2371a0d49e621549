/*
 * Hilt module in the singleton component that binds the camera implementations to the interfaces
 * other code injects, and adds the camera message handler to the browser plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class CameraModule {

    /**
     * Multibound into the BrowserPlugin set, so this handler is built whenever that set is
     * injected.
     */
    @Provides
    @IntoSet
    fun provideCameraPlugin(cameraPlugin: CameraMessageHandler): BrowserPlugin = cameraPlugin


    @Provides
    fun provideCameraService(cameraService: ImageDataProvider): StateSource = cameraService

    @Provides
    fun provideImageHandler(imageHandler: ImageCaptureHandler): DeeplinkProvider = imageHandler

    @Provides
    fun provideImageRotationReader(imageRotationReader: ExifOrientationReader): ImageRotationReader = imageRotationReader
}
