package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of a list response: last_page is the number of the last page.
 */
public class Pagination {

    @Expose
    @SerializedName("last_page")
    private int last_page;

    public int getLast_page() {
        return last_page;
    }
}
