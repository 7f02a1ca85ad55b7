/*
 * Bottom navigation bar that builds one tab view per item passed to setTabs and tracks a single
 * selected tab by its tag. When the selection moves, it restyles tabs with bold or light fonts and
 * selected or normal icons and colors. Clicks and setSelectedTab report to one listener, with a
 * flag that tells a new selection from a reselection. The tab with id 3 gets an unread badge fed
 * from the app-wide repository's observable on the main thread. That subscription is disposed when
 * the bar leaves its window, and setBasketBadge can also update the badge directly.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.data.model.BottomBarItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CustomBottomBar extends LinearLayout {

    TextView basketBadgeView;
    private final Context context;

    private List<BottomBarItem> tabs = new ArrayList<>();
    private LinearLayout tabContainer;
    private Typeface boldFont;
    private Typeface lightFont;
    private OnTabItemClickListener listener;
    /**
     * Tag, that is the item id, of the tab drawn as selected; null until the first selection.
     */
    private Object selectedTag;
    private Disposable badgeUpdates;

    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    @SuppressLint("CheckResult")
    private void addTabViews(List<BottomBarItem> tabs) {


        // Each view is inserted at child index 0, so tabs end up in reverse list order: the last
        // item becomes the first child of the row.
        for (int i = 0; i < tabs.size(); i++) {

            BottomBarItem item = tabs.get(i);
            View view;
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_bottom_bar, null);


            // The third item gets a blank view with no click listener and no tag, so it keeps its
            // slot in the row but nothing can select it.
            if (i == 2) {
                AppCompatImageView iconView = view.findViewById(R.id.icon);
                iconView.setVisibility(INVISIBLE);

                TextView textView = view.findViewById(R.id.title);
                textView.setVisibility(INVISIBLE);

                view.setOnClickListener(null);

                LinearLayout.LayoutParams layoutParam =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParam.setMargins(0, 0, 0, 0);
                layoutParam.weight = 1;
                tabContainer.addView(view, 0, layoutParam);

            } else {

                // The id becomes the tag that setSelectedTab looks up. setSelectedTab also uses
                // that tag as an index into tabs, so ids have to equal list positions.
                view.setTag(item.getId());
                ((AppCompatImageView) view.findViewById(R.id.icon)).setImageResource(item.getIcon());
                ((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
                AppCompatTextView txtCntUnread = view.findViewById(R.id.txtCntUnread);
                LinearLayout layout = view.findViewById(R.id.layout);

                view.setOnClickListener(v -> onTabClicked(v));

                LinearLayout.LayoutParams layoutParam =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParam.setMargins(0, 0, 0, 0);
                layoutParam.weight = 1;
                tabContainer.addView(view, 0, layoutParam);


                txtCntUnread.setVisibility(View.GONE);

                // Id 0 starts selected. If the listener is set only after setTabs, this first
                // selection reaches no listener.
                if (item.getId().equals(0)) {
                    setSelectedTab(item.getId());
                } else {

                    setTabUnselected(view, tabs.get(i).getIcon());
                    ((AppCompatImageView) view.findViewById(R.id.icon)).setImageResource(item.getIcon());
                }

                // the tab with id 3 shows the unread badge
                if (item.getId().equals(3)) {
                    // The badge view is captured per tab. Values reach updateBadge on the main
                    // thread because of the final observeOn before subscribe.
                    badgeUpdates = App.getRepository().toObservable()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .observeOn(io.reactivex.schedulers.Schedulers.computation())
                            .filter(o -> {
                                System.out.println(Looper.getMainLooper().getThread() == Thread.currentThread());
                                return true;
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> updateBadge(txtCntUnread, s));
                }
            }
        }


    }

    private void initViews() {

        boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        lightFont = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf");

        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(HORIZONTAL);

        LayoutParams tabContainerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(tabContainerParams);
        tabContainer.setPadding(0, 0, 0, 0);
        addView(tabContainer);

        setOrientation(VERTICAL);
    }

    /**
     * The bar leaves its window when its activity is destroyed; the badge then stops following the
     * app-wide repository.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (badgeUpdates != null)
            badgeUpdates.dispose();
    }

    private void onTabClicked(View view) {
        setSelectedTab(view.getTag());
    }

    /**
     * Only String values change the badge, and the text is shown unless it is empty or "0". The
     * view is kept in basketBadgeView so setBasketBadge can write to it later.
     */
    private void updateBadge(AppCompatTextView txtCntUnread, Object obj) throws Exception {

        if (obj instanceof String) {
            txtCntUnread.setText("" + obj);
            txtCntUnread.setVisibility((!obj.equals("") && !obj.equals("0")) ? View.VISIBLE : View.GONE);
            basketBadgeView = txtCntUnread;
        }
    }

    private void setTabUnselected(View view, Integer icon) {
        if (view == null) return;

        view.setSelected(false);
        view.findViewById(R.id.icon).setSelected(false);
        view.findViewById(R.id.title).setSelected(false);
        view.findViewById(R.id.title).setVisibility(VISIBLE);

        ((AppCompatImageView) view.findViewById(R.id.icon)).setImageResource(icon);
        ((AppCompatTextView) view.findViewById(R.id.title))
                .setTextColor(getResources().getColor(R.color.unSelectedIcon));
        ((AppCompatTextView) view.findViewById(R.id.title)).setTypeface(lightFont);
    }

    private void setTabSelected(View view, int icon) {
        if (view == null) return;

        view.setSelected(true);
        view.findViewById(R.id.icon).setSelected(true);
        view.findViewById(R.id.title).setSelected(true);
        view.findViewById(R.id.icon).setVisibility(VISIBLE);
        view.findViewById(R.id.title).setVisibility(VISIBLE);

        ((AppCompatImageView) view.findViewById(R.id.icon)).setImageResource(icon);
        ((AppCompatTextView) view.findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.selectedIcon));
        ((AppCompatTextView) view.findViewById(R.id.title)).setTypeface(boldFont);
    }

    /**
     * Does nothing until the badge has received at least one String, because only updateBadge
     * stores basketBadgeView.
     */
    public void setBasketBadge(int num) {
        if (basketBadgeView != null) {
            basketBadgeView.setText("" + num);
            basketBadgeView.setVisibility((num != 0) ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnTabItemClickListener(OnTabItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The tab is restyled as selected even on reselection; the previous tab reverts to normal only
     * when the tag changes. For example, with tab 1 selected, setSelectedTab(4) styles tab 4,
     * reverts tab 1 and calls the listener with false. A second setSelectedTab(4) calls the
     * listener with true.
     */
    public void setSelectedTab(Object tag) {
        View view = findViewWithTag(tag);

        setTabSelected(view, tabs.get((Integer) tag).getSelectedIcon());

        if (!tag.equals(selectedTag)) {
            if (selectedTag != null) {
                View previousSelectedView = findViewWithTag(selectedTag);

                setTabUnselected(previousSelectedView, tabs.get((Integer) selectedTag).getIcon());
            }
            selectedTag = tag;
            if (listener == null) return;
            listener.onTabSelected(tag, false);
        } else {
            if (listener == null) return;
            listener.onTabSelected(tag, true);
        }
    }

    /**
     * Each call appends a new set of views to the container without removing the earlier ones.
     */
    public void setTabs(List<BottomBarItem> tabs) {

        this.tabs = tabs;
        addTabViews(tabs);
    }

    public interface OnTabItemClickListener {
        void onTabSelected(Object tag, boolean reSelected);
    }
}
