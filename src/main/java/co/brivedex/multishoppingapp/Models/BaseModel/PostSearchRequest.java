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

    public int getCategory_id() {
        return category_id;
    }

    public int getPage() {
        return page;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
