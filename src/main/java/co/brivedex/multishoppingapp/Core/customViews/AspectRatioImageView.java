/*
 * Image view that sizes itself to its drawable's aspect ratio. When one side is wrap_content or
 * fixed, it takes the other side from the measure spec, scales it, and caps the result at the max
 * width or height. When there is no drawable or no usable size, it falls back to normal measuring.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AspectRatioImageView extends androidx.appcompat.widget.AppCompatImageView {

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_XY stretches the image to the measured box, and onMeasure keeps that box at the
        // drawable's ratio, so the image is not distorted.
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable d = getDrawable();

        if (d != null && d.getIntrinsicHeight() > 0) {

            int layout_width = getLayoutParams().width;
            int layout_height = getLayoutParams().height;

            int width = layout_width;
            int height = layout_height;

            if (layout_height == ViewGroup.LayoutParams.WRAP_CONTENT || (layout_width > 0 && layout_width < 10000)) {
                // height is wrap_content or width is fixed
                width = MeasureSpec.getSize(widthMeasureSpec);
                if (width > 0) {
                    // For example, a 200x100 drawable in a 400 px wide spec gives height
                    // 400*100/200 = 200. With maxHeight 150, the next step cuts the height to 150
                    // and the width to 300.
                    height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
                }
                if (height > getMaxHeight()) {
                    height = getMaxHeight();
                    width = height * d.getIntrinsicWidth() / d.getIntrinsicHeight();
                }
            } else if (layout_width == ViewGroup.LayoutParams.WRAP_CONTENT || (layout_height > 0 && layout_height < 10000)) {
                // width is wrap_content or height is fixed
                if (height <= 0) {
                    height = MeasureSpec.getSize(heightMeasureSpec);
                }
                if (height > 0) {
                    width = height * d.getIntrinsicWidth() / d.getIntrinsicHeight();
                }
                if (width > getMaxWidth()) {
                    width = getMaxWidth();
                    height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
                }
            }

            // The computed size is used only when both sides are positive; otherwise the default
            // ImageView measuring applies.
            if (width > 0 && height > 0) {
                setMeasuredDimension(width, height);
                return;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
