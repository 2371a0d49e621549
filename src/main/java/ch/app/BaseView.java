package ch.app;

/**
 * View side of a screen contract, the type a BasePresenter attaches.
 */
public interface BaseView extends Marker {
}
