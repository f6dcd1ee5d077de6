// A stand-in for the app's HTTP back-end (the real one cannot be had here): posts (job titles), promotion
// conditions, the organisation's and teams' promotion rules and each user's progress (PromotionApiService).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubs.backend.StubBackend.detail;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

final class Promotion {
    private Promotion() {
    }

    static void register(StubBackend b) {
        Store st = b.store;
        b.get("api/organization/setting", r -> detail(Store.without(st.get("orgSettings", "orgId", s(r.user, "managerOrgId")), "orgId")));
        b.put("api/organization/setting", r -> {
            Store.merge(st.get("orgSettings", "orgId", s(r.user, "managerOrgId")), r.obj(), "orgId");
            return null;
        });
        b.get("api/promotion/post/list", r -> list(st.all("posts").stream().map(p -> post(st, r, p)).collect(Collectors.toList())));
        b.post("api/organization/customPost", r -> {
            st.get("posts", "postId", r.b("postId"));
            if (r.b("postName") == null || r.b("postName").isBlank()) throw new Fail(500, "岗位名称不能为空");
            st.all("customPosts").removeIf(c -> eq(c, "postId", r.b("postId")) && eq(c, "orgId", s(r.user, "managerOrgId")));
            st.insert("customPosts", "customPostId", o("orgId", s(r.user, "managerOrgId"), "postId", l(r.obj(), "postId"), "customPostName", r.b("postName")));
            return null;
        });
        b.put("api/organization/customPost", r -> {
            st.get("customPosts", "customPostId", r.b("customPostId")).addProperty("customPostName", r.b("postName"));
            return null;
        });
        b.delete("api/organization/customPost/{customPostId}", r -> {
            if (!st.remove("customPosts", "customPostId", r.p("customPostId"))) throw new Fail(500, "岗位不存在");
            return null;
        });
        b.get("api/promotion/condition/list", r -> list(st.all("posts").stream().map(p -> Store.merge(post(st, r, p), o("conditions",
                grouped(st.where("promotionConditions", c -> eq(c, "postId", s(p, "postId"))))))).collect(Collectors.toList())));
        // Only the posts that have relations (the app counts them for the 5/6-post system).
        b.get("api/promotion/relation/list", r -> list(st.all("posts").stream().map(p -> Store.merge(post(st, r, p), o("OrgPromotionRelations",
                grouped(st.where("orgRelations", x -> eq(x, "orgId", s(r.user, "managerOrgId"))
                        && eq(st.get("promotionConditions", "conditionId", s(x, "conditionId")), "postId", s(p, "postId"))).stream()
                        .map(x -> Store.merge(x.deepCopy(), o("promotionCondition", st.get("promotionConditions", "conditionId", s(x, "conditionId")),
                                "conditionType", s(st.get("promotionConditions", "conditionId", s(x, "conditionId")), "conditionType"))))
                        .collect(Collectors.toList())))))
                .filter(p -> p.getAsJsonObject("OrgPromotionRelations").size() > 0).collect(Collectors.toList())));
        b.post("api/promotion/relation/batch", r -> {
            for (JsonElement e : r.obj().getAsJsonArray("relations")) {
                JsonObject x = e.getAsJsonObject();
                st.get("promotionConditions", "conditionId", s(x, "conditionId"));
                st.insert("orgRelations", "relationId", o("orgId", s(r.user, "managerOrgId"), "conditionId", l(x, "conditionId"),
                        "conditionResult", s(x, "conditionResult"), "isEnabled", x.get("isEnabled").getAsBoolean(),
                        "effectiveStartTime", Store.now(), "effectiveEndTime", null, "orgCustomRemark", ""));
            }
            return null;
        });
        b.put("api/promotion/relation/batch", r -> {
            for (JsonElement e : r.obj().getAsJsonArray("relations")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject row = st.get("orgRelations", "relationId", s(x, "relationId"));
                row.addProperty("conditionResult", s(x, "conditionResult"));
                row.addProperty("isEnabled", x.get("isEnabled").getAsBoolean());
            }
            return null;
        });
        b.get("api/promotion/delete/relation/all", r -> {
            st.remove("orgRelations", "orgId", s(r.user, "managerOrgId"));
            return null;
        });
        b.get("api/promotion/team-relation/{teamId}", r -> list(st.where("teamRelations", x -> eq(x, "teamId", r.p("teamId")))));
        b.post("api/promotion/team-relation", r -> {
            JsonObject req = r.obj();
            st.get("teams", "id", s(req, "teamId"));
            st.get("orgRelations", "relationId", s(req, "relationId"));
            st.all("teamRelations").removeIf(x -> eq(x, "teamId", s(req, "teamId")) && eq(x, "relationId", s(req, "relationId")));
            st.insert("teamRelations", "id", o("orgId", s(r.user, "managerOrgId"), "teamId", s(req, "teamId"), "userId", l(req, "userId"),
                    "relationId", l(req, "relationId"), "conditionResult", s(req, "conditionResult"), "isAchieve", 0, "teamCustomRemark", "",
                    "isEnabled", 1, "effectiveStartTime", Store.now(), "effectiveEndTime", null));
            return list(st.where("teamRelations", x -> eq(x, "teamId", s(req, "teamId"))));
        });
        b.get("api/promotion/process/{userId}", r -> detail(process(st, st.get("users", "userId", r.p("userId")))));
        b.get("api/promotion/achieved_list", r -> {
            long money = Long.parseLong(r.q("money") == null ? "0" : r.q("money"));
            List<JsonObject> rows = st.all("users").stream().map(u -> o("managerName", s(st.get("users", "userShopId", s(u, "managerShopId")), "nickName"),
                    "userId", l(u, "userId"), "totalMoney", (long) SellRoutes.salesOf(st, u), "nickName", s(u, "nickName"),
                    "orgName", s(st.get("orgSettings", "orgId", s(u, "managerOrgId")), "orgName"), "userName", s(u, "userName")))
                    .filter(x -> l(x, "totalMoney") >= money && l(x, "totalMoney") > 0).collect(Collectors.toList());
            return list(rows);
        });
    }

    private static JsonObject list(List<JsonObject> rows) {
        return o("total", rows.size(), "list", Store.arr(rows));
    }

    private static JsonObject post(Store st, Req r, JsonObject p) {
        JsonObject custom = st.where("customPosts", c -> eq(c, "postId", s(p, "postId")) && eq(c, "orgId", s(r.user, "managerOrgId")))
                .stream().findFirst().orElse(null);
        return Store.merge(p.deepCopy(), o("customPostId", custom == null ? null : l(custom, "customPostId"),
                "customPostName", custom == null ? null : s(custom, "customPostName")));
    }

    /** Rows grouped into {conditionType: [rows]}. */
    private static JsonObject grouped(List<JsonObject> rows) {
        JsonObject m = new JsonObject();
        CompanyRoutes.groupBy(rows, "conditionType").forEach((k, v) -> m.add(k, Store.arr(v)));
        return m;
    }

    /** How far a user is toward the next post: each condition of that post against what the records show. */
    static JsonObject process(Store st, JsonObject u) {
        JsonObject current = st.find("posts", "postId", s(u, "postId"));
        JsonObject target = st.all("posts").stream().filter(p -> current == null || l(p, "postSort") > l(current, "postSort"))
                .min((a, c) -> Long.compare(l(a, "postSort"), l(c, "postSort"))).orElse(null);
        List<JsonObject> conditions = target == null ? List.of() : st.where("promotionConditions", c -> eq(c, "postId", s(target, "postId")))
                .stream().map(c -> {
                    JsonObject rel = st.where("orgRelations", x -> eq(x, "conditionId", s(c, "conditionId")) && eq(x, "orgId", s(u, "managerOrgId"))
                            && x.get("isEnabled").getAsBoolean()).stream().findFirst().orElse(null);
                    // A relation's conditionResult is JSON: {"threshold":20000,"performance_standard":80}.
                    JsonElement set = rel == null ? null : com.google.gson.JsonParser.parseString(s(rel, "conditionResult")).getAsJsonObject().get("threshold");
                    double goal = set != null ? set.getAsDouble() : Double.parseDouble(s(c, "thresholdMin"));
                    double now = measure(st, u, s(c, "conditionType"));
                    return o("conditionId", l(c, "conditionId"), "conditionType", s(c, "conditionType"), "conditionSubType", s(c, "conditionSubType"),
                            "remark", s(c, "remark"), "targetValue", trim(goal), "currentValue", trim(now), "isCompleted", now >= goal, "sort", l(c, "sort"));
                }).collect(Collectors.toList());
        double progress = conditions.isEmpty() ? 0 : conditions.stream().mapToDouble(c ->
                Math.min(1, Double.parseDouble(s(c, "currentValue")) / Math.max(1e-9, Double.parseDouble(s(c, "targetValue"))))).average().orElse(0);
        return o("userId", l(u, "userId"), "userName", s(u, "nickName"), "currentPostId", current == null ? null : l(current, "postId"),
                "currentPostName", current == null ? null : s(current, "postName"), "targetPostId", target == null ? null : l(target, "postId"),
                "targetPostName", target == null ? null : s(target, "postName"), "conditions", Store.arr(conditions),
                "overallProgress", Math.round(progress * 10000) / 100.0);
    }

    /** PERFORMANCE: money of the user's bills; APPRENTICE: apprentices bound; BUSINESS_TRIP: teams the user leads. */
    private static double measure(Store st, JsonObject u, String type) {
        switch (type) {
            case "PERFORMANCE":
                return SellRoutes.salesOf(st, u);
            case "APPRENTICE":
                return st.where("users", x -> eq(x, "parentUserId", s(u, "userId"))).size();
            default:
                return st.where("teams", x -> eq(x, "leaderUserId", s(u, "userId"))).size();
        }
    }

    private static String trim(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
