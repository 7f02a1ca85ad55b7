/*
 * Holds one market as Gson parses it from the server's JSON. Each field is bound to the JSON key
 * named in its SerializedName annotation and marked Expose, so a Gson that requires that
 * annotation still reads it. The getters and setters only copy values in and out.
 * Markets$$Parcelable uses them to write each field to a Parcel and rebuild it, and Order and
 * Products hold a Markets as a nested object. A field added here travels through a Parcel only if
 * Markets$$Parcelable writes and reads it at the same position.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A market (shop). is_favorite is 1 for a market the user follows; is_open tells an open market
 * from a closed one; the *_pay flags are 1 for the payment types the market accepts; distance is
 * in km and distance_from in metres from the point searched around.
 */
public class Markets {

    /**
     * A key absent from the JSON leaves its field at the Java default: 0 for numbers, false for
     * is_open, and null for the strings, images and timeline.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("brief_description")
    private String brief_description;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("telegram")
    private String telegram;

    @Expose
    @SerializedName("instagram")
    private String instagram;

    @Expose
    @SerializedName("website")
    private String website;

    /**
     * Coordinates held as plain doubles; a market whose JSON lacks them sits at 0,0.
     */
    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lng")
    private double lng;

    /**
     * distance is a double and distance_from an int, so the two keep different precision; both are
     * copied as given, with no conversion here.
     */
    @Expose
    @SerializedName("distance")
    private double distance;

    @Expose
    @SerializedName("distance_from")
    private int distance_from;

    @Expose
    @SerializedName("score")
    private int score;

    @Expose
    @SerializedName("followers_count")
    private int followers_count;

    @Expose
    @SerializedName("products_count")
    private int products_count;

    /**
     * Flags are held as int, not boolean, so the JSON must give numbers for them. The class
     * comment names 1 as the set value, and nothing here checks the range.
     */
    @Expose
    @SerializedName("is_favorite")
    private int is_favorite;

    /**
     * The only boolean flag; Markets$$Parcelable writes it as the int 1 or 0.
     */
    @Expose
    @SerializedName("is_open")
    private boolean is_open;

    @Expose
    @SerializedName("have_delivery")
    private int have_delivery;

    /**
     * A whole-number percent; no range is enforced here.
     */
    @Expose
    @SerializedName("customer_discount_percent")
    private int customer_discount_percent;

    @Expose
    @SerializedName("capacity")
    private int capacity;

    @Expose
    @SerializedName("service_area")
    private String service_area;

    /**
     * Null when the JSON has no images key; the parcel keeps null apart from an empty list.
     */
    @Expose
    @SerializedName("images")
    private List<Images> images;

    /**
     * A nested object parsed from the timeline key and parcelled through its own wrapper.
     */
    @Expose
    @SerializedName("timeline")
    private Timeline timeline;

    /**
     * The four payment flags are separate ints, so a market may have several of them set at once.
     */
    @Expose
    @SerializedName("online_pay")
    private int online_pay;

    @Expose
    @SerializedName("local_pay")
    private int local_pay;

    @Expose
    @SerializedName("wallet_pay")
    private int wallet_pay;

    @Expose
    @SerializedName("credit_pay")
    private int credit_pay;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getCover() {
        return cover;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getWebsite() {
        return website;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getDistance() {
        return distance;
    }

    public int getDistance_from() {
        return distance_from;
    }

    public int getScore() {
        return score;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getProducts_count() {
        return products_count;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    /**
     * Named getIs_open, and Markets$$Parcelable calls it by that name.
     */
    public boolean getIs_open() {
        return is_open;
    }

    public int getHave_delivery() {
        return have_delivery;
    }

    public int getCustomer_discount_percent() {
        return customer_discount_percent;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getService_area() {
        return service_area;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * market.
     */
    public List<Images> getImages() {
        return images;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public int getOnline_pay() {
        return online_pay;
    }

    public int getLocal_pay() {
        return local_pay;
    }

    public int getWallet_pay() {
        return wallet_pay;
    }

    public int getCredit_pay() {
        return credit_pay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistance_from(int distance_from) {
        this.distance_from = distance_from;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public void setProducts_count(int products_count) {
        this.products_count = products_count;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public void setHave_delivery(int have_delivery) {
        this.have_delivery = have_delivery;
    }

    public void setCustomer_discount_percent(int customer_discount_percent) {
        this.customer_discount_percent = customer_discount_percent;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    /**
     * Keeps the given list reference; when a parcel is read it receives a fresh ArrayList or null.
     */
    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public void setOnline_pay(int online_pay) {
        this.online_pay = online_pay;
    }

    public void setLocal_pay(int local_pay) {
        this.local_pay = local_pay;
    }

    public void setWallet_pay(int wallet_pay) {
        this.wallet_pay = wallet_pay;
    }

    public void setCredit_pay(int credit_pay) {
        this.credit_pay = credit_pay;
    }
}
