/*
 * Part of the stand-in server (see StandInServer): the home screen, dashboard, notifications and settings calls, answered from its in-memory tables.
 *
 * Tables (seeded from data/home.json): "modules" (the module list of the home menu, ID -> module),
 * "menus" (category trees of the modules, ID -> top-level category with "ModuleCode" and inline
 * "Childrens"; an area may add rows for its own module, a module without rows gets a one-entry
 * tree; HelpDesk's tree is HelpDeskArea's, DocumentLibrary's adds one row per root folder of its library;
 * HelpDesk, TimeSheet and BusinessTripRequest trees come without the module row), "activeModules" (code -> {}), "documents" (ID -> document with "Categories", the users in
 * "FollowedBy"/"ReadBy", its "History" and "Transfers"), "notifications" (key -> notification of one
 * "User" with a "Read" flag), "announcements", "configuration", "trackingTypes",
 * "trackingStatuses", "documentStatuses" and "devices" (token -> device info sent by the app).
 * Users and their units come from PortalArea's "users" table.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeArea implements Areas.Area {
    static final String ROOT_ID = "00000000-0000-0000-0000-000000000000";
    static final int PAGE_SIZE = 10;
    static final String UNREAD_COLOR = "#E3F2FD";
    static final List<String> ROWS_ONLY = java.util.Arrays.asList("HelpDesk", "TimeSheet", "BusinessTripRequest");

    @Override
    public void register(StandInServer s) {
        // ---- home menu (portal, encrypted)
        s.route("GetListTreeFilterDocument", call -> {
            JsonObject body = call.json();
            String parent = PortalArea.str(body, "parentID");
            if (parent == null || parent.isEmpty() || ROOT_ID.equals(parent)) {
                return s.encrypted(StandInServer.result(1, "", modules(s)));
            }
            JsonObject module = module(s, parent, PortalArea.str(body, "treeFilterCode"));
            if (module == null) {
                return s.encrypted(StandInServer.result(1, "", new JsonArray()));
            }
            List<JsonObject> tree = new ArrayList<>();
            // The spinner screens of these modules list every row from the first (no module row).
            if (!ROWS_ONLY.contains(PortalArea.str(module, "Code"))) {
                tree.add(node(module, 0));
            }
            tree.addAll(categories(s, module, call.user()));
            return s.encrypted(StandInServer.result(1, "", tree));
        });
        s.route("GetListHomeCountByModule", call -> {
            JsonObject module = module(s, null, PortalArea.str(call.json(), "code"));
            return s.encrypted(StandInServer.result(1, "", module == null ? new JsonArray() : categories(s, module, call.user())));
        });
        s.route("GetActiveModules", call -> s.encrypted(StandInServer.result(1, "", new ArrayList<>(s.table("activeModules").keySet()))));

        // ---- notifications (portal, encrypted)
        s.route("GetListNotification", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject n : s.table("notifications").values()) {
                if (String.valueOf(call.user()).equals(PortalArea.str(n, "User")) && !n.get("Read").getAsBoolean()) {
                    list.add(notification(s, n));
                }
            }
            return s.encrypted(StandInServer.result(1, "", list));
        });
        s.route("UpdateNotification", call -> {
            JsonObject body = call.json();
            int marked = markRead(s, call.user(), PortalArea.str(body, "itemID"), PortalArea.str(body, "itemType"));
            return s.encrypted(StandInServer.result(marked > 0 ? 1 : 0, "", marked > 0));
        });
        s.route("UpdateMultiNotifications", call -> {
            JsonObject body = call.json();
            JsonArray ids = body.getAsJsonArray("itemIDs");
            JsonArray types = body.getAsJsonArray("itemTypes");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                String type = types != null && i < types.size() && !types.get(i).isJsonNull() ? types.get(i).getAsString() : null;
                markRead(s, call.user(), ids.get(i).isJsonNull() ? null : ids.get(i).getAsString(), type);
            }
            return s.encrypted(StandInServer.result(1, "", true));
        });

        // ---- lists the home screen caches (portal, encrypted)
        s.route("GetConfiguration", call -> s.encrypted(StandInServer.result(1, "", s.table("configuration").values())));
        s.route("GetAllUserInfo", call -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : s.table("users").values()) {
                JsonObject info = PortalArea.userInfo(user);
                info.add("DepartmentNames", user.get("DeptDbNames"));
                info.addProperty("HomePhone", "");
                info.addProperty("Ext", "");
                info.addProperty("UserCode", PortalArea.str(user, "LoginName"));
                users.add(info);
            }
            return s.encrypted(StandInServer.result(1, "", users));
        });
        s.route("GetListTrackingType", call -> s.encrypted(StandInServer.result(1, "", s.table("trackingTypes").values())));
        s.route("GetListTrackingStatus", call -> s.encrypted(StandInServer.result(1, "", s.table("trackingStatuses").values())));
        s.route("GetListFilterTreeUserDepartment", call -> s.encrypted(StandInServer.result(1, "", userTree(s, PortalArea.str(call.json(), "keyword")))));
        s.route("UpdateDeviceInfo", call -> {
            JsonObject device = call.json();
            device.addProperty("LoginName", call.user());
            String token = PortalArea.str(device, "token");
            s.table("devices").put(token == null ? "" : token, device);
            return s.encrypted(StandInServer.result(1, "", true));
        });
        s.route("RemoveDeviceInfo", call -> {
            String token = PortalArea.str(call.json(), "token");
            JsonObject removed = s.table("devices").remove(token == null ? "" : token);
            return s.encrypted(StandInServer.result(1, "", removed != null));
        });
        s.route("UpdateResource", call -> {
            JsonArray resources = call.json().getAsJsonArray("resources");
            for (int i = 0; resources != null && i < resources.size(); i++) {
                JsonObject r = resources.get(i).getAsJsonObject();
                String key = PortalArea.str(r, "Key");
                String culture = PortalArea.str(r, "Culture");
                JsonObject row = null;
                for (JsonObject existing : s.table("resources").values()) {
                    if (String.valueOf(key).equals(PortalArea.str(existing, "Key")) && String.valueOf(culture).equals(PortalArea.str(existing, "Culture"))) {
                        row = existing;
                    }
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("Key", key);
                    row.addProperty("Culture", culture);
                    s.table("resources").put(culture + ":" + key, row);
                }
                row.add("Value", r.get("Value"));
            }
            return s.encrypted(StandInServer.result(1, "", true));
        });

        // ---- dashboard charts (portal, encrypted)
        s.route("GetListChartLineDashBoard", call -> s.encrypted(StandInServer.result(1, "", lineChart(s, PortalArea.str(call.json(), "type")))));
        s.route("GetListChartCountDashBoard", call -> s.encrypted(StandInServer.result(1, "", countChart(s))));

        // ---- announcements (mobileapis/api/Announcement/, raw encrypted string)
        s.route("Announcement/GetTopAnnouncements", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.table("announcements").values()) {
                list.add(a.deepCopy());
            }
            return s.encryptedString(StandInServer.result(1, "", list));
        });

        // ---- document lists of the home screen and their row actions (portal, encrypted)
        s.route("GetListFilterDocument", call -> {
            JsonObject body = call.json();
            String filter = PortalArea.str(body, "treefilterID");
            String keyword = PortalArea.str(body, "keyword");
            int page = 1;
            try {
                page = Math.max(1, Integer.parseInt(String.valueOf(PortalArea.str(body, "page"))));
            } catch (NumberFormatException ignored) {
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject doc : s.table("documents").values()) {
                if (inFilter(s, doc, filter, call.user()) && matches(doc, keyword)) {
                    found.add(item(s, doc, call.user()));
                }
            }
            return s.encrypted(StandInServer.result(1, "", page(found, page, categoryName(s, filter))));
        });
        s.route("GetListTopNewDocument", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject doc : s.table("documents").values()) {
                if (!doc.has("Finished") && matches(doc, PortalArea.str(call.json(), "keyword"))) {
                    found.add(item(s, doc, call.user()));
                }
            }
            found.sort((a, b) -> PortalArea.str(b, "Created").compareTo(PortalArea.str(a, "Created")));
            return s.encrypted(StandInServer.result(1, "", newest(found)));
        });
        s.route("FollowDocument", call -> userFlag(s, call, "id", "FollowedBy", true));
        s.route("UnFollowDocument", call -> userFlag(s, call, "id", "FollowedBy", false));
        s.route("UpdateStatusDocument", call -> userFlag(s, call, "id", "ReadBy", true));
        s.route("FinishDocument", call -> {
            JsonArray ids = call.json().getAsJsonArray("lstDocID");
            boolean done = false;
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JsonObject doc = s.table("documents").get(ids.get(i).getAsString());
                if (doc != null) {
                    doc.addProperty("Finished", true);
                    doc.addProperty("Status", 4);
                    history(doc, call.user(), "Finish", "");
                    done = true;
                }
            }
            return s.encrypted(StandInServer.result(done ? 1 : 0, "", done));
        });
        s.route("AddHistoryDocument", call -> {
            JsonObject body = call.json();
            JsonObject doc = s.table("documents").get(String.valueOf(PortalArea.str(body, "id")));
            if (doc == null) {
                return s.encrypted(StandInServer.result(0, "Không tìm thấy văn bản", false));
            }
            history(doc, call.user(), PortalArea.str(body, "type"), PortalArea.str(body, "content"));
            return s.encrypted(StandInServer.result(1, "", true));
        });
        s.route("TransferDocument", call -> {
            JsonObject body = call.json();
            JsonObject doc = s.table("documents").get(String.valueOf(PortalArea.str(body, "documentID")));
            if (doc == null) {
                return s.encrypted(StandInServer.result(0, "Không tìm thấy văn bản", false));
            }
            if (!doc.has("Transfers")) {
                doc.add("Transfers", new JsonArray());
            }
            JsonArray to = body.getAsJsonArray("lstTransfer");
            if (to != null) {
                doc.getAsJsonArray("Transfers").addAll(to);
            }
            history(doc, call.user(), "Transfer", PortalArea.str(body, "content"));
            return s.encrypted(StandInServer.result(1, "", true));
        });
        s.route("ReturnDocument", call -> {
            JsonObject body = call.json();
            JsonObject doc = s.table("documents").get(String.valueOf(PortalArea.str(body, "documentID")));
            if (doc == null) {
                return s.encrypted(StandInServer.result(0, "Không tìm thấy văn bản", false));
            }
            doc.addProperty("Returned", true);
            history(doc, call.user(), "Return", PortalArea.str(body, "comment"));
            return s.encrypted(StandInServer.result(1, "", true));
        });
        s.route("ReturnTrackDocument", call -> {
            JsonObject body = call.json();
            JsonObject doc = s.table("documents").get(String.valueOf(PortalArea.str(body, "documentID")));
            if (doc == null) {
                return s.encrypted(StandInServer.result(0, "Không tìm thấy văn bản", false));
            }
            doc.addProperty("Returned", true);
            history(doc, call.user(), "ReturnTrack", PortalArea.str(body, "content"));
            return s.encrypted(StandInServer.result(1, "", true));
        });

        // ---- drawer menus of the workflow and task modules, for when their areas answer none
        // (Sure/BusinessWorkflow/api/ and feature/api/task/, raw encrypted strings)
        s.route("left-menu", call -> {
            JsonArray menu = new JsonArray();
            for (JsonObject category : categories(s, module(s, null, "BusinessWorkflow"), call.user())) {
                JsonObject entry = new JsonObject();
                entry.add("Id", category.get("ID"));
                entry.add("Name", category.get("Name"));
                entry.add("IsHighLight", category.get("IsHighLight"));
                entry.add("Children", new JsonArray());
                menu.add(entry);
            }
            return s.encryptedString(StandInServer.result(1, "", menu));
        });
        s.route("count-documents-by-status", call -> {
            JsonArray counts = new JsonArray();
            for (JsonObject category : categories(s, module(s, null, "BusinessWorkflow"), call.user())) {
                JsonObject count = new JsonObject();
                count.add("Id", category.get("ID"));
                count.add("Status", category.get("Code"));
                count.add("Count", category.get("Count"));
                counts.add(count);
            }
            return s.encryptedString(StandInServer.result(1, "", counts));
        });
        s.route("menu-count", call -> {
            // the dashboard's workflow tiles: the workflow service's categories with their counts
            List<JsonObject> tiles = new ArrayList<>();
            for (JsonObject c : s.table("wfCategories").values()) {
                int count = 0;
                for (JsonObject d : s.table("wfDocuments").values()) {
                    count += WorkflowArea.inCategory(d, call.user(), PortalArea.str(c, "Filter")) ? 1 : 0;
                }
                JsonObject tile = new JsonObject();
                tile.add("ID", c.get("Id"));
                tile.add("Name", c.get("Name"));
                tile.add("Code", c.get("Filter"));
                tile.add("IsHighLight", c.get("IsHighLight"));
                tiles.add(node(tile, count));
            }
            return s.encryptedString(StandInServer.result(1, "", tiles.isEmpty() ? categories(s, module(s, null, "BusinessWorkflow"), call.user()) : tiles));
        });
        s.route("menu/list", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("StatusCode", 1);
            reply.addProperty("StatusText", "OK");
            reply.addProperty("Message", "");
            reply.add("Data", StandInServer.GSON.toJsonTree(categories(s, module(s, null, "Task"), call.user())));
            return s.encryptedString(reply);
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("home.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("modules")) {
            JsonObject module = e.getAsJsonObject();
            s.table("modules").put(module.get("ID").getAsString(), module);
        }
        for (JsonElement e : data.getAsJsonArray("activeModules")) {
            s.table("activeModules").put(e.getAsString(), new JsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("menus")) {
            JsonObject menu = e.getAsJsonObject();
            s.table("menus").put(menu.get("ID").getAsString(), menu);
        }
        for (JsonElement e : data.getAsJsonArray("documents")) {
            JsonObject doc = e.getAsJsonObject();
            doc.addProperty("Created", date(daysAgo(doc)));
            doc.add("FollowedBy", new JsonArray());
            doc.add("ReadBy", new JsonArray());
            s.table("documents").put(doc.get("ID").getAsString(), doc);
        }
        for (JsonElement e : data.getAsJsonArray("documentStatuses")) {
            JsonObject status = e.getAsJsonObject();
            s.table("documentStatuses").put(status.get("ID").getAsString(), status);
        }
        int i = 0;
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("Created", date(daysAgo(n)));
            n.addProperty("Read", false);
            s.table("notifications").put(String.valueOf(i++), n);
        }
        for (JsonElement e : data.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            String created = date(daysAgo(a));
            a.remove("DaysAgo");
            a.addProperty("Created", created);
            a.addProperty("StartDate", created);
            a.addProperty("EndDate", created);
            a.addProperty("Published", created);
            a.addProperty("AuthorID", AccountArea.ZERO_ID);
            s.table("announcements").put(a.get("ID").getAsString(), a);
        }
        for (JsonElement e : data.getAsJsonArray("configuration")) {
            JsonObject c = e.getAsJsonObject();
            s.table("configuration").put(c.get("Key").getAsString(), c);
        }
        for (JsonElement e : data.getAsJsonArray("trackingTypes")) {
            JsonObject t = e.getAsJsonObject();
            s.table("trackingTypes").put(t.get("ID").getAsString(), t);
        }
        for (JsonElement e : data.getAsJsonArray("trackingStatuses")) {
            JsonObject t = e.getAsJsonObject();
            s.table("trackingStatuses").put(t.get("ID").getAsString(), t);
        }
    }

    // ------------------------------------------------------------------ menus

    /** The modules as root rows of the home menu, in their order. */
    static List<JsonObject> modules(StandInServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject module : s.table("modules").values()) {
            list.add(node(module, 0));
        }
        list.sort((a, b) -> a.get("NoOrder").getAsInt() - b.get("NoOrder").getAsInt());
        return list;
    }

    /** The module with this ID, else the one with this code. */
    static JsonObject module(StandInServer s, String id, String code) {
        if (id != null && s.table("modules").containsKey(id)) {
            return s.table("modules").get(id);
        }
        for (JsonObject module : s.table("modules").values()) {
            if (code != null && code.equals(PortalArea.str(module, "Code"))) {
                return module;
            }
        }
        return null;
    }

    /** A menu row as TreeFilterMenuIconModel, without its children. */
    static JsonObject node(JsonObject row, int count) {
        JsonObject node = new JsonObject();
        node.add("ID", row.get("ID"));
        node.add("Name", row.get("Name"));
        node.addProperty("IdParent", ROOT_ID);
        node.addProperty("Count", count);
        node.add("Code", row.get("Code"));
        node.addProperty("IconLink", row.has("IconLink") ? row.get("IconLink").getAsString() : "");
        node.addProperty("IsCount", true);
        node.addProperty("NoOrder", row.has("NoOrder") ? row.get("NoOrder").getAsInt() : 0);
        node.addProperty("TypeShow", row.has("TypeShow") ? row.get("TypeShow").getAsString() : "");
        node.addProperty("IsSelected", false);
        node.addProperty("IsHighLight", row.has("IsHighLight") && row.get("IsHighLight").getAsBoolean());
        node.add("Childrens", new JsonArray());
        return node;
    }

    /**
     * The top-level categories of a module with their children, each counted from the documents
     * the user sees in it. A module without seeded rows gets one "all" category.
     */
    static List<JsonObject> categories(StandInServer s, JsonObject module, String user) {
        List<JsonObject> list = new ArrayList<>();
        if (module == null) {
            return list;
        }
        String code = PortalArea.str(module, "Code");
        for (JsonObject row : s.table("menus").values()) {
            if (code.equals(PortalArea.str(row, "ModuleCode"))) {
                JsonObject parent = node(row, count(s, row, user));
                parent.add("IdParent", module.get("ID"));
                if (row.has("Childrens")) {
                    for (JsonElement c : row.getAsJsonArray("Childrens")) {
                        JsonObject child = node(c.getAsJsonObject(), count(s, c.getAsJsonObject(), user));
                        child.add("IdParent", module.get("ID"));
                        parent.getAsJsonArray("Childrens").add(child);
                    }
                }
                list.add(parent);
            }
        }
        if ("DocumentLibrary".equals(code)) {
            // one category per root folder of the library, named as the folder (its path)
            for (JsonObject item : s.table("dlItems").values()) {
                if ("Folder".equals(PortalArea.str(item, "Type")) && "".equals(PortalArea.str(item, "ParentFolderUrl"))) {
                    JsonObject folder = new JsonObject();
                    folder.addProperty("ID", "cb-" + PortalArea.str(item, "ID"));
                    folder.add("Name", item.get("Name"));
                    folder.addProperty("Code", "DocumentLibrary_Folder");
                    JsonObject parent = node(folder, 0);
                    parent.add("IdParent", module.get("ID"));
                    list.add(parent);
                }
            }
        }
        if (list.isEmpty() && "HelpDesk".equals(code)) {
            for (JsonElement e : HelpDeskArea.treeMenu(s)) {
                JsonObject row = e.getAsJsonObject();
                row.add("IdParent", module.get("ID"));
                list.add(row);
            }
        }
        if (list.isEmpty()) {
            JsonObject all = new JsonObject();
            all.addProperty("ID", "c2" + PortalArea.str(module, "ID").substring(2));
            all.addProperty("Name", "Tất cả");
            all.addProperty("Code", code + "_ALL");
            all.addProperty("TypeShow", "");
            all.addProperty("IsHighLight", true);
            JsonObject parent = node(all, 0);
            parent.add("IdParent", module.get("ID"));
            list.add(parent);
        }
        return list;
    }

    static int count(StandInServer s, JsonObject row, String user) {
        int count = 0;
        for (JsonObject doc : s.table("documents").values()) {
            if (inFilter(s, doc, PortalArea.str(row, "ID"), user)) {
                count++;
            }
        }
        return count;
    }

    /** Whether the document shows under the category (or under one of its children). */
    static boolean inFilter(StandInServer s, JsonObject doc, String filter, String user) {
        if (filter == null || filter.isEmpty()) {
            return !doc.has("Finished");
        }
        JsonObject category = null;
        for (JsonObject row : s.table("menus").values()) {
            if (filter.equalsIgnoreCase(PortalArea.str(row, "ID"))) {
                category = row;
            }
        }
        if (category != null && category.has("Followed")) {
            return contains(doc.getAsJsonArray("FollowedBy"), user);
        }
        if (doc.has("Finished")) {
            return false;
        }
        List<String> ids = new ArrayList<>();
        ids.add(filter.toLowerCase(Locale.ROOT));
        if (category != null && category.has("Childrens")) {
            for (JsonElement c : category.getAsJsonArray("Childrens")) {
                ids.add(PortalArea.str(c.getAsJsonObject(), "ID").toLowerCase(Locale.ROOT));
            }
        }
        for (JsonElement c : doc.getAsJsonArray("Categories")) {
            if (ids.contains(c.getAsString().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    static String categoryName(StandInServer s, String filter) {
        for (JsonObject row : s.table("menus").values()) {
            if (filter != null && filter.equalsIgnoreCase(PortalArea.str(row, "ID"))) {
                return PortalArea.str(row, "Name");
            }
            if (row.has("Childrens")) {
                for (JsonElement c : row.getAsJsonArray("Childrens")) {
                    if (filter != null && filter.equalsIgnoreCase(PortalArea.str(c.getAsJsonObject(), "ID"))) {
                        return PortalArea.str(c.getAsJsonObject(), "Name");
                    }
                }
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ documents

    static boolean matches(JsonObject doc, String keyword) {
        return keyword == null || keyword.isEmpty()
                || PortalArea.str(doc, "Summary").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** The document as ItemModel, seen by the user. */
    static JsonObject item(StandInServer s, JsonObject doc, String user) {
        JsonObject author = s.table("users").get(String.valueOf(PortalArea.str(doc, "Author")).toLowerCase(Locale.ROOT));
        String created = PortalArea.str(doc, "Created");
        JsonObject item = new JsonObject();
        item.add("ID", doc.get("ID"));
        item.addProperty("DocNumber", 0);
        item.add("SerialNumber", doc.get("SerialNumber"));
        item.add("Summary", doc.get("Summary"));
        item.add("Content", doc.get("Summary"));
        item.addProperty("DocDate", created);
        item.addProperty("Created", created);
        item.addProperty("Modified", created);
        item.addProperty("ReceivedDate", created);
        item.addProperty("FromDate", created);
        item.addProperty("ToDate", created);
        item.add("Status", doc.get("Status"));
        item.add("IsInComing", doc.get("IsInComing"));
        item.addProperty("IsExternal", false);
        item.addProperty("IsActive", true);
        item.add("DocBook", doc.get("DocBook"));
        item.addProperty("ItemType", "Document");
        item.addProperty("WorkFlowStepID", ROOT_ID);
        String authorName = author == null ? PortalArea.str(doc, "Author") : PortalArea.str(author, "FullName");
        String jobTitle = author == null ? "" : PortalArea.str(author, "JobTitle");
        item.addProperty("AuthorName", authorName);
        item.add("AuthorLoginName", doc.get("Author"));
        item.addProperty("AuthorJobTitle", jobTitle);
        item.addProperty("AuthorPicture", "");
        item.addProperty("ApprovedByName", authorName);
        item.add("ApprovedByLoginName", doc.get("Author"));
        item.addProperty("ApprovedByJobTitle", jobTitle);
        item.addProperty("ApprovedByPicture", "");
        item.addProperty("SignedBy", authorName);
        item.addProperty("Sender", authorName);
        item.addProperty("EditDepartment", author == null ? ROOT_ID : author.getAsJsonArray("DeptDbIds").get(0).getAsString());
        item.addProperty("UnReadColor", contains(doc.getAsJsonArray("ReadBy"), user) ? "" : UNREAD_COLOR);
        item.addProperty("IsFollowed", contains(doc.getAsJsonArray("FollowedBy"), user));
        item.addProperty("UserOrderNos", "");
        item.addProperty("TitleName", "");
        JsonObject status = s.table("documentStatuses").get(doc.get("Status").getAsString());
        item.add("StatusDocument", status == null ? new JsonObject() : status.deepCopy());
        item.add("SecretDocument", level("Thường"));
        item.add("PriorityDocument", level("Thường"));
        item.add("ImportantDocument", level("Bình thường"));
        JsonArray files = new JsonArray();
        JsonObject file = new JsonObject();
        file.addProperty("ID", "f0" + PortalArea.str(doc, "ID").substring(2));
        file.addProperty("Name", PortalArea.str(doc, "SerialNumber").replace("/", "-") + ".pdf");
        file.addProperty("Ext", ".pdf");
        file.add("DocID", doc.get("ID"));
        file.addProperty("PreviewImg", "");
        file.addProperty("DownloadLink", "mobileapis/files/" + PortalArea.str(doc, "ID") + ".pdf");
        file.add("CAInfos", new JsonArray());
        files.add(file);
        item.add("FileDocuments", files);
        JsonArray actions = new JsonArray();
        if (!doc.has("Finished")) {
            actions.add(action("Forward", "Chuyển tiếp"));
            actions.add(action("Confirm", "Nhận bản cứng"));
            actions.add(action("Return", "Trả lại"));
            actions.add(action("Finish", "Kết thúc"));
        }
        item.add("ItemActions", actions);
        item.add("TrackingDocuments", new JsonArray());
        return item;
    }

    static JsonObject level(String name) {
        JsonObject level = new JsonObject();
        level.addProperty("ID", "1");
        level.addProperty("Name", name);
        level.addProperty("MapingID", 1);
        level.addProperty("MappingID", 1);
        return level;
    }

    static JsonObject action(String code, String name) {
        JsonObject action = new JsonObject();
        action.addProperty("Code", code);
        action.addProperty("Name", name);
        return action;
    }

    /** ListFilterDocumentReponseModel.Data: one page of items and the page counters. */
    static JsonObject page(List<JsonObject> items, int page, String name) {
        int totalPages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        JsonObject pageModel = new JsonObject();
        pageModel.addProperty("StartPage", 1);
        pageModel.addProperty("EndPage", totalPages);
        pageModel.addProperty("Summary", "");
        pageModel.addProperty("TotalItems", items.size());
        pageModel.addProperty("CurrentPage", page);
        pageModel.addProperty("PageSize", PAGE_SIZE);
        pageModel.addProperty("TotalPages", totalPages);
        pageModel.addProperty("OffsetItems", from);
        JsonObject data = new JsonObject();
        data.addProperty("Name", name);
        data.add("Items", StandInServer.GSON.toJsonTree(items.subList(from, to)));
        data.add("Page", pageModel);
        return data;
    }

    /** The newest documents in one page of (at most) the 15 the dashboard keeps. */
    static JsonObject newest(List<JsonObject> items) {
        JsonObject data = page(items, 1, "");
        data.add("Items", StandInServer.GSON.toJsonTree(items.subList(0, Math.min(15, items.size()))));
        return data;
    }

    /** Adds the signed-in user to (or removes it from) one of the document's user lists. */
    static StandInServer.Reply userFlag(StandInServer s, StandInServer.Call call, String idField, String list, boolean on) {
        JsonObject doc = s.table("documents").get(String.valueOf(PortalArea.str(call.json(), idField)));
        if (doc == null || call.user() == null) {
            return s.encrypted(StandInServer.result(0, "Không tìm thấy văn bản", false));
        }
        JsonArray users = doc.getAsJsonArray(list);
        for (int i = users.size() - 1; i >= 0; i--) {
            if (users.get(i).getAsString().equals(call.user())) {
                users.remove(i);
            }
        }
        if (on) {
            users.add(call.user());
        }
        return s.encrypted(StandInServer.result(1, "", true));
    }

    static void history(JsonObject doc, String user, String type, String content) {
        if (!doc.has("History")) {
            doc.add("History", new JsonArray());
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("LoginName", user);
        entry.addProperty("Type", type);
        entry.addProperty("Content", content);
        entry.addProperty("Created", date(new Date()));
        doc.getAsJsonArray("History").add(entry);
    }

    // ------------------------------------------------------------------ notifications

    static JsonObject notification(StandInServer s, JsonObject n) {
        JsonObject author = s.table("users").get(String.valueOf(PortalArea.str(n, "Author")).toLowerCase(Locale.ROOT));
        JsonObject model = new JsonObject();
        for (String field : new String[]{"ItemID", "Summary", "ItemType", "ItemTypeName", "Created", "ModuleCode", "Id1", "Id2", "Id3", "Id4"}) {
            model.add(field, n.get(field));
        }
        model.addProperty("AuthorID", author == null ? AccountArea.ZERO_ID : PortalArea.str(author, "ID"));
        model.add("AuthorLoginName", n.get("Author"));
        model.addProperty("AuthorName", author == null ? PortalArea.str(n, "Author") : PortalArea.str(author, "FullName"));
        model.add("DocID", n.get("ItemID"));
        return model;
    }

    /** Marks the user's notifications of this item (and type, when given) read; returns how many. */
    static int markRead(StandInServer s, String user, String itemId, String itemType) {
        int marked = 0;
        for (JsonObject n : s.table("notifications").values()) {
            if (String.valueOf(user).equals(PortalArea.str(n, "User")) && String.valueOf(itemId).equals(PortalArea.str(n, "ItemID"))
                    && (itemType == null || itemType.equals(PortalArea.str(n, "ItemType"))) && !n.get("Read").getAsBoolean()) {
                n.addProperty("Read", true);
                marked++;
            }
        }
        return marked;
    }

    // ------------------------------------------------------------------ people

    /** Units with their users (ListFilterTreeUserDepartmentModel), users filtered by keyword. */
    static List<JsonObject> userTree(StandInServer s, String keyword) {
        Map<String, JsonObject> depts = new LinkedHashMap<>();
        for (JsonObject user : s.table("users").values()) {
            JsonArray ids = user.getAsJsonArray("DeptDbIds");
            JsonArray names = user.getAsJsonArray("DeptDbNames");
            String name = PortalArea.str(user, "FullName");
            if (keyword != null && !keyword.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            for (int i = 0; ids != null && i < ids.size(); i++) {
                String deptId = ids.get(i).getAsString();
                JsonObject dept = depts.get(deptId);
                if (dept == null) {
                    dept = person(deptId, names.get(i).getAsString(), ROOT_ID, "", true);
                    depts.put(deptId, dept);
                }
                JsonObject member = person(PortalArea.str(user, "LoginName"), name, deptId, names.get(i).getAsString(), false);
                member.add("UserID", user.get("ID"));
                member.add("JobTitle", user.get("JobTitle"));
                member.add("Email", user.get("Email"));
                member.add("Picture", user.get("Picture"));
                dept.getAsJsonArray("Childrens").add(member);
            }
        }
        return new ArrayList<>(depts.values());
    }

    static JsonObject person(String value, String text, String parentId, String parentName, boolean isDept) {
        JsonObject node = new JsonObject();
        node.addProperty("Code", value);
        node.addProperty("Value", value);
        node.addProperty("Text", text);
        node.addProperty("ParentID", parentId);
        node.addProperty("ParentName", parentName);
        node.addProperty("IsDept", isDept);
        node.addProperty("IsChecked", false);
        node.addProperty("IsVisible", true);
        node.addProperty("JobTitle", "");
        node.addProperty("Email", "");
        node.addProperty("Picture", "");
        node.addProperty("Icon", "");
        node.addProperty("Admin", "");
        node.addProperty("UserID", isDept ? ROOT_ID : "");
        node.add("Childrens", new JsonArray());
        return node;
    }

    // ------------------------------------------------------------------ charts

    /** Documents received per day of the last week, per week of the last month or per month of the year. */
    static List<JsonObject> lineChart(StandInServer s, String type) {
        int buckets = "year".equals(type) ? 12 : "month".equals(type) ? 4 : 7;
        int field = "year".equals(type) ? Calendar.MONTH : "month".equals(type) ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_YEAR;
        SimpleDateFormat label = new SimpleDateFormat("year".equals(type) ? "MM/yyyy" : "dd/MM", Locale.ROOT);
        List<JsonObject> points = new ArrayList<>();
        for (int i = buckets - 1; i >= 0; i--) {
            Calendar from = Calendar.getInstance();
            from.add(field, -i);
            Calendar to = (Calendar) from.clone();
            to.add(field, 1);
            int count = 0;
            for (JsonObject doc : s.table("documents").values()) {
                Date created = parse(PortalArea.str(doc, "Created"));
                Calendar day = Calendar.getInstance();
                day.setTime(created);
                if (sameBucket(day, from, field)) {
                    count++;
                }
            }
            JsonObject point = new JsonObject();
            point.addProperty("ID", String.valueOf(buckets - i));
            point.addProperty("Label", label.format(from.getTime()));
            point.addProperty("Type", type);
            point.addProperty("Data", String.valueOf(count));
            points.add(point);
        }
        return points;
    }

    static boolean sameBucket(Calendar a, Calendar b, int field) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(field) == b.get(field);
    }

    /** Four document states with their counts, then the total (the pie chart reads five rows). */
    static List<JsonObject> countChart(StandInServer s) {
        List<JsonObject> rows = new ArrayList<>();
        int total = 0;
        for (JsonObject status : s.table("documentStatuses").values()) {
            int count = 0;
            for (JsonObject doc : s.table("documents").values()) {
                if (doc.get("Status").getAsInt() == status.get("ID").getAsInt()) {
                    count++;
                }
            }
            total += count;
            JsonObject row = new JsonObject();
            row.addProperty("ID", rows.size());
            row.add("Name", status.get("Name"));
            row.add("Title", status.get("Name"));
            row.add("Color", status.get("ColorCode"));
            row.addProperty("Data", String.valueOf(count));
            rows.add(row);
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("ID", rows.size());
        sum.addProperty("Name", "Tổng");
        sum.addProperty("Title", "Tổng");
        sum.addProperty("Color", "#000000");
        sum.addProperty("Data", String.valueOf(total));
        rows.add(sum);
        return rows;
    }

    // ------------------------------------------------------------------ helpers

    static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (JsonElement e : array) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static Date daysAgo(JsonObject row) {
        int days = row.has("DaysAgo") ? row.get("DaysAgo").getAsInt() : 0;
        return new Date(System.currentTimeMillis() - days * 86400000L);
    }

    static String date(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(date);
    }

    static Date parse(String value) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(value);
        } catch (Exception e) {
            return new Date(0);
        }
    }
}
