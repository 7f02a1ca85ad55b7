package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of blog/posts/search: the posts of one blog category, page by page.
 */
public class PostSearchRequest {

    @Expose
    @SerializedName("category_id")
    private int category_id;

    @Expose
    @SerializedName("page")
    private int page;

    public PostSearchRequest(int category_id, int page) {
        this.category_id = category_id;
        this.page = page;
    }
}
