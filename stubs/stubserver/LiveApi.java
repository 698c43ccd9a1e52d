// Stand-in for the app's backend server, which can't be had here: the owner and live-room
// endpoints (live/... and tf/..., envelope {code,msg,data}).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.contains;
import static stubserver.StubServer.num;
import static stubserver.StubServer.remove;
import static stubserver.StubServer.str;

final class LiveApi {
    private final StubServer s;

    LiveApi(StubServer s) {
        this.s = s;
        s.route("/live/owner/login", this::login);
        s.route("/live/owner/phoneLogin", this::phoneLogin);
        s.route("/live/owner/face/faceLogin", this::faceLogin);
        s.route("/live/owner/msg/appSend", r -> s.sendSms(r.need("phone")));
        s.route("/live/owner/face/checkFaceStatus", r -> str(s.find("users", "phone", r.need("phone")), "face") != null);
        s.route("/live/owner/face/faceRegister", r -> registerFace(r.user(), r.need("image")));
        s.route("/live/owner/face/delFace", r -> deleteFace(r.user()));
        s.route("/live/owner/userinfo", r -> loginResp(owner(r), r.token()));
        s.route("/live/board/im/getUserInfo", this::imUserInfo);
        s.route("/live/owner/getChatRoomGoodList", this::roomGoods);
        s.route("/live/owner/livingFansList", r -> people(room(r), "fans", null));
        s.route("/live/owner/getChatRoomUserList", this::roomUsers);
        s.route("/live/owner/addBanList", r -> ban(r, true));
        s.route("/live/owner/rmBanList", r -> ban(r, false));
        s.route("/live/owner/uploadLivingurl", this::startLiving);
        s.route("/live/owner/endLiving", this::endLiving);
        s.route("/tf/category/living/info", this::livingInfo);
        s.route("/tf/category/living/actionlike", this::like);
    }

    // ---- login and profile ----

    private Object login(Req r) {
        JsonObject u = ownerByPhone(r.need("phone"));
        if (!r.need("password").equals(str(u, "password"))) throw new Fail("密码错误");
        return loginResp(u, r.login(u));
    }

    private Object phoneLogin(Req r) {
        JsonObject u = ownerByPhone(r.need("phone"));
        if (!s.checkSms(r.need("phone"), r.need("code"))) throw new Fail("验证码错误");
        return loginResp(u, r.login(u));
    }

    private Object faceLogin(Req r) {
        JsonObject u = ownerByPhone(r.need("phone"));
        if (str(u, "face") == null) throw new Fail("没有录入人脸信息");
        if (!sameFace(str(u, "face"), r.need("image"))) throw new Fail("人脸比对失败");
        return loginResp(u, r.login(u));
    }

    private JsonObject ownerByPhone(String phone) {
        JsonObject u = s.need("users", "phone", phone, "账号不存在");
        if (str(u, "shopId") == null) throw new Fail("该账号不是店主账号");
        return u;
    }

    private JsonObject owner(Req r) {
        JsonObject u = r.user();
        if (str(u, "shopId") == null) throw new Fail("该账号不是店主账号");
        return u;
    }

    /** Registers a face image (Base64); both the live and the mall face endpoints use it. */
    static boolean registerFace(JsonObject u, String image) {
        if (clean(image).isEmpty()) throw new Fail("图片格式错误");
        try {
            Base64.getDecoder().decode(clean(image));
        } catch (IllegalArgumentException e) {
            throw new Fail("图片格式错误");
        }
        u.addProperty("face", clean(image));
        return true;
    }

    static boolean deleteFace(JsonObject u) {
        if (str(u, "face") == null) throw new Fail("没有录入人脸信息");
        u.remove("face");
        return true;
    }

    static boolean sameFace(String registered, String image) {
        return clean(image).equals(registered);
    }

    private static String clean(String image) {
        return image.replaceFirst("^data:[^,]*,", "").replaceAll("\\s", "");
    }

    private JsonObject loginResp(JsonObject u, String token) {
        JsonObject shop = s.find("shops", "id", str(u, "shopId"));
        JsonObject room = s.find("rooms", "shopId", str(u, "shopId"));
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("rctoken", "rc:" + str(u, "id") + ":" + token);
        o.addProperty("custom_chatid", str(s.db.getAsJsonObject("config"), "supportChatId"));
        o.addProperty("livingRoom", str(room, "id"));
        JsonObject info = new JsonObject();
        info.addProperty("name", str(u, "name"));
        info.addProperty("imagePath", s.pic(str(u, "img")));
        info.addProperty("showid", str(u, "showid"));
        info.addProperty("num_live_time", (int) num(u, "num_live_time"));
        info.addProperty("num_live_dur", (int) num(u, "num_live_dur"));
        info.addProperty("num_sell", sold(str(u, "shopId")));
        info.addProperty("num_fans", room == null ? 0 : arr(room, "fans").size());
        info.addProperty("isBlingFace", str(u, "face") != null);
        o.add("userInfo", info);
        JsonObject shopInfo = new JsonObject();
        shopInfo.addProperty("name", str(shop, "shopname"));
        shopInfo.addProperty("imagePath", s.pic(str(shop, "img")));
        o.add("shopInfo", shopInfo);
        return o;
    }

    /** Pieces sold by the shop: goods in its paid, not cancelled orders. */
    private int sold(String shopId) {
        int n = 0;
        for (JsonObject order : s.all("orders", o -> OrderApi.isPaid(o) && str(o, "shopId").equals(shopId))) {
            for (JsonElement g : arr(order, "goodlist")) n += (int) num(g.getAsJsonObject(), "num");
        }
        return n;
    }

    private Object imUserInfo(Req r) {
        JsonObject u = s.find("users", "id", r.need("userId"));
        if (u == null) throw new Fail("用户不存在");
        JsonObject o = new JsonObject();
        o.addProperty("userId", str(u, "id"));
        o.addProperty("imagePath", s.pic(str(u, "img")));
        o.addProperty("userName", str(u, "nickname") != null ? str(u, "nickname") : str(u, "name"));
        return o;
    }

    // ---- live room ----

    /** The room named by roomid; only its shop's owner may manage it. */
    private JsonObject room(Req r) {
        JsonObject room = s.need("rooms", "id", r.need("roomid"), "直播间不存在");
        if (!str(room, "shopId").equals(str(owner(r), "shopId"))) throw new Fail("无权管理该直播间");
        return room;
    }

    private Object roomGoods(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(room(r), "goods")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = s.find("goods", "id", str(item, "gid"));
            if (g == null) continue;
            JsonObject o = new JsonObject();
            o.add("disTag", item.has("disTag") ? item.get("disTag") : new JsonArray());
            o.addProperty("id", str(g, "id"));
            o.addProperty("imagePath", s.pic(str(g, "imgPath")));
            o.addProperty("marketPrice", num(g, "marketPrice"));
            o.addProperty("name", str(g, "name"));
            o.addProperty("price", item.has("price") ? num(item, "price") : num(g, "price"));
            o.addProperty("residue", (int) num(item, "residue"));
            o.addProperty("bType", str(item, "bType"));
            out.add(o);
        }
        return out;
    }

    /** People of a room list ("users", "fans", "muted", "banned") as room-user rows. */
    private JsonArray people(JsonObject room, String list, String name) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(room, list)) {
            JsonObject u = s.find("users", "id", id.getAsString());
            if (u == null || name != null && !str(u, "name").contains(name)) continue;
            if (list.equals("users") && contains(arr(room, "banned"), str(u, "id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("chatid", str(u, "id"));
            o.addProperty("id", str(u, "id"));
            o.addProperty("imagePath", s.pic(str(u, "img")));
            o.addProperty("name", str(u, "name"));
            out.add(o);
        }
        return out;
    }

    private Object roomUsers(Req r) {
        String type = r.s("type") == null ? "TYPE_ALL" : r.s("type");
        String list = switch (type) {
            case "TYPE_ALL" -> "users";
            case "TYPE_MUTE" -> "muted";
            case "TYPE_BAN" -> "banned";
            default -> throw new Fail("未知的类型" + type);
        };
        String name = r.s("name");
        return people(room(r), list, name == null || name.isEmpty() ? null : name);
    }

    /** Mutes or bans one viewer (or mutes the whole room for TYPE_ALL), or lifts it. */
    private Object ban(Req r, boolean add) {
        JsonObject room = room(r);
        String type = r.need("type");
        String uid = r.s("banuserid");
        if (type.equals("TYPE_ALL") && (uid == null || uid.isEmpty())) {
            if (bool(room, "muteAll") == add) throw new Fail(add ? "已开启全体禁言" : "未开启全体禁言");
            room.addProperty("muteAll", add);
            return true;
        }
        if (uid == null || uid.isEmpty()) throw new Fail("缺少参数banuserid");
        String list = switch (type) {
            case "TYPE_MUTE" -> "muted";
            case "TYPE_BAN" -> "banned";
            default -> throw new Fail("未知的类型" + type);
        };
        if (!contains(arr(room, "users"), uid)) throw new Fail("该用户不在直播间");
        boolean present = contains(arr(room, list), uid);
        if (add == present) {
            throw new Fail(add ? (list.equals("muted") ? "该用户已被禁言" : "该用户已被封禁")
                    : (list.equals("muted") ? "该用户未被禁言" : "该用户未被封禁"));
        }
        if (add) arr(room, list).add(uid);
        else remove(arr(room, list), uid);
        return true;
    }

    private Object startLiving(Req r) {
        JsonObject room = room(r);
        room.addProperty("livingurl", r.need("livingurl"));
        if (!bool(room, "living")) {
            room.addProperty("living", true);
            room.addProperty("startedAt", System.currentTimeMillis());
        }
        return true;
    }

    /** Ends the broadcast and reports its views, fans, orders and money since it started. */
    private Object endLiving(Req r) {
        JsonObject room = room(r);
        JsonObject owner = r.user();
        long started = bool(room, "living") ? (long) num(room, "startedAt") : System.currentTimeMillis();
        int orders = 0;
        double money = 0;
        for (JsonObject o : s.all("orders", o -> str(o, "shopId").equals(str(room, "shopId"))
                && num(o, "createdAt") >= started && OrderApi.isPaid(o))) {
            orders++;
            money += num(o, "payprice");
        }
        JsonObject end = new JsonObject();
        end.addProperty("num_fans", arr(room, "fans").size());
        end.addProperty("num_money", (int) Math.round(money));
        end.addProperty("num_orders", orders);
        end.addProperty("num_views", arr(room, "users").size() + arr(room, "banned").size());
        if (bool(room, "living")) {
            owner.addProperty("num_live_time", (int) num(owner, "num_live_time") + 1);
            owner.addProperty("num_live_dur", (int) num(owner, "num_live_dur")
                    + (int) ((System.currentTimeMillis() - started) / 60000));
        }
        room.addProperty("living", false);
        return end;
    }

    private Object livingInfo(Req r) {
        JsonObject room = s.need("rooms", "id", r.need("roomid"), "直播间不存在");
        JsonObject shop = s.find("shops", "id", str(room, "shopId"));
        String uid = String.valueOf(r.uid());
        JsonObject o = new JsonObject();
        o.addProperty("isBan", contains(arr(room, "banned"), uid));
        o.addProperty("isFollow", contains(arr(room, "fans"), uid));
        o.addProperty("isForbidden", bool(room, "muteAll") || contains(arr(room, "muted"), uid));
        o.addProperty("isLike", contains(arr(room, "likes"), uid));
        o.addProperty("likeNum", String.valueOf((int) num(room, "likeNum") + arr(room, "likes").size()));
        o.addProperty("livingurl", bool(room, "living") ? str(room, "livingurl") : "");
        JsonObject sh = new JsonObject();
        sh.addProperty("id", str(shop, "id"));
        sh.addProperty("imagePath", s.pic(str(shop, "img")));
        sh.addProperty("name", str(shop, "shopname"));
        o.add("shop", sh);
        return o;
    }

    /** Toggles the user's like on a room. */
    private Object like(Req r) {
        String uid = str(r.user(), "id");
        JsonObject room = s.need("rooms", "id", r.need("roomid"), "直播间不存在");
        JsonArray likes = arr(room, "likes");
        boolean liked = contains(likes, uid);
        if (liked) remove(likes, uid);
        else likes.add(uid);
        JsonObject o = new JsonObject();
        o.addProperty("isLike", !liked);
        o.addProperty("likeNum", String.valueOf((int) num(room, "likeNum") + likes.size()));
        return o;
    }
}
