/*
 * Stand-in for Play services' MapView: the view showing a GoogleMap (see GoogleMap for what the
 * stand-in map does). onCreate makes the map, getMapAsync hands it to the callback on the main
 * thread; the view draws the map's background, markers and open info window, and turns a tap into
 * a marker or map click, a drag into panning and a double tap or pinch into zooming.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Each marker's image, loaded once (a marker's icon never changes). */
    private final Map<Marker, Drawable> icons = new WeakHashMap<>();
    private GoogleMap map;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    public MapView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setWillNotDraw(false);
        setClickable(true);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (map != null) {
                    map.onTap(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (map != null) {
                    map.zoomByGesture(1f);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (map != null && !scaleGestureDetector.isInProgress()) {
                    map.panBy(-distanceX, -distanceY);
                }
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (map != null) {
                    map.zoomByGesture((float) (Math.log(detector.getScaleFactor()) / Math.log(2)));
                }
                return true;
            }
        });
    }

    /**
     * The bundle is ignored here, so a camera saved through onSaveInstanceState is not brought
     * back, unlike the Maps SDK's MapView, which restores it in onCreate.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (map != null) {
            return;
        }
        map = new GoogleMap(this);
        for (OnMapReadyCallback callback : pendingCallbacks) {
            postReady(callback);
        }
        pendingCallbacks.clear();
        checkLoaded();
    }

    /** The stand-in map is drawn like any view, so it has no rendering to start or stop. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Nor any to release. */
    public void onDestroy() {
    }

    /**
     * An empty body in this stub, where the Maps SDK's MapView frees memory it holds for the map.
     */
    public void onLowMemory() {
    }

    /** Hands the map to callback on the main thread once onCreate has made it. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        // No thread check here, unlike the Maps SDK, which throws IllegalStateException when
        // getMapAsync is called off the main thread.
        if (map == null) {
            pendingCallbacks.add(callback);
        } else {
            postReady(callback);
        }
    }

    private void postReady(final OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        checkLoaded();
    }

    private void checkLoaded() {
        if (map != null && getWidth() > 0 && getHeight() > 0) {
            map.onLoaded();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        if (map.getMapType() != GoogleMap.MAP_TYPE_NONE) {
            canvas.drawColor(map.getBackgroundColor());
        }
        Marker withInfoWindow = null;
        for (Marker marker : map.getMarkers()) {
            Drawable icon = icon(marker);
            RectF bounds = iconBounds(marker, icon);
            if (icon != null) {
                icon.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                icon.draw(canvas);
            } else {
                // A marker with no icon gets a red dot sixteen dp across in this stub, where the
                // Maps SDK draws its default red pin.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0xEA, 0x43, 0x35));
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
            }
            if (marker.isInfoWindowShown()) {
                withInfoWindow = marker;
            }
        }
        if (withInfoWindow != null) {
            drawInfoWindow(canvas, withInfoWindow);
        }
    }

    private void drawInfoWindow(Canvas canvas, Marker marker) {
        float density = getResources().getDisplayMetrics().density;
        RectF icon = iconBounds(marker, icon(marker));
        paint.setTextSize(14 * density);
        float padding = 8 * density;
        // Only the title is drawn, whereas the Maps SDK's default info window also shows the
        // marker's snippet under it.
        float textWidth = paint.measureText(marker.getTitle());
        RectF window = new RectF(icon.centerX() - textWidth / 2 - padding, icon.top - 14 * density - 3 * padding,
                icon.centerX() + textWidth / 2 + padding, icon.top - padding);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(window, 4 * density, 4 * density, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(marker.getTitle(), window.left + padding, window.bottom - padding - paint.descent(), paint);
    }

    @Nullable
    private Drawable icon(Marker marker) {
        if (marker.getIcon() == null) {
            return null;
        }
        Drawable icon = icons.get(marker);
        if (icon == null) {
            icon = ContextCompat.getDrawable(getContext(), marker.getIcon().getResourceId());
            icons.put(marker, icon);
        }
        return icon;
    }

    /** Where a marker's image is drawn: centred above its point, the bottom on the point. */
    private RectF iconBounds(Marker marker, @Nullable Drawable icon) {
        float density = getResources().getDisplayMetrics().density;
        float[] point = map.toScreen(marker.getPosition());
        float width = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 16 * density;
        float height = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 16 * density;
        return new RectF(point[0] - width / 2, point[1] - height, point[0] + width / 2, point[1]);
    }

    /** The top-most marker whose image is under (x, y), or null. */
    @Nullable
    Marker markerAt(float x, float y) {
        float slop = 8 * getResources().getDisplayMetrics().density;
        List<Marker> markers = map.getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            RectF bounds = iconBounds(markers.get(i), icon(markers.get(i)));
            bounds.inset(-slop, -slop);
            if (bounds.contains(x, y)) {
                return markers.get(i);
            }
        }
        return null;
    }
}
