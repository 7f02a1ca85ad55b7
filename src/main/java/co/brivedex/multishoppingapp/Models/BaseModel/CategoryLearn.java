/*
 * Declares the typed payload of the blog categories answer: Gson fills Results.categories from the
 * "categories" array and builds one Category per element from its id, title and image keys, while
 * ApiResponse, parameterized with Results, carries the rest of the answer.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of blog/categories.
 */
public class CategoryLearn extends ApiResponse<CategoryLearn.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        /**
         * Stays null when the answer has no categories key, so check it before iterating.
         */
        @Expose
        @SerializedName("categories")
        private List<Category> categories;

        public List<Category> getCategories() {
            return categories;
        }
    }

    /**
     * One blog category.
     */
    public static class Category {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("image")
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
