/*
 * Reads the image list and start index from the intent, builds one pager page per image, and keeps
 * a "current of total" counter in step with the pager through a page-change listener. The pages
 * and the counter both read the images field, so it is filled before the adapter is set. The close
 * icon finishes the screen.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;

import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of images full screen, one page each, starting at the tapped one. The images come
 * in extra "list" (wrapped with Parcels) and the start position in extra "int".
 */
public class FullscreenImageActivity extends BaseActivity {

    @BindView(R.id.vpImages)
    ViewPager vpImages;
    @BindView(R.id.txtCounter)
    TextView txtCounter;
    /**
     * Set from outside through FullscreenImageActivityInjector; it must be non-null before the
     * pager builds its first page, since instantiateItem loads every image through it.
     */
    RequestManager glide;
    /**
     * Starts empty so getCount and the counter still work when no list extra is given.
     */
    private List<Images> images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fullscreen_image;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectFullscreenImageActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without the extra, images stays empty: the pager has no pages and the counter is given 1
        // and 0.
        if (getIntent().getParcelableExtra(ActivityNavigator.EXTRA_LIST) != null)
            images = Parcels.unwrap(getIntent().getParcelableExtra(ActivityNavigator.EXTRA_LIST));
        // Defaults to the first image when no index is passed.
        int position = getIntent().getIntExtra(ActivityNavigator.EXTRA_INT, 0);

        vpImages.setAdapter(new ImagePagerAdapter());
        vpImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
            }
        });
        // Jumps without animation; when position is 0 the current item does not change, so
        // onPageSelected does not report it.
        vpImages.setCurrentItem(position, false);
        // Called directly so the counter is set for the first page whether or not the listener
        // fired.
        showCounter(position);
    }

    private void showCounter(int position) {
        // The shown number is one-based: position 2 of a 5-image list gives 3 and 5 to the format
        // string.
        txtCounter.setText(getString(R.string.detail_image_counter, position + 1, images.size()));
    }

    @OnClick(R.id.imgClose)
    void imgClose() {
        finish();
    }

    /**
     * One ImageView per image, loaded through the injected RequestManager.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its ImageView itself, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setContentDescription(getString(R.string.detail_gallery));
            glide.load(images.get(position).getPath()).into(imageView);
            // Each image fills the whole pager page.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes a page once the pager drops it from the range it keeps alive.
            container.removeView((View) object);
        }
    }
}
