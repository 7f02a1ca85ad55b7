package co.brivedex.multishoppingapp.Models.BaseModel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One row of the local cart (Room table "cart", keyed by the product id in column "id") and of an
 * order request: a product id, its count and the side features chosen.
 */
@Entity(tableName = "cart")
public class CartRow {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @Expose
    @SerializedName("product_id")
    private int product_id;

    @Expose
    @SerializedName("count")
    private double count;

    @TypeConverters(SideFeaturesConverter.class)
    @Expose
    @SerializedName("side_features")
    private List<SideFeatures> side_features;

    public CartRow() {
    }

    @Ignore
    public CartRow(int product_id, double count, List<SideFeatures> side_features) {
        this.product_id = product_id;
        this.count = count;
        this.side_features = side_features;
    }

    public int getProduct_id() {
        return product_id;
    }

    public double getCount() {
        return count;
    }

    public List<SideFeatures> getSide_features() {
        return side_features;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setSide_features(List<SideFeatures> side_features) {
        this.side_features = side_features;
    }

    /**
     * Stores the side features of a cart row in one text column, as JSON.
     */
    public static class SideFeaturesConverter {

        @TypeConverter
        public static String fromList(List<SideFeatures> sideFeatures) {
            return new Gson().toJson(sideFeatures);
        }

        @TypeConverter
        public static List<SideFeatures> toList(String json) {
            return new Gson().fromJson(json, new TypeToken<List<SideFeatures>>() {
            }.getType());
        }
    }
}
