/*
 * Presenter for the market search screen that also supplies the user's location. Searches and
 * favorite toggles go through the repository on the io scheduler, results reach the view on the
 * main thread, and every subscription is held in one CompositeDisposable. The constructor builds
 * and connects a GoogleApiClient; once it is connected with coarse-location permission, fused
 * updates keep latLng current. requestLocation asks the fused client for the last known location
 * and answers through view.onLocationReceived, falling back to latLng or
 * AppConstants.DEFAULT_LOCATION. dispose cancels pending requests, stops location updates and
 * disconnects the client.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.utils.MapUtils;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.tasks.Task;

public class MarketLocationPresenter implements MarketPresenter, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {
    private final MarketView view;
    private final MarketRepository repository;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    protected Location lastLocation;
    /**
     * Built and connected once by initLocationClient; dispose removes updates from it and
     * disconnects it.
     */
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;
    /**
     * Cleared after the first enable-GPS dialog, so that dialog is shown at most once per
     * presenter.
     */
    private boolean showGpsWarning = true;
    /**
     * Current position, written by onLocationChanged and by the last-location callback; null until
     * either has run.
     */
    private LatLng latLng;
    private LocationRequest locationRequest;
    /**
     * Must be an Activity: requestLastLocation casts it to Activity to scope its completion
     * listener, and any other Context throws ClassCastException there.
     */
    private Context context;
    private com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    /**
     * Used only to check whether the GPS provider is enabled when no last location is available.
     */
    private LocationManager locationManager;


    public MarketLocationPresenter(Context context, MarketView view, MarketRepository repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.setPresenter(this);

        // This line and initLocationClient both read context, so it has to be assigned first;
        // connect() in initLocationClient returns at once and onConnected runs later.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        initLocationClient();
        this.fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
    }

    private void requestLastLocation() {
        // The loading state is cleared before the asynchronous lookup; the search the fragment
        // starts on onLocationReceived turns it back on in its onStart hook.
        view.hideLoading();

        try {
            // Passing the activity ties the listener to its lifecycle, so Play services removes it
            // when the activity stops and onComplete does not run afterwards.
            fusedLocationClient.getLastLocation().addOnCompleteListener((Activity) context, new com.google.android.gms.tasks.OnCompleteListener<Location>() {
                @Override
                public void onComplete(Task<Location> task) {
                    // A successful task with a location is used first. Otherwise, if the GPS
                    // provider is off, the default location is used. In all other cases latLng
                    // keeps the value from onLocationChanged or an earlier lookup, and the default
                    // location stands in before any fix.
                    if (task.isSuccessful() && task.getResult() != null) {
                        lastLocation = task.getResult();
                        latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                    } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // GPS is off: warn once and use the default location
                        if (showGpsWarning) {
                            MapUtils.showEnableGpsDialog(context);
                            showGpsWarning = false;
                        }

                        latLng = AppConstants.DEFAULT_LOCATION;
                    }
                    if (latLng == null) {
                        latLng = AppConstants.DEFAULT_LOCATION;
                    }
                    // The view is notified every time, even when latLng is unchanged.
                    view.onLocationReceived(latLng);
                }
            });
        } catch (SecurityException e) {
            // Without the location permission the search waiting on the location runs around the
            // default location, as when GPS is off.
            Log.e("Exception: %s", e.getMessage());
            view.onLocationReceived(AppConstants.DEFAULT_LOCATION);
        }
    }

    /**
     * Left empty: without a connection no periodic updates arrive, and latLng is set only by the
     * last-location callback.
     */
    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    /**
     * Runs one search with no retry. A success code of 1 delivers the results through
     * onMarketsLoaded, any other code shows the server's message, and a failure shows the generic
     * server error.
     */
    @Override
    public void searchMarkets(MarketSearchRequest params) {
        repository.
                getAdvanceMarkets(params).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();


                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch response) {
                        if (response.getSuccess() == 1)
                            view.onMarketsLoaded(response);
                        else
                            view.showMessage(response.getUser_message() + "");
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registering the disposable here lets dispose() cancel a search still
                        // running when the screen goes.
                        disposables.add(disposable);
                    }

                });
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Updates are requested only when coarse-location permission is granted; otherwise latLng
        // depends on the last-location callback alone.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationRequest = new LocationRequest();
            // Updates come about every 7 s and never closer together than 5 s, even if other apps
            // trigger fixes sooner.
            locationRequest.setInterval(7000L);
            locationRequest.setFastestInterval(5000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            builder.build();
            // Fixes are delivered to onLocationChanged on this presenter until dispose removes
            // them.
            com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);

        }
    }

    @Override
    public void dispose() {
        disposables.clear();
        // The screen is going: location updates stop and the client lets go of this presenter.
        if (googleApiClient.isConnected())
            com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        googleApiClient.disconnect();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Only records the fix for requestLastLocation to fall back on; the view is not told here.
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Toggles a market's favorite flag on the server without a loading state and without retry. A
     * success code of 1 hands the response to onFavoriteResult, which applies it to the row the
     * view remembered.
     */
    @Override
    public void toggleFavorite(int marketId) {
        repository.addFavoriteMarket(marketId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductFavoriteResponse>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onSuccess(ProductFavoriteResponse response) {
                        if (response.getSuccess() == 1) {
                            view.onFavoriteResult(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }


                });

    }

    @Override
    public void requestLocation() {
        // Always goes through the last-location lookup, which answers asynchronously via
        // view.onLocationReceived, or at once in the permission-error path.
        requestLastLocation();
    }

    /**
     * synchronized together with the null check means the client is built and connected at most
     * once per presenter; connect() returns immediately and reports through onConnected or
     * onConnectionFailed.
     */
    protected synchronized void initLocationClient() {
        if (googleApiClient == null) {
            com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(context);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(com.google.android.gms.location.LocationServices.API);
            googleApiClient = builder.build();
            googleApiClient.connect();
        }
    }
}
