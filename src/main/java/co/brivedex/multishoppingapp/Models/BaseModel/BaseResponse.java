package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plain answer of the API: success is 1 when the request was done, user_message a text to show.
 * The city list endpoints answer in this form too, with their cities in results
 * (CityListResponse).
 */
public class BaseResponse {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("results")
    private Results results;

    public Results getData() {
        return results;
    }

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public Results getResults() {
        return results;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setResults(Results results) {
        this.results = results;
    }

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

        public void setCities(List<CityBase> cities) {
            this.cities = cities;
        }
    }
}
