// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component;

import android.app.Application;

public class Config {
    public final Application application;
    public final String defaultScheme;
    public final boolean useRouteRepeatCheck, tipWhenUseApplication, optimizeInit, autoRegisterModule;
    public final long routeRepeatCheckDuration;

    private Config(Builder b) {
        application = b.application;
        defaultScheme = b.defaultScheme;
        useRouteRepeatCheck = b.useRouteRepeatCheck;
        routeRepeatCheckDuration = b.routeRepeatCheckDuration;
        tipWhenUseApplication = b.tipWhenUseApplication;
        optimizeInit = b.optimizeInit;
        autoRegisterModule = b.autoRegisterModule;
    }

    public static Builder with(Application application) { return new Builder(application); }

    public static class Builder {
        private final Application application;
        private String defaultScheme = "router";
        private boolean useRouteRepeatCheck = true, tipWhenUseApplication = true, optimizeInit, autoRegisterModule;
        private long routeRepeatCheckDuration = 1000;

        Builder(Application application) { this.application = application; }

        public Builder defaultScheme(String scheme) { defaultScheme = scheme; return this; }
        public Builder useRouteRepeatCheckInterceptor(boolean use) { useRouteRepeatCheck = use; return this; }
        public Builder routeRepeatCheckDuration(long millis) { routeRepeatCheckDuration = millis; return this; }
        public Builder tipWhenUseApplication(boolean tip) { tipWhenUseApplication = tip; return this; }
        /**
         * This is stored only, and Component.init here never reads it; in the library it makes
         * modules register through code generated by its Gradle plugin instead of by reflection.
         */
        public Builder optimizeInit(boolean optimize) { optimizeInit = optimize; return this; }
        public Builder autoRegisterModule(boolean auto) { autoRegisterModule = auto; return this; }

        public Config build() {
            if (application == null) throw new NullPointerException("application");
            return new Config(this);
        }
    }
}
