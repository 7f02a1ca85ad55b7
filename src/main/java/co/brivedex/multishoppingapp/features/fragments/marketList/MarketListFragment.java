/*
 * Shows a paged list of markets, either for one product group passed in the arguments or for
 * places near the device's location, with a horizontal row of child-category filter chips.
 * setupViews builds the list, the location client and the filter request, then loads the first
 * page. Group mode calls loadMarketsByGroup directly. Location mode goes through loadMarkets,
 * which first gets permission, checks location settings and waits for a fix before asking the
 * presenter. Results come back through the MarketListView callbacks, where currentPage, lastPage
 * and loadingMore coordinate paging with the scroll listener. Filter taps and sort choices reset
 * currentPage to 1, and so do reload events in group mode.
 */
package co.brivedex.multishoppingapp.features.fragments.marketList;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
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
import co.brivedex.multishoppingapp.Sheets.SortSheet;
import co.brivedex.multishoppingapp.adapter.FilterAdapter;
import co.brivedex.multishoppingapp.adapter.ShopAdapter;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.TextSliderView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Also serves as the callback for shop rows, the closed-market sheet, the sort sheet and the
 * filter chips. The presenter is built in injectDependencies, and setPresenter can replace it.
 */
public class MarketListFragment extends BaseFragment implements MarketListView, ShopAdapter.ShopAdapterCallback, ShowMsgCloseMarketSheet.Callback, SortSheet.SortListener, FilterAdapter.FilterSelectListener {
    /**
     * Filled by injectMarketListFragment and then passed to ShopAdapter in setupViews.
     */
    RequestManager requestManager;
    private FragmentActivity activity;
    private MarketListPresenter presenter;
    private ShopAdapter shopAdapter;
    /**
     * Paging state: currentPage starts at 1 and the scroll listener raises it up to lastPage,
     * which comes from the server's pagination. loadingMore blocks further scroll requests until
     * showMarkets or onMarketsFailed clears it.
     */
    private int lastPage;
    private int currentPage = 1;
    private boolean loadingMore = false;

    @BindString(R.string.tab3)
    String strTitle;
    @BindString(R.string.bussiness_title1)
    String strBusinessTitle;
    @BindString(R.string.tourist_title1)
    String strTouristTitle;
    @BindString(R.string.filterByAlpha)
    String strAlpha;
    @BindString(R.string.filterByLocation)
    String strLocation;
    @BindString(R.string.sort)
    String strSort;
    @BindString(R.string.categoryFilter)
    String strCategory;
    @BindString(R.string.subCategoryTitle)
    String strSubCategoryTitle;
    /**
     * Non-null only when the fragment was built with newInstanceWithGroup. Its presence switches
     * both the first load and later scroll paging to loadMarketsByGroup.
     */
    private ProductGroup selectedGroup;
    private int groupId;
    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;
    @BindView(R.id.layoutSlider)
    LinearLayout layoutSlider;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.rcyFilter)
    RecyclerView rcyFilter;
    @BindView(R.id.progressBar)
    View loading;
    /**
     * Ids of the currently selected filter chips. onFilterSelected adds or removes one id per tap,
     * and loadMarkets sends them with a flag of 1 when the list is non-empty.
     */
    private ArrayList<Integer> selectedGroupIds = new ArrayList<>();
    private List<Markets> markets = new ArrayList<>();
    /**
     * Holds only the group's id, and only in group mode; onBooleanEvent uses its emptiness to skip
     * reloads in location mode.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    CurrencyProvider preferences;
    ApiInterface apiService;
    /**
     * Set to [1] in location mode and sent in both tertiary-field filters of loadMarkets.
     */
    private List<Integer> categoryIds = new ArrayList<>();
    /**
     * A single Markets object reused for every shop tap; onShopClick overwrites its fields before
     * opening the detail screen.
     */
    private Markets selectedMarket = new Markets();
    private LinearLayoutManager subCategoryLayoutManager;
    private FilterAdapter filterAdapter;
    private LinearLayoutManager filterLayoutManager;
    /**
     * The row whose favorite request is in flight. showFavoriteResult updates that row, so a
     * second tap before the first answer arrives moves it.
     */
    private int clickedPosition;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Null until the first location fix. While it is null, loadMarkets starts the location flow
     * instead of querying.
     */
    private LatLng currentLatLng;
    private FusedLocationProviderClient locationClient;
    private Location lastLocation;
    private String[] locationPermissions;
    private Task<LocationSettingsResponse> locationTask;
    /**
     * Stays 0 when no type argument was given; it is compared with LIST_TYPE_BUSINESS and
     * LIST_TYPE_TOURIST for the title and the category filters.
     */
    private int listType = 0;
    private ProgressDialog progressDialog;
    /**
     * The subscription to repository reload events, created in setupViews and disposed in
     * disposeRequests.
     */
    private Disposable events;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_subservice_category;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void parseMarketIds(String mrkID, BaseSliderView baseSliderView) {
        // The group's slides name no market (addSlider gets ""), so a tap on one has nothing to match.
        if (mrkID.isEmpty()) return;
        for (int i = 0; i < markets.size(); i++) {
            int marketID = markets.get(i).getId();

            int marketId = Integer.parseInt(mrkID);
        }

    }


    /**
     * Re-applies getListTitle on every visibility change, whether showing or hiding. getListTitle
     * ignores selectedGroup, so in group mode this replaces the group name set in setupViews.
     */
    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        fragmentNavigation.updateToolbar(getListTitle(), true);
    }

    /**
     * Any Boolean, true or false, reloads the group's list from its first page, but only once the
     * presenter exists and selectedIds is non-empty, and selectedIds is filled only in group mode.
     */
    private void onBooleanEvent(Object event) throws Exception {
        if (event instanceof Boolean) {
            if (presenter != null) {
                if (selectedIds != null && selectedIds.size() > 0) {
                    // Page 1 makes showMarkets replace the list rather than append to it.
                    currentPage = 1;
                    loadMarketsByGroup();
                }
            }

        }
    }

    /**
     * Settings allow location, so updates start. Passing a null looper uses the calling thread's
     * looper. onLocationReceived is called at once, so an earlier fix in lastLocation finishes
     * immediately; otherwise it does nothing and the callback finishes the job.
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        Log.d("startLocationUpdates", "addOnSuccessListener: " + lastLocation);
        onLocationReceived();
    }

    /**
     * Only RESOLUTION_REQUIRED is acted on. Its resolution intent is launched with request code 1,
     * and the user's answer comes back in onActivityResult.
     */
    private void onLocationSettingsFailure(Exception exception) {
        Log.d("startLocationUpdates", "addOnFailureListener: " + exception);
        int statusCode = ((ApiException) exception).getStatusCode();
        switch (statusCode) {
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
                    startIntentSenderForResult(resolvableApiException.getResolution().getIntentSender(),
                            1, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error
                }
                break;
        }
    }

    /**
     * Stores neither a group nor a type, so setupViews takes the location branch with listType 0.
     */
    public static MarketListFragment newInstance() {
        MarketListFragment fragment = new MarketListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores intType under "int". setupViews reads it into listType, and any non-zero value hides
     * the filter row.
     */
    public static MarketListFragment newInstanceWithType(int intType) {
        MarketListFragment fragment = new MarketListFragment();
        Bundle args = new Bundle();
        args.putInt("int", intType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps the group with Parceler under "list"; finding it there puts setupViews in group mode.
     */
    public static MarketListFragment newInstanceWithGroup(ProductGroup group) {
        MarketListFragment fragment = new MarketListFragment();
        Bundle args = new Bundle();
        args.putParcelable("list", Parcels.wrap(group));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only once a fix exists. It saves the fix as currentLatLng and closes the wait dialog.
     * It stops updates so later fixes do not reload again. It then calls loadMarkets, which now
     * takes its query branch because currentLatLng is set.
     */
    private void onLocationReceived() {
        if (lastLocation != null) {
            currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            Log.d("sendLocation", ": " + currentLatLng);
            progressDialog.dismiss();
            stopLocationUpdates();
            loadMarkets();
        }
    }

    /**
     * Permissions are requested only when neither fine nor coarse is granted; either one alone is
     * enough to go straight to requestLocation.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        } else {
            requestLocation();
        }
    }

    /**
     * Shows the wait dialog, then attaches listeners to the settings-check task created once in
     * initLocation. Listeners added to an already finished Task fire right away, so every call
     * still reaches the success or failure handler. Activity-scoped listeners are dropped when the
     * activity stops.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        progressDialog.show();
        locationTask
                .addOnSuccessListener(activity, this::onLocationSettingsSuccess)
                .addOnFailureListener(activity, this::onLocationSettingsFailure);

    }

    private void stopLocationUpdates() {
        locationClient.removeLocationUpdates(locationCallback);
    }

    private void requestLocation() {
        startLocationUpdates();
    }

    /**
     * stat 0 hides the list and shows the empty-market image and text. stat 1 shows the
     * no-connection image and text and leaves the list's visibility as it is. stat 2 shows the
     * list and hides the empty view again. Any other value only makes the empty view visible.
     */
    private void showEmptyState(int stat) {
        empty_view.setVisibility(View.VISIBLE);
        switch (stat) {
            case 0:
                rvSubCategory.setVisibility(View.GONE);
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.marketEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                rvSubCategory.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Adds one text slide with the given image path and description; a tap on it passes marketId
     * to parseMarketIds.
     */
    private void addSlider(String image, String txt, String marketId) {
        BaseSliderView sliderView = new TextSliderView(activity);
        sliderView.image(image);
        sliderView.description(txt);
        sliderView
                .setOnSliderClickListener(slider -> {
                    parseMarketIds(marketId, slider);
                });
        sliderView.setProgressBarVisible(true);
        slider.addSlider(sliderView);
    }

    /**
     * True only when every level down to the children list exists and that list is non-empty, so
     * showAdvanceGroups can read the children without further null checks.
     */
    private boolean hasChildCategories(CategoryResponse response) {
        return response.getResults() != null &&
                response.getResults().getGroup() != null &&
                response.getResults().getGroup().getChildren() != null &&
                response.getResults().getGroup().getChildren().size() > 0;
    }


    /**
     * Request code 1 pairs with requestLocationPermissions. Only the first result is checked; on a
     * denial, whatever is still missing is asked for again, unless the user chose not to be asked
     * again (each new request would be refused at once, without end).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        if (requestCode != 1) {
            return;
        }
        if (results.length >= 1 && results[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else if (permissions.length > 0 && shouldShowRequestPermissionRationale(permissions[0])) {
            requestLocationPermissions();
        }
    }

    /**
     * Asks, under request code 1, only for the entries of locationPermissions that are not yet
     * granted. If all are granted, nothing is requested and no result callback arrives.
     */
    private void requestLocationPermissions() {
        List<String> permissionsList = new ArrayList<>();
        for (String permission : locationPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
        if (!permissionsList.isEmpty()) {
            requestPermissions(
                    permissionsList.toArray(new String[permissionsList.size()]),
                    1
            );
        }
    }

    /**
     * Each update stores the newest location and calls onLocationReceived, which stops the updates
     * after the first non-null fix.
     */
    private void createLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lastLocation = locationResult.getLastLocation();
                Log.d("onLocationResult", ": " + lastLocation);
                onLocationReceived();
            }
        };
    }

    /**
     * The business and tourist types get their own titles; 0 and any other value fall back to the
     * tab title.
     */
    private String getListTitle() {
        return listType == AppConstants.LIST_TYPE_BUSINESS ?
                strBusinessTitle :
                listType == AppConstants.LIST_TYPE_TOURIST ?
                        strTouristTitle :
                        strTitle;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }


    /**
     * Opens the detail screen with the row's own Markets object, whereas onShopClick passes the
     * reused selectedMarket.
     */
    @Override
    public void onViewMarket(Markets market) {
        ActivityNavigator.open(activity,
                MarketDetailParentActivity.class,
                false,
                market,
                market.getTitle());
    }

    /**
     * lastPage is updated and loadingMore cleared before anything else, so the scroll listener can
     * ask again. Page 1 either replaces the list or shows the empty state; later pages append.
     */
    @Override
    public void showMarkets(MarketAdvanceSearch markets) {
        if (markets.getResults() != null) {
            if (markets.getResults().getPagination() != null) {
                lastPage = markets.getResults().getPagination().getLast_page();
            }
            loadingMore = false;
            if (currentPage == 1) {
                if (markets.getResults() == null ||
                        markets.getResults().getMarkets() == null ||
                        markets.getResults().getMarkets().size() <= 0
                ) {
                    showEmptyState(0);
                } else {
                    showEmptyState(2);
                    this.markets.clear();
                    this.markets = markets.getResults().getMarkets();
                    shopAdapter.setMarkets(this.markets);
                }
            } else {
                // The new page goes into both this.markets and the adapter, so positions in
                // markets follow the rows that showFavoriteResult indexes.
                this.markets.addAll(markets.getResults().getMarkets());
                shopAdapter.appendMarkets(markets.getResults().getMarkets());
            }
        }
    }

    /**
     * Order matters here: initLocation must run before any loadMarkets, because the location
     * branch uses the progressDialog, locationClient and locationTask created in it. The adapter
     * is attached before the first load so that results have somewhere to go.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setupViews() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true); // Indicates you don't know how long the process will take
        progressDialog.setCancelable(true); // Allow the dialog to be canceled
        progressDialog.setCanceledOnTouchOutside(true); // Allow dismiss outside touch
        initLocation();
        slider.removeAllSliders();
        subCategoryLayoutManager = new LinearLayoutManager(activity);
        rvSubCategory.setHasFixedSize(true);
        rvSubCategory.setItemViewCacheSize(1);

        rvSubCategory.setDrawingCacheEnabled(true);
        rvSubCategory.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvSubCategory.setLayoutManager(subCategoryLayoutManager);
        shopAdapter = new ShopAdapter(activity, requestManager, false);
        shopAdapter.setHasStableIds(true);
        shopAdapter.setCallback(this);
        rvSubCategory.setAdapter(shopAdapter);
        // Root categories for the filter row are requested in both modes; in group mode the row is
        // hidden anyway.
        presenter.loadAdvanceGroups(new CategoryRequest(AppConstants.CATEGORY_ROOT_ID, 1));
        // Each newInstance factory sets a Bundle, so this branch runs for fragments built through
        // them; with null arguments no first load starts here.
        if (getArguments() != null) {
            selectedGroup = (ProductGroup) Parcels.unwrap(getArguments().getParcelable("list"));
            listType = getArguments().getInt("int", 0);
            if (selectedGroup != null) {
                rcyFilter.setVisibility(View.GONE);
                fragmentNavigation.updateToolbar(selectedGroup.getName(), true);
                groupId = selectedGroup.getId();
                selectedIds.clear();
                // selectedIds holds just this group's id, which loadMarketsByGroup sends and
                // onBooleanEvent checks for.
                selectedIds.add(groupId);
                if (selectedGroup.getImages() != null) {
                    for (int i = 0; i < selectedGroup.getImages().size(); i++) {
                        addSlider(selectedGroup.getImages().get(i).getPath(), "", "");
                    }
                }
                // The slider row shows only when the group has at least one image.
                layoutSlider.setVisibility(selectedGroup.getImages() != null &&
                        selectedGroup.getImages().size() > 0 ?
                        View.VISIBLE :
                        View.GONE);
                loadMarketsByGroup();
            } else {
                categoryIds.clear();
                // Category 1 goes into both tertiary filters; listType decides which of the two
                // carries flag 1.
                categoryIds.add(1);
                fragmentNavigation.updateToolbar(getListTitle(), true);
                // Only the plain list, type 0, keeps the filter row visible.
                if (listType != 0) {
                    rcyFilter.setVisibility(View.GONE);
                }
                loadMarkets();
            }
        }
        // Every Boolean event from the app repository is handled by onBooleanEvent on the main
        // thread, until disposeRequests.
        events = App.getRepository()
                .observeReloads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanEvent -> {
                    onBooleanEvent(booleanEvent);
                });
        // Asks for the next page when the last item comes into view, using loadMarketsByGroup or
        // loadMarkets to match the mode chosen in setupViews.
        rvSubCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = subCategoryLayoutManager.getChildCount();
                int totalItemCount = subCategoryLayoutManager.getItemCount();
                int visibleItemPosition = subCategoryLayoutManager.findFirstVisibleItemPosition();
                if (!loadingMore) {
                    // Example: with 10 items loaded, the first visible position at 4 and 6
                    // children on screen, 6 + 4 >= 10 triggers. loadingMore is set before the page
                    // check, so once currentPage equals lastPage it stays true and later scrolls
                    // ask for nothing until a reset clears it.
                    if ((visibleItemCount + visibleItemPosition) >= totalItemCount && visibleItemPosition >= 0) {
                        loadingMore = true;
                        if (currentPage < lastPage) {
                            currentPage++;
                            if (selectedGroup != null) {
                                loadMarketsByGroup();
                            } else {
                                loadMarkets();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The component has to fill apiService before this line, because
     * RemoteMarketListRepository.getInstance receives it here.
     */
    @Override
    public void injectDependencies() {
        App app = (App) getActivity().getApplication();
        app.getAppComponent().injectMarketListFragment(this);
        presenter = new MarketListPresenterImpl(activity, this, RemoteMarketListRepository.getInstance(apiService));
    }

    @Override
    public void showAdvanceGroups(CategoryResponse response) {
        if (hasChildCategories(response)) {
            setupFilter(response.getResults().getGroup().getChildren());
        }
    }

    /**
     * The presenter's onDestroy runs on every pause and onStart on every resume, so this pair
     * repeats each time the fragment pauses and comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.onDestroy();

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    /**
     * The group's isSelected value decides whether its id joins or leaves selectedGroupIds, and
     * then the location query is rerun.
     */
    @Override
    public void onFilterSelected(ProductGroup group) {
        if (group.isSelected()) {
            selectedGroupIds.add(group.getId());
        } else {
            // Integer.valueOf makes this call remove(Object), so the id value is dropped; a plain
            // int would be taken as an index. An id that is not in the list leaves it unchanged.
            selectedGroupIds.remove(Integer.valueOf(group.getId()));
        }
        // Starting again at page 1 makes showMarkets replace the list with the filtered results.
        currentPage = 1;
        loadMarkets();
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(activity,
                rvSubCategory,
                message);
    }

    /**
     * Writes the returned favorite flag into the row saved by onFavoriteChanged and redraws only
     * that row, then shows the server's message.
     */
    @Override
    public void showFavoriteResult(ProductFavoriteResponse response) {
        if (response.getResults() != null) {
            markets.get(clickedPosition).setIs_favorite(response.getResults().getIs_favorite());
            shopAdapter.notifyItemChanged(clickedPosition);
            SnackbarHelper.show(activity,
                    rvSubCategory,
                    response.getUser_message() + "");
        }
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        SnackbarHelper.show(activity,
                rvSubCategory,
                activity.getResources().getString(R.string.serverErorr));
    }

    /**
     * A failed next page is taken back, so the next scroll asks for the same page again.
     */
    @Override
    public void onMarketsFailed() {
        if (currentPage > 1) currentPage--;
        loadingMore = false;
    }

    /**
     * The repository's events and the location updates stop with the view they were started for.
     */
    @Override
    public void disposeRequests() {
        events.dispose();
        stopLocationUpdates();
    }

    /**
     * Saves the row position for showFavoriteResult, then sends the market id to the presenter's
     * addToFavorites.
     */
    @Override
    public void onFavoriteChanged(int position, Markets item) {
        clickedPosition = position;
        presenter.addToFavorites(item.getId());
    }

    @Override
    public void setPresenter(MarketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getToolbarTitle() {
        return getListTitle();
    }


    /**
     * Opens ShowMsgCloseMarketSheet for the tapped market, with this fragment as the sheet's
     * callback.
     */
    @Override
    public void onClosedShopClick(Markets market) {
        ShowMsgCloseMarketSheet showMsgCloseMarketSheet = ShowMsgCloseMarketSheet.newInstance(market, this);
        showMsgCloseMarketSheet.show(activity.getSupportFragmentManager(), showMsgCloseMarketSheet.getTag());
    }

    /**
     * Reached after the settings resolution returns RESULT_OK; the callback's first fix then
     * finishes the load through onLocationReceived.
     */
    @SuppressLint("MissingPermission")
    private void restartLocationUpdates() {
        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    /**
     * Request code 1 here is the settings resolution started in onLocationSettingsFailure; the
     * permission request also uses 1 but arrives in onRequestPermissionsResult instead. RESULT_OK
     * restarts updates. RESULT_CANCELED only closes the wait dialog, so no markets load.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult", ": " + requestCode);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        restartLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        progressDialog.dismiss();
                        break;
                }
                break;
        }
    }


    /**
     * The third constructor argument, true, reverses the horizontal layout so chips start from the
     * end. An empty or null list hides the row instead.
     */
    private void setupFilter(List<ProductGroup> children) {
        if (children != null && children.size() > 0) {
            filterLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true);
            rcyFilter.setLayoutManager(filterLayoutManager);
            filterAdapter = new FilterAdapter(activity);
            rcyFilter.setAdapter(filterAdapter);
            filterAdapter.setItems(children);
            filterAdapter.setListener(this);
        } else {
            rcyFilter.setVisibility(View.GONE);
        }

    }


    /**
     * Asks for updates every 10 s, no faster than every 5 s, at high accuracy. The settings check
     * is started once, here; startLocationUpdates only attaches listeners to it, so it reflects
     * the settings as they were during setupViews.
     */
    private void initLocation() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        locationClient = LocationServices.getFusedLocationProviderClient(activity);
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        locationTask = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());

        locationPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        createLocationCallback();
    }

    /**
     * Builds a request filtered on selectedIds over the primary and secondary fields for
     * currentPage. Unlike loadMarkets, it needs no location fix.
     */
    public void loadMarketsByGroup() {
        presenter.loadMarkets(new MarketSearchRequest("",
                new MarketSearchRequest.ProductSearchRequestParams(
                        new Filters(selectedIds, AppConstants.FILTER_FIELD_PRIMARY, AppConstants.FILTER_FIELD_SECONDARY),
                        null),
                0,
                0,
                currentPage
        ));
    }

    /**
     * With no fix yet, this only starts the permission and location flow, and onLocationReceived
     * calls back here once a fix arrives. Otherwise the query carries the coordinates, the chip
     * filter, the two category filters, currentPage and DEFAULT_RADIUS. Example: for a tourist
     * list with no chips selected, the chip filter flag is 0, the first tertiary filter gets 1 and
     * the second gets 0.
     */
    public void loadMarkets() {
        if (currentLatLng == null) {
            checkLocationPermission();
        } else {
            presenter.loadMarkets(new MarketSearchRequest("",
                    currentLatLng.latitude,
                    currentLatLng.longitude,
                    new MarketSearchRequest.ProductSearchRequestParams(null,
                            null,
                            new Filters(selectedGroupIds, selectedGroupIds.size() > 0 ? 1 : 0,
                                    AppConstants.FILTER_FIELD_PRIMARY,
                                    AppConstants.FILTER_FIELD_SECONDARY),
                            null,
                            null,
                            null,
                            null,
                            new Filters(categoryIds,
                                    listType == AppConstants.LIST_TYPE_TOURIST ? 1 : 0,
                                    AppConstants.FILTER_FIELD_TERTIARY),
                            new Filters(categoryIds,
                                    listType == AppConstants.LIST_TYPE_BUSINESS ? 1 : 0,
                                    AppConstants.FILTER_FIELD_TERTIARY)
                    ),
                    0,
                    0,
                    currentPage,
                    AppConstants.DEFAULT_RADIUS
            ));
        }
    }

    /**
     * Only these fields are copied from the tapped market into the shared selectedMarket, and that
     * object is what the detail screen receives.
     */
    @Override
    public void onShopClick(Markets market) {
        selectedMarket.setBrief_description(market.getBrief_description());
        selectedMarket.setId(market.getId());
        selectedMarket.setPhone(market.getPhone());
        selectedMarket.setTitle(market.getTitle());
        selectedMarket.setFollowers_count(market.getFollowers_count());
        selectedMarket.setIs_favorite(market.getIs_favorite());
        selectedMarket.setProducts_count(market.getProducts_count());
        selectedMarket.setIs_open(market.getIs_open());
        selectedMarket.setCover(market.getCover());
        ActivityNavigator.open(activity,
                MarketDetailParentActivity.class,
                false,
                selectedMarket,
                market.getTitle());
    }

    /**
     * The title must match one of these strings exactly. The first case queries with
     * SORT_ALPHABETICAL and the chip filter; the second reloads through checkLocationPermission.
     * Any other title only resets currentPage.
     */
    @Override
    public void onSortSelected(String title) {
        currentPage = 1;
        switch (title) {
            // alphabetical order
            case "\u0628\u0631\u0627\u0633\u0627\u0633 \u062d\u0631\u0648\u0641 \u0627\u0644\u0641\u0628\u0627":
                presenter.loadMarkets(new MarketSearchRequest("",
                        AppConstants.SORT_ALPHABETICAL,
                        new MarketSearchRequest.ProductSearchRequestParams(
                                null,
                                new Filters(
                                        selectedGroupIds,
                                        selectedGroupIds.size() > 0 ? 1 : 0,
                                        AppConstants.FILTER_FIELD_PRIMARY,
                                        AppConstants.FILTER_FIELD_SECONDARY),
                                null)));
                break;
            // nearest first
            case "\u0646\u0632\u062f\u06cc\u06a9 \u062a\u0631\u06cc\u0646":
                checkLocationPermission();
                break;

        }
    }
}
