package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plain answer of the API: success is 1 when the request was done, user_message a text to show.
 * The city list endpoints answer in this form too, with their cities in results
 * (CityListResponse).
 */
public class BaseResponse extends ApiResponse<BaseResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("cities")
        private List<CityBase> cities;

        public List<CityBase> getCities() {
            return cities;
        }
    }
}
