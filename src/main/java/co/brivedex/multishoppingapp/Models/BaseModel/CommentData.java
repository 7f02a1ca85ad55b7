/*
 * Types the market comments answer: Results holds the comment list and the Pagination for the
 * page, each CommentItem pairs a User with a Comment, and Comment carries the user's text, time
 * and average rate alongside the market's reply and its time. Gson fills all of it from the JSON
 * keys named in the annotations; absent keys leave null objects and 0 for the rate.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/markets/{market}/comments: one page of comments on a market.
 */
public class CommentData extends ApiResponse<CommentData.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("comments")
        private List<CommentItem> comments;

        /**
         * Null when the answer carries no pagination key.
         */
        @Expose
        @SerializedName("pagination")
        private Pagination pagination;

        public List<CommentItem> getComments() {
            return comments;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }

    /**
     * One comment with the user who wrote it.
     */
    public static class CommentItem {

        @Expose
        @SerializedName("user")
        private User user;

        @Expose
        @SerializedName("comment")
        private Comment comment;

        /**
         * Either part can be null if its key is missing, so check both before binding.
         */
        public User getUser() {
            return user;
        }

        public Comment getComment() {
            return comment;
        }
    }

    /**
     * A user comment with its average rate and the market's reply (null when none).
     */
    public static class Comment {

        @Expose
        @SerializedName("user_comment")
        private String user_comment;

        /**
         * Times stay as the strings the server sends; nothing here parses them.
         */
        @Expose
        @SerializedName("user_comment_time")
        private String user_comment_time;

        /**
         * A double, so fractional averages such as 3.5 keep their half.
         */
        @Expose
        @SerializedName("average_rate")
        private double average_rate;

        @Expose
        @SerializedName("market_comment")
        private String market_comment;

        @Expose
        @SerializedName("market_comment_time")
        private String market_comment_time;

        public String getUser_comment() {
            return user_comment;
        }

        public String getUser_comment_time() {
            return user_comment_time;
        }

        public double getAverage_rate() {
            return average_rate;
        }

        public String getMarket_comment() {
            return market_comment;
        }

        public String getMarket_comment_time() {
            return market_comment_time;
        }
    }
}
