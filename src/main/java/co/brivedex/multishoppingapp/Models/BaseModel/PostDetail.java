/*
 * Gives the post-detail answer its payload type: Results holds one Post from the JSON post key,
 * null when that key is missing.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of blog/posts/get.
 */
public class PostDetail extends ApiResponse<PostDetail.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("post")
        private Post post;

        public Post getPost() {
            return post;
        }
    }
}
