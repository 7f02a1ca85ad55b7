/*
 * Stand-in for GlideSlider's BaseSliderView: one slide of a SliderLayout. It holds the slide's image
 * address and description, loads the image with Glide into the slide's ImageView (a progress bar
 * shows while it loads, when asked for) and reports a tap on the slide to its OnSliderClickListener.
 */
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class BaseSliderView {
    private final Context context;
    private String url;
    private String description;
    private boolean progressBarVisible;
    private OnSliderClickListener onSliderClickListener;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener onSliderClickListener) {
        this.onSliderClickListener = onSliderClickListener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    /** Builds the slide's view; a SliderLayout shows it as one page. */
    public abstract View getView();

    /**
     * Wires the tap on v to the click listener and loads the image into targetImageView, showing
     * progressBar (when the slide asks for it) until Glide reports the image or its failure.
     */
    protected void bindEventAndShow(View v, ImageView targetImageView, @Nullable final View progressBar) {
        v.setOnClickListener(view -> {
            if (onSliderClickListener != null) {
                onSliderClickListener.onSliderClick(BaseSliderView.this);
            }
        });
        if (progressBar != null) {
            progressBar.setVisibility(progressBarVisible ? View.VISIBLE : View.GONE);
        }
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        hide(progressBar);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        hide(progressBar);
                        return false;
                    }
                })
                .into(targetImageView);
    }

    private static void hide(View progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }
}
