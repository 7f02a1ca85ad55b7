/*
 * Shows a map and a list of markets near one point: once the map is ready it takes the phone's
 * last known location, or the default when location permission is missing or no fix comes back,
 * centres the camera there and asks the server for markets within the default radius. The answer
 * fills the list adapter and places one marker per market; a market chosen in the list opens its
 * detail screen through onMarketSelected. The activity forwards create, resume and pause to the
 * map view, and the search's subscription is held in a CompositeDisposable that detachPresenter
 * clears.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.adapter.ShopAroundMapAdapter;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The markets around a point on a map: the point is the phone's last location, or
 * AppConstants.DEFAULT_LOCATION when there is none. The markets found within
 * AppConstants.DEFAULT_RADIUS are drawn as markers and listed in ShopAroundMapAdapter; a tapped
 * market opens MarketDetailParentActivity.
 */
public class ShopsAroundMapActivity extends BaseActivity implements OnMapReadyCallback,
        ShopAroundMapAdapter.ShopAroundMapCallback {

    /**
     * These three fields are package-visible and carry no annotation;
     * ShopsAroundMapActivityInjector writes them, and imageLoader must be set before initViews
     * builds the adapter.
     */
    RequestManager imageLoader;
    ApiInterface apiInterface;
    CurrencyProvider preferences;

    private MapView mapView;
    private RecyclerView rcyShops;
    private ProgressBar progressBar;
    private GoogleMap googleMap;
    private ShopAroundMapAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shops_around_map;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectShopsAroundMapActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views are looked up by id here rather than bound by annotation, so each id must exist in
        // activity_shops_around_map or the later calls on the field throw.
        mapView = findViewById(R.id.mapView);
        rcyShops = findViewById(R.id.rcyShops);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());

        rcyShops.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopAroundMapAdapter(imageLoader);
        // The activity is the adapter's callback, which routes a market chosen in the list to
        // onMarketSelected.
        adapter.setCallback(this);
        rcyShops.setAdapter(adapter);

        // MapView needs onCreate before getMapAsync, and it gets the saved state so the map can
        // restore itself; onMapReady fires later and only then is googleMap set.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own onPause, the reverse of onResume where
        // super runs first.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void detachPresenter() {
        // Clearing disposes the search if it is still running, so no callback reaches the views of
        // a detached screen.
        disposables.clear();
    }

    /**
     * The search starts once the map can show its result.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Only when neither fine nor coarse permission is granted does the search skip the
        // location lookup; one granted permission is enough to ask for the last location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            loadMarketsAround(AppConstants.DEFAULT_LOCATION);
            return;
        }
        // Passing the activity to addOnCompleteListener scopes the listener to it, so the callback
        // is dropped once the activity stops.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnCompleteListener(this, task -> {
                    // A failed task and a successful one with no fix both end at the default
                    // point.
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    loadMarketsAround(location != null
                            ? new LatLng(location.getLatitude(), location.getLongitude())
                            : AppConstants.DEFAULT_LOCATION);
                });
    }

    private void loadMarketsAround(LatLng point) {
        // Zoom level 14 is applied with moveCamera, which jumps without animation; googleMap is
        // used here, so this method may run only after onMapReady has set it.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14));
        apiInterface.getAdvanceMarkets(new MarketSearchRequest("", point.latitude, point.longitude,
                new MarketSearchRequest.ProductSearchRequestParams(null, null), 0, 0, 1,
                AppConstants.DEFAULT_RADIUS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onStart() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch response) {
                        // A success of 1 with null results still goes to the snackbar branch,
                        // which shows the server's user_message.
                        if (response.getSuccess() == 1 && response.getResults() != null) {
                            showMarkets(response);
                        } else {
                            SnackbarHelper.show(ShopsAroundMapActivity.this, rcyShops, "" + response.getUser_message());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure the bar is hidden here, the exception message goes only to
                        // the debug log and the user sees the generic server error text.
                        progressBar.setVisibility(View.GONE);
                        Log.d("onError", ": " + e.getMessage());
                        SnackbarHelper.show(ShopsAroundMapActivity.this, rcyShops, getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * One marker per market on the map, and the same markets in the list below it.
     */
    private void showMarkets(MarketAdvanceSearch response) {
        // The adapter gets the market list even when it is null, while the marker loop below is
        // guarded against null.
        adapter.setMarkets(response.getResults().getMarkets());
        // Markers from a previous answer are removed before the new ones are added.
        googleMap.clear();
        if (response.getResults().getMarkets() != null) {
            for (Markets market : response.getResults().getMarkets()) {
                googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(market.getLat(), market.getLng()))
                        .title(market.getTitle()));
            }
        }
    }

    @Override
    public void onMarketSelected(Markets market) {
        ActivityNavigator.startWithMarket(this, MarketDetailParentActivity.class, false, market, market.getTitle());
    }
}
