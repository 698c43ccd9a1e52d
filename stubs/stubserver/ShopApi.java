// Stand-in for the app's backend server, which can't be had here: home pages, menus, shops,
// search, goods details, favourites, comments and freight.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

final class ShopApi {
    private final StubServer s;

    ShopApi(StubServer s) {
        this.s = s;
        s.route("/appWeb/web", this::page);
        s.route("/appWeb/radius", this::nearby);
        s.route("/webmenu/get/list", r -> {
            JsonObject o = new JsonObject();
            o.add("cMenus", s.list("categories"));
            return o;
        });
        s.route("/address/findPcasCode", r -> s.list("pcas"));
        s.route("/goodsList/getShopindexInfo", r -> shop(s.need("shops", "id", r.need("shop_id"), "店铺不存在"), true));
        s.route("/goodsList/getGoodsByGLid", r -> r.page(products(arr(s.need("goodsLists", "id", r.need("goodsListid"), "商品列表不存在"), "goods"))));
        s.route("/goods/selectByExampleAndPageDetail", this::searchGoods);
        s.route("/goods/selectByExampleAndPage", this::searchGoods);
        s.route("/Shop/selectByExampleAndPage", this::searchShops);
        s.route("/goods/selectBySortIdPage", this::goodsBySort);
        s.route("/appWebList/findGoods", this::areaGoods);
        s.route("/goods/findOne", r -> product(goods(r.need("id")), true));
        s.route("/goods/findgGoodsAttributes", this::attributes);
        s.route("/freightmodel/getGoodsFreight", this::freight);
        s.route("/Collect/isCollectAtPhone", r -> collected(isCollected(str(r.self("uid"), "id"), r.need("prodid"))));
        s.route("/Collect/toggleCollectAtPhone", this::toggleCollect);
        s.route("/Collect/listAtPhone", r -> r.page(collections(r, "collects", "gid", g -> product(goods(g), false))));
        s.route("/CollectShop/listAtPhone", r -> r.page(collections(r, "collectShops", "shopId", id -> shop(s.find("shops", "id", id), false))));
        s.route("/Collect/deleAtPhone", r -> deleteCollections(r, "collects", "gid"));
        s.route("/CollectShop/deleAtPhone", r -> deleteCollections(r, "collectShops", "shopId"));
        s.route("/Collect/getCollectNumAtPhone", this::collectNum);
        s.route("/comments/getAll", this::comments);
        s.route("/comments/add", this::addComment);
    }

    // ---- beans ----

    JsonObject goods(String id) {
        return s.need("goods", "id", id, "商品不存在");
    }

    /** A goods record as ProductBean; the detail view adds the full shop, detail ids and shop admin. */
    JsonObject product(JsonObject g, boolean full) {
        JsonObject p = g.deepCopy();
        JsonObject shop = s.find("shops", "id", str(g, "shopId"));
        p.add("shop", shop(shop, false));
        if (full) {
            p.getAsJsonObject("detail").addProperty("id", "d" + str(g, "id"));
            p.getAsJsonObject("detail").addProperty("gid", str(g, "id"));
            p.addProperty("shopAdmin", str(shop, "adminId"));
        } else {
            p.remove("detail");
        }
        return p;
    }

    List<JsonObject> products(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject g = s.find("goods", "id", id.getAsString());
            if (g != null) out.add(product(g, false));
        }
        return out;
    }

    /** A shop as ShopBean; the shop home adds its goods lists with their goods. */
    JsonObject shop(JsonObject sh, boolean full) {
        JsonObject o = sh.deepCopy();
        String id = str(sh, "id");
        o.addProperty("goodsnum", s.all("goods", g -> id.equals(str(g, "shopId"))).size());
        o.addProperty("attentionnum", (int) num(sh, "attentionnum") + s.all("collectShops", c -> id.equals(str(c, "shopId"))).size());
        if (full) {
            JsonArray lists = new JsonArray();
            for (JsonObject l : s.all("goodsLists", l -> id.equals(str(l, "sid")))) {
                JsonObject list = l.deepCopy();
                JsonArray goods = new JsonArray();
                products(arr(l, "goods")).forEach(goods::add);
                list.add("goods", goods);
                lists.add(list);
            }
            o.add("goods_arr", lists);
        }
        return o;
    }

    // ---- home pages and shops ----

    /** The page record for a body {"type":"首页"} or {"wid":"…"}. */
    private JsonObject pageRecord(Req r) {
        String wid = r.s("wid");
        String type = r.s("type");
        JsonObject p = wid != null ? s.find("pages", "wid", wid) : s.find("pages", "type", type == null ? "首页" : type);
        if (p == null) throw new Fail("页面不存在");
        return p;
    }

    private Object page(Req r) {
        JsonObject p = pageRecord(r);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"menus", "banners", "gmenus"}) o.add(k, arr(p, k));
        JsonObject rec = new JsonObject();
        JsonObject seedRec = p.has("recommend") ? p.getAsJsonObject("recommend") : new JsonObject();
        rec.addProperty("title", str(seedRec, "title"));
        JsonArray commoditys = new JsonArray();
        products(arr(seedRec, "goods")).forEach(commoditys::add);
        rec.add("commoditys", commoditys);
        o.add("recommend", rec);
        JsonArray areas = new JsonArray();
        for (JsonElement e : arr(p, "areas")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonArray goods = new JsonArray();
            products(arr(e.getAsJsonObject(), "goods")).stream().limit(4).forEach(goods::add);
            a.add("goods", goods);
            areas.add(a);
        }
        o.add("areas", areas);
        o.add("shops", shops(p, 0, 0));
        return o;
    }

    /** The page's shops (all shops when it names none); nearest first when a position is given. */
    private JsonArray shops(JsonObject page, double lng, double lat) {
        Set<String> ids = new HashSet<>();
        arr(page, "shops").forEach(e -> ids.add(e.getAsString()));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sh : s.all("shops", sh -> ids.isEmpty() || ids.contains(str(sh, "id")))) {
            JsonObject o = shop(sh, false);
            if (lng != 0 || lat != 0) {
                JsonObject d = new JsonObject();
                d.addProperty("value", Math.round(km(lat, lng, num(sh, "lat"), num(sh, "lng")) * 100) / 100.0);
                d.addProperty("metric", "km");
                o.add("distance", d);
            }
            list.add(o);
        }
        if (lng != 0 || lat != 0) list.sort(Comparator.comparingDouble(o -> num(o.getAsJsonObject("distance"), "value")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Body {"x":lng,"y":lat,"wid":…}: the page's shops with their distance, nearest first. */
    private Object nearby(Req r) {
        JsonObject o = new JsonObject();
        o.add("shops", shops(pageRecord(r), num(r.obj(), "x"), num(r.obj(), "y")));
        return o;
    }

    // ---- search and lists ----

    /** SQL LIKE: % any text, _ one character; case-insensitive. */
    private static boolean like(String value, String pattern) {
        if (pattern == null || pattern.isEmpty()) return true;
        if (value == null) return false;
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
    }

    private JsonObject entity(Req r) {
        JsonElement e = r.obj().get("entity");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Goods whose name (or brand) matches entity.name, optionally within entity.shopId / sortId. */
    private Object searchGoods(Req r) {
        JsonObject en = entity(r);
        String name = str(en, "name");
        String shopId = str(en, "shopId");
        Set<String> sorts = str(en, "sortId") == null ? null : subtree(str(en, "sortId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : s.all("goods", g -> (like(str(g, "name"), name) || like(str(g, "brand"), name))
                && (shopId == null || shopId.equals(str(g, "shopId"))) && (sorts == null || sorts.contains(str(g, "sortId"))))) {
            rows.add(product(g, false));
        }
        return r.page(rows);
    }

    private Object searchShops(Req r) {
        String name = str(entity(r), "shopname");
        List<JsonObject> rows = new ArrayList<>();
        s.all("shops", sh -> like(str(sh, "shopname"), name)).forEach(sh -> rows.add(shop(sh, false)));
        return r.page(rows);
    }

    /** A category id and the ids of all categories under it. */
    private Set<String> subtree(String id) {
        Set<String> out = new HashSet<>();
        collect(s.list("categories"), id, false, out);
        return out;
    }

    private static void collect(JsonArray nodes, String id, boolean inside, Set<String> out) {
        for (JsonElement e : nodes) {
            JsonObject c = e.getAsJsonObject();
            boolean in = inside || id.equals(str(c, "id"));
            if (in) out.add(str(c, "id"));
            if (c.has("items")) collect(c.getAsJsonArray("items"), id, in, out);
        }
    }

    private Object goodsBySort(Req r) {
        Set<String> sorts = subtree(r.need("sortId"));
        List<JsonObject> rows = new ArrayList<>();
        s.all("goods", g -> sorts.contains(str(g, "sortId"))).forEach(g -> rows.add(product(g, false)));
        return r.page(rows);
    }

    /** All goods of a home-page area (the area card shows only the first few). */
    private Object areaGoods(Req r) {
        String wid = r.need("wid");
        for (JsonElement p : s.list("pages")) {
            for (JsonElement a : arr(p.getAsJsonObject(), "areas")) {
                if (wid.equals(str(a.getAsJsonObject(), "wid"))) return r.page(products(arr(a.getAsJsonObject(), "goods")));
            }
        }
        throw new Fail("专区不存在");
    }

    private Object attributes(Req r) {
        JsonObject g = goods(r.need("gid"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(g, "goodsAttributes")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("gid", str(g, "id"));
            out.add(a);
        }
        return out;
    }

    /** One spec (goods attribute) of a goods record. */
    JsonObject attr(JsonObject g, String attrId) {
        for (JsonElement e : arr(g, "goodsAttributes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(attrId)) return e.getAsJsonObject();
        }
        throw new Fail("商品规格不存在");
    }

    // ---- freight ----

    private Object freight(Req r) {
        JsonObject address = r.s("addressId") == null ? null : s.find("addresses", "addressId", r.s("addressId"));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : r.obj().has("goods") ? r.obj().getAsJsonArray("goods") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = goods(str(line, "gid"));
            JsonObject l = new JsonObject();
            l.add("goods", g);
            l.addProperty("num", Math.max(1, (int) num(line, "num")));
            l.addProperty("amount", num(g, "price") * num(l, "num"));
            lines.add(l);
        }
        int total = 0;
        for (String shopId : lines.stream().map(l -> str(l.getAsJsonObject("goods"), "shopId")).distinct().toList()) {
            total += freight(lines.stream().filter(l -> shopId.equals(str(l.getAsJsonObject("goods"), "shopId"))).toList(), address);
        }
        return total;
    }

    /**
     * Freight of one shop's lines: the highest fixed freight among them, free when the shop's
     * free-shipping amount is reached, plus the remote-area surcharge for the address's province.
     */
    int freight(List<JsonObject> lines, JsonObject address) {
        if (lines.isEmpty()) return 0;
        JsonObject shop = s.find("shops", "id", str(lines.get(0).getAsJsonObject("goods"), "shopId"));
        double amount = 0;
        int fee = 0;
        for (JsonObject l : lines) {
            amount += num(l, "amount");
            JsonObject detail = l.getAsJsonObject("goods").getAsJsonObject("detail");
            if ("固定运费".equals(str(detail, "freight"))) fee = Math.max(fee, (int) num(detail, "freightPrice"));
        }
        if (num(shop, "freeFreight") > 0 && amount >= num(shop, "freeFreight")) fee = 0;
        JsonObject config = s.db.getAsJsonObject("config");
        if (address != null && StubServer.contains(arr(config, "remoteProvinces"), String.valueOf(str(address, "province")))) {
            fee += (int) num(config, "remoteFreight");
        }
        return fee;
    }

    // ---- favourites ----

    private static JsonObject collected(boolean on) {
        JsonObject o = new JsonObject();
        o.addProperty("reCollect", on);
        return o;
    }

    private boolean isCollected(String uid, String gid) {
        return s.first("collects", c -> uid.equals(str(c, "uid")) && gid.equals(str(c, "gid"))) != null;
    }

    private Object toggleCollect(Req r) {
        String uid = str(r.self("uid"), "id");
        JsonObject g = goods(r.need("prodid"));
        JsonObject c = s.first("collects", o -> uid.equals(str(o, "uid")) && str(g, "id").equals(str(o, "gid")));
        if (c != null) {
            s.list("collects").remove(c);
            return collected(false);
        }
        c = new JsonObject();
        c.addProperty("id", s.newId("c"));
        c.addProperty("uid", uid);
        c.addProperty("gid", str(g, "id"));
        c.addProperty("shopId", r.s("shopid") == null ? str(g, "shopId") : r.s("shopid"));
        c.addProperty("time", StubServer.now());
        s.list("collects").add(c);
        return collected(true);
    }

    private List<JsonObject> collections(Req r, String list, String key, java.util.function.Function<String, JsonObject> bean) {
        String uid = str(r.self("uid"), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.all(list, c -> uid.equals(str(c, "uid")))) {
            JsonObject o = bean.apply(str(c, key));
            o.addProperty("collectId", str(c, "id"));
            o.addProperty("collectTime", str(c, "time"));
            rows.add(o);
        }
        return rows;
    }

    /** Removes the user's favourites named in idarr (by goods/shop id or favourite id); answers how many. */
    private Object deleteCollections(Req r, String list, String key) {
        String uid = str(r.self("uid"), "id");
        Set<String> ids = new HashSet<>();
        if (r.obj().has("idarr")) r.obj().getAsJsonArray("idarr").forEach(e -> ids.add(e.getAsString()));
        List<JsonObject> gone = s.all(list, c -> uid.equals(str(c, "uid")) && (ids.contains(str(c, key)) || ids.contains(str(c, "id"))));
        gone.forEach(c -> s.list(list).remove(c));
        return gone.size();
    }

    private Object collectNum(Req r) {
        JsonObject u = r.self("id");
        String uid = str(u, "id");
        JsonObject o = new JsonObject();
        o.addProperty("size_shopping_card", s.all("userCards", c -> uid.equals(str(c, "userId"))).size());
        o.addProperty("size_goods", s.all("collects", c -> uid.equals(str(c, "uid"))).size());
        o.addProperty("total_point", (int) (num(u, "points") - num(u, "usedPoints")));
        o.addProperty("size_shop", s.all("collectShops", c -> uid.equals(str(c, "uid"))).size());
        return o;
    }

    // ---- comments ----

    private Object comments(Req r) {
        String gid = r.need("gid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.all("comments", c -> gid.equals(str(c, "gid")))) {
            JsonObject o = new JsonObject();
            JsonObject item = c.deepCopy();
            item.remove("addition");
            o.add("comment", item);
            if (c.has("addition")) o.add("addition", c.get("addition"));
            o.addProperty("paytime", str(c, "paytime"));
            o.addProperty("norm", str(c, "norm"));
            o.add("username", s.userInfo(s.find("users", "id", str(c, "uid"))));
            rows.add(o);
        }
        return r.page(rows);
    }

    /**
     * A comment on a received order line (part "data" plus image parts "files"); a second one on
     * the same line is kept as its follow-up. Once every line is commented the order is done.
     */
    private Object addComment(Req r) {
        String uid = str(r.self("uid"), "id");
        String dgid = r.need("dgid");
        JsonObject order = s.first("orders", o -> uid.equals(str(o, "userid"))
                && arr(o, "goodlist").asList().stream().anyMatch(g -> dgid.equals(str(g.getAsJsonObject(), "suoId"))));
        if (order == null) throw new Fail("订单商品不存在");
        if (!"p40".equals(str(order, "status")) && !"b50".equals(str(order, "status"))) throw new Fail("确认收货后才能评价");
        int stars = r.i("stars", 5);
        if (stars < 1 || stars > 5) throw new Fail("评分须为1到5星");
        JsonObject line = null;
        for (JsonElement g : arr(order, "goodlist")) {
            if (dgid.equals(str(g.getAsJsonObject(), "suoId"))) line = g.getAsJsonObject();
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", s.newId("cm"));
        item.addProperty("uid", uid);
        item.addProperty("gid", str(line, "gid"));
        item.addProperty("dgid", dgid);
        item.addProperty("stars", stars);
        item.addProperty("description", r.need("description"));
        item.addProperty("time", StubServer.now());
        JsonArray images = new JsonArray();
        for (StubServer.Part p : r.parts.getOrDefault("files", List.of())) images.add(s.saveUpload(p));
        item.add("images", images);
        JsonObject first = s.first("comments", c -> dgid.equals(str(c, "dgid")));
        if (first != null) {
            if (first.has("addition")) throw new Fail("该商品已追评");
            first.add("addition", item);
            return str(item, "id");
        }
        item.addProperty("paytime", str(order, "paytime"));
        item.addProperty("norm", OrderApi.normText(line));
        s.list("comments").add(item);
        line.addProperty("commented", true);
        if (arr(order, "goodlist").asList().stream().allMatch(g -> bool(g.getAsJsonObject(), "commented"))) {
            order.addProperty("status", "b50");
        }
        return str(item, "id");
    }
}
