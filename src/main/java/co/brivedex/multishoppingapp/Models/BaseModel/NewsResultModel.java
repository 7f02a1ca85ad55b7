/*
 * Holds one news entry as Gson reads it: a numeric id plus title, image, full content,
 * introductory text, slug and published_at, all kept as text. It has plain getters and setters,
 * and NewsResultModel$$Parcelable writes and reads all seven fields through these accessors in a
 * fixed order, so a field added here is lost when passed through a Parcel unless that wrapper also
 * handles it. published_at is kept as the raw string with no date parsing.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsResultModel {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("introductory")
    private String introductory;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("published_at")
    private String published_at;


    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroductory() {
        return introductory;
    }

    public String getPublished_at() {
        return published_at;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroductory(String introductory) {
        this.introductory = introductory;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
