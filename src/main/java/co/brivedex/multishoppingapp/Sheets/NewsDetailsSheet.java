/*
 * Shows one news item in a sheet. newInstance wraps the model into the arguments. onAttachData
 * then injects the image loader and unwraps the model. onViewCreated fills the title, date, HTML
 * body and picture. populateViews reads both model and imageLoader, so restoreModel has to run
 * before the views are filled.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel;

import com.bumptech.glide.RequestManager;

import javax.inject.Inject;

import org.parceler.Parcels;

public class NewsDetailsSheet extends BaseSheet {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.date)
    AppCompatTextView date;
    @BindView(R.id.description)
    AppCompatTextView description;
    @BindView(R.id.imgMessage)
    ImageView imgMessage;
    @Inject
    RequestManager imageLoader;
    /**
     * Stays null when the sheet has no arguments, and populateViews then leaves every view as laid
     * out.
     */
    private NewsResultModel model;

    public static NewsDetailsSheet newInstance(NewsResultModel model) {

        NewsDetailsSheet pickerSheet = new NewsDetailsSheet();
        Bundle bundle = new Bundle();

        // The key "MessageModel" must match the read in restoreModel. Parcels.wrap turns the model
        // into a Parcelable that the Bundle can hold.
        bundle.putParcelable("MessageModel", Parcels.wrap(model));
        pickerSheet.setArguments(bundle);
        return pickerSheet;
    }


    private void restoreModel() {
        // Injection fills imageLoader, which populateViews needs for the picture.
        App.getInstance().getAppComponent().injectNewsDetailsSheet(this);
        if (getArguments() != null) {
            model = Parcels.unwrap(getArguments().getParcelable("MessageModel"));
        }
    }

    private void populateViews() {

        // An exception part-way, for instance in the image load, is only logged. Fields already
        // set keep their text and the sheet stays open.
        try {
            if (model != null) {
                title.setText(model.getTitle());
                date.setText(model.getPublished_at());
                if (model.getContent() != null && model.getContent() != null) {
                    // Html.fromHtml renders the markup in the content, and LinkMovementMethod
                    // makes links inside it respond to taps.
                    description.setText(Html.fromHtml(model.getContent()));
                    description.setMovementMethod(LinkMovementMethod.getInstance());
                }
                imageLoader.load(model.getImage()).into(imgMessage);


            }
        }catch (Exception e){
            Log.d("Nesws", "initView: "+e);
        }


    }

    @Override
    public void onViewCreated() {
        populateViews();
    }

    @Override
    public void onAttachData() {

        restoreModel();
    }

    @Override
    public void onDestroyBinding() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_message_details;
    }

    @Override
    public void onAttachContext(Context context) {

    }

}
