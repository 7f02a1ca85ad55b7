/*
 * Lets the user view and edit their profile. The presenter is asked for data in initViews and
 * started in onLoadData, and the loaded profile comes back through onProfileLoaded, which fills
 * the form and the gender spinner. Province, city and birth date are picked in bottom sheets whose
 * results arrive on the app repository stream and are held in provinceId, cityId and the birth
 * text view. The avatar is picked from the gallery or camera after a storage permission check, and
 * its file path waits in avatarPath until submission; a confirmed delete only sets avatarRemoved.
 * The save tap validates the form and passes every field to the presenter's updateProfile; on
 * success a ProfileChangedEvent is posted and the screen goes back.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.chooser.ImageChooserDialog;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.multishoppingapp.Models.BaseModel.User;
import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.Models.profile.ProfileDateRequest;
import co.brivedex.multishoppingapp.Models.profile.ProfileGender;
import co.brivedex.multishoppingapp.Sheets.CalenderSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.bus.events.ProfileChangedEvent;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.MessageHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;
import com.kbeanie.multipicker.api.CacheLocation;
import com.kbeanie.multipicker.api.Picker;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the option callback of the image chooser, as the multipicker's
 * image callback and as the delete confirmation callback. injectDependencies must build the
 * presenter before onViewReady, because initViews calls presenter.loadData at once.
 */
public class ProfileEditFragment extends BaseFragment
        implements ProfileEditView, ImageChooserDialog.Callback, com.kbeanie.multipicker.api.callbacks.ImagePickerCallback, ShowMessageSheet.Callback {

    /*Getting class name for Logcat*/
    private final String TAG = ProfileEditFragment.class.getSimpleName();
    /*Getting activity for dialogs and messages*/
    private FragmentActivity activity;
    /**
     * The view fields are filled by ProfileEditFragment_ViewBinding and set back to null by its
     * unbind, so code that can run after the views are gone checks them for null first.
     */
    @BindView(R.id.txtProfileBirth)
    TextView txtProfileBirth;
    @BindView(R.id.txtProfileSugg)
    TextView txtProfileSugg;
    @BindView(R.id.txtCitys)
    TextView txtCity;
    @BindView(R.id.txtStates)
    TextView txtState;
    @BindView(R.id.txtEditAvatar)
    TextView txtEditAvatar;
    @BindView(R.id.txtDeletAvatar)
    TextView txtDeletAvatar;
    @BindView(R.id.toolbar_edit)
    TextView txtToolbarEdit;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtFamily)
    EditText edtFamily;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtSheba)
    EditText edtSheba;
    @BindView(R.id.edtHesab)
    EditText edtHesab;
    @BindView(R.id.spProfileGender)
    AppCompatSpinner spProfileGender;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindColor(R.color.title1)
    int blackColor;
    @BindString(R.string.avatarDelet)
    String avatarDelet;
    @BindString(R.string.suggestedCode)
    String suggestedCode;
    @BindString(R.string.error_field_required)
    String error_field_required;
    @BindString(R.string.error_Email_check)
    String error_Email_check;
    @BindString(R.string.error_Sheba_check)
    String error_Sheba_check;
    @BindString(R.string.StateError)
    String StateError;
    @BindString(R.string.CityError)
    String CityError;
    @BindString(R.string.editProfileTitle)
    String strEditProfileTitle;
    @BindString(R.string.yes)
    String strDeleteButton;
    /*Defining Presenter object*/
    private ProfileEditPresenter presenter;
    /**
     * Filled in initViews with both storage permissions and the camera permission;
     * requestPermissions asks only for the ones not yet granted.
     */
    private String[] permissions;
    private ImageChooserDialog imageChooserSheet;
    private com.kbeanie.multipicker.api.CameraImagePicker cameraPicker;
    private com.kbeanie.multipicker.api.ImagePicker galleryPicker;
    /**
     * An empty avatarPath means no new image has been picked, and submitProfile then sends no
     * avatar part.
     */
    private String avatarPath = "", documentPath = "";
    ApiInterface apiInterface;
    /**
     * Zero means nothing is chosen. submitProfile refuses to send while provinceId or cityId is
     * zero, but genderId is sent as it is.
     */
    private int genderId, cityId, provinceId;
    /**
     * Set only by onConfirmed, and sent to the server as "1", or as "0" while it is still false.
     */
    private boolean avatarRemoved = false;
    /**
     * Path returned when the camera picker starts. onActivityResult hands it to a rebuilt camera
     * picker.
     */
    private String cameraPickerPath;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    private User user;
    /**
     * Holds the subscription to the repository stream; disposeRequests clears it so that later
     * sheet results no longer reach the views.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public ProfileEditFragment() {
        // Required empty public constructor
    }

    /**
     * Set in onProfileLoaded from the same list that backs the spinner adapter, so a spinner
     * position is also an index into this list.
     */
    private List<ProfileGender> genders;

    /**
     * Collects only the permissions not yet granted and asks for them with request code 1, which
     * onRequestPermissionsResult matches. For example, with storage granted and camera denied only
     * CAMERA is requested; if all are granted nothing is shown.
     */
    private void requestPermissions() {
        List<String> requiredPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                requiredPermissions.add(permission);
            }
        }
        if (!requiredPermissions.isEmpty())
            requestPermissions(requiredPermissions.toArray(new String[requiredPermissions.size()]), 1);
    }

    CurrencyProvider dataManager;
    RequestManager glideManager;

    /**
     * Maps the chosen spinner position to a gender id: position 1 gives genders.get(1).getId().
     * The listener fires only once an adapter is set in onProfileLoaded, and onNothingSelected
     * keeps the last genderId.
     */
    private void setupGenderSpinner() {
        spProfileGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> adapterView, View view, int pos, long l) {
                genderId = genders.get(pos).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds the chooser dialog and both pickers before asking the presenter for data, then
     * subscribes to the repository stream. It runs once per onViewReady, before
     * setupGenderSpinner.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void initViews() {


        /*Initializing permissions array and image chooser dialog*/
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA};
        // The dialog reports the chosen option back through onDialogOption.
        imageChooserSheet = new ImageChooserDialog(activity, this, glideManager);
        imageChooserSheet.setCanceledOnTouchOutside(true);
        /*Initializing image pickers*/
        galleryPicker = new com.kbeanie.multipicker.api.ImagePicker(this);
        cameraPicker = new com.kbeanie.multipicker.api.CameraImagePicker(this);


        presenter.loadData();

        // Province, city and birth date sheets report their choice through this stream. Results
        // are handled on the main thread because they update views, until the views go.
        disposables.add(App.getRepository().toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    onRxResult(o);

                }));


    }

    /**
     * Each result type updates only its own state, and an object of any other type is ignored. For
     * example, choosing province 5 sets provinceId to 5 and cityId to 0, so submitProfile shows
     * CityError until a city in that province is picked.
     */
    private void onRxResult(Object o) throws Exception {

        if (o instanceof ProvinceBase) {
            ProvinceBase provinceBase = (ProvinceBase) o;
            provinceId = provinceBase.getId();

            if (txtState != null)
                txtState.setText(provinceBase.getTitle() + "");

            // A new province invalidates the previously chosen city, which is to be chosen again.
            cityId = 0;
            if (txtCity != null)
                txtCity.setText("");
        }

        if (o instanceof CityBase) {
            CityBase cityBase = (CityBase) o;
            cityId = cityBase.getId();

            if (txtCity != null)
                txtCity.setText(cityBase.getTitle() + "");

        }


        // The birth date is kept only as the text of txtProfileBirth, and submitProfile reads it
        // back from there.
        if (o instanceof ProfileDateRequest) {
            ProfileDateRequest profileDateRequest = (ProfileDateRequest) o;

            if (txtProfileBirth != null)
                txtProfileBirth.setText(profileDateRequest.getDate());

        }

    }

    /*Open gallery app to pick image*/
    private void openGallery() {
        // The picker is set up again on each call. Its result comes back through onActivityResult
        // under PICK_IMAGE_DEVICE and then through onImagesChosen.
        galleryPicker.setCacheLocation(CacheLocation.INTERNAL_APP_DIR);
        galleryPicker.shouldGenerateThumbnails(true);
        galleryPicker.setImagePickerCallback(this);
        galleryPicker.pickImage();
    }

    /*Open camera app to pick image*/
    private void openCamera() {
        cameraPicker.setDebugglable(true);
        cameraPicker.setCacheLocation(CacheLocation.INTERNAL_APP_DIR);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // The returned path is kept so that onActivityResult can rebuild a camera picker with it
        // if the field is null.
        cameraPickerPath = cameraPicker.pickImage();
    }

    /**
     * Checks run in a fixed order: province, then city, then the text fields, and the first
     * failure stops the submission. Messages for the province and city checks are anchored on
     * txtEditAvatar.
     */
    private void submitProfile() {
        if (provinceId == 0) {
            MessageHelper.show(activity, txtEditAvatar, StateError);
            return;
        }

        if (cityId == 0) {
            MessageHelper.show(activity, txtEditAvatar, CityError);
            return;
        }

        if (validateFields()) {
            MultipartBody.Part avatar = null;
            if (!avatarPath.equals("")) {
                avatar = MultipartBody.Part.createFormData("avatar", "avatar", RequestBody.create(MediaType.parse("image/*"), new File(avatarPath)));
            }

            // Arguments follow the order of ProfileEditPresenter.updateProfile. Region, userGroups,
            // sheba, accountNumber and the document part are passed as null.
            presenter.updateProfile(
                    AppUtils.toRequestBody(edtName.getText().toString())
                    , AppUtils.toRequestBody(edtFamily.getText().toString())
                    , AppUtils.toRequestBody(edtEmail.getText().toString())
                    , AppUtils.toRequestBody((edtPhone.getText().toString()))
                    , AppUtils.toRequestBody(txtProfileBirth.getText().toString())
                    , AppUtils.toRequestBody(avatarRemoved ? "1" : "0")
                    , AppUtils.toRequestBody(String.valueOf(genderId))
                    , null
                    , AppUtils.toRequestBody(String.valueOf(cityId))
                    , AppUtils.toRequestBody(String.valueOf(provinceId))
                    , null
                    , null
                    , null

                    , avatarPath.equals("") ? null : avatar
                    , documentPath.equals("") ? null : null);
        } else MessageHelper.show(activity, txtEditAvatar, error_field_required);

    }

    /*Checking validation of required fields*/
    private boolean validateFields() {
        // Stops at the first failing field and shows the error on it; each field that passes has
        // its error cleared. Name and family must not be empty. An empty email passes, and a
        // non-empty one must match Patterns.EMAIL_ADDRESS.
        String name = edtName.getText().toString();
        String family = edtFamily.getText().toString();
        String email = edtEmail.getText().toString();
        String sheba = edtSheba.getText().toString();
        /*Checking empty fields*/
        if (TextUtils.isEmpty(name)) {
            edtName.setError(error_field_required);
            return false;
        } else edtName.setError(null);

        if (AppUtils.isEmpty(family)) {
            edtFamily.setError(error_field_required);
            return false;
        } else edtFamily.setError(null);

        /*Checking fields with additional validation*/
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            edtEmail.setError(error_Email_check);
            return false;
        } else edtEmail.setError(null);

        return true;
    }

    @Override
    public void onImagesChosen(List<com.kbeanie.multipicker.api.entity.ChosenImage> list) {
        // An empty list changes nothing. Otherwise every entry is logged, and avatarPath and the
        // preview are taken from the first image in the list.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Log.d(TAG, "onImagesChosen: " + list.get(i).getDisplayName());
                avatarPath = list.get(0).getOriginalPath();
                glideManager.load(avatarPath).into(imgAvatar);
            }
        }
    }

    @Override
    public void onProfileLoaded(Profile response) {
        // Missing gender, province or city are stored as id 0 with empty text, and a string that
        // equals "null" is shown as empty, so a tel of "null" leaves edtPhone blank. Any exception
        // is logged and leaves the fields that were already filled.
        try {
            if (response.getResults().getUser() != null) {

                this.user = response.getResults().getUser();

                genderId = user.getGender() != null ? user.getGender().getId() : 0;
                provinceId = user.getProvince() != null ? user.getProvince().getId() : 0;
                cityId = user.getCity() != null ? user.getCity().getId() : 0;

                txtState.setText(user.getProvince() != null ? user.getProvince().getTitle() : "");
                txtCity.setText(user.getCity() != null ? user.getCity().getTitle() : "");


                edtName.setText(user.getFirst_name() != null ? user.getFirst_name() : "");
                edtFamily.setText(user.getLast_name() != null ? user.getLast_name() : "");
                // The suggested code line is shown only when the user has a reagent object, built
                // from that object's first and last name.
                txtProfileSugg.setText(user.getReagent() != null ? suggestedCode + " " + user.getReagent().getFirst_name() + " " + user.getReagent().getLast_name() : "");
                txtMobile.setText(user.getMobile());
                edtPhone.setText(user.getTel() != null && !user.getTel().equals("null") ? user.getTel() + "" : "");
                txtProfileBirth.setText(user.getBirth_date() != null && !user.getBirth_date().equals("null") ? user.getBirth_date() + "" : "");
                edtEmail.setText(user.getEmail() != null && !user.getEmail().equals("null") ? user.getEmail() : "");

                // With no avatar URL the current image is kept.
                if (user.getAvatar() != null)
                    glideManager.load(user.getAvatar()).into(imgAvatar);


                if (response.getResults().getComplete_options() != null) {


                    // The adapter and the genders field come from the same list, which keeps the
                    // spinner positions and the ids in setupGenderSpinner in step.
                    ArrayAdapter<ProfileGender> profileAdapter = new ArrayAdapter<>(activity,
                            co.brivedex.birlik.R.layout.item_spiner, response.getResults().getComplete_options().getGender());


                    genders = response.getResults().getComplete_options().getGender();
                    profileAdapter.setDropDownViewResource(co.brivedex.birlik.R.layout.item_spiner);
                    spProfileGender.setAdapter(profileAdapter);

                    // The spinner is moved to the item whose title matches the user's gender
                    // title, and that selection then updates genderId through the listener.
                    if (user.getGender() != null)
                        AppUtils.selectSpinnerItem(spProfileGender, user.getGender().getTitle());
                }
            }

        } catch (Exception Ex) {
            Log.d(TAG, "getProfile: " + Ex);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 comes from requestPermissions. If the first result is granted the chooser
        // opens; otherwise the permissions are asked for again only at the next avatar tap.
        if (requestCode == 1)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                imageChooserSheet.show();
    }

    @Override
    public void onViewReady() {
        initViews();
        setupGenderSpinner();
    }

    @Override
    public void injectDependencies() {

        App.getInstance().getAppComponent().injectProfileEditFragment(this);
        // The presenter is built from the injected apiInterface and this view; setPresenter can
        // replace it later.
        ProfileEditInjection injection = ProfileEditInjection.getInstance(apiInterface);
        presenter = new ProfileEditPresenterImpl(this, injection);
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    /**
     * Presenter messages are anchored on txtDeletAvatar, while the form's own validation messages
     * use txtEditAvatar.
     */
    @Override
    public void showMessage(String message) {
        MessageHelper.show(activity, txtDeletAvatar, message);
    }

    @Override
    public void onLoadData() {
        presenter.start();
    }

    @Override
    public void disposeRequests() {
        // The repository subscription is cleared first, so that sheet results stop updating the
        // views, and then the presenter drops its own requests.
        disposables.clear();
        presenter.dispose();
    }

    @OnClick({R.id.txtEditAvatar, R.id.imgAvatar})
    void avatarClick() {
        // The chooser opens when either storage permission is granted; otherwise the missing
        // permissions are requested, and the chooser opens from onRequestPermissionsResult if the
        // first result is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            imageChooserSheet.show();

        } else {
            requestPermissions();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
            layout_loading.setVisibility(View.GONE);
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Stores the activity that messages, sheets and permission checks use. An activity that is
        // not a FragmentActivity makes this cast throw ClassCastException.
        return this.activity = (FragmentActivity) activity;
    }

    @OnClick(R.id.txtProfileBirth)
    void birthClick() {

        // The date picked in this sheet comes back as a ProfileDateRequest through onRxResult.
        CalenderSheet birthSheet = new CalenderSheet();
        birthSheet.show(activity.getSupportFragmentManager(), birthSheet.getTag());

    }

    @Override
    public void showServerError() {
        MessageHelper.show(activity, txtDeletAvatar, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @OnClick(R.id.txtCitys)
    void city() {

        // Does nothing until a province is chosen; the sheet is given the current city and
        // province ids.
        if (provinceId!=0){

            CityStateListSheet cityStateListSheet = CityStateListSheet.newInstance(cityId,provinceId);
            cityStateListSheet.show(activity.getSupportFragmentManager(), cityStateListSheet.getTag());
        }

    }

    @OnClick(R.id.txtDeletAvatar)
    void deleteClick() {


        // Confirming this sheet calls onConfirmed, which only flags the removal and shows the
        // placeholder; the server hears of it when the profile is submitted.
        ShowMessageSheet deleteSheet = ShowMessageSheet.newInstance(avatarDelet, strDeleteButton, this);
        deleteSheet.show(activity.getSupportFragmentManager(), deleteSheet.getTag());
    }

    @OnClick(R.id.cvEditProfile)
    void editProfileClick() {
        submitProfile();

    }

    @Override
    public void onError(String error) {
        Log.d(TAG, "onImagesChosen: onError" + error);
    }

    @Override
    public void setPresenter(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProfileUpdated() {
        // Tells the rest of the app that the profile changed before leaving this screen.
        App.getRepository().send(new ProfileChangedEvent(true, false));
        activity.onBackPressed();
    }

    @Override
    public void onDialogOption(int option) {
        // Option 0 opens the gallery and option 1 the camera; any other value is ignored.
        switch (option) {
            case 0:
                openGallery();
                break;
            case 1:
                openCamera();
                break;
        }
    }

    @OnClick(R.id.txtStates)
    void state() {

        // The sheet is given the current provinceId, which is 0 when none is chosen yet.
        ProvinceListSheet provinceListSheet = ProvinceListSheet.newInstance(provinceId);
        provinceListSheet.show(activity.getSupportFragmentManager(), provinceListSheet.getTag());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, from the camera picker or the gallery picker; any
        // other code returns early.
        if (resultCode == Activity.RESULT_OK) {
            com.kbeanie.multipicker.core.ImagePickerImpl picker = null;
            /*Request codes of the two image pickers*/
            switch (requestCode) {
                case Picker.PICK_IMAGE_CAMERA:
                    // If the picker field is null it is rebuilt before handling the result. The
                    // camera picker also gets its saved path back.
                    if (cameraPicker == null) {
                        cameraPicker = new com.kbeanie.multipicker.api.CameraImagePicker(this);
                        cameraPicker.setImagePickerCallback(this);
                        cameraPicker.reinitialize(cameraPickerPath);
                    }
                    picker = cameraPicker;
                    break;
                case Picker.PICK_IMAGE_DEVICE:
                    if (galleryPicker == null) {
                        galleryPicker = new com.kbeanie.multipicker.api.ImagePicker(this);
                        galleryPicker.setImagePickerCallback(this);
                    }
                    picker = galleryPicker;
                    break;
                default:
                    return;
            }
            // Hands the result intent to the picker, whose callback is this fragment, so the image
            // arrives in onImagesChosen or the failure in onError.
            picker.submit(data);
        }
    }

    @OnClick(R.id.toolbar_menu)
    void toolbar_menu() {
        activity.onBackPressed();
    }

    @Override
    public void onConfirmed() {
        // Only the flag and the preview change here; avatarPath keeps any image picked earlier.
        avatarRemoved = true;
        imgAvatar.setImageResource(co.brivedex.birlik.R.drawable.empty);
    }
}
