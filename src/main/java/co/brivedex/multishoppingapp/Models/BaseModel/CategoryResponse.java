package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of shop/product-groups/search: the group asked for, with its children.
 */
public class CategoryResponse extends ApiResponse<CategoryResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("group")
        private ProductGroup group;

        public ProductGroup getGroup() {
            return group;
        }
    }
}
