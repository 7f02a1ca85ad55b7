package co.brivedex.multishoppingapp.data.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of payment/banks: the banks an online payment can go through.
 */
public class BankListResponse extends ApiResponse<BankListResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("banks")
        private List<Bank> banks;

        public List<Bank> getBanks() {
            return banks;
        }
    }

    /**
     * One bank gateway; token is what the payment is sent with.
     */
    public static class Bank {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("logo")
        private String logo;

        @Expose
        @SerializedName("token")
        private String token;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getToken() {
            return token;
        }
    }
}
