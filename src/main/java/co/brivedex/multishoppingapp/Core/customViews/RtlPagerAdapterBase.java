/*
 * Wraps one PagerAdapter and forwards each pager callback to it with the same arguments, so
 * positions, items, titles, widths and saved state are exactly those of the wrapped adapter. Its
 * only state is the wrapped adapter, fixed at construction. The constructor also links the wrapped
 * adapter's change notifications to this wrapper's own observers.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter that hands every call to the adapter it wraps. A change the wrapped adapter
 * reports through notifyDataSetChanged is passed on to the pager holding this wrapper.
 */
class RtlPagerAdapterBase extends PagerAdapter {

    private final PagerAdapter delegate;

    RtlPagerAdapterBase(PagerAdapter delegate) {
        this.delegate = delegate;
        // Registered once and never removed, so the wrapped adapter keeps a reference to this
        // wrapper for as long as it lives. Wrapping the same adapter twice makes each of its
        // changes notify both wrappers.
        delegate.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Announces the change again to whatever observes this wrapper, such as the
                // ViewPager holding it. The pager then calls getCount and getItemPosition here and
                // so reaches the wrapped adapter's new data.
                RtlPagerAdapterBase.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Package-private, so only code in this package can reach the object behind the pager.
     */
    PagerAdapter getDelegate() {
        return delegate;
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull android.view.View view, @NonNull Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        delegate.startUpdate(container);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return delegate.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        delegate.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return delegate.getItemPosition(object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        delegate.restoreState(state, loader);
    }
}
