package ch.app;

/**
 * Presenter side of a screen contract: it holds at most one view, attached while the screen is
 * shown and detached after.
 */
public interface BasePresenter<T extends Marker> {
    /**
     * The attached view; throws when none is attached.
     */
    T getView();

    /**
     * The attached view, or null.
     */
    T findView();

    void attachView(T view);

    void detachView();
}
