package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/orders/statuses: the order statuses, each a key and its title.
 */
public class Statuses extends ApiResponse<Statuses.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("statuses")
        private List<Status> statuses;
    }

    /**
     * One order status.
     */
    public static class Status {

        @Expose
        @SerializedName("key")
        private String key;

        @Expose
        @SerializedName("title")
        private String title;
    }
}
