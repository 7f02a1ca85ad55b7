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

import d.b.a.b.h.i_2;

/**
 * Presenter for the market map: it loads groups, searches markets, sends favorites and keeps the
 * device position. All requests share one disposable container.
 */
public class MarketLocationPresenter implements MarketOnMapPresenter, com.google.android.gms.common.api.f_2.b_2,
        com.google.android.gms.common.api.f_2.c_2, com.google.android.gms.location.d_2 {

    private final Context context;
    private final MarketOnMapView view;
    private final MarketOnMapApi service;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    protected Location lastLocation;
    private LatLng latLng;
    private com.google.android.gms.location.b_2 fusedLocationClient;
    private com.google.android.gms.common.api.f_2 googleApiClient;
    private LocationRequest locationRequest;
    private boolean gpsDialogAllowed = true;
    private LocationManager locationManager;

    @Override
    public void x(int i) {

    }


    /**
     * view.setPresenter runs before the location fields are set up, so the view already holds a
     * presenter whose client and location manager are still unset.
     */
    public MarketLocationPresenter(Context context, MarketOnMapView view, MarketOnMapApi service) {
        this.context = context;
        this.view = view;
        this.service = service;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        view.setPresenter(this);


        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        setupGoogleApi();


        this.fusedLocationClient = com.google.android.gms.location.e_2.b(context);


    }

    /**
     * The context must be an Activity because of the cast below. Any other context throws
     * ClassCastException, which is not caught here.
     */
    private void fetchLastLocation() {
        try {
            fusedLocationClient.t()
                    .b((Activity) context, new d.b.a.b.h.d_2<Location>() {
                        @Override
                        public void a(i_2<Location> task) {
                            // If no fix comes back while GPS is on, latLng keeps its previous
                            // value. That value is null until a position has been stored.
                            if (task.s() && task.o() != null) {
                                lastLocation = task.o();
                                latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                            } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // GPS is off: prompt only once and fall back to the default location
                                if (gpsDialogAllowed) {
                                    MapUtils.showGpsDialog(context);
                                    // The flag is never set back to true in this class, so the
                                    // dialog shows at most once per presenter instance.
                                    gpsDialogAllowed = false;
                                }
                                latLng = AppConstants.DEFAULT_LOCATION;

                            }
                            view.onLocationSelected(latLng);
                        }
                    });
        } catch (SecurityException e) {
            // Thrown when location permission is missing. In that case the view gets no
            // onLocationSelected call at all.
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void F(com.google.android.gms.common.b_2 connectionResult) {

    }

    @Override
    public void K(Bundle bundle) {

        // Updates are requested only when coarse location permission is granted. Otherwise latLng
        // changes only through fetchLastLocation.
        if (androidx.core.content.a_2.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            locationRequest = new LocationRequest();
            locationRequest.y(7000);
            locationRequest.w(5000);
            locationRequest.z(LocationRequest.PRIORITY_HIGH_ACCURACY);

            com.google.android.gms.location.f_2.a_2 builder = new com.google.android.gms.location.f_2.a_2();
            builder.a(locationRequest);
            builder.b();

            com.google.android.gms.location.e_2.b.a(googleApiClient, locationRequest, this);
        }


    }

    @Override
    public void X(Location location) {

        // Stores the position only. Nothing is pushed to the view from here.
        latLng = new LatLng(location.getLatitude(), location.getLongitude());


    }

    @Override
    public void onMarketSelected(int productId) {

        service.getProduct(productId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductFavoriteResponse>() {
                    @Override
                    protected void onFinished() {
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStarted() {
                    }

                    @Override
                    protected void onSuccess(ProductFavoriteResponse productFavoriteResponse) {
                        // Only success == 1 counts as success. Any other value shows the server
                        // message, and the "" prefix turns a null message into the text "null".
                        if (productFavoriteResponse.getSuccess() == 1) {
                            view.onFavoriteResult(productFavoriteResponse);
                        } else {
                            view.showMessage("" + productFavoriteResponse.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Collected in the shared container so in-flight requests can be disposed
                        // together.
                        disposables.add(d);
                    }
                });

    }


    @Override
    public void searchShops(MarketSearchRequest searchRequest) {

        service.searchMarkets(searchRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onFinished() {
                        view.hideProgress();

                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStarted() {
                        view.showProgress();

                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch marketAdvanceSearch) {
                        // Same rule as favorites: only success == 1 shows the results, and
                        // anything else shows the server message.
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
        // separately in K.
        fetchLastLocation();
    }

    @Override
    public void requestMarketList(CategoryRequest categoryRq) {

        service.getMarkets(categoryRq)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CategoryResponse>() {
                    @Override
                    protected void onFinished() {
                        view.hideProgress();

                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStarted() {
                        view.showProgress();

                    }

                    @Override
                    protected void onSuccess(CategoryResponse categoryResponse) {
                        // Groups reach the view only when success == 1.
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

    protected synchronized void setupGoogleApi() {
        // The null check inside a synchronized method builds at most one client per presenter,
        // even if two calls overlap.
        if (googleApiClient == null) {
            com.google.android.gms.common.api.f_2.a_2 builder =
                    new com.google.android.gms.common.api.f_2.a_2(context);
            builder.b(this);
            builder.c(this);
            builder.a(com.google.android.gms.location.e_2.a);
            googleApiClient = builder.d();
            googleApiClient.d();
        }
    }
}
