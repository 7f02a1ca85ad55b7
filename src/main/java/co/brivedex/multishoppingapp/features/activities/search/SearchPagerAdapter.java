/*
 * Pager adapter for the search tabs. It keeps fragments and titles in two parallel lists filled by
 * addFragment. createTabView inflates a custom tab label from a title.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.birlik.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    Context context;
    /**
     * fragments and titles share indices, and addFragment keeps them aligned.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();


    /**
     * Only the context is kept, because createTabView needs it for inflation.
     */
    public SearchPagerAdapter(FragmentManager fm, Context c, ViewPager viewPager, TabLayout tabLayout) {
        super(fm);
        context = c;

    }

    /**
     * Returns the stored instance, so each position always shows the same fragment object.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // POSITION_NONE: pages are recreated on every data change
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The caller must call notifyDataSetChanged afterwards, as setupViews does.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @SuppressLint("SetTextI18n")
    public View createTabView(int index) {

        // The label is inflated without a parent because the TabLayout attaches it as a custom
        // view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_search_group, null);
        TextView txtTitle = convertView.findViewById(R.id.txtTitle);
        // String concatenation turns a null title into the text "null" rather than throwing.
        txtTitle.setText("" + titles.get(index));

        return convertView;
    }
}
