// A stand-in for the app's HTTP back-end (the real one cannot be had here): head-office purchase orders, their
// payment, addresses, areas and carriers (OrderApiService, CompanyApiService order calls).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubs.backend.StubBackend.detail;
import static stubs.backend.StubBackend.paged;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

/** Order states as the app reads them (order detail title, order card): orderState 1 待付款 (new), 2 待发货 (paid), 3 待收货
 *  (shipped; paying here ships at once), -1 cancelled; a confirmed receipt stays at 3 with shipState 4, as the invoice list
 *  asks orderState 3 with shipStates 0,2,4,... (the detail's 4 已完成 is never reached); payState 0 unpaid, 1 paid; shipState 0 waiting, 2 shipped (the app's cards offer 确认收货 at 2), 4 received (the invoice list asks 0,2,4,...). */
final class Orders {
    private Orders() {
    }

    static void register(StubBackend b, Stock stock) {
        Store st = b.store;
        b.post("api/order/create", r -> {
            JsonObject req = r.obj();
            JsonObject logistic = st.get("logistics", "id", s(req, "logisticsId"));
            if (s(req, "shipName") == null || s(req, "shipMobile") == null || s(req, "shipAddress") == null) throw new Fail(500, "请填写收货信息");
            JsonArray lines = new JsonArray();
            long goods = 0;
            for (JsonElement e : req.getAsJsonArray("orderItems")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = st.get("products", "id", s(item, "productId"));
                JsonObject unit = st.find("productUnits", "id", s(p, "productUnitId"));
                long n = l(item, "nums"), price = l(p, "price"), per = unit == null ? 1 : l(unit, "productNum");
                if (n <= 0) throw new Fail(500, "数量必须大于0");
                goods += price * per * n;
                lines.add(o("productId", s(p, "id"), "productName", s(p, "name"), "sn", s(p, "sn"), "productImg", s(p, "coverImg"),
                        "nums", n, "unit", unit == null ? "" : s(unit, "name"), "unitProductNum", per, "commission", l(p, "commission"),
                        "productPrice", price, "itemPrice", price * per * n, "itemType", l(item, "itemType"),
                        "productUnit", unit == null ? "" : s(unit, "name"), "totalNums", n * per, "size", 1));
            }
            if (lines.isEmpty()) throw new Fail(500, "请选择商品");
            long postage = l(logistic, "postage");
            JsonObject order = st.insert("orders", "aid", o("buyerId", s(r.user, "managerShopId"), "sellerId", "0", "parentId", "0", "type", 1,
                    "orderAmount", goods + postage, "payAmount", 0, "goodsAmount", goods, "discountAmount", 0, "couponAmount", 0, "giftAmount", 0,
                    "orderState", 1, "payState", 0, "shipState", 0, "property", 1, "postage", postage, "logisticsId", s(logistic, "id"),
                    "logisticsCode", "", "logisticsName", s(logistic, "name"), "logisticsPhone", s(logistic, "servicePhone"),
                    "shipName", s(req, "shipName"), "shipMobile", s(req, "shipMobile"), "shipArea", l(req, "shipArea"),
                    "shipAddress", s(req, "shipAddress"), "commission", 0, "createdAt", Store.now(), "updatedAt", Store.now(),
                    "orderItems", lines, "payments", new JsonArray(), "logistics", new JsonArray(), "applyInvoice", false, "overdraft", false,
                    "mobile", s(r.user, "mobile"), "buyerName", s(r.user, "nickName"), "createdBy", l(r.user, "userId")));
            order.addProperty("id", "O" + l(order, "aid"));
            order.addProperty("serialId", String.format("PO%s%04d", Store.now().substring(0, 10).replace("-", ""), l(order, "aid")));
            for (JsonElement e : lines) e.getAsJsonObject().addProperty("orderId", s(order, "id"));
            return o("orderAmount", l(order, "orderAmount"), "serialId", s(order, "serialId"), "id", s(order, "id"));
        });
        b.get("api/order/list", r -> {
            List<String> ship = r.qs("shipStates");
            List<JsonObject> rows = Store.newestFirst(st.where("orders", x -> eq(x, "buyerId", s(r.user, "managerShopId")) && (r.q("orderState") == null || eq(x, "orderState", r.q("orderState")))
                    && (r.q("payState") == null || eq(x, "payState", r.q("payState")))
                    && (r.q("shipState") == null || eq(x, "shipState", r.q("shipState")))
                    && (ship.isEmpty() || ship.contains(s(x, "shipState")))
                    && (r.q("allowedShip") == null || String.valueOf(allowedShip(x)).equals(r.q("allowedShip")) || r.q("allowedShip").equals(allowedShip(x) ? "1" : "0"))
                    && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt");
            return paged(rows.stream().map(Orders::view).collect(Collectors.toList()), r.qi("pageNum", r.qi("page", 1)), r.qi("limit", 10), 1);
        });
        b.get("api/order/{orderId}", r -> detail(view(st.get("orders", "id", r.p("orderId")))));
        b.post("api/order/cancel/{orderId}", r -> {
            JsonObject order = st.get("orders", "id", r.p("orderId"));
            if (l(order, "payState") != 0 || l(order, "orderState") != 1) throw new Fail(500, "订单已支付或已关闭，不能取消");
            order.addProperty("orderState", -1);
            order.addProperty("updatedAt", Store.now());
            return null;
        });
        b.post("api/order/confirm/{id}", r -> {
            // Receipt: the goods enter the buyer's head-office stock.
            JsonObject order = st.get("orders", "id", r.p("id"));
            if (l(order, "shipState") != 2) throw new Fail(500, "订单未发货");
            for (JsonElement e : order.getAsJsonArray("orderItems")) {
                JsonObject item = e.getAsJsonObject();
                stock.add(s(order, "buyerId"), s(item, "productId"), l(item, "totalNums"));
            }
            order.addProperty("shipState", 4);
            order.addProperty("confirmTime", Store.now());
            return null;
        });
        b.get("api/order/payResult/{orderId}", r -> {
            JsonObject order = st.get("orders", "id", r.p("orderId"));
            if (l(order, "payState") != 1) throw new Fail(500, "订单未支付");
            return o("payState", 1, "paySuccessTime", s(order, "paySuccessTime"));
        });
        b.get("payWay", r -> detail(Store.arr(st.all("payWays"))));
        // The pay paths the payWay list names (the app posts to them by @Url). Opening the H5 page stands for paying.
        b.post("api/pay/h5", r -> o("payUrl", b.baseUrl() + "pay/h5/" + st.get("orders", "id", r.b("orderId")).get("id").getAsString()));
        b.post("api/pay/qr/{orderId}", r -> {
            JsonObject order = st.get("orders", "id", r.p("orderId"));
            return o("qr", Captcha.pngBase64(String.format("%04d", l(order, "aid") % 10000), b.random));
        });
        b.open("GET", "pay/h5/{orderId}", r -> {
            JsonObject order = st.get("orders", "id", r.p("orderId"));
            if (l(order, "orderState") == -1) throw new Fail(500, "订单已取消");
            if (l(order, "payState") == 0) {
                order.addProperty("payState", 1);
                order.addProperty("payAmount", l(order, "orderAmount"));
                order.addProperty("paySuccessTime", Store.now());
                order.addProperty("orderState", 3);
                order.addProperty("shipState", 2);
                order.addProperty("shipTime", Store.now());
            }
            return o("id", s(order, "id"), "payState", 1);
        });
        b.get("api/order/statistics", r -> {
            List<String> states = r.qs("orderStates");
            List<JsonObject> rows = st.where("orders", x -> eq(x, "buyerId", s(r.user, "managerShopId")) && (states.isEmpty() || states.contains(s(x, "orderState")))
                    && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime")));
            long received = rows.stream().mapToLong(x -> l(x, "payAmount")).sum();
            long due = rows.stream().filter(x -> l(x, "orderState") != -1).mapToLong(x -> l(x, "orderAmount")).sum();
            // Each row is also the statistics card's order: its number, paid yuan, buyer and the buyer's phone.
            return o("total", rows.size(), "list", Store.arr(rows.stream().map(x -> Store.merge(view(x), o("title", s(x, "serialId"), "amount",
                            String.format("%.2f", l(x, "payAmount") / 100.0), "customerName", s(x, "buyerName"), "phoneNumber", s(x, "mobile"))))
                    .collect(Collectors.toList())),
                    "receivedMoney", received, "receivableMoney", due - received);
        });
        b.get("api/order/logistic/list", r -> {
            List<JsonObject> rows = st.where("logistics", x -> eq(x, "isShow", 1));
            return o("total", rows.size(), "list", Store.arr(rows));
        });
        b.open("GET", "api/area", r -> o("tree", Store.arr(tree(st, "0"))));

        // ---- addresses (each user's own) ----
        b.get("api/address", r -> {
            List<JsonObject> rows = st.where("addresses", x -> eq(x, "userId", r.userId()) && eq(x, "isDel", 0));
            return o("total", rows.size(), "list", Store.arr(rows));
        });
        b.get("api/address/default", r -> detail(st.where("addresses", x -> eq(x, "userId", r.userId()) && eq(x, "isDel", 0) && eq(x, "isDefault", 1))
                .stream().findFirst().orElseThrow(() -> new Fail(500, "暂无默认地址"))));
        b.get("api/address/{addressId}", r -> detail(own(st, r, r.p("addressId"))));
        b.post("api/address", r -> {
            JsonObject req = r.obj();
            if (s(req, "contentName") == null || s(req, "contentPhone") == null || s(req, "address") == null) throw new Fail(500, "请填写完整地址");
            JsonObject row = s(req, "id") != null && !s(req, "id").isBlank() ? own(st, r, s(req, "id"))
                    : st.insert("addresses", "aid", o("userId", r.userId(), "isDel", 0, "createdAt", Store.now()));
            if (!row.has("id")) row.addProperty("id", "A" + l(row, "aid"));
            Store.merge(row, req, "id");
            row.addProperty("areaId", l(req, "areaId"));
            row.addProperty("updatedAt", Store.now());
            if (l(row, "isDefault") == 1) {
                st.where("addresses", x -> eq(x, "userId", r.userId()) && x != row).forEach(x -> x.addProperty("isDefault", 0));
            }
            return null;
        });
        b.delete("api/address/{addressId}", r -> {
            own(st, r, r.p("addressId")).addProperty("isDel", 1);
            return null;
        });
    }

    private static JsonObject own(Store st, Req r, String id) {
        JsonObject row = st.get("addresses", "id", id);
        if (!eq(row, "userId", r.userId()) || l(row, "isDel") == 1) throw new Fail(500, "地址不存在");
        return row;
    }

    static boolean allowedShip(JsonObject order) {
        return l(order, "payState") == 1 && l(order, "shipState") == 0;
    }

    static String statusDesc(JsonObject o) {
        if (l(o, "orderState") == -1) return "已取消";
        if (l(o, "payState") == 0) return "待支付";
        return l(o, "shipState") == 0 ? "待发货" : l(o, "shipState") == 2 ? "已发货" : "已完成";
    }

    static JsonObject view(JsonObject order) {
        JsonObject v = Store.merge(Store.without(order, "aid", "createdBy"), o("statusDesc", statusDesc(order), "allowedShip", allowedShip(order),
                "orderItemsTotal", order.getAsJsonArray("orderItems").size(), "shop", o("name", "总部", "paymentMethod", 1, "creditQuota", 0),
                "seller", o("name", "平台", "paymentMethod", 1, "creditQuota", 0)));
        // The app's order lines (OrderItemProduct, OrderProduct) hold an id and their order's id.
        JsonArray items = v.getAsJsonArray("orderItems");
        for (int i = 0; i < items.size(); i++) {
            JsonObject line = items.get(i).getAsJsonObject();
            if (!line.has("id")) line.addProperty("id", s(order, "id") + "-" + (i + 1));
            if (!line.has("orderId")) line.addProperty("orderId", s(order, "id"));
        }
        return v;
    }

    private static List<JsonObject> tree(Store st, String parent) {
        return st.where("areas", a -> eq(a, "parent", parent)).stream()
                .map(a -> Store.merge(a.deepCopy(), o("subArea", Store.arr(tree(st, s(a, "id")))))).collect(Collectors.toList());
    }
}
