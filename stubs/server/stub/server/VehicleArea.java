/*
 * Part of the stand-in server (see StandInServer): the Vehicle module's calls, answered from its in-memory tables.
 *
 * Base mobileapis/api/Vehicles/ (GetVehiclesByType and GetDriversByVehicleType come through the portal
 * base); every reply is a raw encrypted String of {Status, Message, Data}. Tables (seeded from
 * data/vehicle.json): "vehicleLocations", "vehicleTypes" (per location: Category 0 internal, 1 taxi,
 * 2 external; Total vehicles; the Arrangers' login names), "vehicles", "vehicleDrivers",
 * "vehicleFeeTypes", "vehicleApprovers" and "vehicleBookings" (ID -> booking as the app sends it, with
 * StartTime/EndTime as yyyy-MM-dd'T'HH:mm:ss, Author login, Status, Costs and Histories). A booking
 * goes 1 waiting -> 2 approved (or 6 rejected) -> 3 arranged with a vehicle and a driver (internal
 * vehicles only) -> 4 departed (check-out; external check-out for external vehicles) -> 5 ended
 * (check-in with the end km and the costs; internal ones keep a "Cost" action to edit them); it can
 * be deleted (7) while waiting or approved, and extended once arranged or departed. Every action is
 * checked against the caller (author, approver, the type's arranger) and the status, and adds to the
 * history; the booking's "Action" list, which decides the screen's buttons, is worked out for the
 * caller on every read. IsAvailableVehicleAndDriver answers whether fewer bookings of the type than
 * its vehicles overlap the range; the report counts the stored bookings. The category tree ("menus"
 * rows of HomeArea) lists the locations (VEHICLE_<location id>) and the report.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class VehicleArea implements Areas.Area {
    static final String BASE = "api/Vehicles/";
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final int WAIT = 1, APPROVED = 2, ARRANGED = 3, STARTED = 4, ENDED = 5, REJECTED = 6, DELETED = 7;
    private static final String[][] STATUSES = {{"1", "Chờ xử lý", "#FF9800"}, {"2", "Đã phê duyệt", "#2196F3"},
            {"3", "Đã điều phối", "#673AB7"}, {"4", "Đã xuất phát", "#009688"}, {"5", "Đã kết thúc", "#4CAF50"},
            {"6", "Không phê duyệt", "#F44336"}, {"7", "Đã hủy", "#9E9E9E"}};
    /** Action code, name, colour. */
    private static final String[][] ACTIONS = {{"Create", "Đăng ký", "#2196F3"}, {"Approve", "Phê duyệt", "#4CAF50"},
            {"Reject", "Không phê duyệt", "#F44336"}, {"Arranger", "Điều phối", "#673AB7"}, {"CheckOut", "Xuất phát", "#009688"},
            {"CheckIn", "Kết thúc", "#4CAF50"}, {"ExternalCheckOut", "Xuất phát (xe ngoài)", "#009688"},
            {"ExternalCheckIn", "Kết thúc (xe ngoài)", "#4CAF50"}, {"Edit", "Cập nhật", "#FF9800"}, {"Delete", "Hủy", "#9E9E9E"},
            {"Extend", "Gia hạn", "#3F51B5"}, {"Cost", "Cập nhật chi phí", "#795548"}};

    @Override
    public void register(StandInServer s) {
        s.route(BASE + "GetLocations", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject l : s.table("vehicleLocations").values()) {
                data.add(l.deepCopy());
            }
            return ok(s, data);
        });
        s.route(BASE + "GetVehicleType", call -> {
            String location = str(call.json(), "ID");
            JsonArray data = new JsonArray();
            for (JsonObject t : s.table("vehicleTypes").values()) {
                if (str(t, "Location").equals(location)) {
                    data.add(typeModel(s, t));
                }
            }
            return ok(s, data);
        });
        s.route(BASE + "GetCurrentUserDepartments", call -> ok(s, MeetingArea.userDepartments(s, call.user())));
        s.route(BASE + "GetBookings", call -> {
            JsonObject body = call.json();
            LocalDateTime from = MeetingArea.time(str(body, "FromDate"), LocalDateTime.MIN);
            LocalDateTime to = MeetingArea.time(str(body, "ToDate"), LocalDateTime.MAX);
            String location = str(body, "LocationID");
            int status = StationeryArea.num(body, "Status");
            JsonArray data = new JsonArray();
            for (JsonObject b : sorted(s)) {
                if ((location == null || location.equals(str(b, "Location"))) && overlaps(b, from, to) && num(b, "Status") != DELETED
                        && (status < 0 || status == num(b, "Status"))) {
                    data.add(bookingModel(s, b, call.user()));
                }
            }
            return ok(s, data);
        });
        s.route(BASE + "GetBooking", call -> {
            JsonObject b = s.table("vehicleBookings").get(str(call.json(), "ID"));
            return b == null ? fail(s, "Không tìm thấy đăng ký xe") : ok(s, bookingModel(s, b, call.user()));
        });
        s.route(BASE + "IsAvailableVehicleAndDriver", call -> {
            JsonObject body = call.json();
            JsonObject type = s.table("vehicleTypes").get(str(body, "VehicleTypeID"));
            if (type == null) {
                return s.encryptedString(StandInServer.result(1, "Không tìm thấy loại xe", false));
            }
            LocalDateTime from = MeetingArea.time(str(body, "FromDate"), LocalDateTime.MIN);
            LocalDateTime to = MeetingArea.time(str(body, "ToDate"), LocalDateTime.MAX);
            int busy = 0;
            for (JsonObject b : s.table("vehicleBookings").values()) {
                if (str(b, "Type").equals(str(type, "ID")) && overlaps(b, from, to) && active(b)) {
                    busy++;
                }
            }
            boolean free = busy < num(type, "Total");
            return s.encryptedString(StandInServer.result(1, free ? "" : "Không còn " + str(type, "Name").toLowerCase() + " trống trong thời gian này", free));
        });
        s.route(BASE + "CreateBooking", call -> {
            JsonObject body = call.json();
            JsonObject type = s.table("vehicleTypes").get(str(obj(body, "VehicleType"), "ID"));
            if (type == null) {
                return s.encryptedString(StandInServer.result(1, "Chưa chọn loại xe", false));
            }
            synchronized (s) {
                int next = 1;
                for (String key : s.table("vehicleBookings").keySet()) {
                    next = Math.max(next, Integer.parseInt(key) + 1);
                }
                JsonObject b = new JsonObject();
                b.addProperty("ID", String.valueOf(next));
                b.addProperty("Author", call.user());
                b.addProperty("Type", str(type, "ID"));
                b.addProperty("Location", str(obj(body, "Location"), "ID") != null ? str(obj(body, "Location"), "ID") : str(type, "Location"));
                b.addProperty("Status", WAIT);
                b.addProperty("Created", LocalDateTime.now().withNano(0).format(WIRE));
                b.addProperty("KMEnd", 0);
                b.addProperty("Cost", 0);
                b.add("Costs", new JsonArray());
                b.add("Histories", new JsonArray());
                b.add("Department", obj(body, "Department"));
                fill(b, body);
                history(s, b, "Create", call.user(), str(body, "Comment"));
                s.table("vehicleBookings").put(str(b, "ID"), b);
            }
            return s.encryptedString(StandInServer.result(1, "", true));
        });
        action(s, "ApproveBooking", "Approve", (b, body) -> b.addProperty("Status", APPROVED));
        action(s, "RejectBooking", "Reject", (b, body) -> b.addProperty("Status", REJECTED));
        action(s, "ArrangeBooking", "Arranger", (b, body) -> {
            b.addProperty("Status", ARRANGED);
            if (obj(body, "Vehicle") != null) {
                b.addProperty("Vehicle", str(obj(body, "Vehicle"), "ID"));
            }
            if (obj(body, "Driver") != null) {
                b.add("Driver", user(obj(body, "Driver")));
            }
        });
        action(s, "CheckOutBooking", "CheckOut", (b, body) -> {
            b.addProperty("Status", STARTED);
            b.addProperty("CheckOutDate", LocalDateTime.now().withNano(0).format(WIRE));
        });
        action(s, "ExternalCheckOutBooking", "ExternalCheckOut", (b, body) -> {
            b.addProperty("Status", STARTED);
            b.addProperty("CheckOutDate", LocalDateTime.now().withNano(0).format(WIRE));
        });
        // Also what the cost screen sends again after UpdateCosts when the costs of an ended trip
        // are edited: the end km and the total are kept.
        action(s, "CheckInBooking", "CheckIn", (b, body) -> checkIn(b, body));
        action(s, "ExternalCheckInBooking", "ExternalCheckIn", (b, body) -> checkIn(b, body));
        action(s, "UpdateBooking", "Edit", (b, body) -> fill(b, body));
        action(s, "DeleteBooking", "Delete", (b, body) -> b.addProperty("Status", DELETED));
        action(s, "ExtendBooking", "Extend", (b, body) -> b.addProperty("EndTime", local(str(body, "EndTime"))));
        s.route(BASE + "GetFeeTypes", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject f : s.table("vehicleFeeTypes").values()) {
                data.add(f.deepCopy());
            }
            return ok(s, data);
        });
        s.route(BASE + "GetCostsByBooking", call -> {
            JsonObject b = s.table("vehicleBookings").get(str(call.json(), "ID"));
            return ok(s, b == null ? new JsonArray() : b.getAsJsonArray("Costs"));
        });
        // The whole list of a booking's costs: an amount of 0 is a cost taken off the list.
        s.route(BASE + "UpdateCosts", call -> {
            JsonElement body = call.jsonElement();
            if (!body.isJsonArray()) {
                return s.encryptedString(StandInServer.result(0, "Dữ liệu không hợp lệ", null));
            }
            synchronized (s) {
                String bookingId = null;
                JsonArray costs = new JsonArray();
                int n = 1;
                for (JsonElement e : body.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    bookingId = str(c, "BookingID");
                    if (StationeryArea.num(c, "Total") > 0) {
                        JsonObject cost = c.deepCopy();
                        cost.addProperty("ID", bookingId + "-" + n++);
                        costs.add(cost);
                    }
                }
                JsonObject b = bookingId == null ? null : s.table("vehicleBookings").get(bookingId);
                if (b != null) {
                    b.add("Costs", costs);
                }
            }
            return s.encryptedString(StandInServer.result(1, "", "true"));
        });
        s.route(BASE + "GetVehicleRegistrationStatistics", call -> {
            JsonObject body = call.json();
            LocalDateTime from = MeetingArea.time(str(body, "StartTime"), LocalDateTime.MIN);
            LocalDateTime to = MeetingArea.time(str(body, "EndTime"), LocalDateTime.MAX);
            JsonArray data = new JsonArray();
            for (JsonObject b : sorted(s)) {
                if (eqOrAll(str(body, "LocationId"), str(b, "Location")) && eqOrAll(str(body, "VehicleTypeId"), str(b, "Type"))
                        && eqOrAll(str(body, "DepartmentId"), str(obj(b, "Department"), "ID"))
                        && reportStatus(str(body, "Status"), num(b, "Status")) && overlaps(b, from, to)) {
                    data.add(reportModel(s, b));
                }
            }
            return ok(s, data);
        });
        // The vehicle and driver lists of the arrange form are asked of the portal base.
        s.route("api/Portal/GetVehiclesByType", call -> {
            String type = str(call.json(), "ID");
            JsonArray data = new JsonArray();
            for (JsonObject v : s.table("vehicles").values()) {
                if (str(v, "Type").equals(type)) {
                    data.add(vehicleModel(s, v));
                }
            }
            return ok(s, data);
        });
        s.route("api/Portal/GetDriversByVehicleType", call -> {
            String type = str(call.json(), "ID");
            JsonArray data = new JsonArray();
            for (JsonObject d : s.table("vehicleDrivers").values()) {
                if (StationeryArea.contains(d.getAsJsonArray("Types"), type)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ID", str(d, "UserName"));
                    o.addProperty("UniqueId", str(d, "UserName"));
                    o.addProperty("Title", str(d, "Name"));
                    o.add("User", driver(s, str(d, "UserName")));
                    data.add(o);
                }
            }
            return ok(s, data);
        });
    }

    interface Change {
        void apply(JsonObject booking, JsonObject body);
    }

    /** A booking action: allowed for the caller at the booking's status, it changes the booking and adds to its history. */
    private static void action(StandInServer s, String endpoint, String code, Change change) {
        s.route(BASE + endpoint, call -> {
            JsonObject body = call.json();
            JsonObject b = s.table("vehicleBookings").get(str(body, "ID"));
            if (b == null) {
                return s.encryptedString(StandInServer.result(0, "Không tìm thấy đăng ký xe", false));
            }
            synchronized (s) {
                List<String> allowed = actions(s, b, call.user());
                // the cost screen of an ended trip sends its check-in again after the costs
                boolean costs = code.equals("CheckIn") && allowed.contains("Cost");
                if (!allowed.contains(code) && !costs) {
                    return s.encryptedString(StandInServer.result(0, "Bạn không thể thực hiện thao tác này với đăng ký xe", false));
                }
                change.apply(b, body);
                history(s, b, costs ? "Cost" : code, call.user(), str(body, "Comment"));
            }
            return s.encryptedString(StandInServer.result(1, "", true));
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("vehicle.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("locations")) {
            s.table("vehicleLocations").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("menus")) {
            JsonObject menu = e.getAsJsonObject();
            menu.addProperty("ModuleCode", "Vehicle");
            s.table("menus").put(str(menu, "ID"), menu);
        }
        for (JsonElement e : data.getAsJsonArray("approvers")) {
            s.table("vehicleApprovers").put(e.getAsString(), new JsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("types")) {
            s.table("vehicleTypes").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            s.table("vehicles").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("drivers")) {
            s.table("vehicleDrivers").put(str(e.getAsJsonObject(), "UserName"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("feeTypes")) {
            s.table("vehicleFeeTypes").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("bookings")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            LocalDate day = LocalDate.now().plusDays(seed.get("day").getAsInt());
            for (String field : new String[]{"ID", "Title", "Location", "Type", "Author", "Status", "Departure", "Destination",
                    "ParticipantCount", "ExternalParticipants", "Note", "Vehicle"}) {
                if (seed.has(field)) {
                    b.add(field, seed.get(field));
                }
            }
            b.addProperty("StartTime", day.atTime(LocalTime.parse(str(seed, "Start"))).format(WIRE));
            b.addProperty("EndTime", day.atTime(LocalTime.parse(str(seed, "End"))).format(WIRE));
            b.addProperty("Created", day.minusDays(1).atTime(16, 0).format(WIRE));
            b.add("Contact", user(s, str(seed, "Contact")));
            JsonArray participants = new JsonArray();
            for (JsonElement p : seed.getAsJsonArray("Participants")) {
                participants.add(user(s, p.getAsString()));
            }
            b.add("Participants", participants);
            if (seed.has("Driver")) {
                b.add("Driver", driver(s, str(seed, "Driver")));
            }
            JsonObject department = new JsonObject();
            department.addProperty("ID", StationeryArea.firstDepartment(s, str(seed, "Author")));
            department.addProperty("Name", StationeryArea.departmentName(s, str(seed, "Author"), null));
            b.add("Department", department);
            b.addProperty("KMEnd", seed.has("KMEnd") ? seed.get("KMEnd").getAsInt() : 0);
            b.addProperty("Cost", seed.has("Cost") ? seed.get("Cost").getAsInt() : 0);
            b.add("Costs", new JsonArray());
            b.add("Histories", new JsonArray());
            history(s, b, "Create", str(seed, "Author"), "");
            s.table("vehicleBookings").put(str(b, "ID"), b);
        }
    }

    // ------------------------------------------------------------------ workflow

    /** The action codes the user may take on the booking now. */
    static List<String> actions(StandInServer s, JsonObject b, String login) {
        List<String> list = new ArrayList<>();
        if (login == null) {
            return list;
        }
        JsonObject type = s.table("vehicleTypes").get(str(b, "Type"));
        int category = num(type, "Category");
        boolean author = login.equalsIgnoreCase(str(b, "Author"));
        boolean approver = s.table("vehicleApprovers").containsKey(login.toLowerCase());
        boolean arranger = type != null && StationeryArea.contains(type.getAsJsonArray("Arrangers"), login);
        switch (num(b, "Status")) {
            case WAIT:
                if (author) {
                    list.add("Edit");
                    list.add("Delete");
                }
                if (approver) {
                    list.add("Approve");
                    list.add("Reject");
                }
                break;
            case APPROVED:
                if (arranger) {
                    list.add(category == 0 ? "Arranger" : category == 1 ? "CheckOut" : "ExternalCheckOut");
                    list.add("Reject");
                }
                if (author) {
                    list.add("Delete");
                }
                break;
            case ARRANGED:
                if (arranger || author) {
                    list.add("CheckOut");
                    list.add("Extend");
                }
                break;
            case STARTED:
                if (arranger || author) {
                    list.add(category == 2 ? "ExternalCheckIn" : "CheckIn");
                    list.add("Extend");
                }
                break;
            case ENDED:
                if (category == 0 && (arranger || author)) {
                    list.add("Cost");
                }
                break;
            default:
                break;
        }
        return list;
    }

    static void checkIn(JsonObject b, JsonObject body) {
        b.addProperty("Status", ENDED);
        b.addProperty("KMEnd", StationeryArea.num(body, "KMEnd"));
        b.addProperty("Cost", StationeryArea.num(body, "Cost"));
        if (!b.has("CheckInDate")) {
            b.addProperty("CheckInDate", LocalDateTime.now().withNano(0).format(WIRE));
        }
    }

    /** Takes the booking's own fields from a create or update request. */
    static void fill(JsonObject b, JsonObject body) {
        for (String field : new String[]{"Title", "Departure", "Destination", "ExternalParticipants", "Note", "Comment"}) {
            b.addProperty(field, str(body, field) == null ? "" : str(body, field));
        }
        b.addProperty("StartTime", local(str(body, "StartTime")));
        b.addProperty("EndTime", local(str(body, "EndTime")));
        b.addProperty("ParticipantCount", StationeryArea.num(body, "ParticipantCount"));
        b.add("Contact", str(obj(body, "Contact"), "UserName") == null ? JsonNull.INSTANCE : user(obj(body, "Contact")));
        b.add("Secretary", str(obj(body, "Secretary"), "UserName") == null ? JsonNull.INSTANCE : user(obj(body, "Secretary")));
        JsonArray participants = new JsonArray();
        if (body.has("Participants") && body.get("Participants").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("Participants")) {
                participants.add(user(e.getAsJsonObject()));
            }
        }
        b.add("Participants", participants);
        if (obj(body, "Department") != null && str(obj(body, "Department"), "ID") != null) {
            b.add("Department", obj(body, "Department"));
        }
    }

    static void history(StandInServer s, JsonObject b, String code, String login, String comment) {
        JsonArray histories = b.getAsJsonArray("Histories");
        JsonObject h = new JsonObject();
        String[] action = action(code);
        h.addProperty("ID", str(b, "ID") + "-" + (histories.size() + 1));
        h.addProperty("Name", action[1]);
        JsonObject a = new JsonObject();
        a.addProperty("Code", action[0]);
        a.addProperty("Name", action[1]);
        a.addProperty("Color", action[2]);
        h.add("Action", a);
        h.add("User", user(s, login));
        h.addProperty("Occurred", LocalDateTime.now().withNano(0).format(WIRE));
        h.addProperty("Comment", comment == null ? "" : comment);
        histories.add(h);
    }

    // ------------------------------------------------------------------ models

    static JsonObject bookingModel(StandInServer s, JsonObject b, String login) {
        JsonObject o = new JsonObject();
        String[] status = status(num(b, "Status"));
        for (String field : new String[]{"ID", "Title", "Created", "StartTime", "EndTime", "Departure", "Destination",
                "ExternalParticipants", "Note", "Comment", "CheckOutDate", "CheckInDate"}) {
            o.addProperty(field, str(b, field));
        }
        o.addProperty("VehicleID", str(b, "Vehicle"));
        o.addProperty("UniqueId", str(b, "ID"));
        o.addProperty("ColorStatus", status[2]);
        o.addProperty("Status", num(b, "Status"));
        o.addProperty("StatusName", status[1]);
        o.addProperty("WorkflowID", 1);
        o.addProperty("Workflow", 1);
        o.addProperty("ParticipantCount", num(b, "ParticipantCount"));
        o.addProperty("KMEnd", num(b, "KMEnd"));
        o.addProperty("Cost", num(b, "Cost"));
        o.addProperty("IsSendWarning", false);
        o.addProperty("IsSendContact", false);
        o.add("Author", user(s, str(b, "Author")));
        o.add("Editor", user(s, str(b, "Author")));
        o.add("Contact", b.get("Contact"));
        o.add("Secretary", b.has("Secretary") ? b.get("Secretary") : JsonNull.INSTANCE);
        o.add("Driver", b.has("Driver") ? b.get("Driver") : JsonNull.INSTANCE);
        o.add("Participants", b.get("Participants"));
        JsonObject type = s.table("vehicleTypes").get(str(b, "Type"));
        o.add("VehicleType", typeModel(s, type));
        JsonObject category = new JsonObject();
        category.addProperty("ID", str(type, "Category"));
        category.addProperty("Name", str(type, "Name"));
        o.add("Category", category);
        o.add("Location", s.table("vehicleLocations").get(str(b, "Location")).deepCopy());
        JsonObject vehicle = str(b, "Vehicle") == null ? null : s.table("vehicles").get(str(b, "Vehicle"));
        o.add("Vehicle", vehicle == null ? JsonNull.INSTANCE : vehicleModel(s, vehicle));
        o.add("Department", b.get("Department"));
        JsonArray actions = new JsonArray();
        for (String code : actions(s, b, login)) {
            String[] a = action(code);
            JsonObject action = new JsonObject();
            action.addProperty("Code", a[0]);
            action.addProperty("Name", a[1]);
            action.addProperty("Color", a[2]);
            actions.add(action);
        }
        o.add("Action", actions);
        o.add("Histories", b.get("Histories"));
        return o;
    }

    static JsonObject typeModel(StandInServer s, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", str(t, "ID"));
        o.addProperty("Name", str(t, "Name"));
        o.addProperty("UniqueId", str(t, "ID"));
        o.addProperty("Capacity", num(t, "Capacity"));
        o.addProperty("Category", num(t, "Category"));
        o.addProperty("Total", num(t, "Total"));
        o.addProperty("Description", str(t, "Description"));
        o.addProperty("IsActive", true);
        o.addProperty("SortOrder", num(t, "SortOrder"));
        JsonArray arrangers = new JsonArray();
        if (t != null) {
            for (JsonElement e : t.getAsJsonArray("Arrangers")) {
                arrangers.add(user(s, e.getAsString()));
            }
        }
        o.add("Arrangers", arrangers);
        return o;
    }

    static JsonObject vehicleModel(StandInServer s, JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", str(v, "ID"));
        o.addProperty("Name", str(v, "Name"));
        o.addProperty("Brand", str(v, "Brand"));
        o.addProperty("IsActive", true);
        o.addProperty("Description", str(v, "Brand"));
        o.addProperty("TotalTime", 0);
        o.add("VehicleType", typeModel(s, s.table("vehicleTypes").get(str(v, "Type"))));
        o.add("Driver", driver(s, str(v, "Driver")));
        return o;
    }

    static JsonObject reportModel(StandInServer s, JsonObject b) {
        JsonObject o = new JsonObject();
        JsonObject type = s.table("vehicleTypes").get(str(b, "Type"));
        JsonObject vehicle = str(b, "Vehicle") == null ? null : s.table("vehicles").get(str(b, "Vehicle"));
        o.addProperty("ID", str(b, "ID"));
        o.addProperty("StartTime", str(b, "StartTime"));
        o.addProperty("EndTime", str(b, "EndTime"));
        o.addProperty("Title", str(b, "Title"));
        o.addProperty("Author", str(user(s, str(b, "Author")), "Name"));
        o.addProperty("Driver", b.has("Driver") && b.get("Driver").isJsonObject() ? str(b.getAsJsonObject("Driver"), "Name") : "");
        o.addProperty("Vehicle", vehicle == null ? null : str(vehicle, "Name"));
        o.addProperty("VehicleBrand", vehicle == null ? "" : str(vehicle, "Brand"));
        o.addProperty("VehicleType", str(type, "Name"));
        o.addProperty("Departure", str(b, "Departure"));
        o.addProperty("Destination", str(b, "Destination"));
        o.addProperty("KMEnd", String.valueOf(num(b, "KMEnd")));
        o.addProperty("Cost", String.valueOf(num(b, "Cost")));
        o.addProperty("ColorStatus", status(num(b, "Status"))[2]);
        return o;
    }

    // ------------------------------------------------------------------ helpers

    /** The report's status filter: 0 all, 1 waiting (or approved), 2 arranged and on, 3 rejected, 4 cancelled. */
    static boolean reportStatus(String filter, int status) {
        switch (filter == null ? "0" : filter) {
            case "1":
                return status == WAIT || status == APPROVED;
            case "2":
                return status == ARRANGED || status == STARTED || status == ENDED;
            case "3":
                return status == REJECTED;
            case "4":
                return status == DELETED;
            default:
                return true;
        }
    }

    static boolean eqOrAll(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals("0") || filter.equals(value);
    }

    static boolean active(JsonObject b) {
        int status = num(b, "Status");
        return status != REJECTED && status != DELETED && status != ENDED;
    }

    static boolean overlaps(JsonObject b, LocalDateTime from, LocalDateTime to) {
        LocalDateTime start = LocalDateTime.parse(str(b, "StartTime"), WIRE);
        LocalDateTime end = LocalDateTime.parse(str(b, "EndTime"), WIRE);
        return !start.isAfter(to) && !end.isBefore(from);
    }

    static List<JsonObject> sorted(StandInServer s) {
        List<JsonObject> list = new ArrayList<>(s.table("vehicleBookings").values());
        list.sort((a, b) -> str(a, "StartTime").compareTo(str(b, "StartTime")));
        return list;
    }

    /** yyyy-MM-dd'T'HH:mm:ss of a time the app sends with its zone after it. */
    static String local(String value) {
        return value == null || value.length() < 19 ? value : value.substring(0, 19);
    }

    static JsonObject user(StandInServer s, String login) {
        JsonObject u = new JsonObject();
        JsonObject account = StationeryArea.account(s, login);
        u.addProperty("Name", account == null ? login : str(account, "FullName"));
        u.addProperty("UserName", login);
        return u;
    }

    static JsonObject user(JsonObject sent) {
        JsonObject u = new JsonObject();
        u.addProperty("Name", str(sent, "Name"));
        u.addProperty("UserName", str(sent, "UserName"));
        return u;
    }

    static JsonObject driver(StandInServer s, String login) {
        JsonObject d = login == null ? null : s.table("vehicleDrivers").get(login);
        JsonObject u = new JsonObject();
        u.addProperty("Name", d == null ? login : str(d, "Name"));
        u.addProperty("UserName", login);
        return u;
    }

    static String[] status(int code) {
        for (String[] known : STATUSES) {
            if (known[0].equals(String.valueOf(code))) {
                return known;
            }
        }
        return STATUSES[0];
    }

    static String[] action(String code) {
        for (String[] known : ACTIONS) {
            if (known[0].equals(code)) {
                return known;
            }
        }
        return new String[]{code, code, "#9E9E9E"};
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static int num(JsonObject o, String name) {
        return StationeryArea.num(o, name);
    }

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encryptedString(StandInServer.result(1, "", data));
    }

    private static StandInServer.Reply fail(StandInServer s, String message) {
        return s.encryptedString(StandInServer.result(0, message, null));
    }

    static String str(JsonObject o, String name) {
        return StationeryArea.str(o, name);
    }
}
