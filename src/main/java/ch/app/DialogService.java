package ch.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Builds and shows dialogs and toasts. The show methods are declared to return
 * non-null promises.
 */
public interface DialogService {
    AlertDialog createDialog(@NonNull Context context, @NonNull DialogInfo dialogInfo);

    @NonNull
    ChainablePromise<DefaultEvent> showAlert(@NonNull String title, @NonNull String message);

    @NonNull
    ChainablePromise<SuccessResult> showConfirmation(@NonNull String title, @NonNull String message);

    @NonNull
    ChainablePromise<ToastResult> showToast(@NonNull String message, @NonNull Integer duration);
}
