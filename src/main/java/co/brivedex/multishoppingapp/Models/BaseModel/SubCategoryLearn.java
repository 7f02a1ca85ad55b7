package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of blog/posts/search: one page of posts.
 */
public class SubCategoryLearn extends ApiResponse<SubCategoryLearn.Results> {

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
    }
}
