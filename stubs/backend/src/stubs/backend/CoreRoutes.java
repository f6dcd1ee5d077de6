// A stand-in for the app's HTTP back-end (the real one cannot be had here): config, health, captcha, login,
// tokens, the user's own records and messages (UserApiService, ConfigApi).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubs.backend.StubBackend.detail;
import static stubs.backend.StubBackend.paged;
import static stubs.backend.StubBackend.raw;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

final class CoreRoutes {
    /** The fields of the app's UserInfoData, taken from a user record. */
    private static final String[] USER_INFO = {"teamName", "ethnic", "role", "unionId", "nickName", "idCard", "userShopId",
            "teamStockShopId", "mobile", "avatar", "paymentWay", "userId", "hasBind", "isTripLeader", "teamId",
            "managerShopId", "isBanned", "roleNames", "managerOrgId", "status"};

    private CoreRoutes() {
    }

    static void register(StubBackend b) {
        Store st = b.store;
        b.open("GET", "api/healthcheck", r -> o("status", "UP"));
        b.open("GET", "api/config/info", r -> detail(st.all("appConfig").get(0)));
        b.get("api/config/{key}", r -> detail(st.get("configs", "configKey", r.p("key"))));

        // ---- captcha, login, tokens ----
        b.open("GET", "captchaImage", r -> {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            String code = Captcha.code(b.random);
            b.captchas.put(uuid, code);
            b.lastCaptcha = uuid;
            return raw(o("code", 200, "msg", "操作成功", "data", o("img", Captcha.pngBase64(code, b.random), "uuid", uuid)));
        });
        b.open("POST", "api/login/login", r -> {
            String expected = r.b("uuid") == null ? null : b.captchas.remove(r.b("uuid"));
            if (expected == null) throw new Fail(500, "验证码已失效");
            if (!expected.equalsIgnoreCase(String.valueOf(r.b("code")).trim())) throw new Fail(500, "验证码错误");
            JsonObject user = st.find("users", "userName", r.b("username"));
            if (user == null) user = st.find("users", "mobile", r.b("username"));
            if (user == null || !eq(user, "password", r.b("password"))) throw new Fail(500, "用户不存在/密码错误");
            return login(b, user);
        });
        b.open("GET", "api/login/wxApp/{code}", r -> {
            // The WeChat code stands for the account whose union id it carries (no WeChat service here).
            JsonObject user = st.find("users", "unionId", r.p("code"));
            if (user == null) throw new Fail(500, "该微信未绑定账号");
            return login(b, user);
        });
        b.open("POST", "api/login/refreshToken/{key}", r -> {
            StubBackend.Session s = b.refreshTokens.remove(r.p("key"));
            if (s == null || !s.live()) throw new Fail(401, "刷新令牌已失效，请重新登录");
            return b.issueTokens(s.userId);
        });
        b.post("api/userInfo/logout", r -> {
            b.accessTokens.remove(r.token);
            return null;
        });

        // ---- the signed-in user ----
        b.get("api/user/info", r -> userInfo(r.user));
        b.get("api/user/{userId}", r -> {
            JsonObject u = st.get("users", "userId", r.p("userId"));
            JsonObject parent = st.find("users", "userId", s(u, "parentUserId"));
            JsonObject newParent = st.find("users", "userId", s(u, "newParentUserId"));
            return o("post", st.find("posts", "postId", s(u, "postId")),
                    "parent", parent == null ? null : o("userId", l(parent, "userId"), "nickName", s(parent, "nickName"),
                            "userName", s(parent, "userName"), "deptId", l(parent, "deptId"), "avatar", s(parent, "avatar"),
                            "new_parent_user_id", newParent == null ? null : l(newParent, "userId"),
                            "new_parent_name", newParent == null ? null : s(newParent, "nickName"),
                            "new_parent_phone", newParent == null ? null : s(newParent, "mobile"),
                            "transfer_status", l(u, "transferStatus")),
                    "user", Store.merge(Store.without(u, "password", "parentUserId", "newParentUserId", "transferStatus"),
                            o("unionid", s(u, "unionId"), "banned", l(u, "isBanned"),
                                    "postIds", u.has("postId") ? Store.tree(List.of(l(u, "postId"))) : new JsonArray())));
        });
        b.post("api/userInfo/updatePwd", r -> {
            String pwd = r.b("password");
            if (pwd == null || pwd.length() < 6) throw new Fail(500, "密码长度不能少于6位");
            r.user.addProperty("password", pwd);
            return null;
        });
        b.post("api/userInfo/resetSalesmanPwd", r -> {
            JsonObject u = st.get("users", "userId", r.b("userId"));
            String pwd = r.b("password") != null ? r.b("password") : r.b("newPassword");
            if (pwd == null || pwd.isBlank()) throw new Fail(500, "新密码不能为空");
            u.addProperty("password", pwd);
            return null;
        });
        b.delete("api/userInfo", r -> {
            // The account is closed: it can no longer sign in, and its sessions end.
            r.user.addProperty("status", "2");
            r.user.addProperty("password", UUID.randomUUID().toString());
            long id = r.userId();
            b.accessTokens.values().removeIf(s -> s.userId == id);
            b.refreshTokens.values().removeIf(s -> s.userId == id);
            return null;
        });
        b.get("api/user/manageUnionId", r -> o("unionid", s(r.user, "unionId"), "nick_name", s(r.user, "nickName")));
        b.put("api/user", r -> {
            r.user.addProperty("hasBind", false);
            r.user.addProperty("unionId", "");
            return null;
        });
        b.get("api/user/setEthnic", r -> {
            if (r.q("ethnic") == null) throw new Fail(500, "民族不能为空");
            r.user.addProperty("ethnic", r.q("ethnic"));
            return null;
        });
        b.get("api/user/edu", r -> detail(o("token", "edu-" + UUID.randomUUID().toString().replace("-", ""))));
        b.get("api/feeAccount", r -> o("account", Store.arr(st.where("feeAccounts", a -> eq(a, "userId", r.userId()))
                .stream().map(a -> Store.without(a, "userId")).collect(Collectors.toList()))));
        b.post("api/userInfo/updateUserPost", r -> {
            JsonObject u = st.get("users", "userId", r.b("userId"));
            st.get("posts", "postId", r.b("postId"));
            u.addProperty("postId", Long.parseLong(r.b("postId")));
            return null;
        });

        // ---- master and apprentices ----
        b.get("api/user/apprentices", r -> {
            List<JsonObject> rows = st.where("users", u -> eq(u, "parentUserId", r.userId())).stream().map(u -> o(
                    "post", st.find("posts", "postId", s(u, "postId")), "user_id", l(u, "userId"),
                    "relation_time", s(u, "relationTime"), "user_name", s(u, "userName"), "nick_name", s(u, "nickName"),
                    "user_join_time", s(u, "createdAt"), "avatar", s(u, "avatar"),
                    "transfer_status", l(u, "transferStatus"),
                    "new_parent_user_id", u.has("newParentUserId") ? l(u, "newParentUserId") : null)).collect(Collectors.toList());
            return o("total", rows.size(), "list", Store.arr(rows));
        });
        b.post("api/user/transferApprentice", r -> {
            JsonObject child = st.get("users", "userId", r.b("childUserId"));
            if (!eq(child, "parentUserId", r.userId())) throw new Fail(500, "该用户不是您的徒弟");
            st.get("users", "userId", r.b("newParentUserId"));
            child.addProperty("newParentUserId", Long.parseLong(r.b("newParentUserId")));
            child.addProperty("transferStatus", 1);
            return null;
        });
        b.post("api/user/bindParent", r -> {
            JsonObject parent = st.find("users", "userName", r.b("userName"));
            if (parent == null || r.b("nickName") != null && !eq(parent, "nickName", r.b("nickName")))
                throw new Fail(500, "未找到该师傅");
            if (l(parent, "userId") == r.userId()) throw new Fail(500, "不能绑定自己");
            if (r.user.has("parentUserId")) throw new Fail(500, "已绑定师傅");
            r.user.addProperty("parentUserId", l(parent, "userId"));
            r.user.addProperty("relationTime", Store.now());
            return null;
        });
        b.post("api/user/bindNewParent", r -> {
            if (!eq(r.user, "newParentUserId", r.b("newParentUserId"))) throw new Fail(500, "没有待确认的转移");
            if ("1".equals(r.b("acceptTransfer"))) {
                r.user.addProperty("parentUserId", l(r.user, "newParentUserId"));
                r.user.addProperty("relationTime", Store.now());
            }
            r.user.remove("newParentUserId");
            r.user.addProperty("transferStatus", 0);
            return null;
        });

        // ---- messages ----
        b.get("api/message/list", r -> paged(Store.newestFirst(st.where("messages", m -> eq(m, "receiverId", r.userId())
                && !eq(m, "delFlag", 1)), "createTime"), r));
        b.post("api/message/read", r -> {
            JsonObject m = st.get("messages", "id", r.b("id"));
            if (!eq(m, "receiverId", r.userId())) throw new Fail(500, "消息不存在");
            m.addProperty("isRead", 1);
            m.addProperty("updateTime", Store.now());
            return null;
        });
    }

    private static JsonObject login(StubBackend b, JsonObject user) {
        if (!"0".equals(s(user, "status")) && !"1".equals(s(user, "status"))) throw new Fail(500, "账号已注销");
        if (l(user, "isBanned") == 1) throw new Fail(500, "账号已停用，请联系管理员");
        user.addProperty("loginDate", Store.now());
        return b.issueTokens(l(user, "userId"));
    }

    static JsonObject userInfo(JsonObject u) {
        JsonObject info = new JsonObject();
        for (String f : USER_INFO) if (u.has(f)) info.add(f, u.get(f).deepCopy());
        return info;
    }
}
