package co.brivedex.multishoppingapp.market;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;

import co.brivedex.multishoppingapp.AppTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the market and search tests share: the phone's location, Main, taps on what is shown. */
public abstract class MarketTestBase extends AppTestBase {
    protected static final String SEPID = "Sepid Supermarket";

    /** Grants location and makes (lat, lng) the phone's last known location; a test may push it as an update. */
    protected static Location placeUserAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return location;
    }

    protected static LocationManager locationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    /** Sara at Sepid Supermarket, on Main once Home has loaded. */
    protected static MainActivity mainAtSepid() {
        loginAs("09120000001");
        placeUserAt(35.695, 51.395);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main.getWindow().getDecorView(), "Karaj Market");
        return main;
    }

    protected static void awaitText(View root, String text) {
        try {
            await(() -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + texts(root));
        }
    }
}
