/*
 * Shows one market as a header above a strip of three tabs. initViews reads the market from the
 * intent and fills the header views that MarketDetailParentActivity_ViewBinding bound: title,
 * description, follower and product counts, and the cover loaded through imageLoader. It then
 * builds a MarketPagerAdapter holding an information fragment, a products fragment and a comments
 * fragment, each given the market id. Finally it links the ViewPager to the TabLayout, so the tab
 * labels come from the adapter's titles. Injection has to happen before initViews, because the
 * cover is loaded through the injected imageLoader.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.MarketDetailParentGroupProductFragment;

import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the market its caller passed (extra "list", wrapped with Parcels, and its title in extra
 * "String") with three tabs: information, products and comments.
 */
public class MarketDetailParentActivity extends BaseActivity {

    /**
     * Header and paging views. MarketDetailParentActivity_ViewBinding fills them from the inflated
     * layout and sets them back to null on unbind, so they are only usable between those two
     * points.
     */
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtFollowers)
    TextView txtFollowers;
    @BindView(R.id.txtProductsCount)
    TextView txtProductsCount;
    @BindView(R.id.tabMarket)
    TabLayout tabMarket;
    @BindView(R.id.vpMarket)
    ViewPager vpMarket;
    CurrencyProvider preferences;
    RequestManager imageLoader;
    ApiInterface apiInterface;
    /**
     * Holds the market unwrapped from the intent in initViews. The header and all three tabs are
     * built from it.
     */
    private Markets market;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_detail_parent;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectMarketDetailParentActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Precondition: the "list" extra holds a wrapped Markets. With a null market, the title
        // fallback and every getter after it would throw.
        market = Parcels.unwrap(getIntent().getParcelableExtra(ActivityNavigator.EXTRA_LIST));
        String title = getIntent().getStringExtra(ActivityNavigator.EXTRA_STRING);
        // A title passed in the "String" extra wins over the market's own title. For example, when
        // the extra is null, market.getTitle() is shown.
        txtTitle.setText(title != null ? title : market.getTitle());
        txtDesc.setText(market.getBrief_description());
        // A null or empty description hides the row, so no blank gap appears. A description made
        // only of spaces still counts as present and stays visible.
        txtDesc.setVisibility(market.getBrief_description() == null || market.getBrief_description().equals("") ? View.GONE : View.VISIBLE);
        // The counts are converted to strings before formatting. For example, 12 followers fills
        // detail_followers with "12".
        txtFollowers.setText(getString(R.string.detail_followers, String.valueOf(market.getFollowers_count())));
        txtProductsCount.setText(getString(R.string.detail_products_count, String.valueOf(market.getProducts_count())));
        imageLoader.load(market.getCover()).into(imgCover);

        // The market id is the index the information tab loads by, and the product group the
        // products tab lists; products there open their detail page.
        MarketPagerAdapter pagerAdapter = new MarketPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(InformationFragment.newInstance(market, market.getId()), getString(R.string.detail_tab_information));
        pagerAdapter.addFragment(MarketDetailParentGroupProductFragment.newInstance(market.getId(), true), getString(R.string.detail_tab_products));
        pagerAdapter.addFragment(CommentListFragment.newInstance(market.getId()), getString(R.string.detail_tab_comments));
        // A limit of 2 keeps both neighbours of any page alive. With three pages, all three
        // fragments therefore stay created while the user switches tabs.
        vpMarket.setOffscreenPageLimit(2);
        vpMarket.setAdapter(pagerAdapter);
        // Tabs take their labels from getPageTitle, in the same order the fragments were added.
        tabMarket.setupWithViewPager(vpMarket);
    }

    /**
     * MarketDetailParentActivity_ViewBinding attaches this to the imgBack view. It acts the same
     * as pressing back.
     */
    @OnClick(R.id.imgBack)
    void imgBack() {
        onBackPressed();
    }

    /**
     * One page per tab, in the order they were added.
     */
    static class MarketPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists: index i in one belongs to index i in the other.
         * addFragment keeps this true by appending to both.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MarketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment. FragmentPagerAdapter only asks for it when it has no
            // fragment yet for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the number of pages added, which is three here.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
