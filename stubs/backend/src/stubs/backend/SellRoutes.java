// A stand-in for the app's HTTP back-end (the real one cannot be had here): the sell side: bills a salesman
// writes for his buyers, and what is computed from them.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.backend.Store.d;
import static stubs.backend.Store.eq;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;

/** Bills (table billings): {id, shopId of the seller, userId, teamId, buyerId, buyerType, money, status 0 open / 1 verified / 2 paid, items}. */
final class SellRoutes {
    private SellRoutes() {
    }

    static void register(StubBackend b) {
    }

    /** The bill lines of a seller shop's product in the period, each with the bill's buyer. */
    static List<JsonObject> soldItems(Store st, String shopId, String productId, String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bill : st.where("billings", x -> eq(x, "shopId", shopId) && Store.within(x, "createdAt", start, end))) {
            for (JsonElement e : bill.getAsJsonArray("items")) {
                if (eq(e.getAsJsonObject(), "productId", productId)) {
                    out.add(Store.merge(e.getAsJsonObject().deepCopy(), o("buyerId", s(bill, "buyerId"), "buyerType", s(bill, "buyerType"))));
                }
            }
        }
        return out;
    }

    /** The money of all bills the user wrote. */
    static double salesOf(Store st, JsonObject user) {
        return st.where("billings", x -> eq(x, "userId", s(user, "userId"))).stream().mapToDouble(x -> d(x, "money")).sum();
    }
}
