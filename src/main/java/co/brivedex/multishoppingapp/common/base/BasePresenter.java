package co.brivedex.multishoppingapp.common.base;

/**
 * Lifecycle calls a screen makes on its presenter. A presenter overrides only the ones it needs;
 * the others do nothing.
 */
public interface BasePresenter {

    /**
     * Starts the presenter's first work.
     */
    default void start() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    /**
     * Drops the presenter's running requests.
     */
    default void dispose() {
    }

    default void unsubscribe() {
    }

    default void clearDisposables() {
    }

    /**
     * Releases the view when the screen goes away.
     */
    default void detach() {
    }

    default void onDestroy() {
    }
}
