/*
 * Maps the region list response as an ApiResponse typed with Results. Gson fills the regions field
 * of Results from the JSON key regions, as a list of RegionBase.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of locations/regions/{city_id}.
 */
public class RegionResponse extends ApiResponse<RegionResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("regions")
        private List<RegionBase> regions;
    }
}
