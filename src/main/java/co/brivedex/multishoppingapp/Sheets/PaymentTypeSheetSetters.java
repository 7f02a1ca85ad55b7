/*
 * Static setter that writes the given CurrencyProvider directly into a PaymentTypeSheet's
 * currencyProvider field, with no checks.
 */
package co.brivedex.multishoppingapp.Sheets;

import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

public final class PaymentTypeSheetSetters {
  public static void setCurrencyProvider(PaymentTypeSheet receiver,
      CurrencyProvider currencyProvider) {
    receiver.currencyProvider = currencyProvider;
  }
}
