/*
 * Gives Robolectric a class-loader configuration that leaves the org.apache.http and server
 * packages to the ordinary class path instead of its instrumenting loader. This keeps the bundled
 * httpclient classes in use and lets the server's classes and static state be shared across tests
 * in the JVM rather than reloaded for each sandbox.
 */
package com.mivano.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with httpclient 4.5.14 and the server stand-in taken from the class path as they are:
 * android-all holds legacy org.apache.http.conn.ssl classes that would replace httpclient's own
 * (breaking https), and the stand-in runs once per JVM.
 */
public class ShopTestRunner extends RobolectricTestRunner {

    public ShopTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The trailing dots limit each match to that package and its subpackages, not to other
        // packages that merely share the prefix.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquirePackage("server.")
                .build();
    }
}
