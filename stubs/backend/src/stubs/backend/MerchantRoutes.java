// A stand-in for the app's HTTP back-ends (the real ones cannot be had here): merchant onboarding and the
// merchant account (licence, settlement cards, balance, withdrawal, fund trace), banks, the fee setting, the
// sales battle board, and the home-cleaning (JQ) distribution figures behind JqApiService and the proxy calls.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubs.backend.StubBackend.detail;
import static stubs.backend.StubBackend.paged;
import static stubs.backend.StubBackend.raw;
import static stubs.backend.Store.d;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

/**
 * A merchant (table merchants, one per user) holds the payment-channel states the app reads from MerchantShop and
 * a balance in cents. Applications (table merchantApplications) in the codes of the app's records
 * (MerchantApplicationRecords): applyType 1 register (基础入网), 2 S0 settlement (当日结算), 3 transfer B2B and
 * enterprise pay (商户转账), 5 WeChat pay (微信支付); status 10 under review, 30 waiting to sign, 40 done, 28
 * cancelled. Registering waits for the applicant to sign at applySignUrl; the other channels open at once,
 * enterprise pay waits for review.
 */
final class MerchantRoutes {
    private MerchantRoutes() {
    }

    static void register(StubBackend b) {
        Store st = b.store;

        // ---- banks ----
        b.get("api/bank", r -> o("total", st.all("banks").size(), "list", Store.arr(st.all("banks").stream().map(x -> Store.without(x, "bin")).collect(Collectors.toList()))));
        b.get("api/bank/branch", r -> o("list", Store.arr(st.where("bankBranches", x -> eq(x, "bankCode", r.q("bankCode"))
                && (r.q("areaId") == null || within(st, s(x, "areaId"), r.q("areaId")))).stream().map(x -> Store.without(x, "bankCode", "areaId")).collect(Collectors.toList()))));
        b.get("api/bankCard", r -> o("person", settlementCard(st, r, "1"), "company", settlementCard(st, r, "2")));
        b.post("api/bankCard/{id}", r -> {
            // {id}: 1 the company's settlement card (kind 2), 2 the person's (kind 1), as the app's forms send them.
            if (!r.p("id").matches("[12]")) throw new Fail(500, "账户类型无效");
            String kind = r.p("id").equals("1") ? "2" : "1";
            if (r.b("cardNum") == null || !r.b("cardNum").matches("\\d{12,19}")) throw new Fail(500, "银行卡号格式不正确");
            JsonObject bank = st.get("banks", "code", r.b("bankCode"));
            st.all("bankCards").removeIf(x -> eq(x, "userId", r.userId()) && eq(x, "kind", kind));
            JsonObject card = st.insert("bankCards", "aid", Store.merge(o("userId", r.userId(), "kind", kind, "bankName", s(bank, "name"),
                    "realName", s(r.user, "nickName"), "isDefault", false), r.obj(), "id"));
            card.addProperty("id", "C" + l(card, "aid"));
            card.addProperty("cardNumber", r.b("cardNum"));
            return null;
        });
        b.delete("api/bankCard/{id}", r -> {
            JsonObject card = st.get("bankCards", "id", r.p("id"));
            if (!eq(card, "userId", r.userId())) throw new Fail(500, "银行卡不存在");
            st.remove("bankCards", "id", r.p("id"));
            return null;
        });

        // ---- merchant onboarding ----
        b.get("api/merchant", r -> paged(Store.newestFirst(st.where("merchantApplications", x -> eq(x, "userId", r.userId())), "createdAt")
                .stream().map(x -> named(Store.without(x, "userId", "aid"), r, merchant(st, r))).collect(Collectors.toList()), r.qi("pageNo", 1), r.qi("pageSize", 10), 1));
        b.post("api/merchant/register", r -> {
            if (merchant(st, r).has("merchantNo")) throw new Fail(500, "已入网");
            states(apply(b, r, 1, 30, "请完成签约"), "APPLY_NO_SET", "APPLICATION_APPROVING");
            return null;
        });
        b.open("GET", "sign/{applyNo}", r -> {
            JsonObject app = st.get("merchantApplications", "applyNo", r.p("applyNo"));
            if (l(app, "status") == 30) {
                app.addProperty("status", 40);
                app.addProperty("applyMsg", "签约完成");
                states(app, "APPLY_SET_SUCCESS", "APPROVE_SUCCESS");
                JsonObject m = st.get("merchants", "userId", s(app, "userId"));
                m.addProperty("merchantNo", "M" + (10000000 + l(m, "aid")));
                m.addProperty("paymentState", true);
            }
            return o("applyNo", s(app, "applyNo"), "status", l(app, "status"));
        });
        channel(b, "api/merchant/transferB2b", 3, "transferB2bState");
        channel(b, "api/merchant/s0", 2, "settleS0State");
        channel(b, "api/merchant/wechatPay", 5, "wechatPayState");
        b.post("api/merchant/enterprisePay", r -> {
            registered(merchant(st, r));
            if (r.b("agreementPhotoUrl") == null || r.b("systemScreenshotUrl") == null) throw new Fail(500, "请上传协议照片和系统截图");
            states(apply(b, r, 3, 10, "待审核"), null, "AUDITING").add("attachments", r.obj());
            return null;
        });
        b.post("api/merchant/notice", r -> {
            JsonObject app = st.get("merchantApplications", "applyNo", r.b("applicationNo"));
            if (!eq(app, "userId", r.userId())) throw new Fail(500, "申请不存在");
            app.addProperty("applyMsg", "已提醒(" + r.b("type") + ")");
            return null;
        });
        b.put("api/merchant/cancel", r -> {
            JsonObject app = st.get("merchantApplications", "id", r.b("id"));
            if (!eq(app, "userId", r.userId()) || l(app, "status") != 10 && l(app, "status") != 30) throw new Fail(500, "该申请不能撤销");
            app.addProperty("status", 28);
            return null;
        });
        b.post("api/merchant/licence", r -> {
            JsonObject req = r.obj();
            for (String f : List.of("licenceNo", "signName", "legalName", "legalLicenceNo", "bankCardNo"))
                if (s(req, f) == null || s(req, f).isBlank()) throw new Fail(500, "请填写 " + f);
            st.all("merchantLicences").removeIf(x -> eq(x, "userId", r.userId()));
            st.all("merchantLicences").add(Store.merge(o("userId", r.userId(), "status", 0), req));
            return detail(licence(st, r));
        });
        b.put("api/merchant/licence", r -> {
            JsonObject lic = st.get("merchantLicences", "userId", r.userId());
            lic.addProperty("status", 0);
            return detail(licence(st, r));
        });
        b.get("api/merchant/licence", r -> detail(licence(st, r)));
        b.get("api/merchant/account", r -> o("account", account(st, r)));

        // ---- merchant balance ----
        b.post("api/merchant/withdraw", r -> {
            JsonObject m = registered(merchant(st, r));
            JsonObject card = st.get("bankCards", "id", r.b("bankCardId"));
            if (!eq(card, "userId", r.userId())) throw new Fail(500, "银行卡不存在");
            long amount = Long.parseLong(r.b("amount"));
            if (amount <= 0 || amount > l(m, "availableBalance")) throw new Fail(500, "可用余额不足");
            trace(st, m, -amount, "提现到 " + s(card, "bankName"), s(card, "cardNumber"), "1");
            JsonObject t = st.insert("transfers", "aid", o("shopId", s(r.user, "userShopId"), "unionid", s(r.user, "unionId"), "batchId", UUID.randomUUID().toString(),
                    "outerId", "", "merchantNo", s(m, "merchantNo"), "amount", amount, "cardNum", s(card, "cardNumber"), "cardBankCode", s(card, "bankCode"),
                    "cardBankName", s(card, "bankName"), "userName", s(r.user, "nickName"), "state", "PROCESSING", "orderState", "1", "operator", s(r.user, "nickName"),
                    "type", r.b("type"), "shopName", s(r.user, "nickName"), "userId", r.userId(), "createdAt", Store.now()));
            t.addProperty("id", "T" + l(t, "aid"));
            return null;
        });
        b.get("api/transfer", r -> paged(Store.newestFirst(st.where("transfers", x -> eq(x, "userId", r.userId())
                && (r.qs("orderStates").isEmpty() || r.qs("orderStates").contains(s(x, "orderState")))
                && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt")
                .stream().map(x -> Store.without(x, "userId", "createdAt", "orderState")).collect(Collectors.toList()), r));
        b.get("api/fundTrace", r -> paged(Store.newestFirst(st.where("fundTraces", x -> eq(x, "userId", r.userId())
                && (r.q("balanceType") == null || eq(x, "balanceType", r.q("balanceType")))
                && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime"))), "createdAt")
                .stream().map(x -> Store.without(x, "userId", "aid")).collect(Collectors.toList()), r));
        b.get("api/organization/feeSetting", r -> detail(Store.without(st.get("feeSettings", "orgId", s(r.user, "managerOrgId")), "orgId")));
        b.post("api/organization/feeSetting", r -> {
            if (l(r.obj(), "feeMin") < 0 || l(r.obj(), "feeMoney") < 0) throw new Fail(500, "金额不能为负");
            Store.merge(st.get("feeSettings", "orgId", s(r.user, "managerOrgId")), r.obj(), "orgId");
            return null;
        });

        // ---- sales battle board (this month's bills) ----
        b.get("api/battle", r -> {
            List<JsonObject> bills = month(st, r, x -> true);
            return o("total", bills.size(), "list", Store.tree(bills.stream().limit(20).map(x -> s(st.get("users", "userId", s(x, "userId")), "nickName")
                    + " 开单 ¥" + String.format("%.2f", l(x, "money") / 100.0)).collect(Collectors.toList())));
        });
        b.get("api/battle/seller", r -> Store.merge(board(st, month(st, r, x -> eq(x, "userId", r.userId())), List.of(r.user)),
                o("unionIds", Store.tree(List.of(s(r.user, "unionId"))))));
        b.get("api/battle/manage", r -> {
            List<JsonObject> sellers = st.where("users", u -> eq(u, "managerOrgId", s(r.user, "managerOrgId")));
            JsonObject all = board(st, month(st, r, x -> true), sellers);
            return o("orderRatio", all.get("orderRatio"), "userRatio", all.get("userRatio"), "manage", all.get("seller"));
        });
        b.get("api/battle/teams", r -> o("teamReport", Store.arr(st.where("teams", t -> !eq(t, "status", "2")).stream().map(t -> {
            List<JsonObject> bills = month(st, r, x -> eq(x, "teamId", s(t, "id")));
            return o("teamName", s(t, "name"), "teamId", s(t, "id"), "totalOrder", String.format("%.2f", bills.stream().mapToLong(x -> l(x, "money")).sum() / 100.0),
                    "totalUser", bills.stream().map(x -> s(x, "buyerId")).distinct().count());
        }).collect(Collectors.toList()))));
        b.get("api/battle/top", r -> {
            List<JsonObject> rows = st.where("billings", x -> l(x, "status") != 2 && Store.within(x, "createdAt", r.q("queryStartTime"), r.q("queryEndTime")))
                    .stream().sorted(Comparator.comparing((JsonObject x) -> l(x, "money")).reversed()).limit(r.qi("size", 10)).map(x -> {
                        JsonObject u = st.get("users", "userId", s(x, "userId"));
                        JsonObject t = st.find("teams", "id", s(x, "teamId"));
                        return o("aid", l(x, "aid"), "day", s(x, "createdAt").substring(0, 10), "teamId", s(x, "teamId"), "shopId", s(x, "shopId"),
                                "manageShopId", s(u, "managerShopId"), "billingId", s(x, "id"), "amount", l(x, "money"), "createdAt", s(x, "createdAt"),
                                "teamName", t == null ? "" : s(t, "name"), "unionId", s(u, "unionId"), "unionIds", Store.tree(List.of(s(u, "unionId"))));
                    }).collect(Collectors.toList());
            return o("total", rows.size(), "list", Store.arr(rows));
        });

        // ---- home-cleaning (JQ) distribution: its own base URL (JqApiService), here the same server ----
        b.open("GET", "fenxiao/api/fenxiao/tokenByUnionidMobile", r -> {
            JsonObject u = st.find("users", "unionId", r.q("unionid"));
            if (u == null || !eq(u, "mobile", r.q("mobile"))) return raw(o("message", "未找到分销账号", "data", null, "timestamp", System.currentTimeMillis()));
            String token = "fx-" + l(u, "userId") + "-" + UUID.randomUUID().toString().substring(0, 8);
            st.all("fenxiaoTokens").add(o("token", token, "userId", l(u, "userId")));
            return raw(o("message", "success", "data", o("token", token), "timestamp", System.currentTimeMillis()));
        });
        b.open("GET", "fenxiao/api/fenxiao/detail", r -> {
            JsonObject t = st.find("fenxiaoTokens", "token", r.q("token"));
            if (t == null) return raw(o("code", 1, "message", "token无效", "data", null, "timestamp", System.currentTimeMillis()));
            List<JsonObject> rakes = rakeBacks(st, s(t, "userId"));
            double total = rakes.stream().mapToDouble(x -> d(x, "rakeBackPrice")).sum();
            double withdrawn = st.where("jqWithdraws", x -> eq(x, "userId", s(t, "userId"))).stream().mapToDouble(x -> d(x, "money")).sum();
            double pending = rakes.stream().filter(x -> !eq(x, "typeName", "已结算")).mapToDouble(x -> d(x, "rakeBackPrice")).sum();
            return raw(o("code", 0, "message", "success", "data", o("account", String.format("%.2f", total - withdrawn - pending), "total_commission", String.format("%.2f", total),
                    "total_offline_commission", "0.00", "account_withdraw", String.format("%.2f", withdrawn), "in_progress_money", String.format("%.2f", pending)),
                    "timestamp", System.currentTimeMillis()));
        });
        b.open("POST", "api.html", r -> {
            JsonObject t = st.find("fenxiaoTokens", "token", r.b("token"));
            if (t == null) return raw(o("status", false, "msg", "token无效", "data", new com.google.gson.JsonArray()));
            List<JsonObject> rows = Store.newestFirst(st.where("jqWithdraws", x -> eq(x, "userId", s(t, "userId"))), "ctime");
            return raw(o("status", true, "data", Store.arr(Store.page(rows, r.obj().has("page") ? (int) l(r.obj(), "page") : 1, 10, 1).stream()
                    .map(x -> Store.without(x, "userId")).collect(Collectors.toList()))));
        });
        b.get("api/balance/rakeBack/list", r -> {
            List<JsonObject> rows = rakeBacks(st, String.valueOf(r.userId())).stream()
                    .filter(x -> Store.within(x, "creatAt", r.q("queryStartTime"), r.q("queryEndTime"))).collect(Collectors.toList());
            return detail(o("data", Store.arr(Store.page(rows, r.qi("page", 1), 10, 1)), "total", rows.size()));
        });
        b.get("api/balance/wallet", r -> {
            List<JsonObject> rows = rakeBacks(st, String.valueOf(r.userId())).stream()
                    .filter(x -> Store.within(x, "creatAt", r.q("queryStartTime"), r.q("queryEndTime"))).map(x -> o("total_price", s(x, "orderAmount"),
                            "created_at", s(x, "creatAt"), "order_main_no", s(x, "id"), "rake_back_price", s(x, "rakeBackPrice"), "status", eq(x, "typeName", "已结算") ? 1 : 0,
                            "order_type_info", 1, "type", s(x, "typeName"), "order_info", s(x, "goods"), "rake_back_percentage", "10%")).collect(Collectors.toList());
            int page = r.qi("pageNum", 1);
            List<JsonObject> shown = Store.page(rows, page, 10, 1);
            // total is WalletBalanceTotal: each business's {total, settled, toBeSettled}; the rake-backs are online logistics
            String sum = String.format("%.2f", rows.stream().mapToDouble(x -> d(x, "rake_back_price")).sum());
            String settled = String.format("%.2f", rows.stream().filter(x -> l(x, "status") == 1).mapToDouble(x -> d(x, "rake_back_price")).sum());
            String open = String.format("%.2f", rows.stream().filter(x -> l(x, "status") != 1).mapToDouble(x -> d(x, "rake_back_price")).sum());
            return detail(o("total", o("logistic", o("total", sum, "settled", settled, "toBeSettled", open)), "info", o("data", Store.arr(shown), "total", rows.size(),
                    "per_page", 10, "current_page", page, "last_page", Math.max(1, (rows.size() + 9) / 10), "from", (page - 1) * 10 + 1, "to", (page - 1) * 10 + shown.size())));
        });
        b.post("api/proxy/jshop/team_info_by_manager_phone", r -> {
            JsonObject manager = st.find("users", "mobile", r.b("phone"));
            if (manager == null) return raw(o("code", 500, "result", null));
            List<JsonObject> team = st.where("users", u -> eq(u, "managerShopId", s(manager, "userShopId")));
            return raw(o("code", 200, "result", Store.arr(team.stream().map(u -> {
                List<JsonObject> people = st.where("distributionUsers", x -> eq(x, "ownerUserId", s(u, "userId")));
                List<JsonObject> orders = st.where("distributionOrders", x -> people.stream().anyMatch(p -> eq(p, "user_id", s(x, "user_id")))
                        && l(x, "pay_status") >= 2 && Store.within(x, "created_at", r.b("start_date"), r.b("end_date")));
                return o("dept_id", Long.parseLong(s(u, "teamId")), "name", s(u, "nickName"), "phone", s(u, "mobile"), "unionid", s(u, "unionId"),
                        "jiaqing", o("black_card_customer", people.stream().filter(p -> p.getAsJsonArray("tagIds").toString().contains("\"2\"")).count(),
                                "customer", people.size(), "distribution_user_id", l(u, "userId"), "order_number", orders.size(),
                                "order_sum", orders.stream().mapToDouble(x -> d(x, "order_amount")).sum(),
                                "rake_back_sum", Math.round(orders.stream().mapToDouble(x -> d(x, "order_amount")).sum() * 0.1), "user_id", l(u, "userId"),
                                "wecom_customer", people.stream().filter(p -> eq(p, "state", "1")).count()));
            }).collect(Collectors.toList()))));
        });
    }

    private static JsonObject settlementCard(Store st, Req r, String kind) {
        JsonObject c = st.where("bankCards", x -> eq(x, "userId", r.userId()) && eq(x, "kind", kind)).stream().findFirst().orElse(null);
        return c == null ? null : o("id", s(c, "id"), "cardNum", s(c, "cardNumber"), "bankCode", s(c, "bankCode"), "bankName", s(c, "bankName"),
                "realName", s(c, "realName"), "identityNum", s(c, "identityNum"), "branchName", s(c, "branchName"), "branchId", s(c, "branchId"),
                "areaCode", s(c, "areaCode"), "area", s(c, "area"));
    }

    /** An application as the records list shows it: with the merchant's name (the user's) and number, once it has one. */
    private static JsonObject named(JsonObject app, Req r, JsonObject m) {
        app.addProperty("merchantName", s(r.user, "nickName"));
        if (m.has("merchantNo")) app.addProperty("merchantNo", s(m, "merchantNo"));
        return app;
    }

    static JsonObject merchant(Store st, Req r) {
        JsonObject m = st.find("merchants", "userId", r.userId());
        if (m == null) m = st.insert("merchants", "aid", o("userId", r.userId(), "balance", 0, "availableBalance", 0, "unavailableBalance", 0,
                "paymentState", false, "transferB2bState", false, "settleS0State", false, "wechatPayState", false, "createdAt", Store.now()));
        return m;
    }

    private static JsonObject registered(JsonObject m) {
        if (!m.has("merchantNo")) throw new Fail(500, "请先完成入网");
        return m;
    }

    private static JsonObject apply(StubBackend b, Req r, int type, int status, String msg) {
        JsonObject app = b.store.insert("merchantApplications", "aid", o("userId", r.userId(), "applyType", type, "applyMsg", msg,
                "shopId", s(r.user, "userShopId"), "orgId", s(r.user, "managerOrgId"), "status", status, "createdAt", Store.now()));
        app.addProperty("id", "MA" + l(app, "aid"));
        app.addProperty("applyNo", "AP" + (100000 + l(app, "aid")));
        app.addProperty("applySignUrl", type == 1 ? b.baseUrl() + "sign/" + s(app, "applyNo") : "");
        return app;
    }

    /** The states the app's table labels (MerchantApplicationStateRow): the channel's applyState, the audit's auditStatus. */
    private static JsonObject states(JsonObject app, String applyState, String auditStatus) {
        app.addProperty("applyState", applyState);
        app.addProperty("auditStatus", auditStatus);
        return app;
    }

    private static void channel(StubBackend b, String path, int type, String flag) {
        b.post(path, r -> {
            JsonObject m = registered(merchant(b.store, r));
            if (m.get(flag).getAsBoolean()) throw new Fail(500, "已开通");
            states(apply(b, r, type, 40, "已开通"), "APPLY_SET_SUCCESS", "APPROVE_SUCCESS");
            m.addProperty(flag, true);
            return null;
        });
    }

    /** Whether area [id] is [asked] or lies under it (a branch's district under the picked city). */
    private static boolean within(Store st, String id, String asked) {
        for (JsonObject a = st.find("areas", "id", id); id != null; a = st.find("areas", "id", id = a == null ? null : s(a, "parent")))
            if (id.equals(asked)) return true;
        return false;
    }

    private static JsonObject licence(Store st, Req r) {
        JsonObject lic = st.find("merchantLicences", "userId", r.userId());
        return lic == null ? null : Store.without(lic, "userId");
    }

    /** The app's MerchantAccount: the user, his merchant shop, organisation and licence. */
    private static JsonObject account(Store st, Req r) {
        JsonObject m = merchant(st, r), u = r.user;
        JsonObject lic = st.find("merchantLicences", "userId", r.userId());
        JsonObject org = st.get("orgSettings", "orgId", s(u, "managerOrgId"));
        String now = s(m, "createdAt");
        JsonObject enterprise = o("createdAt", now, "areaCode", lic == null ? "" : s(lic, "district"), "legalPerson", lic == null ? "" : s(lic, "legalName"),
                "name", lic == null ? "" : s(lic, "signName"), "expireDate", "", "id", "E" + l(m, "aid"), "uniformCode", lic == null ? "" : s(lic, "licenceNo"),
                "legalCardNo", lic == null ? "" : s(lic, "legalLicenceNo"), "status", lic == null ? 0 : 1, "updatedAt", now, "direction", "");
        return o("trueName", s(u, "nickName"), "role", s(u, "role"), "unionId", s(u, "unionId"), "mobile", s(u, "mobile"), "source", null, "sku", null, "direction", "",
                "shop", o("unionid", s(u, "unionId"), "settleS0State", m.get("settleS0State"), "childTransferFeeState", false, "availableBalance", l(m, "availableBalance"),
                        "organizationId", s(u, "managerOrgId"), "createdAt", now, "balance", l(m, "balance"), "wechatPayState", m.get("wechatPayState"),
                        "id", s(u, "userShopId"), "feeMethod", 1, "settleMethod", 1, "paymentState", m.get("paymentState"), "updatedAt", now, "direction", "",
                        "transferB2bState", m.get("transferB2bState"), "address", lic == null ? "" : s(lic, "address"), "contactName", s(u, "nickName"),
                        "unavailableBalance", l(m, "unavailableBalance"), "transferState", m.has("transferState") && m.get("transferState").getAsBoolean(), "userId", s(u, "userId"),
                        "transferDisposalFeeState", false, "payFeeState", false, "isMerchantNo", m.has("merchantNo") ? "1" : "0", "name", s(u, "nickName"),
                        "paymentMethod", 1, "contactPhone", s(u, "mobile"), "merchantNo", s(m, "merchantNo")),
                "organization", o("address", "", "unionid", s(u, "unionId"), "contactName", s(u, "nickName"), "enterprise", enterprise, "fullName", s(org, "orgName"),
                        "type", "1", "createdAt", now, "areaCode", "", "name", s(org, "orgName"), "id", s(u, "managerOrgId"), "enterpriseId", "E" + l(m, "aid"),
                        "state", "1", "identifyCode", null, "contactPhone", s(u, "mobile"), "updatedAt", now, "direction", ""),
                "user", o("createdAt", s(u, "createdAt"), "unionid", s(u, "unionId"), "name", s(u, "nickName"), "mobile", s(u, "mobile"),
                        "id", s(u, "userId"), "updatedAt", s(u, "createdAt"), "direction", ""));
    }

    /**
     * Books a change (cents) on the merchant balance with its fund-trace line. The line's type is the code the
     * merchant balance change reads (MerchantBalanceChangeViewModel.formatType: 1 提现支出, 44 开单经理货款 ...);
     * balanceType is the balance it is booked on (2 事业家提成, 3 开单零售: the screen's tabs ask by it). amount is
     * unsigned and afterBalance repeats balanceAfter, as the cash-flow statement's CashFlowItem reads the same lines.
     */
    static void trace(Store st, JsonObject m, long change, String desc, String card, String type) {
        long before = l(m, "balance");
        m.addProperty("balance", before + change);
        m.addProperty("availableBalance", l(m, "availableBalance") + change);
        JsonObject line = st.insert("fundTraces", "aid", o("userId", l(m, "userId"), "cardNum", card, "description", desc, "type", type, "balanceType", "2",
                "balanceChange", change, "balanceBefore", before, "balanceAfter", before + change, "createdAt", Store.now(),
                "amount", Math.abs(change), "afterBalance", before + change));
        line.addProperty("id", "FT" + l(line, "aid"));
    }

    private static List<JsonObject> month(Store st, Req r, java.util.function.Predicate<JsonObject> keep) {
        String month = Store.now().substring(0, 7);
        return Store.newestFirst(st.where("billings", x -> l(x, "status") != 2 && keep.test(x) && eq(x, "organizationId", s(r.user, "managerOrgId"))
                && s(x, "createdAt").startsWith(month)), "createdAt");
    }

    /** {seller: the board figures, orderRatio, userRatio} over the bills and the sellers' distribution customers. */
    private static JsonObject board(Store st, List<JsonObject> bills, List<JsonObject> sellers) {
        List<JsonObject> people = st.where("distributionUsers", p -> sellers.stream().anyMatch(u -> eq(p, "ownerUserId", s(u, "userId"))));
        List<JsonObject> orders = st.where("distributionOrders", x -> people.stream().anyMatch(p -> eq(p, "user_id", s(x, "user_id"))));
        long paid = bills.stream().filter(x -> l(x, "payStatus") == 1).count();
        long money = bills.stream().mapToLong(x -> l(x, "money")).sum(), received = bills.stream().filter(x -> l(x, "payStatus") == 1).mapToLong(x -> l(x, "money")).sum();
        long buyers = bills.stream().map(x -> s(x, "buyerId")).distinct().count();
        return o("seller", o("jqUser", people.size(), "notLogistics", orders.stream().filter(x -> l(x, "ship_status") == 0).count(),
                        "goodsSale", bills.stream().mapToLong(Stock::nums).sum(), "orderNumDq", orders.size(),
                        "totalOrder", String.format("%.2f", money / 100.0), "totalUser", buyers, "orderNum", bills.size(),
                        "logistics", String.valueOf(orders.stream().filter(x -> l(x, "ship_status") == 1).count()),
                        "received", String.format("%.2f", received / 100.0), "receivable", String.format("%.2f", (money - received) / 100.0),
                        "wecomUser", people.stream().filter(p -> eq(p, "state", "1")).count(), "payed", paid),
                "orderRatio", bills.isEmpty() ? "0%" : Math.round(paid * 100.0 / bills.size()) + "%",
                "userRatio", people.isEmpty() ? "0%" : Math.round(people.stream().filter(p -> eq(p, "state", "1")).count() * 100.0 / people.size()) + "%");
    }

    /** The rake-back (10 %) the user earns on his distribution customers' paid orders. */
    private static List<JsonObject> rakeBacks(Store st, String userId) {
        List<JsonObject> people = st.where("distributionUsers", p -> eq(p, "ownerUserId", userId));
        return Store.newestFirst(st.where("distributionOrders", x -> l(x, "pay_status") >= 2 && people.stream().anyMatch(p -> eq(p, "user_id", s(x, "user_id")))), "created_at")
                .stream().map(x -> o("id", s(x, "order_id"), "typeName", x.has("settled") ? "已结算" : "待结算", "creatAt", s(x, "created_at"),
                        "rakeBackPrice", String.format("%.2f", d(x, "order_amount") * 0.1), "orderAmount", s(x, "order_amount"),
                        "goods", x.getAsJsonArray("item").asList().stream().map(i -> s(i.getAsJsonObject(), "name")).collect(Collectors.joining("、"))))
                .collect(Collectors.toList());
    }
}
