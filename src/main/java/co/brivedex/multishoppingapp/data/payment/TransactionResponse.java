package co.brivedex.multishoppingapp.data.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of wallet/transactions: the wallet balance and its transactions.
 */
public class TransactionResponse extends ApiResponse<TransactionResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("balance")
        private int balance;

        @Expose
        @SerializedName("transactions")
        private List<Transaction> transactions;
    }

    /**
     * One wallet transaction; a negative amount is a payment, a positive one a charge.
     */
    public static class Transaction {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("amount")
        private int amount;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("created_at")
        private String created_at;
    }
}
