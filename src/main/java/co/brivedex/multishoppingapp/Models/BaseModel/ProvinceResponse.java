/*
 * Maps the province list response as an ApiResponse typed with Results. Gson fills its provinces
 * field from the JSON key provinces, and getProvinces returns that list as parsed, null when the
 * key is absent.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of locations/provinces/{country_id}.
 */
public class ProvinceResponse extends ApiResponse<ProvinceResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("provinces")
        private List<ProvinceBase> provinces;

        public List<ProvinceBase> getProvinces() {
            return provinces;
        }
    }
}
