/*
 * Shows one market's details: an about text, address, capacity, service area, an image gallery,
 * weekly opening hours, a styled map, and contact and route buttons. newInstance stores the market
 * and its id in the arguments, and setupData reads them back and hands the id to the presenter.
 * The presenter gets this fragment as its view in injectDependencies, and a loaded market reaches
 * bindMarket through onMarketLoaded. bindMarket fills the views, stores the location and either
 * asks for location permission or starts the map. The map then arrives asynchronously in
 * onMapReady, and googleMap, location and market are the state these steps share.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.MapUtils;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.adapter.GalleryListAdapter;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.ShowSingleMarketMapActivity;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view, as the gallery's click listener and as the map's ready callback,
 * so all three report back to the same fields.
 */
public class InformationFragment extends BaseFragment implements InformationView, GalleryListAdapter.ImageClickListener, OnMapReadyCallback {


    @BindView(R.id.layoutMon)
    ConstraintLayout layoutMon;
    @BindView(R.id.txtFromMon)
    TextView txtFromMon;
    @BindView(R.id.txtToMon)
    TextView txtToMon;
    @BindView(R.id.layoutTue)
    ConstraintLayout layoutTue;
    @BindView(R.id.txtFromTue)
    TextView txtFromTue;
    @BindView(R.id.txtToTue)
    TextView txtToTue;
    @BindView(R.id.layoutWed)
    ConstraintLayout layoutWed;
    @BindView(R.id.txtFromWed)
    TextView txtFromWed;
    @BindView(R.id.txtToWed)
    TextView txtToWed;
    @BindView(R.id.layoutThu)
    ConstraintLayout layoutThu;
    @BindView(R.id.txtFromThu)
    TextView txtFromThu;
    @BindView(R.id.txtToThu)
    TextView txtToThu;
    @BindView(R.id.layoutFri)
    ConstraintLayout layoutFri;
    @BindView(R.id.txtFromFri)
    TextView txtFromFri;
    @BindView(R.id.txtToFri)
    TextView txtToFri;
    @BindView(R.id.layoutSun)
    ConstraintLayout layoutSun;
    @BindView(R.id.txtFromSun)
    TextView txtFromSun;
    @BindView(R.id.txtToSun)
    TextView txtToSun;
    @BindView(R.id.layoutSat)
    ConstraintLayout layoutSat;
    @BindView(R.id.txtFromSat)
    TextView txtFromSat;
    @BindView(R.id.txtToSat)
    TextView txtToSat;


    /**
     * Null until onMapReady stores the map, and null again after onDestroyView, so every use of
     * the map or its view first checks it.
     */
    private GoogleMap googleMap;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.mHelperView)
    View mHelperView;
    @BindView(R.id.imgMarker)
    ImageView imgMarker;

    @BindView(R.id.txtCapacity)
    TextView txtCapacity;
    @BindView(R.id.txtServiceArea)
    TextView txtServiceArea;
    @BindView(R.id.txtAboutTitle)
    TextView txtAboutTitle;
    @BindView(R.id.txtAboutMsg)
    TextView txtAboutMsg;
    @BindView(R.id.rvGallery)
    RecyclerView rvGallery;
    @BindView(R.id.txtCntGallery)
    TextView txtCntGallery;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @Inject
    RequestManager glideManager;

    private InformationPresenter presenter;
    private FragmentActivity activity;
    @BindView(R.id.layer_gallery)
    CardView layer_gallery;
    @BindView(R.id.layer_workhour)
    CardView layer_workhour;
    @BindView(R.id.layoutCapacity)
    LinearLayout layoutCapacity;
    @BindView(R.id.layoutArea)
    LinearLayout layoutArea;

    /**
     * Built in setupData; bindMarket passes it the images, so setupData has to run before any
     * market is bound.
     */
    private GalleryListAdapter galleryAdapter;
    /**
     * Set in bindMarket and read by moveCameraToLocation once the map has loaded; while it is null
     * the camera is not moved to a market.
     */
    private LatLng location;
    /**
     * Both location permissions, filled in setupData; requestLocationPermissions reads it, so it
     * must be set before any request is made.
     */
    private String[] locationPermissions;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.layout_main)
    NestedScrollView layout_main;
    /**
     * Starts as the market from the arguments and is replaced by each loaded market; the click
     * handlers and onImageClick read whichever is current.
     */
    private Markets market;
    @Inject
    ApiInterface apiService;

    private int marketId;

    public InformationFragment() {
        //Required

    }

    private void requestLocationPermissions() {
        // Only permissions not yet granted are requested. Example: with coarse granted and fine
        // missing, only fine is asked for. When both are granted the list is empty, no request is
        // made and onRequestPermissionsResult is not called.
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : locationPermissions) {
            int result = ContextCompat.checkSelfPermission(activity, p);
            if (result != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(p);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 1 is what onRequestPermissionsResult matches to recognise this request.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
        }
    }

    private void setupMap() {
        // Once onMapReady has stored a map, later calls do nothing. A call also does nothing when
        // MapUtils reports the map unavailable, and then the map view never gets its lifecycle
        // calls.
        if (googleMap == null && MapUtils.isMapAvailable(activity)) {
            if (mMapView != null) {
                // MapView needs onCreate before anything else. It is resumed here directly because
                // the fragment's onResume only forwards to it once googleMap is set, which has not
                // happened yet.
                mMapView.onCreate(null);
                mMapView.onResume();
                mMapView.getMapAsync(this);
            }
            // The helper view sits over the map: double taps and pinches are turned into camera
            // updates, single-pointer events are passed on to the map view.
            mHelperView.setOnTouchListener(new View.OnTouchListener() {
                // Only onDoubleTap returns true, so the detector reports an event as handled only
                // on a double tap; single taps, scrolls and flings fall through to the else
                // branch.
                private final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent motionEvent) {
                        return true;
                    }
                });
                private ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                        scaleFactor = scaleGestureDetector.getScaleFactor();
                        return true;
                    }
                });
                // Holds the last factor from onScale. It starts at 1, which would leave the zoom
                // unchanged if it were read before any scale callback.
                private float scaleFactor = 1f;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Every event goes to the double-tap detector first. When it reports the event
                    // as handled, the event is neither forwarded to the map view nor passed to the
                    // scale detector. Until onMapReady has delivered the map, gestures move nothing.
                    if (gestureDetector.onTouchEvent(event)) {
                        if (googleMap != null)
                            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    } else {
                        if (event.getPointerCount() == 1) {
                            mMapView.dispatchTouchEvent(event);
                        } else if (scaleGestureDetector.onTouchEvent(event) && googleMap != null) {
                            // Worked example: if the camera zoom reads 10 and scaleFactor is 1.1,
                            // newZoom is 11 and the value passed is (11 - 10) / 5 = 0.2. A factor
                            // below 1 gives a negative value, and a factor of 1 gives 0.
                            float newZoom = googleMap.getCameraPosition().zoom * scaleFactor;
                            googleMap.moveCamera(CameraUpdateFactory.zoomBy((newZoom - googleMap.getCameraPosition().zoom) / 5f));
                        }
                    }
                    // Every event is consumed, so nothing under the helper view receives touches;
                    // the map view gets them only through the dispatch above.
                    return true;
                }
            });
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void setupViews() {
        // setupData needs the presenter and glideManager, which are set in injectDependencies, so
        // injection must come first.
        setupData();
    }

    /**
     * Once the map is shown, its view follows the fragment: resumed and paused with it, told of
     * low memory, and destroyed with the fragment's views (a new view sets up a new map).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (googleMap != null)
            mMapView.onResume();
    }

    @Override
    public void pauseMap() {
        if (googleMap != null)
            mMapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (googleMap != null)
            mMapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        if (googleMap != null)
            mMapView.onDestroy();
        // Clearing the field lets setupMap's null check pass again when a new view is created.
        googleMap = null;
        super.onDestroyView();
    }

    /**
     * Must run before bindMarket, which uses locationPermissions and galleryAdapter. Without
     * arguments, market and marketId keep their defaults and the presenter's market id is not set.
     */
    private void setupData() {
        locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // The adapter loads images through the injected Glide manager, and with this fragment as
        // listener a tapped image reaches onImageClick.
        galleryAdapter = new GalleryListAdapter(glideManager);
        galleryAdapter.setListener(this);
        rvGallery.setAdapter(galleryAdapter);
        if (getArguments() != null) {

            // The keys "list" and "int" must match the ones written in newInstance. The market is
            // unwrapped with Parcels, just as it was wrapped there.
            market = Parcels.unwrap(getArguments().getParcelable("list"));
            marketId = getArguments().getInt("int");
            // The presenter is only told the id here, so loading through it depends on the
            // arguments having been set.
            presenter.setMarketId(marketId);
        }

    }

    private void moveCameraToLocation() {
        if (googleMap != null) {
            // Called when the map has loaded, so it uses whichever location bindMarket stored by
            // then.
            if (location != null)
                MapUtils.moveCamera(googleMap, location);

        }
    }

    /**
     * Arguments go through the Bundle so the fragment can be recreated through the empty
     * constructor with the same market and market id.
     */
    public static InformationFragment newInstance(Markets markets, int marketId) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();

        args.putParcelable("list", Parcels.wrap(markets));
        args.putInt("int", marketId);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void bindMarket(Markets market) {
        this.market = market;
        // Stored before showMap runs, so a map that loads later still finds the location.
        this.location = new LatLng(market.getLat(), market.getLng());
        txtAboutTitle.setText(activity.getResources().getString(R.string.aboutTitle, market.getTitle()));
        // A null or empty description leaves txtAboutMsg unchanged; otherwise the text is parsed
        // as HTML, so tags are rendered instead of shown.
        if (market.getDescription() != null && !market.getDescription().equals(""))
            txtAboutMsg.setText(Html.fromHtml(market.getDescription()));

        txtAddress.setText(market.getAddress());
        // Appending "" turns the number into text, for example a capacity of 25 shows as "25".
        txtCapacity.setText(market.getCapacity() + "");
        txtServiceArea.setText(market.getService_area() + "");
        // A capacity of 0 hides its row. The service area row is hidden when the value is null or
        // empty, and otherwise it is shown.
        layoutCapacity.setVisibility(market.getCapacity() == 0 ? View.GONE : View.VISIBLE);
        layoutArea.setVisibility(market.getService_area() == null || market.getService_area().equals("") ? View.GONE : View.VISIBLE);

        // Example: three images show "3" as the count and fill the adapter with all three. A null
        // or empty list hides the whole gallery card and leaves the adapter untouched.
        if (market.getImages() != null && market.getImages().size() > 0) {
            txtCntGallery.setText(market.getImages().size() + "");
            galleryAdapter.setItems(market.getImages());
            layer_gallery.setVisibility(View.VISIBLE);
        } else {
            layer_gallery.setVisibility(View.GONE);
        }

        // Permission is requested only when both fine and coarse are missing. If either is
        // granted, the map is shown at once, for example with only coarse granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        } else {
            showMap();
        }

        // Without a timeline the whole hours card is hidden and none of the day rows below are
        // touched.
        layer_workhour.setVisibility(market.getTimeline() != null ? View.VISIBLE : View.GONE);

        // Only the morning slot of each day is read. A null day, morning or time gives empty text,
        // and a row is visible only when its morning "to" time is present, so a day with only a
        // "from" time stays hidden.
        if (market.getTimeline() != null) {
            txtFromSat.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getMorning() != null
                    && market.getTimeline().getSat().getMorning().getFrom() != null ? market.getTimeline().getSat().getMorning().getFrom() : "");
            txtToSat.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getMorning() != null
                    && market.getTimeline().getSat().getMorning().getTo() != null ? market.getTimeline().getSat().getMorning().getTo() : "");
            layoutSat.setVisibility(market.getTimeline().getSat() != null
                    && market.getTimeline().getSat().getMorning() != null
                    && market.getTimeline().getSat().getMorning().getTo() != null ? View.VISIBLE : View.GONE);
            txtFromSun.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getMorning() != null
                    && market.getTimeline().getSun().getMorning().getFrom() != null ? market.getTimeline().getSun().getMorning().getFrom() : "");
            txtToSun.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getMorning() != null
                    && market.getTimeline().getSun().getMorning().getTo() != null ? market.getTimeline().getSun().getMorning().getTo() : "");
            layoutSun.setVisibility(market.getTimeline().getSun() != null
                    && market.getTimeline().getSun().getMorning() != null
                    && market.getTimeline().getSun().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromMon.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getMorning() != null
                    && market.getTimeline().getMon().getMorning().getFrom() != null ? market.getTimeline().getMon().getMorning().getFrom() : "");
            txtToMon.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getMorning() != null
                    && market.getTimeline().getMon().getMorning().getTo() != null ? market.getTimeline().getMon().getMorning().getTo() : "");
            layoutMon.setVisibility(market.getTimeline().getMon() != null
                    && market.getTimeline().getMon().getMorning() != null
                    && market.getTimeline().getMon().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromTue.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getMorning() != null
                    && market.getTimeline().getTue().getMorning().getFrom() != null ? market.getTimeline().getTue().getMorning().getFrom() : "");
            txtToTue.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getMorning() != null
                    && market.getTimeline().getTue().getMorning().getTo() != null ? market.getTimeline().getTue().getMorning().getTo() : "");
            layoutTue.setVisibility(market.getTimeline().getTue() != null
                    && market.getTimeline().getTue().getMorning() != null
                    && market.getTimeline().getTue().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromWed.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getMorning() != null
                    && market.getTimeline().getWed().getMorning().getFrom() != null ? market.getTimeline().getWed().getMorning().getFrom() : "");
            txtToWed.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getMorning() != null
                    && market.getTimeline().getWed().getMorning().getTo() != null ? market.getTimeline().getWed().getMorning().getTo() : "");
            layoutWed.setVisibility(market.getTimeline().getWed() != null
                    && market.getTimeline().getWed().getMorning() != null
                    && market.getTimeline().getWed().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromThu.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getMorning() != null
                    && market.getTimeline().getThu().getMorning().getFrom() != null ? market.getTimeline().getThu().getMorning().getFrom() : "");
            txtToThu.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getMorning() != null
                    && market.getTimeline().getThu().getMorning().getTo() != null ? market.getTimeline().getThu().getMorning().getTo() : "");
            layoutThu.setVisibility(market.getTimeline().getThu() != null
                    && market.getTimeline().getThu().getMorning() != null
                    && market.getTimeline().getThu().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromFri.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getMorning() != null
                    && market.getTimeline().getFri().getMorning().getFrom() != null ? market.getTimeline().getFri().getMorning().getFrom() : "");
            txtToFri.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getMorning() != null
                    && market.getTimeline().getFri().getMorning().getTo() != null ? market.getTimeline().getFri().getMorning().getTo() : "");
            layoutFri.setVisibility(market.getTimeline().getFri() != null
                    && market.getTimeline().getFri().getMorning() != null
                    && market.getTimeline().getFri().getMorning().getTo() != null ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void showContent() {
        // Shows the content and hides the spinner; showLoading does the reverse, so exactly one of
        // the two is visible after either call.
        Loading.setVisibility(View.GONE);
        layout_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        Loading.setVisibility(View.VISIBLE);
        layout_main.setVisibility(View.GONE);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast fails if the host activity is not a FragmentActivity. The stored activity is
        // the context used for permissions, resources, snackbars and navigation throughout.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    private void showMap() {
        // Map setup is reached from two places: from bindMarket when a permission is already
        // granted, and from the permission result when the first permission is granted.
        setupMap();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // This first zoom animation runs at once, before the camera is moved to the market.
        this.googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        this.googleMap.setBuildingsEnabled(true);
        try {
            // Changing the my-location layer can throw SecurityException, which is caught and
            // logged so the rest of the setup still runs.
            this.googleMap.setMyLocationEnabled(false);
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (SecurityException exception) {
            Log.e("Exception: %s", exception.getMessage());
        }

        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // setMapStyle returns false when the raw style cannot be parsed; the map is then still
        // shown, just with its default look.
        boolean success = this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                this.activity, R.raw.map_style));
        if (!success)
            Log.d("Style", " parsing failed.");
        // The camera moves to the market only after the map has finished loading, reading location
        // at that moment.
        googleMap.setOnMapLoadedCallback(this::moveCameraToLocation);
        if (this.googleMap != null) {
            googleMap.setOnMapClickListener(mLatLng -> {
            });
        }

    }

    @Override
    public void onLoadData() {
        // The presenter was built with this fragment as its view, so results come back through the
        // InformationView methods here.
        presenter.loadData();
    }

    @Override
    public void disposeRequests() {
        // Pending presenter work is disposed here, so responses arriving afterwards are not
        // delivered through this fragment.
        presenter.dispose();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMarketLoaded(MarketResponse item) {
        if (item.getResults() != null && item.getResults().getMarket() != null) {
            // The assignment stores the market before binding it. A response with no results or no
            // market leaves the views and the market field as they were.
            bindMarket(market = item.getResults().getMarket());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // 1 is the request code used in requestLocationPermissions
        if (requestCode == 1) {
            // Only the first result decides. A denial asks again for whatever is still missing,
            // unless the user chose not to be asked again (each new request would be refused at
            // once, without end) or the request was cancelled.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showMap();
            } else if (permissions.length > 0 && shouldShowRequestPermissionRationale(permissions[0])) {
                requestLocationPermissions();
            }
        }
    }

    @Override
    public void onImageClick(Images item, int position, ImageView imageView) {
        if (this.market != null && this.market.getImages() != null)
            ActivityNavigator.openGallery(activity, imageView, this.market.getImages(), item.getPath(), position);
    }

    @Override
    public void injectDependencies() {
        ((App) getActivity().getApplication()).getAppComponent().injectInformationFragment(this);
        // apiService is read here, so the component injection on the line above must finish first;
        // the repository comes from InformationRepository.getInstance.
        presenter =
                new InformationPresenterImpl(
                        this,
                        InformationRepository.getInstance(apiService));
    }

    @OnClick(R.id.imgCall)
    void callClick() {
        // Each contact button is skipped when its value is null; an empty string is still passed
        // on to AppUtils.
        if (market.getPhone() != null)
            AppUtils.call(activity, market.getPhone());
    }

    @OnClick(R.id.imgTelegram)
    void telegramClick() {
        if (market.getTelegram() != null)
            AppUtils.openTelegram(activity, market.getTelegram());
    }

    @OnClick(R.id.imgInstagram)
    void instagramClick() {
        if (market.getInstagram() != null)
            AppUtils.openInstagram(activity, market.getInstagram());
    }

    @OnClick(R.id.imgWebsite)
    void websiteClick() {
        if (market.getWebsite() != null)
            AppUtils.openWebsite(activity, market.getWebsite());
    }

    @OnClick(R.id.btnRouting)
    void mapClick() {
        // Routing gets only the coordinates and title, not the market object.
        if (market != null)
            AppUtils.openMap(activity, market.getLat(), market.getLng(), market.getTitle());
    }

    @OnClick(R.id.btnShowMap)
    void goToMap() {
        // The map screen receives the market under the same "list" key and Parcels wrapping used
        // for the fragment's arguments, so it can unwrap it the same way.
        if (market != null) {
            Intent intent = new Intent(getActivity(),
                    ShowSingleMarketMapActivity.class);
            // Uses the same "list" key and Parcels wrapping as the fragment arguments.
            intent.putExtra("list", Parcels.wrap(market));
            startActivity(intent);
        }
    }

    @Override
    public void showError() {
        // Only the spinner is hidden; the content's visibility is left unchanged and the error
        // appears as a snackbar anchored on the address view.
        Loading.setVisibility(View.GONE);

        SnackbarHelper.show(activity, txtAddress, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showMessage(String message) {
        // Presenter messages appear as a snackbar anchored on the about text.
        SnackbarHelper.show(activity, txtAboutMsg, message);
    }

    @Override
    public void setPresenter(InformationPresenter presenter) {
        // This replaces the presenter built in injectDependencies; setupData, onLoadData and
        // disposeRequests use whichever presenter was set last.
        this.presenter = presenter;
    }
}
