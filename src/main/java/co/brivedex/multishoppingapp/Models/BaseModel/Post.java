/*
 * Holds one post as Gson parses it from JSON. Only getters exist, and PostDetail.Results carries a
 * single Post under the post key.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A blog (learning) post.
 */
public class Post {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * The raw string from the server; no formatting is applied here.
     */
    @Expose
    @SerializedName("content")
    private String content;

    /**
     * Stays a string; no date parsing here.
     */
    @Expose
    @SerializedName("created_at")
    private String created_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
