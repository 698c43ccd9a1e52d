/*
 * End-to-end Robolectric tests of the sign-up and membership screens, driven against a StubServer
 * that OwnerApp.serve starts before each test and tearDown stops. Helpers from FlowSupport and
 * OwnerApp type into views, click, post straight to the server and wait for async results. The
 * server's lastSmsCode exposes the code it sent, so a test can complete verification. The flows
 * cover four steps: register, fill profile with login, member registration with ID photos fed
 * through the picture library's result listener, and plan purchase ending on a HybridActivity
 * payment page whose JS bridge is queried. A repeated click on the same button waits 1.1 s first.
 */
package com.tf.owner.activity;

import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.next;
import static com.tf.owner.OwnerApp.toast;
import static com.tf.owner.activity.FlowSupport.bridge;
import static com.tf.owner.activity.FlowSupport.click;
import static com.tf.owner.activity.FlowSupport.dialogView;
import static com.tf.owner.activity.FlowSupport.post;
import static com.tf.owner.activity.FlowSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.view.DropDownPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;

import stubserver.StubServer;

/** J23 register, J24 fill profile, J25 member registration, J26 buy a plan. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OwnerApp.RecordingWebView.class)
public class MembershipFlowTest {
    private static final String PHONE = "13912345678", REFERRER = FlowSupport.REFERRER;
    /**
     * Base64 of a PNG that the picker steps write to disk as the ID photo; the member test later
     * compares the uploaded files with these same decoded bytes.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    private StubServer server;

    @Before
    public void setUp() {
        server = OwnerApp.serve();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registersWithPhoneAndSmsCode() {
        // Starting from LoginActivity also covers the register link's navigation; next builds the
        // activity that the previous click started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register_new);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.tv_phone, PHONE);
        click(register, R.id.tv_get_code);
        // The code request is async, so await polls until the server has recorded a code for this
        // number, and that code is then typed back in.
        await(() -> server.lastSmsCode(PHONE) != null);
        type(register, R.id.tv_cdoe, server.lastSmsCode(PHONE));
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register, R.id.tv_regiseter);
        FillProfileActivity profile = next(FillProfileActivity.class);
        // The profile screen receives the registered phone and exposes it in its phone field.
        assertEquals(PHONE, profile.phone);
    }

    @Test
    public void registrationNeedsTheAgreementAndTheRightCode() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.tv_phone, PHONE);
        // The wrong code is entered while the agreement is still unticked; the agreement toast is
        // expected before the code is ever checked.
        type(register, R.id.tv_cdoe, "000000");
        click(register, R.id.tv_regiseter);
        assertEquals("请先确认服务协议和隐私政策", toast());
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        // The pause separates the repeated click on the register button from the first one.
        Thread.sleep(1100);
        click(register, R.id.tv_regiseter);
        await(() -> "验证失败".equals(toast()));
        // The server already knows this number as registered, so asking for a code is refused with
        // a toast.
        type(register, R.id.tv_phone, "13800000000");
        click(register, R.id.tv_get_code);
        await(() -> "该号码已注册".equals(toast()));
        // None of these failures moves the app on to another screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void fillsProfileLogsInAndContinuesToMemberRegistration() throws Exception {
        // Sending and checking the SMS code straight against the server lets the profile screen
        // start from a verified phone.
        post(server, "user/registSend?phone=" + PHONE);
        post(server, "user/RegistCodeCheck?registphone=" + PHONE + "&code=" + server.lastSmsCode(PHONE));
        // INTENT_DATA carries the phone that the profile screen completes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillProfileActivity.class).putExtra("INTENT_DATA", PHONE);
        FillProfileActivity profile = Robolectric.buildActivity(FillProfileActivity.class, intent).setup().get();
        type(profile, R.id.tv_name, "陈新");
        type(profile, R.id.tv_password, "secret1");
        // Mismatched passwords are rejected synchronously: the toast is read without waiting.
        type(profile, R.id.tv_confirm, "secret2");
        click(profile, R.id.tv_fill);
        assertEquals("两次密码不一致", toast());
        type(profile, R.id.tv_confirm, "secret1");
        Thread.sleep(1100);
        click(profile, R.id.tv_fill);
        // Confirming the dialog shown after the profile is saved leads on to member registration.
        dialogView(R.id.tv_confirm).performClick();
        next(MemberRegisterActivity.class);
        // checkLoginNew returning the new name shows that the profile step also left the app with
        // a logged-in session.
        assertTrue(post(server, "user/checkLoginNew").contains("陈新"));
    }

    /** Robolectric's image decoder can't open a file Uri; the picked photo is left undrawn. */
    @Implements(ImageView.class)
    public static class UndrawnPhoto extends ShadowView {
        /**
         * The empty body leaves the view's drawable unchanged; these tests never inspect it.
         */
        @Implementation
        protected void setImageURI(Uri uri) {
        }
    }

    /**
     * UndrawnPhoto is applied only to the two tests that feed file Uris to the ID photo views.
     */
    @Test
    @Config(shadows = {OwnerApp.RecordingWebView.class, UndrawnPhoto.class})
    public void registersAsMemberWithReferrerCodeAndIdPhotos() throws Exception {
        // Member registration runs for a logged-in account.
        FlowSupport.login("13900000002", "abc12345");
        MemberRegisterActivity member = Robolectric.buildActivity(MemberRegisterActivity.class).setup().get();
        TextView cardType = member.findViewById(R.id.tv_card_type);
        // The default card type is filled in asynchronously, so the test waits for it before
        // opening the drop-down.
        await(() -> "居民身份证".equals(cardType.getText().toString()));
        cardType.performClick();
        // The drop-down is the latest popup window, and its rv field holds the card-type rows.
        RecyclerView types = ((DropDownPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).rv;
        // Four card types are expected; choosing the one at index 3 must replace the default
        // label.
        await(() -> types.getChildCount() == 4);
        types.getChildAt(3).performClick();
        assertEquals("护照", cardType.getText().toString());

        // Submitting with the fields empty stops at the first missing field, the referrer phone.
        click(member, R.id.tv_submit);
        assertEquals("请输入推荐人手机号码", toast());
        type(member, R.id.tv_referrer_phone, REFERRER);
        click(member, R.id.tv_get_code);
        await(() -> server.lastSmsCode(REFERRER) != null);
        type(member, R.id.tv_referrer_phone_code, server.lastSmsCode(REFERRER));
        type(member, R.id.tv_referrer_name, "刘洋");
        type(member, R.id.tv_member_name, "陈伟");
        type(member, R.id.tv_member_id, "E12345678");
        // Each ID photo view opens a source dialog; the front takes the first item and the back
        // the second, so both picker paths are exercised.
        for (int id : new int[]{R.id.img_id_card_front, R.id.img_id_card_back}) {
            click(member, id);
            AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
            Thread.sleep(1000); // the picker ignores a second open within 800 ms
            // Both the real sleep and the shadow clock advance move time past the picker's window.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            int item = id == R.id.img_id_card_front ? 0 : 1; // 相机 for the front, 相册 for the back
            source.getListView().performItemClick(null, item, item);
            Intent[] picker = new Intent[1];
            // The one-element array lets the lambda keep the intent it found; that intent must
            // target an activity of the picture library.
            await(() -> (picker[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertTrue(picker[0].getComponent().getClassName().startsWith("com.luck.picture.lib."));
            // The pick is simulated: the PNG is written to a temp file and handed to the library's
            // static result listener as a compressed LocalMedia whose compress path points at that
            // file.
            File photo = File.createTempFile("idcard", ".png");
            Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setCompressPath(photo.getPath());
            PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        }
        // Pause before the repeated submit click.
        Thread.sleep(1100);
        click(member, R.id.tv_submit);
        BuyMemberActivity buy = next(BuyMemberActivity.class);
        // The buy screen receives the created order's number in its intent extra.
        String order = buy.getIntent().getStringExtra("orderNmu");
        String held = post(server, "Vip/ReviewDetail?ordernum=" + order);
        // The review record must carry type 4, the typed ID number and the status string for a
        // plan not yet chosen; on failure, the message prints the full reply.
        assertTrue(held, held.contains("\"type\":\"4\"") && held.contains("E12345678") && held.contains("待选择套餐"));
        JsonObject papers = JsonParser.parseString(held).getAsJsonObject().getAsJsonObject("data");
        assertEquals("陈伟", papers.get("registername").getAsString());
        // Each uploaded side is fetched from the server's base URL plus its stored path and
        // compared byte for byte with the decoded PNG.
        for (String side : new String[]{"idcard1", "idcard2"}) {
            try (InputStream photo = new URL(server.baseUrl() + papers.get(side).getAsString()).openStream()) {
                assertArrayEquals(side, Base64.getDecoder().decode(PNG), photo.readAllBytes());
            }
        }
    }

    @Test
    @Config(shadows = {OwnerApp.RecordingWebView.class, UndrawnPhoto.class})
    public void editedPapersHandTheCallerANewPhotoThatStaysAfterTheScreenCloses() throws Exception {
        FlowSupport.login("13900000002", "abc12345");
        // INTENT_JSON opens the screen with existing papers whose photos are server-relative
        // paths.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), MemberRegisterActivity.class).putExtra("INTENT_JSON",
                "{\"registername\":\"陈伟\",\"idcardnumber\":\"E12345678\",\"idcard1\":\"img/front.png\",\"idcard2\":\"img/back.png\"}");
        // The controller is kept so that the screen can be taken through pause, stop and destroy
        // later.
        ActivityController<MemberRegisterActivity> screen = Robolectric.buildActivity(MemberRegisterActivity.class, edit).setup();
        MemberRegisterActivity member = screen.get();
        TextView cardType = member.findViewById(R.id.tv_card_type);
        await(() -> "居民身份证".equals(cardType.getText().toString()));
        click(member, R.id.img_id_card_front);
        Thread.sleep(1000); // the picker ignores a second open within 800 ms
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // the picker leaves its compressed copy in the app's pictures folder
        File photo = new File(member.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "idcard.png");
        // The photo goes into the app's external pictures folder instead of a temp file.
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // In this mode, submit hands the papers back to the caller as a JSON result extra instead
        // of starting the buy screen.
        click(member, R.id.tv_submit);
        JsonObject papers = JsonParser.parseString(shadowOf(member).getResultIntent().getStringExtra("RegisterVipReturnParams")).getAsJsonObject();
        // The screen is destroyed before the check, so the assert shows that the returned front
        // photo path still names an existing file after the screen closes.
        screen.pause().stop().destroy();
        assertTrue(new File(papers.get("idFrontPath").getAsString()).isFile());
    }

    @Test
    public void buysAPlanAndGoesToPayment() throws Exception {
        // FlowSupport.memberOrder supplies an order number that the buy screen is opened with.
        FlowSupport.login("13900000002", "abc12345");
        String order = FlowSupport.memberOrder(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyMemberActivity.class).putExtra("orderNmu", order);
        BuyMemberActivity buy = Robolectric.buildActivity(BuyMemberActivity.class, intent).setup().get();
        RecyclerView plans = buy.findViewById(R.id.rv);
        // Three plans are expected; the first one's title is checked before it is bought.
        await(() -> plans.getChildCount() == 3);
        assertEquals("黄金会员", ((TextView) plans.getChildAt(0).findViewById(R.id.tv_member)).getText().toString());
        plans.getChildAt(0).findViewById(R.id.tv_buy).performClick();
        // Confirming the purchase dialog opens the hybrid payment page.
        dialogView(R.id.tv_confirm).performClick();
        HybridActivity payment = next(HybridActivity.class);
        // The page loaded into the payment screen must contain the doPay call.
        assertTrue(FlowSupport.page(payment).contains("doPay"));
        // Calling the getInitData bridge handler with type 1 must return this order number and
        // 199.
        String init = bridge(payment, "getInitData", "{\"type\":\"1\"}");
        assertTrue(init, init.contains("\"order\":\"" + order + "\"") && init.contains("199"));
        // Once a plan is chosen, the review record moves to its awaiting-payment status.
        assertTrue(post(server, "Vip/ReviewDetail?ordernum=" + order).contains("待支付"));
    }
}
