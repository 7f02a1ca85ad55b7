package co.brivedex.multishoppingapp.Models.BaseModel;

/**
 * Posted on the event stream by a search tab while it loads (true) and when it is done (false).
 */
public class LoadingEvent {

    private boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
