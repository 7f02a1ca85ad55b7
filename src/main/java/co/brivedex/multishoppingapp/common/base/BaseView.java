package co.brivedex.multishoppingapp.common.base;

/**
 * A screen of the MVP pair. Every presenter hands itself to its view from its constructor.
 */
public interface BaseView<P> {

    void setPresenter(P presenter);
}
