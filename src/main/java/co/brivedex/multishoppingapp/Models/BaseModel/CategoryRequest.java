package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of shop/product-groups/search: the group whose children are wanted (parent_id, 0 = root),
 * how many levels of children (level), or filters on groups and categories (params).
 */
public class CategoryRequest {

    @Expose
    @SerializedName("parent_id")
    private int parent_id;

    @Expose
    @SerializedName("level")
    private int level;

    @Expose
    @SerializedName("params")
    private ProductGroupRequestParams params;

    public CategoryRequest(int parent_id) {
        this.parent_id = parent_id;
    }

    public CategoryRequest(int parent_id, int level) {
        this.parent_id = parent_id;
        this.level = level;
    }

    public CategoryRequest(ProductGroupRequestParams params) {
        this.params = params;
    }

    /**
     * Filters of a group search: on product group ids and on category ids.
     */
    public static class ProductGroupRequestParams {

        @Expose
        @SerializedName("product_groups")
        private Filters product_groups;

        @Expose
        @SerializedName("categories")
        private Filters categories;

        public ProductGroupRequestParams(Filters product_groups, Filters categories) {
            this.product_groups = product_groups;
            this.categories = categories;
        }
    }
}
