/*
 * Stand-in for GlideSlider's TextSliderView: a slide showing its image across the whole page with
 * its description on a dark band at the bottom, and a progress bar in the middle while the image
 * loads.
 */
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        Context context = getContext();
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView description = new TextView(context);
        description.setText(getDescription());
        description.setTextColor(Color.WHITE);
        description.setBackgroundColor(0x77000000);
        description.setPadding(padding, padding, padding, padding);
        description.setVisibility(TextUtils.isEmpty(getDescription()) ? View.GONE : View.VISIBLE);
        root.addView(description, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        bindEventAndShow(root, image, progressBar);
        return root;
    }
}
