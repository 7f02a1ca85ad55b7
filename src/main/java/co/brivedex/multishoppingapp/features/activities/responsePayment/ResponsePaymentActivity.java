/*
 * Shows the result of a payment that this screen is opened with through a URI, and returns to the
 * main screen afterwards. initViews reads the "success" and "message" query parameters. On success
 * it shows the success image and text, styles the button and empties the cart table. Otherwise it
 * shows the failure image and text. initViews uses the activity field that injectDependencies
 * sets, so it relies on injection running first.
 */
package co.brivedex.multishoppingapp.features.activities.responsePayment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

public class ResponsePaymentActivity extends BaseActivity {
    private final String tag = ResponsePaymentActivity.class.getSimpleName();
    @BindView(R.id.payment_sucess)
    ImageView image_succ;
    @BindView(R.id.payment_btn)
    Button btn_dl;
    @BindView(R.id.payment_msg)
    TextView text_msg, text_aut;
    @BindString(R.string.payment_faild)
    String strMsgPayment;
    @BindString(R.string.payment_successful)
    String strMsgPaymentSucces;
    private String successFlag, message;
    private ResponsePaymentActivity activity;
    /**
     * The button reuses back handling, so both exits lead to MainActivity.
     */
    private void onButtonClick(View view) {
        onBackPressed();

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Builds a Room database named "Products". Main-thread queries are allowed because the
        // cart delete below runs synchronously on the UI thread. Destructive migration drops the
        // stored data when the schema version changes and no migration exists.
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(activity.getApplicationContext(), AppDatabase.class, "Products");
        databaseBuilder.allowMainThreadQueries();
        databaseBuilder.fallbackToDestructiveMigration();

        final AppDatabase database = databaseBuilder.build();

        final Uri data = this.getIntent().getData();
        Log.d(tag, "onCreate=: " + data);

        if (data != null) {
            data.getQueryParameter("status");
            Log.d(tag, "onCreate=: " + data);
            Log.d(tag, "onCreate: " + data.getQueryParameter("success"));
            Log.d(tag, "getQueryParameter: " + data.getQueryParameter("message"));
            successFlag = data.getQueryParameter("success");
            message = data.getQueryParameter("message");

            // Only the exact string "1" counts as success. A missing parameter (null) or any other
            // value, such as "0" or "true", takes the failure branch.
            if ("1".equals(successFlag)) {
                image_succ.setImageResource(R.drawable.sucess);

                // A null or empty message falls back to the localized success text.
                text_msg.setText(message != null && !message.equals("") ? message : strMsgPaymentSucces);
                btn_dl.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.selector_button_succ));

                // The cart is emptied only on success, so after a failed payment the cart rows
                // stay as they were.
                database.getDatabase(App.getInstance()).cartDao().deleteAll();

            } else {
                image_succ.setImageResource(R.drawable.failed);

                text_msg.setText(message != null && !message.equals("") ? message : strMsgPayment);
                btn_dl.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.selector_button_faild));
            }
            // The click handler is attached only when the intent carries a URI. Without data, the
            // button does nothing.
            btn_dl.setOnClickListener(this::onButtonClick);

        }
    }

    @Override
    public void injectDependencies() {

        ((App) getApplication()).getAppComponent().injectBaseActivity(this);
        activity = this;

    }

    @Override
    public void afterInit() {

    }

    @Override
    public void onBackPressed() {

        // super finishes this screen, then MainActivity is started.
        super.onBackPressed();
        ActivityNavigator.startActivity(activity, MainActivity.class, true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_response_payment;
    }
}
