/*
 * Gson-mapped side feature: a title and the list of FeatureValues, under feature_title and
 * feature_values. SideFeatures$$Parcelable builds it through the no-argument constructor and these
 * two setters, and a null list and an empty list stay distinct across a parcel round trip.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A side feature of a product with the values the customer can choose from.
 */
public class SideFeatures {

    @Expose
    @SerializedName("feature_title")
    private String feature_title;

    @Expose
    @SerializedName("feature_values")
    private List<FeatureValues> feature_values;

    public String getFeature_title() {
        return feature_title;
    }

    public List<FeatureValues> getFeature_values() {
        return feature_values;
    }

    public void setFeature_title(String feature_title) {
        this.feature_title = feature_title;
    }

    public void setFeature_values(List<FeatureValues> feature_values) {
        this.feature_values = feature_values;
    }
}
