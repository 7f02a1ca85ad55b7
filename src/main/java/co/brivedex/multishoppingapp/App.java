/*
 * Application subclass that, at process start, sets up analytics, a shared data repository, a
 * default font for inflated views, the crash screen and the dependency graph. It then exposes the
 * instance, the repository and the UI injector through accessors. It also holds a static map of
 * named boolean flags that any code can set, clear or query. The static fields are filled only
 * once onCreate has run, so getInstance and getRepository return null before that.
 */
package co.brivedex.multishoppingapp;

import android.annotation.SuppressLint;
import android.app.Application;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Injection.AppComponentImpl;
import co.brivedex.multishoppingapp.Injection.AppModule;
import co.brivedex.multishoppingapp.Injection.ComponentGraph;
import co.brivedex.multishoppingapp.Injection.ComponentRegistry;
import co.brivedex.multishoppingapp.Injection.SingletonModule;
import co.brivedex.multishoppingapp.Injection.UiInjector;
import co.brivedex.multishoppingapp.data.DataRepository;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.ForceCloseActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.HashMap;

public class App extends Application {
    @SuppressLint("StaticFieldLeak")
    private static App instance;
    private UiInjector appComponent;
    private static DataRepository repository;
    /**
     * Named boolean flags shared process-wide through this static map; onCreate seeds it with five
     * keys, all set to false.
     */
    private static HashMap<String, Boolean> flags = new HashMap<>();

    public static void clearFlag(String key) {
        flags.put(key, false);
    }

    public static void setFlag(String key) {
        flags.put(key, true);
    }

    public static DataRepository getRepository() {
        return repository;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The map entry is unboxed, so a key must have an entry before it is queried. The five keys
     * seeded in onCreate have one; any other key must first pass through setFlag or clearFlag.
     */
    public static boolean isFlagSet(String key) {
        return flags.get(key);
    }

    public UiInjector getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Assigned before anything else, so the rest of this method and any screen started later
        // can reach the application through getInstance.
        instance = this;
        FirebaseAnalytics.getInstance(this);
        // Created here, before any view exists, because views such as the bottom bar subscribe to
        // it through getRepository when they are built.
        repository = new DataRepository();

        flags.put("Main", false);
        flags.put("Chat", false);
        flags.put("Inbox", false);
        flags.put("OrderDetail", false);
        flags.put("order_list", false);


        // Installs a font interceptor so views inflated through ViewPump get the light font by
        // default, unless a fontPath attribute names another font.
        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/IRANSansMobile_Light.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        ViewPump.init(
                viewPumpBuilder.build()
        );

        // create() copies the current crash config. Each call below overrides one field, and
        // nothing takes effect until apply().
        CaocConfig.Builder crashConfigBuilder = CaocConfig.Builder.create();
        crashConfigBuilder.backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT);
        crashConfigBuilder.showErrorDetails(true);
        crashConfigBuilder.showRestartButton(false);
        crashConfigBuilder.logErrorOnRestart(true);
        crashConfigBuilder.trackActivities(true);
        crashConfigBuilder.minTimeBetweenCrashesMs(3000);
        crashConfigBuilder.errorDrawable(R.drawable.error);
        crashConfigBuilder.restartActivity(SplashScreen.class);
        crashConfigBuilder.errorActivity(ForceCloseActivity.class);
        crashConfigBuilder.apply();

        // The graph is built from both modules first and the UI injector is built on top of it.
        // Only after that is the graph initialized and warmed up.
        ComponentRegistry.ComponentRegistryBuilder componentRegistryBuilder = ComponentRegistry.builder();
        componentRegistryBuilder.appModule(new AppModule(this));
        componentRegistryBuilder.singletonModule(new SingletonModule());
        ComponentGraph component = componentRegistryBuilder.build();
        AppComponentImpl.AppComponentBuilder appComponentBuilder = AppComponentImpl.builder();
        appComponentBuilder.componentGraph(component);
        this.appComponent = appComponentBuilder.build();
        component.initialize();
        component.warmUp();
    }
}
