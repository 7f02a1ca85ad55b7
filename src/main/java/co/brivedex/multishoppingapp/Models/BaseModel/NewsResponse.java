/*
 * Gives the news search answer its payload type: Results, whose items list Gson fills from the
 * JSON items array and leaves null when that key is missing.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of news/search.
 */
public class NewsResponse extends ApiResponse<NewsResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("items")
        private List<NewsResultModel> items;

        public List<NewsResultModel> getItems() {
            return items;
        }
    }
}
