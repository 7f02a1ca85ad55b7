package co.brivedex.multishoppingapp.data.web;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of application/usual/{content}: a page of text content (about, rules...).
 */
public class WebContentResponse extends ApiResponse<WebContentResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("content")
        private String content;
    }
}
