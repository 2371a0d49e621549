/*
 * Binds the activity dialog presenter and launcher to their DialogModel-typed interfaces in the
 * app-wide component. The two provide methods add no scope of their own.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PresenterModule {

    @Provides
    fun providePresenter(presenter: ActivityDialogPresenter<DialogModel>): ActivityDialogContract.DialogPresenter<DialogModel> {
        return presenter
    }

    @Provides
    fun provideDialogDispatcher(activityDialogDispatcher: ActivityDialogLauncher): ViewPresenter<DialogModel> {
        return activityDialogDispatcher
    }
}
