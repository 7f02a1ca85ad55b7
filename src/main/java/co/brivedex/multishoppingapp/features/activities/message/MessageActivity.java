/*
 * Lists the user's notifications on top of RefreshListActivity. initViews registers this activity
 * as MessageAdapter's click listener and passes the list view and adapter to initList, and
 * afterInit starts the inherited loadList. request supplies the notifications call, and showList
 * fills the adapter from each response. A tapped row comes back through onMessageClicked and opens
 * a details sheet for that notification.
 */
package co.brivedex.multishoppingapp.features.activities.message;

import android.os.Bundle;
import android.view.View;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;
import co.brivedex.multishoppingapp.Models.Messages.Messages;
import co.brivedex.multishoppingapp.Sheets.MessageDetailsSheet;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.RefreshListActivity;

import com.bumptech.glide.RequestManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's messages (notifications); a tap shows the message in MessageDetailsSheet. Pull to
 * refresh loads them again.
 */
public class MessageActivity extends RefreshListActivity<Messages> implements MessageAdapter.MessageListener {
    /**
     * Package-visible so that MessageActivityInjector can set them.
     */
    RequestManager imageLoader;
    ApiInterface apiInterface;

    /**
     * One adapter serves the activity's whole life. Each response replaces its items rather than
     * creating a new adapter.
     */
    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectMessageActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The listener is set before the list is handed over, so no row can be tapped while the
        // listener is still null.
        adapter.setListener(this);
        initList(R.string.messages_title, findViewById(R.id.rvMessage), adapter);
    }

    @Override
    public void afterInit() {
        loadList();
    }

    @Override
    protected Observable<Messages> request() {
        return apiInterface.getNotifications();
    }

    @Override
    protected void showList(Messages response) {
        // A null notification list is treated as empty, so the empty text shows instead of an
        // exception. getResults itself must not be null.
        List<Notifications> notifications = response.getResults().getNotifications() != null
                ? response.getResults().getNotifications() : new ArrayList<>();
        // txtEmpty is inherited from RefreshListActivity. For example, zero notifications make it
        // visible and also clear the old rows.
        txtEmpty.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(notifications);
    }

    @Override
    public void onMessageClicked(Notifications notification) {
        MessageDetailsSheet sheet = MessageDetailsSheet.newInstance(notification);
        // Each tap shows a new sheet. The tag passed is the sheet's own, which is null before the
        // sheet is shown.
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }
}
