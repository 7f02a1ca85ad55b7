/*
 * Types the countries answer: Gson reads the "countries" array into Country objects in Results,
 * wrapped by ApiResponse.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of locations/countries.
 */
public class CountryListResponse extends ApiResponse<CountryListResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("countries")
        private List<Country> countries;

        /**
         * Null rather than empty if the key is missing.
         */
        public List<Country> getCountries() {
            return countries;
        }
    }
}
