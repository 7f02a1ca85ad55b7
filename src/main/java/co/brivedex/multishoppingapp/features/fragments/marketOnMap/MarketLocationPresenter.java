/*
 * Presents markets on a map: it tracks the device position and passes three server calls (add a
 * favorite market, search markets, load product groups) to the view. The constructor registers
 * itself with the view and connects a GoogleApiClient; once connected, onConnected starts periodic
 * location updates that overwrite latLng. start() runs a one-shot last-location lookup that
 * reports latLng, or a default, to the view. Each server call subscribes on the io scheduler,
 * delivers on the main thread and keeps its Disposable in disposables, so dispose() can cancel
 * pending calls and stop the updates.
 */
package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.utils.MapUtils;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.tasks.Task;

public class MarketLocationPresenter implements MarketOnMapPresenter, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    /**
     * Must be an Activity, because fetchLastLocation casts it to Activity to bind its completion
     * listener.
     */
    private final Context context;
    private final MarketOnMapView view;
    private final MarketOnMapApi service;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Holds the most recent fix from getLastLocation. It is never set from the periodic updates.
     */
    protected Location lastLocation;
    /**
     * Shared position. onLocationChanged and the last-location callback both write it, and only
     * that callback reports it to the view. It stays null until the first fix or until the default
     * is assigned.
     */
    private LatLng latLng;
    private com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Starts true and is cleared after the first GPS prompt. Nothing shown sets it back, so each
     * presenter prompts at most once.
     */
    private boolean gpsDialogAllowed = true;
    /**
     * Used only to check whether the GPS provider is enabled when no last fix is returned.
     */
    private LocationManager locationManager;

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Drops the running requests and lets go of the location updates and the API client, which
     * hold the context.
     */
    @Override
    public void dispose() {
        // clear() cancels the pending server calls but leaves the composite usable, so requests
        // made after this are still tracked.
        disposables.clear();
        // The FusedLocationApi calls need a connected client, so updates are removed only while it
        // is connected.
        if (googleApiClient.isConnected())
            com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        googleApiClient.disconnect();
    }


    public MarketLocationPresenter(Context context, MarketOnMapView view, MarketOnMapApi service) {
        this.context = context;
        this.view = view;
        this.service = service;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // The view gets its presenter before any location work starts.
        view.setPresenter(this);


        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Connecting is asynchronous, so periodic updates begin later, in onConnected, not during
        // construction.
        setupGoogleApi();


        // This client serves only the one-shot getLastLocation lookup. The periodic updates go
        // through FusedLocationApi on googleApiClient.
        this.fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);


    }

    /**
     * Worked cases: with a non-null fix, latLng takes that fix. With no fix and GPS off, latLng
     * becomes the default. With no fix, GPS on and no earlier position, the null check below also
     * gives the default. With the Activity overload, the listener is removed when that Activity
     * stops.
     */
    private void fetchLastLocation() {
        try {
            fusedLocationClient.getLastLocation()
                    .addOnCompleteListener((Activity) context, new com.google.android.gms.tasks.OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            // If no fix comes back while GPS is on, latLng keeps its previous
                            // value; the default location stands in until a position is stored.
                            if (task.isSuccessful() && task.getResult() != null) {
                                lastLocation = task.getResult();
                                latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                            } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // GPS is off: prompt only once and fall back to the default location
                                if (gpsDialogAllowed) {
                                    MapUtils.showGpsDialog(context);
                                    gpsDialogAllowed = false;
                                }
                                // With GPS off and no fix, this replaces any position stored
                                // earlier by onLocationChanged.
                                latLng = AppConstants.DEFAULT_LOCATION;

                            }
                            if (latLng == null) {
                                latLng = AppConstants.DEFAULT_LOCATION;
                            }
                            // latLng cannot be null here, so the view always receives a position
                            // from this callback.
                            view.onLocationSelected(latLng);
                        }
                    });
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(Bundle bundle) {

        // Updates are requested only while coarse location permission is held. Without it, latLng
        // changes only through fetchLastLocation.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            locationRequest = new LocationRequest();
            // Asks for a fix about every 7 s, and accepts them no faster than one every 5 s.
            locationRequest.setInterval(7000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            builder.build();

            // Passing this routes each fix to onLocationChanged. Updates keep coming until dispose
            // removes them.
            com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }


    }

    @Override
    public void onLocationChanged(Location location) {

        // The view is not told here. The stored value reaches it only through fetchLastLocation,
        // as the fallback when no last fix comes back.
        latLng = new LatLng(location.getLatitude(), location.getLongitude());


    }

    @Override
    public void addToFavorites(int marketId) {

        // Unlike the other two calls, this one leaves onStart and onFinish empty, so no progress
        // is shown.
        service.addFavoriteMarket(marketId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductFavoriteResponse>() {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(ProductFavoriteResponse productFavoriteResponse) {
                        // A success value of 1 forwards the response. Any other value shows the
                        // server's user_message; the "" + turns a null message into the text null.
                        if (productFavoriteResponse.getSuccess() == 1) {
                            view.onFavoriteResult(productFavoriteResponse);
                        } else {
                            view.showMessage("" + productFavoriteResponse.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Adding the Disposable lets dispose() cancel this call if the screen goes
                        // away first.
                        disposables.add(d);
                    }
                });

    }


    @Override
    public void searchShops(MarketSearchRequest searchRequest) {

        // Brackets the search with showProgress and hideProgress, through the observer's start and
        // finish hooks.
        service.searchMarkets(searchRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onFinish() {
                        view.hideProgress();

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showProgress();

                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch marketAdvanceSearch) {
                        // As with favorites, only a success value of 1 shows results. Any other
                        // value shows the server message instead.
                        if (marketAdvanceSearch.getSuccess() == 1) {
                            view.showSearchResults(marketAdvanceSearch);
                        } else {
                            view.showMessage("" + marketAdvanceSearch.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void start() {
        // Only a one-shot last-location lookup happens here. Periodic updates are requested
        // separately in onConnected.
        fetchLastLocation();
    }

    @Override
    public void loadProductGroups(CategoryRequest categoryRq) {

        // Follows the same flow as searchShops: progress hooks, a success check of 1, and tracking
        // in disposables.
        service.getAdvanceGroups(categoryRq)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CategoryResponse>() {
                    @Override
                    protected void onFinish() {
                        view.hideProgress();

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showProgress();

                    }

                    @Override
                    protected void onSuccess(CategoryResponse categoryResponse) {
                        if (categoryResponse.getSuccess() == 1) {
                            view.onProductGroupsLoaded(categoryResponse);
                        } else {
                            view.showMessage("" + categoryResponse.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    /**
     * The null check, together with synchronized, ensures the client is built and connected only
     * once per presenter. The callbacks are registered before build so that they receive this
     * client's events.
     */
    protected synchronized void setupGoogleApi() {
        if (googleApiClient == null) {
            com.google.android.gms.common.api.GoogleApiClient.Builder builder =
                    new com.google.android.gms.common.api.GoogleApiClient.Builder(context);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            // Adds the LocationServices API, which the FusedLocationApi update calls in
            // onConnected and dispose need.
            builder.addApi(com.google.android.gms.location.LocationServices.API);
            googleApiClient = builder.build();
            // Returns at once. The result arrives later through onConnected or onConnectionFailed.
            googleApiClient.connect();
        }
    }
}
