/*
 * Non-cancelable bottom sheet shown when a version check reports an update. onCreate unpacks the
 * results model passed by newInstance and takes its update part. The update button opens
 * UpdateActivity, and the cancel button either closes the app or hands the results back to a
 * SplashScreen host. Both buttons treat the update as mandatory only when the Android entry's
 * mandatory value is "1", and both navigate from the host activity saved in onAttach.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import org.parceler.Parcels;

public class NeedUpdateSheet extends BottomSheetDialogFragment {

    private Unbinder unbinder;
    @BindView(R.id.title)
    AppCompatTextView title;
    private CheckVersionAuthorizationUpdateModel updateModel;
    private CheckVersionAuthorizationResultsModel resultsModel;
    private FragmentActivity hostActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_update, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick
    void Update() {
        // Stays false unless the Android entry says "1"; "0", any other value or a missing Android
        // entry all give an optional update.
        boolean mandatory = false;
        if (updateModel != null) {
            if (updateModel.getAndroid() != null && !updateModel.getAndroid().getMandatory().equals("") && updateModel.getAndroid().getMandatory().equals("1")) {
                mandatory = true;
                // Only the mandatory path calls dismiss() before UpdateActivity is opened.
                dismiss();
            }
            // For an optional update the sheet stays open behind UpdateActivity, and with no
            // update model nothing happens at all.
            ActivityNavigator.openActivity(hostActivity, UpdateActivity.class, mandatory, updateModel);
        }
    }

    public static NeedUpdateSheet newInstance(CheckVersionAuthorizationResultsModel model) {
        NeedUpdateSheet sheet = new NeedUpdateSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AndroidModelUpdateTag", Parcels.wrap(model));
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick
    void cancel() {
        try {

            // Dismissed first, so the sheet closes even if the steps below throw and are ignored.
            dismiss();

            // With no update model, cancel only dismisses; otherwise a host that is not
            // SplashScreen makes the cast fail, and the exception is swallowed.
            if (updateModel != null) {
                if (updateModel.getAndroid() != null && !updateModel.getAndroid().getMandatory().equals("") && updateModel.getAndroid().getMandatory().equals("1")) {
                    // A mandatory update that is declined closes the app rather than continuing.
                    AppUtils.closeApp(hostActivity);
                } else {
                    ((SplashScreen) Objects.requireNonNull(getActivity())).continueWithResults(resultsModel);
                }
            }
        } catch (Exception ignored) {
        }

    }



    @Override
    public void onAttach(Activity activity) {
        hostActivity=(FragmentActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Back presses and outside taps don't close it, so only the two buttons do.
        setCancelable(false);
        // Expects arguments from newInstance under the same key; resultsModel may still be null,
        // which leaves updateModel null.
        resultsModel = Parcels.unwrap(getArguments().getParcelable("AndroidModelUpdateTag"));
        if (resultsModel != null) {
            updateModel = resultsModel.getUpdate();
        }

    }


}
