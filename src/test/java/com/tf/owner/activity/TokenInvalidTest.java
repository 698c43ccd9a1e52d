/*
 * Robolectric test that a not-logged-in reply from the stub server ends a stale session. It stores
 * a user locally that the server has no session for, and subscribes the test itself to EventBus to
 * record LoginEvent flags. It then opens the product detail screen, whose logged-in request gets
 * that reply. It checks that exactly one logout event fires, the stored user is cleared and login
 * is started.
 */
package com.tf.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.normeno.api.bean.UserInfoData;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.tf.owner.OwnerApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** A screen whose request the server answers "没有登录,操作失败" logs the user out and opens login. */
@RunWith(RobolectricTestRunner.class)
public class TokenInvalidTest {
    private final StubServer server = OwnerApp.serve();
    /**
     * Filled by onLogin in arrival order; the test expects exactly one entry, false.
     */
    private final List<Boolean> loginEvents = new ArrayList<>();

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents.add(event.isLogin());
    }

    @After
    public void tearDown() {
        // Unregistering stops this instance from receiving events once the test ends.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void notLoggedInAnswerClearsTheUserAndRoutesToLogin() {
        // the device still holds a consumer the server has no session for
        MMKVUtils.INSTANCE.setUser(GsonUtils.INSTANCE.fromJson("{\"id\":\"u2001\",\"phone\":\"13900000001\"}", UserInfoData.class));
        assertTrue(MMKVUtils.INSTANCE.isLogin());
        // Registration happens after the user is stored, so only events that follow the screen's
        // request are recorded.
        EventBus.getDefault().register(this);
        // the product screen asks /Collect/isCollectAtPhone for a logged-in user
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("INTENT_ID", "g101");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();

        // The request and its reply are async, so the test waits for the first event before
        // checking state.
        OwnerApp.await(() -> !loginEvents.isEmpty());
        assertFalse(MMKVUtils.INSTANCE.isLogin());
        assertEquals(List.of(false), loginEvents);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
