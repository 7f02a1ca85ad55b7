/*
 * Describes one filter as a list of integer values plus a type, an optional mode and a checked
 * flag, serialized by Gson under those JSON keys. Three constructors fill different subsets of the
 * fields, and the setters can change any of them later.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Filters {

    @Expose
    @SerializedName("checked")
    private int checked;

    @Expose
    @SerializedName("mode")
    private String mode;


    @Expose
    @SerializedName("type")
    private String type;


    @Expose
    @SerializedName("values")
    private List<Integer> values;

    /**
     * Leaves mode null, so with Gson's default null handling no mode key is written for filters
     * built this way.
     */
    public Filters(List<Integer> values, int checked, String type) {
        this.values = values;
        this.type = type;
        this.checked = checked;
    }

    public Filters(List<Integer> values, int checked, String type, String mode) {
        this.values = values;
        this.type = type;
        this.mode = mode;
        this.checked = checked;
    }


    /**
     * Takes no checked argument and always sets checked to 1.
     */
    public Filters(List<Integer> values, String type, String mode) {
        this.values = values;
        this.type = type;
        this.mode = mode;
        this.checked = 1;
    }

    public int getChecked() {
        return checked;
    }

    public String getMode() {
        return mode;
    }

    public String getType() {
        return type;
    }

    public List<Integer> getValues() {
        return values;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }
}
