// A stand-in for the app's HTTP back-end (the real one cannot be had here): content (forum posts, videos,
// favourites, reading history), file upload and the mailbox (ContentApiService, MailboxApiService).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.backend.StubBackend.detail;
import static stubs.backend.StubBackend.paged;
import static stubs.backend.StubBackend.raw;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.l;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

/**
 * Contents: status 0 draft / 2 published (published at once: the app has no review step that it calls), isDeleted.
 * Letters: status as the app's LetterStatus (1 pending, 2 in progress, 3 resolved).
 */
final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(StubBackend b) {
        Store st = b.store;

        // ---- upload (content images, merchant and licence photos) ----
        b.post("common/upload", r -> {
            Req.Part file = file(r);
            String name = store(b, file);
            return o("fileName", name, "url", b.baseUrl() + "files/" + name);
        });
        b.open("GET", "files/{name}", r -> null);

        // ---- contents ----
        b.get("api/content/categories", r -> {
            List<JsonObject> rows = st.where("categories", c -> eq(c, "isShow", 1));
            return o("total", rows.size(), "list", Store.arr(rows));
        });
        b.get("api/content/list", r -> {
            boolean own = r.q("authorShopId") != null && eq(r.user, "userShopId", r.q("authorShopId"));
            List<JsonObject> rows = st.where("contents", c -> l(c, "isDeleted") == 0 && (own || l(c, "isPublished") == 1)
                    && (r.q("categoryId") == null || eq(c, "categoryId", r.q("categoryId")))
                    && (r.q("authorShopId") == null || eq(c, "authorShopId", r.q("authorShopId")))
                    && (r.q("type") == null || eq(c, "type", r.q("type"))) && Store.like(c, r.q("search"), "title", "content"));
            rows.sort(Comparator.comparing((JsonObject c) -> l(c, "isTop")).thenComparing(c -> String.valueOf(s(c, "publishTime"))).reversed());
            return paged(rows.stream().map(c -> view(st, c)).collect(Collectors.toList()), r);
        });
        b.get("api/content/user/favorites", r -> paged(mineVia(st, "favorites", r), r));
        b.get("api/content/user/reads", r -> paged(mineVia(st, "readings", r), r));
        b.get("api/content/user/stats", r -> o("ownContentCount", st.where("contents", c -> eq(c, "authorShopId", s(r.user, "userShopId")) && l(c, "isDeleted") == 0).size(),
                "favoriteCount", st.where("favorites", x -> eq(x, "userId", r.userId())).size()));
        b.get("api/content/readingInfo", r -> detail(st.where("readings", x -> eq(x, "userId", r.userId()) && eq(x, "contentId", r.q("contentId")))
                .stream().findFirst().orElse(null)));
        b.get("api/content/{id}", r -> detail(view(st, visible(st, r))));
        b.get("api/content/{id}/userStatus", r -> o("contentId", r.p("id"), "isUpvoted", has(st, "upvotes", r), "isFavorite", has(st, "favorites", r)));
        b.post("api/content/{id}/read", r -> {
            JsonObject c = visible(st, r);
            c.addProperty("readCount", l(c, "readCount") + 1);
            reading(st, r, s(c, "id"));
            return null;
        });
        b.post("api/content/saveReading", r -> {
            visibleId(st, r, r.b("contentId"));
            JsonObject row = reading(st, r, r.b("contentId"));
            row.addProperty("duration", l(r.obj(), "duration"));
            row.addProperty("progress", Math.min(100, l(r.obj(), "progress")));
            return null;
        });
        b.post("api/content/{id}/upvote", r -> toggle(st, r, "upvotes", "upvoteNum"));
        b.post("api/content/{id}/favorite", r -> toggle(st, r, "favorites", "favoriteCount"));
        b.post("api/content", r -> {
            JsonObject c = o("authorShopId", s(r.user, "userShopId"), "authorName", s(r.user, "nickName"),
                    "type", 1, "isTop", 0, "isDeleted", 0, "sort", 0, "upvoteNum", 0, "isPublic", 1, "readCount", 0, "favoriteCount", 0,
                    "createTime", Store.now());
            write(st, r, c); // checks first: a refused post stores no row
            st.insert("contents", "aid", c).addProperty("id", "C" + l(c, "aid"));
            return null;
        });
        b.put("api/content/{id}", r -> write(st, r, own(st, r)));
        b.delete("api/content/{id}", r -> {
            JsonObject c = own(st, r);
            c.addProperty("isDeleted", 1);
            c.addProperty("deleteTime", Store.now());
            return null;
        });

        // ---- mailbox: the writer's side ----
        b.get("api/mobile/mailbox/list", r -> paged(Store.newestFirst(st.where("letters", x -> eq(x, "submitterId", r.userId()) && l(x, "isDeleted") == 0
                && (r.q("status") == null || eq(x, "status", r.q("status"))) && Store.like(x, r.q("keyword"), "content", "letterNo")), "createTime")
                .stream().map(x -> letter(st, x)).collect(Collectors.toList()), r.qi("pageNum", 0), r.qi("pageSize", 10), 0));
        b.get("api/mobile/mailbox/letter/{id}", r -> {
            JsonObject x = st.get("letters", "id", r.p("id"));
            if (!eq(x, "submitterId", r.userId())) throw new Fail(500, "信件不存在");
            return detail(letter(st, x));
        });
        b.post("api/mobile/mailbox/upload", r -> {
            Req.Part file = file(r);
            String name = store(b, file);
            Req.Part letterId = r.parts().get("letterId");
            JsonObject a = st.insert("attachments", "id", o("letterId", letterId == null || letterId.text().isBlank() ? 0 : Long.parseLong(letterId.text().trim()),
                    "fileName", file.filename, "filePath", b.baseUrl() + "files/" + name, "fileSize", file.bytes.length, "fileType", file.type,
                    "sortOrder", 0, "createTime", Store.now(), "uploaderId", r.userId()));
            return detail(a);
        });
        b.post("api/mobile/mailbox/letter", r -> {
            String content = r.b("content");
            if (content == null || content.trim().length() < 5) throw new Fail(500, "信件内容不能少于5个字");
            JsonObject dept = st.find("teams", "id", s(r.user, "teamId"));
            JsonObject x = st.insert("letters", "id", o("content", content.trim(), "submitterId", r.userId(), "submitterName", s(r.user, "nickName"),
                    "submitterDept", dept == null ? null : s(dept, "name"), "status", 1, "isDeleted", 0, "createTime", Store.now(), "updateTime", Store.now()));
            x.addProperty("letterNo", String.format("XX%s%04d", Store.now().substring(0, 10).replace("-", ""), l(x, "id")));
            JsonElement ids = r.obj().get("attachmentIds");
            if (ids != null && ids.isJsonArray()) {
                int order = 0;
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject a = st.get("attachments", "id", id.getAsString());
                    if (!eq(a, "uploaderId", r.userId())) throw new Fail(500, "附件不存在");
                    a.addProperty("letterId", l(x, "id"));
                    a.addProperty("sortOrder", order++);
                }
            }
            return raw(o("code", 200, "msg", "提交成功", "letterNo", s(x, "letterNo"), "data", detail(letter(st, x))));
        });

        // ---- mailbox: the manager's side ----
        b.get("system/mailbox/letter/list", r -> paged(Store.newestFirst(st.where("letters", x -> admin(r) && l(x, "isDeleted") == 0 && l(x, "status") != 0
                && (r.q("status") == null || eq(x, "status", r.q("status"))) && Store.like(x, r.q("keyword"), "content", "letterNo", "submitterName")), "createTime")
                .stream().map(x -> adminLetter(st, x)).collect(Collectors.toList()), r));
        b.get("system/mailbox/letter/pendingCount", r -> detail(st.where("letters", x -> admin(r) && l(x, "isDeleted") == 0 && l(x, "status") == 1).size()));
        b.get("system/mailbox/letter/{id}", r -> {
            JsonObject x = managed(st, r);
            if (s(x, "readTime") == null) {
                x.addProperty("readTime", Store.now());
                x.addProperty("readBy", r.userId());
                x.addProperty("readByName", s(r.user, "nickName"));
            }
            return detail(adminLetter(st, x));
        });
        b.put("system/mailbox/letter/reply/{id}", r -> {
            JsonObject x = managed(st, r);
            String text = r.b("content") != null ? r.b("content") : r.b("replyContent");
            if (text == null) text = r.obj().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).map(e -> e.getValue().getAsString()).findFirst().orElse(null);
            if (text == null || text.isBlank()) throw new Fail(500, "回复内容不能为空");
            x.addProperty("replyContent", text.trim());
            x.addProperty("replyTime", Store.now());
            x.addProperty("replyByName", s(r.user, "nickName"));
            x.addProperty("updateTime", Store.now());
            return null;
        });
        b.put("system/mailbox/letter/resolved/{id}", r -> status(managed(st, r), 3));
        b.put("system/mailbox/letter/inProgress/{id}", r -> {
            JsonObject x = managed(st, r);
            if (l(x, "status") == 3) throw new Fail(500, "信件已解决");
            return status(x, 2);
        });
    }

    // ---- contents ----

    private static JsonObject view(Store st, JsonObject c) {
        JsonObject cat = st.find("categories", "id", s(c, "categoryId"));
        return Store.merge(Store.without(c, "tags"), o("contentCategory", cat, "categoryName", cat == null ? null : s(cat, "name")));
    }

    private static JsonObject visible(Store st, Req r) {
        return visibleId(st, r, r.p("id"));
    }

    private static JsonObject visibleId(Store st, Req r, String id) {
        JsonObject c = st.get("contents", "id", id);
        if (l(c, "isDeleted") == 1 || l(c, "isPublished") == 0 && !eq(c, "authorShopId", s(r.user, "userShopId"))) throw new Fail(500, "内容不存在");
        return c;
    }

    private static JsonObject own(Store st, Req r) {
        JsonObject c = st.get("contents", "id", r.p("id"));
        if (!eq(c, "authorShopId", s(r.user, "userShopId")) || l(c, "isDeleted") == 1) throw new Fail(500, "只能修改自己的内容");
        return c;
    }

    private static Object write(Store st, Req r, JsonObject c) {
        if (r.b("title") == null || r.b("title").isBlank()) throw new Fail(500, "标题不能为空");
        if (r.b("content") == null || r.b("content").isBlank()) throw new Fail(500, "内容不能为空");
        if (r.b("categoryId") != null) st.get("categories", "id", r.b("categoryId"));
        boolean draft = "true".equals(r.b("isDraft")) || "0".equals(r.b("status")); // the post form sends status 0 for a draft
        c.addProperty("title", r.b("title"));
        c.addProperty("content", r.b("content"));
        c.addProperty("categoryId", r.b("categoryId") == null ? 0 : Long.parseLong(r.b("categoryId")));
        if (r.obj().has("tags")) c.add("tags", r.obj().get("tags"));
        c.addProperty("status", draft ? 0 : 2);
        c.addProperty("isPublished", draft ? 0 : 1);
        if (!draft && !c.has("publishTime")) c.addProperty("publishTime", Store.now());
        c.addProperty("updateTime", Store.now());
        return null;
    }

    private static boolean has(Store st, String table, Req r) {
        return !st.where(table, x -> eq(x, "userId", r.userId()) && eq(x, "contentId", r.p("id"))).isEmpty();
    }

    private static Object toggle(Store st, Req r, String table, String counter) {
        JsonObject c = visible(st, r);
        boolean on = has(st, table, r);
        if (on) st.all(table).removeIf(x -> eq(x, "userId", r.userId()) && eq(x, "contentId", r.p("id")));
        else st.all(table).add(o("userId", r.userId(), "contentId", r.p("id"), "createTime", Store.now()));
        c.addProperty(counter, Math.max(0, l(c, counter) + (on ? -1 : 1)));
        return null;
    }

    private static JsonObject reading(Store st, Req r, String contentId) {
        JsonObject row = st.where("readings", x -> eq(x, "userId", r.userId()) && eq(x, "contentId", contentId)).stream().findFirst()
                .orElseGet(() -> st.insert("readings", "id", o("userId", r.userId(), "contentId", contentId, "duration", 0, "progress", 0, "createTime", Store.now())));
        row.addProperty("updateTime", Store.now());
        return row;
    }

    /** The user's contents through a link table (favorites, readings), newest link first. */
    private static List<JsonObject> mineVia(Store st, String table, Req r) {
        return Store.newestFirst(st.where(table, x -> eq(x, "userId", r.userId())), table.equals("readings") ? "updateTime" : "createTime").stream()
                .map(x -> {
                    JsonObject c = st.find("contents", "id", s(x, "contentId"));
                    return c == null || l(c, "isDeleted") == 1 ? null : Store.merge(view(st, c), o("userReadingCreateTime", s(x, "updateTime")));
                }).filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    // ---- files ----

    private static Req.Part file(Req r) {
        Req.Part file = r.parts().get("file");
        if (file == null || file.bytes.length == 0) throw new Fail(500, "请选择文件");
        return file;
    }

    private static String store(StubBackend b, Req.Part file) {
        String ext = file.filename != null && file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : ".jpg";
        String name = "upload-" + System.nanoTime() + ext;
        b.files.put(name, file.bytes);
        return name;
    }

    // ---- letters ----

    private static JsonObject letter(Store st, JsonObject x) {
        return Store.merge(x.deepCopy(), o("attachments", Store.arr(st.where("attachments", a -> eq(a, "letterId", s(x, "id")))
                .stream().sorted(Comparator.comparing(a -> l(a, "sortOrder"))).map(a -> Store.without(a, "uploaderId")).collect(Collectors.toList()))));
    }

    private static final Map<Long, String> STATUS = Map.of(0L, "草稿", 1L, "待处理", 2L, "沟通中", 3L, "已解决", 4L, "已撤回");

    private static JsonObject adminLetter(Store st, JsonObject x) {
        JsonObject u = st.get("users", "userId", s(x, "submitterId"));
        JsonObject manager = st.find("users", "userShopId", s(u, "managerShopId"));
        JsonObject team = st.find("teams", "id", s(u, "teamId"));
        return Store.merge(letter(st, x), o("submitterPhone", s(u, "mobile"), "managerName", manager == null ? null : s(manager, "nickName"),
                "managerPhone", manager == null ? null : s(manager, "mobile"), "managerProvince", s(u, "province"),
                "dept", team == null ? null : o("deptId", Long.parseLong(s(team, "id")), "deptName", s(team, "name")), "statusName", STATUS.get(l(x, "status"))));
    }

    private static boolean admin(Req r) {
        if (!r.user.get("roleNames").toString().contains("manager")) throw new Fail(500, "没有权限");
        return true;
    }

    private static JsonObject managed(Store st, Req r) {
        admin(r);
        JsonObject x = st.get("letters", "id", r.p("id"));
        if (l(x, "isDeleted") == 1) throw new Fail(500, "信件不存在");
        return x;
    }

    private static Object status(JsonObject x, int status) {
        x.addProperty("status", status);
        x.addProperty("updateTime", Store.now());
        return null;
    }
}
