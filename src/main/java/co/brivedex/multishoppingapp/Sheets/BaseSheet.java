/*
 * Provides a base for bottom sheet dialog fragments, which subclasses fill in through abstract
 * hooks that run at fixed lifecycle points. onAttach passes the activity to onAttachContext.
 * onCreate injects dependencies through the app component and then calls onAttachData.
 * onCreateView inflates getLayoutResId() and binds it with ButterKnife, and onViewCreated then
 * calls the no-argument hook. onDestroyView runs onDestroyBinding before the bindings are
 * released. Every sheet opens fully expanded with a fixed theme.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseSheet extends BottomSheetDialogFragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The layout is forced left-to-right whatever the device locale, so right-to-left
        // languages get no mirroring here.
        ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_LTR);
        // The unbinder is kept so the bindings can be released later in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclass cleanup runs first, while the bound views are still set. unbinder.unbind() throws if
        // the bindings were already cleared.
        onDestroyBinding();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has bound the fields, so subclasses may use their bound
        // views here.
        onViewCreated();
    }

    public abstract void onViewCreated();

    public abstract void onAttachData();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachContext(activity);
    }

    protected abstract void onDestroyBinding();

    public abstract int getLayoutResId();

    public abstract void onAttachContext(Context context);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before onAttachData, so a subclass can already use injected fields
        // inside that hook.
        App.getInstance().getAppComponent().injectSheet(this);
        onAttachData();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Open the sheet fully expanded once it is shown
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            // The show listener waits until the dialog is on screen, so the bottom sheet container
            // exists when it is looked up.
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Without this the sheet may first open at its peek height and need a drag to show its
            // full content.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return bottomSheetDialog;
    }
}
