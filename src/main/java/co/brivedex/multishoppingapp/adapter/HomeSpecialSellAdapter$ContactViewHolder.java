package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;

/**
 * Holds the title, old price, price, discount percent and logo views of a special-sale row. Its
 * ViewBinding class fills these fields from the row view.
 */
public class HomeSpecialSellAdapter$ContactViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtTitle)
    TextView title;
    @BindView(R.id.txtOldPrice)
    TextView txtOldPrice;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtOffPercent)
    TextView txtOffPercent;

    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    protected HomeSpecialSellAdapter$ContactViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
