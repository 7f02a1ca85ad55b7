package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import androidx.appcompat.app.AppCompatActivity;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

/**
 * Cooperation request screen named only by the injector: it holds just the fields
 * CooperationRequestActivityInjector fills.
 */
public class CooperationRequestActivity extends AppCompatActivity {
    ApiInterface apiInterface;
    CurrencyProvider preferences;
}
