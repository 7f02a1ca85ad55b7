/*
 * Butter Knife binding that fills the activity's view and string fields from the inflated layout,
 * and clears the view fields again on unbind.
 */
package co.brivedex.multishoppingapp.features.activities.responsePayment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ResponsePaymentActivity_ViewBinding implements Unbinder {
  private ResponsePaymentActivity target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or has another view
   * type. The quoted field name is only used in that error message.
   */
  public ResponsePaymentActivity_ViewBinding(ResponsePaymentActivity target, View source) {
    this.target = target;

    target.image_succ = Utils.findRequiredViewAsType(source, R.id.payment_sucess, "field \'image_succ\'", ImageView.class);
    target.btn_dl = Utils.findRequiredViewAsType(source, R.id.payment_btn, "field \'btn_dl\'", Button.class);
    target.text_msg = Utils.findRequiredViewAsType(source, R.id.payment_msg, "field \'text_msg\'", TextView.class);
    target.text_aut = Utils.findRequiredViewAsType(source, R.id.payment_aut, "field \'text_aut\'", TextView.class);
    // Strings are resolved once here from the view's context, so they follow the locale active at
    // bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strMsgPayment = res.getString(R.string.payment_faild);
    target.strMsgPaymentSucces = res.getString(R.string.payment_successful);
  }

  /**
   * A second call throws because target is already null. Only view fields are cleared, and the two
   * string fields keep their values.
   */
  @Override
  public void unbind() {
    ResponsePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_succ = null;
    target.btn_dl = null;
    target.text_msg = null;
    target.text_aut = null;
  }
}
