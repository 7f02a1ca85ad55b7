package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;

import org.parceler.Parcels;

/**
 * {@link BaseSheet} subclass for displaying the details of a notification.
 * The details of the notification are passed in as a {@link Notifications} object
 * through the arguments.
 */
public class MessageDetailsSheet extends BaseSheet {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.date)
    AppCompatTextView date;
    @BindView(R.id.description)
    AppCompatTextView description;

    private Notifications notification;

    /**
     * Factory method for creating a new instance of {@link MessageDetailsSheet}.
     *
     * @param notification The notification object containing the details of the message.
     * @return A new instance of {@link MessageDetailsSheet}.
     */
    public static MessageDetailsSheet newInstance(Notifications notification) {
        MessageDetailsSheet fragment = new MessageDetailsSheet();
        Bundle args = new Bundle();
        // The notification is stored under "list", the same key readArguments reads back.
        args.putParcelable("list", Parcels.wrap(notification));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments passed to the fragment and initializes the notification object.
     */
    private void readArguments() {
        App.getInstance().getAppComponent().injectSheet(this);
        if (getArguments() != null) {
            // Without arguments, notification stays null and showDetails leaves the views as laid
            // out.
            notification = Parcels.unwrap(getArguments().getParcelable("list"));
        }
    }

    /**
     * Displays the details of the notification in the UI.
     */
    private void showDetails() {
        try {
            if (notification != null) {
                title.setText(notification.getTitle());
                date.setText(notification.getCreated_at());
                // The description is rendered as HTML; a null description leaves the view's layout
                // text unchanged.
                if (notification.getDescription() != null)
                    description.setText(Html.fromHtml(notification.getDescription()));

            }
        } catch (Exception e) {
            // Any failure while filling the views is logged at debug level, and the remaining
            // views are skipped.
            Log.d("Nesws", "initView: " + e);

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_message_details;
    }

    @Override
    public void onAttachData() {
        readArguments();
    }

    @Override
    public void onViewCreated() {
        showDetails();
    }

    @Override
    public void onDestroyBinding() {

    }

    @Override
    public void onAttachContext(Context context) {

    }
}
