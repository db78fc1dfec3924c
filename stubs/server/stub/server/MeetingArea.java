/*
 * Part of the stand-in server (see StandInServer): the MeetingRoom module's calls (and the Report
 * module's category tree), answered from its in-memory tables.
 *
 * Base feature/api/meeting/. The newer calls (branch, meeting, meeting/{id}, history, device, other,
 * video-conference) answer plain JSON {data, message, statusCode: 1, statusText}; the older ones
 * (GetCurrentUserDepartments, GetBookings, GetOrgs, and GetRooms and GetCharts, which the app asks of
 * the portal base) answer a raw encrypted String of {Status, Message, Data}. Tables (seeded from
 * data/meeting.json): "meetingBranches" (branch with its rooms; a branch is also an organisation of
 * the report and statistics screens), "meetingDepartments", "meetingDevices", "meetingOthers",
 * "meetingVideoConferences" and "meetings" (a meeting held in a room of a branch on a day: start and
 * end as yyyy-MM-dd'T'HH:mm:ss, status 0 waiting, 1 approved, 2 cancelled, its users, requests,
 * attachments and history). A day of a branch lists the meetings held in its rooms that day, and the
 * report and charts count the stored meetings of an organisation in a date range. The category
 * trees ("menus" rows of HomeArea): MeetingRoom lists the branches (MEETINGROOM_<branch id>) and the
 * report and statistic entries; Report lists the personal statistics and the document statistics.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MeetingArea implements Areas.Area {
    static final String BASE = "api/meeting/";
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[][] STATUSES = {{"0", "Chờ duyệt", "#FF9800"}, {"1", "Đã duyệt", "#4CAF50"}, {"2", "Đã hủy", "#F44336"}};

    @Override
    public void register(StandInServer s) {
        s.route(BASE + "branch", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject b : s.table("meetingBranches").values()) {
                data.add(branchModel(b));
            }
            return plain(s, data);
        });
        s.route(BASE + "meeting", call -> {
            String branch = call.query.get("BranchId");
            LocalDate from = day(call.query.get("startDate"));
            LocalDate to = day(call.query.get("endDate"));
            JsonArray data = new JsonArray();
            for (JsonObject m : s.table("meetings").values()) {
                LocalDate d = LocalDateTime.parse(str(m, "startTime"), WIRE).toLocalDate();
                if (branch != null && branch.equals(branchOfRoom(s, str(m, "roomId")))
                        && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                    data.add(meetingModel(s, m));
                }
            }
            return plain(s, data);
        });
        // meeting/{id}?isMobile=true: any stored meeting, by the id in the path
        s.route(BASE + "meeting/{id}", call -> {
            JsonObject meeting = s.table("meetings").get(call.path.substring(call.path.lastIndexOf('/') + 1));
            if (meeting == null) {
                JsonObject reply = new JsonObject();
                reply.add("data", JsonNull.INSTANCE);
                reply.add("message", JsonNull.INSTANCE);
                reply.addProperty("statusCode", 0);
                reply.addProperty("statusText", "Not found");
                return s.json(reply);
            }
            return plain(s, detailModel(s, meeting));
        });
        s.route(BASE + "history", call -> {
            JsonObject m = s.table("meetings").get(call.query.get("meetingId"));
            return plain(s, m == null ? new JsonArray() : m.getAsJsonArray("history"));
        });
        s.route(BASE + "device", call -> plain(s, deviceList(s.table("meetingDevices").values())));
        s.route(BASE + "other", call -> plain(s, deviceList(s.table("meetingOthers").values())));
        s.route(BASE + "video-conference", call -> plain(s, deviceList(s.table("meetingVideoConferences").values())));
        s.route(BASE + "GetCurrentUserDepartments", call -> ok(s, userDepartments(s, call.user())));
        s.route(BASE + "GetOrgs", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject b : s.table("meetingBranches").values()) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", str(b, "id"));
                o.addProperty("Name", str(b, "name"));
                data.add(o);
            }
            return ok(s, data);
        });
        s.route(BASE + "GetBookings", call -> {
            JsonObject body = call.json();
            JsonArray data = new JsonArray();
            for (JsonObject m : inRange(s, str(body, "OrgID"), str(body, "FromDate"), str(body, "ToDate"))) {
                String room = str(body, "RoomID");
                int status = StationeryArea.num(body, "Status");
                if ((room == null || room.equals("0") || room.equals(str(m, "roomId"))) && (status < 0 || status == StationeryArea.num(m, "status"))) {
                    data.add(bookingModel(s, m));
                }
            }
            return ok(s, data);
        });
        // The rooms and the charts are asked of the portal base (RetrofitFactory.getRetrofit).
        s.route("api/Portal/GetRooms", call -> {
            JsonObject body = call.json();
            JsonObject branch = s.table("meetingBranches").get(str(body, "OrgID"));
            JsonArray data = new JsonArray();
            if (branch != null) {
                for (JsonElement e : branch.getAsJsonArray("rooms")) {
                    JsonObject r = e.getAsJsonObject();
                    String room = str(body, "RoomID");
                    if (room == null || room.equals("0") || room.equals(str(r, "id"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("ID", str(r, "id"));
                        o.addProperty("Name", str(r, "name"));
                        o.addProperty("Capacity", StationeryArea.num(r, "capacity"));
                        o.addProperty("DepartmentID", StationeryArea.num(r, "departmentId"));
                        o.addProperty("Description", str(r, "description"));
                        o.addProperty("IsActive", true);
                        o.addProperty("SortOrder", StationeryArea.num(r, "orderIndex"));
                        o.addProperty("OrgID", str(branch, "id"));
                        JsonObject org = new JsonObject();
                        org.addProperty("ID", str(branch, "id"));
                        org.addProperty("Name", str(branch, "name"));
                        o.add("Org", org);
                        o.add("Assistances", new JsonArray());
                        o.add("Equipments", new JsonArray());
                        data.add(o);
                    }
                }
            }
            return ok(s, data);
        });
        s.route("api/Portal/GetCharts", call -> {
            JsonObject body = call.json();
            int status = StationeryArea.num(body, "Status");
            List<JsonObject> meetings = new ArrayList<>();
            for (JsonObject m : inRange(s, str(body, "OrgID"), str(body, "FromDate"), str(body, "ToDate"))) {
                if (status < 0 || status == StationeryArea.num(m, "status")) {
                    meetings.add(m);
                }
            }
            return ok(s, charts(s, str(body, "OrgID"), meetings, str(body, "FromDate"), str(body, "ToDate")));
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("meeting.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("branches")) {
            s.table("meetingBranches").put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("menus")) {
            JsonObject menu = e.getAsJsonObject();
            menu.addProperty("ModuleCode", "MeetingRoom");
            s.table("menus").put(str(menu, "ID"), menu);
        }
        for (JsonElement e : data.getAsJsonArray("reportMenus")) {
            JsonObject menu = e.getAsJsonObject();
            menu.addProperty("ModuleCode", "Report");
            s.table("menus").put(str(menu, "ID"), menu);
        }
        for (JsonElement e : data.getAsJsonArray("departments")) {
            s.table("meetingDepartments").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("devices")) {
            s.table("meetingDevices").put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("others")) {
            s.table("meetingOthers").put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("videoConferences")) {
            s.table("meetingVideoConferences").put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("meetings")) {
            JsonObject m = e.getAsJsonObject();
            LocalDate day = LocalDate.now().plusDays(m.get("day").getAsInt());
            m.addProperty("startTime", day.atTime(LocalTime.parse(str(m, "start"))).format(WIRE));
            m.addProperty("endTime", day.atTime(LocalTime.parse(str(m, "end"))).format(WIRE));
            String created = day.minusDays(3).atTime(9, 0).format(WIRE);
            m.addProperty("createdDate", created);
            JsonArray history = new JsonArray();
            history.add(history(s, m, 1, "Đăng ký", "#2196F3", created, "Đăng ký lịch họp " + str(m, "name")));
            int status = m.get("status").getAsInt();
            if (status == 1) {
                history.add(history(s, m, 2, "Phê duyệt", "#4CAF50", day.minusDays(2).atTime(10, 0).format(WIRE), "Đã phê duyệt lịch họp"));
            } else if (status == 2) {
                history.add(history(s, m, 3, "Hủy", "#F44336", day.minusDays(2).atTime(10, 0).format(WIRE), str(m, "description")));
            }
            m.add("history", history);
            s.table("meetings").put(str(m, "id"), m);
        }
    }

    // ------------------------------------------------------------------ models

    static JsonObject branchModel(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("activeFag", 1);
        o.addProperty("address", str(b, "address"));
        o.add("branchDepartmentUses", new JsonArray());
        o.addProperty("createByFullName", "");
        o.addProperty("createdBy", "");
        o.addProperty("createdDate", "");
        o.addProperty("departmentUseNames", "");
        o.addProperty("id", str(b, "id"));
        o.add("modifiedBy", JsonNull.INSTANCE);
        o.addProperty("modifiedDate", "");
        o.addProperty("name", str(b, "name"));
        o.addProperty("orderIndex", b.get("orderIndex").getAsInt());
        o.add("parentId", JsonNull.INSTANCE);
        JsonArray rooms = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject room = new JsonObject();
            room.addProperty("activeFag", 1);
            room.addProperty("address", str(b, "address"));
            room.addProperty("branchId", str(b, "id"));
            room.addProperty("capacity", r.get("capacity").getAsInt());
            room.addProperty("createdBy", "");
            room.addProperty("createdDate", "");
            room.addProperty("description", str(r, "description"));
            room.addProperty("id", str(r, "id"));
            room.addProperty("isVideoConference", r.get("isVideoConference").getAsBoolean());
            room.addProperty("modifiedBy", "");
            room.addProperty("modifiedDate", "");
            room.addProperty("name", str(r, "name"));
            room.addProperty("orderIndex", r.get("orderIndex").getAsInt());
            room.addProperty("parentId", "");
            room.add("permissions", new JsonArray());
            room.addProperty("roomDevices", "");
            room.addProperty("url", "");
            rooms.add(room);
        }
        o.add("rooms", rooms);
        o.add("url", JsonNull.INSTANCE);
        o.add("userAdminFullNames", JsonNull.INSTANCE);
        o.add("userAdmins", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject meetingModel(StandInServer s, JsonObject m) {
        JsonObject o = new JsonObject();
        String[] status = status(str(m, "status"));
        o.addProperty("address", "");
        o.addProperty("color", status[2]);
        o.addProperty("createByFullName", fullName(s, str(m, "createdBy")));
        o.addProperty("createdBy", str(m, "createdBy"));
        o.addProperty("description", str(m, "description"));
        o.addProperty("endTime", str(m, "endTime"));
        o.add("extendFields", JsonNull.INSTANCE);
        o.addProperty("id", str(m, "id"));
        o.addProperty("isChange", false);
        o.add("linkProcedure", JsonNull.INSTANCE);
        o.add("meetingUsers", meetingUsers(s, m));
        o.addProperty("name", str(m, "name"));
        o.addProperty("owner", fullName(s, str(m, "createdBy")));
        o.add("repeater", JsonNull.INSTANCE);
        o.addProperty("roomId", str(m, "roomId"));
        o.addProperty("startTime", str(m, "startTime"));
        o.addProperty("status", m.get("status").getAsInt());
        o.addProperty("statusName", status[1]);
        return o;
    }

    static JsonObject detailModel(StandInServer s, JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("actionIds", new JsonArray());
        o.add("approveBy", JsonNull.INSTANCE);
        o.add("approveByFullName", JsonNull.INSTANCE);
        o.add("attachmentUpdateProcedure", JsonNull.INSTANCE);
        JsonArray attachments = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("attachments")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("meetingId", str(m, "id"));
            a.addProperty("createdBy", str(m, "createdBy"));
            a.addProperty("category", 0);
            a.addProperty("status", "");
            a.addProperty("statusName", "");
            a.addProperty("uniqueName", str(a, "name"));
            a.addProperty("path", str(a, "downloadUrl"));
            a.addProperty("url", str(a, "downloadUrl"));
            attachments.add(a);
        }
        o.add("attachments", attachments);
        o.add("businessWorkflowId", JsonNull.INSTANCE);
        o.addProperty("category", str(m, "category"));
        o.add("codeTask", JsonNull.INSTANCE);
        o.add("conclude", JsonNull.INSTANCE);
        o.addProperty("createdBy", str(m, "createdBy"));
        o.addProperty("createdByFullName", fullName(s, str(m, "createdBy")));
        o.addProperty("createdDate", str(m, "createdDate"));
        o.addProperty("description", str(m, "description"));
        o.add("deviceIds", m.get("deviceIds"));
        o.addProperty("endTime", str(m, "endTime"));
        o.add("extendFields", m.get("extendFields"));
        o.addProperty("id", str(m, "id"));
        o.add("linkBussinessworkflowDetail", JsonNull.INSTANCE);
        o.add("linkProcedure", JsonNull.INSTANCE);
        o.add("meetingMeetThirdparties", new JsonArray());
        o.add("meetingMeetThirdparty", JsonNull.INSTANCE);
        o.add("meetingUsers", meetingUsers(s, m));
        o.addProperty("name", str(m, "name"));
        o.add("note", JsonNull.INSTANCE);
        o.add("otherIds", m.get("otherIds"));
        o.addProperty("range", m.get("range").getAsInt());
        o.addProperty("readOnly", true);
        o.addProperty("readOnlyConclude", true);
        o.add("repeater", JsonNull.INSTANCE);
        o.addProperty("roomId", str(m, "roomId"));
        o.addProperty("startTime", str(m, "startTime"));
        o.addProperty("status", m.get("status").getAsInt());
        o.addProperty("totalUser", m.getAsJsonArray("users").size());
        o.add("videoConferenceIds", m.get("videoConferenceIds"));
        o.addProperty("viewFile", true);
        o.add("url", m.get("url"));
        return o;
    }

    /** The meeting as the older BookingModel of GetBookings. */
    static JsonObject bookingModel(StandInServer s, JsonObject m) {
        JsonObject o = new JsonObject();
        String[] status = status(str(m, "status"));
        o.addProperty("ID", str(m, "id"));
        o.addProperty("RoomID", str(m, "roomId"));
        o.addProperty("DepartmentID", str(m, "departmentId"));
        o.addProperty("Title", str(m, "name"));
        o.addProperty("Description", str(m, "description"));
        o.addProperty("FromDate", str(m, "startTime"));
        o.addProperty("ToDate", str(m, "endTime"));
        o.addProperty("Scope", m.get("range").getAsInt());
        o.addProperty("ParticipantNumber", m.getAsJsonArray("users").size());
        o.addProperty("Status", m.get("status").getAsInt());
        o.addProperty("Color", status[2]);
        o.addProperty("RepeatType", 0);
        o.addProperty("Created", str(m, "createdDate"));
        o.addProperty("Modified", str(m, "createdDate"));
        JsonObject owner = new JsonObject();
        owner.addProperty("Name", fullName(s, str(m, "createdBy")));
        owner.addProperty("UserName", str(m, "createdBy"));
        o.add("Owner", owner);
        o.add("Author", owner);
        JsonObject department = new JsonObject();
        JsonObject d = s.table("meetingDepartments").get(str(m, "departmentId"));
        department.addProperty("ID", str(m, "departmentId"));
        department.addProperty("Name", str(d, "Name"));
        o.add("Department", department);
        JsonArray participants = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("users")) {
            JsonObject u = new JsonObject();
            u.addProperty("Name", fullName(s, str(e.getAsJsonObject(), "userName")));
            u.addProperty("UserName", str(e.getAsJsonObject(), "userName"));
            participants.add(u);
        }
        o.add("Participants", participants);
        o.add("RequiredParticipants", new JsonArray());
        o.add("Equipments", new JsonArray());
        o.add("Assistances", new JsonArray());
        o.add("Histories", new JsonArray());
        return o;
    }

    static JsonArray meetingUsers(StandInServer s, JsonObject m) {
        JsonArray users = new JsonArray();
        int i = 1;
        for (JsonElement e : m.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject account = StationeryArea.account(s, str(u, "userName"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(m, "id") + "-" + i++);
            o.addProperty("meetingId", str(m, "id"));
            o.addProperty("userName", str(u, "userName"));
            o.addProperty("fullName", str(account, "FullName"));
            o.addProperty("jobTitle", str(account, "JobTitle"));
            o.addProperty("departmentId", str(m, "departmentId"));
            o.addProperty("type", u.get("type").getAsInt());
            o.add("isParticipate", u.get("isParticipate"));
            o.addProperty("createdDate", str(m, "createdDate"));
            o.addProperty("modifiedDate", str(m, "createdDate"));
            users.add(o);
        }
        return users;
    }

    static JsonObject history(StandInServer s, JsonObject m, int action, String name, String color, String date, String log) {
        JsonObject h = new JsonObject();
        h.addProperty("id", str(m, "id") + "-h" + action);
        h.addProperty("action", action);
        h.addProperty("actionName", name);
        h.addProperty("name", name);
        h.addProperty("color", color);
        h.add("concludeId", JsonNull.INSTANCE);
        h.addProperty("createdBy", str(m, "createdBy"));
        h.addProperty("createdByFullName", fullName(s, str(m, "createdBy")));
        h.addProperty("createdDate", date);
        h.addProperty("createdDateFormat", LocalDateTime.parse(date, WIRE).format(DateTimeFormatter.ofPattern("HH:mm dd/MM/yyyy")));
        h.addProperty("log", log);
        h.addProperty("meetingId", str(m, "id"));
        return h;
    }

    static JsonArray deviceList(Iterable<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject d : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("activeFag", 1);
            o.addProperty("code", str(d, "code"));
            o.addProperty("createByFullName", "");
            o.addProperty("createdBy", "");
            o.addProperty("createdDate", "");
            o.addProperty("id", str(d, "id"));
            o.addProperty("modifiedBy", "");
            o.addProperty("modifiedDate", "");
            o.addProperty("name", str(d, "name"));
            o.addProperty("url", "");
            list.add(o);
        }
        return list;
    }

    // ------------------------------------------------------------------ report and charts

    /** The meetings held in the rooms of the organisation from the first day to the last. */
    static List<JsonObject> inRange(StandInServer s, String org, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        LocalDateTime start = time(from, LocalDateTime.MIN);
        LocalDateTime end = time(to, LocalDateTime.MAX);
        for (JsonObject m : s.table("meetings").values()) {
            LocalDateTime t = LocalDateTime.parse(str(m, "startTime"), WIRE);
            if ((org == null || org.isEmpty() || org.equals(branchOfRoom(s, str(m, "roomId")))) && !t.isBefore(start) && !t.isAfter(end)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> str(a, "startTime").compareTo(str(b, "startTime")));
        return list;
    }

    static JsonObject charts(StandInServer s, String org, List<JsonObject> meetings, String from, String to) {
        JsonObject data = new JsonObject();
        // meetings by month
        Map<String, Integer> months = new LinkedHashMap<>();
        LocalDate first = time(from, LocalDateTime.now().minusMonths(1)).toLocalDate().withDayOfMonth(1);
        LocalDate last = time(to, LocalDateTime.now()).toLocalDate();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusMonths(1)) {
            months.put(d.toString().substring(0, 7), 0);
        }
        for (JsonObject m : meetings) {
            months.merge(str(m, "startTime").substring(0, 7), 1, Integer::sum);
        }
        JsonArray line = new JsonArray();
        for (Map.Entry<String, Integer> e : months.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", e.getKey());
            o.addProperty("Label", "T" + e.getKey().substring(5) + "/" + e.getKey().substring(0, 4));
            o.addProperty("Data", e.getValue());
            line.add(o);
        }
        data.add("LineChart", chart("Số cuộc họp theo tháng", meetings.size(), line));
        // meetings by department and status
        JsonArray stacked = new JsonArray();
        for (JsonObject d : s.table("meetingDepartments").values()) {
            int[] counts = new int[3];
            for (JsonObject m : meetings) {
                if (str(d, "ID").equals(str(m, "departmentId"))) {
                    counts[m.get("status").getAsInt() == 1 ? 0 : m.get("status").getAsInt() == 0 ? 1 : 2]++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("ID", str(d, "ID"));
            o.addProperty("Label", str(d, "Name"));
            o.addProperty("Approve", counts[0]);
            o.addProperty("Wait", counts[1]);
            o.addProperty("Delete", counts[2]);
            stacked.add(o);
        }
        data.add("StackedColumnChart", chart("Số cuộc họp theo phòng ban", meetings.size(), stacked));
        // use of each room: 8 working hours a day of the range
        long days = Math.max(1, ChronoUnit.DAYS.between(time(from, LocalDateTime.now()).toLocalDate(), last) + 1);
        JsonArray pie = new JsonArray();
        JsonObject branch = org == null ? null : s.table("meetingBranches").get(org);
        if (branch != null) {
            for (JsonElement e : branch.getAsJsonArray("rooms")) {
                JsonObject r = e.getAsJsonObject();
                double hours = 0;
                int count = 0;
                for (JsonObject m : meetings) {
                    if (str(r, "id").equals(str(m, "roomId"))) {
                        hours += Duration.between(LocalDateTime.parse(str(m, "startTime"), WIRE), LocalDateTime.parse(str(m, "endTime"), WIRE)).toMinutes() / 60.0;
                        count++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("ID", str(r, "id"));
                o.addProperty("Label", str(r, "name"));
                o.addProperty("TimeTotal", days * 8.0);
                o.addProperty("MeetingTimeTotal", hours);
                o.addProperty("MeetingTotal", count);
                pie.add(o);
            }
        }
        data.add("PieChart", chart("Thời gian sử dụng phòng", meetings.size(), pie));
        return data;
    }

    static JsonObject chart(String name, int total, JsonArray rows) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", name);
        o.addProperty("Total", total);
        o.add("Data", rows);
        return o;
    }

    // ------------------------------------------------------------------ helpers

    static JsonArray userDepartments(StandInServer s, String login) {
        JsonArray list = new JsonArray();
        JsonObject account = StationeryArea.account(s, login);
        if (account != null) {
            JsonArray ids = account.getAsJsonArray("DeptDbIds");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject d = new JsonObject();
                d.addProperty("ID", ids.get(i).getAsString());
                d.addProperty("Name", account.getAsJsonArray("DeptDbNames").get(i).getAsString());
                list.add(d);
            }
        }
        return list;
    }

    static String branchOfRoom(StandInServer s, String room) {
        for (JsonObject b : s.table("meetingBranches").values()) {
            for (JsonElement e : b.getAsJsonArray("rooms")) {
                if (str(e.getAsJsonObject(), "id").equals(room)) {
                    return str(b, "id");
                }
            }
        }
        return null;
    }

    static String fullName(StandInServer s, String login) {
        JsonObject account = StationeryArea.account(s, login);
        return account == null ? login : str(account, "FullName");
    }

    static String[] status(String code) {
        for (String[] known : STATUSES) {
            if (known[0].equals(code)) {
                return known;
            }
        }
        return STATUSES[0];
    }

    /** yyyy-MM-dd, or null. */
    static LocalDate day(String value) {
        return value == null || value.length() < 10 ? null : LocalDate.parse(value.substring(0, 10));
    }

    /** The local date and time of yyyy-MM-dd'T'HH:mm:ss with any zone after it. */
    static LocalDateTime time(String value, LocalDateTime otherwise) {
        if (value == null || value.length() < 19) {
            return value != null && value.length() == 10 ? LocalDate.parse(value).atStartOfDay() : otherwise;
        }
        return LocalDateTime.parse(value.substring(0, 19), WIRE);
    }

    private static StandInServer.Reply plain(StandInServer s, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.add("message", JsonNull.INSTANCE);
        reply.addProperty("statusCode", 1);
        reply.addProperty("statusText", "OK");
        return s.json(reply);
    }

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encryptedString(StandInServer.result(1, "", data));
    }

    static String str(JsonObject o, String name) {
        return StationeryArea.str(o, name);
    }
}
