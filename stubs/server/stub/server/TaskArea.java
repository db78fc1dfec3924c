/*
 * Part of the stand-in server (see StandInServer): the Task module's calls, answered from its in-memory tables.
 *
 * The task service lives under feature/api/task/ and answers a raw encrypted String of camelCase JSON
 * {statusCode (1 = success), message, statusText, data}; the chat service lives under feature/chat/api/
 * and answers plain JSON of the same shape. Request bodies arrive with PascalCase names. Projects,
 * tasks, assignments (one per assignee of a task), history entries, attachments and chat messages are
 * kept in tables seeded from data/task.json. An assignment goes 1 new -> 2 in progress -> 3 awaiting
 * appraisal -> 4 done, or back to 5 returned; asking for more time puts it in 6 until the assigner
 * approves (the new date becomes its end date) or refuses. What the signed-in user may do with a
 * project or task is worked out on every read: members of a project assign tasks in it, the assigner
 * of a task appraises and decides extensions, an assignee processes and asks for extensions.
 * Files uploaded through the portal's UploadFile (PortalArea, table "uploads") are served again by
 * attachment/download/{id} once they are attached.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class TaskArea implements Areas.Area {
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter TIME_DAY = DateTimeFormatter.ofPattern("HH:mm dd/MM/yyyy");

    /** Process actions (taskassignprocess/handle): update the progress, or report the work done. */
    private static final int ACTION_UPDATE = 4;
    private static final int ACTION_DONE = 5;
    /** Appraise, extend and extension review (get-task-assign-by-action). */
    private static final int ACTION_APPRAISE = 2;
    private static final int ACTION_PROCESS = 3;
    private static final int ACTION_APPROVE_EXTEND = 9;
    private static final int ACTION_REFUSE_EXTEND = 10;
    private static final int ACTION_EXTEND = 37;
    private static final int ACTION_SEND_EXTEND = 38;

    @Override
    public void register(StandInServer s) {
        // ---------------------------------------------------------------- menu and projects
        s.route("api/task/menu/list", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("StatusCode", 1);
            reply.addProperty("Message", "");
            reply.addProperty("StatusText", "OK");
            JsonArray menus = new JsonArray();
            JsonObject me = me(s, call);
            // As the other modules' menus: the module's row first, each row under the module.
            JsonObject module = HomeArea.module(s, null, "Task");
            JsonObject head = HomeArea.node(module, 0);
            head.add("IdParent", module.get("ID"));
            head.addProperty("TypeShow", ""); // a header, not a tile of the dashboard's Task grid
            menus.add(head);
            for (JsonObject m : s.table("taskMenus").values()) {
                JsonObject menu = m.deepCopy();
                menu.add("IdParent", module.get("ID"));
                menu.addProperty("Count", me == null ? 0 : projectsFor(s, str(me, "ID"), str(m, "ID")).size());
                menus.add(menu);
            }
            reply.add("Data", menus);
            return s.encryptedString(reply);
        });
        s.route("api/task/project/list", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            String keyword = fold(str(q, "KeyWord"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : projectsFor(s, str(me, "ID"), str(q, "FilterId"))) {
                if (keyword.isEmpty() || fold(str(p, "title")).contains(keyword)) {
                    found.add(projectView(s, p, me));
                }
            }
            return ok(s, page(found, q, 15));
        });
        s.route("api/task/project/get", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject p = s.table("taskProjects").get(String.valueOf(call.query.get("id")));
            if (p == null) {
                return fail(s, "Không tìm thấy dự án");
            }
            JsonObject d = projectView(s, p, me);
            d.addProperty("content", str(p, "content"));
            d.addProperty("priorityId", (int) num(p, "priorityId"));
            d.addProperty("displayPriorityId", priorityName(s, num(p, "priorityId")));
            d.addProperty("isFollow", contains(arr(p, "followers"), str(me, "LoginName")));
            d.add("lstHashtag", arr(p, "hashtags").deepCopy());
            d.add("parentId", JsonNull.INSTANCE);
            d.add("parentTitle", JsonNull.INSTANCE);
            return ok(s, d);
        });
        s.route("api/task/project/check-action", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject p = s.table("taskProjects").get(String.valueOf(call.query.get("id")));
            if (p == null) {
                return fail(s, "Không tìm thấy dự án");
            }
            String id = str(me, "ID");
            JsonArray actions = new JsonArray();
            if (contains(arr(p, "members"), id) || contains(arr(p, "managers"), id)) {
                actions.add(action("Assign", "Giao việc"));
            }
            actions.add(action("Info", "Thông tin"));
            if (contains(arr(p, "managers"), id)) {
                actions.add(action("EditDoc", "Sửa"));
            }
            return ok(s, actions);
        });
        s.route("api/task/project/follow", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            JsonObject p = s.table("taskProjects").get(String.valueOf(str(q, "Id")));
            if (p == null) {
                return fail(s, "Không tìm thấy dự án");
            }
            JsonArray followers = arr(p, "followers");
            String login = str(me, "LoginName");
            boolean follow = q.has("IsFollow") && q.get("IsFollow").getAsBoolean();
            remove(followers, login);
            if (follow) {
                followers.add(login);
            }
            p.add("followers", followers);
            return ok(s, true);
        });
        s.route("api/task/projectassign/list", call -> {
            JsonObject p = s.table("taskProjects").get(String.valueOf(call.query.get("projectId")));
            if (p == null) {
                return fail(s, "Không tìm thấy dự án");
            }
            JsonArray groups = new JsonArray();
            groups.add(memberGroup(s, "Quản lý dự án", 1, ids(arr(p, "managers"))));
            groups.add(memberGroup(s, "Thành viên", 2, ids(arr(p, "members"))));
            return ok(s, groups);
        });
        s.route("api/task/taskassign/list", call -> {
            JsonObject t = s.table("taskItems").get(String.valueOf(call.query.get("taskItemId")));
            if (t == null) {
                return fail(s, "Không tìm thấy công việc");
            }
            List<String> assignees = new ArrayList<>();
            for (JsonObject a : assignsOf(s, str(t, "id"))) {
                assignees.add(str(a, "assignTo"));
            }
            JsonArray groups = new JsonArray();
            List<String> assigner = new ArrayList<>();
            assigner.add(str(t, "assignBy"));
            groups.add(memberGroup(s, "Người giao", 1, assigner));
            groups.add(memberGroup(s, "Người thực hiện", 2, assignees));
            return ok(s, groups);
        });
        s.route("api/task/project/save-task-module", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            JsonObject item = q.has("TaskItem") && q.get("TaskItem").isJsonObject() ? q.getAsJsonObject("TaskItem") : new JsonObject();
            return saveTask(s, me, item);
        });

        // ---------------------------------------------------------------- tasks
        s.route("api/task/taskitem/list", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            String projectId = str(q, "ProjectId");
            String parentId = str(q, "ParentId");
            String keyword = fold(str(q, "KeyWord"));
            if (parentId != null && !parentId.isEmpty()) {
                // The sub tasks of one task (DetailTaskActivity)
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject t : childrenOf(s, parentId)) {
                    children.add(subTaskView(s, t));
                }
                return ok(s, page(children, q, 5));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.table("taskItems").values()) {
                if (!same(str(t, "projectId"), projectId) || !str(t, "parentId", "").isEmpty()) {
                    continue;
                }
                List<JsonObject> children = childrenOf(s, str(t, "id"));
                boolean match = keyword.isEmpty() || fold(str(t, "title")).contains(keyword);
                JsonArray lstChildren = new JsonArray();
                for (JsonObject c : children) {
                    if (match || fold(str(c, "title")).contains(keyword)) {
                        lstChildren.add(itemView(s, c, str(t, "title")));
                    }
                }
                if (!match && lstChildren.size() == 0) {
                    continue;
                }
                JsonObject row = itemView(s, t, "");
                row.addProperty("hasChildren", lstChildren.size() > 0);
                row.add("lstChildren", lstChildren);
                rows.add(row);
            }
            JsonObject data = page(rows, q, 15);
            data.add("lstAction", new JsonArray());
            return ok(s, data);
        });
        s.route("api/task/taskitem/get", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject t = s.table("taskItems").get(String.valueOf(call.query.get("id")));
            if (t == null) {
                return fail(s, "Không tìm thấy công việc");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", str(t, "id"));
            d.addProperty("projectId", str(t, "projectId"));
            d.add("assignBy", memberModel(user(s, str(t, "assignBy"))));
            d.addProperty("title", str(t, "title"));
            d.addProperty("content", str(t, "content"));
            d.add("lstHashtag", arr(t, "hashtags").deepCopy());
            d.addProperty("fromDate", str(t, "fromDate"));
            d.addProperty("toDate", str(t, "toDate"));
            d.addProperty("displayFromDate", day(str(t, "fromDate")));
            d.addProperty("displayToDate", day(str(t, "toDate")));
            d.addProperty("parentId", str(t, "parentId", ""));
            JsonObject parent = s.table("taskItems").get(str(t, "parentId", ""));
            d.addProperty("parentTitle", parent == null ? "" : str(parent, "title"));
            int status = taskStatus(s, t);
            d.addProperty("status", status);
            d.addProperty("displayStatus", statusName(s, status));
            d.addProperty("color", statusColor(s, status));
            int percent = taskPercent(s, t);
            d.addProperty("percent", (double) percent);
            d.addProperty("displayPercent", percent + "%");
            d.add("finishedDate", JsonNull.INSTANCE);
            d.add("icon", JsonNull.INSTANCE);
            JsonObject mine = myAssign(s, str(t, "id"), str(me, "ID"));
            JsonObject current = new JsonObject();
            current.addProperty("id", mine == null ? "" : str(mine, "id"));
            current.addProperty("action", 0);
            current.addProperty("content", mine == null ? "" : str(mine, "content", ""));
            current.addProperty("desExtend", mine == null ? "" : str(mine, "desExtend", ""));
            current.addProperty("percent", mine == null ? 0 : num(mine, "percent"));
            d.add("currentTaskItemAssign", current);
            return ok(s, d);
        });
        s.route("api/task/taskitem/check-action", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject t = s.table("taskItems").get(String.valueOf(call.query.get("taskId")));
            if (t == null) {
                return fail(s, "Không tìm thấy công việc");
            }
            return ok(s, taskActions(s, t, str(me, "ID")));
        });
        s.route("api/task/taskitem/get-new-task", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            JsonObject p = s.table("taskProjects").get(String.valueOf(str(q, "ProjectId")));
            if (p == null) {
                return fail(s, "Không tìm thấy dự án");
            }
            String parentId = str(q, "ParentId", "");
            JsonObject parent = s.table("taskItems").get(parentId);
            JsonObject d = new JsonObject();
            d.addProperty("action", canAssign(s, p, parent, str(me, "ID")) ? 1 : 0);
            d.add("assignBy", memberModel(me));
            d.add("content", JsonNull.INSTANCE);
            d.addProperty("displayAction", "Giao việc");
            LocalDate today = LocalDate.now();
            d.addProperty("fromDate", WIRE.format(today.atTime(8, 0)));
            d.addProperty("toDate", WIRE.format(today.plusDays(7).atTime(17, 0)));
            d.addProperty("id", "");
            d.addProperty("isFollow", false);
            d.addProperty("isJson", false);
            d.add("lstAttachment", new JsonArray());
            JsonArray categories = new JsonArray();
            for (String tag : allHashtags(s, str(p, "id"))) {
                categories.add(tag);
            }
            d.add("lstCategory", categories);
            d.addProperty("totalCategory", categories.size());
            d.add("lstHashtag", new JsonArray());
            d.add("lstPriority", choices(s.table("taskPriorities").values(), 2));
            d.add("lstTaskGroupType", choices(s.table("taskGroupTypes").values(), 1));
            d.add("lstTaskItemAssign", new JsonArray());
            d.add("name", JsonNull.INSTANCE);
            d.addProperty("parentId", parentId);
            d.addProperty("priorityId", 2);
            d.addProperty("projectId", str(p, "id"));
            d.addProperty("taskGroupType", 1);
            return ok(s, d);
        });
        s.route("api/task/taskitem/save-task", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            return saveTask(s, me, call.json());
        });

        // ---------------------------------------------------------------- assignment process
        s.route("api/task/taskassignprocess/list-by-id-type", call -> {
            String itemId = String.valueOf(call.query.get("itemId"));
            JsonArray rows = new JsonArray();
            for (JsonObject a : assignsOf(s, itemId)) {
                rows.add(assignView(s, a));
            }
            return ok(s, rows);
        });
        s.route("api/task/taskassignprocess/get-task-assign-by-action", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            return assignByAction(s, me, (int) num(q, "Action"), str(q, "TaskItemAssignId", ""), str(q, "TaskItemId", ""));
        });
        // ProcessActionHeaderListener sends this through the portal's client, the others through
        // the task service's: the suffix answers both.
        s.route("taskassignprocess/handle", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            JsonObject a = s.table("taskAssigns").get(String.valueOf(str(q, "Id")));
            if (a == null || !same(str(a, "assignTo"), str(me, "ID"))) {
                return fail(s, "Không tìm thấy phân công của bạn");
            }
            String content = str(q, "Content", "");
            if (content.isEmpty()) {
                return fail(s, "Chưa nhập nội dung xử lý");
            }
            int action = (int) num(q, "Action");
            int percent = Math.max(0, Math.min(100, (int) num(q, "Percent")));
            a.addProperty("content", content);
            a.addProperty("desExtend", str(q, "DesExtend", ""));
            a.addProperty("reason", str(q, "DesExtend", ""));
            if (action == ACTION_DONE) {
                a.addProperty("percent", 100);
                a.addProperty("status", 3);
            } else {
                a.addProperty("percent", percent);
                a.addProperty("status", 2);
            }
            a.addProperty("modifiedDate", now());
            JsonObject h = history(s, a, action == ACTION_DONE ? "Hoàn thành" : "Cập nhật tiến độ", content, str(q, "DesExtend", ""));
            attach(s, arr(q, "LstAttachment"), str(a, "id"), 2, me);
            attach(s, arr(q, "LstAttachment"), str(h, "id"), 3, me);
            return ok(s, true);
        });
        s.route("api/task/taskassignprocess/review", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            JsonObject a = s.table("taskAssigns").get(String.valueOf(str(q, "Id")));
            JsonObject t = a == null ? null : s.table("taskItems").get(str(a, "taskItemId"));
            if (t == null || !same(str(t, "assignBy"), str(me, "ID"))) {
                return fail(s, "Bạn không được đánh giá công việc này");
            }
            String content = str(q, "Content", "");
            if (content.isEmpty()) {
                return fail(s, "Chưa nhập nội dung đánh giá");
            }
            boolean again = q.has("IsRevoke") && q.get("IsRevoke").getAsBoolean();
            a.addProperty("desAppraise", content);
            a.addProperty("percent", Math.max(0, Math.min(100, (int) num(q, "Percent"))));
            a.addProperty("status", again ? 5 : 4);
            a.addProperty("modifiedDate", now());
            history(s, a, again ? "Trả lại" : "Đánh giá", content, "");
            return ok(s, true);
        });
        s.route("api/task/taskassignprocess/extend", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            JsonObject a = s.table("taskAssigns").get(String.valueOf(str(q, "Id")));
            if (a == null || !same(str(a, "assignTo"), str(me, "ID"))) {
                return fail(s, "Không tìm thấy phân công của bạn");
            }
            LocalDateTime date = parseDay(str(q, "ExtendDateText"));
            if (date == null) {
                return fail(s, "Ngày gia hạn không hợp lệ");
            }
            String content = str(q, "Content", "");
            a.addProperty("extendDate", WIRE.format(date.toLocalDate().atTime(17, 0)));
            a.addProperty("extendContent", content);
            a.addProperty("statusBeforeExtend", (int) num(a, "status"));
            a.addProperty("status", 6);
            a.addProperty("percent", Math.max(0, Math.min(100, (int) num(q, "Percent"))));
            a.addProperty("modifiedDate", now());
            JsonObject h = history(s, a, "Xin gia hạn", content, "");
            attach(s, arr(q, "LstAttachment"), str(a, "id"), 2, me);
            attach(s, arr(q, "LstAttachment"), str(h, "id"), 3, me);
            return ok(s, true);
        });
        s.route("api/task/taskassignprocess/confirm-extend", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            // The screen sends the task's id; an assignment's id is taken too.
            String id = String.valueOf(str(q, "Id"));
            JsonObject a = s.table("taskAssigns").get(id);
            if (a == null) {
                a = pendingExtension(s, id);
            }
            JsonObject t = a == null ? null : s.table("taskItems").get(str(a, "taskItemId"));
            if (t == null || (int) num(a, "status") != 6) {
                return fail(s, "Không có yêu cầu gia hạn đang chờ duyệt");
            }
            if (!same(str(t, "assignBy"), str(me, "ID"))) {
                return fail(s, "Bạn không được duyệt gia hạn công việc này");
            }
            boolean refuse = q.has("IsRevoke") && q.get("IsRevoke").getAsBoolean();
            String content = str(q, "Content", "");
            if (!refuse) {
                LocalDateTime date = parseDay(str(q, "ExtendDateText"));
                String newEnd = date != null ? WIRE.format(date.toLocalDate().atTime(17, 0)) : str(a, "extendDate");
                a.addProperty("toDate", newEnd);
                if (LocalDateTime.parse(newEnd, WIRE).isAfter(LocalDateTime.parse(str(t, "toDate"), WIRE))) {
                    t.addProperty("toDate", newEnd);
                }
            }
            int before = a.has("statusBeforeExtend") ? (int) num(a, "statusBeforeExtend") : 2;
            a.addProperty("status", before == 6 ? 2 : before);
            a.remove("extendDate");
            a.remove("extendContent");
            a.addProperty("modifiedDate", now());
            history(s, a, refuse ? "Từ chối gia hạn" : "Duyệt gia hạn", content, "");
            return ok(s, true);
        });
        s.route("api/task/taskassignprocess/get-history", call -> {
            String taskId = String.valueOf(call.query.get("taskId"));
            JsonObject t = s.table("taskItems").get(taskId);
            if (t == null) {
                return fail(s, "Không tìm thấy công việc");
            }
            JsonArray people = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("assignTo", "");
            all.addProperty("fullName", "Tất cả");
            all.addProperty("selected", true);
            people.add(all);
            for (JsonObject a : assignsOf(s, taskId)) {
                JsonObject p = new JsonObject();
                p.addProperty("assignTo", str(a, "assignTo"));
                p.addProperty("fullName", str(user(s, str(a, "assignTo")), "FullName", ""));
                p.addProperty("selected", false);
                people.add(p);
            }
            JsonObject d = new JsonObject();
            d.addProperty("assignTo", "");
            d.add("assignToFullName", JsonNull.INSTANCE);
            d.add("listAssignTo", people);
            d.add("lstHistory", historyOf(s, taskId, null));
            return ok(s, d);
        });
        s.route("api/task/taskassignprocess/get-history-by-selected", call ->
                ok(s, historyOf(s, String.valueOf(call.query.get("taskId")), call.query.get("assignTo"))));

        // ---------------------------------------------------------------- attachments
        s.route("api/task/attachment/get", call -> {
            String itemId = String.valueOf(call.query.get("itemId"));
            int type = intOf(call.query.get("type"));
            JsonArray rows = new JsonArray();
            for (JsonObject f : s.table("taskAttachments").values()) {
                if (same(str(f, "itemId"), itemId) && (int) num(f, "type") == type) {
                    rows.add(attachmentView(s, f));
                }
            }
            return ok(s, rows);
        });
        s.route("api/task/attachment/add", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject q = call.json();
            int type = (int) num(q, "Source");
            String itemId = type == 0 ? str(q, "ProjectId") : str(q, "ItemId");
            if (itemId == null || itemId.isEmpty()) {
                return fail(s, "Thiếu mục đính kèm");
            }
            List<JsonObject> added = attach(s, arr(q, "LstAttachment"), itemId, type, me);
            JsonArray data = new JsonArray();
            for (JsonObject f : added) {
                JsonObject d = new JsonObject();
                d.addProperty("fileName", str(f, "fileName"));
                d.addProperty("renewId", str(f, "id"));
                d.addProperty("rootId", str(f, "uploadId"));
                data.add(d);
            }
            return ok(s, data);
        });
        s.route("api/task/attachment/delete", call -> {
            JsonObject me = me(s, call);
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject removed = s.table("taskAttachments").remove(String.valueOf(call.query.get("Id")));
            return removed == null ? fail(s, "Không tìm thấy tệp đính kèm") : ok(s, true);
        });
        // ---------------------------------------------------------------- chat
        s.route("chat/api/chat", call -> {
            String login = call.user();
            if (login == null) {
                return s.json(chatResult(0, "Chưa đăng nhập", new JsonArray()));
            }
            JsonObject q = call.json();
            String text = str(q, "name", "");
            String room = str(q, "roomId", "");
            if (text.isEmpty() || room.isEmpty()) {
                return s.json(chatResult(0, "Chưa nhập nội dung", new JsonArray()));
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", UUID.randomUUID().toString());
            m.addProperty("roomId", room);
            m.addProperty("name", text);
            m.addProperty("module", str(q, "module", "Task"));
            m.addProperty("createdBy", login);
            m.addProperty("createdDate", now());
            s.table("taskChats").put(str(m, "id"), m);
            JsonArray data = new JsonArray();
            data.add(chatView(s, m));
            return s.json(chatResult(1, "", data));
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("task.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("Count", 0);
            m.addProperty("IconLink", "");
            m.addProperty("IsCount", true);
            m.addProperty("IsSelected", false);
            m.addProperty("IsHighLight", false);
            s.table("taskMenus").put(str(m, "ID"), m);
        }
        for (JsonElement e : data.getAsJsonArray("priorities")) {
            s.table("taskPriorities").put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("taskGroupTypes")) {
            s.table("taskGroupTypes").put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("statuses")) {
            s.table("taskStatuses").put(str(e.getAsJsonObject(), "status"), e.getAsJsonObject());
        }
        String[][] tables = {{"projects", "taskProjects"}, {"tasks", "taskItems"}, {"assigns", "taskAssigns"},
                {"history", "taskHistory"}, {"attachments", "taskAttachments"}, {"chats", "taskChats"}};
        for (String[] t : tables) {
            for (JsonElement e : data.getAsJsonArray(t[0])) {
                JsonObject o = e.getAsJsonObject();
                s.table(t[1]).put(str(o, "id"), o);
            }
        }
        // Paths that carry an id: a chat room per project, a download per attachment.
        for (JsonObject p : s.table("taskProjects").values()) {
            chatRoute(s, str(p, "id"));
        }
        for (JsonObject f : s.table("taskAttachments").values()) {
            downloadRoute(s, str(f, "id"));
        }
    }

    // ------------------------------------------------------------------ saving a task

    private static StandInServer.Reply saveTask(StandInServer s, JsonObject me, JsonObject q) {
        String name = str(q, "Name", "").trim();
        if (name.isEmpty()) {
            return fail(s, "Chưa nhập tên công việc");
        }
        JsonObject p = s.table("taskProjects").get(String.valueOf(str(q, "ProjectId")));
        if (p == null) {
            return fail(s, "Không tìm thấy dự án");
        }
        String parentId = str(q, "ParentId", "");
        JsonObject parent = s.table("taskItems").get(parentId);
        if (!parentId.isEmpty() && parent == null) {
            return fail(s, "Không tìm thấy công việc cha");
        }
        if (!canAssign(s, p, parent, str(me, "ID"))) {
            return fail(s, "Bạn không được giao việc trong dự án này");
        }
        int groupType = (int) num(q, "TaskGroupType");
        JsonArray assignees = arr(q, "LstTaskItemAssign");
        if (groupType != 3 && assignees.size() == 0) {
            return fail(s, "Chưa chọn thành viên tham gia");
        }
        LocalDateTime from = parseDay(str(q, "FromDate"));
        LocalDateTime to = parseDay(str(q, "ToDate"));
        if (from == null) {
            from = LocalDate.now().atTime(8, 0);
        }
        if (to == null || to.isBefore(from)) {
            to = from.toLocalDate().plusDays(7).atTime(17, 0);
        } else {
            to = to.toLocalDate().atTime(17, 0);
        }
        JsonObject t = new JsonObject();
        String id = UUID.randomUUID().toString();
        t.addProperty("id", id);
        t.addProperty("projectId", str(p, "id"));
        t.addProperty("parentId", parentId);
        t.addProperty("title", name);
        t.addProperty("content", str(q, "Content", ""));
        t.addProperty("fromDate", WIRE.format(from.toLocalDate().atTime(8, 0)));
        t.addProperty("toDate", WIRE.format(to));
        t.addProperty("priorityId", (int) num(q, "PriorityId"));
        t.addProperty("taskGroupType", groupType);
        t.addProperty("assignBy", str(me, "ID"));
        JsonArray tags = new JsonArray();
        for (JsonElement e : arr(q, "LstHashtag")) {
            if (!e.isJsonNull() && !e.getAsString().isEmpty()) {
                tags.add(e.getAsString());
            }
        }
        t.add("hashtags", tags);
        t.addProperty("percent", 0);
        t.addProperty("status", 1);
        t.addProperty("createdDate", now());
        s.table("taskItems").put(id, t);
        for (JsonElement e : assignees) {
            JsonObject in = e.getAsJsonObject();
            String to2 = str(in, "AssignTo");
            if (to2 == null || to2.isEmpty() || myAssign(s, id, to2) != null) {
                continue;
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", UUID.randomUUID().toString());
            a.addProperty("taskItemId", id);
            a.addProperty("assignTo", to2);
            a.addProperty("departmentId", str(in, "DepartmentId", ""));
            int type = (int) num(in, "TaskType");
            a.addProperty("taskType", type == 0 ? 1 : type);
            a.addProperty("status", 1);
            a.addProperty("percent", 0);
            a.addProperty("content", "");
            a.addProperty("modifiedDate", now());
            s.table("taskAssigns").put(str(a, "id"), a);
            history(s, a, "Giao việc", str(t, "content"), "");
            // Whoever gets work in the project takes part in it
            JsonArray members = arr(p, "members");
            if (!contains(members, to2)) {
                members.add(to2);
                p.add("members", members);
            }
        }
        attach(s, arr(q, "LstAttachment"), id, 1, me);
        return ok(s, id);
    }

    // ------------------------------------------------------------------ action screens

    private static StandInServer.Reply assignByAction(StandInServer s, JsonObject me, int action, String assignId, String taskId) {
        String myId = str(me, "ID");
        JsonObject t = s.table("taskItems").get(taskId);
        JsonObject a = s.table("taskAssigns").get(assignId);
        if (t == null && a != null) {
            t = s.table("taskItems").get(str(a, "taskItemId"));
        }
        if (t == null) {
            return fail(s, "Không tìm thấy công việc");
        }
        JsonObject d = new JsonObject();
        d.addProperty("action", action);
        d.addProperty("taskItemId", str(t, "id"));
        JsonArray actions = new JsonArray();
        if (action == ACTION_PROCESS || action == ACTION_EXTEND) {
            if (a == null || !same(str(a, "assignTo"), myId)) {
                a = myAssign(s, str(t, "id"), myId);
            }
            if (a == null) {
                return fail(s, "Bạn không được phân công công việc này");
            }
            if (action == ACTION_PROCESS) {
                JsonObject h = new JsonObject();
                h.addProperty("content", str(a, "content", ""));
                h.addProperty("desExtend", str(a, "desExtend", ""));
                h.addProperty("percent", num(a, "percent"));
                h.addProperty("displayPercent", (int) num(a, "percent") + "%");
                h.addProperty("isReport", false);
                h.addProperty("isShowDesExtend", overdue(end(a, t)));
                h.addProperty("toDate", end(a, t));
                JsonObject by = new JsonObject();
                JsonObject assigner = user(s, str(t, "assignBy"));
                by.addProperty("assignById", str(t, "assignBy"));
                by.addProperty("assignByFullName", str(assigner, "FullName", ""));
                by.addProperty("jobTitleName", str(assigner, "JobTitle", ""));
                by.addProperty("departmentName", deptName(assigner));
                by.addProperty("fromDate", str(t, "fromDate"));
                by.addProperty("toDate", end(a, t));
                by.addProperty("displayFromDate", day(str(t, "fromDate")));
                by.addProperty("displayToDate", day(end(a, t)));
                h.add("assignByInfo", by);
                d.add("handleTask", h);
                actions.add(lstAction(ACTION_UPDATE, "Update", "Cập nhật"));
                actions.add(lstAction(ACTION_DONE, "Done", "Hoàn thành"));
            } else {
                JsonObject e = new JsonObject();
                LocalDateTime next = LocalDateTime.parse(end(a, t), WIRE).plusDays(1);
                e.addProperty("content", str(a, "extendContent", ""));
                e.addProperty("extendDate", WIRE.format(next));
                e.addProperty("displayExtendDate", DAY.format(next));
                e.addProperty("percent", (int) num(a, "percent"));
                e.addProperty("displayPercent", (int) num(a, "percent") + "%");
                d.add("extendTask", e);
                actions.add(lstAction(ACTION_SEND_EXTEND, "Extend", "Gửi gia hạn"));
            }
        } else if (action == ACTION_APPRAISE || action == ACTION_APPROVE_EXTEND) {
            if (!same(str(t, "assignBy"), myId)) {
                return fail(s, "Bạn không phải người giao việc");
            }
            int wanted = action == ACTION_APPRAISE ? 3 : 6;
            if (a == null || (int) num(a, "status") != wanted) {
                a = null;
                for (JsonObject x : assignsOf(s, str(t, "id"))) {
                    if ((int) num(x, "status") == wanted) {
                        a = x;
                        break;
                    }
                }
            }
            if (a == null) {
                return fail(s, action == ACTION_APPRAISE ? "Không có việc chờ đánh giá" : "Không có yêu cầu gia hạn");
            }
            JsonObject info = assignToInfo(s, a, t);
            if (action == ACTION_APPRAISE) {
                JsonObject r = new JsonObject();
                r.add("assginToInfo", info);
                r.addProperty("content", str(a, "content", ""));
                r.addProperty("percent", (int) num(a, "percent"));
                d.add("reviewTask", r);
                // The appraise screen matches the item by its name
                actions.add(lstAction(ACTION_APPRAISE, "Appraise", "Đánh giá"));
            } else {
                JsonObject r = new JsonObject();
                r.add("assginToInfo", info);
                r.addProperty("content", str(a, "extendContent", ""));
                r.addProperty("extendDate", str(a, "extendDate"));
                r.addProperty("displayExtendDate", day(str(a, "extendDate")));
                d.add("approveExtendTask", r);
                actions.add(lstAction(ACTION_APPROVE_EXTEND, "Approve", "Duyệt"));
                actions.add(lstAction(ACTION_REFUSE_EXTEND, "Return", "Trả lại"));
            }
        } else {
            return fail(s, "Thao tác không hợp lệ");
        }
        d.addProperty("taskItemAssignId", str(a, "id"));
        d.add("lstAction", actions);
        return ok(s, d);
    }

    /** The header actions of a task for the user, in the order the screen shows them. */
    private static JsonArray taskActions(StandInServer s, JsonObject t, String myId) {
        JsonArray actions = new JsonArray();
        JsonObject p = s.table("taskProjects").get(str(t, "projectId"));
        JsonObject mine = myAssign(s, str(t, "id"), myId);
        boolean assigner = same(str(t, "assignBy"), myId);
        int status = mine == null ? 0 : (int) num(mine, "status");
        boolean open = status == 1 || status == 2 || status == 5;
        if (mine != null && (int) num(mine, "taskType") != 3 && open) {
            actions.add(action("Process", "Xử lý"));
        }
        if (mine != null && (int) num(mine, "taskType") == 1 && open) {
            actions.add(action("Extend", "Gia hạn"));
        }
        boolean toAppraise = false;
        boolean toExtend = false;
        for (JsonObject a : assignsOf(s, str(t, "id"))) {
            toAppraise |= (int) num(a, "status") == 3;
            toExtend |= (int) num(a, "status") == 6;
        }
        if (assigner && toAppraise) {
            actions.add(action("Appraise", "Đánh giá"));
        }
        if (assigner && toExtend) {
            actions.add(action("AppraiseExtend", "Duyệt gia hạn"));
        }
        if (p != null && canAssign(s, p, t, myId)) {
            actions.add(action("Assign", "Giao việc"));
        }
        return actions;
    }

    /** Members of the project assign at its top level; under a task, its assigner and main assignees. */
    private static boolean canAssign(StandInServer s, JsonObject p, JsonObject parent, String myId) {
        if (parent == null) {
            return contains(arr(p, "members"), myId) || contains(arr(p, "managers"), myId);
        }
        if (same(str(parent, "assignBy"), myId) || contains(arr(p, "managers"), myId)) {
            return true;
        }
        JsonObject mine = myAssign(s, str(parent, "id"), myId);
        return mine != null && (int) num(mine, "taskType") == 1;
    }

    private static JsonObject pendingExtension(StandInServer s, String taskId) {
        for (JsonObject a : assignsOf(s, taskId)) {
            if ((int) num(a, "status") == 6) {
                return a;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ views

    private static JsonObject projectView(StandInServer s, JsonObject p, JsonObject me) {
        JsonObject d = new JsonObject();
        d.addProperty("id", str(p, "id"));
        d.addProperty("title", str(p, "title"));
        d.addProperty("color", str(p, "color"));
        d.addProperty("icon", "");
        d.addProperty("fromDate", str(p, "fromDate"));
        d.addProperty("toDate", str(p, "toDate"));
        d.addProperty("displayFromDate", day(str(p, "fromDate")));
        d.addProperty("displayToDate", day(str(p, "toDate")));
        d.addProperty("finishedDate", "");
        int percent = projectPercent(s, p);
        d.addProperty("percent", percent);
        d.addProperty("displayPercent", percent + "%");
        int status = percent >= 100 ? 4 : percent > 0 ? 2 : 1;
        d.addProperty("status", status);
        d.addProperty("displayStatus", statusName(s, status));
        d.add("userProcess", userProcess(s, ids(arr(p, "managers")), ids(arr(p, "members"))));
        return d;
    }

    /** A top-level task row of taskitem/list, or one of its children. */
    private static JsonObject itemView(StandInServer s, JsonObject t, String parentTitle) {
        JsonObject d = new JsonObject();
        d.addProperty("id", str(t, "id"));
        d.addProperty("projectId", str(t, "projectId"));
        d.addProperty("parentId", str(t, "parentId", ""));
        d.addProperty("parentTitle", parentTitle);
        d.addProperty("title", str(t, "title"));
        if (str(t, "content") != null) {
            d.addProperty("content", str(t, "content"));
        } else {
            d.add("content", JsonNull.INSTANCE);
        }
        d.addProperty("fromDate", str(t, "fromDate"));
        d.addProperty("toDate", str(t, "toDate"));
        d.addProperty("displayFromDate", day(str(t, "fromDate")));
        d.addProperty("displayToDate", day(str(t, "toDate")));
        d.addProperty("finishedDate", "");
        d.addProperty("icon", "");
        d.addProperty("priorityId", (int) num(t, "priorityId"));
        d.addProperty("displayPriorityId", priorityName(s, num(t, "priorityId")));
        int status = taskStatus(s, t);
        d.addProperty("status", status);
        d.addProperty("displayStatus", statusName(s, status));
        d.addProperty("color", statusColor(s, status));
        int percent = taskPercent(s, t);
        d.addProperty("percent", percent);
        d.addProperty("displayPercent", percent + "%");
        d.addProperty("hasChildren", false);
        d.addProperty("isGroup", (int) num(t, "taskGroupType") == 3);
        d.addProperty("isReport", false);
        d.add("lstHashtag", arr(t, "hashtags").deepCopy());
        d.add("userProcess", taskUserProcess(s, t));
        return d;
    }

    private static JsonObject subTaskView(StandInServer s, JsonObject t) {
        JsonObject d = itemView(s, t, "");
        JsonObject parent = s.table("taskItems").get(str(t, "parentId", ""));
        d.addProperty("parentTitle", parent == null ? "" : str(parent, "title"));
        d.addProperty("percent", (double) taskPercent(s, t));
        d.addProperty("hasChildren", !childrenOf(s, str(t, "id")).isEmpty());
        JsonObject primary = null;
        for (JsonObject a : assignsOf(s, str(t, "id"))) {
            if ((int) num(a, "taskType") == 1) {
                primary = user(s, str(a, "assignTo"));
                break;
            }
        }
        d.add("assignPrimary", primary == null ? JsonNull.INSTANCE : memberModel(primary));
        d.addProperty("groupOrParrentOfTask", "");
        d.addProperty("isFistNode", false);
        d.addProperty("isGroupLabel", false);
        d.add("lstChildren", JsonNull.INSTANCE);
        d.addProperty("typeData", 1);
        return d;
    }

    /** One row of the assignment process list of a task. */
    private static JsonObject assignView(StandInServer s, JsonObject a) {
        JsonObject t = s.table("taskItems").get(str(a, "taskItemId"));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(a, "id"));
        d.addProperty("taskItemId", str(a, "taskItemId"));
        d.addProperty("projectId", t == null ? "" : str(t, "projectId"));
        d.addProperty("assignTo", str(a, "assignTo"));
        d.addProperty("departmentId", str(a, "departmentId", ""));
        d.add("userMember", memberModel(user(s, str(a, "assignTo"))));
        int status = (int) num(a, "status");
        d.addProperty("status", status);
        d.addProperty("displayStatus", statusName(s, status));
        d.addProperty("color", statusColor(s, status));
        d.addProperty("percent", num(a, "percent"));
        d.addProperty("displayPercent", (int) num(a, "percent") + "%");
        d.addProperty("content", str(a, "content", ""));
        d.addProperty("desAppraise", str(a, "desAppraise", ""));
        d.addProperty("reason", str(a, "reason", ""));
        d.addProperty("taskType", (int) num(a, "taskType"));
        d.addProperty("modifiedDate", str(a, "modifiedDate"));
        d.addProperty("fromDate", t == null ? "" : str(t, "fromDate"));
        d.addProperty("toDate", t == null ? "" : end(a, t));
        d.addProperty("displayFromDate", t == null ? "" : day(str(t, "fromDate")));
        d.addProperty("displayToDate", t == null ? "" : day(end(a, t)));
        d.addProperty("finishedDate", "");
        d.addProperty("icon", "");
        d.add("title", JsonNull.INSTANCE);
        d.add("userProcess", JsonNull.INSTANCE);
        JsonArray files = new JsonArray();
        for (JsonObject f : s.table("taskAttachments").values()) {
            if (same(str(f, "itemId"), str(a, "id")) && (int) num(f, "type") == 2) {
                files.add(attachmentView(s, f));
            }
        }
        d.add("lstAttachment", files);
        return d;
    }

    /** The assignee's side of an assignment, as the appraise and extension review screens show it. */
    private static JsonObject assignToInfo(StandInServer s, JsonObject a, JsonObject t) {
        JsonObject u = user(s, str(a, "assignTo"));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(a, "id"));
        d.addProperty("fullName", str(u, "FullName", ""));
        d.addProperty("imageURL", str(u, "Picture", ""));
        d.addProperty("jobTitle", str(u, "JobTitle", ""));
        d.addProperty("departmentId", str(a, "departmentId", ""));
        d.addProperty("departmentName", deptName(u));
        int status = (int) num(a, "status");
        d.addProperty("status", status);
        d.addProperty("color", statusColor(s, status));
        d.addProperty("percent", (int) num(a, "percent"));
        d.addProperty("displayPercent", (int) num(a, "percent") + "%");
        d.addProperty("content", str(a, "content", ""));
        d.addProperty("desExtend", str(a, "desExtend", ""));
        d.addProperty("taskType", (int) num(a, "taskType"));
        d.addProperty("order", 0);
        d.add("finishedDate", JsonNull.INSTANCE);
        d.addProperty("fromDate", str(t, "fromDate"));
        d.addProperty("toDate", end(a, t));
        d.addProperty("displayFromDate", day(str(t, "fromDate")));
        d.addProperty("displayToDate", day(end(a, t)));
        String extend = str(a, "extendDate");
        d.addProperty("extendDate", extend == null ? "" : extend);
        d.addProperty("displayExtendDate", extend == null ? "" : day(extend));
        long days = extend == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(
                LocalDateTime.parse(end(a, t), WIRE).toLocalDate(), LocalDateTime.parse(extend, WIRE).toLocalDate());
        d.addProperty("displayExtendToDay", days + " ngày");
        if ((int) num(a, "status") == 6) {
            d.addProperty("content", str(a, "extendContent", ""));
        }
        String last = "";
        for (JsonObject h : s.table("taskHistory").values()) {
            if (same(str(h, "assignId"), str(a, "id"))) {
                last = str(h, "id");
            }
        }
        d.addProperty("lastHisoryId", last);
        return d;
    }

    private static JsonArray historyOf(StandInServer s, String taskId, String assignTo) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : s.table("taskHistory").values()) {
            if (same(str(h, "taskId"), taskId) && (assignTo == null || assignTo.isEmpty() || same(str(h, "assignTo"), assignTo))) {
                rows.add(h);
            }
        }
        rows.sort(Comparator.comparing((JsonObject h) -> str(h, "createDate")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject h : rows) {
            JsonObject d = new JsonObject();
            d.addProperty("assignTo", str(h, "assignTo"));
            d.addProperty("assignToFullName", str(user(s, str(h, "assignTo")), "FullName", ""));
            d.addProperty("content", str(h, "content", ""));
            d.addProperty("reason", str(h, "reason", ""));
            d.addProperty("createDate", str(h, "createDate"));
            d.addProperty("displayCreateDate", TIME_DAY.format(LocalDateTime.parse(str(h, "createDate"), WIRE)));
            d.addProperty("displayActionId", str(h, "action"));
            int status = (int) num(h, "status");
            d.addProperty("status", status);
            d.addProperty("displayStatus", statusName(s, status));
            d.addProperty("percent", num(h, "percent"));
            d.addProperty("displayPercent", (int) num(h, "percent") + "%");
            JsonArray files = new JsonArray();
            for (JsonObject f : s.table("taskAttachments").values()) {
                if (same(str(f, "itemId"), str(h, "id")) && (int) num(f, "type") == 3) {
                    files.add(attachmentView(s, f));
                }
            }
            d.add("lstAttachment", files);
            out.add(d);
        }
        return out;
    }

    private static JsonObject history(StandInServer s, JsonObject a, String action, String content, String reason) {
        JsonObject h = new JsonObject();
        h.addProperty("id", UUID.randomUUID().toString());
        h.addProperty("taskId", str(a, "taskItemId"));
        h.addProperty("assignId", str(a, "id"));
        h.addProperty("assignTo", str(a, "assignTo"));
        h.addProperty("action", action);
        h.addProperty("status", (int) num(a, "status"));
        h.addProperty("percent", (int) num(a, "percent"));
        h.addProperty("content", content == null ? "" : content);
        h.addProperty("reason", reason == null ? "" : reason);
        h.addProperty("createDate", now());
        s.table("taskHistory").put(str(h, "id"), h);
        return h;
    }

    private static JsonObject attachmentView(StandInServer s, JsonObject f) {
        JsonObject u = user(s, str(f, "createdBy"));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(f, "id"));
        d.addProperty("fileName", str(f, "fileName"));
        d.addProperty("fileExt", str(f, "fileExt"));
        d.addProperty("fileSize", str(f, "fileSize", "0"));
        d.addProperty("createDate", str(f, "createDate"));
        d.addProperty("displayCreateDate", TIME_DAY.format(LocalDateTime.parse(str(f, "createDate"), WIRE)));
        d.addProperty("createByName", str(u, "FullName", ""));
        d.addProperty("createByJobTitle", str(u, "JobTitle", ""));
        d.addProperty("fileURL", "feature/api/task/attachment/download/" + str(f, "id"));
        d.addProperty("icon", "");
        d.addProperty("pathLocal", "");
        return d;
    }

    /** Registers the app's LstAttachment entries (uploaded files) as attachments of one item. */
    private static List<JsonObject> attach(StandInServer s, JsonArray files, String itemId, int type, JsonObject me) {
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : files) {
            JsonObject in = e.getAsJsonObject();
            String uploadId = str(in, "Id", "");
            String ext = str(in, "FileExt", "").replaceFirst("^\\.", "");
            String name = str(in, "FileName", "");
            if (!ext.isEmpty() && !name.toLowerCase(Locale.ROOT).endsWith("." + ext.toLowerCase(Locale.ROOT))) {
                name = name + "." + ext;
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", UUID.randomUUID().toString());
            f.addProperty("uploadId", uploadId);
            f.addProperty("itemId", itemId);
            f.addProperty("type", type);
            f.addProperty("fileName", name);
            f.addProperty("fileExt", ext);
            f.addProperty("fileSize", str(in, "FileSize", "0"));
            f.addProperty("createDate", now());
            f.addProperty("createdBy", str(me, "ID"));
            s.table("taskAttachments").put(str(f, "id"), f);
            downloadRoute(s, str(f, "id"));
            added.add(f);
        }
        return added;
    }

    private static void downloadRoute(StandInServer s, String id) {
        s.route("api/task/attachment/download/" + id, call -> {
            JsonObject f = s.table("taskAttachments").get(id);
            if (f == null) {
                return s.status(404);
            }
            JsonObject upload = upload(s, str(f, "uploadId", ""));
            byte[] bytes = upload != null
                    ? Base64.getDecoder().decode(str(upload, "Content", ""))
                    : str(f, "content", str(f, "fileName")).getBytes(StandardCharsets.UTF_8);
            StandInServer.Reply reply = s.bytes("application/octet-stream", bytes);
            reply.headers.put("Content-Disposition", "attachment; filename=\"" + str(f, "fileName") + "\"");
            return reply;
        });
    }

    /** A file of the portal's UploadFile (table "uploads", keyed by its id with the extension). */
    private static JsonObject upload(StandInServer s, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, JsonObject> e : s.table("uploads").entrySet()) {
            if (e.getKey().equals(id) || e.getKey().startsWith(id + ".")) {
                return e.getValue();
            }
        }
        return null;
    }

    private static void chatRoute(StandInServer s, String roomId) {
        s.route("chat/api/chat/" + roomId, call -> {
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject m : s.table("taskChats").values()) {
                if (same(str(m, "roomId"), roomId)) {
                    messages.add(m);
                }
            }
            messages.sort(Comparator.comparing((JsonObject m) -> str(m, "createdDate")));
            int take = Math.max(1, intOf(call.query.get("take")));
            int page = Math.max(1, intOf(call.query.get("page")));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * take; i < Math.min(messages.size(), page * take); i++) {
                data.add(chatView(s, messages.get(i)));
            }
            return s.json(chatResult(1, "", data));
        });
    }

    private static JsonObject chatView(StandInServer s, JsonObject m) {
        JsonObject u = s.table("users").get(str(m, "createdBy", "").toLowerCase(Locale.ROOT));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(m, "id"));
        d.addProperty("roomId", str(m, "roomId"));
        d.addProperty("name", str(m, "name"));
        d.addProperty("createdBy", str(m, "createdBy"));
        d.addProperty("createByFullName", str(u, "FullName", str(m, "createdBy")));
        d.addProperty("createByJobTitle", str(u, "JobTitle", ""));
        d.addProperty("createdDate", str(m, "createdDate"));
        d.addProperty("modifiedDate", str(m, "createdDate"));
        d.add("modifiedBy", JsonNull.INSTANCE);
        d.addProperty("beforeChange", "");
        d.add("actionIds", new JsonArray());
        d.add("attachments", new JsonArray());
        d.add("interactives", new JsonArray());
        d.addProperty("module", str(m, "module", "Task"));
        d.add("parentId", JsonNull.INSTANCE);
        d.add("title", JsonNull.INSTANCE);
        d.addProperty("type", 1);
        d.addProperty("typeData", 1);
        return d;
    }

    private static JsonObject chatResult(int status, String message, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        o.addProperty("statusText", status == 1 ? "OK" : "Error");
        o.add("data", data);
        return o;
    }

    private static JsonObject userProcess(StandInServer s, List<String> managers, List<String> members) {
        JsonObject d = new JsonObject();
        List<String> names = new ArrayList<>();
        for (String id : managers) {
            names.add(str(user(s, id), "FullName", ""));
        }
        d.addProperty("manageName", String.join(", ", names));
        d.addProperty("displayManageName", String.join(", ", names));
        JsonArray list = new JsonArray();
        for (String id : members) {
            list.add(memberModel(user(s, id)));
        }
        d.add("lstMember", list);
        d.addProperty("totalMember", members.size());
        d.addProperty("hasChildren", members.size() > 3);
        return d;
    }

    private static JsonObject taskUserProcess(StandInServer s, JsonObject t) {
        List<String> people = new ArrayList<>();
        for (JsonObject a : assignsOf(s, str(t, "id"))) {
            people.add(str(a, "assignTo"));
        }
        List<String> assigner = new ArrayList<>();
        assigner.add(str(t, "assignBy"));
        return userProcess(s, assigner, people);
    }

    private static JsonObject memberGroup(StandInServer s, String name, int type, List<String> people) {
        JsonObject g = new JsonObject();
        g.addProperty("displayType", name);
        g.addProperty("type", type);
        g.addProperty("message", "");
        g.addProperty("total", people.size());
        JsonArray list = new JsonArray();
        for (String id : people) {
            list.add(memberModel(user(s, id)));
        }
        g.add("lstData", list);
        return g;
    }

    private static JsonObject memberModel(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("id", str(u, "ID", ""));
        m.addProperty("fullName", str(u, "FullName", ""));
        m.addProperty("jobTitle", str(u, "JobTitle", ""));
        m.addProperty("departmentName", deptName(u));
        m.addProperty("imageURL", str(u, "Picture", ""));
        return m;
    }

    private static JsonObject action(String code, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("code", code);
        a.addProperty("name", name);
        return a;
    }

    private static JsonObject lstAction(int action, String name, String display) {
        JsonObject a = new JsonObject();
        a.addProperty("action", action);
        a.addProperty("name", name);
        a.addProperty("displayAction", display);
        a.addProperty("background", "");
        a.addProperty("color", "");
        a.addProperty("order", action);
        a.addProperty("selected", false);
        return a;
    }

    private static JsonArray choices(Iterable<JsonObject> rows, int selected) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            c.addProperty("selected", (int) num(r, "id") == selected);
            out.add(c);
        }
        return out;
    }

    // ------------------------------------------------------------------ derived values

    private static List<JsonObject> projectsFor(StandInServer s, String myId, String filter) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = user(s, myId);
        String login = str(u, "LoginName", myId);
        for (JsonObject p : s.table("taskProjects").values()) {
            boolean manager = contains(arr(p, "managers"), myId);
            boolean member = contains(arr(p, "members"), myId);
            boolean follower = contains(arr(p, "followers"), login);
            boolean keep;
            if ("TASK_MANAGE".equals(filter)) {
                keep = manager;
            } else if ("TASK_JOIN".equals(filter)) {
                keep = member && !manager;
            } else if ("TASK_FOLLOW".equals(filter)) {
                keep = follower;
            } else {
                keep = manager || member || follower;
            }
            if (keep) {
                out.add(p);
            }
        }
        return out;
    }

    private static int projectPercent(StandInServer s, JsonObject p) {
        int sum = 0;
        int count = 0;
        for (JsonObject t : s.table("taskItems").values()) {
            if (same(str(t, "projectId"), str(p, "id")) && (int) num(t, "taskGroupType") != 3) {
                sum += taskPercent(s, t);
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /** The main assignees' progress, or the stored one while nobody is assigned. */
    private static int taskPercent(StandInServer s, JsonObject t) {
        int sum = 0;
        int count = 0;
        for (JsonObject a : assignsOf(s, str(t, "id"))) {
            if ((int) num(a, "taskType") == 1) {
                sum += (int) num(a, "percent");
                count++;
            }
        }
        if (count == 0) {
            List<JsonObject> children = childrenOf(s, str(t, "id"));
            for (JsonObject c : children) {
                sum += taskPercent(s, c);
            }
            return children.isEmpty() ? (int) num(t, "percent") : sum / children.size();
        }
        return sum / count;
    }

    private static int taskStatus(StandInServer s, JsonObject t) {
        List<Integer> states = new ArrayList<>();
        for (JsonObject a : assignsOf(s, str(t, "id"))) {
            if ((int) num(a, "taskType") == 1) {
                states.add((int) num(a, "status"));
            }
        }
        if (states.isEmpty()) {
            return (int) num(t, "status") == 0 ? 1 : (int) num(t, "status");
        }
        if (states.stream().allMatch(x -> x == 4)) {
            return 4;
        }
        for (int wanted : new int[]{6, 5, 2, 3}) {
            if (states.contains(wanted)) {
                return wanted;
            }
        }
        return 1;
    }

    private static List<JsonObject> assignsOf(StandInServer s, String taskId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.table("taskAssigns").values()) {
            if (same(str(a, "taskItemId"), taskId)) {
                out.add(a);
            }
        }
        return out;
    }

    private static JsonObject myAssign(StandInServer s, String taskId, String userId) {
        for (JsonObject a : assignsOf(s, taskId)) {
            if (same(str(a, "assignTo"), userId)) {
                return a;
            }
        }
        return null;
    }

    private static List<JsonObject> childrenOf(StandInServer s, String taskId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.table("taskItems").values()) {
            if (same(str(t, "parentId"), taskId)) {
                out.add(t);
            }
        }
        return out;
    }

    private static List<String> allHashtags(StandInServer s, String projectId) {
        List<String> out = new ArrayList<>();
        JsonObject p = s.table("taskProjects").get(projectId);
        if (p != null) {
            for (String tag : ids(arr(p, "hashtags"))) {
                if (!out.contains(tag)) {
                    out.add(tag);
                }
            }
        }
        for (JsonObject t : s.table("taskItems").values()) {
            if (same(str(t, "projectId"), projectId)) {
                for (String tag : ids(arr(t, "hashtags"))) {
                    if (!out.contains(tag)) {
                        out.add(tag);
                    }
                }
            }
        }
        return out;
    }

    /** The end date of an assignment: an approved extension, or the task's. */
    private static String end(JsonObject a, JsonObject t) {
        String own = str(a, "toDate");
        return own != null && !own.isEmpty() ? own : str(t, "toDate");
    }

    private static boolean overdue(String wire) {
        return wire != null && LocalDateTime.parse(wire, WIRE).isBefore(LocalDateTime.now());
    }

    private static String statusName(StandInServer s, int status) {
        JsonObject r = s.table("taskStatuses").get(String.valueOf(status));
        return r == null ? "" : str(r, "name");
    }

    private static String statusColor(StandInServer s, int status) {
        JsonObject r = s.table("taskStatuses").get(String.valueOf(status));
        return r == null ? "#9E9E9E" : str(r, "color");
    }

    private static String priorityName(StandInServer s, double id) {
        JsonObject r = s.table("taskPriorities").get(String.valueOf((int) id));
        return r == null ? "" : str(r, "name");
    }

    private static String deptName(JsonObject u) {
        if (u != null && u.has("DeptDbNames") && u.getAsJsonArray("DeptDbNames").size() > 0) {
            return u.getAsJsonArray("DeptDbNames").get(0).getAsString();
        }
        return "";
    }

    // ------------------------------------------------------------------ plumbing

    private static JsonObject me(StandInServer s, StandInServer.Call call) {
        String login = call.user();
        return login == null ? null : s.table("users").get(login.toLowerCase(Locale.ROOT));
    }

    private static JsonObject user(StandInServer s, String id) {
        for (JsonObject u : s.table("users").values()) {
            if (same(str(u, "ID"), id)) {
                return u;
            }
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("ID", id);
        return unknown;
    }

    private static JsonObject page(List<JsonObject> items, JsonObject q, int defaultTake) {
        int take = q.has("Take") && (int) num(q, "Take") > 0 ? (int) num(q, "Take") : defaultTake;
        int page = Math.max(1, (int) num(q, "Page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * take; i < Math.min(items.size(), page * take); i++) {
            data.add(items.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("count", items.size());
        d.addProperty("page", page);
        d.addProperty("take", take);
        d.add("data", data);
        return d;
    }

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encryptedString(result(1, "", data));
    }

    private static StandInServer.Reply fail(StandInServer s, String message) {
        return s.encryptedString(result(0, message, null));
    }

    private static StandInServer.Reply notSignedIn(StandInServer s) {
        return s.encryptedString(result(401, "Chưa đăng nhập", null));
    }

    private static JsonObject result(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        o.addProperty("statusText", status == 1 ? "OK" : "Error");
        o.add("data", StandInServer.GSON.toJsonTree(data));
        return o;
    }

    private static String now() {
        return WIRE.format(LocalDateTime.now().withNano(0));
    }

    private static String day(String wire) {
        if (wire == null || wire.isEmpty()) {
            return "";
        }
        return DAY.format(LocalDateTime.parse(wire, WIRE));
    }

    /** dd/MM/yyyy as the app sends dates, or null. */
    private static LocalDateTime parseDay(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim(), DAY).atTime(8, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Lower case without Vietnamese marks, for searching. */
    private static String fold(String text) {
        if (text == null) {
            return "";
        }
        String plain = Normalizer.normalize(text.replace('đ', 'd').replace('Đ', 'D'), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).trim();
    }

    private static boolean same(String a, String b) {
        return a != null && a.equalsIgnoreCase(b == null ? "" : b);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (!e.isJsonNull() && same(e.getAsString(), value)) {
                return true;
            }
        }
        return false;
    }

    private static void remove(JsonArray array, String value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (!array.get(i).isJsonNull() && same(array.get(i).getAsString(), value)) {
                array.remove(i);
            }
        }
    }

    private static List<String> ids(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (!e.isJsonNull()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static double num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (Exception ex) {
            return 0;
        }
    }

    private static int intOf(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String str(JsonObject o, String name, String fallback) {
        String v = str(o, name);
        return v == null ? fallback : v;
    }
}
