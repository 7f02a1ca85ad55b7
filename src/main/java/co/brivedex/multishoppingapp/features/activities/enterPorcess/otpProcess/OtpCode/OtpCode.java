package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import androidx.appcompat.app.AppCompatActivity;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import retrofit2.Retrofit;

/**
 * Named only by the injector: it holds the values its injector sets.
 */
public class OtpCode extends AppCompatActivity {

    ApiInterface apiInterface;
    CurrencyProvider preferences;
    Retrofit retrofit;
}
