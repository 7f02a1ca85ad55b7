package co.brivedex.multishoppingapp.data.model;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of application/index: the user's wallet.
 */
public class WalletResponse extends ApiResponse<WalletResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("balance")
        private int balance;

        public int getBalance() {
            return balance;
        }
    }
}
