/*
 * Part of the stand-in server (see StandInServer): the Stationery module's calls, answered from its in-memory tables.
 *
 * Base mobileapis/api/Stationery/ (GetProductByType and GetPriceByProduct come through the portal base);
 * every reply is a raw encrypted String of {Status, Message, Data}. Tables (seeded from
 * data/stationery.json): "stationeryRegions", "stationeryProductTypes", "stationeryProducts",
 * "stationeryProviders", "stationeryPrices", "stationeryWorkflows" (steps with the login names that
 * act on them and the approval form they open) and "stationeryRegistrations" (ID -> registration as
 * kept here: Region, VPPType, Reason, OrgChart, Author login, Workflow, Status, Step, Created,
 * Modified, WFComment, Details, History). A registration is Draft (saved) -> Pending at step 0 (sent)
 * -> Pending at the next step ... -> Approved, or Rejected, or Returned to its author (who may save and
 * send it again). The permissions that decide the screen's buttons are worked out for the caller on
 * every read: the author saves and sends a draft or a returned one; a user of the current step
 * approves (with the approved quantities), rejects or returns a pending one. The module's category
 * tree ("menus" rows of HomeArea, codes VPP_<RegionID>_<Filter>) lists filter 0 all, 1 mine, 2
 * waiting for me, 3 approved.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class StationeryArea implements Areas.Area {
    static final String BASE = "api/Stationery/";
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[][] STATUSES = {
            {"Draft", "Đang soạn", "#9E9E9E"}, {"Pending", "Chờ duyệt", "#FF9800"}, {"Approved", "Đã duyệt", "#4CAF50"},
            {"Rejected", "Từ chối", "#F44336"}, {"Returned", "Trả lại", "#2196F3"}};

    @Override
    public void register(StandInServer s) {
        s.route(BASE + "GetRegistrationWithFilter", call -> {
            JsonObject body = call.json();
            int filter = num(body, "Filter");
            int region = num(body, "RegionID");
            int page = Math.max(1, num(body, "page"));
            String user = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.table("stationeryRegistrations").values()) {
                if (num(r, "Region") == region && inFilter(s, r, filter, user)) {
                    rows.add(r);
                }
            }
            rows.sort((a, b) -> str(b, "Created").compareTo(str(a, "Created")));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
                data.add(listModel(s, rows.get(i), user, page));
            }
            return ok(s, data);
        });
        s.route(BASE + "CurrentUser", call -> {
            JsonObject account = account(s, call.user());
            JsonObject data = new JsonObject();
            data.addProperty("Title", str(account, "FullName"));
            data.addProperty("UserID", str(account, "ID"));
            JsonArray departments = new JsonArray();
            JsonArray ids = account == null ? new JsonArray() : account.getAsJsonArray("DeptDbIds");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject d = new JsonObject();
                d.addProperty("DepartmentID", ids.get(i).getAsString());
                d.addProperty("Title", account.getAsJsonArray("DeptDbNames").get(i).getAsString());
                departments.add(d);
            }
            data.add("Departments", departments);
            JsonArray regions = new JsonArray();
            for (JsonObject r : s.table("stationeryRegions").values()) {
                JsonObject region = new JsonObject();
                region.addProperty("RegionID", str(r, "ID"));
                region.addProperty("Title", str(r, "Title"));
                regions.add(region);
            }
            data.add("Regions", regions);
            return ok(s, data);
        });
        s.route(BASE + "GetStationery", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject type : s.table("stationeryProductTypes").values()) {
                JsonObject t = new JsonObject();
                t.addProperty("ID", str(type, "ID"));
                t.addProperty("Title", str(type, "Title"));
                t.addProperty("Code", str(type, "Code"));
                t.addProperty("IsActive", true);
                JsonArray products = new JsonArray();
                for (JsonObject p : s.table("stationeryProducts").values()) {
                    if (str(type, "ID").equals(str(p, "Type"))) {
                        JsonObject product = new JsonObject();
                        product.addProperty("ID", str(p, "ID"));
                        product.addProperty("Code", str(p, "Code"));
                        product.addProperty("IsActive", true);
                        product.addProperty("Picture", "");
                        product.add("PriceList", prices(s, str(p, "ID")));
                        products.add(product);
                    }
                }
                t.add("Products", products);
                data.add(t);
            }
            return ok(s, data);
        });
        s.route(BASE + "GetWorkflowList", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject wf : s.table("stationeryWorkflows").values()) {
                JsonObject w = new JsonObject();
                w.addProperty("ID", str(wf, "ID"));
                w.addProperty("Title", str(wf, "Title"));
                JsonArray steps = new JsonArray();
                for (JsonElement e : wf.getAsJsonArray("Steps")) {
                    JsonObject st = e.getAsJsonObject();
                    JsonObject step = new JsonObject();
                    step.addProperty("ID", str(st, "ID"));
                    step.addProperty("Title", str(st, "Title"));
                    step.addProperty("SortrOder", str(st, "SortrOder"));
                    step.addProperty("Time", str(st, "Time"));
                    List<String> names = new ArrayList<>();
                    for (JsonElement u : st.getAsJsonArray("Users")) {
                        names.add(str(account(s, u.getAsString()), "FullName"));
                    }
                    step.addProperty("Assign", String.join(";#", names));
                    step.addProperty("LookupId", Integer.parseInt(str(st, "ID")));
                    step.addProperty("LookupValue", str(st, "Title"));
                    steps.add(step);
                }
                w.add("Steps", steps);
                data.add(w);
            }
            return ok(s, data);
        });
        s.route(BASE + "GetDetails", call -> {
            JsonObject r = s.table("stationeryRegistrations").get(str(call.json(), "Simple_ID"));
            if (r == null) {
                return fail(s, "Không tìm thấy phiếu đăng ký");
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("Details")) {
                data.add(detailModel(s, r, e.getAsJsonObject()));
            }
            return ok(s, data);
        });
        // Send: a new registration is created pending; a draft or returned one is updated and sent.
        s.route(BASE + "InsertRegistration", call -> save(s, call.json(), call.user(), true));
        // Save: a new registration is kept as a draft; an existing one has its content replaced.
        s.route(BASE + "UpdateRegistration", call -> save(s, call.json(), call.user(), false));
        s.route(BASE + "ApproveRegistration", call -> {
            JsonObject body = call.json();
            JsonObject r = s.table("stationeryRegistrations").get(str(body, "ID"));
            if (r == null || !canApprove(s, r, call.user())) {
                return fail(s, "Bạn không có quyền phê duyệt phiếu này");
            }
            synchronized (s) {
                if (body.has("Products") && body.get("Products").isJsonArray()) {
                    for (JsonElement e : body.getAsJsonArray("Products")) {
                        JsonObject p = e.getAsJsonObject();
                        for (JsonElement d : r.getAsJsonArray("Details")) {
                            if (str(d.getAsJsonObject(), "ID").equals(str(p, "ID"))) {
                                d.getAsJsonObject().addProperty("NumApproved", str(p, "NumApproved"));
                            }
                        }
                    }
                }
                int step = num(r, "Step") + 1;
                r.addProperty("Step", step);
                if (step >= workflow(s, r).getAsJsonArray("Steps").size()) {
                    r.addProperty("Status", "Approved");
                    r.addProperty("Step", step - 1);
                }
                act(r, "Phê duyệt", call.user(), str(body, "WFComment"));
            }
            return ok(s, "true");
        });
        s.route(BASE + "RejectRegistration", call -> decide(s, call.json(), call.user(), "Rejected", "Từ chối"));
        s.route(BASE + "ReturnRegistration", call -> decide(s, call.json(), call.user(), "Returned", "Trả lại"));
        s.route(BASE + "GetProductType", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject type : s.table("stationeryProductTypes").values()) {
                JsonObject t = new JsonObject();
                t.addProperty("ID", str(type, "ID"));
                t.addProperty("Code", str(type, "Code"));
                t.addProperty("IsActive", true);
                t.addProperty("Title", str(type, "Title"));
                data.add(t);
            }
            return ok(s, data);
        });
        // The product and price lists are asked of the portal base (RetrofitFactory.getRetrofit).
        s.route("api/Portal/GetProductByType", call -> {
            String type = str(call.json(), "UnitID");
            JsonArray data = new JsonArray();
            for (JsonObject p : s.table("stationeryProducts").values()) {
                if (str(p, "Type").equals(type)) {
                    JsonObject product = new JsonObject();
                    product.addProperty("ID", str(p, "ID"));
                    product.addProperty("Code", str(p, "Code"));
                    product.addProperty("IsActive", true);
                    product.addProperty("Title", str(p, "Title"));
                    product.addProperty("Picture", "");
                    product.add("ProductType", lookup(str(p, "Type"), str(s.table("stationeryProductTypes").get(str(p, "Type")), "Title")));
                    product.add("Unit", lookup("0", str(p, "Unit")));
                    data.add(product);
                }
            }
            return ok(s, data);
        });
        s.route("api/Portal/GetPriceByProduct", call -> {
            String product = str(call.json(), "UnitID");
            JsonArray data = new JsonArray();
            for (JsonObject price : s.table("stationeryPrices").values()) {
                if (str(price, "Product").equals(product)) {
                    JsonObject provider = new JsonObject();
                    provider.addProperty("ProviderID", str(price, "Provider"));
                    provider.addProperty("Title", str(s.table("stationeryProviders").get(str(price, "Provider")), "Title"));
                    JsonObject p = new JsonObject();
                    p.add("Provider", provider);
                    p.addProperty("PriceProvider", str(price, "Price"));
                    p.addProperty("VAT", str(price, "VAT"));
                    data.add(p);
                }
            }
            return ok(s, data);
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("stationery.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("regions")) {
            s.table("stationeryRegions").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("menus")) {
            JsonObject menu = e.getAsJsonObject();
            menu.addProperty("ModuleCode", "Stationery");
            s.table("menus").put(str(menu, "ID"), menu);
        }
        for (JsonElement e : data.getAsJsonArray("productTypes")) {
            s.table("stationeryProductTypes").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            s.table("stationeryProducts").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("providers")) {
            s.table("stationeryProviders").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        int i = 0;
        for (JsonElement e : data.getAsJsonArray("prices")) {
            s.table("stationeryPrices").put(String.valueOf(i++), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("workflows")) {
            s.table("stationeryWorkflows").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("registrations")) {
            JsonObject r = e.getAsJsonObject();
            String created = LocalDateTime.now().minusDays(r.get("DaysAgo").getAsInt()).withNano(0).format(WIRE);
            r.remove("DaysAgo");
            r.addProperty("Created", created);
            r.addProperty("Modified", created);
            r.addProperty("OrgChart", firstDepartment(s, str(r, "Author")));
            r.addProperty("WFComment", "");
            r.add("History", new JsonArray());
            int n = 1;
            for (JsonElement d : r.getAsJsonArray("Details")) {
                JsonObject detail = d.getAsJsonObject();
                detail.addProperty("ID", str(r, "ID") + "0" + n++);
                if (!detail.has("NumApproved")) {
                    detail.addProperty("NumApproved", str(detail, "Num"));
                }
            }
            s.table("stationeryRegistrations").put(str(r, "ID"), r);
        }
    }

    // ------------------------------------------------------------------ registrations

    private static StandInServer.Reply save(StandInServer s, JsonObject body, String user, boolean send) {
        String id = str(body, "ID");
        JsonObject r;
        synchronized (s) {
            if (id == null || id.isEmpty()) {
                r = new JsonObject();
                int next = 1;
                for (String key : s.table("stationeryRegistrations").keySet()) {
                    next = Math.max(next, Integer.parseInt(key) + 1);
                }
                id = String.valueOf(next);
                String now = LocalDateTime.now().withNano(0).format(WIRE);
                r.addProperty("ID", id);
                r.addProperty("Author", user);
                r.addProperty("Created", now);
                r.addProperty("Status", "Draft");
                r.addProperty("Step", 0);
                r.addProperty("WFComment", "");
                r.add("History", new JsonArray());
                r.addProperty("Region", num(body, "Region"));
            } else {
                r = s.table("stationeryRegistrations").get(id);
                if (r == null || !canEdit(r, user)) {
                    return fail(s, "Bạn không có quyền cập nhật phiếu này");
                }
            }
            r.addProperty("VPPType", str(body, "VPPType"));
            r.addProperty("Reason", str(body, "Reason"));
            r.addProperty("OrgChart", str(body, "OrgChart"));
            if (str(body, "Workflow") != null && !str(body, "Workflow").isEmpty()) {
                r.addProperty("Workflow", str(body, "Workflow"));
            }
            r.addProperty("Modified", LocalDateTime.now().withNano(0).format(WIRE));
            JsonArray details = new JsonArray();
            int n = 1;
            if (body.has("StationeryInfo") && body.get("StationeryInfo").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("StationeryInfo")) {
                    JsonObject info = e.getAsJsonObject();
                    JsonObject d = new JsonObject();
                    d.addProperty("ID", id + "0" + n++);
                    d.addProperty("Product", str(info, "Product"));
                    d.addProperty("Provider", str(info, "Provider"));
                    d.addProperty("Num", str(info, "Num"));
                    d.addProperty("NumApproved", str(info, "Num"));
                    d.addProperty("Price", str(info, "Price"));
                    d.addProperty("VAT", str(info, "VAT"));
                    d.addProperty("Note", str(info, "Note") == null ? "" : str(info, "Note"));
                    details.add(d);
                }
            }
            r.add("Details", details);
            if (send) {
                r.addProperty("Status", "Pending");
                r.addProperty("Step", 0);
                act(r, "Gửi duyệt", user, str(body, "WFComment"));
            } else {
                act(r, "Lưu", user, "");
            }
            s.table("stationeryRegistrations").put(id, r);
        }
        return ok(s, true);
    }

    private static StandInServer.Reply decide(StandInServer s, JsonObject body, String user, String status, String action) {
        JsonObject r = s.table("stationeryRegistrations").get(str(body, "ID"));
        if (r == null || !canApprove(s, r, user)) {
            return fail(s, "Bạn không có quyền xử lý phiếu này");
        }
        synchronized (s) {
            r.addProperty("Status", status);
            if (status.equals("Returned")) {
                r.addProperty("Step", 0);
            }
            act(r, action, user, str(body, "WFComment"));
        }
        return ok(s, "true");
    }

    private static void act(JsonObject r, String action, String user, String comment) {
        JsonObject h = new JsonObject();
        h.addProperty("Action", action);
        h.addProperty("User", user);
        h.addProperty("Comment", comment == null ? "" : comment);
        h.addProperty("Date", LocalDateTime.now().withNano(0).format(WIRE));
        r.getAsJsonArray("History").add(h);
        r.addProperty("WFComment", comment == null ? "" : comment);
    }

    static boolean canEdit(JsonObject r, String user) {
        String status = str(r, "Status");
        return user != null && user.equals(str(r, "Author")) && (status.equals("Draft") || status.equals("Returned"));
    }

    static boolean canApprove(StandInServer s, JsonObject r, String user) {
        if (!"Pending".equals(str(r, "Status")) || user == null) {
            return false;
        }
        JsonObject step = currentStep(s, r);
        return step != null && contains(step.getAsJsonArray("Users"), user);
    }

    static boolean inFilter(StandInServer s, JsonObject r, int filter, String user) {
        boolean mine = user != null && user.equals(str(r, "Author"));
        boolean involved = false;
        JsonObject wf = workflow(s, r);
        if (wf != null && !"Draft".equals(str(r, "Status"))) {
            for (JsonElement e : wf.getAsJsonArray("Steps")) {
                involved |= contains(e.getAsJsonObject().getAsJsonArray("Users"), user);
            }
        }
        switch (filter) {
            case 1:
                return mine;
            case 2:
                return canApprove(s, r, user);
            case 3:
                return (mine || involved) && "Approved".equals(str(r, "Status"));
            default:
                return mine || involved;
        }
    }

    static JsonObject workflow(StandInServer s, JsonObject r) {
        String id = str(r, "Workflow");
        return id == null ? null : s.table("stationeryWorkflows").get(id);
    }

    static JsonObject currentStep(StandInServer s, JsonObject r) {
        JsonObject wf = workflow(s, r);
        if (wf == null) {
            return null;
        }
        JsonArray steps = wf.getAsJsonArray("Steps");
        int step = num(r, "Step");
        return step < steps.size() ? steps.get(step).getAsJsonObject() : null;
    }

    /** The registration as RegistrationStationeryModel, with the caller's permissions. */
    static JsonObject listModel(StandInServer s, JsonObject r, String user, int page) {
        JsonObject m = new JsonObject();
        String status = str(r, "Status");
        m.addProperty("ID", str(r, "ID"));
        m.addProperty("Title", str(r, "Reason"));
        m.addProperty("Reason", str(r, "Reason"));
        m.addProperty("VPPType", str(r, "VPPType"));
        m.addProperty("Status", status);
        m.add("OrgChart", lookup("0", departmentName(s, str(r, "Author"), str(r, "OrgChart"))));
        JsonObject region = s.table("stationeryRegions").get(str(r, "Region"));
        m.add("Region", lookup(str(r, "Region"), str(region, "Title")));
        String[] known = status(status);
        JsonObject step = currentStep(s, r);
        m.addProperty("WFStatus", status.equals("Pending") && step != null ? known[1] + ": " + str(step, "Title") : known[1]);
        m.addProperty("ColorStatus", known[2]);
        m.addProperty("WFLinkForm", step != null && status.equals("Pending") ? str(step, "LinkForm") : "/Stationery/ApprovalStationeryView");
        m.addProperty("WFComment", str(r, "WFComment"));
        m.addProperty("WorkflowID", str(r, "Workflow"));
        JsonObject wf = workflow(s, r);
        m.add("Workflow", lookup(str(r, "Workflow"), str(wf, "Title")));
        String created = str(r, "Created");
        m.addProperty("Created", created);
        m.addProperty("Modified", str(r, "Modified"));
        m.addProperty("Year", created.substring(0, 4));
        m.addProperty("Month", created.substring(5, 7));
        JsonObject author = new JsonObject();
        JsonObject account = account(s, str(r, "Author"));
        author.addProperty("Name", str(account, "FullName"));
        author.addProperty("UserID", str(account, "ID"));
        author.addProperty("UserName", str(r, "Author"));
        m.add("Author", author);
        m.add("Editor", author);
        m.addProperty("Page", page);
        m.addProperty("PageSize", PAGE_SIZE);
        JsonObject permissions = new JsonObject();
        boolean edit = canEdit(r, user);
        boolean approve = canApprove(s, r, user);
        permissions.addProperty("Save", edit);
        permissions.addProperty("Send", edit);
        permissions.addProperty("Approve", approve);
        permissions.addProperty("Reject", approve);
        permissions.addProperty("Return", approve);
        m.add("Permissions", permissions);
        return m;
    }

    /** A line of a registration as DetailsStationeryModel (numbers as text, Price the line total). */
    static JsonObject detailModel(StandInServer s, JsonObject r, JsonObject d) {
        JsonObject m = new JsonObject();
        JsonObject product = s.table("stationeryProducts").get(str(d, "Product"));
        JsonObject type = product == null ? null : s.table("stationeryProductTypes").get(str(product, "Type"));
        JsonObject provider = s.table("stationeryProviders").get(str(d, "Provider"));
        m.addProperty("StationeryDetailsID", str(d, "ID"));
        m.addProperty("Title", str(product, "Title"));
        m.addProperty("Num", str(d, "Num"));
        m.addProperty("NumApproved", str(d, "NumApproved"));
        m.addProperty("NumOrder", str(d, "NumApproved"));
        m.addProperty("Price", str(d, "Price"));
        m.addProperty("VAT", str(d, "VAT"));
        m.addProperty("Note", str(d, "Note"));
        long total = Long.parseLong(str(d, "Price"));
        long num = Math.max(1, Long.parseLong(str(d, "Num")));
        m.addProperty("Total", String.valueOf(total));
        m.addProperty("TotalApproved", String.valueOf(total / num * Long.parseLong(str(d, "NumApproved"))));
        m.addProperty("Cost", String.valueOf(total + total * Long.parseLong(str(d, "VAT")) / 100));
        m.add("Product", lookup(str(d, "Product"), str(product, "Title")));
        m.add("ProductType", lookup(str(type, "ID"), str(type, "Title")));
        m.add("Stationery", lookup(str(type, "ID"), str(type, "Title")));
        m.add("Provider", lookup(str(d, "Provider"), str(provider, "Title")));
        m.add("Unit", lookup("0", str(product, "Unit")));
        JsonObject region = s.table("stationeryRegions").get(str(r, "Region"));
        m.add("Region", lookup(str(r, "Region"), str(region, "Title")));
        m.addProperty("Created", str(r, "Created"));
        m.addProperty("Modified", str(r, "Modified"));
        return m;
    }

    static JsonArray prices(StandInServer s, String product) {
        JsonArray list = new JsonArray();
        int i = 1;
        for (JsonObject price : s.table("stationeryPrices").values()) {
            if (str(price, "Product").equals(product)) {
                JsonObject p = new JsonObject();
                p.addProperty("ID", String.valueOf(i++));
                p.addProperty("Price", str(price, "Price"));
                p.addProperty("ProductID", product);
                p.addProperty("VAT", str(price, "VAT"));
                JsonObject provider = new JsonObject();
                provider.addProperty("ProviderID", str(price, "Provider"));
                provider.addProperty("Title", str(s.table("stationeryProviders").get(str(price, "Provider")), "Title"));
                p.add("Provider", provider);
                list.add(p);
            }
        }
        return list;
    }

    static String[] status(String code) {
        for (String[] known : STATUSES) {
            if (known[0].equals(code)) {
                return known;
            }
        }
        return STATUSES[0];
    }

    /** A {LookupId:int, LookupValue} pair; ids that are not numbers become 0. */
    static JsonObject lookup(String id, String value) {
        JsonObject o = new JsonObject();
        int n = 0;
        try {
            n = id == null ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException ignored) {
            // a department's id is not a number: the list shows its name only
        }
        o.addProperty("LookupId", n);
        o.addProperty("LookupValue", value);
        return o;
    }

    static JsonObject account(StandInServer s, String login) {
        return login == null ? null : s.table("users").get(login.toLowerCase());
    }

    static String firstDepartment(StandInServer s, String login) {
        JsonObject account = account(s, login);
        return account == null || account.getAsJsonArray("DeptDbIds").size() == 0 ? "" : account.getAsJsonArray("DeptDbIds").get(0).getAsString();
    }

    static String departmentName(StandInServer s, String login, String departmentId) {
        JsonObject account = account(s, login);
        if (account == null) {
            return "";
        }
        JsonArray ids = account.getAsJsonArray("DeptDbIds");
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsString().equals(departmentId)) {
                return account.getAsJsonArray("DeptDbNames").get(i).getAsString();
            }
        }
        return ids.size() > 0 ? account.getAsJsonArray("DeptDbNames").get(0).getAsString() : "";
    }

    static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (JsonElement e : array) {
            if (value.equalsIgnoreCase(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encryptedString(StandInServer.result(1, "", data));
    }

    private static StandInServer.Reply fail(StandInServer s, String message) {
        return s.encryptedString(StandInServer.result(0, message, null));
    }

    static int num(JsonObject o, String name) {
        String v = str(o, name);
        try {
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String name) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(name);
        return e == null || e instanceof JsonNull ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
