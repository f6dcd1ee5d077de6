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
                    && (r.q("tag_id") == null || u.getAsJsonArray("tagIds").toString().contains("\"" + r.q("tag_id") + "\""))
                    && (r.q("state") == null || eq(u, "state", r.q("state")))
                    && (r.q("leads") == null || (l(u, "leads_count") > 0) == "1".equals(r.q("leads"))))
                    .stream().map(u -> {
                        JsonArray names = new JsonArray();
                        for (JsonElement id : u.getAsJsonArray("tagIds")) {
                            JsonObject tag = st.find("tags", "id", id.getAsString());
                            if (tag != null) names.add(s(tag, "tag"));
                        }
                        return Store.merge(Store.without(u, "ownerUserId", "tagIds"), o("tag", names));
                    }).collect(Collectors.toList());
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

    private static long owner(Map<String, Long> tokens, Req r) {
        Long owner = r.q("token") == null ? null : tokens.get(r.q("token"));
        if (owner == null) throw new Fail(500, "token无效");
        return owner;
    }

    /**
     * The buyers of the distribution shop, one row per user (the app's CustomerShipInfo), from their paid orders in
     * the period that hold the goods (goodsBn), keeping those who bought at least buyNums.
     */
    static List<JsonObject> customers(Store st, Req r) {
        int atLeast = r.qi("buyNums", 0);
        List<JsonObject> out = new ArrayList<>();
        CompanyRoutes.groupBy(Store.newestFirst(st.where("distributionOrders", x -> eq(x, "pay_status", 1)
                && Store.within(x, "created_at", r.q("queryStartTime"), r.q("queryEndTime"))), "created_at"), "user_id").forEach((userId, orders) -> {
            long bought = 0;
            JsonArray shown = new JsonArray();
            for (JsonObject x : orders) {
                JsonArray items = new JsonArray();
                for (JsonElement e : x.getAsJsonArray("item")) {
                    JsonObject i = e.getAsJsonObject();
                    if (r.q("goodsBn") != null && !eq(i, "bn", r.q("goodsBn"))) continue;
                    bought += l(i, "nums");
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
            if (shown.isEmpty() || bought < atLeast) return;
            JsonObject last = orders.get(0);
            JsonObject user = st.find("distributionUsers", "user_id", userId);
            out.add(o("buy_num", bought, "ship_mobile", s(last, "ship_mobile"), "user_id", Long.parseLong(userId),
                    "nickname", user == null ? s(last, "ship_name") : s(user, "nickname"), "orders", shown,
                    "ship_address", s(last, "ship_address"), "ship_name", s(last, "ship_name"), "last_order_time", s(last, "created_at")));
        });
        return out;
    }
}
