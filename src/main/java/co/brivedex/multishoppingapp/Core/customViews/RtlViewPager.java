/*
 * ViewPager that shows pages in mirrored order when its layout direction is right-to-left, so
 * callers keep using logical positions while the base pager works with reversed ones. The adapter
 * is wrapped in RtlPagerAdapter and each page-change listener in RtlPageChangeListener, and both
 * translate positions between the two orders. The current direction lives in a field, which is
 * updated in onRtlPropertiesChanged and saved with the instance state. The pager also measures to
 * its tallest child when its height is unspecified, swaps in a fixed-duration scroller, and
 * ignores touches while swipeLocked is set.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.HashMap;

public class RtlViewPager extends ViewPager {

    private Boolean swipeLocked = false;


    /**
     * Direction used for position mapping. It is kept apart from the view's own direction so a
     * change can be detected and the current page carried over.
     */
    private int layoutDirection = LAYOUT_DIRECTION_LTR;

    /**
     * Maps each caller's listener to its wrapper, so removeOnPageChangeListener can find the
     * wrapper the base pager actually holds.
     */
    private HashMap<OnPageChangeListener, RtlPageChangeListener> pageListenerMap;

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageListenerMap = new HashMap<>();
        replaceScroller();
    }

    private boolean isRtl() {
        return layoutDirection == LAYOUT_DIRECTION_RTL;
    }

    // swaps the pager's private scroller for one with a fixed scroll duration
    private void replaceScroller() {
        try {
            // The base class field is private, so reflection is used. If the lookup fails, the
            // stack trace is printed and the default scroller stays.
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            f.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        // Listeners never added through addOnPageChangeListener() are not in the map and are ignored.
        RtlPageChangeListener rtlListener = pageListenerMap.remove(listener);
        if (rtlListener != null) {
            super.removeOnPageChangeListener(rtlListener);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = super.getAdapter();
        if (adapter != null && isRtl()) {
            // Mirrors a logical index into the base pager's order: with 5 pages, logical 1 becomes
            // 5-1-1 = 3. getCurrentItem applies the same formula to map back.
            item = adapter.getCount() - item - 1;
        }
        super.setCurrentItem(item, smoothScroll);
    }


    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        RtlPageChangeListener rtlListener = new RtlPageChangeListener(listener);
        pageListenerMap.put(listener, rtlListener);
        super.addOnPageChangeListener(rtlListener);
    }

    @Override
    public PagerAdapter getAdapter() {
        // The base pager holds the wrapper created in setAdapter, so callers get back the adapter
        // they passed in.
        RtlPagerAdapter adapter = (RtlPagerAdapter) super.getAdapter();
        return adapter == null ? null : adapter.getDelegate();
    }

    @Override
    public int getCurrentItem() {
        int item = super.getCurrentItem();
        PagerAdapter adapter = super.getAdapter();
        if (adapter != null && isRtl()) {
            item = adapter.getCount() - item - 1;
        }
        return item;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified height, each child is measured freely and the tallest height becomes
        // an exact spec. For example, children of 120 and 200 px make the pager 200 px tall.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only state written by onSaveInstanceState carries the direction; any other state goes
        // straight to the base class.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        layoutDirection = savedState.direction;
        super.onRestoreInstanceState(savedState.superState);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        int newDirection = layoutDirection == View.LAYOUT_DIRECTION_RTL ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR;
        if (newDirection == this.layoutDirection) return;
        PagerAdapter adapter = super.getAdapter();
        // The logical index is read before the direction changes, because getCurrentItem mirrors
        // according to the field.
        int currentIndex = adapter != null ? getCurrentItem() : 0;
        this.layoutDirection = newDirection;
        if (adapter != null) {
            // Makes the base pager re-query positions. The wrapper's getItemPosition then reports
            // POSITION_NONE or a mirrored index, so pages are rebuilt in the new order, and the
            // same logical page is shown again afterwards.
            adapter.notifyDataSetChanged();
            setCurrentItem(currentIndex);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, layoutDirection);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(
                adapter != null ? new RtlPagerAdapter(adapter) : adapter
        );
        // Logical page 0 is shown first; in right-to-left mode that is the base pager's last page.
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item) {
        PagerAdapter adapter = super.getAdapter();
        if (adapter != null && isRtl()) {
            item = adapter.getCount() - item - 1;
        }
        super.setCurrentItem(item);
    }

    private class RtlPageChangeListener implements OnPageChangeListener {

        private final OnPageChangeListener delegate;


        RtlPageChangeListener(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int width = getWidth();
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            if (isRtl() && adapter != null) {
                int pages = adapter.getCount();
                // In right-to-left mode the base pager scrolls toward higher indices while the
                // logical order runs the other way, so the offset is re-expressed from the next
                // page's side. With width 1000, full-width pages, 5 pages, position 1 and 300 px,
                // offset 300 moves to position 2 and becomes -700. That gives logical position
                // 5-2-1 = 2, 700 px and an offset of 0.7.
                int offset = (int) (width * (1 - adapter.getPageWidth(position))) + positionOffsetPixels;
                while (position < pages && offset > 0) {
                    position++;
                    offset -= (int) (width * adapter.getPageWidth(position));
                }
                position = pages - position - 1;
                positionOffsetPixels = -offset;
                positionOffset = (float) positionOffsetPixels / (width * adapter.getPageWidth(position));
            }
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            delegate.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            if (isRtl() && adapter != null) {
                // Same mirroring as in getCurrentItem.
                position = adapter.getCount() - position - 1;
            }
            delegate.onPageSelected(position);
        }
    }

    public static class SavedState implements Parcelable {

        /**
         * The class-loader variant reads the base state with the loader the system supplies; the
         * other variant falls back to this class's loader.
         */
        public static final Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel, null);
            }

            @Override
            public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
                return new SavedState(parcel, classLoader);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };

        private final Parcelable superState;

        private final int direction;

        private SavedState(Parcel parcel, ClassLoader classLoader) {
            this.superState = parcel.readParcelable(
                    classLoader == null ? SavedState.class.getClassLoader() : classLoader
            );
            this.direction = parcel.readInt();
        }

        private SavedState(Parcelable superState, int direction) {
            this.superState = superState;
            this.direction = direction;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Written in the same order the parcel constructor reads: base state first, then
            // direction.
            parcel.writeParcelable(superState, i);
            parcel.writeInt(direction);
        }
    }

    public class FixedSpeedScroller extends Scroller {

        FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Every scroll the pager starts lasts 350 ms, whatever duration it asked for.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    /**
     * Translates each position the base pager passes in back into the caller's adapter order
     * before delegating.
     */
    private class RtlPagerAdapter extends RtlPagerAdapterBase {

        RtlPagerAdapter(PagerAdapter delegate) {
            super(delegate);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = super.getItemPosition(object);
            // Indices are mirrored. In right-to-left mode POSITION_UNCHANGED also turns into
            // POSITION_NONE, so every page is recreated after notifyDataSetChanged, which the
            // direction switch relies on.
            if (isRtl() && position != POSITION_UNCHANGED && position != POSITION_NONE) {
                position = getCount() - position - 1;
            } else if (isRtl()) {
                position = POSITION_NONE;
            }
            return position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            return super.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            return super.getPageWidth(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            return super.instantiateItem(container, position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (isRtl()) {
                position = getCount() - position - 1;
            }
            super.setPrimaryItem(container, position, object);
        }
    }
}
