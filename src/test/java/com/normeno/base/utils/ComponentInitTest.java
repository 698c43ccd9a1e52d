/*
 * Runs the router's start-up under Robolectric and checks two results. The base host's login
 * interceptor can be found by name. A service with no registered implementation fails with
 * ServiceNotFoundException instead of yielding a value.
 */
package com.normeno.base.utils;

import static org.junit.Assert.assertTrue;

import com.normeno.base.interceptor.LoginInterceptor;
import com.normeno.base.router.RouterActivity;
import com.xiaojinzi.component.error.ServiceNotFoundException;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.RxServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The router as the app starts it: the hosts' generated classes register, and an unknown service is an error. */
@RunWith(RobolectricTestRunner.class)
public class ComponentInitTest {

    @Test
    public void initRegistersTheLoginInterceptorOfHostBase() {
        ComponentInit.INSTANCE.init(RuntimeEnvironment.getApplication());
        assertTrue(InterceptorCenter.getInstance().getByName(RouterActivity.Interceptor.USER_LOGIN) instanceof LoginInterceptor);
    }

    @Test
    public void rxServiceWithoutImplementationFails() {
        ComponentInit.INSTANCE.init(RuntimeEnvironment.getApplication());
        // No implementation is registered for Runnable, so the Rx lookup has to end in an error
        // signal, which the test observer checks.
        RxServiceManager.with(Runnable.class).test().assertError(ServiceNotFoundException.class);
    }
}
