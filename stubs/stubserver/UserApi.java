// Stand-in for the app's backend server, which can't be had here: consumer accounts, SMS codes,
// registration, password changes, face login and membership (VIP) registration and payment.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

/**
 * Registers handlers on the shared StubServer for password, SMS-code and face login, registration,
 * account edits and membership orders; each handler reads fields through Req and throws Fail on
 * bad input. Accounts are JsonObjects in the server's "users" list. Member orders in
 * "memberOrders" move from 待提交资料 to 待选择套餐 to 待支付, and memberPaid moves them to 审核中 and copies the
 * plan level to the user. A successful appCheck or RegistCodeCheck adds the phone to verified, and
 * vipRegister or resetPassword takes it out again. Face routes hand the images to LiveApi, and
 * payment routes hand the 待支付 order to OrderApi.
 */
final class UserApi {
    private final StubServer s;
    /** Phones whose SMS code was checked, allowed one registration or password reset. */
    private final Set<String> verified = new HashSet<>();

    UserApi(StubServer s) {
        this.s = s;
        s.route("/user/userLogin", this::passwordLogin);
        s.route("/user/checkLoginNew", r -> s.userInfo(r.user()));
        s.route("/msg/appSend", r -> s.sendSms(r.need("phone")));
        s.route("/msg/appCheck", r -> verify(r.need("phone"), r.s("code")));
        s.route("/msg/phoneLogin", this::codeLogin);
        s.route("/user/checkPhone", r -> s.find("users", "phone", r.need("phone")) == null ? 0 : 1);
        s.route("/user/registSend", this::registerSend);
        s.route("/user/RegistCodeCheck", r -> verify(r.need("registphone"), r.s("code")));
        s.route("/user/register", this::register);
        s.route("/user/vipregister", this::vipRegister);
        s.route("/user/changePwd", this::resetPassword);
        s.route("/user/changeName", this::changeName);
        s.route("/user/changePwdNewAtPhone", this::changePassword);
        s.route("/user/changePhoneAtPhone", this::changePhone);
        s.route("/face/faceRegister", this::faceRegister);
        s.route("/face/faceLogin", this::faceLogin);
        s.route("/face/checkFaceStatus", r -> str(s.find("users", "phone", r.need("phone")), "face") != null);
        s.route("/face/delFace", r -> LiveApi.deleteFace(r.user()));
        s.route("/ocr/getCardType", r -> s.list("cardTypes"));
        s.route("/Vip/findall", r -> s.list("vipPlans"));
        s.route("/Vip/recomSend", this::referrerSend);
        s.route("/Vip/verification", this::referrerCheck);
        s.route("/Vip/appAddVip", r -> fillMemberOrder(r, memberOrder(r, "待提交资料"), "待选择套餐"));
        s.route("/Vip/addvip", this::addVip);
        s.route("/Vip/appVipType", r -> choosePlan(memberOrder(r, "待选择套餐"), r.need("menuid")));
        s.route("/Vip/isAdd", this::canModify);
        s.route("/Vip/ReviewDetail", r -> memberOrder(r, null));
        s.route("/Vip/userAdd", this::saveVipInfo);
        s.route("/Vip/getOgan", this::organizations);
        s.route("/Vip/setOrganization", this::setOrganization);
        s.route("/wechat/paytest2", r -> OrderApi.wechatBean(payableMember(r), num(payableMember(r), "price")));
        s.route("/alipay/vipAppPay", r -> OrderApi.aliBean(str(payableMember(r), "ordernum"), num(payableMember(r), "price")));
    }

    // ---- login, SMS and registration ----

    private Object passwordLogin(Req r) {
        String name = r.need("username");
        JsonObject u = s.first("users", o -> name.equals(str(o, "username")) || name.equals(str(o, "phone")));
        if (u == null || !r.need("password").equals(str(u, "password"))) throw new Fail("用户名或密码错误");
        r.login(u);
        return s.userInfo(u);
    }

    private Object codeLogin(Req r) {
        JsonObject u = s.need("users", "phone", r.need("phone"), "账号不存在");
        if (!s.checkSms(r.need("phone"), r.s("code"))) throw new Fail("验证码错误");
        r.login(u);
        return s.userInfo(u);
    }

    private boolean verify(String phone, String code) {
        boolean ok = s.checkSms(phone, code);
        if (ok) verified.add(phone);
        return ok;
    }

    private Object registerSend(Req r) {
        if (s.find("users", "phone", r.need("phone")) != null) throw new Fail("该号码已注册");
        return s.sendSms(r.need("phone"));
    }

    private JsonObject newUser(String phone, String password, String name, String nickname) {
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号码格式不正确");
        if (s.find("users", "phone", phone) != null) throw new Fail("该号码已注册");
        if (password.length() < 6) throw new Fail("密码不能少于6位");
        JsonObject u = new JsonObject();
        u.addProperty("id", s.newId("u"));
        u.addProperty("username", phone);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("name", name);
        u.addProperty("nickname", nickname == null || nickname.isEmpty() ? name : nickname);
        u.addProperty("level", "0");
        u.addProperty("role", "member");
        u.addProperty("img", "img/avatar/default.png");
        u.addProperty("status", "1");
        u.addProperty("sex", 0);
        u.addProperty("balance", 0);
        u.addProperty("points", 0);
        u.addProperty("usedPoints", 0);
        s.list("users").add(u);
        return u;
    }

    private Object register(Req r) {
        newUser(r.need("username"), r.need("password"), r.need("name"), r.s("nickanme"));
        return 1;
    }

    private Object vipRegister(Req r) {
        String phone = r.need("registphone");
        if (!verified.contains(phone)) throw new Fail("请先验证手机号码");
        JsonObject u = newUser(phone, r.need("password"), r.need("name"), null);
        verified.remove(phone);
        return str(u, "id");
    }

    private Object resetPassword(Req r) {
        String phone = r.need("username");
        JsonObject u = s.need("users", "phone", phone, "账号不存在");
        if (!verified.remove(phone)) throw new Fail("请先验证手机号码");
        if (r.need("password").length() < 6) throw new Fail("密码不能少于6位");
        u.addProperty("password", r.need("password"));
        return true;
    }

    private Object changeName(Req r) {
        JsonObject u = r.self("id");
        u.addProperty("nickname", r.need("name"));
        return r.need("name");
    }

    private Object changePassword(Req r) {
        JsonObject u = r.self("id");
        if (r.need("password").length() < 6) throw new Fail("密码不能少于6位");
        u.addProperty("password", r.need("password"));
        return true;
    }

    private Object changePhone(Req r) {
        JsonObject u = r.self("id");
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号码格式不正确");
        JsonObject other = s.find("users", "phone", phone);
        if (other != null && other != u) throw new Fail("该号码已注册");
        u.addProperty("phone", phone);
        u.addProperty("username", phone);
        return true;
    }

    // ---- face ----

    private Object faceRegister(Req r) {
        LiveApi.registerFace(r.user(), r.need("image"));
        JsonObject result = new JsonObject();
        result.addProperty("face_token", Integer.toHexString(str(r.user(), "face").hashCode()));
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.addProperty("log_id", System.nanoTime());
        o.addProperty("cached", 0);
        o.addProperty("error_code", 0);
        o.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return o;
    }

    private Object faceLogin(Req r) {
        String image = r.need("image");
        String phone = r.s("phone");
        JsonObject u = s.first("users", o -> str(o, "face") != null && (phone == null || phone.equals(str(o, "phone")))
                && LiveApi.sameFace(str(o, "face"), image));
        if (u == null) throw new Fail("人脸比对失败");
        r.login(u);
        return s.userInfo(u);
    }

    // ---- membership ----

    private Object referrerSend(Req r) {
        JsonObject ref = s.need("users", "phone", r.need("recomephone"), "推荐人不存在");
        if ("0".equals(str(ref, "level"))) throw new Fail("推荐人不是会员");
        return s.sendSms(r.need("recomephone"));
    }

    /** Checks the referrer's code and opens a member order for the user; answers its number. */
    private Object referrerCheck(Req r) {
        JsonObject u = r.user();
        if (!s.checkSms(r.need("recomphone"), r.s("code2"))) throw new Fail("验证码错误");
        JsonObject o = new JsonObject();
        o.addProperty("ordernum", s.newId("VIP"));
        o.addProperty("uid", str(u, "id"));
        o.addProperty("recomphone", r.need("recomphone"));
        o.addProperty("status", "待提交资料");
        o.addProperty("createtime", StubServer.now());
        s.list("memberOrders").add(o);
        return str(o, "ordernum");
    }

    /** The user's member order named by ordernum, which must be in the given state (null: any). */
    private JsonObject memberOrder(Req r, String state) {
        JsonObject u = r.user();
        JsonObject o = s.find("memberOrders", "ordernum", r.need("ordernum"));
        if (o == null || !str(u, "id").equals(str(o, "uid"))) throw new Fail("会员订单不存在");
        if (state != null && !state.equals(str(o, "status"))) throw new Fail("会员订单状态为" + str(o, "status"));
        return o;
    }

    /** Fills in the member's papers under the names the profile screen reads; the ID photos are kept at the paths idcard1 and idcard2. */
    private Object fillMemberOrder(Req r, JsonObject o, String next) {
        for (String k : new String[]{"type", "idcardnumber", "recomname", "recomphone", "username"}) {
            if (k.equals("recomphone") && r.s(k) != null && !r.s(k).equals(str(o, k))) throw new Fail("推荐人手机号与验证的不一致");
            o.addProperty(k.equals("username") ? "registername" : k, r.need(k));
        }
        if (r.s("base64Img") == null || r.s("base64Img2") == null) throw new Fail("请上传证件正反面照片");
        o.addProperty("idcard1", photo(r.s("base64Img")));
        o.addProperty("idcard2", photo(r.s("base64Img2")));
        o.addProperty("status", next);
        return str(o, "ordernum");
    }

    private String photo(String base64) {
        try {
            return s.saveUpload(new StubServer.Part("idcard.jpg", Base64.getMimeDecoder().decode(base64)));
        } catch (IllegalArgumentException e) {
            throw new Fail("图片格式错误");
        }
    }

    private Object addVip(Req r) {
        JsonObject o = memberOrder(r, "待提交资料");
        fillMemberOrder(r, o, "待选择套餐");
        return choosePlan(o, r.need("menuid"));
    }

    private Object choosePlan(JsonObject o, String menuid) {
        JsonObject plan = s.need("vipPlans", "menuid", menuid, "会员套餐不存在");
        o.addProperty("menuid", menuid);
        o.addProperty("planName", str(plan, "name"));
        o.addProperty("price", num(plan, "price"));
        o.addProperty("level", str(plan, "level"));
        o.addProperty("status", "待支付");
        return str(o, "ordernum");
    }

    private JsonObject payableMember(Req r) {
        return memberOrder(r, "待支付");
    }

    /** Marks member orders paid and raises their users' level; true when one was. */
    boolean memberPaid(String ordernums) {
        boolean any = false;
        for (String num : ordernums.split(",")) {
            JsonObject o = s.find("memberOrders", "ordernum", num.trim());
            if (o == null || !"待支付".equals(str(o, "status"))) continue;
            o.addProperty("status", "审核中");
            o.addProperty("paytime", StubServer.now());
            JsonObject u = s.find("users", "id", str(o, "uid"));
            if (u != null) u.addProperty("level", str(o, "level"));
            any = true;
        }
        return any;
    }

    /** Whether the user's member data may still be edited (after payment, before review ends). */
    private Object canModify(Req r) {
        String uid = str(r.user(), "id");
        JsonObject latest = null;
        for (JsonObject o : s.all("memberOrders", o -> uid.equals(str(o, "uid")))) latest = o;
        JsonObject out = new JsonObject();
        out.addProperty("isAdd", latest != null);
        out.addProperty("canModify", latest != null && "审核中".equals(str(latest, "status")));
        out.addProperty("ordernum", str(latest, "ordernum"));
        out.addProperty("status", str(latest, "status"));
        return out;
    }

    private Object saveVipInfo(Req r) {
        JsonObject o = memberOrder(r, "审核中");
        o.addProperty("registername", r.need("name"));
        o.addProperty("idcardnumber", r.need("idcardnumber"));
        for (String[] k : new String[][]{{"oname", "organname"}, {"oid", "organid"}, {"id1", "idcard1"}, {"id2", "idcard2"}}) {
            if (r.s(k[0]) != null) o.addProperty(k[1], r.s(k[0]));
        }
        return true;
    }

    private Object organizations(Req r) {
        String api = r.need("api");
        JsonArray out = new JsonArray();
        switch (api) {
            case "ogantype" -> {
                Set<String> seen = new HashSet<>();
                for (JsonElement e : s.list("organizations")) {
                    String type = str(e.getAsJsonObject(), "type");
                    if (seen.add(type)) {
                        JsonObject t = new JsonObject();
                        t.addProperty("type", type);
                        t.addProperty("name", str(e.getAsJsonObject(), "typeName"));
                        out.add(t);
                    }
                }
            }
            case "firstogan" -> s.all("organizations", o -> str(o, "parentId") == null && str(o, "type").equals(r.s("type"))).forEach(out::add);
            case "sonogan" -> s.all("organizations", o -> r.need("id").equals(str(o, "parentId"))).forEach(out::add);
            case "oganinfo" -> s.all("organizations", o -> r.s("id") == null || r.s("id").equals(str(o, "id"))).forEach(out::add);
            case "search" -> s.all("organizations", o -> str(o, "name").contains(r.need("keyword"))).forEach(out::add);
            default -> throw new Fail("未知的api" + api);
        }
        return out;
    }

    private Object setOrganization(Req r) {
        JsonObject o = memberOrder(r, null);
        JsonObject org = s.need("organizations", "id", r.need("organization"), "组织机构不存在");
        o.addProperty("organid", str(org, "id"));
        o.addProperty("organname", str(org, "name"));
        return true;
    }
}
