package co.brivedex.multishoppingapp.map;

import com.google.android.gms.maps.model.LatLng;

/**
 * One shop shown as a marker on the map screen: the shop's id, its title and where it stands.
 */
public class ShopMarker {
    private final int id;
    private final String title;
    private final LatLng position;

    public ShopMarker(int id, String title, LatLng position) {
        this.id = id;
        this.title = title;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
