package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of blog/categories.
 */
public class CategoryLearn {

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
        @SerializedName("categories")
        private List<Category> categories;

        public List<Category> getCategories() {
            return categories;
        }

        public void setCategories(List<Category> categories) {
            this.categories = categories;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
