package co.brivedex.multishoppingapp;

import co.brivedex.shopserver.ShopServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner with the shop API server started before any App is created, and shared as
 * one instance between the tests and the runner (its package is not reloaded in the sandbox).
 */
public class ShopTestRunner extends RobolectricTestRunner {

    public ShopTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        ShopServer.shared();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("co.brivedex.shopserver").doNotAcquirePackage("com.google.gson").build();
    }
}
