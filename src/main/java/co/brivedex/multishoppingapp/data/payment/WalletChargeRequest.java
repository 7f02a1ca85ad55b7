package co.brivedex.multishoppingapp.data.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of payment/wallet/charge: the amount to add and the bank token.
 */
public class WalletChargeRequest {

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("token")
    private String token;

    public WalletChargeRequest(String amount, String token) {
        this.amount = amount;
        this.token = token;
    }
}
