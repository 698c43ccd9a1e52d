/*
 * Drives the after-sales screens in Robolectric against the server MallTest starts, checking what
 * the server holds afterwards. Each test logs in first, then builds activities from the intents
 * the previous screen started. It clicks views and reads toasts and dialogs along the way. Results
 * are checked by querying the after-sale list through AfterSaleListModel, not by trusting the UI.
 * applyScreen chains the mine page, the list, the type chooser and the apply form. pickFirst
 * handles the bottom pickers, and afterThrottle separates repeated clicks on the same button.
 */
package com.tf.owner.mall;

import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;
import com.tf.owner.activity.AfterSaleApplyActivity;
import com.tf.owner.activity.AfterSaleApplyTypeActivity;
import com.tf.owner.activity.AfterSaleDetailActivity;
import com.tf.owner.activity.AfterSaleListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.normeno.api.bean.AfterSaleListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.owner.mvp.model.AfterSaleListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J48: the after-sales list by tab, the detail with its progress, and the return tracking number. */
public class AfterSaleTest extends MallTest {

    /**
     * Stringifies the data of list page 1 (20 rows) for u2002 and status "0", so assertions can
     * search it for a tracking number or company code; await polls it until the server has stored
     * a submission.
     */
    private String afterSales() {
        return String.valueOf(new AfterSaleListModel().getAfterSaleList("u2002", "0", "", 1, 20).blockingFirst().getData());
    }

    /**
     * The express dialog checks the number before the company: the first confirm gives the number
     * prompt, the second (number filled) the company prompt, and the third, with a company picked,
     * sends.
     */
    @Test
    @Config(qualifiers = "h720dp") // a screen tall enough for the progress rows
    public void listInHandThenDetailSendsTheReturnTrackingNumber() {
        login("13900000002");
        // setup() carries the activity through create, start and resume, so its first load starts
        // here; await then polls until the row's goods name is rendered.
        AfterSaleListActivity list = Robolectric.buildActivity(AfterSaleListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> shows(root, "阳光玫瑰青提"));
        root.findViewById(R.id.tv_detail).performClick();
        // Idles the main looper so a start posted by the click is recorded before
        // getNextStartedActivity reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AfterSaleDetailActivity.class.getName(), next.getComponent().getClassName());

        // Built from the very intent the list started, so the detail gets exactly the extras the
        // list attached.
        AfterSaleDetailActivity detail = Robolectric.buildActivity(AfterSaleDetailActivity.class, next).setup().get();
        View d = detail.getWindow().getDecorView();
        // Both progress timestamps being shown means the progress rows were laid out, which relies
        // on the taller screen set above.
        await(() -> shows(d, "阳光玫瑰青提") && shows(d, "2024-03-21 15:00") && shows(d, "2024-03-21 10:00"));
        detail.findViewById(R.id.tv_exp).performClick();
        // getLatestDialog returns the dialog the tv_exp click just opened, provided nothing else
        // opened one after it.
        Dialog exp = ShadowDialog.getLatestDialog();
        exp.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写快递单号", toast());
        ((EditText) exp.findViewById(R.id.et_express_num)).setText("YT9900000001");
        exp.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择快递公司", toast());
        RecyclerView companies = exp.findViewById(R.id.rv);
        // The company rows fill in asynchronously; child index 2 needs at least three laid-out
        // rows, and the wait only guards the first.
        await(() -> companies.getChildCount() > 0);
        companies.getChildAt(2).performClick();
        // Clicking a company row copies its label into et_company, which the confirm check reads.
        assertEquals("圆通速递", ((EditText) exp.findViewById(R.id.et_company)).getText().toString());
        exp.findViewById(R.id.tv_confirm).performClick();
        await(() -> afterSales().contains("YT9900000001"));
        // Besides the number, the stored record carries the company's code, searched for here as
        // "YTO".
        assertTrue(afterSales().contains("YTO"));
    }

    /**
     * After a page holding every row, load-more is off; a later first page reporting 25 in all
     * must switch it back on.
     */
    @Test
    public void aFirstPageWithMoreToComeLetsTheListLoadMoreAgain() {
        login("13900000002");
        AfterSaleListActivity list = Robolectric.buildActivity(AfterSaleListActivity.class).setup().get();
        await(() -> shows(list.getWindow().getDecorView(), "阳光玫瑰青提"));
        // Lets the refresh footer finish its state change before autoLoadMore is queried.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the footer settles
        SmartRefreshLayout layout = list.findViewById(R.id.refresh_layout);
        assertFalse(layout.autoLoadMore()); // one in all: nothing more to load
        // another tab's first page: 20 of 25 rows
        list.notifyList(new AfterSaleListModel().getAfterSaleList("u2002", "0", "", 1, 20).blockingFirst().getData(), 1, 25);
        // notifyList with page 1 and total 25 shows 20 of 25 rows, so loading more is allowed
        // again.
        assertTrue(layout.autoLoadMore());
    }

    /**
     * The detail must still submit a tracking number when the bean has no progress log at all.
     */
    @Test
    public void aDetailWithoutProgressStillSendsTheTrackingNumberForItsAfterSale() {
        login("13900000002");
        Gson gson = new Gson();
        // Round-trips the first status-"2" row through a Gson JsonObject so a single field can be
        // removed before rebuilding the bean.
        JsonObject bean = gson.toJsonTree(new AfterSaleListModel().getAfterSaleList("u2002", "2", "", 1, 20).blockingFirst().getData().get(0)).getAsJsonObject();
        bean.remove("aftersaleLogList");
        // The stripped bean goes under the "bean" extra, where the list screen would otherwise put
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailActivity.class).putExtra("bean", gson.fromJson(bean, AfterSaleListBean.class));
        AfterSaleDetailActivity detail = Robolectric.buildActivity(AfterSaleDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.tv_exp).performClick();
        Dialog exp = ShadowDialog.getLatestDialog();
        ((EditText) exp.findViewById(R.id.et_express_num)).setText("YT9900000002");
        RecyclerView companies = exp.findViewById(R.id.rv);
        await(() -> companies.getChildCount() > 0);
        companies.getChildAt(2).performClick();
        exp.findViewById(R.id.tv_confirm).performClick();
        // Waits until the number appears in the status-"0" list, proving the submit reached the
        // server without any progress rows.
        await(() -> afterSales().contains("YT9900000002"));
    }

    /** From the mine page's "apply" on the order's goods to the application of the chosen type. */
    private AfterSaleApplyActivity applyScreen(int card) {
        // mine() also sets host, whose started intent is read below.
        WebView web = mine();
        // Serialises the first goods entry of the order detail to JSON, which the script passes to
        // applyAfterSell wrapped as {"order": ...}.
        String order = new com.google.gson.Gson().toJson(((java.util.List<?>) api.getOrderDetail("DD20240325100005").blockingFirst().getData()).get(0));
        call(web, "applyAfterSell", "{\"order\":" + order + "}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The bridge call starts the after-sale list from host; that intent is built into the list
        // activity.
        AfterSaleListActivity list = Robolectric.buildActivity(AfterSaleListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> shows(list.getWindow().getDecorView(), "东北黑木耳 500g"));
        list.findViewById(R.id.tv_apply).performClick();
        AfterSaleApplyTypeActivity type = Robolectric.buildActivity(AfterSaleApplyTypeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // card_refund becoming visible marks the type screen as loaded, so the requested card can
        // be clicked.
        await(() -> type.findViewById(R.id.card_refund).getVisibility() == View.VISIBLE);
        type.findViewById(card).performClick();
        // The apply form is built from the intent the chosen card started, so it receives that
        // type.
        return Robolectric.buildActivity(AfterSaleApplyActivity.class, shadowOf(type).getNextStartedActivity()).setup().get();
    }

    /** Picks the first row of the bottom dialog the view opens. */
    private static void pickFirst(View opener) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        // Takes the first row, then confirms through the same dialog's tv_confirm, which the pick
        // needs before it reaches the form.
        rv.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void applyFromTheMinePageChoosingTypeAndReason() {
        login();
        AfterSaleApplyActivity apply = applyScreen(R.id.card_refund);
        assertTrue(shows(apply.getWindow().getDecorView(), "申请仅退款"));
        // Committing with no reason must be stopped by the reason prompt.
        apply.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择原因", toast());
        pickFirst(apply.findViewById(R.id.tv_reason));
        // Waits out the one-second click throttle; a second commit inside it would be swallowed.
        afterThrottle();
        apply.findViewById(R.id.tv_commit).performClick();
        await(() -> shadowOf(apply).peekNextStartedActivity() != null);
        assertEquals(AfterSaleDetailActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        String mine = String.valueOf(new AfterSaleListModel().getAfterSaleList("u2001", "0", "", 1, 20).blockingFirst().getData());
        // The order number showing up in u2001's list confirms the application was created on the
        // server.
        assertTrue(mine, mine.contains("DD20240325100005"));
    }

    @Test
    public void anOrderNotYetShippedOffersTheRefundAlone() {
        login();
        String order = new Gson().toJson(((java.util.List<?>) api.getOrderDetail("DD20240322100004").blockingFirst().getData()).get(0));
        // Unlike the detail test, "bean" is the order as a JSON string here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleApplyTypeActivity.class).putExtra("bean", order);
        AfterSaleApplyTypeActivity type = Robolectric.buildActivity(AfterSaleApplyTypeActivity.class, intent).setup().get();
        // isShown also needs every parent visible, so it checks the card is really on screen, not
        // merely set VISIBLE.
        await(() -> type.findViewById(R.id.card_refund).isShown());
        assertFalse(type.findViewById(R.id.card_exchange).isShown() || type.findViewById(R.id.card_goods_refund).isShown());
    }

    @Test
    public void aGoodsIndexPastTheOrderLeavesTheHeaderBlankAndSendsNothing() {
        login();
        String order = new Gson().toJson(((java.util.List<?>) api.getOrderDetail("DD20240325100005").blockingFirst().getData()).get(0));
        // Index 5 points past the order's goods, so the form has no goods row for its header.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleApplyActivity.class).putExtra("bean", order).putExtra("index", 5);
        AfterSaleApplyActivity apply = Robolectric.buildActivity(AfterSaleApplyActivity.class, intent).setup().get();
        assertTrue(shows(apply.getWindow().getDecorView(), "申请仅退款"));
        pickFirst(apply.findViewById(R.id.tv_reason));
        afterThrottle();
        apply.findViewById(R.id.tv_commit).performClick();
        // With no goods, commit starts no activity, so nothing comes back.
        assertNull(started(apply));
    }

    /**
     * An exchange requires a spec and gets its address from the hybrid modify-address page.
     */
    @Test
    public void exchangeNeedsASpecAndTakesTheAddressFromTheModifyAddressPage() {
        login();
        AfterSaleApplyActivity apply = applyScreen(R.id.card_exchange);
        pickFirst(apply.findViewById(R.id.tv_reason));
        // This is the form's first commit, so no throttle wait is needed before it.
        apply.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择规格", toast());
        pickFirst(apply.findViewById(R.id.tv_spec));
        // The first spec row's label, "500g", replaces the tv_spec text.
        assertEquals("500g", ((android.widget.TextView) apply.findViewById(R.id.tv_spec)).getText().toString());

        apply.findViewById(R.id.card_address).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent pageIntent = shadowOf(apply).getNextStartedActivity();
        com.tf.owner.activity.HybridActivity page = Robolectric.buildActivity(com.tf.owner.activity.HybridActivity.class, pageIntent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/www/modifyAddressPage.html", shadowOf(web).getLastLoadedUrl());
        // The page's script reads the current address through getAsAddressInfo before the user
        // edits it.
        expect(web, "getAsAddressInfo", "{}", "高新南一道8号科技公寓3栋502");
        call(web, "setASAddressDetail", "{\"consignee\":\"王小红\",\"telephone\":\"13900000001\",\"provinceLabel\":\"广东省\","
                + "\"cityLabel\":\"深圳市\",\"district\":\"南山区\",\"streetLabel\":\"粤海街道\",\"detailedAddress\":\"科技园3栋\"}");
        // setASAddressDetail finishes the page, having set its result.
        assertTrue(page.isFinishing());
        // Robolectric does not pass results between activities on its own, so the page's code and
        // intent are handed to the form by hand.
        shadowOf(apply).receiveResult(pageIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The form joins the labels with no separators: 广东省 + 深圳市 + 南山区 + 粤海街道 + 科技园3栋.
        assertTrue(shows(apply.getWindow().getDecorView(), "广东省深圳市南山区粤海街道科技园3栋"));

        // Throttle again, since tv_commit was clicked earlier in this test.
        afterThrottle();
        apply.findViewById(R.id.tv_commit).performClick();
        await(() -> shadowOf(apply).peekNextStartedActivity() != null);
        String mine = String.valueOf(new AfterSaleListModel().getAfterSaleList("u2001", "0", "", 1, 20).blockingFirst().getData());
        // The new record must carry the exchange type label and the chosen spec value "a2021".
        assertTrue(mine, mine.contains("换货") && mine.contains("a2021"));
    }
}
