package co.brivedex.multishoppingapp.models.vitrino;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of application/slideshow (the home slides) and application/slideshow/{id} (the entries of
 * one showcase), both under "sliders"; getItems() is the showcase callers' name for the same list.
 */
public class VitrinoResponse {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("sliders")
    private List<SliderItem> sliders;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public List<SliderItem> getSliders() {
        return sliders;
    }

    public List<SliderItem> getItems() {
        return sliders;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setSliders(List<SliderItem> sliders) {
        this.sliders = sliders;
    }

    /**
     * One slide or showcase entry; url is the page it opens.
     */
    public static class SliderItem {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("image")
        private String image;

        @Expose
        @SerializedName("url")
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
