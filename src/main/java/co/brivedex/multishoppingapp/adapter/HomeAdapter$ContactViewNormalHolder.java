package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;

/**
 * Row holder of the home list with a discount badge: logo, title and discount text. Its
 * ViewBinding class fills these fields. No screen creates this list.
 */
public class HomeAdapter$ContactViewNormalHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDiscont)
    TextView txtDiscont;

    public HomeAdapter$ContactViewNormalHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
