/*
 * Part of the stand-in server (see StandInServer): the HelpDesk module's calls, answered from its in-memory tables.
 * Base mobileapis/api/HelpDesk/. Every reply is a raw encrypted String of {Status, Message, Data}, where Data is
 * itself a JSON string (the app parses it a second time), or HTML/text for the report calls. Tickets keep their
 * status, owner and process history; actions move them between NEW, PROCESSING, FINISHED and CANCELED; closing
 * with "add to Q&A" adds an issue that the issue search and the subject suggestions find. Seed data:
 * data/helpdesk.json.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class HelpDeskArea implements Areas.Area {
    private static final String BASE = "api/HelpDesk/";
    private static final DateTimeFormatter JSON_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter TEXT_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    /** Action codes of HDTicketModel.Actions: what the ticket screens show buttons for. */
    private static final int EDIT = 1, CANCEL = 4, FORWARD = 8, ASSIGN = 9, REOPEN = 10, GET = 11, CLOSE = 12;
    private static final Map<String, Integer> ACTION_CODES = new LinkedHashMap<>();

    static {
        ACTION_CODES.put("GET_TICKET", GET);
        ACTION_CODES.put("ASSIGN", ASSIGN);
        ACTION_CODES.put("FORWARD", FORWARD);
        ACTION_CODES.put("CLOSE", CLOSE);
        ACTION_CODES.put("CANCEL", CANCEL);
        ACTION_CODES.put("REOPEN", REOPEN);
    }

    @Override
    public void register(StandInServer s) {
        s.route(BASE + "CreateNewTicket", call -> ok(s, newTicket(s, me(call))));
        s.route(BASE + "GetTicketByID", call -> {
            JsonObject t = s.table("hd_tickets").get(call.query.get("ticketID"));
            return t == null ? fail(s, "Không tìm thấy phiếu") : ok(s, ticketView(s, t, me(call)));
        });
        s.route(BASE + "SaveTicket", call -> saveTicket(s, call));
        s.route(BASE + "SearchTicket", call -> searchTicket(s, call));
        s.route(BASE + "UpdateTicketStatus", call -> updateTicketStatus(s, call));
        s.route(BASE + "CountTicketByStatus", call -> ok(s, countTickets(s)));
        s.route(BASE + "GetCategory", call -> ok(s, categories(s)));
        s.route(BASE + "SearchUser", call -> ok(s, searchUsers(s, call.query.get("username"), call.query.get("categoryID"))));
        s.route(BASE + "SearchIssues", call -> searchIssues(s, call.json(), false));
        s.route(BASE + "FullTextSearchIssues", call -> searchIssues(s, call.json(), true));
        s.route(BASE + "getIssuesByID", call -> {
            JsonObject issue = s.table("hd_issues").get(call.query.get("issueID"));
            return issue == null ? fail(s, "Không tìm thấy câu hỏi") : ok(s, issueView(issue));
        });
        s.route(BASE + "GetSolutionByIssueID", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject solution : s.table("hd_solutions").values()) {
                if (solution.get("IssuesID").getAsString().equals(call.query.get("issueID"))) {
                    list.add(solution);
                }
            }
            return ok(s, list);
        });
        s.route(BASE + "UpdateViewCount", call -> {
            JsonObject issue = s.table("hd_issues").get(PortalArea.str(call.json(), "IssuesID"));
            if (issue == null) {
                return fail(s, "Không tìm thấy câu hỏi");
            }
            issue.addProperty("TotalView", issue.get("TotalView").getAsInt() + 1);
            return ok(s, true);
        });
        s.route(BASE + "UpdateVoteCount", call -> {
            JsonObject body = call.json();
            JsonObject issue = s.table("hd_issues").get(PortalArea.str(body, "IssuesID"));
            if (issue == null) {
                return fail(s, "Không tìm thấy câu hỏi");
            }
            double rating = body.has("Rating") ? body.get("Rating").getAsDouble() : 0;
            int votes = issue.get("TotalVote").getAsInt() + 1;
            double sum = issue.get("StarSum").getAsDouble() + rating;
            issue.addProperty("TotalVote", votes);
            issue.addProperty("StarSum", sum);
            issue.addProperty("TotalStar", (float) (sum / votes));
            return ok(s, true);
        });
        s.route(BASE + "GetChart", call -> {
            JsonObject body = call.json();
            return text(s, chart(s, PortalArea.str(body, "Type"), inRange(s, body)));
        });
        s.route(BASE + "GetTotalTicket", call -> text(s, String.valueOf(inRange(s, call.json()).size())));
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("helpdesk.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            s.table("hd_categories").put(e.getAsJsonObject().get("ID").getAsString(), e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("owners").entrySet()) {
            JsonObject owners = new JsonObject();
            owners.add("Users", e.getValue());
            s.table("hd_owners").put(e.getKey(), owners);
        }
        for (JsonElement e : data.getAsJsonArray("statuses")) {
            s.table("hd_statuses").put(e.getAsJsonObject().get("Code").getAsString(), e.getAsJsonObject());
        }
        JsonObject meta = new JsonObject();
        meta.add("actions", data.getAsJsonObject("actions"));
        meta.add("priorities", data.getAsJsonArray("priorities"));
        meta.add("treeMenu", data.getAsJsonArray("treeMenu"));
        meta.addProperty("seq", data.getAsJsonArray("tickets").size());
        s.table("hd_meta").put("meta", meta);

        LocalDateTime today = LocalDate.now().atTime(9, 0);
        for (JsonElement e : data.getAsJsonArray("tickets")) {
            JsonObject seed = e.getAsJsonObject();
            LocalDateTime created = today.minusDays(seed.get("DaysAgo").getAsInt());
            JsonObject t = new JsonObject();
            for (String key : new String[]{"ID", "Code", "Subject", "Description", "CategoryID", "Priority", "UserName"}) {
                t.add(key, seed.get(key));
            }
            t.addProperty("StatusCode", "NEW");
            t.add("OwnerUserName", JsonNull.INSTANCE);
            t.addProperty("CreatedDate", created.format(JSON_DATE));
            t.add("Documents", new JsonArray());
            t.add("History", new JsonArray());
            addHistory(s, t, "CREATE", seed.get("UserName").getAsString(), "", created);
            String owner = PortalArea.str(seed, "OwnerUserName");
            String status = seed.get("StatusCode").getAsString();
            if (owner != null) {
                t.addProperty("OwnerUserName", owner);
                t.addProperty("StartDate", created.plusHours(1).format(JSON_DATE));
                t.addProperty("ResponseDate", created.plusHours(1).format(JSON_DATE));
                t.addProperty("StatusCode", "PROCESSING");
                addHistory(s, t, "GET_TICKET", owner, "", created.plusHours(1));
            }
            if (status.equals("FINISHED")) {
                t.addProperty("StatusCode", "FINISHED");
                t.addProperty("EndDate", created.plusDays(1).format(JSON_DATE));
                addHistory(s, t, "CLOSE", owner, "Đã xử lý xong", created.plusDays(1));
            } else if (status.equals("CANCELED")) {
                t.addProperty("StatusCode", "CANCELED");
                t.addProperty("EndDate", created.plusHours(2).format(JSON_DATE));
                addHistory(s, t, "CANCEL", seed.get("UserName").getAsString(), "Không cần nữa", created.plusHours(2));
            }
            t.addProperty("UpdatedDate", t.get("CreatedDate").getAsString());
            s.table("hd_tickets").put(t.get("ID").getAsString(), t);
        }

        for (JsonElement e : data.getAsJsonArray("issues")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject issue = new JsonObject();
            for (String key : new String[]{"ID", "Subject", "Symptom", "Reason", "Tags", "CategoryID", "TotalView", "TotalVote", "TotalStar"}) {
                issue.add(key, seed.get(key));
            }
            issue.addProperty("StarSum", seed.get("TotalStar").getAsDouble() * seed.get("TotalVote").getAsInt());
            issue.addProperty("CreatedDate", today.minusDays(seed.get("DaysAgo").getAsInt()).format(JSON_DATE));
            s.table("hd_issues").put(issue.get("ID").getAsString(), issue);
            for (JsonElement solution : seed.getAsJsonArray("Solutions")) {
                addSolution(s, issue.get("ID").getAsString(), solution.getAsString());
            }
        }
    }

    /**
     * The HelpDesk module's tree menu for the portal's GetListTreeFilterDocument (module code "HelpDesk"): flat
     * top-level TreeFilterMenuIconModel items, HD_HOME first, whose codes HelpDeskBgFragment switches on.
     */
    static JsonArray treeMenu(StandInServer s) {
        JsonArray menu = new JsonArray();
        int order = 0;
        for (JsonElement e : s.table("hd_meta").get("meta").getAsJsonArray("treeMenu")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("ID", "hd-menu-" + seed.get("Code").getAsString());
            item.add("Name", seed.get("Name"));
            item.add("IdParent", JsonNull.INSTANCE);
            item.addProperty("Count", 0);
            item.add("Code", seed.get("Code"));
            item.addProperty("IconLink", "");
            item.addProperty("IsCount", false);
            item.addProperty("NoOrder", order++);
            item.addProperty("TypeShow", "");
            item.addProperty("IsSelected", false);
            item.addProperty("IsHighLight", false);
            item.add("Childrens", new JsonArray());
            menu.add(item);
        }
        return menu;
    }

    // ------------------------------------------------------------------ replies

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encryptedString(StandInServer.result(1, "", StandInServer.GSON.toJson(data)));
    }

    private static StandInServer.Reply text(StandInServer s, String data) {
        return s.encryptedString(StandInServer.result(1, "", data));
    }

    private static StandInServer.Reply fail(StandInServer s, String message) {
        return s.encryptedString(StandInServer.result(0, message, null));
    }

    private static String me(StandInServer.Call call) {
        String user = call.user();
        return user == null ? "" : user;
    }

    // ------------------------------------------------------------------ tickets

    private static JsonObject newTicket(StandInServer s, String me) {
        JsonObject t = new JsonObject();
        t.addProperty("ID", UUID.randomUUID().toString());
        t.addProperty("UserName", me);
        t.addProperty("Priority", 0);
        t.addProperty("CategoryID", first(s.table("hd_categories")).get("ID").getAsString());
        t.add("Documents", new JsonArray());
        t.add("History", new JsonArray());
        JsonObject view = ticketView(s, t, me);
        JsonArray actions = new JsonArray();
        actions.add(action(EDIT));
        view.add("Actions", actions);
        return view;
    }

    private static StandInServer.Reply saveTicket(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        String me = me(call);
        String subject = PortalArea.str(body, "Subject");
        if (subject == null || subject.trim().isEmpty()) {
            return fail(s, "Tiêu đề không được để trống");
        }
        String id = PortalArea.str(body, "ID");
        JsonObject t = id == null ? null : s.table("hd_tickets").get(id);
        LocalDateTime now = LocalDateTime.now();
        if (t != null && !actions(t, me).contains(EDIT)) {
            return fail(s, "Không được sửa phiếu này");
        }
        boolean created = t == null;
        if (created) {
            t = new JsonObject();
            t.addProperty("ID", id == null ? UUID.randomUUID().toString() : id);
            JsonObject meta = s.table("hd_meta").get("meta");
            int seq = meta.get("seq").getAsInt() + 1;
            meta.addProperty("seq", seq);
            t.addProperty("Code", String.format("HD-%04d", seq));
            t.addProperty("UserName", me);
            t.addProperty("StatusCode", "NEW");
            t.add("OwnerUserName", JsonNull.INSTANCE);
            t.addProperty("CreatedDate", now.format(JSON_DATE));
            t.add("History", new JsonArray());
        }
        t.addProperty("Subject", subject);
        t.addProperty("Description", PortalArea.str(body, "Description"));
        String category = PortalArea.str(body, "CategoryID");
        t.addProperty("CategoryID", category != null && s.table("hd_categories").containsKey(category)
                ? category : first(s.table("hd_categories")).get("ID").getAsString());
        t.addProperty("Priority", body.has("Priority") ? body.get("Priority").getAsInt() : 0);
        JsonArray documents = new JsonArray();
        if (body.has("Documents") && body.get("Documents").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("Documents")) {
                JsonObject document = e.getAsJsonObject().deepCopy();
                document.addProperty("ObjectID", t.get("ID").getAsString());
                documents.add(document);
            }
        }
        PortalArea.keepUploads(s, documents);
        t.add("Documents", documents);
        t.addProperty("UpdatedDate", now.format(JSON_DATE));
        t.addProperty("UpdatedBy", me);
        if (created) {
            addHistory(s, t, "CREATE", me, "", now);
            s.table("hd_tickets").put(t.get("ID").getAsString(), t);
        }
        return ok(s, true);
    }

    private static StandInServer.Reply updateTicketStatus(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        String me = me(call);
        JsonObject t = s.table("hd_tickets").get(PortalArea.str(body, "TicketID"));
        if (t == null) {
            return fail(s, "Không tìm thấy phiếu");
        }
        String actionCode = PortalArea.str(body, "ActionCode");
        Integer code = actionCode == null ? null : ACTION_CODES.get(actionCode);
        if (code == null || !actions(t, me).contains(code)) {
            return fail(s, "Không thực hiện được thao tác này với phiếu");
        }
        String comment = PortalArea.str(body, "Comment");
        String category = PortalArea.str(body, "CategoryID");
        LocalDateTime now = LocalDateTime.now();
        switch (actionCode) {
            case "GET_TICKET":
                startProcessing(t, me, now);
                break;
            case "ASSIGN": {
                JsonObject owner = userById(s, PortalArea.str(body, "UserID"));
                if (owner == null) {
                    return fail(s, "Chưa chọn người xử lý");
                }
                if (category != null && s.table("hd_categories").containsKey(category)) {
                    t.addProperty("CategoryID", category);
                }
                startProcessing(t, owner.get("LoginName").getAsString(), now);
                break;
            }
            case "FORWARD":
                if (category != null && s.table("hd_categories").containsKey(category)) {
                    t.addProperty("CategoryID", category);
                }
                t.add("OwnerUserName", JsonNull.INSTANCE);
                t.addProperty("StatusCode", "NEW");
                break;
            case "CLOSE":
                t.addProperty("StatusCode", "FINISHED");
                t.addProperty("EndDate", now.format(JSON_DATE));
                if (body.has("SaveToQA") && body.get("SaveToQA").getAsBoolean()) {
                    addIssueFromTicket(s, t, comment, now);
                }
                break;
            case "CANCEL":
                t.addProperty("StatusCode", "CANCELED");
                t.addProperty("EndDate", now.format(JSON_DATE));
                break;
            case "REOPEN":
                t.addProperty("StatusCode", PortalArea.str(t, "OwnerUserName") != null ? "PROCESSING" : "NEW");
                t.remove("EndDate");
                break;
            default:
                break;
        }
        addHistory(s, t, actionCode, me, comment == null ? "" : comment, now);
        t.addProperty("UpdatedDate", now.format(JSON_DATE));
        t.addProperty("UpdatedBy", me);
        return ok(s, true);
    }

    private static void startProcessing(JsonObject t, String owner, LocalDateTime now) {
        t.addProperty("OwnerUserName", owner);
        t.addProperty("StatusCode", "PROCESSING");
        if (!t.has("StartDate")) {
            t.addProperty("StartDate", now.format(JSON_DATE));
        }
        if (!t.has("ResponseDate")) {
            t.addProperty("ResponseDate", now.format(JSON_DATE));
        }
    }

    /** The buttons a ticket offers the signed-in user, by its status. */
    private static List<Integer> actions(JsonObject t, String me) {
        List<Integer> list = new ArrayList<>();
        switch (t.get("StatusCode").getAsString()) {
            case "NEW":
                if (me.equalsIgnoreCase(PortalArea.str(t, "UserName"))) {
                    list.add(EDIT);
                }
                list.add(GET);
                list.add(ASSIGN);
                list.add(FORWARD);
                list.add(CANCEL);
                break;
            case "PROCESSING":
                list.add(ASSIGN);
                list.add(FORWARD);
                list.add(CLOSE);
                list.add(CANCEL);
                break;
            default:
                list.add(REOPEN);
                break;
        }
        return list;
    }

    private static JsonObject action(int code) {
        JsonObject a = new JsonObject();
        a.addProperty("Code", code);
        return a;
    }

    private static void addHistory(StandInServer s, JsonObject t, String actionCode, String login, String comment, LocalDateTime at) {
        JsonArray history = t.getAsJsonArray("History");
        JsonObject account = account(s, login);
        JsonObject h = new JsonObject();
        h.addProperty("ID", UUID.randomUUID().toString());
        h.addProperty("TicketID", t.get("ID").getAsString());
        h.addProperty("UserID", account == null ? null : PortalArea.str(account, "ID"));
        h.addProperty("UserName", login);
        h.addProperty("UserFullName", account == null ? login : PortalArea.str(account, "FullName"));
        h.addProperty("JobTitleName", account == null ? null : PortalArea.str(account, "JobTitle"));
        h.addProperty("DeparmentName", department(account));
        h.addProperty("Comment", comment == null ? "" : comment);
        h.addProperty("CreatedDate", at.format(JSON_DATE));
        h.addProperty("CreatedDateText", at.format(TEXT_DATE));
        h.addProperty("CreateDateText", at.format(TEXT_DATE));
        JsonObject action = new JsonObject();
        action.addProperty("Code", actionCode);
        action.addProperty("Name", s.table("hd_meta").get("meta").getAsJsonObject("actions").get(actionCode).getAsString());
        h.add("HDTicketAction", action);
        h.add("HDTicketStatus", s.table("hd_statuses").get(t.get("StatusCode").getAsString()));
        double hours = 0;
        if (history.size() > 0) {
            LocalDateTime previous = parse(history.get(history.size() - 1).getAsJsonObject().get("CreatedDate").getAsString());
            hours = Duration.between(previous, at).toMinutes() / 60.0;
        }
        h.addProperty("TotalTime", (float) hours);
        h.addProperty("TotalTimeText", hoursText(hours));
        h.add("HDCategoryOwner", new JsonArray());
        history.add(h);
    }

    /** A ticket as the app reads it (HDTicketModel), with the actions the user may take. */
    private static JsonObject ticketView(StandInServer s, JsonObject t, String me) {
        JsonObject v = new JsonObject();
        v.addProperty("ID", t.get("ID").getAsString());
        v.add("Code", t.get("Code"));
        v.add("Subject", t.get("Subject"));
        v.add("Description", t.get("Description"));
        v.add("Priority", t.get("Priority"));
        v.add("Priorities", s.table("hd_meta").get("meta").get("priorities"));

        String categoryId = PortalArea.str(t, "CategoryID");
        JsonArray categories = categories(s);
        int position = 0;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getAsJsonObject().get("ID").getAsString().equals(categoryId)) {
                position = i;
                v.add("HDCategory", categories.get(i));
            }
        }
        v.addProperty("CategoryID", categoryId);
        v.add("HDCategories", categories);
        v.addProperty("CategorySelectedPosition", position);

        String statusCode = PortalArea.str(t, "StatusCode");
        if (statusCode != null) {
            JsonObject status = s.table("hd_statuses").get(statusCode);
            v.add("HDTicketStatus", status);
            v.add("StatusID", status.get("ID"));
        }

        JsonObject requester = account(s, PortalArea.str(t, "UserName"));
        JsonObject user = userModel(requester, PortalArea.str(t, "UserName"));
        v.add("User", user);
        v.add("UserID", user.get("ID"));
        v.add("UserName", user.get("UserName"));
        v.add("UserFullName", user.get("FullName"));
        v.add("DepartmentName", user.get("DepartmentName"));
        JsonArray departments = new JsonArray();
        if (requester != null && requester.has("DeptDbNames")) {
            departments = requester.getAsJsonArray("DeptDbNames").deepCopy();
        }
        v.add("DepartmentNames", departments);
        v.addProperty("SelectedDepartmentPosition", 0);

        JsonObject owner = account(s, PortalArea.str(t, "OwnerUserName"));
        if (owner != null) {
            v.add("OwnerID", owner.get("ID"));
            v.add("OwnerName", owner.get("FullName"));
            v.add("OwnerJobtitle", owner.get("JobTitle"));
        }

        LocalDateTime created = t.has("CreatedDate") ? parse(t.get("CreatedDate").getAsString()) : null;
        if (created != null) {
            v.addProperty("CreatedBy", PortalArea.str(t, "UserName"));
            v.addProperty("CreatedDate", created.format(JSON_DATE));
            v.addProperty("CreatedDateText", created.format(TEXT_DATE));
            v.add("UpdatedDate", t.get("UpdatedDate"));
            v.add("UpdatedBy", t.get("UpdatedBy"));
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime start = t.has("StartDate") ? parse(t.get("StartDate").getAsString()) : null;
            LocalDateTime end = t.has("EndDate") ? parse(t.get("EndDate").getAsString()) : null;
            LocalDateTime response = t.has("ResponseDate") ? parse(t.get("ResponseDate").getAsString()) : null;
            if (start != null) {
                v.addProperty("StartDate", start.format(JSON_DATE));
                v.addProperty("StartDateText", start.format(TEXT_DATE));
            }
            if (end != null) {
                v.addProperty("EndDate", end.format(JSON_DATE));
                v.addProperty("EndDateText", end.format(TEXT_DATE));
            }
            double total = hours(created, end != null ? end : now);
            double responseTime = response == null ? 0 : hours(created, response);
            double process = start == null ? 0 : hours(start, end != null ? end : now);
            v.addProperty("TotalTime", total);
            v.addProperty("TotalTimeText", hoursText(total));
            v.addProperty("ResponeTime", responseTime);
            v.addProperty("ResponeTimeText", hoursText(responseTime));
            v.addProperty("TotalProcessTime", process);
            v.addProperty("TotalProcessTimeText", hoursText(process));
        }

        JsonArray actions = new JsonArray();
        if (statusCode != null) {
            for (int code : actions(t, me)) {
                actions.add(action(code));
            }
        }
        v.add("Actions", actions);
        v.add("Documents", t.getAsJsonArray("Documents").deepCopy());
        v.add("HDProcessHistory", t.getAsJsonArray("History").deepCopy());
        return v;
    }

    private static StandInServer.Reply searchTicket(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        String me = me(call);
        String menu = PortalArea.str(body, "MenuCode");
        String content = lower(PortalArea.str(body, "SearchContent"));
        List<String> categoryIds = new ArrayList<>();
        if (body.has("CategoryID") && body.get("CategoryID").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("CategoryID")) {
                categoryIds.add(e.getAsString());
            }
        }
        LocalDate from = date(PortalArea.str(body, "StartDate"));
        LocalDate to = date(PortalArea.str(body, "EndDate"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : s.table("hd_tickets").values()) {
            String status = t.get("StatusCode").getAsString();
            if (menu != null) {
                switch (menu) {
                    case "HD_MINE":
                        if (!me.equalsIgnoreCase(PortalArea.str(t, "UserName")) && !me.equalsIgnoreCase(PortalArea.str(t, "OwnerUserName"))) {
                            continue;
                        }
                        break;
                    case "HD_NEW":
                    case "HD_PROCESSING":
                    case "HD_FINISHED":
                    case "HD_CANCELED":
                        if (!menu.equals("HD_" + status)) {
                            continue;
                        }
                        break;
                    default:
                        break;
                }
            }
            if (content != null && !content.isEmpty()) {
                String text = lower(PortalArea.str(t, "Code") + " " + PortalArea.str(t, "Subject") + " " + PortalArea.str(t, "Description"));
                if (!text.contains(content)) {
                    continue;
                }
            }
            if (!categoryIds.isEmpty() && !categoryIds.contains(PortalArea.str(t, "CategoryID"))) {
                continue;
            }
            LocalDate created = parse(t.get("CreatedDate").getAsString()).toLocalDate();
            if ((from != null && created.isBefore(from)) || (to != null && created.isAfter(to))) {
                continue;
            }
            found.add(t);
        }
        found.sort(Comparator.comparing((JsonObject t) -> t.get("CreatedDate").getAsString())
                .thenComparing(t -> PortalArea.str(t, "Code")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject t : found) {
            items.add(ticketView(s, t, me));
        }
        return ok(s, page(items, body));
    }

    private static JsonObject countTickets(StandInServer s) {
        int all = 0, fresh = 0, pending = 0, done = 0, canceled = 0;
        for (JsonObject t : s.table("hd_tickets").values()) {
            all++;
            switch (t.get("StatusCode").getAsString()) {
                case "NEW":
                    fresh++;
                    break;
                case "PROCESSING":
                    pending++;
                    break;
                case "FINISHED":
                    done++;
                    break;
                case "CANCELED":
                    canceled++;
                    break;
                default:
                    break;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("TotalTicket", all);
        count.addProperty("TotalTicketNew", fresh);
        count.addProperty("TotalTicketPending", pending);
        count.addProperty("TotalTicketDone", done);
        count.addProperty("TotalTicketCanceled", canceled);
        return count;
    }

    private static JsonArray categories(StandInServer s) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.table("hd_categories").values()) {
            list.add(c.deepCopy());
        }
        return list;
    }

    /** The users who handle a category (all of them without one), matched on login or full name. */
    private static JsonArray searchUsers(StandInServer s, String userName, String categoryId) {
        JsonArray list = new JsonArray();
        JsonObject owners = categoryId == null ? null : s.table("hd_owners").get(categoryId);
        String query = lower(userName);
        for (JsonObject account : s.table("users").values()) {
            String login = account.get("LoginName").getAsString();
            if (owners != null && !owners.getAsJsonArray("Users").contains(new JsonPrimitive(login))) {
                continue;
            }
            if (query != null && !query.isEmpty() && !lower(login + " " + PortalArea.str(account, "FullName")).contains(query)) {
                continue;
            }
            list.add(userModel(account, login));
        }
        return list;
    }

    private static JsonObject userModel(JsonObject account, String login) {
        JsonObject u = new JsonObject();
        u.addProperty("ID", account == null ? null : PortalArea.str(account, "ID"));
        u.addProperty("UserName", login);
        u.addProperty("FullName", account == null ? login : PortalArea.str(account, "FullName"));
        u.addProperty("Email", account == null ? null : PortalArea.str(account, "Email"));
        u.addProperty("Phone", account == null ? null : PortalArea.str(account, "Mobile"));
        u.addProperty("JobTitleName", account == null ? null : PortalArea.str(account, "JobTitle"));
        u.addProperty("DepartmentName", department(account));
        return u;
    }

    private static JsonObject userById(StandInServer s, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject account : s.table("users").values()) {
            if (id.equals(PortalArea.str(account, "ID"))) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject account(StandInServer s, String login) {
        return login == null ? null : s.table("users").get(login.toLowerCase(Locale.ROOT));
    }

    private static String department(JsonObject account) {
        if (account == null || !account.has("DeptDbNames") || account.getAsJsonArray("DeptDbNames").size() == 0) {
            return null;
        }
        return account.getAsJsonArray("DeptDbNames").get(0).getAsString();
    }

    // ------------------------------------------------------------------ Q&A issues

    private static void addIssueFromTicket(StandInServer s, JsonObject t, String solution, LocalDateTime now) {
        JsonObject issue = new JsonObject();
        String id = UUID.randomUUID().toString();
        issue.addProperty("ID", id);
        issue.add("Subject", t.get("Subject"));
        issue.addProperty("Symptom", escape(PortalArea.str(t, "Description")));
        issue.addProperty("Reason", "");
        JsonObject category = s.table("hd_categories").get(PortalArea.str(t, "CategoryID"));
        issue.addProperty("Tags", category == null ? "" : category.get("Name").getAsString());
        issue.add("CategoryID", t.get("CategoryID"));
        issue.add("TicketID", t.get("ID"));
        issue.addProperty("TotalView", 0);
        issue.addProperty("TotalVote", 0);
        issue.addProperty("TotalStar", 0f);
        issue.addProperty("StarSum", 0d);
        issue.addProperty("CreatedDate", now.format(JSON_DATE));
        s.table("hd_issues").put(id, issue);
        addSolution(s, id, escape(solution));
    }

    private static void addSolution(StandInServer s, String issueId, String html) {
        JsonObject solution = new JsonObject();
        String id = UUID.randomUUID().toString();
        solution.addProperty("ID", id);
        solution.addProperty("IssuesID", issueId);
        solution.addProperty("Solution", html);
        solution.addProperty("Vote", 0);
        s.table("hd_solutions").put(id, solution);
    }

    private static JsonObject issueView(JsonObject issue) {
        JsonObject v = issue.deepCopy();
        v.remove("StarSum");
        LocalDateTime created = parse(issue.get("CreatedDate").getAsString());
        v.addProperty("CreatedDateText", created.format(TEXT_DATE));
        v.addProperty("SymptomNoStyle", plain(PortalArea.str(issue, "Symptom")));
        return v;
    }

    private static StandInServer.Reply searchIssues(StandInServer s, JsonObject body, boolean fullText) {
        String content = lower(PortalArea.str(body, "SearchContent"));
        String keyword = lower(PortalArea.str(body, "KeyWord"));
        String category = PortalArea.str(body, "CategoryID");
        LocalDate from = date(PortalArea.str(body, "FromDate"));
        LocalDate to = date(PortalArea.str(body, "ToDate"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject issue : s.table("hd_issues").values()) {
            String text = lower(PortalArea.str(issue, "Subject") + " " + plain(PortalArea.str(issue, "Symptom")) + " " + PortalArea.str(issue, "Tags"));
            if (fullText) {
                if (keyword == null || keyword.trim().isEmpty()) {
                    continue;
                }
                boolean all = true;
                for (String word : keyword.trim().split("\\s+")) {
                    all &= text.contains(word);
                }
                if (!all) {
                    continue;
                }
            } else {
                String query = content != null && !content.isEmpty() ? content : keyword;
                if (query != null && !query.isEmpty() && !text.contains(query)) {
                    continue;
                }
                if (category != null && !category.equals(PortalArea.str(issue, "CategoryID"))) {
                    continue;
                }
                LocalDate created = parse(issue.get("CreatedDate").getAsString()).toLocalDate();
                if ((from != null && created.isBefore(from)) || (to != null && created.isAfter(to))) {
                    continue;
                }
            }
            found.add(issue);
        }
        found.sort(Comparator.comparing((JsonObject i) -> i.get("CreatedDate").getAsString()).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject issue : found) {
            JsonObject v = issueView(issue);
            int solutions = 0;
            for (JsonObject solution : s.table("hd_solutions").values()) {
                if (solution.get("IssuesID").getAsString().equals(issue.get("ID").getAsString())) {
                    solutions++;
                }
            }
            v.addProperty("TotalSolution", solutions);
            items.add(v);
        }
        return ok(s, page(items, body));
    }

    // ------------------------------------------------------------------ reports

    /** The tickets created inside the request's FromDate..ToDate (whole days). */
    private static List<JsonObject> inRange(StandInServer s, JsonObject body) {
        LocalDate from = date(PortalArea.str(body, "FromDate"));
        LocalDate to = date(PortalArea.str(body, "ToDate"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : s.table("hd_tickets").values()) {
            LocalDate created = parse(t.get("CreatedDate").getAsString()).toLocalDate();
            if ((from == null || !created.isBefore(from)) && (to == null || !created.isAfter(to))) {
                list.add(t);
            }
        }
        return list;
    }

    /** One chart page: a title and a bar per label, drawn with the app's hd_chart.css asset. */
    private static String chart(StandInServer s, String type, List<JsonObject> tickets) {
        Map<String, Double> rows = new LinkedHashMap<>();
        String title;
        String t = type == null ? "" : type;
        switch (t) {
            case "STATUS":
                title = "Phiếu theo trạng thái";
                for (JsonObject status : s.table("hd_statuses").values()) {
                    rows.put(status.get("Name").getAsString(), 0d);
                }
                for (JsonObject ticket : tickets) {
                    add(rows, s.table("hd_statuses").get(ticket.get("StatusCode").getAsString()).get("Name").getAsString(), 1);
                }
                break;
            case "TICKET_TYPE":
                title = "Phiếu theo loại";
                for (JsonObject ticket : tickets) {
                    add(rows, categoryName(s, ticket), 1);
                }
                break;
            case "QUANTITY_TICKET":
                title = "Số phiếu theo tháng";
                for (JsonObject ticket : tickets) {
                    add(rows, month(ticket.get("CreatedDate").getAsString()), 1);
                }
                break;
            case "HOURS_TICKET":
                title = "Số giờ xử lý theo loại";
                for (JsonObject ticket : tickets) {
                    add(rows, categoryName(s, ticket), processHours(ticket));
                }
                break;
            case "DONE_TICKET":
                title = "Phiếu hoàn thành theo tháng";
                for (JsonObject ticket : tickets) {
                    if (ticket.get("StatusCode").getAsString().equals("FINISHED")) {
                        add(rows, month(ticket.get("EndDate").getAsString()), 1);
                    }
                }
                break;
            case "REAL_PLAN":
                title = "Tiếp nhận và hoàn thành";
                rows.put("Tiếp nhận", 0d);
                rows.put("Hoàn thành", 0d);
                for (JsonObject ticket : tickets) {
                    add(rows, "Tiếp nhận", 1);
                    if (ticket.get("StatusCode").getAsString().equals("FINISHED")) {
                        add(rows, "Hoàn thành", 1);
                    }
                }
                break;
            case "PERFORMACE_BY_TIME":
                title = "Giờ xử lý trung bình theo tháng";
                Map<String, Double> counts = new LinkedHashMap<>();
                for (JsonObject ticket : tickets) {
                    if (ticket.has("StartDate")) {
                        String m = month(ticket.get("CreatedDate").getAsString());
                        add(rows, m, processHours(ticket));
                        add(counts, m, 1);
                    }
                }
                for (Map.Entry<String, Double> e : rows.entrySet()) {
                    e.setValue(e.getValue() / counts.get(e.getKey()));
                }
                break;
            case "PERFORMACE_BY_STAFF":
                title = "Phiếu xử lý theo nhân viên";
                for (JsonObject ticket : tickets) {
                    if (PortalArea.str(ticket, "OwnerUserName") != null) {
                        add(rows, fullName(s, PortalArea.str(ticket, "OwnerUserName")), 1);
                    }
                }
                break;
            case "PERFORMACE_BY_QUANTITY":
                title = "Phiếu hoàn thành theo nhân viên";
                for (JsonObject ticket : tickets) {
                    if (ticket.get("StatusCode").getAsString().equals("FINISHED") && PortalArea.str(ticket, "OwnerUserName") != null) {
                        add(rows, fullName(s, PortalArea.str(ticket, "OwnerUserName")), 1);
                    }
                }
                break;
            default:
                return "";
        }
        double max = 0;
        for (double v : rows.values()) {
            max = Math.max(max, v);
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<link rel=\"stylesheet\" href=\"hd_chart.css\"></head><body>")
                .append("<h3>").append(escape(title)).append("</h3><table class=\"chart\" data-type=\"").append(t).append("\">");
        for (Map.Entry<String, Double> e : rows.entrySet()) {
            int width = max > 0 ? (int) Math.round(e.getValue() * 100 / max) : 0;
            html.append("<tr><td class=\"label\">").append(escape(e.getKey())).append("</td>")
                    .append("<td><div class=\"bar\" style=\"width:").append(width).append("%\"></div></td>")
                    .append("<td class=\"value\">").append(number(e.getValue())).append("</td></tr>");
        }
        html.append("</table></body></html>");
        return html.toString();
    }

    private static void add(Map<String, Double> rows, String key, double value) {
        rows.merge(key, value, Double::sum);
    }

    private static String categoryName(StandInServer s, JsonObject ticket) {
        JsonObject category = s.table("hd_categories").get(PortalArea.str(ticket, "CategoryID"));
        return category == null ? "" : category.get("Name").getAsString();
    }

    private static String fullName(StandInServer s, String login) {
        JsonObject account = account(s, login);
        return account == null ? login : PortalArea.str(account, "FullName");
    }

    private static double processHours(JsonObject ticket) {
        if (!ticket.has("StartDate")) {
            return 0;
        }
        LocalDateTime end = ticket.has("EndDate") ? parse(ticket.get("EndDate").getAsString()) : LocalDateTime.now();
        return hours(parse(ticket.get("StartDate").getAsString()), end);
    }

    private static String month(String date) {
        LocalDateTime d = parse(date);
        return String.format("%02d/%d", d.getMonthValue(), d.getYear());
    }

    // ------------------------------------------------------------------ helpers

    /** A PagedList of the request's PageIndex (from 1) and PageSize (10 when absent). */
    private static JsonObject page(JsonArray all, JsonObject body) {
        int index = body.has("PageIndex") ? Math.max(1, body.get("PageIndex").getAsInt()) : 1;
        int size = body.has("PageSize") && body.get("PageSize").getAsInt() > 0 ? body.get("PageSize").getAsInt() : 10;
        JsonArray items = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            items.add(all.get(i));
        }
        int pages = (all.size() + size - 1) / size;
        JsonObject page = new JsonObject();
        page.add("Items", items);
        page.addProperty("PageIndex", index);
        page.addProperty("PageSize", size);
        page.addProperty("TotalItems", all.size());
        page.addProperty("TotalPage", pages);
        page.addProperty("IsNoMoreItem", index >= pages);
        return page;
    }

    private static JsonObject first(Map<String, JsonObject> table) {
        return table.values().iterator().next();
    }

    /** Reads yyyy-MM-dd'T'HH:mm:ss (any zone or fraction after it is ignored) or yyyy-MM-dd. */
    static LocalDateTime parse(String value) {
        if (value.length() >= 19) {
            return LocalDateTime.parse(value.substring(0, 19), JSON_DATE);
        }
        return LocalDate.parse(value.substring(0, 10)).atStartOfDay();
    }

    private static LocalDate date(String value) {
        return value == null || value.length() < 10 ? null : parse(value).toLocalDate();
    }

    private static double hours(LocalDateTime from, LocalDateTime to) {
        return Math.max(0, Duration.between(from, to).toMinutes()) / 60.0;
    }

    private static String hoursText(double hours) {
        return String.format(Locale.ROOT, "%.1f", hours);
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.1f", value);
    }

    private static String lower(String value) {
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    private static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
