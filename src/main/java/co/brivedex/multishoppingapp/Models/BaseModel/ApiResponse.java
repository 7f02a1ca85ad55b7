package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the API's answers with a payload: results, of the type T each answer names (a few answers carry it
 * under "data").
 */
public class ApiResponse<T> extends ApiAnswer {

    @Expose
    @SerializedName(value = "results", alternate = "data")
    private T results;

    public T getResults() {
        return results;
    }

    public void setResults(T results) {
        this.results = results;
    }
}
