package co.brivedex.multishoppingapp.Sheets.userGroup;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Named only by the injector: it holds the api its injector sets.
 */
public class UserGroupListSheet extends BottomSheetDialogFragment {

    ApiInterface apiService;
}
