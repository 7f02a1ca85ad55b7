package co.brivedex.multishoppingapp.Core.customViews.chooser;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import co.brivedex.birlik.R;

import com.bumptech.glide.RequestManager;

/**
 * Asks where a new image comes from: option 0 is the gallery, option 1 the camera. The choice
 * goes to the callback and the dialog closes.
 */
public class ImageChooserDialog extends Dialog {

    public interface Callback {
        void onDialogOption(int option);
    }

    private final Callback callback;

    public ImageChooserDialog(FragmentActivity activity, Callback callback, RequestManager requestManager) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_chooser);
        findViewById(R.id.txtGallery).setOnClickListener(v -> choose(0));
        findViewById(R.id.txtCamera).setOnClickListener(v -> choose(1));
    }

    private void choose(int option) {
        dismiss();
        callback.onDialogOption(option);
    }
}
