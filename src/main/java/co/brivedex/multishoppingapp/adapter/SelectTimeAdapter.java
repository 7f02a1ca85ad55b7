package co.brivedex.multishoppingapp.adapter;

import android.content.Context;

/**
 * Lists delivery times as ContactUsSelectAdapter lists its options: the entry matching the
 * selection uses the picked layout, whose tap closes the sheet; other rows select on tap.
 */
public class SelectTimeAdapter extends ContactUsSelectAdapter {

    public SelectTimeAdapter(Context context) {
        super(context);
    }

    public interface SelectTimeListener extends SelectionListener {
        void dismissSheet();

        /**
         * A tap on the picked row closes the sheet.
         */
        @Override
        default void onRemoveSelected() {
            dismissSheet();
        }
    }
}
