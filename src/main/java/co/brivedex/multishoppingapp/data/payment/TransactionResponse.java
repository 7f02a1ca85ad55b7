package co.brivedex.multishoppingapp.data.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of wallet/transactions: the wallet balance and its transactions.
 */
public class TransactionResponse {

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
        @SerializedName("balance")
        private int balance;

        @Expose
        @SerializedName("transactions")
        private List<Transaction> transactions;

        public int getBalance() {
            return balance;
        }

        public List<Transaction> getTransactions() {
            return transactions;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setTransactions(List<Transaction> transactions) {
            this.transactions = transactions;
        }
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

        public int getId() {
            return id;
        }

        public int getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
