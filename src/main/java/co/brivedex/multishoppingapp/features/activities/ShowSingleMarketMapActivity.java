package co.brivedex.multishoppingapp.features.activities;

import android.os.Bundle;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.fragments.marketOnMap.MarketOnMapFragment;

import org.parceler.Parcels;

/**
 * Shows one market on the map: the market comes as the Parceler-wrapped "list" extra and is handed
 * to MarketOnMapFragment's single-market mode, whose back button closes this screen.
 */
public class ShowSingleMarketMapActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_market_map;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Markets market = Parcels.unwrap(getIntent().getParcelableExtra(ActivityNavigator.EXTRA_LIST));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frMap, MarketOnMapFragment.newInstance(market))
                .commit();
    }
}
