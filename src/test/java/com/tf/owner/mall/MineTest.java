/*
 * Exercises the mine page that MyFragment loads, through the bridge calls its script makes. bridge
 * and expect return a method's answer string; call is used where the result is a started screen or
 * a callback. State is checked by reading the server through api. mine() sets host, which
 * started() reads for the activity each navigation opened.
 */
package com.tf.owner.mall;

import static com.tf.owner.OwnerApp.bridge;
import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.MemberRegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

/** J45–J47: the "mine" page index.html in MyFragment, through the bridge calls its script makes. */
public class MineTest extends MallTest {
    /**
     * User data comes back as a map whose toString prints key=value, hence checks such as
     * "nickname=红红".
     */
    private String user() {
        return api.getUserInfo().blockingFirst().getData().toString();
    }

    private String order(String ordernum) {
        return api.getOrderDetail(ordernum).blockingFirst().getData().toString();
    }

    /**
     * Reads the intent started from host, the activity mine() built.
     */
    private String started() {
        return started(host);
    }

    @Test
    public void ordersByStatusWithCountsDetailCloseConfirmAndLogistics() {
        api.doPasswordLogin("13900000001", "abc12345", "").blockingFirst(); // the server's session only, as after FillProfile
        WebView web = mine();
        expect(web, "getVersionName", "{}", "{\"version\":\"1.0.0\"}");
        // hasLogin stays false despite the server session and becomes true right after
        // doGetUserInfo, so that fetch is what makes the page count the user as logged in.
        expect(web, "hasLogin", "{}", "{\"hasLogin\":false}");
        expect(web, "doGetUserInfo", "{}", "\"id\":\"u2001\"");
        expect(web, "hasLogin", "{}", "{\"hasLogin\":true}");
        String counts = bridge(web, "doGetOrderCount", "{}");
        // Before the changes, z10 and c60 each count 1.
        assertTrue(counts, counts.contains("\"z10\":1") && counts.contains("\"c60\":1"));
        expect(web, "doGetOrderStatus", "{\"pagestart\":1,\"status\":\"c60\"}", "DD20240315100002");
        expect(web, "doGetAllOrder", "{\"pagestart\":1}", "\"total\":6");
        expect(web, "doGetOrderDetail", "{\"ordernum\":\"DD20240315100002\"}", "安溪铁观音");
        expect(web, "getLogisticsInfo", "{\"wlname\":\"顺丰速运\",\"wlorder\":\"SF1300000002\"}", "已发货");

        // Confirming receipt of one order and closing another turns their statuses to p40 and
        // close0 and drops both counts to 0.
        bridge(web, "doDingdanQueren", "{\"ordernum\":\"DD20240315100002\"}");
        assertTrue(order("DD20240315100002").contains("status=p40"));
        bridge(web, "doCloseOrder", "{\"ordernum\":\"DD20240320100003\"}");
        assertTrue(order("DD20240320100003").contains("status=close0"));
        counts = bridge(web, "doGetOrderCount", "{}");
        assertTrue(counts, counts.contains("\"z10\":0") && counts.contains("\"c60\":0"));
        expect(web, "doGetUserPoints", "{\"id\":\"u2001\"}", "1628");
    }

    @Test
    public void favouritesAndAccountChanges() {
        login();
        WebView web = mine();
        // The same paging parameters serve both favourite lists.
        String list = "{\"hasCount\":false,\"pageNum\":1,\"pageSize\":20,\"uid\":\"u2001\"}";
        expect(web, "doGetCollectGoodsList", list, "安溪铁观音");
        expect(web, "doGetCollectShopList", list, "鲜果时光水果店");
        bridge(web, "doDeleteCollectGoods", "{\"idarr\":[\"g201\"],\"uid\":\"u2001\"}");
        bridge(web, "doDeleteCollectShop", "{\"idarr\":[\"s01\"],\"uid\":\"u2001\"}");
        // After deleting g201 and s01, neither name may appear in either list.
        String goods = bridge(web, "doGetCollectGoodsList", list), shops = bridge(web, "doGetCollectShopList", list);
        assertFalse(goods, goods.contains("安溪铁观音"));
        assertFalse(shops, shops.contains("鲜果时光水果店"));

        bridge(web, "doChangeUserNickeName", "{\"id\":\"u2001\",\"name\":\"红红\"}");
        assertTrue(user().contains("nickname=红红"));
        bridge(web, "sendSMS", "{\"phone\":\"13900000099\"}");
        // The server keeps the last code sent to each phone, so the test can answer with the right
        // one.
        String code = server.lastSmsCode("13900000099");
        // A wrong code must be refused before the right one is accepted.
        expect(web, "checkSMS", "{\"phone\":\"13900000099\",\"code\":\"0\"}", "{\"result\":false}");
        expect(web, "checkSMS", "{\"phone\":\"13900000099\",\"code\":\"" + code + "\"}", "{\"result\":true}");
        bridge(web, "doChangePhone", "{\"id\":\"u2001\",\"phone\":\"13900000099\",\"username\":\"13900000099\"}");
        assertTrue(user().contains("phone=13900000099"));
        bridge(web, "doChangePassword", "{\"id\":\"u2001\",\"password\":\"newpass1\"}");
        // A login with the new phone and the new password must succeed, proving both changes took
        // effect.
        assertEquals("success", api.doPasswordLogin("13900000099", "newpass1", "").blockingFirst().getStatus());
    }

    @Test
    public void addressesAddModifyDefaultAndDelete() {
        login();
        WebView web = mine();
        bridge(web, "addAddress", "{\"addressInfo\":{\"name\":\"王小红\",\"phone\":\"13900000001\","
                + "\"area\":\"广东省 深圳市 罗湖区 东门街道\",\"detailAddress\":\"东门路1号\",\"isDefault\":false}}");
        String all = bridge(web, "getAddressList", "{}");
        assertTrue(all, all.contains("东门路1号"));
        bridge(web, "modifyAddress", "{\"addressId\":\"3002\",\"city\":\"深圳市\",\"consignee\":\"王小红\",\"defaultAddress\":false,"
                + "\"district\":\"南山区\",\"label\":\"家\",\"province\":\"广东省\",\"street\":\"粤海街道\",\"telephone\":\"13900000001\","
                + "\"userId\":\"u2001\",\"zipcode\":\"518057\",\"detailedAddress\":\"科技园2栋\"}");
        bridge(web, "setDefualAddress", "{\"addressId\":\"3002\",\"defaultAddress\":true}");
        String list = api.getUserAddressList().blockingFirst().getData().toString();
        // Once made default, address 3002 must be first in the list with its new street.
        assertTrue(list, list.matches("\\[\\{addressId=3002.*detailedAddress=科技园2栋.*defaultAddress=true.*"));
        bridge(web, "cancelDefualAddress", "{\"addressId\":\"3002\",\"defaultAddress\":false}");
        bridge(web, "deleteAddress", "{\"addressId\":\"3002\"}");
        list = api.getUserAddressList().blockingFirst().getData().toString();
        assertFalse(list.contains("3002"));
        // Cancelling the default and deleting 3002 leaves no default address.
        assertFalse(list.contains("defaultAddress=true"));
    }

    @Test
    public void vipOrganisationCommentServiceMessagesAndFace() throws Exception {
        login();
        WebView web = mine();
        expect(web, "getVipInfoIsCanModify", "{}", "VIP10001");
        String info = expect(web, "getVipInfo", "{\"ordernum\":\"VIP10001\"}", "华强北电子商会分会");
        // Cuts "null," from the front and two characters from the end of the answer, keeping only
        // the profile JSON that modifyVipProfile takes.
        call(web, "modifyVipProfile", "{\"profile\":" + info.substring("null,".length(), info.length() - 2) + "}");
        // The profile call starts MemberRegisterActivity from host, which must show the stored
        // name and ID number.
        MemberRegisterActivity edit = Robolectric.buildActivity(MemberRegisterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(shows(edit.getWindow().getDecorView(), "王小红") && shows(edit.getWindow().getDecorView(), "440304199503080026"));
        for (int id : new int[]{R.id.img_id_card_front, R.id.img_id_card_back}) {
            ImageView photo = edit.findViewById(id);
            // the server's 1x1 photo, fitted to the view; the card art in its place is 32x20
            await(() -> photo.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());
        }
        expect(web, "doSearchShopogan", "{\"keyword\":\"商会\"}", "华强北电子商会");

        // This base64 string is written to a temporary file as the picked image and must come back
        // unchanged in the page's callback.
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==";
        call(web, "openPhotoActionSheet", "{}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 相机
        assertTrue(started().startsWith("com.luck.picture.lib."));
        File shot = File.createTempFile("comment", ".png");
        Files.write(shot.toPath(), Base64.getDecoder().decode(png));
        LocalMedia media = new LocalMedia();
        media.setCompressPath(shot.getPath());
        // Hands the picture library's listener a result, as if the user had taken the shot.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        String head = "window.APPBridges.__callbackCollections__['cb_openPhotoActionSheet'](null,{\"image\":\"";
        // The callback JSON may escape slashes as "\/", and base64 can contain "/", so the script
        // is unescaped before comparing.
        await(() -> OwnerApp.RecordingWebView.scripts.stream().anyMatch(js -> js.replace("\\/", "/").startsWith(head + png)));
        // data is itself a JSON string, so its quotes are escaped inside the outer params.
        bridge(web, "doAddComment", "{\"files\":[\"" + png + "\"],\"data\":\"{\\\"gid\\\":\\\"g202\\\",\\\"dgid\\\":\\\"og10051\\\","
                + "\\\"stars\\\":5,\\\"description\\\":\\\"木耳很好\\\"}\"}");
        assertTrue(api.getCommentAll("g202", 1, 10).blockingFirst().getData().toString().contains("木耳很好"));

        call(web, "goToPubServer", "{}");
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        // A start with no component class is read by its data, here the private conversation URI.
        assertTrue(started().contains("conversation/private?targetId=u9000"));
        call(web, "goToSettingMsg", "{}");
        assertTrue(started().contains("conversationlist"));
        call(web, "faceLoginSetting", "{\"isOpen\":true}");
        assertEquals("com.tf.owner.face.FaceLivenessExpActivity", started());
        call(web, "faceLoginSetting", "{\"isOpen\":false}");
        await(() -> "人脸解除成功".equals(toast()));
    }

    @Test
    public void loggedOutTheMineCallsAskForALogin() {
        WebView web = mine();
        expect(web, "hasLogin", "{}", "{\"hasLogin\":false}");
        for (String method : new String[]{"showLoginController", "afterSelling", "goToSettingMsg", "faceLoginSetting", "applyAfterSell"}) {
            // Advances the system clock past the click throttle, so each call in the loop is
            // handled.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
            call(web, method, "{}");
            // Every listed method must send a logged-out user to LoginActivity.
            assertEquals(method, "com.tf.owner.activity.LoginActivity", started());
        }
    }

    @Test
    public void aDateWithoutTimeOfDayIsFormattedWhole() {
        // A date-only value comes back exactly as given.
        expect(mine(), "formatDateTime", "{\"time\":\"2024-03-15\"}", "{\"time\":\"2024-03-15\"}");
    }
}
