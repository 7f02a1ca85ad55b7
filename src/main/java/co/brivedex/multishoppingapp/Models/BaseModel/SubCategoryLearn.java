package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of blog/posts/search: one page of posts.
 */
public class SubCategoryLearn {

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
        @SerializedName("posts")
        private List<Post> posts;

        @Expose
        @SerializedName("pagination")
        private Pagination pagination;

        public List<Post> getPosts() {
            return posts;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPosts(List<Post> posts) {
            this.posts = posts;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }
}
