// A stand-in for the app's HTTP back-ends (the real ones cannot be had here): the distribution platform behind
// ThunderApiService (its own base URL; here the same server), which the app signs into with a JQ token.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

/**
 * Distribution users (the customers a salesman brought in: table distributionUsers, owner = ownerUserId) and
 * their shop orders (table distributionOrders, in the shape of the app's UserOrderItem).
 */
final class Thunder {
    private Thunder() {
    }

    static void register(StubBackend b) {
        Store st = b.store;
        Map<String, Long> jqTokens = new ConcurrentHashMap<>();
        b.get("api/user/jqToken", r -> {
            String token = "jq-" + UUID.randomUUID().toString().replace("-", "");
            jqTokens.put(token, r.userId());
            return o("token", token);
        });
        b.open("GET", "api/distribution/userList", r -> {
            long owner = owner(jqTokens, r);
            List<JsonObject> rows = st.where("distributionUsers", u -> eq(u, "ownerUserId", owner)
                    && Store.like(u, r.q("search"), "nickname", "mobile")
                    // tag_id: the selected tags' names (DistributionUserLoad)
                    && (r.qs("tag_id").isEmpty() || tags(st, u).asList().stream().anyMatch(t -> r.qs("tag_id").contains(t.getAsString())))
                    && (r.q("state") == null || eq(u, "state", r.q("state")))
                    && (r.q("leads") == null || (l(u, "leads_count") > 0) == "1".equals(r.q("leads"))))
                    .stream().map(u -> Store.merge(Store.without(u, "ownerUserId", "tagIds"), o("tag", tags(st, u)))).collect(Collectors.toList());
            return StubBackend.paged(rows, r.qi("pageNo", 1), 10, 1);
        });
        b.open("GET", "api/distribution/userOrderList", r -> {
            long owner = owner(jqTokens, r);
            JsonObject user = st.get("distributionUsers", "user_id", r.q("user_id"));
            if (!eq(user, "ownerUserId", owner)) throw new Fail(500, "无权查看该用户");
            List<String> pay = r.qs("pay_status_array");
            List<JsonObject> rows = Store.newestFirst(st.where("distributionOrders", x -> eq(x, "user_id", r.q("user_id"))
                    && (pay.isEmpty() || pay.contains(s(x, "pay_status")))), "created_at");
            int page = r.qi("pageNo", 1), size = r.qi("pageSize", 10);
            return o("count", rows.size(), "list", Store.arr(Store.page(rows, page, size, 1)));
        });
        b.open("GET", "api/tag/canUse", r -> {
            owner(jqTokens, r);
            return Store.arr(st.all("tags"));
        });
    }

    private static JsonArray tags(Store st, JsonObject u) {
        JsonArray names = new JsonArray();
        for (JsonElement id : u.getAsJsonArray("tagIds")) {
            JsonObject tag = st.find("tags", "id", id.getAsString());
            if (tag != null) names.add(s(tag, "tag"));
        }
        return names;
    }

    private static long owner(Map<String, Long> tokens, Req r) {
        Long owner = r.q("token") == null ? null : tokens.get(r.q("token"));
        if (owner == null) throw new Fail(500, "token无效");
        return owner;
    }

    /**
     * The buyers of the distribution shop, one row per user (the app's CustomerShipInfo), from their paid orders
     * (pay_status 2-5) in the period that hold the goods (goodsBn: the goods' sn), buy_num their count of such orders;
     * buyNums 3 keeps those with 3 or more, 1 and 2 those with exactly so many (CustomerFilterViewModel's options).
     */
    static List<JsonObject> customers(Store st, Req r) {
        int times = r.qi("buyNums", 0);
        JsonObject goods = r.q("goodsBn") == null ? null : st.find("products", "sn", r.q("goodsBn"));
        List<JsonObject> out = new ArrayList<>();
        CompanyRoutes.groupBy(Store.newestFirst(st.where("distributionOrders", x -> l(x, "pay_status") >= 2
                && Store.within(x, "created_at", r.q("queryStartTime"), r.q("queryEndTime"))), "created_at"), "user_id").forEach((userId, orders) -> {
            JsonArray shown = new JsonArray();
            for (JsonObject x : orders) {
                JsonArray items = new JsonArray();
                for (JsonElement e : x.getAsJsonArray("item")) {
                    JsonObject i = e.getAsJsonObject();
                    if (r.q("goodsBn") != null && (goods == null || !eq(i, "bn", s(goods, "jqBn")))) continue;
                    items.add(o("goods_name", s(i, "name"), "amount", s(i, "amount"), "price", s(i, "price"), "image_url", s(i, "image_url"),
                            "product_id", l(i, "product_id"), "goods_id", l(i, "goods_id"), "real_price", s(i, "real_price"),
                            "sn", s(i, "sn"), "bn", s(i, "bn"), "nums", l(i, "nums")));
                }
                if (items.isEmpty()) continue;
                shown.add(o("logistics_name", s(x, "logistics_name"), "ship_info", o("ship_mobile", s(x, "ship_mobile"),
                                "ship_address", s(x, "ship_address"), "ship_name", s(x, "ship_name")), "cost_freight", s(x, "cost_freight"),
                        "payment_time", s(x, "created_at"), "created_at", s(x, "created_at"), "memo", s(x, "memo"), "source", l(x, "source"),
                        "pay_status", l(x, "pay_status"), "order_amount", s(x, "order_amount"), "order_id", s(x, "order_id"), "items", items,
                        "mark", s(x, "mark"), "payed", s(x, "payed"), "status", l(x, "status")));
            }
            long bought = shown.size();
            if (shown.isEmpty() || times >= 3 && bought < times || times > 0 && times < 3 && bought != times) return;
            JsonObject last = orders.get(0);
            JsonObject user = st.find("distributionUsers", "user_id", userId);
            out.add(o("buy_num", bought, "ship_mobile", s(last, "ship_mobile"), "user_id", Long.parseLong(userId),
                    "nickname", user == null ? s(last, "ship_name") : s(user, "nickname"), "orders", shown,
                    "ship_address", s(last, "ship_address"), "ship_name", s(last, "ship_name"), "last_order_time", s(last, "created_at")));
        });
        return out;
    }
}
