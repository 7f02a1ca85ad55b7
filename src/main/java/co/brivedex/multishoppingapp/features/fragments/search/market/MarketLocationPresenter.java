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

import d.b.a.b.h.i_2;

/**
 * Runs market search and favorite requests and finds the user's location. It falls back to
 * DEFAULT_LOCATION when GPS is off.
 */
public class MarketLocationPresenter implements MarketPresenter, com.google.android.gms.common.api.f_2.b_2,
        com.google.android.gms.common.api.f_2.c_2, com.google.android.gms.location.d_2 {
    private final MarketView view;
    private final MarketRepository repository;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    protected Location lastLocation;
    private com.google.android.gms.common.api.f_2 googleApiClient;
    /**
     * True means the GPS dialog has not been shown yet. The dialog appears at most once per
     * presenter.
     */
    private boolean gpsWarningShown = true;
    private LatLng latLng;
    private LocationRequest locationRequest;
    private Context context;
    private com.google.android.gms.location.b_2 fusedLocationClient;
    private LocationManager locationManager;


    /**
     * context must be an Activity, because requestLastLocation casts it.
     */
    public MarketLocationPresenter(Context context, MarketView view, MarketRepository repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.setPresenter(this);

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        initLocationClient();
        this.fusedLocationClient = com.google.android.gms.location.e_2.b(context);
    }

    private void requestLastLocation() {
        // Loading is hidden before the lookup, because the lookup has no loading state of its own.
        view.hideLoading();

        try {
            fusedLocationClient.t().b((Activity) context, new d.b.a.b.h.d_2<Location>() {
                @Override
                public void a(i_2<Location> task) {
                    // A successful task with a location is used first. Otherwise, if the GPS
                    // provider is off, the default location is used. In all other cases latLng
                    // keeps the value from X or an earlier lookup, which is null before any fix.
                    if (task.s() && task.o() != null) {
                        lastLocation = task.o();
                        latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                    } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // GPS is off: warn once and use the default location
                        if (gpsWarningShown) {
                            MapUtils.showEnableGpsDialog(context);
                            gpsWarningShown = false;
                        }

                        latLng = AppConstants.DEFAULT_LOCATION;
                    }
                    // The view is notified every time, even when latLng is unchanged or null.
                    view.onLocationReceived(latLng);
                }
            });
        } catch (SecurityException e) {
            // The exception is only logged. The view never gets onLocationReceived, so a search
            // waiting on the location does not run.
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void F(com.google.android.gms.common.b_2 connectionResult) {

    }

    @Override
    public void searchMarkets(MarketSearchRequest params) {
        repository.
                getAdvanceMarkets(params).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onRequestStart() {
                        view.showLoading();


                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onRequestComplete() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onRequestSuccess(MarketAdvanceSearch response) {
                        // success == 1 goes to the view. Anything else shows user_message, and a
                        // null message is shown as "null".
                        if (response.getSuccess() == 1)
                            view.onMarketsLoaded(response);
                        else
                            view.showMessage(response.getUser_message() + "");
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Search and favorite subscriptions both go into the same disposables, so
                        // one dispose() reaches all of them.
                        disposables.add(disposable);
                    }

                });
    }

    @Override
    public void K(@Nullable Bundle bundle) {
        // Location updates are requested only when coarse location permission is granted.
        // Otherwise only requestLastLocation supplies a location.
        if (androidx.core.content.a_2.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationRequest = new LocationRequest();
            locationRequest.y(7000L);
            locationRequest.w(5000L);
            locationRequest.z(100);
            com.google.android.gms.location.f_2.a_2 builder = new com.google.android.gms.location.f_2.a_2();
            builder.a(locationRequest);
            builder.b();
            com.google.android.gms.location.e_2.b.a(googleApiClient, locationRequest, this);

        }
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void x(int i) {

    }

    @Override
    public void X(Location location) {
        // Stores the latest update without notifying the view. The next requestLastLocation uses
        // it when its lookup finds no location while GPS is on.
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void toggleFavorite(int marketId) {
        repository.addFavoriteMarket(marketId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductFavoriteResponse>() {
                    // No loading state is shown for a favorite toggle.
                    @Override
                    protected void onRequestStart() {

                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onRequestComplete() {

                    }

                    @Override
                    protected void onRequestSuccess(ProductFavoriteResponse response) {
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
        requestLastLocation();
    }

    /**
     * Builds the client only once. Later calls keep the existing one.
     */
    protected synchronized void initLocationClient() {
        if (googleApiClient == null) {
            com.google.android.gms.common.api.f_2.a_2 builder = new com.google.android.gms.common.api.f_2.a_2(context);
            builder.b(this);
            builder.c(this);
            builder.a(com.google.android.gms.location.e_2.a);
            googleApiClient = builder.d();
            googleApiClient.d();
        }
    }
}
