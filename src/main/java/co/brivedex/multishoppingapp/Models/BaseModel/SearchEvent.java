package co.brivedex.multishoppingapp.Models.BaseModel;

/**
 * Posted on the event stream by the search screen: the text typed and the search tab shown (0 =
 * markets).
 */
public class SearchEvent {

    private String query;

    private int type;

    public SearchEvent(String query, int type) {
        this.query = query;
        this.type = type;
    }

    public String getQuery() {
        return query;
    }

    public int getType() {
        return type;
    }
}
