// A stand-in for the app's HTTP back-end (the real one cannot be had here): stock per shop and stock changes.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

/**
 * Stock rows {shopId, productId, stockNum, frozenStock} and stock changes {fromShopId, toShopId, type, status,
 * stockChangeItems}. A change between shops freezes the goods at the source until the receiver confirms
 * (status 1: they move) or refuses (status 2: they are freed). Types: 1 head office to a salesman, 4 a salesman's
 * return, 5 an addition at head office, 11 to a trip team, 12 a trip team's return.
 */
final class Stock {
    static final int TO_SELLER = 1, SELLER_RETURN = 4, ADD = 5, TO_TRIP = 11, TRIP_RETURN = 12;
    private final Store st;

    Stock(Store st) {
        this.st = st;
    }

    static boolean isReturn(JsonObject change) {
        return eq(change, "type", SELLER_RETURN) || eq(change, "type", TRIP_RETURN);
    }

    static long nums(JsonObject withItems) {
        String key = withItems.has("stockChangeItems") ? "stockChangeItems" : "items";
        long n = 0;
        for (JsonElement e : withItems.getAsJsonArray(key)) n += l(e.getAsJsonObject(), "nums");
        return n;
    }

    long total(String shopId, String field) {
        return st.where("stocks", x -> eq(x, "shopId", shopId)).stream().mapToLong(x -> l(x, field)).sum();
    }

    JsonObject row(String shopId, String productId) {
        JsonObject row = st.where("stocks", x -> eq(x, "shopId", shopId) && eq(x, "productId", productId)).stream().findFirst().orElse(null);
        if (row == null) {
            row = st.insert("stocks", "aid", o("shopId", shopId, "productId", productId, "stockNum", 0, "frozenStock", 0));
            row.addProperty("id", shopId + "-" + productId);
        }
        return row;
    }

    void add(String shopId, String productId, long n) {
        JsonObject row = row(shopId, productId);
        row.addProperty("stockNum", l(row, "stockNum") + n);
    }

    /** The owner of a shop as the app's DistributionUserInfo, or null. */
    JsonObject owner(String shopId) {
        JsonObject u = st.find("users", "userShopId", shopId);
        return u == null ? null : o("shopId", shopId, "userId", l(u, "userId"), "avatar", s(u, "avatar"), "nickName", s(u, "nickName"), "mobile", s(u, "mobile"));
    }

    /** A shop's stock rows with product and owner (StockItem / DistributionStockItem / SelectableProductItem). */
    List<JsonObject> rows(String shopId) {
        return st.where("stocks", x -> eq(x, "shopId", shopId)).stream().map(x -> Store.merge(Store.without(x, "aid"), o(
                "product", st.find("products", "id", s(x, "productId")), "user", owner(shopId),
                "availableStock", l(x, "stockNum") - l(x, "frozenStock")))).collect(Collectors.toList());
    }

    /** Products with the stock of the given shop (GoodsItem / InventoryProduct). */
    List<JsonObject> goods(String shopId, String name) {
        return st.where("products", p -> eq(p, "isShow", 1) && Store.like(p, name, "name", "abbrName", "sn")).stream().map(p -> {
            JsonObject row = row(shopId, s(p, "id"));
            JsonObject unit = st.find("productUnits", "id", s(p, "productUnitId"));
            return Store.merge(p.deepCopy(), o("stock", l(row, "stockNum"), "availableStock", l(row, "stockNum") - l(row, "frozenStock"),
                    "productUnit", unit, "unitNum", unit == null ? 1 : l(unit, "productNum"),
                    "productCommission", o("commission", l(p, "commission")), "unitCommission", l(p, "commission")));
        }).collect(Collectors.toList());
    }

    JsonObject create(int type, String from, String to, JsonArray items, JsonObject by) {
        if (items == null || items.isEmpty()) throw new Fail(500, "请选择商品");
        JsonArray lines = new JsonArray();
        double money = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            long n = l(item, "nums");
            JsonObject product = st.get("products", "id", s(item, "productId"));
            if (n <= 0) throw new Fail(500, "数量必须大于0");
            if (from != null) {
                JsonObject row = row(from, s(item, "productId"));
                if (l(row, "stockNum") - l(row, "frozenStock") < n) throw new Fail(500, s(product, "name") + " 库存不足");
            }
            double price = Store.d(product, "price");
            money += price * n;
            lines.add(o("productId", s(item, "productId"), "nums", n, "productPrice", price, "productAmount", price * n,
                    "salePrice", price, "saleAmount", price * n, "saleNums", 0));
        }
        if (from != null) {
            for (JsonElement e : lines) {
                JsonObject row = row(from, s(e.getAsJsonObject(), "productId"));
                row.addProperty("frozenStock", l(row, "frozenStock") + l(e.getAsJsonObject(), "nums"));
            }
        }
        String seller = type == SELLER_RETURN || type == TRIP_RETURN ? from : to;
        JsonObject sellerUser = st.find("users", "userShopId", seller);
        JsonObject team = st.find("teams", "leaderShopId", seller);
        JsonObject change = st.insert("stockChanges", "aid", o("orgId", s(by, "managerOrgId"), "fromShopId", from == null ? "" : from, "toShopId", to,
                "sellerShopId", seller, "type", type, "status", PENDING_STATUS, "syncState", 0, "money", money, "createdBy", l(by, "userId"),
                "teamId", team != null ? s(team, "id") : sellerUser != null ? s(sellerUser, "teamId") : null,
                "teamType", team != null ? s(team, "type") : null, "createdAt", Store.now(), "updatedAt", Store.now(), "stockChangeItems", lines));
        change.addProperty("id", "SC" + l(change, "aid"));
        for (JsonElement e : lines) e.getAsJsonObject().addProperty("stockChangeId", s(change, "id"));
        return change;
    }

    static final int PENDING_STATUS = CompanyRoutes.PENDING;

    void settle(JsonObject change, int status) {
        if (!eq(change, "status", CompanyRoutes.PENDING)) throw new Fail(500, "该记录已处理");
        if (status != CompanyRoutes.CONFIRMED && status != CompanyRoutes.REJECTED) throw new Fail(500, "状态无效");
        String from = s(change, "fromShopId"), to = s(change, "toShopId");
        if (from != null && from.isEmpty()) from = null;
        for (JsonElement e : change.getAsJsonArray("stockChangeItems")) {
            JsonObject item = e.getAsJsonObject();
            long n = l(item, "nums");
            if (from != null) {
                JsonObject src = row(from, s(item, "productId"));
                src.addProperty("frozenStock", l(src, "frozenStock") - n);
                if (status == CompanyRoutes.CONFIRMED) src.addProperty("stockNum", l(src, "stockNum") - n);
            }
            if (status == CompanyRoutes.CONFIRMED && to != null) {
                JsonObject dst = row(to, s(item, "productId"));
                long before = l(dst, "stockNum");
                dst.addProperty("stockNum", before + n);
                item.add("stockLog", o("shopId", to, "productId", s(item, "productId"), "changeBefore", before, "changeNum", n,
                        "changeAfter", before + n, "changeType", l(change, "type")));
            }
        }
        change.addProperty("status", status);
        change.addProperty("updatedAt", Store.now());
    }

    /** A change as the app's StockChange: items with their product, and the seller side's owner. */
    JsonObject view(JsonObject change) {
        JsonObject c = Store.without(change, "aid");
        if (s(c, "remark") == null) c.addProperty("remark", "");
        for (JsonElement e : c.getAsJsonArray("stockChangeItems")) {
            JsonObject p = st.find("products", "id", s(e.getAsJsonObject(), "productId"));
            e.getAsJsonObject().add("product", p == null ? null : p.deepCopy());
            // The line's stock log as StockChangeItem reads it (non-null): the receiving shop's stock now and before the line.
            JsonObject item = e.getAsJsonObject();
            String shop = s(change, "toShopId");
            long n = l(item, "nums");
            long after = st.where("stocks", x -> eq(x, "shopId", shop) && eq(x, "productId", s(item, "productId"))).stream().mapToLong(x -> l(x, "stockNum")).sum();
            item.add("stockLog", o("shopId", shop, "productId", s(item, "productId"), "changeBefore", after - n, "changeNum", n,
                    "changeAfter", after, "changeType", l(change, "type"), "remark", "", "createdAt", s(change, "createdAt")));
        }
        c.add("user", owner(s(change, "sellerShopId")));
        return c;
    }

    /** The changes the user may see, filtered by the common query parameters (status, type, dates) and keep. */
    List<JsonObject> changes(Req r, Predicate<JsonObject> keep) {
        boolean office = r.user.get("roleNames").toString().matches(".*(manager|warehouse).*");
        Set<String> mine = new java.util.HashSet<>(List.of(String.valueOf(s(r.user, "userShopId")), String.valueOf(s(r.user, "teamStockShopId"))));
        List<String> types = r.qs("type").stream().filter(t -> t.matches("\\d+")).collect(Collectors.toList());
        types.addAll(r.qs("whereTypes"));
        return Store.newestFirst(st.where("stockChanges", c -> keep.test(c)
                && (office ? eq(c, "orgId", s(r.user, "managerOrgId")) : mine.contains(s(c, "fromShopId")) || mine.contains(s(c, "toShopId")))
                && (r.q("status") == null || eq(c, "status", r.q("status")))
                && (types.isEmpty() || types.contains(s(c, "type")))
                && Store.within(c, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt")
                .stream().map(this::view).collect(Collectors.toList());
    }
}
