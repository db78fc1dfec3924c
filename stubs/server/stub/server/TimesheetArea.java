/*
 * Part of the stand-in server (see StandInServer): the TimeSheet and BusinessTripRequest modules' calls, answered from its in-memory tables.
 *
 * Both services answer a raw encrypted String of {Status, Message, Data} where Data is itself JSON text
 * (paths mobileapis/api/Timesheet/..., mobileapis/api/BusinessTrip/...; the app's *.example hosts are
 * rewritten onto this server keeping the path). Leave requests and trips are kept whole, as the app sends
 * them, plus the owner's and the approver's login names. Each one goes New -> (WF-Save) -> WF-Pending ->
 * WF-End / WF-Reject / WF-Cancel; a returned one can be edited and sent again. The approver is the
 * owner's manager (data/timesheet.json "managers"). What a user may do with a request is worked out
 * on every read: the owner edits and sends (2) and cancels (4), the approver approves (5) and returns (7).
 * A saved document's upload is kept under the document's id, for DownloadAttachments.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class TimesheetArea implements Areas.Area {
    static final String ROOT_ORG = "00000000-0000-0000-0000-000000000000";
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter TEXT = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter TEXT_SECONDS = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final String[][] STATUSES = {
            {"WF-New", "Tạo mới"}, {"WF-Save", "Đang soạn"}, {"WF-Pending", "Chờ duyệt"},
            {"WF-End", "Đã duyệt"}, {"WF-Reject", "Trả lại"}, {"WF-Cancel", "Đã hủy"}};

    @Override
    public void register(StandInServer s) {
        // ---------------------------------------------------------------- leave requests
        s.route("api/Timesheet/CreateNewLeaveRequest", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject r = new JsonObject();
            r.addProperty("ID", UUID.randomUUID().toString());
            r.addProperty("OwnerLogin", me);
            r.addProperty("Description", "");
            r.add("TSLeaveRequestDetail", new JsonArray());
            r.add("Documents", new JsonArray());
            r.add("TSLeaveProcess", new JsonArray());
            r.add("TSLeaveRequestStatus", status("WF-New"));
            r.addProperty("CurrentStep", 0);
            r.addProperty("SelectedDepartmentPosition", 0);
            r.addProperty("CreatedBy", me);
            r.addProperty("CreatedDate", WIRE.format(LocalDateTime.now().withNano(0)));
            return ok(s, leaveView(s, r, me));
        });
        s.route("api/Timesheet/GetLeaveRequestById", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject r = s.table("leaveRequests").get(String.valueOf(call.query.get("leaveRequestId")));
            return r == null ? fail(s, "Không tìm thấy đơn nghỉ phép") : ok(s, leaveView(s, r, me));
        });
        s.route("api/Timesheet/AddLeaveRequestDetail", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject r = fromApp(s, call.json(), me);
            JsonArray details = arr(r, "TSLeaveRequestDetail");
            LocalDateTime start = LocalDate.now().plusDays(1).atStartOfDay();
            for (JsonElement e : details) {
                LocalDateTime end = date(e.getAsJsonObject(), "EndDate");
                if (end != null && !end.isBefore(start)) {
                    start = end.toLocalDate().plusDays(1).atStartOfDay();
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("ID", UUID.randomUUID().toString());
            d.addProperty("StartDate", WIRE.format(start));
            d.addProperty("EndDate", WIRE.format(start));
            d.addProperty("TimeShiftSelectPosition", 0);
            d.addProperty("LeaveTypeSelectPosition", 0);
            d.addProperty("CreatedBy", me);
            d.addProperty("CreatedDate", WIRE.format(LocalDateTime.now().withNano(0)));
            details.add(d);
            keepIfStored(s, r);
            return ok(s, leaveView(s, r, me));
        });
        s.route("api/Timesheet/UpdateLeaveRequestDetail", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject r = fromApp(s, call.json(), me);
            keepIfStored(s, r);
            return ok(s, leaveView(s, r, me));
        });
        s.route("api/Timesheet/SaveLeaveRequest", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject r = fromApp(s, call.json(), me);
            JsonObject stored = s.table("leaveRequests").get(str(r, "ID"));
            if (stored != null && !(me.equals(str(stored, "OwnerLogin")) && editable(stored))) {
                return fail(s, "Không có quyền gửi đơn này");
            }
            if (str(r, "Description") == null || str(r, "Description").trim().isEmpty()) {
                return fail(s, "Chưa nhập lý do nghỉ");
            }
            if (arr(r, "TSLeaveRequestDetail").size() == 0) {
                return fail(s, "Đơn nghỉ phép chưa có ngày nghỉ");
            }
            r.addProperty("ApproverLogin", manager(s, me));
            r.add("TSLeaveProcess", stored == null ? new JsonArray() : arr(stored, "TSLeaveProcess").deepCopy());
            r.addProperty("CreatedDate", stored == null ? WIRE.format(LocalDateTime.now().withNano(0)) : str(stored, "CreatedDate"));
            r.remove("UserAction");
            leaveTotals(s, r);
            moveLeave(s, r, me, "WF-Pending", "SEND_REQUEST", "Gửi duyệt", "");
            return ok(s, leaveView(s, r, me));
        });
        s.route("api/Timesheet/UpdateStatusRequest", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String code = str(body, "CodeStatus");
            String comment = str(body, "Comment") == null ? "" : str(body, "Comment");
            JsonArray ids = arr(body, "LeaverequestIDs");
            for (JsonElement id : ids) {
                JsonObject r = s.table("leaveRequests").get(id.getAsString());
                if (r == null) {
                    return fail(s, "Không tìm thấy đơn nghỉ phép");
                }
                String error = changeStatus(s, r, me, code, comment, "TSLeaveRequestStatus", true);
                if (error != null) {
                    return fail(s, error);
                }
            }
            return ok(s, ids);
        });
        s.route("api/Timesheet/SearchLeaveRequest", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : s.table("leaveRequests").values()) {
                if (inTab(r, me, str(q, "MenuCode"), "TSLeaveRequestStatus", LEAVE_TABS)
                        && matches(s, r, q, "Description", "FromDate", "ToDate")) {
                    found.add(leaveView(s, r, me));
                }
            }
            return ok(s, page(found, q));
        });
        s.route("api/Timesheet/GetWorkflowInfoByRequestId", call -> {
            JsonObject r = s.table("leaveRequests").get(String.valueOf(call.query.get("leaveRequestId")));
            return ok(s, workflow(s, r, "TSLeaveRequestStatus", "Quy trình nghỉ phép", "Gửi đơn nghỉ phép"));
        });
        s.route("api/Timesheet/GetHistoryProcess", call -> {
            JsonObject r = s.table("leaveRequests").get(String.valueOf(call.query.get("leaveRequestId")));
            return ok(s, r == null ? new JsonArray() : arr(r, "TSLeaveProcess"));
        });
        s.route("api/Timesheet/GetAllOrgChart", call -> {
            JsonObject q = call.json();
            String parent = str(q, "ParentId") == null ? ROOT_ORG : str(q, "ParentId");
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject unit : s.table("orgUnits").values()) {
                if (parent.equals(str(unit, "ParentId"))) {
                    children.add(orgView(s, unit));
                }
            }
            return ok(s, page(children, q));
        });
        s.route("api/Timesheet/getUserByOrgId", call -> {
            List<JsonObject> users = new ArrayList<>();
            String org = str(call.json(), "SearchContent");
            for (JsonObject p : people(s).values()) {
                if (org == null || org.equals(firstDept(p))) {
                    users.add(userModel(p));
                }
            }
            return ok(s, page(users, call.json()));
        });
        // Leave requests' and tickets' attachments alike (PortalArea.keepUploads).
        s.route("api/TimeSheet/DownloadAttachments", call -> {
            JsonObject file = s.table("attachments").get(call.query.get("documentId"));
            return file == null ? s.status(404) : s.bytes("application/octet-stream", java.util.Base64.getDecoder().decode(str(file, "Content")));
        });

        // ---------------------------------------------------------------- business trips
        s.route("api/BusinessTrip/CreateNewBusinessTripRequest", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            LocalDateTime start = LocalDate.now().plusDays(1).atStartOfDay();
            JsonObject t = new JsonObject();
            t.addProperty("ID", UUID.randomUUID().toString());
            t.addProperty("OwnerLogin", me);
            t.addProperty("Note", "");
            t.addProperty("RequireText", "");
            t.addProperty("TripType", false);
            t.addProperty("Email", false);
            t.addProperty("SMS", false);
            t.addProperty("StartDate", WIRE.format(start));
            t.addProperty("EndDate", WIRE.format(start.plusDays(1)));
            t.addProperty("SelectedDepartmentPosition", 0);
            t.add("TSTripTour", new JsonArray());
            t.add("TSTripFee", new JsonArray());
            t.add("TSTripOrg", new JsonArray());
            t.add("TSTripProcess", new JsonArray());
            t.add("TSTripStatus", status("WF-New"));
            t.addProperty("CurrentStep", 0);
            t.addProperty("CreatedBy", me);
            t.addProperty("CreatedDate", WIRE.format(LocalDateTime.now().withNano(0)));
            return ok(s, tripView(s, t, me));
        });
        s.route("api/BusinessTrip/GetTripRequestById", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject t = s.table("trips").get(String.valueOf(call.query.get("Id")));
            return t == null ? fail(s, "Không tìm thấy yêu cầu công tác") : ok(s, tripView(s, t, me));
        });
        s.route("api/BusinessTrip/Update", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject t = call.json();
            JsonObject stored = s.table("trips").get(str(t, "ID"));
            if (stored != null && !(me.equals(str(stored, "OwnerLogin")) && editable(stored))) {
                return fail(s, "Không có quyền sửa yêu cầu này");
            }
            if (str(t, "Note") == null || str(t, "Note").trim().isEmpty()) {
                return fail(s, "Chưa nhập nội dung công tác");
            }
            t.addProperty("OwnerLogin", me);
            t.addProperty("ApproverLogin", manager(s, me));
            t.add("TSTripProcess", stored == null ? new JsonArray() : arr(stored, "TSTripProcess").deepCopy());
            t.addProperty("CreatedDate", stored == null ? WIRE.format(LocalDateTime.now().withNano(0)) : str(stored, "CreatedDate"));
            t.add("TSTripStatus", stored == null ? status("WF-New") : stored.get("TSTripStatus"));
            for (String catalogue : new String[]{"FeeCategories", "Localtions", "TripMethods", "Requires", "Actions", "DepartmentNames", "ActionCode"}) {
                t.remove(catalogue);
            }
            tripDates(t);
            JsonObject person = people(s).get(me);
            t.add("Department", department(s, str(t, "OrgID") != null ? str(t, "OrgID") : firstDept(person)));
            if (str(t, "OrgID") == null) {
                t.addProperty("OrgID", firstDept(person));
            }
            if ("SEND_REQUEST".equals(str(call.json(), "ActionCode"))) {
                moveTrip(s, t, me, "WF-Pending", "SEND_REQUEST", "Gửi duyệt", "");
            } else {
                t.add("TSTripStatus", status("WF-Save"));
                s.table("trips").put(str(t, "ID"), t);
            }
            return ok(s, tripView(s, t, me));
        });
        s.route("api/BusinessTrip/SearchBusinessTripRequest", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : s.table("trips").values()) {
                if (inTab(t, me, str(q, "MenuCode"), "TSTripStatus", TRIP_TABS)
                        && matches(s, t, q, "Note", "StartDate", "EndDate")) {
                    found.add(tripView(s, t, me));
                }
            }
            return ok(s, page(found, q));
        });
        s.route("api/BusinessTrip/SearchUser", call -> {
            String keyword = call.query.get("username") == null ? "" : fold(call.query.get("username"));
            JsonArray users = new JsonArray();
            for (JsonObject p : people(s).values()) {
                if (fold(str(p, "FullName")).contains(keyword) || fold(str(p, "LoginName")).contains(keyword)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("UserID", str(p, "ID"));
                    o.addProperty("UserName", str(p, "LoginName"));
                    o.addProperty("FullName", str(p, "FullName"));
                    o.addProperty("Name", str(p, "FullName"));
                    o.addProperty("OrgID", firstDept(p));
                    o.addProperty("DepartmentName", str(department(s, firstDept(p)), "Name"));
                    users.add(o);
                }
            }
            return ok(s, users);
        });
        s.route("api/BusinessTrip/GetWorkflowInfoByRequestId", call -> {
            JsonObject t = s.table("trips").get(String.valueOf(call.query.get("tripId")));
            return ok(s, workflow(s, t, "TSTripStatus", "Quy trình công tác", "Gửi yêu cầu công tác"));
        });
        s.route("api/BusinessTrip/GetHistoryProcess", call -> {
            JsonObject t = s.table("trips").get(String.valueOf(call.query.get("tripId")));
            return ok(s, t == null ? new JsonArray() : arr(t, "TSTripProcess"));
        });
        s.route("api/BusinessTrip/UpdateStatus", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            JsonObject t = s.table("trips").get(str(body, "TripID"));
            if (t == null) {
                return fail(s, "Không tìm thấy yêu cầu công tác");
            }
            String code = TRIP_CODES.getOrDefault(String.valueOf(str(body, "StatusCode")), "");
            String error = changeStatus(s, t, me, code, str(body, "Comment") == null ? "" : str(body, "Comment"), "TSTripStatus", false);
            return error != null ? fail(s, error) : ok(s, str(t, "ID"));
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("timesheet.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("managers").entrySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("Manager", e.getValue().getAsString());
            s.table("tsManagers").put(e.getKey(), m);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("balances").entrySet()) {
            s.table("tsBalances").put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("staff")) {
            s.table("tsStaff").put(str(e.getAsJsonObject(), "LoginName").toLowerCase(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("orgUnits")) {
            s.table("orgUnits").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        s.table("tsCatalogue").put("leave", data.getAsJsonObject("leaveCatalogue"));
        s.table("tsCatalogue").put("trip", data.getAsJsonObject("tripCatalogue"));
        for (JsonElement e : data.getAsJsonArray("leaveRequests")) {
            JsonObject seed = e.getAsJsonObject();
            String owner = str(seed, "Owner");
            JsonObject r = new JsonObject();
            r.addProperty("ID", str(seed, "ID"));
            r.addProperty("OwnerLogin", owner);
            r.addProperty("ApproverLogin", manager(s, owner));
            r.addProperty("Description", str(seed, "Description"));
            r.addProperty("CreatedBy", owner);
            r.addProperty("CreatedDate", str(seed, "CreatedDate"));
            r.addProperty("OrgID", firstDept(people(s).get(owner)));
            r.add("Department", department(s, firstDept(people(s).get(owner))));
            JsonArray details = new JsonArray();
            for (JsonElement de : seed.getAsJsonArray("Details")) {
                JsonObject d = de.getAsJsonObject().deepCopy();
                d.addProperty("ID", UUID.nameUUIDFromBytes((str(seed, "ID") + details.size()).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString());
                details.add(d);
            }
            r.add("TSLeaveRequestDetail", details);
            r.add("Documents", new JsonArray());
            r.add("TSLeaveProcess", new JsonArray());
            leaveTotals(s, r);
            r.add("TSLeaveRequestStatus", status("WF-Pending"));
            r.add("TSLeaveProcess", arrayOf(process(s, owner, str(r, "ID"), "LeaveRequestID", "SEND_REQUEST", "Gửi duyệt", "WF-Pending", "", "TSLeaveRequestStatus", str(seed, "CreatedDate"))));
            r.addProperty("CurrentStep", 1);
            String end = str(seed, "Status");
            if (!"WF-Pending".equals(end)) {
                changeStatus(s, r, "WF-End".equals(end) || "WF-Reject".equals(end) ? manager(s, owner) : owner,
                        end.equals("WF-End") ? "WF-Next" : end, str(seed, "Comment"), "TSLeaveRequestStatus", true);
            }
            s.table("leaveRequests").put(str(r, "ID"), r);
        }
        for (JsonElement e : data.getAsJsonArray("trips")) {
            JsonObject seed = e.getAsJsonObject();
            String owner = str(seed, "Owner");
            JsonObject t = seed.deepCopy();
            t.remove("Owner");
            t.remove("Status");
            t.remove("Comment");
            t.addProperty("OwnerLogin", owner);
            t.addProperty("ApproverLogin", manager(s, owner));
            t.addProperty("CreatedBy", owner);
            t.addProperty("OrgID", firstDept(people(s).get(owner)));
            t.add("Department", department(s, firstDept(people(s).get(owner))));
            t.add("TSTripProcess", new JsonArray());
            t.add("TSTripStatus", status("WF-Save"));
            tripDates(t);
            String end = str(seed, "Status");
            if (!"WF-Save".equals(end)) {
                t.add("TSTripStatus", status("WF-Pending"));
                t.add("TSTripProcess", arrayOf(process(s, owner, str(t, "ID"), "TripID", "SEND_REQUEST", "Gửi duyệt", "WF-Pending", "", "TSTripStatus", str(t, "CreatedDate"))));
                t.addProperty("CurrentStep", 1);
                if (!"WF-Pending".equals(end)) {
                    changeStatus(s, t, "WF-End".equals(end) || "WF-Reject".equals(end) ? manager(s, owner) : owner,
                            end.equals("WF-End") ? "WF-Next" : end, str(seed, "Comment"), "TSTripStatus", false);
                }
            }
            s.table("trips").put(str(t, "ID"), t);
        }
    }

    // ------------------------------------------------------------------------ status changes

    /** Tab code -> status shown there ("" = every status), and whether only the owner's own count. */
    private static final Map<String, String[]> LEAVE_TABS = new LinkedHashMap<>();
    private static final Map<String, String[]> TRIP_TABS = new LinkedHashMap<>();
    /** UpdateStatus codes of the trip service -> the leave service's codes. */
    private static final Map<String, String> TRIP_CODES = new LinkedHashMap<>();

    static {
        LEAVE_TABS.put("TS_MYREQUEST", new String[]{"", "own"});
        LEAVE_TABS.put("TS_PENDING", new String[]{"WF-Pending", "any"});
        LEAVE_TABS.put("TS_APPROVED", new String[]{"WF-End", "any"});
        LEAVE_TABS.put("TS_CANCELED", new String[]{"WF-Cancel", "any"});
        TRIP_TABS.put("BS_MY_REQUEST", new String[]{"", "own"});
        TRIP_TABS.put("BS_EDITING", new String[]{"WF-Save", "own"});
        TRIP_TABS.put("BS_PENDING", new String[]{"WF-Pending", "any"});
        TRIP_TABS.put("BS_APROVED", new String[]{"WF-End", "any"});
        TRIP_TABS.put("BS_RETURN", new String[]{"WF-Reject", "any"});
        TRIP_TABS.put("BS_CANCEL", new String[]{"WF-Cancel", "any"});
        TRIP_CODES.put("APPROVE", "WF-Next");
        TRIP_CODES.put("REJECT", "WF-Reject");
        TRIP_CODES.put("CANCEL", "WF-Cancel");
    }

    /**
     * Approve (WF-Next), return (WF-Reject) or cancel (WF-Cancel) one request as user me, adding the step
     * to its process history. Returns the refusal message, or null when done.
     */
    private static String changeStatus(StandInServer s, JsonObject r, String me, String code, String comment, String statusField, boolean leave) {
        String current = str(r.getAsJsonObject(statusField), "Code");
        boolean approver = me.equals(str(r, "ApproverLogin"));
        boolean owner = me.equals(str(r, "OwnerLogin"));
        switch (code) {
            case "WF-Next":
                if (!approver || !"WF-Pending".equals(current)) {
                    return "Không có quyền duyệt yêu cầu này";
                }
                move(s, r, me, "WF-End", "APPROVE", "Duyệt", comment, leave);
                r.addProperty("CurrentStep", 2);
                return null;
            case "WF-Reject":
                if (!approver || !"WF-Pending".equals(current)) {
                    return "Không có quyền trả lại yêu cầu này";
                }
                move(s, r, me, "WF-Reject", "REJECT", "Trả lại", comment, leave);
                return null;
            case "WF-Cancel":
                if (!owner || "WF-End".equals(current) || "WF-Cancel".equals(current) || "WF-New".equals(current)) {
                    return "Không có quyền hủy yêu cầu này";
                }
                move(s, r, me, "WF-Cancel", "CANCEL", "Hủy", comment, leave);
                return null;
            default:
                return "Trạng thái không hợp lệ: " + code;
        }
    }

    private static void move(StandInServer s, JsonObject r, String me, String status, String action, String actionName, String comment, boolean leave) {
        if (leave) {
            moveLeave(s, r, me, status, action, actionName, comment);
        } else {
            moveTrip(s, r, me, status, action, actionName, comment);
        }
    }

    private static void moveLeave(StandInServer s, JsonObject r, String me, String status, String action, String actionName, String comment) {
        r.add("TSLeaveRequestStatus", status(status));
        r.addProperty("LeaveRequestStatusID", status);
        if ("WF-Pending".equals(status)) {
            r.addProperty("CurrentStep", 1);
        }
        arr(r, "TSLeaveProcess").add(process(s, me, str(r, "ID"), "LeaveRequestID", action, actionName, status, comment, "TSLeaveRequestStatus", null));
        r.addProperty("UpdatedBy", me);
        r.addProperty("UpdatedDate", WIRE.format(LocalDateTime.now().withNano(0)));
        s.table("leaveRequests").put(str(r, "ID"), r);
    }

    private static void moveTrip(StandInServer s, JsonObject t, String me, String status, String action, String actionName, String comment) {
        t.add("TSTripStatus", status(status));
        t.addProperty("TripStatusID", status);
        if ("WF-Pending".equals(status)) {
            t.addProperty("CurrentStep", 1);
        }
        arr(t, "TSTripProcess").add(process(s, me, str(t, "ID"), "TripID", action, actionName, status, comment, "TSTripStatus", null));
        t.addProperty("UpdatedBy", me);
        t.addProperty("UpdatedDate", WIRE.format(LocalDateTime.now().withNano(0)));
        s.table("trips").put(str(t, "ID"), t);
    }

    /** One process history row; it carries the fields of both LeaveProcessModel and TripProcessModel. */
    private static JsonObject process(StandInServer s, String login, String id, String idField, String action, String actionName,
                                      String status, String comment, String statusField, String when) {
        JsonObject person = people(s).get(login);
        LocalDateTime at = when != null ? LocalDateTime.parse(when, WIRE) : LocalDateTime.now().withNano(0);
        JsonObject p = new JsonObject();
        p.addProperty("ID", UUID.randomUUID().toString());
        p.addProperty(idField, id);
        p.addProperty("CreatedBy", login);
        p.addProperty("CreatedDate", WIRE.format(at));
        p.addProperty("CreatedDateText", TEXT.format(at));
        p.addProperty("Note", comment == null ? "" : comment);
        p.addProperty("UserID", str(person, "ID"));
        p.addProperty("UserName", login);
        p.addProperty("FullName", str(person, "FullName"));
        p.addProperty("JobTiTle", str(person, "JobTitle"));
        p.addProperty("OrgName", str(department(s, firstDept(person)), "Name"));
        p.add("User", userModel(person));
        JsonObject a = new JsonObject();
        a.addProperty("Code", action);
        a.addProperty("Name", actionName);
        p.add("TSAction", a);
        p.add(statusField, status(status));
        return p;
    }

    // ------------------------------------------------------------------------ leave requests

    /** The model the app sent, with what it leaves out (user, status, department, history) taken from the store. */
    private static JsonObject fromApp(StandInServer s, JsonObject body, String me) {
        JsonObject stored = s.table("leaveRequests").get(str(body, "ID"));
        body.addProperty("OwnerLogin", stored != null ? str(stored, "OwnerLogin") : me);
        if (stored != null) {
            body.addProperty("ApproverLogin", str(stored, "ApproverLogin"));
            body.add("TSLeaveRequestStatus", stored.get("TSLeaveRequestStatus"));
            body.add("TSLeaveProcess", arr(stored, "TSLeaveProcess").deepCopy());
            body.addProperty("CreatedDate", str(stored, "CreatedDate"));
        } else if (!body.has("TSLeaveRequestStatus") || body.get("TSLeaveRequestStatus").isJsonNull()) {
            body.add("TSLeaveRequestStatus", status("WF-New"));
        }
        JsonObject owner = people(s).get(str(body, "OwnerLogin"));
        List<String> depts = depts(owner);
        int position = body.has("SelectedDepartmentPosition") ? body.get("SelectedDepartmentPosition").getAsInt() : 0;
        String org = depts.isEmpty() ? null : depts.get(Math.max(0, Math.min(position, depts.size() - 1)));
        body.addProperty("OrgID", org);
        body.add("Department", department(s, org));
        PortalArea.keepUploads(s, arr(body, "Documents"));
        return body;
    }

    private static void keepIfStored(StandInServer s, JsonObject r) {
        if (s.table("leaveRequests").containsKey(str(r, "ID")) && editable(r)) {
            leaveTotals(s, r);
            s.table("leaveRequests").put(str(r, "ID"), r);
        }
    }

    /** The request as user me sees it: totals, owner, lists, the actions me may take and what is editable. */
    private static JsonObject leaveView(StandInServer s, JsonObject stored, String me) {
        JsonObject r = stored.deepCopy();
        String ownerLogin = str(r, "OwnerLogin");
        JsonObject owner = people(s).get(ownerLogin);
        leaveTotals(s, r);
        r.add("User", userModel(owner));
        r.addProperty("UserID", str(owner, "ID"));
        r.addProperty("UserName", ownerLogin);
        JsonArray names = new JsonArray();
        for (String d : depts(owner)) {
            names.add(str(department(s, d), "Name"));
        }
        r.add("DepartmentNames", names);
        JsonObject balance = s.table("tsBalances").get(ownerLogin);
        r.addProperty("PreviousRemainDay", balance == null ? 0 : balance.get("PreviousRemainDay").getAsDouble());
        r.addProperty("CurrentRemainDay", balance == null ? 0 : balance.get("CurrentRemainDay").getAsDouble());
        JsonObject approver = people(s).get(str(r, "ApproverLogin") != null ? str(r, "ApproverLogin") : manager(s, ownerLogin));
        r.addProperty("NextApprover", str(approver, "FullName"));
        if (str(r, "CreatedDate") != null) {
            r.addProperty("CreatedDateText", TEXT.format(LocalDateTime.parse(str(r, "CreatedDate"), WIRE)));
        }
        boolean editable = me.equals(ownerLogin) && editable(r);
        for (JsonElement e : arr(r, "TSLeaveRequestDetail")) {
            e.getAsJsonObject().addProperty("AllowEdit", editable);
        }
        for (JsonElement e : arr(r, "Documents")) {
            e.getAsJsonObject().addProperty("AllowEdit", editable);
        }
        r.add("Actions", actions(r, me, "TSLeaveRequestStatus"));
        r.addProperty("ShowHistoryAndProcess", arr(r, "TSLeaveProcess").size() > 0);
        return r;
    }

    /** Day counts of each row (a half-day shift counts 0.5 a day), the request's total and its first and last day. */
    private static void leaveTotals(StandInServer s, JsonObject r) {
        JsonObject catalogue = s.table("tsCatalogue").get("leave");
        double total = 0;
        LocalDateTime from = null;
        LocalDateTime to = null;
        for (JsonElement e : arr(r, "TSLeaveRequestDetail")) {
            JsonObject d = e.getAsJsonObject();
            d.add("ShiftNames", catalogue.getAsJsonArray("shifts").deepCopy());
            d.add("LeaveTypeNames", catalogue.getAsJsonArray("leaveTypes").deepCopy());
            LocalDateTime start = date(d, "StartDate");
            LocalDateTime end = date(d, "EndDate");
            if (start == null || end == null) {
                continue;
            }
            int shift = d.has("TimeShiftSelectPosition") ? d.get("TimeShiftSelectPosition").getAsInt() : 0;
            double days = (ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) + 1) * (shift > 0 ? 0.5 : 1.0);
            d.addProperty("TotalDay", days);
            total += days;
            from = from == null || start.isBefore(from) ? start : from;
            to = to == null || end.isAfter(to) ? end : to;
        }
        r.addProperty("TotalDateOff", total);
        r.addProperty("TotalDays", total);
        r.addProperty("FromDate", from == null ? null : WIRE.format(from));
        r.addProperty("ToDate", to == null ? null : WIRE.format(to));
    }

    // ------------------------------------------------------------------------ business trips

    private static JsonObject tripView(StandInServer s, JsonObject stored, String me) {
        JsonObject t = stored.deepCopy();
        String ownerLogin = str(t, "OwnerLogin");
        JsonObject owner = people(s).get(ownerLogin);
        JsonObject catalogue = s.table("tsCatalogue").get("trip");
        for (Map.Entry<String, JsonElement> e : catalogue.entrySet()) {
            t.add(e.getKey(), e.getValue().deepCopy());
        }
        t.add("User", userModel(owner));
        t.addProperty("UserID", str(owner, "ID"));
        JsonArray names = new JsonArray();
        int position = 0;
        List<String> depts = depts(owner);
        for (int i = 0; i < depts.size(); i++) {
            names.add(str(department(s, depts.get(i)), "Name"));
            if (depts.get(i).equals(str(t, "OrgID"))) {
                position = i;
            }
        }
        t.add("DepartmentNames", names);
        t.addProperty("SelectedDepartmentPosition", position);
        if (!t.has("Department") || t.get("Department").isJsonNull()) {
            t.add("Department", department(s, depts.isEmpty() ? null : depts.get(0)));
        }
        JsonObject approver = people(s).get(str(t, "ApproverLogin") != null ? str(t, "ApproverLogin") : manager(s, ownerLogin));
        t.addProperty("NextApprover", str(approver, "FullName"));
        tripDates(t);
        boolean editable = me.equals(ownerLogin) && editable(t);
        t.addProperty("AllowEdit", editable);
        for (String list : new String[]{"TSTripTour", "TSTripFee", "TSTripOrg"}) {
            for (JsonElement e : arr(t, list)) {
                e.getAsJsonObject().addProperty("AllowEdit", editable);
            }
        }
        t.add("Actions", actions(t, me, "TSTripStatus"));
        return t;
    }

    /** Fills the date texts, the day count and the creation text from the trip's dates. */
    private static void tripDates(JsonObject t) {
        LocalDateTime start = date(t, "StartDate");
        LocalDateTime end = date(t, "EndDate");
        if (start != null && end != null) {
            t.addProperty("StartDateText", TEXT_SECONDS.format(start));
            t.addProperty("EndDateText", TEXT_SECONDS.format(end));
            t.addProperty("TotalDay", ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) + 1);
        }
        if (str(t, "CreatedDate") != null) {
            t.addProperty("CreatedDateText", TEXT.format(LocalDateTime.parse(str(t, "CreatedDate"), WIRE)));
        }
    }

    // ------------------------------------------------------------------------ shared

    /** A request can be edited while it is new, saved or returned. */
    private static boolean editable(JsonObject r) {
        JsonObject st = r.has("TSLeaveRequestStatus") && !r.get("TSLeaveRequestStatus").isJsonNull()
                ? r.getAsJsonObject("TSLeaveRequestStatus") : r.has("TSTripStatus") && !r.get("TSTripStatus").isJsonNull()
                ? r.getAsJsonObject("TSTripStatus") : null;
        String code = st == null ? "WF-New" : str(st, "Code");
        return "WF-New".equals(code) || "WF-Save".equals(code) || "WF-Reject".equals(code);
    }

    /** 2 edit and send, 4 cancel (owner, once stored); 5 approve and 7 return (approver of a pending one). */
    private static JsonArray actions(JsonObject r, String me, String statusField) {
        String code = str(r.getAsJsonObject(statusField), "Code");
        boolean owner = me.equals(str(r, "OwnerLogin"));
        boolean approver = me.equals(str(r, "ApproverLogin"));
        List<Integer> codes = new ArrayList<>();
        if (owner && editable(r)) {
            codes.add(2);
        }
        if (owner && ("WF-Save".equals(code) || "WF-Pending".equals(code) || "WF-Reject".equals(code))) {
            codes.add(4);
        }
        if (approver && "WF-Pending".equals(code)) {
            codes.add(5);
            codes.add(7);
        }
        JsonArray a = new JsonArray();
        for (int c : codes) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", c);
            a.add(o);
        }
        return a;
    }

    /** Whether a request belongs on the list tab (null tab: the search screen, which sees every request). */
    private static boolean inTab(JsonObject r, String me, String tab, String statusField, Map<String, String[]> tabs) {
        if (tab == null || tab.isEmpty()) {
            return true;
        }
        String[] rule = tabs.get(tab);
        if (rule == null) {
            return me.equals(str(r, "OwnerLogin"));
        }
        boolean mine = me.equals(str(r, "OwnerLogin"));
        boolean toApprove = me.equals(str(r, "ApproverLogin"));
        if ("own".equals(rule[1]) ? !mine : !(mine || toApprove)) {
            return false;
        }
        return rule[0].isEmpty() || rule[0].equals(str(r.getAsJsonObject(statusField), "Code"));
    }

    /** The search filters: text (in the given field or the owner's name), date range overlap, org unit or user. */
    private static boolean matches(StandInServer s, JsonObject r, JsonObject q, String textField, String fromField, String toField) {
        JsonObject owner = people(s).get(str(r, "OwnerLogin"));
        String text = str(q, "SearchContent");
        if (text != null && !text.trim().isEmpty()) {
            String wanted = fold(text.trim());
            if (!fold(str(r, textField)).contains(wanted) && !fold(str(owner, "FullName")).contains(wanted)) {
                return false;
            }
        }
        LocalDateTime from = date(r, fromField);
        LocalDateTime to = date(r, toField);
        if (str(q, "StartDate") != null && (to == null || to.toLocalDate().isBefore(LocalDate.parse(str(q, "StartDate"))))) {
            return false;
        }
        if (str(q, "EndDate") != null && (from == null || from.toLocalDate().isAfter(LocalDate.parse(str(q, "EndDate"))))) {
            return false;
        }
        if (str(q, "UserID") != null && !str(q, "UserID").equals(str(owner, "ID"))) {
            return false;
        }
        if (str(q, "DepartmentID") != null) {
            String org = str(r, "OrgID");
            while (org != null && !org.equals(str(q, "DepartmentID"))) {
                JsonObject unit = s.table("orgUnits").get(org);
                org = unit == null ? null : str(unit, "ParentId");
            }
            return org != null;
        }
        return true;
    }

    /** Newest first, then the page the query asks for, as a PagedList. */
    private static JsonObject page(List<JsonObject> items, JsonObject q) {
        items.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "CreatedDate"))).reversed());
        int size = q.has("PageSize") && q.get("PageSize").getAsInt() > 0 ? q.get("PageSize").getAsInt() : 10;
        int index = q.has("PageIndex") && q.get("PageIndex").getAsInt() > 0 ? q.get("PageIndex").getAsInt() : 1;
        int totalPage = (items.size() + size - 1) / size;
        JsonArray pageItems = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) {
            pageItems.add(items.get(i));
        }
        JsonObject p = new JsonObject();
        p.add("Items", pageItems);
        p.addProperty("PageIndex", index);
        p.addProperty("PageSize", size);
        p.addProperty("TotalItems", items.size());
        p.addProperty("TotalPage", totalPage);
        p.addProperty("IsNoMoreItem", index >= totalPage);
        return p;
    }

    /** Two steps: the owner sends, the manager approves; the step reached shows as APPROVED, the waiting one as PROCESSING. */
    private static JsonObject workflow(StandInServer s, JsonObject r, String statusField, String name, String firstStep) {
        JsonObject info = new JsonObject();
        info.addProperty("ID", UUID.randomUUID().toString());
        info.addProperty("Name", name);
        JsonArray steps = new JsonArray();
        String code = r == null ? "WF-New" : str(r.getAsJsonObject(statusField), "Code");
        String ownerLogin = r == null ? null : str(r, "OwnerLogin");
        String approverLogin = r == null ? null : str(r, "ApproverLogin") != null ? str(r, "ApproverLogin") : manager(s, ownerLogin);
        boolean sent = !"WF-New".equals(code) && !"WF-Save".equals(code);
        steps.add(step(s, 1, firstStep, sent ? "APPROVED" : "PROCESSING", ownerLogin));
        steps.add(step(s, 2, "Trưởng đơn vị duyệt", "WF-End".equals(code) ? "APPROVED" : "WF-Pending".equals(code) ? "PROCESSING" : "DEFAULT", approverLogin));
        info.add("TSWorkFlowDetail", steps);
        return info;
    }

    private static JsonObject step(StandInServer s, int number, String name, String classCode, String login) {
        JsonObject st = new JsonObject();
        st.addProperty("ID", UUID.randomUUID().toString());
        st.addProperty("Step", number);
        st.addProperty("Name", name);
        st.addProperty("ClassCode", classCode);
        st.addProperty("TotalProcessTime", "0");
        st.addProperty("SLA", 0);
        st.addProperty("Note", "");
        JsonObject person = login == null ? null : people(s).get(login);
        st.addProperty("ProcessAt", person == null ? "" : str(department(s, firstDept(person)), "Name"));
        JsonArray users = new JsonArray();
        if (person != null) {
            JsonObject u = new JsonObject();
            u.addProperty("ID", UUID.randomUUID().toString());
            u.addProperty("UserID", str(person, "ID"));
            u.addProperty("Name", str(person, "FullName"));
            u.addProperty("Code", login);
            u.addProperty("OrgName", str(department(s, firstDept(person)), "Name"));
            users.add(u);
        }
        st.add("TSObjectUser", users);
        return st;
    }

    private static JsonObject orgView(StandInServer s, JsonObject unit) {
        JsonObject o = unit.deepCopy();
        boolean hasChild = false;
        for (JsonObject other : s.table("orgUnits").values()) {
            hasChild |= str(unit, "ID").equals(str(other, "ParentId"));
        }
        o.addProperty("HasChildNode", hasChild);
        JsonArray users = new JsonArray();
        for (JsonObject p : people(s).values()) {
            if (str(unit, "ID").equals(firstDept(p))) {
                users.add(userModel(p));
            }
        }
        o.add("Users", users);
        return o;
    }

    /** Everyone: the portal's accounts and the time sheet's own staff, by login name. */
    private static Map<String, JsonObject> people(StandInServer s) {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (JsonObject u : s.table("users").values()) {
            all.put(str(u, "LoginName"), u);
        }
        for (JsonObject u : s.table("tsStaff").values()) {
            all.put(str(u, "LoginName"), u);
        }
        return all;
    }

    private static String manager(StandInServer s, String login) {
        JsonObject m = login == null ? null : s.table("tsManagers").get(login);
        return m == null ? null : str(m, "Manager");
    }

    private static List<String> depts(JsonObject person) {
        List<String> ids = new ArrayList<>();
        if (person != null && person.has("DeptDbIds")) {
            for (JsonElement e : person.getAsJsonArray("DeptDbIds")) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    private static String firstDept(JsonObject person) {
        List<String> ids = depts(person);
        return ids.isEmpty() ? null : ids.get(0);
    }

    private static JsonObject department(StandInServer s, String id) {
        JsonObject unit = id == null ? null : s.table("orgUnits").get(id);
        JsonObject d = new JsonObject();
        d.addProperty("ID", id);
        d.addProperty("Code", unit == null ? null : str(unit, "Code"));
        d.addProperty("Name", unit == null ? "" : str(unit, "Name"));
        return d;
    }

    /** UserModel: the person with the departments and job title the screens read. */
    private static JsonObject userModel(JsonObject p) {
        JsonObject u = new JsonObject();
        if (p == null) {
            return u;
        }
        u.addProperty("ID", str(p, "ID"));
        u.addProperty("UserName", str(p, "LoginName"));
        u.addProperty("FullName", str(p, "FullName"));
        u.addProperty("Email", str(p, "Email"));
        u.addProperty("Phone", str(p, "Mobile"));
        u.addProperty("JobTitleName", str(p, "JobTitle"));
        u.addProperty("DepartmentName", p.has("DeptDbNames") && p.getAsJsonArray("DeptDbNames").size() > 0
                ? p.getAsJsonArray("DeptDbNames").get(0).getAsString() : "");
        JsonArray departments = new JsonArray();
        List<String> ids = depts(p);
        for (int i = 0; i < ids.size(); i++) {
            JsonObject ud = new JsonObject();
            ud.addProperty("UserID", str(p, "ID"));
            ud.addProperty("DepartmentID", ids.get(i));
            JsonObject d = new JsonObject();
            d.addProperty("ID", ids.get(i));
            d.addProperty("Name", p.getAsJsonArray("DeptDbNames").size() > i ? p.getAsJsonArray("DeptDbNames").get(i).getAsString() : "");
            ud.add("Department", d);
            JsonObject job = new JsonObject();
            job.addProperty("Name", str(p, "JobTitle"));
            ud.add("JobTitle", job);
            departments.add(ud);
        }
        u.add("UserDepartments", departments);
        return u;
    }

    private static JsonObject status(String code) {
        JsonObject st = new JsonObject();
        for (String[] known : STATUSES) {
            if (known[0].equals(code)) {
                st.addProperty("ID", code);
                st.addProperty("Code", code);
                st.addProperty("Name", known[1]);
            }
        }
        return st;
    }

    private static JsonArray arrayOf(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encryptedString(StandInServer.result(1, "", StandInServer.GSON.toJson(data)));
    }

    private static StandInServer.Reply fail(StandInServer s, String message) {
        return s.encryptedString(StandInServer.result(0, message, null));
    }

    private static StandInServer.Reply notSignedIn(StandInServer s) {
        return fail(s, "Phiên đăng nhập đã hết hạn");
    }

    private static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    private static LocalDateTime date(JsonObject o, String name) {
        String v = str(o, name);
        return v == null || v.isEmpty() ? null : LocalDateTime.parse(v.length() > 19 ? v.substring(0, 19) : v, WIRE);
    }

    /** Lower case without Vietnamese accents, so "nguyen" finds "Nguyễn". */
    private static String fold(String v) {
        if (v == null) {
            return "";
        }
        String plain = java.text.Normalizer.normalize(v, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    static String str(JsonObject o, String name) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(name);
        return e == null || e instanceof JsonNull ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
