/*
 * Represents a product category node as Gson reads it: name, id, text and image fields, counts,
 * its products, a parent group and two lists of child groups. Because parent and the child lists
 * hold other ProductGroup objects, instances can form a graph with back references, and
 * ProductGroup$$Parcelable carries these links with identity keys so each group is sent once. The
 * isSelected flag is local state kept next to the JSON data.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductGroup {


    @Expose
    @SerializedName("images")
    private List<Images> images;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("direct_products_count")
    private int direct_products_count;

    @Expose
    @SerializedName("direct_children_count")
    private int direct_children_count;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Held apart from children; the JSON supplies both lists, and nothing in this class keeps them
     * in step.
     */
    @Expose
    @SerializedName("all_children")
    private List<ProductGroup> all_children;

    @Expose
    @SerializedName("products")
    private List<Products> products;

    @Expose
    @SerializedName("cover")
    private String cover;

    /**
     * Points to another ProductGroup, so a parent whose children list holds this object forms a
     * cycle, and a plain recursive walk over both links would not end.
     */
    @Expose
    @SerializedName("parent")
    private ProductGroup parent;

    @Expose
    @SerializedName("children")
    private List<ProductGroup> children;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("markets_count")
    private int markets_count;
    private boolean isSelected=false;

    public List<ProductGroup> getAll_children() {
        return all_children;
    }

    public List<ProductGroup> getChildren() {
        return children;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getDirect_children_count() {
        return direct_children_count;
    }

    public int getDirect_products_count() {
        return direct_products_count;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public List<Images> getImages() {
        return images;
    }

    public int getMarkets_count() {
        return markets_count;
    }

    public String getName() {
        return name;
    }

    public ProductGroup getParent() {
        return parent;
    }

    public List<Products> getProducts() {
        return products;
    }

    public void setAll_children(List<ProductGroup> all_children) {
        this.all_children = all_children;
    }

    public void setChildren(List<ProductGroup> children) {
        this.children = children;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirect_children_count(int direct_children_count) {
        this.direct_children_count = direct_children_count;
    }

    public void setDirect_products_count(int direct_products_count) {
        this.direct_products_count = direct_products_count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setMarkets_count(int markets_count) {
        this.markets_count = markets_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(ProductGroup parent) {
        this.parent = parent;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
