package co.brivedex.multishoppingapp.features.activities.wallet;

import androidx.appcompat.app.AppCompatActivity;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

/**
 * Wallet screen named only by the injector: it holds just the fields WalletActivityInjector fills.
 */
public class WalletActivity extends AppCompatActivity {
    CurrencyProvider preferences;
    ApiInterface apiInterface;
}
