// Stand-in for the app's backend server, which can't be had here: after-sales (refund, return,
// exchange) with their states and logs, and the IM helpers (token, shop admins, support).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.money;
import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

final class ServiceApi {
    /** The after-sale types by the code the client offers them with. */
    private static final List<String> TYPES = List.of("仅退款", "换货", "退款退货");
    static final String DONE = "已完成";
    private final StubServer s;

    ServiceApi(StubServer s) {
        this.s = s;
        s.route("/Aftersale/findOneDDGoods", this::goodsInfo);
        s.route("/AftersaleReasonController/findByType", r -> {
            String type = r.need("aftersaletype");
            JsonArray out = new JsonArray();
            s.all("afterSaleReasons", o -> type.equals(str(o, "type"))).forEach(out::add);
            return out;
        });
        s.route("/Aftersale/SubAfterSaleFormNew", this::apply);
        s.route("/Aftersale/newFindListByUid", this::list);
        s.route("/Aftersale/findListAftersaleLog", r -> arr(mine(r, r.need("aftersaleId")), "aftersaleLogList"));
        s.route("/Aftersale/newUpdateExpressById", this::express);
        s.route("/im/getToken", this::imToken);
        s.route("/im/getShopAdmin", r -> {
            String admin = str(s.need("shops", "id", r.need("shopId"), "店铺不存在"), "adminId");
            if (admin == null) throw new Fail("该店铺暂无客服");
            return admin;
        });
        s.route("/im/getInfo", this::imInfo);
        s.route("/im/getAdmin", r -> {
            JsonObject c = s.db.getAsJsonObject("config");
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "supportChatId"));
            o.addProperty("name", str(c, "supportName"));
            return o;
        });
    }

    // ---- after-sales ----

    /** The user's order holding the order line (order goods id). */
    private JsonObject orderOfLine(String uid, String lineId) {
        JsonObject o = s.first("orders", d -> uid.equals(str(d, "userid"))
                && arr(d, "goodlist").asList().stream().anyMatch(g -> lineId.equals(str(g.getAsJsonObject(), "suoId"))));
        if (o == null) throw new Fail("订单商品不存在");
        return o;
    }

    private static JsonObject line(JsonObject order, String lineId) {
        for (JsonElement g : arr(order, "goodlist")) {
            if (lineId.equals(str(g.getAsJsonObject(), "suoId"))) return g.getAsJsonObject();
        }
        throw new Fail("订单商品不存在");
    }

    /** Refund only before shipping; refund, exchange or return once shipped. */
    private static List<Integer> allowedTypes(JsonObject order) {
        return switch (String.valueOf(str(order, "status"))) {
            case "k30", "f30" -> List.of(0);
            case "c60", "p40", "b50" -> List.of(0, 1, 2);
            default -> List.of();
        };
    }

    private Object goodsInfo(Req r) {
        String lineId = r.need("ddgid");
        JsonObject order = orderOfLine(str(r.user(), "id"), lineId);
        JsonObject line = line(order, lineId);
        if (bool(line, "isaftersale")) throw new Fail("该商品已申请售后");
        JsonObject o = new JsonObject();
        JsonArray types = new JsonArray();
        allowedTypes(order).forEach(types::add);
        o.add("canAftersaleType", types);
        o.add("goods", s.shop.product(s.shop.goods(str(line, "gid")), false));
        JsonObject dingdan = new JsonObject();
        for (String k : new String[]{"ordernum", "userid", "payprice", "allprice", "id", "storename", "address", "addressObj"}) {
            dingdan.add(k, order.get(k));
        }
        dingdan.addProperty("paynumber", str(order, "ordernum"));
        dingdan.addProperty("paykey", str(order, "payway"));
        o.add("dingdan", dingdan);
        o.add("dingdanGood", line);
        return o;
    }

    /** Multipart: images file0, file1, … and part "data" with the application. */
    private Object apply(Req r) {
        JsonObject u = r.user();
        String lineId = r.need("ordergoodsid");
        JsonObject order = orderOfLine(str(u, "id"), lineId);
        if (!str(order, "id").equals(r.need("orderid"))) throw new Fail("订单不存在");
        JsonObject line = line(order, lineId);
        if (bool(line, "isaftersale")) throw new Fail("该商品已申请售后");
        int type = TYPES.indexOf(r.need("aftersaletype"));
        if (type < 0 || !allowedTypes(order).contains(type)) throw new Fail("该订单不能申请" + r.s("aftersaletype"));
        int renum = r.i("renum", (int) num(line, "num"));
        if (renum < 1 || renum > num(line, "num")) throw new Fail("申请数量不正确");
        JsonObject g = s.shop.goods(str(line, "gid"));
        JsonObject a = new JsonObject();
        a.addProperty("id", s.newId("as"));
        a.addProperty("aftersalenum", "SH" + str(order, "ordernum").substring(2) + str(a, "id").substring(2));
        a.addProperty("aftersalestatus", "待审核");
        a.addProperty("aftersaletype", TYPES.get(type));
        a.addProperty("aftersaleprice", money(num(line, "gprice") * renum));
        a.addProperty("returnprice", 0.0);
        a.addProperty("reason", r.s("reason"));
        a.addProperty("explain", r.s("explain"));
        JsonArray imgs = new JsonArray();
        for (Map.Entry<String, List<StubServer.Part>> p : r.parts.entrySet()) {
            if (p.getKey().matches("file\\d+")) p.getValue().forEach(f -> imgs.add(s.saveUpload(f)));
        }
        a.add("imgs", imgs);
        a.addProperty("orderid", str(order, "id"));
        a.addProperty("ordernum", str(order, "ordernum"));
        a.addProperty("ordergoodsid", lineId);
        a.addProperty("cdate", StubServer.now());
        a.addProperty("udate", StubServer.now());
        a.addProperty("uid", str(u, "id"));
        a.addProperty("uname", str(u, "name"));
        a.addProperty("uphone", str(u, "phone"));
        a.addProperty("shopid", str(order, "shopId"));
        a.addProperty("shopname", str(order, "storename"));
        a.addProperty("gname", str(line, "gname"));
        a.addProperty("renum", renum);
        a.addProperty("lavenum", (int) num(line, "num") - renum);
        a.addProperty("canSubExpress", false);
        for (String k : new String[]{"reExpresscom", "reExpressnum", "reMark", "exOrderStatus"}) a.addProperty(k, "");
        JsonArray newNorms = new JsonArray();
        if (type == 1) {
            JsonObject attr = s.shop.attr(g, r.need("newgoodsnormsidattr"));
            a.addProperty("newgoodsnormsidattr", str(attr, "id"));
            JsonArray names = g.getAsJsonObject("detail").getAsJsonArray("norms");
            JsonArray items = arr(attr, "items");
            for (int i = 0; i < items.size() && i < names.size(); i++) {
                JsonObject n = new JsonObject();
                n.addProperty("type", str(names.get(i).getAsJsonObject(), "name"));
                n.addProperty("value", items.get(i).getAsString());
                newNorms.add(n);
            }
        }
        a.add("newgoodsnorms", newNorms);
        JsonObject back = new JsonObject();
        for (String k : new String[]{"consignee", "phone", "province", "city", "district", "street", "detailedAddr"}) back.addProperty(k, r.s(k));
        a.add("returnAddress", back);
        s.list("afterSales").add(a);
        line.addProperty("isaftersale", true);
        line.addProperty("aftersaleStatus", "待审核");
        log(a, "提交了" + TYPES.get(type) + "申请" + (r.s("reason") == null ? "" : "，原因：" + r.s("reason")), "user");
        return view(a);
    }

    private void log(JsonObject a, String content, String by) {
        JsonObject l = new JsonObject();
        l.addProperty("id", s.newId("log"));
        l.addProperty("aftersaleid", str(a, "id"));
        l.addProperty("logcontent", content);
        l.addProperty("logstatus", str(a, "aftersalestatus"));
        l.addProperty("logtargetid", by.equals("user") ? str(a, "uid") : str(a, "shopid"));
        l.addProperty("logtargetname", by.equals("user") ? str(a, "uname") : str(a, "shopname"));
        l.addProperty("logtype", by);
        l.addProperty("logtime", StubServer.now());
        arr(a, "aftersaleLogList").add(l);
        a.addProperty("udate", str(l, "logtime"));
        JsonObject order = s.find("orders", "id", str(a, "orderid"));
        if (order != null) line(order, str(a, "ordergoodsid")).addProperty("aftersaleStatus", str(a, "aftersalestatus"));
    }

    /** The record as the client reads it, with the order and its line (specs as JSON texts). */
    private JsonObject view(JsonObject a) {
        JsonObject v = a.deepCopy();
        JsonObject order = s.find("orders", "id", str(a, "orderid"));
        JsonObject line = line(order, str(a, "ordergoodsid")).deepCopy();
        JsonArray norms = new JsonArray();
        for (JsonElement n : arr(line, "norms")) {
            JsonObject spec = new JsonObject();
            spec.addProperty("type", "norm");
            spec.addProperty("value", n.toString());
            norms.add(spec);
        }
        line.add("norms", norms);
        v.add("dingdanGoodEntity", line);
        JsonObject dingdan = order.deepCopy();
        dingdan.remove("goodlist");
        v.add("dingdanEntity", dingdan);
        return v;
    }

    private JsonObject mine(Req r, String id) {
        String uid = str(r.user(), "id");
        JsonObject a = s.find("afterSales", "id", id);
        if (a == null || !uid.equals(str(a, "uid"))) throw new Fail("售后记录不存在");
        return a;
    }

    /** status "0" all, "1" finished, "2" in progress; keyWord matches goods name or the numbers. */
    private Object list(Req r) {
        String uid = str(r.self("uid"), "id");
        String status = r.s("status") == null ? "0" : r.s("status");
        String kw = r.s("keyWord") == null ? "" : r.s("keyWord");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : s.all("afterSales", a -> uid.equals(str(a, "uid")))) {
            boolean done = DONE.equals(str(a, "aftersalestatus"));
            if (status.equals("1") && !done || status.equals("2") && done) continue;
            if (!kw.isEmpty() && !(str(a, "gname") + str(a, "aftersalenum") + str(a, "ordernum")).contains(kw)) continue;
            rows.add(view(a));
        }
        Collections.reverse(rows);
        return r.page(rows);
    }

    /** The user's return tracking number, once the shop asked for the goods back. */
    private Object express(Req r) {
        JsonObject a = mine(r, r.need("id"));
        if (!"待寄回".equals(str(a, "aftersalestatus"))) throw new Fail("当前售后状态不能填写物流单号");
        a.addProperty("expresscom", r.need("expresscom"));
        a.addProperty("expressnum", r.need("expressnum"));
        a.addProperty("aftersalestatus", "待商家收货");
        a.addProperty("canSubExpress", false);
        log(a, "已寄回商品，物流单号：" + r.need("expressnum"), "user");
        return "提交成功";
    }

    /**
     * The shop's next step: 待审核 → 退款中 (refund only) or 待寄回; 待商家收货 → 退款中 or
     * 换货已发出 (exchange); 退款中 / 换货已发出 → 已完成. Null when there is no step to take.
     */
    String advance(String id) {
        JsonObject a = s.find("afterSales", "id", id);
        if (a == null) return null;
        String type = str(a, "aftersaletype");
        String next;
        String note;
        switch (str(a, "aftersalestatus")) {
            case "待审核" -> {
                next = type.equals("仅退款") ? "退款中" : "待寄回";
                note = type.equals("仅退款") ? "商家已同意退款" : "商家已同意申请，请寄回商品";
            }
            case "待商家收货" -> {
                next = type.equals("换货") ? "换货已发出" : "退款中";
                note = type.equals("换货") ? "商家已收货并寄出新商品" : "商家已收货，正在退款";
                if (type.equals("换货")) {
                    a.addProperty("reExpresscom", "SF");
                    a.addProperty("reExpressnum", "SF" + (2000000000L + Math.abs(id.hashCode())));
                }
            }
            case "退款中", "换货已发出" -> {
                next = DONE;
                note = type.equals("换货") ? "换货完成" : "退款已原路退回";
                if (!type.equals("换货")) a.addProperty("returnprice", num(a, "aftersaleprice"));
            }
            default -> {
                return null;
            }
        }
        a.addProperty("aftersalestatus", next);
        a.addProperty("canSubExpress", next.equals("待寄回"));
        log(a, note, "shop");
        return next;
    }

    // ---- IM ----

    private Object imToken(Req r) {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("token", "rc:" + str(u, "id") + ":" + r.token());
        o.addProperty("userId", str(u, "id"));
        return o;
    }

    /** Body {"ids":[…],"part":…}: each id's display name and, for a shop admin, the shop's name. */
    private Object imInfo(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.obj().has("ids") ? r.obj().getAsJsonArray("ids") : new JsonArray()) {
            JsonObject u = s.find("users", "id", id.getAsString());
            if (u == null) continue;
            JsonObject shop = s.find("shops", "adminId", str(u, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(u, "id"));
            o.addProperty("name", str(u, "nickname") != null ? str(u, "nickname") : str(u, "name"));
            o.addProperty("shopName", str(shop, "shopname"));
            out.add(o);
        }
        if (out.isEmpty()) throw new Fail("用户不存在");
        return out;
    }
}
