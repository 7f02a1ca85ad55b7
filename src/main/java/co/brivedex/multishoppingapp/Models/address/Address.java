/*
 * Gson fills Address.Results from the results object, turning each element of its address array
 * into an AddressBase.
 */
package co.brivedex.multishoppingapp.Models.address;

import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of users/addresses and users/addresses/save: the user's addresses.
 */
public class Address extends ApiResponse<Address.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        /**
         * Gson leaves this null when the key is absent; an empty JSON array gives an empty list.
         */
        @Expose
        @SerializedName("address")
        private List<AddressBase> address;

        public List<AddressBase> getAddress() {
            return address;
        }
    }
}
