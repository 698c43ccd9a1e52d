// Stand-in for the app's backend server, which can't be had here: cart, prices and discounts,
// orders and their payment, shopping cards, addresses, points and logistics.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.money;
import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

final class OrderApi {
    static final String[] STATUSES = {"z10", "k30", "f30", "c60", "p40", "b50", "close0"};
    private static final int ORDER_PAGE = 10;
    private final StubServer s;

    OrderApi(StubServer s) {
        this.s = s;
        s.route("/cart/cartList", this::cartList);
        s.route("/cart/addCart", this::addCart);
        s.route("/cart/delCart", this::delCart);
        s.route("/cart/updateCount", this::updateCount);
        s.route("/cart/totalAmountInfo", this::totals);
        s.route("/dingdan/createOrder", this::createOrder);
        s.route("/dingdan/FindAll", r -> orderPage(r, null));
        s.route("/dingdan/findStatus", r -> orderPage(r, r.need("status")));
        s.route("/dingdan/getStatusCount", this::statusCount);
        s.route("/dingdan/orderDetail", r -> {
            JsonArray a = new JsonArray();
            a.add(order(r, r.need("ordernum")));
            return a;
        });
        s.route("/dingdan/Queren", this::confirm);
        s.route("/dingdan/Close", this::close);
        s.route("/dingdan/pay", this::balancePay);
        s.route("/wechat/paytest", r -> wechatBean(r.user(), total(payable(r, r.need("allorder")))));
        s.route("/alipay/orderAppPay", r -> aliBean(r.need("allorder"), total(payable(r, r.need("allorder")))));
        s.route("/courier/checkOrder", this::logistics);
        s.route("/aboutShoppingCard/bugCardList", r -> s.list("cards"));
        s.route("/aboutShoppingCard/userCenterCouldUse", this::usableCards);
        s.route("/aboutShoppingCard/pay", this::cardPay);
        s.route("/address/getList", this::addresses);
        s.route("/address/appAddAddress", this::addAddress);
        s.route("/address/appUpdateAddress", this::updateAddress);
        s.route("/address/appDeleteAddress", this::deleteAddress);
        s.route("/address/appSetDefault", r -> setDefault(r, true));
        s.route("/address/appCancelDefault", r -> setDefault(r, false));
        s.route("/Points/PointsByUser", this::points);
        for (JsonElement o : s.list("orders")) {
            o.getAsJsonObject().addProperty("address", o.getAsJsonObject().get("addressObj").toString());
        }
    }

    // ---- prices ----

    /** Checks a quantity against stock, purchase limit and minimum purchase. */
    private static void checkQuantity(JsonObject g, JsonObject attr, int qty) {
        if (qty < 1) throw new Fail("数量不能少于1");
        if (qty > num(attr, "num")) throw new Fail("库存不足");
        JsonObject sp = g.getAsJsonObject("special");
        if (bool(sp, "quota") && qty > num(sp, "quotaNum")) throw new Fail("该商品限购" + str(sp, "quotaNum") + "件");
        if (bool(sp, "minBuy") && qty < num(sp, "minBuyNum")) throw new Fail("该商品" + str(sp, "minBuyNum") + "件起购");
    }

    /**
     * Prices one line: the spec's unit price; the quantity ladder ("N件起每件P元") gives the level
     * discount, then the best "满X减Y" tier on the line amount gives the reduction.
     */
    static JsonObject price(JsonObject g, JsonObject attr, int qty) {
        double unit = num(attr, "price");
        double ladder = unit;
        JsonObject sp = g.getAsJsonObject("special");
        if (bool(sp, "isLevel")) {
            for (JsonElement e : arr(sp, "levelPrice")) {
                JsonObject t = e.getAsJsonObject();
                if (qty >= num(t, "num")) ladder = Math.min(ladder, num(t, "price"));
            }
        }
        double amount = unit * qty;
        double level = (unit - ladder) * qty;
        double reduce = 0;
        if (bool(sp, "isReduce")) {
            for (JsonElement e : arr(sp, "reducePrice")) {
                JsonObject t = e.getAsJsonObject();
                if (amount - level >= num(t, "full")) reduce = Math.max(reduce, num(t, "reduce"));
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("unit", unit);
        p.addProperty("amount", money(amount));
        p.addProperty("level", money(level));
        p.addProperty("reduce", money(reduce));
        p.addProperty("pay", money(amount - level - reduce));
        return p;
    }

    // ---- cart ----

    private List<JsonObject> cartLines(String uid) {
        return s.all("carts", c -> uid.equals(str(c, "userId")));
    }

    private Object cartList(Req r) {
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        for (JsonObject c : cartLines(str(r.user(), "id"))) {
            JsonObject g = s.find("goods", "id", str(c, "goodsId"));
            if (g == null) continue;
            JsonObject shop = s.find("shops", "id", str(g, "shopId"));
            JsonObject line = c.deepCopy();
            line.addProperty("goodsImg", str(g, "imgPath"));
            line.addProperty("goodsName", str(g, "name"));
            line.addProperty("storeName", str(shop, "shopname"));
            line.addProperty("price", num(s.shop.attr(g, str(c, "attrId")), "price"));
            line.add("goods", s.shop.product(g, false));
            line.addProperty("selected", false);
            byShop.computeIfAbsent(str(shop, "shopname"), k -> new JsonArray()).add(line);
        }
        JsonArray out = new JsonArray();
        byShop.forEach((store, carts) -> {
            JsonObject o = new JsonObject();
            o.addProperty("store", store);
            o.add("carts", carts);
            out.add(o);
        });
        return out;
    }

    private Object addCart(Req r) {
        String uid = str(r.user(), "id");
        JsonObject g = s.shop.goods(r.need("gid"));
        JsonObject attr = s.shop.attr(g, r.need("attrId"));
        int qty = r.i("quantity", 1);
        JsonObject line = s.first("carts", c -> uid.equals(str(c, "userId")) && str(g, "id").equals(str(c, "goodsId"))
                && str(attr, "id").equals(str(c, "attrId")));
        int total = qty + (line == null ? 0 : (int) num(line, "quantity"));
        checkQuantity(g, attr, total);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", s.newId("cart"));
            line.addProperty("userId", uid);
            line.addProperty("goodsId", str(g, "id"));
            line.addProperty("attrId", str(attr, "id"));
            line.add("goodsAttr", r.obj().has("goodsAttr") ? r.obj().get("goodsAttr") : new JsonArray());
            line.addProperty("createtime", StubServer.iso(new Date()));
            s.list("carts").add(line);
        }
        line.addProperty("quantity", total);
        return "加入购物车成功";
    }

    private Object delCart(Req r) {
        String uid = str(r.user(), "id");
        List<String> ids = List.of(r.need("id").split(","));
        List<JsonObject> gone = s.all("carts", c -> uid.equals(str(c, "userId")) && ids.contains(str(c, "id")));
        if (gone.isEmpty()) throw new Fail("购物车商品不存在");
        gone.forEach(c -> s.list("carts").remove(c));
        return "删除成功";
    }

    /** Sets a cart line's quantity; the client sends the new quantity as "type". */
    private Object updateCount(Req r) {
        String uid = str(r.user(), "id");
        JsonObject line = s.first("carts", c -> uid.equals(str(c, "userId")) && r.need("cid").equals(str(c, "id")));
        if (line == null) throw new Fail("购物车商品不存在");
        JsonObject g = s.shop.goods(str(line, "goodsId"));
        JsonObject attr = s.shop.attr(g, str(line, "attrId"));
        int qty = r.i("type", 1);
        checkQuantity(g, attr, qty);
        line.addProperty("quantity", qty);
        JsonObject o = new JsonObject();
        o.addProperty("sum", qty);
        o.addProperty("stock", (int) num(attr, "num"));
        o.addProperty("cid", str(line, "id"));
        return o;
    }

    /** Totals of [{goodsId, attrId, quantity}]: goods amount, level and "满减" discounts, to pay. */
    private Object totals(Req r) {
        r.user();
        double goods = 0, level = 0, reduce = 0;
        int qty = 0;
        for (JsonElement e : r.arr()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = s.shop.goods(str(item, "goodsId"));
            int n = (int) num(item, "quantity");
            JsonObject p = price(g, s.shop.attr(g, str(item, "attrId")), n);
            goods += num(p, "amount");
            level += num(p, "level");
            reduce += num(p, "reduce");
            qty += n;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalGoodsPrice", money(goods));
        o.addProperty("totalQuantity", qty);
        o.addProperty("totalPrice", money(goods - level - reduce));
        o.addProperty("totalReducePrice", money(reduce));
        o.addProperty("totalLevelPrice", money(level));
        return o;
    }

    // ---- orders ----

    static boolean isPaid(JsonObject o) {
        return !"z10".equals(str(o, "status")) && !"close0".equals(str(o, "status"));
    }

    /** "颜色:红色;规格:500g" for an order line's specs. */
    static String normText(JsonObject line) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : arr(line, "norms")) parts.add(str(e.getAsJsonObject(), "key") + ":" + str(e.getAsJsonObject(), "value"));
        return String.join(";", parts);
    }

    /** The order's address: the user's saved address by addressId, else the fields given. */
    private JsonObject orderAddress(String uid, JsonObject given) {
        JsonObject saved = s.find("addresses", "addressId", str(given, "addressId"));
        if (saved != null && !uid.equals(str(saved, "userId"))) throw new Fail("收货地址不存在");
        JsonObject a = saved != null ? saved : given;
        if (str(a, "consignee") == null || str(a, "telephone") == null) throw new Fail("请选择收货地址");
        return a;
    }

    /** One order per store entry, from its goods (cart lines named by cid are used up); answers the order numbers. */
    private Object createOrder(Req r) {
        JsonObject u = r.user();
        String uid = str(u, "id");
        JsonArray entries = r.obj().has("data") ? r.obj().getAsJsonArray("data") : new JsonArray();
        if (entries.isEmpty()) throw new Fail("没有要下单的商品");
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : entries) made.add(makeOrder(u, e.getAsJsonObject()));
        for (JsonObject order : made) {
            for (JsonElement l : arr(order, "goodlist")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject attr = s.shop.attr(s.shop.goods(str(line, "gid")), str(line, "attrId"));
                attr.addProperty("num", (int) num(attr, "num") - (int) num(line, "num"));
                String cid = str(line, "cid");
                s.list("carts").remove(s.first("carts", c -> uid.equals(str(c, "userId")) && str(c, "id").equals(cid)));
            }
            s.list("orders").add(order);
        }
        return String.join(",", made.stream().map(o -> str(o, "ordernum")).toList());
    }

    private JsonObject makeOrder(JsonObject u, JsonObject entry) {
        JsonObject address = orderAddress(str(u, "id"), entry.has("address") ? entry.getAsJsonObject("address") : new JsonObject());
        JsonArray goods = arr(entry, "goods");
        if (goods.isEmpty()) throw new Fail("没有要下单的商品");
        String ordernum = "DD" + new java.text.SimpleDateFormat("yyyyMMdd").format(new Date()) + s.newId("");
        JsonObject order = new JsonObject();
        JsonArray list = new JsonArray();
        List<JsonObject> freightLines = new ArrayList<>();
        double all = 0;
        String shopId = null;
        for (JsonElement ge : goods) {
            JsonObject item = ge.getAsJsonObject();
            JsonObject g = s.shop.goods(str(item, "id"));
            if (shopId != null && !shopId.equals(str(g, "shopId"))) throw new Fail("一个订单只能包含同一店铺的商品");
            shopId = str(g, "shopId");
            JsonObject attr = s.shop.attr(g, str(item, "attrId"));
            int n = (int) num(item, "num");
            checkQuantity(g, attr, n);
            JsonObject p = price(g, attr, n);
            JsonObject line = new JsonObject();
            line.addProperty("suoId", s.newId("og"));
            line.addProperty("ordernum", ordernum);
            line.addProperty("gid", str(g, "id"));
            line.addProperty("attrId", str(attr, "id"));
            line.addProperty("cid", str(item, "cid"));
            line.addProperty("gname", str(g, "name"));
            line.addProperty("photoPath", str(attr, "pic") != null ? str(attr, "pic") : str(g, "imgPath"));
            line.addProperty("num", n);
            line.addProperty("gprice", money(num(p, "pay") / n));
            line.addProperty("levelPrice", num(p, "level"));
            line.addProperty("reducePrice", num(p, "reduce"));
            line.addProperty("isaftersale", false);
            line.addProperty("canAftersale", false);
            JsonArray norms = new JsonArray();
            for (JsonElement kv : arr(item, "goodsAttr")) norms.add(kv);
            line.add("norms", norms);
            list.add(line);
            all += num(p, "pay");
            JsonObject fl = new JsonObject();
            fl.add("goods", g);
            fl.addProperty("amount", num(p, "pay"));
            freightLines.add(fl);
        }
        JsonObject shop = s.find("shops", "id", shopId);
        int freight = s.shop.freight(freightLines, address);
        String id = s.newId("o");
        for (JsonElement l : list) {
            l.getAsJsonObject().addProperty("dingdanId", id);
            l.getAsJsonObject().addProperty("aid", str(shop, "id"));
            l.getAsJsonObject().addProperty("aidname", str(shop, "shopname"));
            l.getAsJsonObject().addProperty("feight", String.valueOf(freight));
        }
        order.addProperty("id", id);
        order.addProperty("ordernum", ordernum);
        order.addProperty("userid", str(u, "id"));
        order.addProperty("username", str(u, "username"));
        order.addProperty("uname", str(u, "name"));
        order.addProperty("shopId", shopId);
        order.addProperty("storename", str(shop, "shopname"));
        order.addProperty("status", "z10");
        order.addProperty("delete", "0");
        order.addProperty("origin", "app");
        order.addProperty("comments", str(entry, "comments"));
        order.addProperty("coupon", str(entry, "coupon"));
        order.addProperty("shoppingcard", str(entry, "shoppingcard"));
        order.addProperty("allprice", money(all));
        order.addProperty("allfeight", freight);
        order.addProperty("payprice", money(all + freight));
        order.addProperty("createtime", StubServer.now());
        order.addProperty("stringCreateTime", StubServer.now());
        order.addProperty("createdAt", System.currentTimeMillis());
        JsonObject addr = new JsonObject();
        for (String k : new String[]{"consignee", "province", "city", "district", "street", "telephone", "detailedAddress"}) {
            addr.addProperty(k, str(address, k));
        }
        order.addProperty("address", addr.toString());
        order.add("addressObj", addr);
        order.add("goodlist", list);
        return order;
    }

    /** The logged-in user's order by number. */
    JsonObject order(Req r, String ordernum) {
        String uid = str(r.user(), "id");
        JsonObject o = s.find("orders", "ordernum", ordernum);
        if (o == null || !uid.equals(str(o, "userid"))) throw new Fail("订单不存在");
        for (JsonElement l : arr(o, "goodlist")) {
            l.getAsJsonObject().addProperty("canAftersale", isPaid(o) && !"close0".equals(str(o, "status"))
                    && !bool(l.getAsJsonObject(), "isaftersale"));
        }
        return o;
    }

    /** Orders newest first, ORDER_PAGE a page; pagestart is the page number from 1. */
    private Object orderPage(Req r, String status) {
        String uid = str(r.user(), "id");
        List<JsonObject> rows = s.all("orders", o -> uid.equals(str(o, "userid")) && (status == null || status.equals(str(o, "status"))));
        Collections.reverse(rows);
        int from = (Math.max(1, r.i("pagestart", 1)) - 1) * ORDER_PAGE;
        r.totalRows = rows.size();
        JsonArray out = new JsonArray();
        for (JsonObject o : rows.subList(Math.min(from, rows.size()), Math.min(from + ORDER_PAGE, rows.size()))) {
            out.add(order(r, str(o, "ordernum")));
        }
        return out;
    }

    private Object statusCount(Req r) {
        String uid = str(r.self("id"), "id");
        JsonObject o = new JsonObject();
        List<JsonObject> mine = s.all("orders", d -> uid.equals(str(d, "userid")));
        o.addProperty("all", mine.size());
        for (String st : STATUSES) o.addProperty(st, (int) mine.stream().filter(d -> st.equals(str(d, "status"))).count());
        return o;
    }

    /** Confirms receipt: "to receive" becomes "to review"; the paid amount is credited as points. */
    private Object confirm(Req r) {
        JsonObject o = order(r, r.need("ordernum"));
        if (!"c60".equals(str(o, "status"))) throw new Fail("订单当前不能确认收货");
        o.addProperty("status", "p40");
        o.addProperty("receivingtime", StubServer.now());
        JsonObject u = r.user();
        u.addProperty("points", (int) num(u, "points") + (int) num(o, "payprice"));
        return true;
    }

    /** Cancels an unpaid order and puts its goods back in stock. */
    private Object close(Req r) {
        JsonObject o = order(r, r.need("ordernum"));
        if (!"z10".equals(str(o, "status"))) throw new Fail("只能取消待支付的订单");
        o.addProperty("status", "close0");
        for (JsonElement l : arr(o, "goodlist")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject attr = s.shop.attr(s.shop.goods(str(line, "gid")), str(line, "attrId"));
            attr.addProperty("num", (int) num(attr, "num") + (int) num(line, "num"));
        }
        return true;
    }

    // ---- payment ----

    /** The user's unpaid orders named in a comma-joined list. */
    private List<JsonObject> payable(Req r, String ordernums) {
        List<JsonObject> out = new ArrayList<>();
        for (String n : ordernums.split(",")) {
            JsonObject o = order(r, n.trim());
            if (!"z10".equals(str(o, "status"))) throw new Fail("订单" + n.trim() + "不是待支付状态");
            out.add(o);
        }
        return out;
    }

    private static double total(List<JsonObject> orders) {
        return money(orders.stream().mapToDouble(o -> num(o, "payprice")).sum());
    }

    /** WeChat's app-pay parameters for an amount (the payment completes through the payment notice). */
    static JsonObject wechatBean(JsonObject payer, double amount) {
        JsonObject o = new JsonObject();
        String nonce = Long.toHexString(System.nanoTime());
        o.addProperty("partnerid", "1900000109");
        o.addProperty("prepayid", "wx" + Long.toHexString(Double.doubleToLongBits(amount) ^ payer.hashCode()) + nonce);
        o.addProperty("noncestr", nonce);
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // This sign is only a hash of the nonce and the amount; real WeChat app-pay parameters
        // carry a signature over all the fields made with the merchant key, which the WeChat SDK
        // checks.
        o.addProperty("sign", Integer.toHexString((nonce + amount).hashCode()).toUpperCase());
        return o;
    }

    static JsonObject aliBean(String ordernums, double amount) {
        JsonObject o = new JsonObject();
        // This order string names RSA2 as its sign type but carries no sign field; a real Alipay
        // app-pay string includes the RSA2 signature over its parameters.
        o.addProperty("data", "alipay_sdk=alipay-sdk-java&app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no="
                + ordernums + "&total_amount=" + String.format("%.2f", amount) + "&sign_type=RSA2");
        return o;
    }

    /** Marks unpaid orders (comma-joined numbers) paid; true when one was. */
    boolean paid(String ordernums, String payway) {
        boolean any = false;
        for (String n : ordernums.split(",")) {
            JsonObject o = s.find("orders", "ordernum", n.trim());
            if (o == null || !"z10".equals(str(o, "status"))) continue;
            o.addProperty("status", "k30");
            o.addProperty("paytime", StubServer.now());
            o.addProperty("payway", payway);
            any = true;
        }
        return any;
    }

    boolean ship(String ordernum) {
        JsonObject o = s.find("orders", "ordernum", ordernum);
        if (o == null || !"k30".equals(str(o, "status")) && !"f30".equals(str(o, "status"))) return false;
        o.addProperty("status", "c60");
        o.addProperty("deliverytime", StubServer.now());
        String wlorder = "SF" + (1000000000L + Math.abs(ordernum.hashCode()));
        for (JsonElement l : arr(o, "goodlist")) {
            l.getAsJsonObject().addProperty("wlname", "顺丰速运");
            l.getAsJsonObject().addProperty("wlorder", wlorder);
        }
        o.addProperty("wlname", "顺丰速运");
        o.addProperty("wlorder", wlorder);
        return true;
    }

    /** Pays orders from the user's balance; answers the balance left. */
    private Object balancePay(Req r) {
        JsonObject u = r.self("userid");
        List<JsonObject> orders = payable(r, r.need("ordernumstr"));
        double due = total(orders);
        if (num(u, "balance") < due) throw new Fail("余额不足");
        u.addProperty("balance", money(num(u, "balance") - due));
        paid(r.need("ordernumstr"), "余额支付");
        return num(u, "balance");
    }

    private Object logistics(Req r) {
        String wlorder = r.need("wlorder");
        JsonObject o = s.first("orders", d -> wlorder.equals(str(d, "wlorder")));
        if (o == null) throw new Fail("未查询到物流信息");
        JsonArray trace = new JsonArray();
        String[][] steps = {{str(o, "deliverytime"), "【" + str(o, "storename") + "】已发货，快递员已揽收"},
                {str(o, "deliverytime"), "快件已到达转运中心"},
                {str(o, "receivingtime"), "快件已签收，签收人：" + str(o.getAsJsonObject("addressObj"), "consignee")}};
        for (String[] step : steps) {
            if (step[0] == null) continue;
            JsonObject t = new JsonObject();
            t.addProperty("time", step[0]);
            t.addProperty("context", step[1]);
            trace.add(t);
        }
        JsonObject info = new JsonObject();
        info.addProperty("com", str(o, "wlname"));
        info.addProperty("nu", wlorder);
        info.addProperty("state", "p40".equals(str(o, "status")) || "b50".equals(str(o, "status")) ? "签收" : "在途");
        info.add("data", trace);
        return info.toString();
    }

    // ---- shopping cards ----

    private Object usableCards(Req r) {
        String uid = str(r.self("userId"), "id");
        String today = StubServer.iso(new Date());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.all("userCards", c -> uid.equals(str(c, "userId")) && num(c, "balance") > 0)) {
            JsonObject card = s.find("cards", "id", str(c, "cardId"));
            if (card == null || str(card, "expiryDate").compareTo(today) < 0) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("cardName", str(card, "cardName"));
            o.addProperty("useLimit", str(card, "useLimit"));
            o.addProperty("expiryDate", str(card, "expiryDate"));
            rows.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", r.page(rows));
        out.addProperty("total", rows.size());
        return out;
    }

    /** Pays orders with one of the user's shopping cards; answers the card's balance left. */
    private Object cardPay(Req r) {
        String uid = str(r.user(), "id");
        JsonObject card = s.first("userCards", c -> uid.equals(str(c, "userId")) && r.need("cardId").equals(str(c, "id")));
        if (card == null) throw new Fail("购物卡不存在");
        double due = total(payable(r, r.need("allorder")));
        if (num(card, "balance") < due) throw new Fail("购物卡余额不足");
        card.addProperty("balance", money(num(card, "balance") - due));
        paid(r.need("allorder"), "购物卡支付");
        return String.format("%.2f", num(card, "balance"));
    }

    // ---- addresses ----

    private Object addresses(Req r) {
        String uid = str(r.user(), "id");
        List<JsonObject> rows = s.all("addresses", a -> uid.equals(str(a, "userId")));
        rows.sort((a, b) -> Boolean.compare(bool(b, "defaultAddress"), bool(a, "defaultAddress")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private JsonObject address(Req r) {
        String uid = str(r.user(), "id");
        JsonObject a = s.first("addresses", o -> uid.equals(str(o, "userId")) && r.need("addressId").equals(str(o, "addressId")));
        if (a == null) throw new Fail("收货地址不存在");
        return a;
    }

    private void makeDefault(JsonObject a, boolean on) {
        if (on) {
            s.all("addresses", o -> str(a, "userId").equals(str(o, "userId"))).forEach(o -> o.addProperty("defaultAddress", false));
        }
        a.addProperty("defaultAddress", on);
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("手机号码格式不正确");
    }

    /** Body {"addressInfo":{name, phone, area ("省 市 区 街道"), detailAddress, isDefault}}; answers the new id. */
    private Object addAddress(Req r) {
        String uid = str(r.user(), "id");
        JsonObject in = r.obj().has("addressInfo") ? r.obj().getAsJsonObject("addressInfo") : new JsonObject();
        checkPhone(str(in, "phone"));
        if (str(in, "name") == null || str(in, "area") == null || str(in, "detailAddress") == null) throw new Fail("请填写完整的收货地址");
        String[] area = str(in, "area").trim().split("[\\s/,-]+");
        JsonObject a = new JsonObject();
        a.addProperty("addressId", s.newId(""));
        a.addProperty("userId", uid);
        a.addProperty("consignee", str(in, "name"));
        a.addProperty("telephone", str(in, "phone"));
        a.addProperty("area", str(in, "area"));
        String[] keys = {"province", "city", "district", "street"};
        for (int i = 0; i < keys.length; i++) a.addProperty(keys[i], i < area.length ? area[i] : "");
        a.addProperty("detailedAddress", str(in, "detailAddress"));
        a.addProperty("zipcode", "");
        a.addProperty("label", "");
        s.list("addresses").add(a);
        boolean first = s.all("addresses", o -> uid.equals(str(o, "userId"))).size() == 1;
        makeDefault(a, bool(in, "isDefault") || first);
        return Integer.parseInt(str(a, "addressId"));
    }

    private Object updateAddress(Req r) {
        r.self("userId");
        JsonObject a = address(r);
        checkPhone(r.s("telephone"));
        for (String k : new String[]{"consignee", "label", "province", "street", "zipcode", "city", "district", "telephone", "detailedAddress"}) {
            if (r.s(k) != null) a.addProperty(k, r.s(k));
        }
        a.addProperty("area", String.join(" ", str(a, "province"), str(a, "city"), str(a, "district"), str(a, "street")).trim());
        if (r.s("defaultAddress") != null) makeDefault(a, r.b("defaultAddress"));
        return true;
    }

    /** Deletes an address; when it was the default, the next one becomes the default. */
    private Object deleteAddress(Req r) {
        JsonObject a = address(r);
        s.list("addresses").remove(a);
        if (bool(a, "defaultAddress")) {
            JsonObject next = s.first("addresses", o -> str(a, "userId").equals(str(o, "userId")));
            if (next != null) makeDefault(next, true);
        }
        return true;
    }

    private Object setDefault(Req r, boolean on) {
        makeDefault(address(r), on);
        return true;
    }

    // ---- points ----

    /** Points earned (1 per yuan received), used, and what they are worth (100 points = 1 yuan). */
    private Object points(Req r) {
        JsonObject u = r.self("id");
        int total = (int) num(u, "points");
        int used = (int) num(u, "usedPoints");
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("id", "pt" + str(u, "id"));
        o.addProperty("userId", str(u, "id"));
        o.addProperty("total", total);
        o.addProperty("used", used);
        o.addProperty("balance", money((total - used) / 100.0));
        o.addProperty("toMoney", (total - used) / 100);
        o.addProperty("precent", 100);
        String created = str(u, "createdAt") != null ? str(u, "createdAt") : StubServer.iso(new Date());
        o.addProperty("cdate", created);
        o.addProperty("udate", StubServer.iso(new Date()));
        return o;
    }
}
