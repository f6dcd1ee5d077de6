// A stand-in for the app's HTTP back-end (the real one cannot be had here): the company side: staff, teams,
// customers, goods, stock, purchase orders, addresses, pricing, permissions, promotion (company/api services).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubs.backend.StubBackend.detail;
import static stubs.backend.StubBackend.paged;
import static stubs.backend.Store.d;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

final class CompanyRoutes {
    /** Stock change types and states as the app's screens read them. */
    static final int PENDING = 0, CONFIRMED = 1, REJECTED = 2;

    private CompanyRoutes() {
    }

    static void register(StubBackend b) {
        Store st = b.store;
        Stock stock = new Stock(st);

        // ---- staff ----
        b.get("api/team/user/list", r -> paged(st.where("users", u -> !u.get("roleNames").toString().contains("manager")
                && (r.q("status") == null || eq(u, "status", r.q("status"))) && Store.like(u, r.q("nickName"), "nickName", "mobile")
                // position: the team ids to keep (as CompanyRepository names it); type: the team type
                && (r.qs("position").isEmpty() || r.qs("position").contains(s(u, "teamId")))
                && (r.q("type") == null || eq(st.get("teams", "id", s(u, "teamId")), "type", r.q("type"))))
                .stream().map(u -> salesman(st, u)).collect(Collectors.toList()), 1, r.qi("pageSize", 100), 1));
        b.post("api/user/edit", r -> {
            JsonObject u = st.get("users", "userId", r.b("userId"));
            if (r.b("nickName") != null) u.addProperty("nickName", r.b("nickName"));
            if (r.b("status") != null) u.addProperty("status", r.b("status"));
            if ("1".equals(r.b("status"))) u.addProperty("leaveTime", Store.now()); // 离职: the resigned list shows it
            if (r.b("sellerPricingId") != null) u.addProperty("sellerPricingId", r.b("sellerPricingId"));
            // 0: the app had no post or role to send (a save before they loaded), which stays
            if (r.b("postId") != null && !"0".equals(r.b("postId"))) u.addProperty("postId", Long.parseLong(r.b("postId")));
            if (r.b("roleId") != null && !"0".equals(r.b("roleId"))) {
                JsonObject role = st.get("roles", "roleId", r.b("roleId"));
                u.addProperty("role", s(role, "roleKey"));
                u.add("roleNames", Store.tree(List.of(s(role, "roleKey"))));
            }
            return null;
        });
        b.get("api/user/leaveUser", r -> paged(st.where("users", u -> eq(u, "status", "1") && Store.like(u, r.q("nickName"), "nickName"))
                .stream().map(u -> o("shop_id", s(u, "userShopId"), "user_id", l(u, "userId"), "nick_name", s(u, "nickName"),
                        "mobile", s(u, "mobile"), "total_stock_num", stock.total(s(u, "userShopId"), "stockNum"),
                        "deleted_at", s(u, "leaveTime"), "fund_balance", d(u, "fundBalance"), "deposit_balance", d(u, "depositBalance"),
                        "total_frozen_stock", stock.total(s(u, "userShopId"), "frozenStock"))).collect(Collectors.toList()), 1, r.qi("pageSize", 100), 1));
        b.post("api/user/refundStock", r -> {
            // A leaver's stock goes back to the head-office shop.
            JsonObject u = st.get("users", "userId", r.b("userId"));
            for (JsonObject row : st.where("stocks", x -> eq(x, "shopId", s(u, "userShopId")) && l(x, "stockNum") > 0)) {
                stock.add(s(u, "managerShopId"), s(row, "productId"), l(row, "stockNum"));
                row.addProperty("stockNum", 0);
                row.addProperty("frozenStock", 0);
            }
            return null;
        });
        b.post("api/wallet/transferBankSaving", r -> {
            JsonObject u = st.get("users", "userShopId", r.b("shopId"));
            double amount = Double.parseDouble(r.b("amount"));
            if (amount <= 0 || amount > d(u, "depositBalance")) throw new Fail(500, "提取金额超出存款余额");
            u.addProperty("depositBalance", d(u, "depositBalance") - amount);
            JsonObject manager = st.get("users", "userShopId", r.b("managerPersonShopId"));
            manager.addProperty("depositBalance", d(manager, "depositBalance") + amount);
            return null;
        });
        b.get("api/user/transferCustomer", r -> {
            // The app sends the leaver's user name and the taker's mobile.
            JsonObject from = st.get("users", "userName", r.q("handover"));
            JsonObject to = st.get("users", "mobile", r.q("takeover"));
            int moved = 0;
            for (JsonObject buyer : st.where("buyers", x -> eq(x, "userId", s(from, "userId")))) {
                buyer.addProperty("userId", l(to, "userId"));
                moved++;
            }
            return moved;
        });
        b.get("api/commission/seller", r -> {
            // Per seller shop and product: stock now, and what was sold (to anyone, to companies) in the period.
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : st.where("users", u -> eq(u, "managerOrgId", s(r.user, "managerOrgId")) && !eq(u, "userId", r.userId()))) {
                for (JsonObject row : st.where("stocks", x -> eq(x, "shopId", s(u, "userShopId")))) {
                    List<JsonObject> items = SellRoutes.soldItems(st, s(u, "userShopId"), s(row, "productId"), r.q("queryStartTime"), r.q("queryEndTime"));
                    rows.add(o("shopId", s(u, "userShopId"), "shopName", s(u, "nickName"), "productId", s(row, "productId"),
                            "productName", s(st.get("products", "id", s(row, "productId")), "name"), "stockNums", l(row, "stockNum"),
                            "buyerNums", items.stream().map(i -> s(i, "buyerId")).distinct().count(),
                            "sellerNums", items.stream().mapToLong(i -> l(i, "nums")).sum(),
                            "companySellerNums", items.stream().filter(i -> eq(i, "buyerType", "company")).mapToLong(i -> l(i, "nums")).sum()));
                }
            }
            return paged(rows, r);
        });
        b.get("api/user/inviteQr", r -> o("url", b.baseUrl() + "invite?inviter=" + r.userId()));

        // ---- teams ----
        b.get("api/team/list", r -> paged(st.where("teams", t -> !eq(t, "status", "2") && (r.q("type") == null || eq(t, "type", r.q("type"))))
                .stream().map(t -> Store.merge(t.deepCopy(), o("member", String.valueOf(st.where("users", u -> eq(u, "teamId", s(t, "id"))).size()))))
                .collect(Collectors.toList()), r.qi("pageNum", 1), 10, 1));
        b.get("api/team/typeDict", r -> o("total", st.all("teamTypes").size(), "list", Store.arr(st.all("teamTypes"))));
        b.get("api/team/teamMember/roles", r -> o("total", st.all("roles").size(), "list", Store.arr(st.all("roles"))));
        // The trip-team screen's search sends its keyword (a name or code) in the teamId's place.
        b.get("api/team/teamMember/{teamId}", r -> members(st, u -> eq(u, "teamId", r.p("teamId"))
                || st.find("teams", "id", r.p("teamId")) == null && Store.like(u, r.p("teamId"), "nickName", "userName", "mobile")));
        b.get("api/team/headquarter/user", r -> members(st, u -> eq(u, "status", "0") && !eq(u, "teamId", r.q("teamId"))
                && !u.get("roleNames").toString().contains("manager")));
        b.post("api/team/add", r -> {
            JsonObject leader = st.get("users", "userId", r.b("leaderUserId"));
            JsonObject team = r.b("id") != null && !r.b("id").isBlank() ? st.get("teams", "id", r.b("id")) : null;
            if (team == null) {
                team = st.insert("teams", "id", o("status", "0"));
                team.addProperty("id", s(team, "id"));
                team.addProperty("leaderShopId", "T" + s(team, "id"));
            }
            team.addProperty("name", r.b("name"));
            team.addProperty("type", r.b("type"));
            team.addProperty("leaderUserId", s(leader, "userId"));
            team.addProperty("leaderName", s(leader, "nickName"));
            team.addProperty("warehouseUserId", r.b("warehouseUserId"));
            leader.addProperty("teamId", s(team, "id"));
            leader.addProperty("teamName", s(team, "name"));
            return o("teamId", s(team, "id"));
        });
        b.post("api/team/disbandTeam/{teamId}", r -> {
            JsonObject team = st.get("teams", "id", r.p("teamId"));
            team.addProperty("status", "2");
            for (JsonObject u : st.where("users", u -> eq(u, "teamId", r.p("teamId")))) moveToHq(u);
            return null;
        });
        // The member selection sends the team's whole list: the ticked users join, its other members go to 总部.
        b.post("api/team/removeUserToTeam", r -> {
            JsonObject team = st.get("teams", "id", r.b("id"));
            List<String> ids = r.obj().getAsJsonArray("userIds").asList().stream().map(JsonElement::getAsString).collect(Collectors.toList());
            for (JsonObject u : st.where("users", u -> eq(u, "teamId", s(team, "id")) && !ids.contains(s(u, "userId")))) moveToHq(u);
            for (String id : ids) {
                JsonObject u = st.get("users", "userId", id);
                u.addProperty("teamId", s(team, "id"));
                u.addProperty("teamName", s(team, "name"));
            }
            return null;
        });
        b.get("api/teamData/list", r -> {
            List<JsonObject> rows = st.where("teams", t -> !eq(t, "status", "2") && !eq(t, "id", "1") && Store.like(t, r.q("name"), "name"))
                    .stream().map(t -> {
                        String shop = s(t, "leaderShopId");
                        List<JsonObject> bills = st.where("billings", x -> eq(x, "teamId", s(t, "id")));
                        // The settlement screen shows yuan: the bills hold cents.
                        double received = bills.stream().filter(x -> eq(x, "payStatus", 1)).mapToDouble(x -> d(x, "money")).sum() / 100;
                        double all = Store.sum(bills, "money") / 100;
                        return o("teamId", s(t, "id"), "teamName", s(t, "name"), "shopId", shop,
                                "inNums", st.where("stockChanges", c -> eq(c, "toShopId", shop) && eq(c, "status", CONFIRMED))
                                        .stream().mapToLong(Stock::nums).sum(),
                                "outNums", st.where("stockChanges", c -> eq(c, "fromShopId", shop) && eq(c, "status", CONFIRMED))
                                        .stream().mapToLong(Stock::nums).sum(),
                                "stockNums", stock.total(shop, "stockNum"), "frozenStock", stock.total(shop, "frozenStock"),
                                "saleNums", bills.stream().mapToLong(Stock::nums).sum(), "saleMoney", all,
                                "receivedMoney", received, "receivableMoney", all - received, "status", l(t, "status"));
                    }).collect(Collectors.toList());
            return o("stockNums", rows.stream().mapToLong(x -> l(x, "stockNums")).sum(), "inNums", rows.stream().mapToLong(x -> l(x, "inNums")).sum(),
                    "saleMoney", Store.sum(rows, "saleMoney"), "saleNums", rows.stream().mapToLong(x -> l(x, "saleNums")).sum(),
                    "teamList", Store.arr(rows), "receivedMoney", Store.sum(rows, "receivedMoney"), "receivableMoney", Store.sum(rows, "receivableMoney"));
        });

        // ---- customers ----
        b.get("api/buyer", r -> paged(st.where("buyers", x -> eq(x, "userId", r.userId()) && Store.like(x, r.q("name"), "name", "contactName")), r));
        b.get("api/buyer/company", r -> paged(st.where("buyers", x -> eq(x, "type", "company") && Store.like(x, r.q("name"), "name", "contactName")), r));
        b.get("api/companyBillings", r -> paged(Store.newestFirst(st.where("companyBillings", x -> inStatus(x, r.qs("statusIn"))
                && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt"), r));
        b.get("api/companyBillings/manage", r -> paged(st.where("companyBillings", x -> inStatus(x, r.qs("statusIn"))
                && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))).stream().map(x -> {
            JsonObject seller = st.find("users", "userShopId", s(x, "shopId"));
            return Store.merge(x.deepCopy(), o("shop", o("user", o("nickName", seller == null ? "" : s(seller, "nickName")))));
        }).filter(x -> Store.like(x.getAsJsonObject("shop").getAsJsonObject("user"), r.q("nickName"), "nickName")).collect(Collectors.toList()), r));
        // The statuses of the app's 待审核 and 待付款 tabs (CustomerBillingLoader).
        b.get("api/companyBillings/counterBadge", r -> o("review", st.where("companyBillings", x -> inStatus(x, List.of("0", "8", "16", "24", "32"))).size(),
                "waitPayed", st.where("companyBillings", x -> inStatus(x, List.of("3", "11", "19", "27"))).size()));
        b.get("api/distribution/customer/detail", r -> {
            List<JsonObject> people = Thunder.customers(st, r);
            if (r.q("userId") != null) people.removeIf(p -> !eq(p, "user_id", r.q("userId")));
            int page = r.qi("pageNum", 1), size = r.qi("pageSize", 10);
            return detail(o("total", people.size(), "limit", size, "page", page, "list", Store.arr(Store.page(people, page, size, 1))));
        });
        b.get("api/distribution/customer/orders", r -> {
            List<JsonObject> rows = Thunder.customers(st, r).stream().map(p -> o("user_id", s(p, "user_id"), "ship_name", s(p, "ship_name"),
                    "nickname", s(p, "nickname"), "order_created_time", s(p, "last_order_time"), "buy_num", l(p, "buy_num"),
                    "ship_address", s(p, "ship_address"))).collect(Collectors.toList());
            return o("total", rows.size(), "detail", paged(rows, r));
        });
        Thunder.register(b);

        // ---- goods and stock ----
        b.get("api/goods/list", r -> {
            List<JsonObject> rows = stock.goods(s(r.user, "managerShopId"), null);
            if (r.q("orderByColumn") != null) rows.sort(Store.by(r.q("orderByColumn")));
            return paged(rows, r);
        });
        b.get("api/goods/inventory/list/{orgType}", r -> paged(stock.goods(s(r.user, "managerShopId"), r.q("name")), r));
        b.get("api/stock/{shopId}", r -> paged(stock.rows(r.p("shopId")), r));
        b.get("api/team/stock/{shopId}", r -> paged(stock.rows(r.p("shopId")), r));
        b.get("api/distribution/stock", r -> paged(st.where("users", u -> eq(u, "teamId", s(r.user, "teamId")) && !eq(u, "userId", r.userId()))
                .stream().flatMap(u -> stock.rows(s(u, "userShopId")).stream()).collect(Collectors.toList()), r));
        b.get("api/distribution/tripStock", r -> paged(st.where("teams", t -> eq(t, "type", "2") && !eq(t, "status", "2"))
                .stream().flatMap(t -> stock.rows(s(t, "leaderShopId")).stream()).collect(Collectors.toList()), r));
        b.get("api/distribution/teamFrozenStock/{teamId}", r -> paged(st.where("stockChanges", c -> eq(c, "status", PENDING)
                && eq(c, "teamId", r.p("teamId"))).stream().map(stock::view).collect(Collectors.toList()), 1, r.qi("pageSize", 100), 1));
        b.get("api/stockChange/list", r -> paged(stock.changes(r, c -> eq(c, "status", CONFIRMED)
                && (r.q("teamType") == null || eq(c, "teamType", r.q("teamType")))), r));
        b.get("api/stock/list", r -> paged(stock.changes(r, c -> r.q("fromShopId") == null || eq(c, "fromShopId", r.q("fromShopId"))), r));
        b.get("api/stock/refundStockList", r -> paged(stock.changes(r, c -> Stock.isReturn(c)), r));
        b.get("api/stock/tripList", r -> paged(stock.changes(r, c -> (r.q("toShopId") == null || eq(c, "toShopId", r.q("toShopId")))
                && (r.q("fromShopId") == null || eq(c, "fromShopId", r.q("fromShopId")))), r.qi("pageNum", 1), r.qi("limit", 20), 1));
        b.get("api/stock/sellerList", r -> paged(stock.changes(r, c -> Set.of(s(r.user, "userShopId")).contains(s(c, "toShopId"))
                || eq(c, "fromShopId", s(r.user, "userShopId"))), r.qi("pageNum", 1), r.qi("limit", 20), 1));
        b.post("api/stockChange/create", r -> {
            // A stock-take or addition at head office waits for the warehouse to confirm it.
            stock.create(Stock.ADD, null, s(r.user, "managerShopId"), r.obj().getAsJsonArray("stockChangeItems"), r.user)
                    .addProperty("remark", r.b("remark"));
            return null;
        });
        b.post("api/stock/stockChange", r -> {
            stock.create(Integer.parseInt(r.b("type")), r.b("fromShopId"), r.b("toShopId"), r.obj().getAsJsonArray("stockChangeItems"), r.user);
            return null;
        });
        b.post("api/stock/{id}/confirm", r -> {
            stock.settle(st.get("stockChanges", "id", r.p("id")), Integer.parseInt(r.b("status") == null ? "1" : r.b("status")));
            return null;
        });

        // ---- purchase orders and addresses ----
        Orders.register(b, stock);

        // ---- pricing templates ----
        b.get("api/sellerPricing/pricings", r -> {
            List<JsonObject> rows = st.where("pricings", p -> r.q("id") == null || eq(p, "id", r.q("id"))).stream().map(p -> {
                List<JsonObject> users = st.where("users", u -> eq(u, "sellerPricingId", s(p, "id")));
                return Store.merge(p.deepCopy(), o("userNames", Store.tree(users.stream().map(u -> s(u, "nickName")).collect(Collectors.toList())),
                        "userIds", Store.tree(users.stream().map(u -> l(u, "userId")).collect(Collectors.toList())),
                        "count", st.where("pricingProducts", x -> eq(x, "sellerPricingId", s(p, "id"))).size()));
            }).collect(Collectors.toList());
            return o("total", rows.size(), "list", Store.arr(rows));
        });
        b.post("api/sellerPricing/pricing", r -> {
            if (r.b("name") == null || r.b("name").isBlank()) throw new Fail(500, "模板名称不能为空");
            JsonObject p = st.insert("pricings", "aid", o("name", r.b("name"), "organizationId", s(r.user, "managerOrgId")));
            p.addProperty("id", "P" + l(p, "aid"));
            return o("id", s(p, "id"));
        });
        b.post("api/sellerPricing/del/{id}", r -> {
            if (!st.remove("pricings", "id", r.p("id"))) throw new Fail(500, "模板不存在");
            st.remove("pricingProducts", "sellerPricingId", r.p("id"));
            st.where("users", u -> eq(u, "sellerPricingId", r.p("id"))).forEach(u -> u.remove("sellerPricingId"));
            return null;
        });
        b.get("api/sellerPricing/{pricingId}/products", r -> paged(st.where("pricingProducts", x -> eq(x, "sellerPricingId", r.p("pricingId")))
                .stream().map(x -> Store.merge(x.deepCopy(), o("product", st.find("products", "id", s(x, "productId"))))).collect(Collectors.toList()),
                1, r.qi("pageSize", 100), 1));
        b.post("api/sellerPricing/del/{templateId}/product/{productId}", r -> {
            st.all("pricingProducts").removeIf(x -> eq(x, "sellerPricingId", r.p("templateId")) && eq(x, "productId", r.p("productId")));
            return null;
        });
        b.get("api/sellerPricing/{templateId}/canSelect", r -> paged(stock.rows(s(r.user, "managerShopId")).stream()
                .filter(x -> st.where("pricingProducts", p -> eq(p, "sellerPricingId", r.p("templateId")) && eq(p, "productId", s(x, "productId"))).isEmpty())
                .map(x -> Store.merge(x, o("availableStock", l(x, "stockNum") - l(x, "frozenStock")))).collect(Collectors.toList()), r));
        b.post("api/sellerPricing/products", r -> {
            st.get("pricings", "id", r.b("sellerPricingId"));
            st.get("products", "id", r.b("productId"));
            st.all("pricingProducts").removeIf(x -> eq(x, "sellerPricingId", r.b("sellerPricingId")) && eq(x, "productId", r.b("productId")));
            st.insert("pricingProducts", "id", Store.merge(o("rebateType", 1), r.obj()));
            return null;
        });
        b.post("api/sellerPricing/pricing/users", r -> {
            st.get("pricings", "id", r.b("sellerPricingId"));
            for (JsonElement id : r.obj().getAsJsonArray("userIds")) st.get("users", "userId", id.getAsString()).addProperty("sellerPricingId", r.b("sellerPricingId"));
            return null;
        });

        // ---- permissions ----
        b.get("api/permissions/all", r -> o("total", st.all("menus").size(), "list", Store.arr(st.all("menus"))));
        // The user's granted menus by their perms codes (the app maps each code back to its menu id).
        b.get("api/permissions/info/{userId}", r -> detail(Store.tree(st.where("userMenus", x -> eq(x, "userId", r.p("userId")))
                .stream().map(x -> s(st.get("menus", "menuId", s(x, "menuId")), "perms")).collect(Collectors.toList()))));
        b.post("api/permissions/save/{userId}", r -> {
            st.get("users", "userId", r.p("userId"));
            st.remove("userMenus", "userId", r.p("userId"));
            for (JsonElement e : r.arr()) st.all("userMenus").add(o("userId", r.p("userId"), "menuId", s(e.getAsJsonObject(), "menuId")));
            return null;
        });

        Promotion.register(b);
    }

    private static void moveToHq(JsonObject u) {
        u.addProperty("teamId", "1");
        u.addProperty("teamName", "总部");
    }

    private static boolean inStatus(JsonObject row, List<String> statuses) {
        return statuses.isEmpty() || statuses.contains(s(row, "status"));
    }

    static JsonObject salesman(Store st, JsonObject u) {
        JsonObject pricing = st.find("pricings", "id", s(u, "sellerPricingId"));
        JsonObject role = st.find("roles", "roleKey", s(u, "role"));
        return o("avatar", s(u, "avatar"), "mobile", s(u, "mobile"), "nickName", s(u, "nickName"),
                "roleName", role == null ? s(u, "role") : s(role, "roleName"), "sellerPricingId", s(u, "sellerPricingId"),
                "sellerPricingName", pricing == null ? null : s(pricing, "name"), "shopId", s(u, "userShopId"), "status", s(u, "status"),
                "teamName", s(u, "teamName"), "unionid", s(u, "unionId"), "userId", s(u, "userId"));
    }

    /** {total, list} of users in the shape of the app's TeamMember / HeadquarterUser. */
    private static JsonObject members(Store st, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = st.where("users", keep).stream().map(u -> {
            JsonArray roles = new JsonArray();
            for (JsonElement key : u.getAsJsonArray("roleNames")) {
                JsonObject role = st.find("roles", "roleKey", key.getAsString());
                if (role != null) roles.add(role);
            }
            // The app's TeamMember holds these as non-null strings; the store keeps none of them.
            JsonObject blank = o("delFlag", "0", "loginIp", "", "loginDate", "", "createBy", "", "updateBy", "", "updatedAt", "", "remark", "",
                    "sellerPricingId", "", "cardCode", "", "backUnionId", "", "pushClientId", "");
            return Store.merge(Store.merge(blank, Store.without(u, "password")), o("unionid", s(u, "unionId"), "banned", l(u, "isBanned"), "roles", roles,
                    "roleIds", Store.tree(roles.asList().stream().map(x -> l(x.getAsJsonObject(), "roleId")).collect(Collectors.toList())),
                    "admin", false));
        }).collect(Collectors.toList());
        return o("total", rows.size(), "list", Store.arr(rows));
    }

    static Map<String, List<JsonObject>> groupBy(List<JsonObject> rows, String field) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject row : rows) m.computeIfAbsent(s(row, field), k -> new ArrayList<>()).add(row);
        return m;
    }
}
