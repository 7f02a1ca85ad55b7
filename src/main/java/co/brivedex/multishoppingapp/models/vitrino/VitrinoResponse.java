package co.brivedex.multishoppingapp.models.vitrino;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of application/slideshow (the home slides) and application/slideshow/{id} (the entries of
 * one showcase), both under "sliders".
 */
public class VitrinoResponse extends ApiAnswer {

    @Expose
    @SerializedName("sliders")
    private List<SliderItem> sliders;

    public List<SliderItem> getSliders() {
        return sliders;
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
    }
}
