/*
 * Shows markets both as map markers and as a horizontal card list that stay in step, with optional
 * product-group filter chips above them. setupViews checks location permission and then calls
 * requestMarkets, which asks the presenter for filter groups and starts the map. onMapReady starts
 * the presenter, and onLocationSelected either shows the market passed to newInstance or searches
 * near that location. Search results replace markets, rebuildMarkerList derives marketMarkers from
 * it, and the map markers and card adapter are rebuilt from those lists. Tapping a marker scrolls
 * the cards, and scrolling the cards moves the camera to the first fully visible card.
 */
package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.map.CustomMapView;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.utils.MapUtils;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.adapter.FilterAdapter;
import co.brivedex.multishoppingapp.adapter.ShopAdapter;
import co.brivedex.multishoppingapp.map.ShopMarker;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.fragments.marketList.MarketListFragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class MarketOnMapFragment extends BaseFragment implements MarketOnMapView,
        FilterAdapter.FilterSelectListener, OnMapReadyCallback, ShopAdapter.ShopAdapterCallback,
        ShowMsgCloseMarketSheet.Callback {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.btnMyLocation)
    FloatingActionButton btnMyLocation;
    @BindView(R.id.btnListView)
    ImageView btnListView;
    @BindView(R.id.cardEmpty)
    CardView cardEmpty;
    @BindView(R.id.view)
    View view;

    com.bumptech.glide.RequestManager imageLoader;
    CurrencyProvider appPreferences;
    AppDatabase database;
    @BindView(R.id.mapView)
    CustomMapView mapView;
    ApiInterface apiService;
    /**
     * Set only from the fragment arguments. When it is present, the screen shows just this market
     * and hides the search, list, filter and location controls.
     */
    private Markets selectedMarket;
    @BindView(R.id.helperView)
    View helperView;
    private FilterAdapter filterAdapter;
    private FragmentActivity activity;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private GoogleMap googleMap;
    @BindView(R.id.rcyFilter)
    RecyclerView rcyFilter;
    @BindView(R.id.rcyShops)
    RecyclerView rcyShops;
    @BindString(R.string.noHeader)
    public String strNoHeader;
    @BindString(R.string.tab3)
    String strShop;
    @BindString(R.string.title_map_shop)
    String strTitle;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    private ShopAdapter shopAdapter;
    private LinearLayoutManager shopLayoutManager;
    private LinearLayoutManager filterLayoutManager;
    private LinearSnapHelper shopSnapHelper;
    /**
     * Card position of the favourite toggle that is waiting for a result. onFavoriteResult uses it
     * as an index into markets, and a second toggle made before the first result arrives replaces
     * it.
     */
    private int selectedPosition;

    private String[] locationPermissions;
    /**
     * Set by onLocationSelected. Until then, filter taps and the my-location button do nothing.
     */
    private LatLng currentLocation;
    private MarketOnMapPresenter presenter;

    /**
     * Derived from markets by rebuildMarkerList. Each entry carries the market id that
     * addMarkersToMap stores as its marker's tag.
     */
    private ArrayList<ShopMarker> marketMarkers = new ArrayList<>();
    /**
     * Ids of the filter groups currently switched on, sent with every search from loadShopsNear.
     */
    private ArrayList<Integer> selectedProductGroupIds = new ArrayList<>();
    private ArrayList<Integer> requestedIds = new ArrayList<>();
    /**
     * Markets currently shown. showSearchResults replaces it with the response list, and
     * onLocationSelected appends the passed market.
     */
    private List<Markets> markets = new ArrayList<>();

    /**
     * The market is wrapped with Parceler under the key "list", the same key injectDependencies
     * reads back.
     */
    public static MarketOnMapFragment newInstance(Markets market) {
        MarketOnMapFragment fragment = new MarketOnMapFragment();
        Bundle args = new Bundle();
        args.putParcelable("list", org.parceler.Parcels.wrap(market));
        fragment.setArguments(args);
        return fragment;
    }

    // Functions
    private void setupShopList() {
        // Dropping the old adapter and layout manager first means each rebuild starts from a fresh
        // adapter bound to the current markets list.
        resetShopAdapter();
        // The true argument reverses the layout, so in a left-to-right layout the first card sits
        // at the right edge.
        shopLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true);
        rcyShops.setLayoutManager(shopLayoutManager);
        shopAdapter = new ShopAdapter(activity, imageLoader, true);
        rcyShops.setAdapter(shopAdapter);
        shopAdapter.setMarkets(markets);
        shopAdapter.setCallback(this);
        // The helper is created and attached to rcyShops only on the first call and is reused on
        // later rebuilds.
        // The scroll listener, which reads the current layout manager and adapter, is added with it.
        if (shopSnapHelper == null) {
            addShopScrollListener();
            shopSnapHelper = new LinearSnapHelper();
            shopSnapHelper.attachToRecyclerView(rcyShops);
        }

    }

    /**
     * Returning false keeps the map's default marker behaviour, which centres the camera on the
     * marker and opens its info window, after the card list has started scrolling.
     */
    private boolean onMarkerClick(Marker marker) {
        focusShopOnMarker(marker);
        return false;
    }

    /**
     * Any exception from the navigation is caught and dropped, so a failed switch leaves this
     * screen in place.
     */
    private void showFragment(Fragment fragment) {
        try {
            fragmentNavigation.showFragment(fragment);
        } catch (Exception e) {
        }

    }

    private void setMarkerClickListener() {
        googleMap.setOnMarkerClickListener(this::onMarkerClick);
    }

    /**
     * googleMap.clear() removes every earlier marker, so the map gets one marker per entry of
     * marketMarkers. The market id goes into each marker's tag, where focusShopOnMarker finds it.
     */
    private void addMarkersToMap() {
        googleMap.clear();
        for (ShopMarker marker : marketMarkers) {
            MarkerOptions options = new MarkerOptions();
            options.position(marker.getPosition());
            options.title(marker.getTitle());
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker));
            Marker mapMarker = googleMap.addMarker(options);
            mapMarker.setTag(marker.getId());
            mapMarker.showInfoWindow();
        }
    }

    /**
     * Rebuilds marketMarkers from markets in the same order, one per market, using its id, title
     * and coordinates.
     */
    private void rebuildMarkerList() {
        marketMarkers.clear();
        for (Markets market : markets) {
            ShopMarker marker = new ShopMarker(market.getId(), market.getTitle(),
                    new LatLng(market.getLat(), market.getLng()));
            marketMarkers.add(marker);
        }
    }

    /**
     * Matches the marker's tag against the ids in marketMarkers, asks the adapter for that id's
     * card position and scrolls there. The scroll listener then moves the camera to the card that
     * ends up fully visible. The tag must hold an Integer, as addMarkersToMap sets it.
     */
    private void focusShopOnMarker(Marker marker) {
        for (ShopMarker item : marketMarkers) {
            if ((int) marker.getTag() == item.getId()) {
                int index = shopAdapter.findPositionById(item.getId());
                rcyShops.smoothScrollToPosition(index);
                break;
            }
        }
    }

    /**
     * Skipped until onMapReady has set googleMap. onMapReady calls it again, so results that
     * arrived earlier still get their markers.
     */
    private void refreshMapContent() {
        if (googleMap != null) {
            addMarkersToMap();
            setMarkerClickListener();
            zoomToMarkers();
        }
    }

    /**
     * marketMarkers must be rebuilt from markets before the map draws markers and zooms to them,
     * and the cards are then rebuilt from the same markets list.
     */
    private void refreshShopsAndMap() {
        rebuildMarkerList();
        refreshMapContent();
        setupShopList();

    }

    private void resetShopAdapter() {
        if (shopAdapter != null) {
            shopAdapter = null;
            rcyShops.setAdapter(null);
            shopLayoutManager = null;
        }
    }

    // Map
    private void zoomToMarkers() {
        // newLatLngBounds needs the map view to have a size, so the camera move waits for a global
        // layout pass on a live observer.
        if (mapView.getViewTreeObserver().isAlive()) {
            mapView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onGlobalLayout() {
                            // With no markers, the listener stays registered and checks again on
                            // the next layout pass; it is removed only after a camera move.
                            // Example: markers at two opposite corners of a town give bounds
                            // spanning both, fitted with a 70-pixel margin.
                            if (!marketMarkers.isEmpty()) {
                                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                for (int x = 0; x < marketMarkers.size(); x++) {
                                    builder.include(new LatLng(marketMarkers.get(x).getPosition().latitude,
                                            marketMarkers.get(x).getPosition().longitude));
                                }
                                LatLngBounds bounds = builder.build();
                                int padding = 70;
                                final CameraUpdate cameraUpdate = CameraUpdateFactory
                                        .newLatLngBounds(bounds, padding);
                                googleMap.moveCamera(cameraUpdate);

                                mapView.getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);
                            }
                        }
                    });
        }
    }

    private void scrollToSelectedShop() {

        // Returns -1 when no card is fully visible, for example midway through a scroll, and the
        // camera is then left where it is.
        int position = shopLayoutManager.findFirstCompletelyVisibleItemPosition();

        if (position >= 0) {
            Markets market = shopAdapter.getItem(position);
            // Zoom level 18, the same level myLocation uses.
            final CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newLatLngZoom(new LatLng(market.getLat(), market.getLng()), 18); // set
            // zoom
            googleMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * Runs on every scroll step, so the camera follows the cards as they move and settles on the
     * card the snap helper leaves fully visible.
     */
    private void addShopScrollListener() {
        rcyShops.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollToSelectedShop();
            }
        });
    }

    /**
     * Asks only for the location permissions not yet granted, under request code 1, which
     * onRequestPermissionsResult checks. With both already granted, no dialog is shown.
     */
    private void requestLocationPermissions() {
        locationPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : locationPermissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        if (!missingPermissions.isEmpty()) {
            String[] permissionsToRequest = new String[missingPermissions.size()];
            permissionsToRequest = missingPermissions.toArray(permissionsToRequest);
            requestPermissions(permissionsToRequest, 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_shop;
    }

    @Override
    public void setupViews() {
        // With a single market passed in, the controls for searching, listing, filtering and
        // centring on the user are hidden and the back button is shown.
        if (selectedMarket!=null){
            rcyFilter.setVisibility(View.GONE);
            btnSearch.setVisibility(View.GONE);
            btnListView.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            btnMyLocation.setVisibility(View.GONE);

        }

        txtTitle.setText(strTitle);
        // The dialog is requested only when neither fine nor coarse location is granted; with
        // either one granted, markets load at once. After a dialog, loading continues from
        // onRequestPermissionsResult.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        } else {
            requestMarkets();
        }
    }

    /**
     * Filter groups are requested and the map is started side by side. The market search itself
     * waits for onLocationSelected.
     */
    private void requestMarkets() {
        presenter.loadProductGroups(new CategoryRequest(AppConstants.MARKET_CATEGORY_TYPE, 1));
        initMap();
    }

    private void initMap() {
        // Runs the map setup only while googleMap is still null and MapUtils reports the map
        // available. mapView gets its lifecycle calls by hand here, before the asynchronous map
        // request.
        if (googleMap == null && MapUtils.isMapAvailable(activity)) {
            if (mapView != null) {
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }
        }
        // helperView takes every touch. One-finger events are passed to mapView, a double tap and
        // two-finger scaling drive the camera directly once the map is ready.
        helperView.setOnTouchListener(new View.OnTouchListener() {
            private final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                // Returning true here is what makes gestureDetector.onTouchEvent report the double
                // tap in onTouch.
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return true;
                }
            });

            // Holds the last ratio the scale detector reported between the current and previous
            // finger spans, not a running total.
            private float scaleFactor = 1f;
            private final ScaleGestureDetector scaleDetector =
                    new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            scaleFactor = detector.getScaleFactor();
                            return true;
                        }
                    });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event passes through the tap detector first. Only when it is not a double
                // tap do one-finger events go to mapView and multi-finger events go to the scale
                // detector.
                if (gestureDetector.onTouchEvent(event) && googleMap != null) {
                    // Double tap
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                } else {
                    // Pinch zoom moves by a fifth of the change the ratio implies: at zoom 10 with
                    // a ratio of 1.1, zoomBy gets (11 - 10) / 5 = 0.2 levels.
                    if (event.getPointerCount() == 1) {
                        mapView.dispatchTouchEvent(event);
                    } else if (scaleDetector.onTouchEvent(event) && googleMap != null) {
                        // Scale event (Use zoom in/out)
                        googleMap.moveCamera(CameraUpdateFactory.zoomBy((googleMap.getCameraPosition().zoom * scaleFactor - googleMap.getCameraPosition().zoom) / 5));
                    }
                }
                // Always consumes the event, so the map receives touches only through the
                // forwarding above.
                return true;
            }
        });
    }

    @Override
    public void setPresenter(MarketOnMapPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds a fresh reversed horizontal filter row on each call. With no groups, the row is
     * hidden instead.
     */
    private void showProductGroupFilters(List<ProductGroup> groups) {
        if (groups != null && groups.size() > 0) {
            filterLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true);
            rcyFilter.setLayoutManager(filterLayoutManager);
            filterAdapter = new FilterAdapter(activity);
            rcyFilter.setAdapter(filterAdapter);
            filterAdapter.setItems(groups);
            filterAdapter.setListener(this);
        } else {
            rcyFilter.setVisibility(View.GONE);
        }
    }

    /**
     * True only when every level down to the child group list is present and that list has at
     * least one entry; onProductGroupsLoaded shows no filters otherwise.
     */
    private boolean hasChildProductGroups(CategoryResponse response) {
        return response.getResults() != null && response.getResults().getGroup() != null &&
                response.getResults().getGroup().getChildren() != null &&
                response.getResults().getGroup().getChildren().size() > 0;
    }

    /**
     * Searches around the given point with the switched-on group ids. The filter flag is 1 when at
     * least one group is on and 0 otherwise, so ids [4, 7] give 1 and an empty list gives 0.
     * Results come back through showSearchResults.
     */
    private void loadShopsNear(LatLng location) {
        requestedIds.add(100);
        MarketSearchRequest.ProductSearchRequestParams searchParams =
                new MarketSearchRequest.ProductSearchRequestParams(
                        null, null,
                        new Filters(selectedProductGroupIds, selectedProductGroupIds.size() > 0 ? 1 : 0,
                                AppConstants.FILTER_TYPE, AppConstants.FILTER_MODE),
                        null, null, null, null, null, null);

        presenter.searchShops(new MarketSearchRequest("", location.latitude, location.longitude, searchParams,
                0, 0, 1, AppConstants.MARKET_SEARCH_LIMIT));
    }

    // Callbacks
    @OnClick(R.id.btnBack)
    public void back() {
        // Hands the back press to the host activity. setupViews shows this button when a single
        // market was passed in.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnSearch)
    public void showSearchPage() {
        ActivityNavigator.start(activity, SearchActivity.class, false);
    }

    @OnClick(R.id.btnListView)
    public void showShopList() {
        showFragment(MarketListFragment.newInstance());

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Kept as activity and used as the context throughout. The cast throws for a host that is
        // not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        // Injection runs before the presenter is built, because apiService is handed to the
        // repository on the next line.
        App.getInstance().getAppComponent().injectMarketOnMapFragment(this);

        presenter = new MarketLocationPresenter(activity, this,
                MarketRepository.getInstance(apiService));
        // Reads the "list" argument written by newInstance. Without arguments, selectedMarket
        // stays null and the screen searches for markets instead.
        if (getArguments() != null) {
            selectedMarket = (Markets) org.parceler.Parcels.unwrap(getArguments().getParcelable("list"));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // googleMap is set before presenter.start() and refreshMapContent, both of which lead to
        // code that checks it.
        this.googleMap = googleMap;
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        this.googleMap.setBuildingsEnabled(true);
        // Changes to the UI settings are wrapped so that a SecurityException is logged instead of
        // thrown.
        try {
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
            this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
        } catch (SecurityException ex) {
            Log.e("Exception: %s", ex.getMessage());
        }

        presenter.start();

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // setMapStyle returns false when the style cannot be parsed, and the map then keeps its
        // default look.
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style));

        if (!success) {
            Log.d("Style", " parsing failed.");
        }

        // Draws markers for any results that arrived before the map was ready.
        refreshMapContent();
    }

    @Override
    public void showSearchResults(MarketAdvanceSearch response) {
        // markets and the map are cleared before the response is read, so a response with null
        // results leaves the map empty.
        markets.clear();
        if (googleMap != null) {
            googleMap.clear();
        }
        if (response.getResults() != null) {
            if (response.getResults().getMarkets() != null && response.getResults().getMarkets().size() > 0) {
                cardEmpty.setVisibility(View.GONE);
                rcyShops.setVisibility(View.VISIBLE);
                // markets now refers to the response's list, so later edits such as favourite
                // flags act on that list.
                markets = response.getResults().getMarkets();
                refreshShopsAndMap();
            } else {
                cardEmpty.setVisibility(View.VISIBLE);
                rcyShops.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void disposeRequests() {
        presenter.dispose();
    }

    @Override
    public void showMessage(String msg) {
        SnackbarHelper.show(activity, rcyShops, msg);
    }

    @Override
    public void pauseMap() {
        // mapView is null after unbind, so a late pause call does nothing.
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void hideProgress() {
        // progressBar is null after unbind, so progress callbacks that arrive late do nothing.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showServerError() {
        SnackbarHelper.show(activity, rcyShops, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void onFilterSelected(ProductGroup filterGroup) {
        // Filter taps before a location is known change nothing, not even the selected ids.
        if (currentLocation != null) {
            if (filterGroup.isSelected()) {
                selectedProductGroupIds.add(filterGroup.getId());
            } else {
                // Integer.valueOf makes remove drop the id value, not the element at that index.
                // With ids [4, 7], removing group 7 leaves [4] instead of failing on index 7.
                selectedProductGroupIds.remove(Integer.valueOf(filterGroup.getId()));
            }
            loadShopsNear(currentLocation);
        }

    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFavoriteChanged(int position, Markets market) {
        selectedPosition = position;
        presenter.addToFavorites(market.getId());
    }

    @Override
    public String getToolbarTitle() {
        return strNoHeader;
    }

    @Override
    public void onFavoriteResult(ProductFavoriteResponse response) {
        if (response.getResults() != null) {
            // Only the favourite flag at the stored position is updated, and only that card is
            // redrawn. With null results, nothing changes and no message is shown.
            markets.get(selectedPosition).setIs_favorite(response.getResults().getIs_favorite());
            shopAdapter.notifyItemChanged(selectedPosition);
            SnackbarHelper.show(activity, rcyShops, response.getUser_message() + "");
        }
    }

    @Override
    public void onLocationSelected(LatLng location) {
        // The location is kept for later filter searches and for the my-location button.
        currentLocation = location;
        // With a passed market, that market is appended to markets and shown without a server
        // search, and the filters stay hidden.
        if (selectedMarket != null){
            markets.add(selectedMarket);
            rcyFilter.setVisibility(View.GONE);
            refreshShopsAndMap();
        }else{
            loadShopsNear(location);
        }

    }

    @Override
    public void onClosedShopClick(Markets market) {
        // Shows ShowMsgCloseMarketSheet for the market, with this fragment as its callback.
        ShowMsgCloseMarketSheet msgCloseMarketSheet = ShowMsgCloseMarketSheet.newInstance(market, this);
        msgCloseMarketSheet.show(activity.getSupportFragmentManager(), msgCloseMarketSheet.getTag());
    }

    @OnClick(R.id.btnMyLocation)
    public void myLocation() {
        // Does nothing until both the location and the map are available; it then animates to the
        // location at zoom 18.
        if (currentLocation != null && googleMap != null) {
            final CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newLatLngZoom(currentLocation, 18); // set
            // zoom
            googleMap.animateCamera(cameraUpdate);
        }
    }

    @Override
    public void onProductGroupsLoaded(CategoryResponse response) {
        if (hasChildProductGroups(response)) {
            showProductGroupFilters(response.getResults().getGroup().getChildren());
        }
    }

    @Override
    public void onViewMarket(Markets market) {
        ActivityNavigator.startWithMarket(activity,
                MarketDetailParentActivity.class, false, market, market.getTitle());
    }

    /**
     * Opens the same destination as onViewMarket: the market detail screen, given the market and
     * its title.
     */
    @Override
    public void onShopClick(Markets market) {
        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class
                , false, market, market.getTitle());
    }

    /**
     * Request code 1 is the code requestLocationPermissions uses.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A denial asks again instead of loading markets, unless
        // the user chose not to be asked again (each new request would be refused at once).
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                requestMarkets();
            } else if (permissions.length > 0 && shouldShowRequestPermissionRationale(permissions[0])) {
                requestLocationPermissions();
            }
        }
    }

}
