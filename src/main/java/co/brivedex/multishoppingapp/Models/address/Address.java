package co.brivedex.multishoppingapp.Models.address;

import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of users/addresses and users/addresses/save: the user's addresses.
 */
public class Address {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("results")
    private Results results;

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
        @SerializedName("address")
        private List<AddressBase> address;

        public List<AddressBase> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBase> address) {
            this.address = address;
        }
    }
}
