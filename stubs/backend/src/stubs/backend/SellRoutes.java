// A stand-in for the app's HTTP back-end (the real one cannot be had here): the sell side: bills a salesman
// writes for his buyers and their payment, his stock and returns, wallets, bank cards, the fee account,
// invoices, and the reports computed from the bills (sell/api services).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.backend.StubBackend.detail;
import static stubs.backend.StubBackend.paged;
import static stubs.backend.Store.d;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

/**
 * Bills (table billings): {shopId and userId of the seller, teamId, buyer, money and depositAmount in cents,
 * status 0 waiting for review / 1 approved / 2 refused, payStatus 0 open / 1 paid, items [{productId, nums, price}]}.
 * Money the app shows in yuan (reports, statistics) is the stored cents / 100.
 */
final class SellRoutes {
    private SellRoutes() {
    }

    static void register(StubBackend b) {
        Store st = b.store;
        Stock stock = new Stock(st);

        // ---- bills ----
        b.get("api/billings/list", r -> paged(bills(st, r, x -> eq(x, "userId", r.userId())
                && (r.q("billingType") == null || eq(x, "billingType", r.q("billingType")))
                && (r.q("depositAmount") == null || l(x, "depositAmount") > 0)
                && (r.qs("whereStatusIn").isEmpty() || r.qs("whereStatusIn").contains(s(x, "status")))), r));
        b.get("api/billings/manager/list", r -> paged(bills(st, r, x -> eq(x, "organizationId", s(r.user, "managerOrgId"))
                && (r.q("depositAmount") == null || l(x, "depositAmount") > 0)
                && Store.like(st.get("users", "userId", s(x, "userId")), r.q("user.nickName"), "nickName")), r));
        b.post("api/billings/calculateMoney", r -> detail(price(st, r.user, r.arr())));
        b.post("api/billings", r -> {
            JsonObject req = r.obj();
            JsonArray wanted = req.getAsJsonArray("productBodies");
            long money = price(st, r.user, wanted);
            JsonArray items = new JsonArray();
            for (JsonElement e : wanted) {
                JsonObject w = e.getAsJsonObject();
                JsonObject row = stock.row(s(r.user, "userShopId"), s(w, "productId"));
                if (l(row, "stockNum") - l(row, "frozenStock") < l(w, "nums")) throw new Fail(500, "库存不足");
                items.add(o("productId", s(w, "productId"), "nums", l(w, "nums"), "price", unitPrice(st, r.user, s(w, "productId"))));
            }
            for (JsonElement e : items) {
                JsonObject row = stock.row(s(r.user, "userShopId"), s(e.getAsJsonObject(), "productId"));
                row.addProperty("stockNum", l(row, "stockNum") - l(e.getAsJsonObject(), "nums"));
            }
            String buyer = s(req, "buyer");
            boolean deposit = "2".equals(s(req, "billingType"));
            JsonObject bill = st.insert("billings", "aid", o("organizationId", s(r.user, "managerOrgId"), "shopId", s(r.user, "userShopId"),
                    "teamId", s(r.user, "teamId"), "userId", r.userId(), "buyerId", buyer, "buyerName", buyer, "buyerType", s(req, "buyerType"),
                    "buyerContact", s(req, "buyerContact"), "buyerAddress", s(req, "buyerAddress"), "buyerStaff", s(req, "buyerStaff"),
                    "longitude", coordinate(s(req, "longitude")), "latitude", coordinate(s(req, "latitude")), "images", req.get("images"),
                    "money", money, "depositAmount", deposit ? money : 0, "billingType", deposit ? 2 : 1, "type", 1, "status", 0,
                    "payStatus", 0, "confirm", 0, "createdAt", Store.now(), "updatedAt", Store.now(), "items", items));
            bill.addProperty("id", "BL" + l(bill, "aid"));
            bill.addProperty("billingNo", String.format("BL%s%04d", Store.now().substring(0, 10).replace("-", ""), l(bill, "aid")));
            return o("billingId", s(bill, "id"));
        });
        b.post("api/billings/{id}/verify", r -> {
            JsonObject bill = st.get("billings", "id", r.p("id"));
            // Status 8 cancels a bill the list still offers to cancel (none of the bits 2, 4, 8 set).
            if ("8".equals(r.b("status"))) {
                if ((l(bill, "status") & 14) != 0) throw new Fail(500, "账单不可取消");
                bill.addProperty("status", l(bill, "status") | 8);
                return null;
            }
            if (l(bill, "status") != 0) throw new Fail(500, "账单已审核");
            int status = Integer.parseInt(r.b("status"));
            if (status != 1 && status != 2) throw new Fail(500, "状态无效");
            bill.addProperty("status", status);
            return null;
        });
        b.post("api/payment/userScan/{id}", r -> o("qr", Captcha.pngBase64(String.format("%04d", l(open(st, r.p("id")), "aid") % 10000), b.random)));
        b.get("api/billings/jq/order_with_url/{id}", r -> payState(b, open(st, r.p("id"))));
        b.get("api/billings/jq/order/check_paid/{id}", r -> payState(b, st.get("billings", "id", r.p("id"))));
        // The buyer's payment page (a stand-in for the payment provider): opening it pays the bill.
        b.open("GET", "pay/bill/{id}", r -> {
            JsonObject bill = open(st, r.p("id"));
            bill.addProperty("payStatus", 1);
            bill.addProperty("paidAt", Store.now());
            JsonObject fund = wallet(st, s(bill, "userId"), "fund");
            log(st, fund, 1, l(bill, "money"), "账单收款 " + s(bill, "billingNo"));
            return payState(b, bill);
        });
        b.get("api/billings/statisticsMonth", r -> {
            // In cents: the app divides the month rows' amounts by 100 itself.
            List<JsonObject> lines = lines(st, r, x -> eq(x, "userId", r.userId()));
            return o("list", Store.arr(group(lines, x -> s(x, "month"), (k, v) -> o("time", k, "productAmount", cents(v, "amount"),
                    "nums", count(v), "rebate_money", cents(v, "rebate")))), "receivedMoney", cents(filter(lines, "paid"), "amount"),
                    "receivableMoney", cents(lines, "amount") - cents(filter(lines, "paid"), "amount"));
        });
        b.get("api/billings/salesPerformanceDay", r -> {
            JsonObject seller = r.q("shopId") == null ? r.user : st.get("users", "userShopId", r.q("shopId"));
            List<JsonObject> rows = group(lines(st, r, x -> eq(x, "userId", s(seller, "userId"))), x -> s(x, "day"), (k, v) -> o(
                    "depositAmount", cents(v, "deposit"), "nickName", s(seller, "nickName"), "mobile", s(seller, "mobile"),
                    "salesMoney", cents(v, "amount"), "time", k, "rebateMoney", cents(v, "rebate"), "nums", count(v)));
            return o("total", rows.size(), "list", Store.arr(rows));
        });

        // ---- the salesman's stock ----
        b.post("api/stock/seller/returnOnly", r -> {
            stock.create(Stock.SELLER_RETURN, r.b("fromShopId"), r.b("toShopId"), r.obj().getAsJsonArray("stockChangeItems"), r.user);
            return null;
        });
        b.get("api/stockChange/frozenStock/saleMan/list", r -> o(
                "billing", Store.arr(st.where("billings", x -> eq(x, "userId", r.userId()) && l(x, "payStatus") == 0 && l(x, "status") != 2)
                        .stream().map(x -> {
                            JsonObject v = view(st, x);
                            return o("id", s(x, "id"), "user", v.get("user"), "stockChangeItemsList", v.get("stockChangeItemsList"),
                                    "yuanMoney", String.format("%.2f", l(x, "money") / 100.0), "billingType", l(x, "billingType"), "payStatus", 0,
                                    "createdAt", s(x, "createdAt"));
                        }).collect(Collectors.toList())),
                "refund", Store.arr(st.where("stockChanges", c -> eq(c, "fromShopId", s(r.user, "userShopId")) && Stock.isReturn(c)
                        && eq(c, "status", CompanyRoutes.PENDING)).stream().map(stock::view).collect(Collectors.toList()))));
        b.get("api/todo/count", r -> detail(todo(st, r.user, r.q("roleName"))));

        // ---- wallets, bank cards, withdrawal ----
        b.get("api/wallet/account", r -> o("fund", walletView(wallet(st, r.userId(), "fund")), "saving", walletView(wallet(st, r.userId(), "saving"))));
        b.get("api/wallet/detail/{id}", r -> detail(o("id", r.p("id"), "balance", l(mine(st, r, r.p("id")), "balance"))));
        b.get("api/wallet/log/{walletId}", r -> {
            mine(st, r, r.p("walletId"));
            // type: the app sends 1 for every list of a wallet (收支明细 labels its 入账, 提现 and 退款 lines): no filter.
            List<JsonObject> rows = Store.newestFirst(st.where("walletLogs", x -> eq(x, "walletId", r.p("walletId"))
                    && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt");
            JsonObject page = paged(rows, r.qi("pageNum", 1), 10, 1);
            page.addProperty("totalMoney", rows.stream().mapToLong(x -> l(x, "change")).sum());
            return page;
        });
        b.get("api/bankCard/career", r -> o("list", Store.arr(st.where("bankCards", x -> eq(x, "userId", r.userId()) && !x.has("kind")))));
        b.post("api/bankCard/career", r -> {
            if (r.b("cardNum") == null || !r.b("cardNum").matches("\\d{12,19}")) throw new Fail(500, "银行卡号格式不正确");
            if (!eq(r.user, "idCard", r.b("identityNum"))) throw new Fail(500, "身份证号与账号不符");
            boolean first = st.where("bankCards", x -> eq(x, "userId", r.userId())).isEmpty();
            JsonObject card = st.insert("bankCards", "aid", o("userId", r.userId(), "realName", r.b("realName"), "bankName", bankOf(st, r.b("cardNum")),
                    "cardNumber", r.b("cardNum"), "isDefault", first));
            card.addProperty("id", "C" + l(card, "aid"));
            return null;
        });
        b.post("api/withdraw", r -> {
            JsonObject card = st.get("bankCards", "id", r.b("cardId"));
            if (!eq(card, "userId", r.userId())) throw new Fail(500, "银行卡不存在");
            long amount = Long.parseLong(r.b("amount"));
            JsonObject fund = wallet(st, r.userId(), "fund");
            long fee = Math.max(100, amount / 1000);
            if (amount <= 0 || amount + fee > l(fund, "balance")) throw new Fail(500, "可提现余额不足");
            log(st, fund, 2, -(amount + fee), "提现到 " + s(card, "bankName"));
            JsonObject w = st.insert("withdraws", "aid", o("withdrawNo", "W" + System.currentTimeMillis(), "shopId", s(r.user, "userShopId"),
                    "walletId", s(fund, "id"), "cardId", s(card, "id"), "way", 1, "amount", amount, "fee", fee, "state", 0,
                    "mdManagerShopId", s(r.user, "managerShopId"), "thirdNo", "", "mdUserShopId", s(r.user, "userShopId"),
                    "userId", r.userId(), "createdAt", Store.now()));
            w.addProperty("id", "WD" + l(w, "aid"));
            return null;
        });
        b.get("api/withdraw", r -> {
            List<JsonObject> rows = Store.newestFirst(st.where("withdraws", x -> eq(x, "userId", r.userId())
                    && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt").stream()
                    .map(x -> Store.merge(Store.without(x, "userId"), o("bankCard", st.find("bankCards", "id", s(x, "cardId"))))).collect(Collectors.toList());
            return paged(rows, r.qi("pageNum", 1), 10, 1);
        });
        b.get("api/wallet/distribution", r -> {
            JsonObject fund = wallet(st, r.userId(), "fund");
            List<JsonObject> rows = st.where("users", u -> eq(u, "managerShopId", s(r.user, "userShopId")) && !eq(u, "userId", r.userId())
                    && Store.like(u, r.q("nickName"), "nickName")).stream().map(u -> {
                JsonObject w = wallet(st, s(u, "userId"), "fund");
                return o("id", s(w, "id"), "shopId", s(u, "userShopId"), "managerPersonShopId", s(r.user, "userShopId"), "nickName", s(u, "nickName"),
                        "mobile", s(u, "mobile"), "totalBalance", l(w, "totalBalance"), "balance", l(w, "balance"), "type", 1, "transferType", 1, "amount", 0);
            }).collect(Collectors.toList());
            return o("total", rows.size(), "balance", l(fund, "balance"), "totalBalance", l(fund, "totalBalance"), "list", Store.arr(rows),
                    "cumulative", -st.where("walletLogs", x -> eq(x, "walletId", s(fund, "id")) && eq(x, "source", "settlement")).stream().mapToLong(x -> l(x, "change")).sum());
        });
        b.post("api/wallet/settlement", r -> {
            JsonObject to = st.get("users", "userShopId", r.b("shopId"));
            if (!eq(to, "nickName", r.b("confirmName"))) throw new Fail(500, "收款人姓名不符");
            long amount = Long.parseLong(r.b("amount"));
            JsonObject fund = wallet(st, r.userId(), "fund");
            if (amount <= 0 || amount > l(fund, "balance")) throw new Fail(500, "钱包余额不足");
            log(st, fund, 2, -amount, "结算给 " + s(to, "nickName")).addProperty("source", "settlement");
            log(st, wallet(st, s(to, "userId"), "fund"), 1, amount, "来自 " + s(r.user, "nickName") + " 的结算").addProperty("toUserId", l(to, "userId"));
            return o("success", true, "message", "结算成功");
        });
        b.get("api/wallet/settlementLog", r -> {
            JsonObject fund = wallet(st, r.userId(), "fund");
            List<JsonObject> rows = st.where("walletLogs", x -> eq(x, "walletId", s(fund, "id")) && eq(x, "source", "settlement")
                    && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))).stream().map(x -> {
                JsonObject to = st.find("users", "userId", s(x, "toUserId"));
                return o("nickName", to == null ? s(x, "sourceDesc") : s(to, "nickName"), "mobile", to == null ? "" : s(to, "mobile"), "change", -l(x, "change"),
                        "createdAt", s(x, "createdAt"));
            }).collect(Collectors.toList());
            return o("total", rows.size(), "list", Store.arr(rows));
        });
        b.get("api/balance/deposit", r -> {
            JsonObject saving = wallet(st, r.userId(), "saving");
            long extracted = -st.where("walletLogs", x -> eq(x, "walletId", s(saving, "id")) && l(x, "change") < 0).stream().mapToLong(x -> l(x, "change")).sum();
            return o("totalAmount", l(saving, "totalBalance") / 100.0, "balance", l(saving, "balance") / 100.0, "extractAmount", extracted / 100.0, "id", s(saving, "id"));
        });

        // ---- fee account ----
        b.get("api/feeAccount/bill", r -> {
            List<JsonObject> rows = Store.newestFirst(st.where("feeBills", x -> eq(x, "userId", r.userId())
                    && Store.within(x, "trxTime", r.q("queryStartTime"), r.q("queryEndTime"))), "trxTime");
            return o("code", "00000", "message", null, "data", Store.arr(Store.page(rows, r.qi("pageNum", 1), r.qi("pageSize", 10), 1)), "totalCount", rows.size());
        });
        b.post("api/feeAccount", r -> {
            double amount = Double.parseDouble(r.b("amount"));
            if (amount <= 0) throw new Fail(500, "充值金额必须大于0");
            JsonObject bill = feeBill(st, r.userId(), amount, 0, "RECHARGE");
            bill.addProperty("pending", true);
            return o("payUrl", b.baseUrl() + "pay/fee/" + s(bill, "id"));
        });
        b.open("GET", "pay/fee/{id}", r -> {
            JsonObject bill = st.get("feeBills", "id", r.p("id"));
            if (bill.has("pending")) {
                bill.remove("pending");
                JsonObject acc = feeAccount(st, s(bill, "userId"));
                acc.addProperty("balance", d(acc, "balance") + d(bill, "income"));
                bill.addProperty("balance", d(acc, "balance"));
            }
            return o("id", s(bill, "id"), "paid", true);
        });
        b.post("api/feeAccount/transfer", r -> {
            // Moves money from the fund wallet (cents) into the fee account (yuan).
            double amount = Double.parseDouble(r.b("amount"));
            JsonObject fund = wallet(st, r.userId(), "fund");
            if (amount <= 0 || Math.round(amount * 100) > l(fund, "balance")) throw new Fail(500, "钱包余额不足");
            log(st, fund, 2, -Math.round(amount * 100), "转入手续费账户");
            JsonObject acc = feeAccount(st, String.valueOf(r.userId()));
            acc.addProperty("balance", d(acc, "balance") + amount);
            feeBill(st, r.userId(), amount, 0, "TRANSFER").addProperty("balance", d(acc, "balance"));
            return null;
        });

        // ---- invoices and invoice titles ----
        b.get("api/company/list", r -> {
            List<JsonObject> rows = st.where("invoiceTitles", x -> eq(x, "userId", r.userId())).stream().map(x -> Store.without(x, "userId", "aid")).collect(Collectors.toList());
            return o("total", rows.size(), "list", Store.arr(rows));
        });
        b.post("api/company", r -> title(st, r, st.insert("invoiceTitles", "aid", o("userId", r.userId()))));
        b.put("api/company/{id}", r -> title(st, r, ownTitle(st, r, r.p("id"))));
        b.delete("api/company/{id}", r -> {
            ownTitle(st, r, r.p("id"));
            return st.remove("invoiceTitles", "id", r.p("id"));
        });
        b.post("api/invoice", r -> {
            JsonObject order = st.get("orders", "id", r.b("orderId"));
            JsonObject title = ownTitle(st, r, r.b("companyId"));
            if (l(order, "payState") != 1) throw new Fail(500, "订单未支付，不能开票");
            if (order.get("applyInvoice").getAsBoolean()) throw new Fail(500, "该订单已申请开票");
            if (r.b("email") == null || !r.b("email").contains("@")) throw new Fail(500, "邮箱格式不正确");
            order.addProperty("applyInvoice", true);
            JsonObject inv = st.insert("invoices", "aid", o("shopId", s(r.user, "managerShopId"), "orderId", s(order, "id"), "companyId", s(title, "id"),
                    "property", 1, "mobile", s(r.user, "mobile"), "email", r.b("email"), "isExport", false, "invoiceType", l(r.obj(), "invoiceType"),
                    "issued", false, "isCompany", true, "userId", r.userId(), "createdAt", Store.now()));
            inv.addProperty("id", "IV" + l(inv, "aid"));
            return null;
        });
        b.get("api/invoice/list", r -> paged(Store.newestFirst(st.where("invoices", x -> eq(x, "userId", r.userId())
                && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt").stream()
                .map(x -> invoice(st, x)).collect(Collectors.toList()), r.qi("pageNum", 1), 10, 1));
        b.get("api/invoice/{id}", r -> detail(invoice(st, ownInvoice(st, r))));
        b.delete("api/invoice/{id}", r -> {
            JsonObject inv = ownInvoice(st, r);
            if (inv.get("issued").getAsBoolean()) throw new Fail(500, "发票已开具，不能删除");
            st.get("orders", "id", s(inv, "orderId")).addProperty("applyInvoice", false);
            st.remove("invoices", "id", s(inv, "id"));
            return null;
        });

        // ---- reports over the bills ----
        b.get("api/reports/v1/products", r -> o("list", Store.arr(group(lines(st, r, org(r)), x -> s(x, "productName"),
                (k, v) -> o("name", k, "nums", count(v))))));
        b.get("api/reports/v1/profits", r -> o("list", Store.arr(group(lines(st, r, org(r)), x -> s(x, "day"), (k, v) -> {
            double sales = yuan(v, "amount"), profit = sales - yuan(v, "cost");
            return o("date", k, "profitAmount", Math.round(profit * 100) / 100.0, "profitMargin", sales == 0 ? 0 : Math.round(profit / sales * 10000) / 100.0);
        }))));
        b.get("api/reports/v1/salesMan", r -> o("list", Store.arr(group(lines(st, r, org(r)), x -> s(x, "sellerName"),
                (k, v) -> o("name", k, "sales", yuan(v, "amount"))))));
        b.get("api/reports/v1/teams", r -> o("list", Store.arr(group(lines(st, r, org(r)), x -> s(x, "teamName"),
                (k, v) -> o("name", k, "sales", yuan(v, "amount"))))));
        b.get("api/reports/v1/stocks", r -> o("list", Store.arr(stock.rows(s(r.user, "managerShopId")).stream()
                .map(x -> o("name", s(x.getAsJsonObject("product"), "name"), "stock", l(x, "stockNum"))).collect(Collectors.toList()))));
        b.get("api/reports/v1/statics", r -> {
            List<JsonObject> lines = lines(st, r, org(r));
            List<JsonObject> open = lines.stream().filter(x -> !x.get("paid").getAsBoolean()).collect(Collectors.toList());
            return detail(o("salesMoney", yuan(lines, "amount"), "managerReceivable", yuan(open.stream().filter(x -> eq(x, "buyerType", "company")).collect(Collectors.toList()), "amount"),
                    "depositAmount", yuan(lines, "deposit"), "salesManReceivable", yuan(open.stream().filter(x -> !eq(x, "buyerType", "company")).collect(Collectors.toList()), "amount"),
                    "orderAmount", st.where("orders", x -> eq(x, "payState", 1) && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime")))
                            .stream().mapToLong(x -> l(x, "payAmount")).sum() / 100.0));
        });
        b.get("api/daily/teamList", r -> {
            List<JsonObject> lines = lines(st, r, x -> org(r).test(x) && (r.q("teamId") == null || eq(x, "teamId", r.q("teamId"))));
            return o("teamReport", Store.arr(group(lines, x -> s(x, "teamId") + "|" + s(x, "productId"), (k, v) -> Store.merge(daily(v), o(
                    "teamName", s(v.get(0), "teamName"), "teamId", s(v.get(0), "teamId"), "jqBn", s(v.get(0), "jqBn"),
                    "saleAmount", String.valueOf(yuan(v, "amount")), "nums", String.valueOf(count(v)))))),
                    "receivedMoney", yuan(filter(lines, "paid"), "amount"), "receivableMoney", yuan(lines, "amount") - yuan(filter(lines, "paid"), "amount"));
        });
        b.get("api/daily/teamDetail/{teamId}", r -> {
            List<JsonObject> lines = lines(st, r, x -> eq(x, "teamId", r.p("teamId")));
            return o("amount", yuan(lines, "amount"), "saleNums", count(lines), "orderItems", Store.arr(group(lines, x -> s(x, "productName"),
                    (k, v) -> o("productName", k, "saleAmount", yuan(v, "amount"), "nums", count(v)))));
        });
        b.get("api/daily/userList", r -> {
            List<JsonObject> lines = lines(st, r, x -> org(r).test(x) && (r.q("teamId") == null || r.q("teamId").isEmpty() || eq(x, "teamId", r.q("teamId"))));
            // summary: a line a department (team) with its leader, its commission and the part on bills not yet paid (未结算).
            return o("userReport", Store.arr(group(lines, x -> s(x, "unionId") + "|" + s(x, "productId"), (k, v) -> daily(v))),
                    "receivedMoney", yuan(filter(lines, "paid"), "amount"), "receivableMoney", yuan(lines, "amount") - yuan(filter(lines, "paid"), "amount"),
                    "summary", o("departmentList", Store.arr(group(lines, x -> s(x, "teamId"), (k, v) -> o("department", s(v.get(0), "teamName"),
                            "nickname", st.find("teams", "id", k) == null ? "" : s(st.find("teams", "id", k), "leaderName"),
                            "total", yuan(v, "commission"), "backl", yuan(v, "commission") - yuan(filter(v, "paid"), "commission"))))));
        });
        b.get("api/daily/userDetail/{unionId}", r -> {
            JsonObject seller = st.get("users", "unionId", r.p("unionId"));
            List<JsonObject> lines = lines(st, r, x -> eq(x, "userId", s(seller, "userId")));
            return o("amount", yuan(lines, "amount"), "saleNums", count(lines), "orderItems", Store.arr(group(lines, x -> s(x, "productId"),
                    (k, v) -> Store.merge(daily(v), o("teamName", s(v.get(0), "teamName"))))));
        });
        // A trip team's range: its salesmen's sales (one row a salesman) and the items it sold (one row a product).
        b.get("api/daily/v1/team/{teamId}", r -> {
            List<JsonObject> lines = lines(st, r, x -> eq(x, "teamId", r.p("teamId")));
            return o("amount", yuan(lines, "amount"), "saleNums", count(lines), "items", Store.arr(group(lines, x -> s(x, "unionId"),
                    (k, v) -> o("nickName", s(v.get(0), "sellerName"), "nums", count(v), "totalMoney", yuan(v, "amount"), "teamId", s(v.get(0), "teamId"),
                            "unionId", k, "shopId", s(v.get(0), "shopId")))));
        });
        b.get("api/daily/v1/team/itemSale/{teamId}", r -> {
            List<JsonObject> lines = lines(st, r, x -> eq(x, "teamId", r.p("teamId")));
            return o("amount", yuan(lines, "amount"), "saleNums", count(lines), "orderItems", Store.arr(group(lines, x -> s(x, "productName"),
                    (k, v) -> o("productName", k, "saleAmount", yuan(v, "amount"), "nums", count(v)))));
        });
        b.get("api/daily/v1/tripLeader/teamList", r -> o("list", Store.arr(st.where("teams", t -> eq(t, "type", "2") && eq(t, "leaderUserId", r.userId()))
                .stream().map(t -> {
                    List<JsonObject> lines = lines(st, r, x -> eq(x, "teamId", s(t, "id")));
                    return o("teamId", s(t, "id"), "teamName", s(t, "name"), "disbandAt", s(t, "disbandAt"), "saleNums", count(lines),
                            "performanceAmount", yuan(lines, "amount"), "salePerformance", yuan(filter(lines, "paid"), "amount"));
                }).collect(Collectors.toList()))));
        b.get("api/commission/statistics", r -> {
            List<JsonObject> lines = lines(st, r, org(r));
            List<JsonObject> rows = group(lines, x -> s(x, "shopId"), (k, v) -> o("shopId", k, "shopGroupName", s(v.get(0), "teamName") + " · " + s(v.get(0), "sellerName"),
                    "commission", yuan(v, "commission")));
            return o("list", Store.arr(rows), "totalCommission", lines.stream().mapToLong(x -> l(x, "commission")).sum());
        });
        b.get("api/commission/childOrder", r -> {
            // The shop orders of the distribution customers of the seller whose shop is buyerId (the commission row's
            // shop, as the app sends it; else the user's own customers), with their lines.
            List<String> states = r.qs("orderStates");
            List<String> owners = r.q("buyerId") == null ? List.of(String.valueOf(r.userId())) : st.where("users", u -> eq(u, "userShopId", r.q("buyerId"))
                    && eq(u, "managerOrgId", s(r.user, "managerOrgId"))).stream().map(u -> s(u, "userId")).collect(Collectors.toList());
            List<JsonObject> rows = Store.newestFirst(st.where("distributionOrders", x ->
                    !st.where("distributionUsers", u -> eq(u, "user_id", s(x, "user_id")) && owners.contains(s(u, "ownerUserId"))).isEmpty()
                    && (states.isEmpty() || states.contains(l(x, "pay_status") >= 2 ? "1" : "0")) && Store.within(x, "created_at", r.q("queryStartTime"), r.q("queryEndTime"))), "created_at")
                    .stream().map(x -> o("id", s(x, "order_id"), "serialId", s(x, "order_id"), "orderAmount", Math.round(d(x, "order_amount") * 100),
                            "statusDesc", l(x, "pay_status") >= 2 ? (l(x, "ship_status") == 1 ? "已发货" : "待发货") : "待支付", "shipAddress", s(x, "ship_address"),
                            "createdAt", s(x, "created_at"), "orderItems", Store.arr(x.getAsJsonArray("item").asList().stream()
                                    .map(i -> o("productName", s(i.getAsJsonObject(), "name"), "nums", l(i.getAsJsonObject(), "nums"))).collect(Collectors.toList())))).collect(Collectors.toList());
            int page = r.qi("pageNum", 1), size = r.qi("pageSize", 10);
            return o("list", Store.arr(Store.page(rows, page, size, 1)), "total", rows.size(), "pageNum", page, "pageSize", size);
        });
        b.get("api/sales", r -> {
            // Goods out per day: by carrier (the shop orders shipped) and offline (the salesmen's bills).
            Map<String, long[]> days = new java.util.TreeMap<>();
            for (JsonObject x : lines(st, r, org(r))) days.computeIfAbsent(s(x, "day"), k -> new long[2])[1] += l(x, "nums");
            for (JsonObject x : st.where("distributionOrders", x -> l(x, "ship_status") == 1 && Store.within(x, "created_at", r.q("queryStartTime"), r.q("queryEndTime")))) {
                for (JsonElement e : x.getAsJsonArray("item")) days.computeIfAbsent(s(x, "created_at").substring(0, 10), k -> new long[2])[0] += l(e.getAsJsonObject(), "nums");
            }
            long byCarrier = days.values().stream().mapToLong(v -> v[0]).sum(), offline = days.values().stream().mapToLong(v -> v[1]).sum();
            return o("logisticsNum", byCarrier, "offlineNum", offline, "totalNum", byCarrier + offline, "productList", Store.arr(days.entrySet().stream()
                    .map(e -> o("days", e.getKey(), "totalNum", e.getValue()[0] + e.getValue()[1], "offlineNum", e.getValue()[1], "logisticsNum", e.getValue()[0]))
                    .collect(Collectors.toList())));
        });
        b.post("api/report/export/salesman-performance", r -> export(b, lines(st, r, x -> eq(x, "shopId", r.b("shopId")))));
        b.post("api/report/export/team-daily", r -> export(b, lines(st, r, x -> eq(x, "teamId", r.b("teamId")))));
        b.post("api/report/export/people-goods", r -> export(b, lines(st, r, org(r))));
    }

    // ---- bills ----

    private static List<JsonObject> bills(Store st, Req r, Predicate<JsonObject> keep) {
        return Store.newestFirst(st.where("billings", x -> keep.test(x) && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt")
                .stream().map(x -> view(st, x)).collect(Collectors.toList());
    }

    /** A bill as the app's BillingItem. */
    static JsonObject view(Store st, JsonObject bill) {
        JsonObject seller = st.get("users", "userId", s(bill, "userId"));
        JsonObject manager = st.find("users", "userShopId", s(seller, "managerShopId"));
        JsonArray lines = new JsonArray(), deposits = new JsonArray();
        for (JsonElement e : bill.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = st.get("products", "id", s(i, "productId"));
            lines.add(o("productId", s(i, "productId"), "stockChangeId", s(bill, "id"), "nums", l(i, "nums"), "productPrice", l(i, "price"),
                    "productAmount", l(i, "price") * l(i, "nums"), "salePrice", l(i, "price"), "saleAmount", l(i, "price") * l(i, "nums"),
                    "saleNums", l(i, "nums"), "product", p.deepCopy()));
            if (l(bill, "billingType") == 2) deposits.add(o("billingId", s(bill, "id"), "productId", s(p, "id"), "name", s(p, "name"), "imgUrl", s(p, "coverImg"),
                    "depositPrice", l(i, "price"), "nums", l(i, "nums"), "depositAmount", l(i, "price") * l(i, "nums")));
        }
        return Store.merge(Store.without(bill, "aid", "items"), o("stockChangeItemsList", lines, "sellerBillingDepositsList", deposits,
                "salesman", o("companyName", s(bill, "buyerName"), "nickName", s(seller, "nickName"), "mobile", s(seller, "mobile"), "uoDelFlag", "0"),
                "salesmanName", s(seller, "nickName"), "managerName", manager == null ? null : s(manager, "nickName"), "mobile", s(seller, "mobile"),
                "user", o("shopId", s(seller, "userShopId"), "userId", l(seller, "userId"), "avatar", s(seller, "avatar"), "nickName", s(seller, "nickName"),
                        "mobile", s(seller, "mobile")), "logs", new JsonArray(), "payments", new JsonArray(), "rebates", new JsonArray(),
                "buyerIds", new JsonArray(), "yuanMoney", l(bill, "money") / 100.0, "invoice", "", "buyerIp", ""));
    }

    private static double coordinate(String v) {
        return v == null || v.isBlank() ? 0 : Double.parseDouble(v);
    }

    private static JsonObject open(Store st, String id) {
        JsonObject bill = st.get("billings", "id", id);
        if (l(bill, "status") == 2) throw new Fail(500, "账单已驳回");
        if (l(bill, "payStatus") == 1) throw new Fail(500, "账单已支付");
        return bill;
    }

    private static JsonObject payState(StubBackend b, JsonObject bill) {
        return o("orderId", s(bill, "id"), "payStatus", l(bill, "payStatus"), "url", b.baseUrl() + "pay/bill/" + s(bill, "id"), "status", l(bill, "status"));
    }

    /** The seller's price of a product in cents: the deposit price of his pricing template, else the list price. */
    private static long unitPrice(Store st, JsonObject seller, String productId) {
        JsonObject p = st.get("products", "id", productId);
        JsonObject special = st.where("pricingProducts", x -> eq(x, "sellerPricingId", s(seller, "sellerPricingId")) && eq(x, "productId", productId))
                .stream().findFirst().orElse(null);
        return special != null ? l(special, "depositPrice") : l(p, "price");
    }

    private static long price(Store st, JsonObject seller, JsonArray items) {
        if (items == null || items.isEmpty()) throw new Fail(500, "请选择商品");
        long total = 0;
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            if (l(i, "nums") <= 0) throw new Fail(500, "数量必须大于0");
            total += unitPrice(st, seller, s(i, "productId")) * l(i, "nums");
        }
        return total;
    }

    /**
     * The lines of the approved bills in the period (queryStartTime..queryEndTime, or startDate..endDate in a body),
     * flat: seller, team, product, nums, amount, cost, rebate, commission and deposit in cents, paid, day, month.
     */
    static List<JsonObject> lines(Store st, Req r, Predicate<JsonObject> keep) {
        String from = r.q("queryStartTime") != null ? r.q("queryStartTime") : r.b("startDate");
        String to = r.q("queryEndTime") != null ? r.q("queryEndTime") : r.b("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bill : st.where("billings", x -> l(x, "status") != 2 && keep.test(x) && Store.within(x, "createdAt", from, to))) {
            JsonObject seller = st.get("users", "userId", s(bill, "userId"));
            JsonObject team = st.find("teams", "id", s(bill, "teamId"));
            for (JsonElement e : bill.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject p = st.get("products", "id", s(i, "productId"));
                JsonObject pricing = st.where("pricingProducts", x -> eq(x, "sellerPricingId", s(seller, "sellerPricingId")) && eq(x, "productId", s(p, "id")))
                        .stream().findFirst().orElse(null);
                long n = l(i, "nums");
                out.add(o("billId", s(bill, "id"), "userId", l(seller, "userId"), "sellerName", s(seller, "nickName"), "unionId", s(seller, "unionId"),
                        "shopId", s(bill, "shopId"), "teamId", s(bill, "teamId"), "teamName", team == null ? "" : s(team, "name"),
                        "productId", s(p, "id"), "productName", s(p, "name"), "jqBn", s(p, "jqBn"), "nums", n, "amount", l(i, "price") * n,
                        "cost", Math.round(d(p, "cost") * n), "rebate", pricing == null ? 0 : l(pricing, "salesmanRebate") * n,
                        "commission", l(p, "commission") * n, "deposit", l(bill, "billingType") == 2 ? l(i, "price") * n : 0,
                        "paid", l(bill, "payStatus") == 1, "buyerType", s(bill, "buyerType"),
                        "day", s(bill, "createdAt").substring(0, 10), "month", s(bill, "createdAt").substring(0, 7)));
            }
        }
        return out;
    }

    private static Predicate<JsonObject> org(Req r) {
        return x -> eq(x, "organizationId", s(r.user, "managerOrgId"));
    }

    private static List<JsonObject> group(List<JsonObject> lines, Function<JsonObject, String> key, java.util.function.BiFunction<String, List<JsonObject>, JsonObject> row) {
        Map<String, List<JsonObject>> m = new java.util.TreeMap<>();
        for (JsonObject x : lines) m.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x);
        return m.entrySet().stream().map(e -> row.apply(e.getKey(), e.getValue())).collect(Collectors.toList());
    }

    private static JsonObject daily(List<JsonObject> v) {
        JsonObject first = v.get(0);
        return o("userName", s(first, "sellerName"), "receivableMoney", yuan(v, "amount") - yuan(filter(v, "paid"), "amount"),
                "receivedMoney", yuan(filter(v, "paid"), "amount"), "teamId", s(first, "teamId"), "productName", s(first, "productName"),
                "productId", s(first, "productId"), "saleAmount", yuan(v, "amount"), "nums", count(v), "unionId", s(first, "unionId"));
    }

    private static List<JsonObject> filter(List<JsonObject> lines, String flag) {
        return lines.stream().filter(x -> x.get(flag).getAsBoolean()).collect(Collectors.toList());
    }

    private static long cents(List<JsonObject> lines, String field) {
        return lines.stream().mapToLong(x -> l(x, field)).sum();
    }

    private static double yuan(List<JsonObject> lines, String field) {
        return lines.stream().mapToLong(x -> l(x, field)).sum() / 100.0;
    }

    private static long count(List<JsonObject> lines) {
        return lines.stream().mapToLong(x -> l(x, "nums")).sum();
    }

    /** A report picture (a stand-in: it shows the total quantity) kept for download for an hour. */
    private static JsonObject export(StubBackend b, List<JsonObject> lines) {
        String name = "report-" + System.nanoTime() + ".png";
        b.files.put(name, java.util.Base64.getDecoder().decode(Captcha.pngBase64(String.format("%04d", count(lines) % 10000), b.random)));
        return detail(o("imageUrl", b.baseUrl() + "files/" + name, "expireAt", System.currentTimeMillis() + 3600_000));
    }

    // ---- the to-do badge ----

    /** Counts of what waits for the user in the role: returns and deliveries to confirm, orders to receive, transfers. */
    static JsonObject todo(Store st, JsonObject u, String role) {
        String r = role == null ? s(u, "role") : role;
        boolean office = r.equals("manager") || r.equals("warehouse") || r.equals("clerk");
        List<JsonObject> pending = st.where("stockChanges", c -> eq(c, "status", CompanyRoutes.PENDING));
        return o("refundCount", pending.stream().filter(c -> Stock.isReturn(c) && (office ? eq(c, "toShopId", s(u, "managerShopId")) : eq(c, "toShopId", s(u, "teamStockShopId")))).count(),
                "storageCount", pending.stream().filter(c -> office ? eq(c, "type", Stock.ADD) : eq(c, "type", Stock.TO_SELLER) && eq(c, "toShopId", s(u, "userShopId"))).count(),
                "tripStorageCount", pending.stream().filter(c -> eq(c, "type", Stock.TO_TRIP) && eq(c, "toShopId", s(u, "teamStockShopId"))).count(),
                "orderCount", r.equals("manager") ? st.where("orders", x -> l(x, "shipState") == 2 && eq(x, "buyerId", s(u, "managerShopId"))).size() : 0,
                "promotionCount", st.where("users", x -> eq(x, "newParentUserId", s(u, "userId")) || eq(x, "userId", s(u, "userId")) && l(x, "transferStatus") == 1).size());
    }

    // ---- wallets ----

    static JsonObject wallet(Store st, Object userId, String kind) {
        JsonObject w = st.where("wallets", x -> eq(x, "userId", userId) && eq(x, "kind", kind)).stream().findFirst().orElse(null);
        if (w == null) {
            w = st.insert("wallets", "aid", o("userId", Long.parseLong(String.valueOf(userId)), "kind", kind, "balance", 0, "totalBalance", 0));
            w.addProperty("id", "WL" + l(w, "aid"));
        }
        return w;
    }

    private static JsonObject walletView(JsonObject w) {
        return o("id", s(w, "id"), "balance", l(w, "balance"), "totalBalance", l(w, "totalBalance"));
    }

    private static JsonObject mine(Store st, Req r, String walletId) {
        JsonObject w = st.get("wallets", "id", walletId);
        if (!eq(w, "userId", r.userId())) throw new Fail(500, "钱包不存在");
        return w;
    }

    /** Books a change (cents; negative = out) on a wallet and returns the log line. */
    static JsonObject log(Store st, JsonObject wallet, int type, long change, String desc) {
        wallet.addProperty("balance", l(wallet, "balance") + change);
        if (change > 0) wallet.addProperty("totalBalance", l(wallet, "totalBalance") + change);
        JsonObject line = st.insert("walletLogs", "aid", o("walletId", s(wallet, "id"), "type", type, "change", change, "sourceDesc", desc, "createdAt", Store.now(),
                "afterBalance", l(wallet, "balance")));
        line.addProperty("id", "WLG" + l(line, "aid"));
        return line;
    }

    private static String bankOf(Store st, String cardNum) {
        return st.all("banks").stream().filter(x -> cardNum.startsWith(s(x, "bin"))).map(x -> s(x, "name")).findFirst().orElse("其他银行");
    }

    private static JsonObject feeAccount(Store st, String userId) {
        JsonObject acc = st.where("feeAccounts", x -> eq(x, "userId", userId) && eq(x, "accountType", "FEE_ACCOUNT")).stream().findFirst().orElse(null);
        if (acc == null) {
            acc = o("userId", Long.parseLong(userId), "accountType", "FEE_ACCOUNT", "balance", 0.0);
            st.all("feeAccounts").add(acc);
        }
        return acc;
    }

    private static JsonObject feeBill(Store st, long userId, double income, double out, String code) {
        JsonObject bill = st.insert("feeBills", "aid", o("userId", userId, "balance", d(feeAccount(st, String.valueOf(userId)), "balance"),
                "orderAmount", income + out, "income", income, "expenditure", out, "trxCode", code, "trxTime", Store.now()));
        bill.addProperty("id", "FB" + l(bill, "aid"));
        return bill;
    }

    // ---- invoices ----

    private static JsonObject ownTitle(Store st, Req r, String id) {
        JsonObject t = st.get("invoiceTitles", "id", id);
        if (!eq(t, "userId", r.userId())) throw new Fail(500, "抬头不存在");
        return t;
    }

    private static JsonObject title(Store st, Req r, JsonObject t) {
        if (r.b("companyName") == null || r.b("companyName").isBlank()) throw new Fail(500, "公司名称不能为空");
        if (r.b("creditNumber") == null || !r.b("creditNumber").matches("[0-9A-Z]{15,20}")) throw new Fail(500, "税号格式不正确");
        if (!t.has("id")) t.addProperty("id", "IT" + l(t, "aid"));
        t.addProperty("companyName", r.b("companyName"));
        t.addProperty("creditNumber", r.b("creditNumber"));
        boolean isDefault = "true".equals(r.b("isDefault"));
        if (isDefault) st.where("invoiceTitles", x -> eq(x, "userId", r.userId())).forEach(x -> x.addProperty("isDefault", false));
        t.addProperty("isDefault", isDefault);
        return Store.without(t, "userId", "aid");
    }

    private static JsonObject ownInvoice(Store st, Req r) {
        JsonObject inv = st.get("invoices", "id", r.p("id"));
        if (!eq(inv, "userId", r.userId())) throw new Fail(500, "发票不存在");
        return inv;
    }

    private static JsonObject invoice(Store st, JsonObject inv) {
        JsonObject title = st.find("invoiceTitles", "id", s(inv, "companyId"));
        JsonObject order = st.get("orders", "id", s(inv, "orderId"));
        return Store.merge(Store.without(inv, "userId"), o("company", o("companyName", title == null ? "" : s(title, "companyName"),
                        "creditNumber", title == null ? "" : s(title, "creditNumber"), "delete", title == null),
                "order", o("serialId", s(order, "serialId"), "sellerId", s(order, "sellerId"), "type", l(order, "type"), "orderAmount", l(order, "orderAmount"),
                        "payAmount", l(order, "payAmount"), "shipTime", s(order, "shipTime"), "paySuccessTime", s(order, "paySuccessTime"),
                        "seller", o("name", "平台", "paymentMethod", 1, "creditQuota", 0, "type", null)), "shop", o("name", "总部")));
    }

    // ---- used by other areas ----

    /** The bill lines of a seller shop's product in the period, each with the bill's buyer. */
    static List<JsonObject> soldItems(Store st, String shopId, String productId, String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bill : st.where("billings", x -> eq(x, "shopId", shopId) && l(x, "status") != 2 && Store.within(x, "createdAt", start, end))) {
            for (JsonElement e : bill.getAsJsonArray("items")) {
                if (eq(e.getAsJsonObject(), "productId", productId)) {
                    out.add(Store.merge(e.getAsJsonObject().deepCopy(), o("buyerId", s(bill, "buyerId"), "buyerType", s(bill, "buyerType"))));
                }
            }
        }
        return out;
    }

    /** The money (cents) of the approved bills the user wrote. */
    static double salesOf(Store st, JsonObject user) {
        return st.where("billings", x -> eq(x, "userId", s(user, "userId")) && l(x, "status") != 2).stream().mapToDouble(x -> d(x, "money")).sum();
    }
}
