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

        @Expose
        @SerializedName("pagination")
        private Pagination pagination;

        public List<CommentItem> getComments() {
            return comments;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setComments(List<CommentItem> comments) {
            this.comments = comments;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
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

        public User getUser() {
            return user;
        }

        public Comment getComment() {
            return comment;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setComment(Comment comment) {
            this.comment = comment;
        }
    }

    /**
     * A user comment with its average rate and the market's reply (null when none).
     */
    public static class Comment {

        @Expose
        @SerializedName("user_comment")
        private String user_comment;

        @Expose
        @SerializedName("user_comment_time")
        private String user_comment_time;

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

        public void setUser_comment(String user_comment) {
            this.user_comment = user_comment;
        }

        public void setUser_comment_time(String user_comment_time) {
            this.user_comment_time = user_comment_time;
        }

        public void setAverage_rate(double average_rate) {
            this.average_rate = average_rate;
        }

        public void setMarket_comment(String market_comment) {
            this.market_comment = market_comment;
        }

        public void setMarket_comment_time(String market_comment_time) {
            this.market_comment_time = market_comment_time;
        }
    }
}
