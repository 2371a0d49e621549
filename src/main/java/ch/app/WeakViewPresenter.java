/*
 * Presenter base that holds its view only through a WeakReference. attachView replaces any earlier
 * reference. findView returns null when nothing is attached or the view was collected, and getView
 * throws NoViewAttachedException in those cases. detachView clears the reference and drops it.
 */
package ch.app;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringTable;

import java.lang.ref.WeakReference;

public class WeakViewPresenter<T extends Marker>
implements BasePresenter<T> {
    public WeakReference<T> viewRef;

    @Override
    @NonNull
    public final T getView() {
        T t = this.findView();
        if (t != null) {
            return t;
        }
        // The exception's message comes from the string table through the overridden getMessage,
        // not from a constructor argument.
        throw new NoViewAttachedException();
    }

    @Override
    @CallSuper
    public void detachView() {
        if (this.viewRef != null) {
            this.viewRef.clear();
            this.viewRef = null;
        }
    }

    @Override
    @Nullable
    public T findView() {
        T t;
        WeakReference<T> weakReference = this.viewRef;
        if (weakReference != null) {
            t = weakReference.get();
            return t;
        }
        t = null;
        return t;
    }

    @Override
    @CallSuper
    public void attachView(T t) {
        this.viewRef = new WeakReference<T>(t);
    }

    public static class NoViewAttachedException
            extends IllegalStateException {
        @Override
        public String getMessage() {
            return StringTable.get(160);
        }
    }
}
