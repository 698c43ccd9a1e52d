package com.tf.owner.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.normeno.base.api.TFRetrofitManager;
import com.tf.owner.app.App;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The server stand-in behind the app's base-url setting, and a bounded wait on the main looper. */
final class AppServer {
    private AppServer() {
    }

    static StubServer start() {
        StubServer server = StubServer.start(0);
        App.Companion.setConfigUrl(server.baseUrl());
        TFRetrofitManager.INSTANCE.initRetrofit(server.baseUrl());
        return server;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for up to 5 s. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            assertTrue("condition not met in 5 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
