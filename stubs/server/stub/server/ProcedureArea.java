/*
 * Part of the stand-in server (see StandInServer): the BelneTec (digital procedure) module's calls, answered from its in-memory tables.
 *
 * Paths: mobileapis/api/BelneTec/... (registered with the service path, since names like Approve or
 * Delete are generic); ProcedureDetail, ProcedureWorkflow and GetProcedureWorkflowTemplateById come
 * through the portal base (the app uses the generic getRetrofit for them) and are registered bare.
 * Every reply is a raw encrypted String of {Status, Message, Data}.
 *
 * Tables (seeded from data/procedure.json): "procCategories", "procTypes" (with CategoryID),
 * "procTemplates" (workflow templates as the app reads them; tasks carry LoginName), "procSignatures"
 * (CA signatures per user, with the Password that ApproveWithDigitalSignature checks) and
 * "procedures". A stored procedure keeps its author's login, its workflow steps (tasks by login, with
 * SignType 1 = signs with a CA), the current step, the logins who must act now ("Holders") and its
 * history. Status: 0 draft, 1 waiting for approval, 2 in progress, 3 approved, 4 rejected.
 * Approve/Audit complete the caller's task and move to the next step (the last one approves the
 * procedure); Reject ends it; Return goes back one step (from the first step back to the author as a
 * draft); Assign inserts a step for the chosen users; Transfer hands the caller's task to one user;
 * Delete (author only) removes it. What a user may do is worked out on every read (ItemActions).
 * Attachment bytes: the portal's UploadFile is PortalArea's; AddNewProcedure takes the bytes from its
 * "uploads" table (key: the uploaded file id with its extension, Content = Base64) when they are
 * there, otherwise downloads serve a generated PDF. CountPage answers the pages of a held file (a
 * stored attachment's Pages, or the page objects of an upload's bytes); CheckAttachment answers
 * whether the preview asked for ("<id>_<page>.png") is a page of the held file it names.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProcedureArea implements Areas.Area {
    private static final String BT = "api/BelneTec/";
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int PAGE_SIZE = 10;
    /** Status value -> colour, in the order of the app's DocumentStatusFilter. */
    private static final String[] COLORS = {"#9E9E9E", "#FF9800", "#2196F3", "#4CAF50", "#F44336"};
    /** Left-navigation codes, one per status value. */
    static final String[] COUNT_CODES = {"Draft", "NeedApprove", "Processing", "Approved", "Rejected"};
    /** History actions, as the app's ActionStatusLabel values. */
    private static final int CREATE = 0, AUDIT = 1, APPROVE = 2, REJECT = 4, RETURN = 5, ASSIGN = 6, TRANSFER = 7;

    @Override
    public void register(StandInServer s) {
        s.route(BT + "GetLeftNavigationCount", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonArray counts = new JsonArray();
            for (int status = 0; status < COUNT_CODES.length; status++) {
                JsonObject c = new JsonObject();
                c.addProperty("Code", COUNT_CODES[status]);
                c.addProperty("Total", count(s, me, status));
                c.addProperty("IsShow", true);
                counts.add(c);
            }
            return ok(s, counts);
        });
        s.route(BT + "ProceduresWithPaging", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String keyword = fold(str(body, "keyword"));
            String status = str(body, "status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : s.table("procedures").values()) {
                if (!visible(p, me)) {
                    continue;
                }
                if (status != null && !status.isEmpty() && !matchesFilter(p, me, number(status, -1))) {
                    continue;
                }
                if (!keyword.isEmpty() && !fold(str(p, "Name")).contains(keyword) && !fold(str(p, "Summary")).contains(keyword)) {
                    continue;
                }
                found.add(p);
            }
            return ok(s, page(s, found, me, parsePage(str(body, "page"))));
        });
        s.route(BT + "AdvancedSearch", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String keyword = fold(str(body, "Keyword"));
            int scope = intOf(body, "KeywordFilter", 0);
            String category = str(body, "ProcedureCategory");
            String type = str(body, "ProcedureType");
            int statusPosition = intOf(body, "Status", 0);
            String from = str(body, "FromDate");
            String to = str(body, "ToDate");
            List<String> signers = new ArrayList<>();
            for (JsonElement e : arr(body, "SignerIDs")) {
                JsonObject u = userById(s, e.getAsString());
                if (u != null) {
                    signers.add(str(u, "LoginName").toLowerCase());
                }
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : s.table("procedures").values()) {
                if (!visible(p, me)) {
                    continue;
                }
                boolean inName = fold(str(p, "Name")).contains(keyword);
                boolean inSummary = fold(str(p, "Summary")).contains(keyword);
                if (!keyword.isEmpty() && !(scope == 1 ? inName : scope == 2 ? inSummary : inName || inSummary)) {
                    continue;
                }
                if (chosen(category) && !category.equals(str(p, "Category"))) {
                    continue;
                }
                if (chosen(type) && !type.equals(str(p, "ProcedureType"))) {
                    continue;
                }
                if (statusPosition > 0 && intOf(p, "Status", 0) != statusPosition - 1) {
                    continue;
                }
                String date = String.valueOf(str(p, "ProcedureDate"));
                if (chosen(from) && date.compareTo(from.substring(0, 10)) < 0) {
                    continue;
                }
                if (chosen(to) && date.substring(0, 10).compareTo(to.substring(0, 10)) > 0) {
                    continue;
                }
                if (!signers.isEmpty() && !involvesAny(p, signers)) {
                    continue;
                }
                found.add(p);
            }
            return ok(s, page(s, found, me, intOf(body, "Page", 1)));
        });
        s.route("ProcedureDetail", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject p = s.table("procedures").get(String.valueOf(str(call.json(), "ID")));
            return p == null ? fail(s, "Không tìm thấy trình ký") : ok(s, view(s, p, me));
        });
        s.route(BT + "ProcedureAttachment", call -> {
            JsonObject p = s.table("procedures").get(String.valueOf(str(call.json(), "ID")));
            if (p == null) {
                return fail(s, "Không tìm thấy trình ký");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(p, "Attachments")) {
                list.add(attachmentView(e.getAsJsonObject()));
            }
            return ok(s, list);
        });
        s.route("ProcedureWorkflow", call -> {
            JsonObject p = s.table("procedures").get(String.valueOf(str(call.json(), "ID")));
            if (p == null) {
                return fail(s, "Không tìm thấy trình ký");
            }
            JsonObject flow = new JsonObject();
            flow.addProperty("ProcedureID", str(p, "ID"));
            flow.addProperty("Name", str(p, "Name"));
            flow.addProperty("CurrentStepID", str(p, "CurrentStepID"));
            flow.addProperty("IsCompleted", intOf(p, "Status", 0) >= 3);
            JsonArray steps = new JsonArray();
            for (JsonElement e : arr(p, "Steps")) {
                JsonObject step = e.getAsJsonObject();
                JsonObject v = new JsonObject();
                for (String f : new String[]{"ID", "Name", "Type", "IsFirst", "SortOrder", "ProcessType", "NextStepID", "ReturnToStepID"}) {
                    v.add(f, step.get(f) == null ? JsonNull.INSTANCE : step.get(f));
                }
                v.addProperty("ProcedureID", str(p, "ID"));
                JsonArray tasks = new JsonArray();
                for (JsonElement t : arr(step, "Tasks")) {
                    JsonObject task = t.getAsJsonObject();
                    JsonObject user = userByLogin(s, str(task, "UserLogin"));
                    JsonObject tv = new JsonObject();
                    tv.add("ID", task.get("ID"));
                    tv.addProperty("UserID", user == null ? null : str(user, "ID"));
                    tv.addProperty("UserName", user == null ? str(task, "UserLogin") : str(user, "FullName"));
                    tv.addProperty("UserAvatar", user == null ? "" : str(user, "Picture"));
                    tv.addProperty("SignType", intOf(task, "SignType", 0));
                    tv.addProperty("Duration", intOf(task, "Duration", 1));
                    tv.addProperty("SortOrder", intOf(task, "SortOrder", 1));
                    tv.addProperty("WorkflowStepID", str(step, "ID"));
                    tv.addProperty("IsCompleted", bool(task, "IsCompleted"));
                    tasks.add(tv);
                }
                v.add("ProcedureWorkflowTasks", tasks);
                steps.add(v);
            }
            flow.add("ProcedureWorkflowSteps", steps);
            return ok(s, flow);
        });
        s.route(BT + "ProcedureWorkflowHistory", call -> {
            JsonObject p = s.table("procedures").get(String.valueOf(str(call.json(), "ID")));
            if (p == null) {
                return fail(s, "Không tìm thấy trình ký");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(p, "History")) {
                JsonObject h = e.getAsJsonObject();
                JsonObject user = userByLogin(s, str(h, "PerformerLogin"));
                JsonObject v = new JsonObject();
                v.add("ID", h.get("ID"));
                v.add("Comment", h.get("Comment"));
                v.add("Action", h.get("Action"));
                v.add("Occurred", h.get("Occurred"));
                v.addProperty("Version", intOf(h, "Version", 1));
                v.addProperty("ProcedureID", str(p, "ID"));
                v.addProperty("UserID", user == null ? null : str(user, "ID"));
                v.addProperty("PerformerID", user == null ? null : str(user, "ID"));
                v.addProperty("PerformerName", user == null ? str(h, "PerformerLogin") : str(user, "FullName"));
                v.addProperty("PerformerAvatar", user == null ? "" : str(user, "Picture"));
                list.add(v);
            }
            return ok(s, list);
        });

        // ---------------------------------------------------------------- acting on a procedure
        s.route(BT + "Approve", call -> act(s, call, APPROVE));
        s.route(BT + "Audit", call -> act(s, call, AUDIT));
        s.route(BT + "Reject", call -> act(s, call, REJECT));
        s.route(BT + "Return", call -> act(s, call, RETURN));
        s.route(BT + "ApproveWithDigitalSignature", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            JsonObject signature = s.table("procSignatures").get(String.valueOf(str(body, "SignatureID")));
            if (signature == null || !me.equalsIgnoreCase(str(signature, "UserLogin"))) {
                return fail(s, "Chưa chọn chữ ký số");
            }
            if (!String.valueOf(str(signature, "Password")).equals(str(body, "PrivateKey"))) {
                return fail(s, "Mật khẩu chữ ký số không đúng");
            }
            return act(s, call, APPROVE);
        });
        s.route(BT + "Assign", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            JsonObject p = s.table("procedures").get(String.valueOf(str(body, "ProcedureID")));
            if (p == null || !isHolder(p, me)) {
                return fail(s, "Bạn không có quyền giao việc trình ký này");
            }
            List<String> logins = new ArrayList<>();
            for (JsonElement e : arr(body, "UserIDs")) {
                JsonObject u = e.isJsonNull() ? null : userById(s, e.getAsString());
                if (u != null) {
                    logins.add(str(u, "LoginName"));
                }
            }
            if (logins.isEmpty()) {
                return fail(s, "Chưa chọn người xử lý");
            }
            completeTask(p, me);
            JsonArray steps = arr(p, "Steps");
            JsonObject current = step(p, str(p, "CurrentStepID"));
            JsonObject added = new JsonObject();
            added.addProperty("ID", UUID.randomUUID().toString());
            added.addProperty("Name", "Giao việc");
            added.addProperty("Type", 0);
            added.addProperty("IsFirst", false);
            added.addProperty("ProcessType", intOf(body, "ProcedureStepTypeID", 0));
            added.addProperty("NextStepID", current == null ? null : str(current, "NextStepID"));
            added.addProperty("ReturnToStepID", current == null ? null : str(current, "ID"));
            JsonArray tasks = new JsonArray();
            int order = 1;
            for (String login : logins) {
                tasks.add(task(login, 0, order++));
            }
            added.add("Tasks", tasks);
            JsonArray reordered = new JsonArray();
            for (JsonElement e : steps) {
                reordered.add(e);
                if (current != null && e.getAsJsonObject() == current) {
                    reordered.add(added);
                }
            }
            if (current == null) {
                reordered.add(added);
            } else {
                current.addProperty("NextStepID", str(added, "ID"));
            }
            int sort = 1;
            for (JsonElement e : reordered) {
                e.getAsJsonObject().addProperty("SortOrder", sort++);
            }
            p.add("Steps", reordered);
            p.addProperty("CurrentStepID", str(added, "ID"));
            JsonArray holders = new JsonArray();
            logins.forEach(holders::add);
            p.add("Holders", holders);
            p.addProperty("Status", 2);
            history(p, me, ASSIGN, str(body, "Comment"));
            return done(s);
        });
        s.route(BT + "Transfer", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            JsonObject p = s.table("procedures").get(String.valueOf(str(body, "ProcedureID")));
            if (p == null || !isHolder(p, me)) {
                return fail(s, "Bạn không có quyền chuyển trình ký này");
            }
            JsonObject target = userById(s, str(body, "UserID"));
            if (target == null) {
                return fail(s, "Chưa chọn người xử lý");
            }
            String login = str(target, "LoginName");
            JsonObject current = step(p, str(p, "CurrentStepID"));
            if (current != null) {
                for (JsonElement e : arr(current, "Tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    if (me.equalsIgnoreCase(str(t, "UserLogin")) && !bool(t, "IsCompleted")) {
                        t.addProperty("UserLogin", login);
                    }
                }
            }
            JsonArray holders = new JsonArray();
            for (JsonElement e : arr(p, "Holders")) {
                String h = e.getAsString();
                holders.add(h.equalsIgnoreCase(me) ? login : h);
            }
            p.add("Holders", holders);
            history(p, me, TRANSFER, str(body, "Comment"));
            return done(s);
        });
        s.route(BT + "Delete", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            String id = String.valueOf(str(call.json(), "ProcedureID"));
            JsonObject p = s.table("procedures").get(id);
            if (p == null) {
                return fail(s, "Không tìm thấy trình ký");
            }
            if (!me.equalsIgnoreCase(str(p, "AuthorLogin"))) {
                return fail(s, "Bạn không có quyền xóa trình ký này");
            }
            s.table("procedures").remove(id);
            return done(s);
        });

        // ---------------------------------------------------------------- digital signatures (CA)
        s.route(BT + "CheckCurrentUserSignWithDigitalSignature", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject p = s.table("procedures").get(String.valueOf(str(call.json(), "ID")));
            JsonObject data = new JsonObject();
            boolean ca = false;
            if (p != null && isHolder(p, me)) {
                JsonObject current = step(p, str(p, "CurrentStepID"));
                for (JsonElement e : current == null ? new JsonArray() : arr(current, "Tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    if (me.equalsIgnoreCase(str(t, "UserLogin")) && intOf(t, "SignType", 0) == 1) {
                        ca = true;
                    }
                }
            }
            List<JsonObject> mine = signatures(s, me);
            data.addProperty("SignatureID", ca && !mine.isEmpty() ? str(mine.get(0), "ID") : null);
            data.addProperty("SignWithDigitalSignature", ca);
            return ok(s, data);
        });
        s.route(BT + "GetApproveWithDigitalSignatureFormData", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject p = s.table("procedures").get(String.valueOf(str(call.json(), "ID")));
            if (p == null) {
                return fail(s, "Không tìm thấy trình ký");
            }
            JsonObject data = new JsonObject();
            JsonArray sigs = new JsonArray();
            signatures(s, me).forEach(sig -> sigs.add(signatureView(sig)));
            data.add("DigitalSignatures", sigs);
            JsonArray attachments = new JsonArray();
            for (JsonElement e : arr(p, "Attachments")) {
                if (bool(e.getAsJsonObject(), "IsDigitalSign")) {
                    attachments.add(attachmentView(e.getAsJsonObject()));
                }
            }
            data.add("Attachments", attachments);
            return ok(s, data);
        });
        s.route(BT + "GetPersonalSignatureInfos", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonArray sigs = new JsonArray();
            signatures(s, me).forEach(sig -> sigs.add(signatureView(sig)));
            return ok(s, sigs);
        });
        s.route(BT + "CountPage", call -> {
            int pages = pages(s, String.valueOf(str(call.json(), "Name")));
            return pages < 0 ? fail(s, "Không tìm thấy tệp") : ok(s, pages);
        });
        s.route(BT + "CheckAttachment", call -> {
            String name = String.valueOf(str(call.json(), "AttachmentName"));
            String id = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            String preview = String.valueOf(str(call.json(), "AttachmentPreview"));
            int pages = pages(s, name);
            for (int page = 1; page <= pages; page++) {
                if (preview.equals(id + "_" + page + ".png")) {
                    return ok(s, true);
                }
            }
            return ok(s, false);
        });
        s.route(BT + "GetUserInfos", call -> {
            JsonArray users = new JsonArray();
            for (JsonObject u : s.table("users").values()) {
                users.add(userAssign(u));
            }
            return ok(s, users);
        });

        // ---------------------------------------------------------------- registering a procedure
        s.route(BT + "GetProcedureCategories", call -> ok(s, idNames(s.table("procCategories").values())));
        s.route(BT + "GetProcedureTypesByProcedureCategoryId", call -> {
            String category = str(call.json(), "ID");
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : s.table("procTypes").values()) {
                if (String.valueOf(category).equals(str(t, "CategoryID"))) {
                    types.add(t);
                }
            }
            return ok(s, idNames(types));
        });
        s.route(BT + "GetProcedureWorkflowTemplatesByProcedureTypeId", call -> {
            String me = call.user();
            String type = str(call.json(), "ID");
            List<JsonObject> templates = new ArrayList<>();
            for (JsonObject t : s.table("procTemplates").values()) {
                boolean mine = !bool(t, "IsPersonal") || (me != null && me.equalsIgnoreCase(str(t, "AuthorLogin")));
                if (String.valueOf(type).equals(str(t, "ProcedureType")) && mine && !bool(t, "IsDeleted")) {
                    templates.add(t);
                }
            }
            return ok(s, idNames(templates));
        });
        s.route("GetProcedureWorkflowTemplateById", call -> {
            JsonObject t = s.table("procTemplates").get(String.valueOf(str(call.json(), "ID")));
            return t == null ? fail(s, "Không tìm thấy quy trình") : ok(s, templateView(s, t));
        });
        s.route(BT + "GetListUserInWorkflowTemplateSignWithDigitalSignature", call -> {
            JsonObject t = s.table("procTemplates").get(String.valueOf(str(call.json(), "ID")));
            JsonArray users = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement st : t == null ? new JsonArray() : arr(t, "ProcedureWorkflowTemplateSteps")) {
                for (JsonElement e : arr(st.getAsJsonObject(), "ProcedureWorkflowTemplateTasks")) {
                    JsonObject task = e.getAsJsonObject();
                    JsonObject u = userByLogin(s, str(task, "LoginName"));
                    if (u != null && intOf(task, "SignType", 0) == 1 && !seen.contains(str(u, "ID"))) {
                        seen.add(str(u, "ID"));
                        users.add(userAssign(u));
                    }
                }
            }
            return ok(s, users);
        });
        s.route(BT + "CreatePersonalWorkflowTemplate", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject t = call.json();
            if (str(t, "Name") == null || str(t, "Name").trim().isEmpty()) {
                return fail(s, "Chưa nhập tên quy trình");
            }
            String id = UUID.randomUUID().toString();
            t.addProperty("ID", id);
            t.addProperty("IsPersonal", true);
            t.addProperty("IsDeleted", false);
            t.addProperty("ReadOnly", false);
            t.addProperty("AuthorLogin", me);
            for (JsonElement st : arr(t, "ProcedureWorkflowTemplateSteps")) {
                for (JsonElement e : arr(st.getAsJsonObject(), "ProcedureWorkflowTemplateTasks")) {
                    JsonObject task = e.getAsJsonObject();
                    JsonObject u = userByLogin(s, str(task, "LoginName"));
                    if (u != null) {
                        task.addProperty("UserID", str(u, "ID"));
                    }
                }
            }
            s.table("procTemplates").put(id, t);
            return ok(s, id);
        });
        s.route(BT + "AddNewProcedure", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            if (str(body, "Name") == null || str(body, "Name").trim().isEmpty()) {
                return fail(s, "Chưa nhập trích yếu");
            }
            JsonObject type = s.table("procTypes").get(String.valueOf(str(body, "ProcedureType")));
            JsonObject template = s.table("procTemplates").get(String.valueOf(str(body, "ProcedureWorkflowTemplateId")));
            if (type == null || template == null) {
                return fail(s, "Chưa chọn loại trình ký hoặc quy trình");
            }
            String now = WIRE.format(LocalDateTime.now().withNano(0));
            JsonObject p = new JsonObject();
            String id = UUID.randomUUID().toString();
            p.addProperty("ID", id);
            p.add("Name", body.get("Name"));
            p.add("Summary", body.get("Summary"));
            p.addProperty("ProcedureType", str(type, "ID"));
            p.addProperty("Category", str(type, "CategoryID"));
            p.addProperty("TemplateID", str(template, "ID"));
            p.addProperty("AuthorLogin", me);
            p.addProperty("ProcedureDate", now);
            p.addProperty("Created", now);
            p.addProperty("Modified", now);
            JsonArray attachments = new JsonArray();
            for (JsonElement e : arr(body, "ProcedureAttachmentInfos")) {
                JsonObject info = e.getAsJsonObject();
                attachments.add(newAttachment(s, str(info, "Name"), bool(info, "IsDigitalSign"), arr(body, "ProcedureAttachmentSigningPositions")));
            }
            p.add("Attachments", attachments);
            JsonArray steps = new JsonArray();
            for (JsonElement st : arr(template, "ProcedureWorkflowTemplateSteps")) {
                steps.add(stepFromTemplate(st.getAsJsonObject()));
            }
            p.add("Steps", steps);
            p.add("History", new JsonArray());
            history(p, me, CREATE, "");
            if (bool(body, "IsDraft")) {
                p.addProperty("Status", 0);
                p.add("Holders", new JsonArray());
            } else {
                send(p);
            }
            s.table("procedures").put(id, p);
            return ok(s, id);
        });

        // ---------------------------------------------------------------- attachment download
        s.route(BT + "DownloadProcedureAttachment", call -> {
            if (call.user() == null) {
                return s.status(401);
            }
            JsonObject p = s.table("procedures").get(String.valueOf(call.query.get("procedureId")));
            for (JsonElement e : p == null ? new JsonArray() : arr(p, "Attachments")) {
                JsonObject a = e.getAsJsonObject();
                if (String.valueOf(call.query.get("procedureAttachmentId")).equals(str(a, "ID"))) {
                    String name = fileName(str(a, "Name"));
                    byte[] bytes = str(a, "Content") != null ? Base64.getDecoder().decode(str(a, "Content"))
                            : ".pdf".equalsIgnoreCase(str(a, "Ext")) ? AccountArea.pdf(name)
                            : ("Attachment " + name).getBytes(StandardCharsets.UTF_8);
                    StandInServer.Reply reply = s.bytes("application/octet-stream", bytes);
                    reply.headers.put("Content-Disposition", "attachment; filename=\"" + name + "\"");
                    return reply;
                }
            }
            return s.status(404);
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("procedure.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            s.table("procCategories").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("types")) {
            s.table("procTypes").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("templates")) {
            s.table("procTemplates").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("signatures")) {
            s.table("procSignatures").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("procedures")) {
            JsonObject p = e.getAsJsonObject();
            s.table("procedures").put(str(p, "ID"), p);
        }
    }

    // -------------------------------------------------------------------- workflow

    /** Approve, Audit, Reject or Return by the caller, who must be one of the current holders. */
    private static StandInServer.Reply act(StandInServer s, StandInServer.Call call, int action) {
        String me = call.user();
        if (me == null) {
            return notSignedIn(s);
        }
        JsonObject body = call.json();
        JsonObject p = s.table("procedures").get(String.valueOf(str(body, "ProcedureID")));
        if (p == null) {
            return fail(s, "Không tìm thấy trình ký");
        }
        if (!isHolder(p, me)) {
            return fail(s, "Bạn không có quyền xử lý trình ký này");
        }
        String comment = str(body, "Comment");
        if (action == REJECT) {
            completeTask(p, me);
            p.addProperty("Status", 4);
            p.add("Holders", new JsonArray());
            p.addProperty("CurrentStepID", (String) null);
        } else if (action == RETURN) {
            JsonObject current = step(p, str(p, "CurrentStepID"));
            JsonObject back = current == null ? null : step(p, str(current, "ReturnToStepID"));
            if (back == null && current != null) {
                back = previousStep(p, current);
            }
            if (back == null) {
                p.addProperty("Status", 0);
                p.add("Holders", new JsonArray());
                p.addProperty("CurrentStepID", (String) null);
            } else {
                enter(p, back);
            }
        } else {
            completeTask(p, me);
            JsonObject current = step(p, str(p, "CurrentStepID"));
            boolean stepDone = true;
            if (current != null && intOf(current, "ProcessType", 0) == 1) {
                for (JsonElement e : arr(current, "Tasks")) {
                    stepDone &= bool(e.getAsJsonObject(), "IsCompleted");
                }
            }
            if (!stepDone) {
                JsonArray holders = new JsonArray();
                for (JsonElement e : arr(p, "Holders")) {
                    if (!e.getAsString().equalsIgnoreCase(me)) {
                        holders.add(e);
                    }
                }
                p.add("Holders", holders);
                p.addProperty("Status", 2);
            } else {
                JsonObject next = current == null ? null : nextStep(p, current);
                if (next == null) {
                    p.addProperty("Status", 3);
                    p.add("Holders", new JsonArray());
                    p.addProperty("CurrentStepID", (String) null);
                } else {
                    enter(p, next);
                }
            }
        }
        history(p, me, action, comment);
        return done(s);
    }

    /** Sends a draft (or a new procedure) to its first step. */
    private static void send(JsonObject p) {
        JsonObject first = null;
        for (JsonElement e : arr(p, "Steps")) {
            if (bool(e.getAsJsonObject(), "IsFirst")) {
                first = e.getAsJsonObject();
                break;
            }
        }
        for (JsonElement e : arr(p, "Steps")) {
            JsonObject st = e.getAsJsonObject();
            if (first == null || !bool(first, "IsFirst") && intOf(st, "SortOrder", 0) < intOf(first, "SortOrder", 0)) {
                first = st;
            }
        }
        if (first == null) {
            p.addProperty("Status", 3);
            p.add("Holders", new JsonArray());
            return;
        }
        enter(p, first);
        p.addProperty("Status", 1);
    }

    /** Makes the step current: its tasks start again and their users must act. */
    private static void enter(JsonObject p, JsonObject step) {
        JsonArray holders = new JsonArray();
        for (JsonElement e : arr(step, "Tasks")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("IsCompleted", false);
            holders.add(str(t, "UserLogin"));
        }
        p.addProperty("CurrentStepID", str(step, "ID"));
        p.add("Holders", holders);
        p.addProperty("Status", 2);
    }

    private static void completeTask(JsonObject p, String me) {
        JsonObject current = step(p, str(p, "CurrentStepID"));
        for (JsonElement e : current == null ? new JsonArray() : arr(current, "Tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (me.equalsIgnoreCase(str(t, "UserLogin"))) {
                t.addProperty("IsCompleted", true);
            }
        }
    }

    private static JsonObject step(JsonObject p, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : arr(p, "Steps")) {
            if (id.equals(str(e.getAsJsonObject(), "ID"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject nextStep(JsonObject p, JsonObject current) {
        JsonObject next = step(p, str(current, "NextStepID"));
        if (next != null) {
            return next;
        }
        for (JsonElement e : arr(p, "Steps")) {
            JsonObject st = e.getAsJsonObject();
            if (intOf(st, "SortOrder", 0) > intOf(current, "SortOrder", 0)
                    && (next == null || intOf(st, "SortOrder", 0) < intOf(next, "SortOrder", 0))) {
                next = st;
            }
        }
        return next;
    }

    private static JsonObject previousStep(JsonObject p, JsonObject current) {
        JsonObject previous = null;
        for (JsonElement e : arr(p, "Steps")) {
            JsonObject st = e.getAsJsonObject();
            if (intOf(st, "SortOrder", 0) < intOf(current, "SortOrder", 0)
                    && (previous == null || intOf(st, "SortOrder", 0) > intOf(previous, "SortOrder", 0))) {
                previous = st;
            }
        }
        return previous;
    }

    private static void history(JsonObject p, String login, int action, String comment) {
        JsonObject h = new JsonObject();
        h.addProperty("ID", UUID.randomUUID().toString());
        h.addProperty("Action", action);
        h.addProperty("Comment", comment == null ? "" : comment);
        h.addProperty("Occurred", WIRE.format(LocalDateTime.now().withNano(0)));
        h.addProperty("PerformerLogin", login);
        h.addProperty("Version", 1);
        arr(p, "History").add(h);
        p.addProperty("Modified", WIRE.format(LocalDateTime.now().withNano(0)));
    }

    private static JsonObject stepFromTemplate(JsonObject templateStep) {
        JsonObject st = new JsonObject();
        st.addProperty("ID", UUID.randomUUID().toString());
        st.add("Name", templateStep.get("Name"));
        st.addProperty("Type", intOf(templateStep, "Type", 0));
        st.addProperty("IsFirst", bool(templateStep, "IsFirst"));
        st.addProperty("SortOrder", intOf(templateStep, "SortOrder", 1));
        st.addProperty("ProcessType", intOf(templateStep, "ProcessType", 0));
        JsonArray tasks = new JsonArray();
        for (JsonElement e : arr(templateStep, "ProcedureWorkflowTemplateTasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject task = task(str(t, "LoginName"), intOf(t, "SignType", 0), intOf(t, "SortOrder", 1));
            task.addProperty("Duration", intOf(t, "Duration", 1));
            tasks.add(task);
        }
        st.add("Tasks", tasks);
        return st;
    }

    private static JsonObject task(String login, int signType, int sortOrder) {
        JsonObject t = new JsonObject();
        t.addProperty("ID", UUID.randomUUID().toString());
        t.addProperty("UserLogin", login);
        t.addProperty("SignType", signType);
        t.addProperty("Duration", 1);
        t.addProperty("SortOrder", sortOrder);
        t.addProperty("IsCompleted", false);
        return t;
    }

    private static JsonObject newAttachment(StandInServer s, String name, boolean digital, JsonArray positions) {
        String key = name == null ? "" : name;
        String id = key.contains(".") ? key.substring(0, key.lastIndexOf('.')) : key;
        JsonObject upload = s.table("uploads").get(key);
        if (upload == null) {
            upload = s.table("uploads").get(id);
        }
        String fileName = upload != null && str(upload, "FileName") != null ? str(upload, "FileName") : key;
        JsonObject a = new JsonObject();
        a.addProperty("ID", UUID.randomUUID().toString());
        a.addProperty("Name", fileName);
        a.addProperty("Ext", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        a.addProperty("Version", 1);
        a.addProperty("IsDigitalSign", digital);
        a.addProperty("Pages", 1);
        if (upload != null && str(upload, "Content") != null) {
            a.addProperty("Content", str(upload, "Content"));
            a.addProperty("Pages", pageObjects(Base64.getDecoder().decode(str(upload, "Content"))));
            a.addProperty("Size", String.valueOf(Base64.getDecoder().decode(str(upload, "Content")).length / 1024 + 1) + " KB");
        } else {
            a.addProperty("Size", "1 KB");
        }
        JsonArray own = new JsonArray();
        for (JsonElement e : positions) {
            JsonObject pos = e.getAsJsonObject();
            if (id.equals(str(pos, "AttachmentID")) || key.equals(str(pos, "AttachmentID"))) {
                JsonObject v = new JsonObject();
                v.addProperty("ID", UUID.randomUUID().toString());
                v.addProperty("AttachmentID", str(a, "ID"));
                for (String f : new String[]{"PageNumber", "CoordinateX", "CoordinateY", "HasSignature", "HasStamp", "HasInfo", "SignerID", "SignerName"}) {
                    v.add(f, pos.get(f) == null ? JsonNull.INSTANCE : pos.get(f));
                }
                own.add(v);
            }
        }
        a.add("ProcedureAttachmentSigningPositions", own);
        return a;
    }

    /**
     * Pages of the file the app names ("<id><ext>"): a stored attachment's Pages, else the page objects
     * of the portal upload of that name; -1 when no such file is held.
     */
    private static int pages(StandInServer s, String name) {
        for (JsonObject p : s.table("procedures").values()) {
            for (JsonElement e : arr(p, "Attachments")) {
                JsonObject a = e.getAsJsonObject();
                if (name.equals(str(a, "ID") + str(a, "Ext")) || name.startsWith(str(a, "ID"))) {
                    return intOf(a, "Pages", 1);
                }
            }
        }
        JsonObject upload = s.table("uploads").get(name);
        return upload == null || str(upload, "Content") == null ? -1 : pageObjects(Base64.getDecoder().decode(str(upload, "Content")));
    }

    /** How many page objects ("/Type /Page", not "/Pages") a PDF's bytes hold. */
    private static int pageObjects(byte[] pdf) {
        Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    // -------------------------------------------------------------------- who sees and does what

    /**
     * How many procedures the user sees under a list filter (0 drafts, 1 waiting for the user, 2 in
     * progress, 3 approved, 4 rejected): the left-navigation counts, also usable by the home menu.
     */
    static int count(StandInServer s, String me, int filter) {
        int total = 0;
        for (JsonObject p : s.table("procedures").values()) {
            if (me != null && visible(p, me) && matchesFilter(p, me, filter)) {
                total++;
            }
        }
        return total;
    }

    private static boolean isHolder(JsonObject p, String me) {
        int status = intOf(p, "Status", 0);
        if (status != 1 && status != 2) {
            return false;
        }
        for (JsonElement e : arr(p, "Holders")) {
            if (e.getAsString().equalsIgnoreCase(me)) {
                return true;
            }
        }
        return false;
    }

    /** Everyone involved sees a procedure; a draft only its author. */
    private static boolean visible(JsonObject p, String me) {
        if (me.equalsIgnoreCase(str(p, "AuthorLogin"))) {
            return true;
        }
        if (intOf(p, "Status", 0) == 0) {
            return false;
        }
        List<String> mine = new ArrayList<>();
        mine.add(me.toLowerCase());
        return involvesAny(p, mine);
    }

    private static boolean involvesAny(JsonObject p, List<String> logins) {
        for (JsonElement st : arr(p, "Steps")) {
            for (JsonElement e : arr(st.getAsJsonObject(), "Tasks")) {
                if (logins.contains(String.valueOf(str(e.getAsJsonObject(), "UserLogin")).toLowerCase())) {
                    return true;
                }
            }
        }
        for (JsonElement e : arr(p, "History")) {
            if (logins.contains(String.valueOf(str(e.getAsJsonObject(), "PerformerLogin")).toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list filter the app sends in "status" (the left-navigation entries): 0 my drafts, 1 waiting
     * for me, 2 in progress, 3 approved, 4 rejected.
     */
    private static boolean matchesFilter(JsonObject p, String me, int filter) {
        int status = intOf(p, "Status", 0);
        switch (filter) {
            case 0:
                return status == 0 && me.equalsIgnoreCase(str(p, "AuthorLogin"));
            case 1:
                return isHolder(p, me);
            case 2:
                return status == 1 || status == 2;
            default:
                return status == filter;
        }
    }

    private static JsonArray actions(JsonObject p, String me) {
        JsonArray actions = new JsonArray();
        if (isHolder(p, me)) {
            JsonObject current = step(p, str(p, "CurrentStepID"));
            boolean audit = current != null && intOf(current, "Type", 0) == 1;
            actions.add(action(audit ? "Audit" : "Approve", audit ? "Kiểm tra" : "Duyệt"));
            actions.add(action("Reject", "Từ chối"));
            actions.add(action("Return", "Trả lại"));
            actions.add(action("Assign", "Giao việc"));
            actions.add(action("Transfer", "Chuyển duyệt"));
        }
        if (me.equalsIgnoreCase(str(p, "AuthorLogin")) && intOf(p, "Status", 0) != 3) {
            actions.add(action("Delete", "Xóa"));
        }
        return actions;
    }

    private static JsonObject action(String code, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("Code", code);
        a.addProperty("Name", name);
        return a;
    }

    // -------------------------------------------------------------------- views as the app reads them

    private static JsonObject page(StandInServer s, List<JsonObject> found, String me, int page) {
        found.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "Modified"))).reversed());
        JsonArray items = new JsonArray();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) {
            items.add(view(s, found.get(i), me));
        }
        JsonObject procedures = new JsonObject();
        procedures.addProperty("AdditionalInformation", String.valueOf(found.size()));
        procedures.add("Items", items);
        JsonObject data = new JsonObject();
        data.add("Procedures", procedures);
        return data;
    }

    private static JsonObject view(StandInServer s, JsonObject p, String me) {
        JsonObject author = userByLogin(s, str(p, "AuthorLogin"));
        JsonObject type = s.table("procTypes").get(String.valueOf(str(p, "ProcedureType")));
        JsonObject category = s.table("procCategories").get(String.valueOf(str(p, "Category")));
        int status = intOf(p, "Status", 0);
        JsonObject v = new JsonObject();
        v.add("ID", p.get("ID"));
        v.add("Name", p.get("Name"));
        v.add("Summary", p.get("Summary"));
        v.add("ProcedureType", p.get("ProcedureType"));
        v.add("ProcedureDate", p.get("ProcedureDate"));
        v.add("Created", p.get("Created"));
        v.add("Modified", p.get("Modified"));
        v.addProperty("Author", author == null ? "" : str(author, "ID"));
        v.addProperty("Editor", author == null ? "" : str(author, "ID"));
        v.addProperty("Status", status);
        v.addProperty("AuthorName", author == null ? str(p, "AuthorLogin") : str(author, "FullName"));
        v.addProperty("JobTitle", author == null ? "" : str(author, "JobTitle"));
        v.addProperty("ProcedureTypeName", type == null ? "" : str(type, "Name"));
        v.addProperty("ProcedureCategoryName", category == null ? "" : str(category, "Name"));
        v.addProperty("StatusColor", COLORS[Math.max(0, Math.min(status, COLORS.length - 1))]);
        v.add("ItemActions", actions(p, me));
        JsonArray avatars = new JsonArray();
        for (JsonElement e : arr(p, "Holders")) {
            JsonObject u = userByLogin(s, e.getAsString());
            avatars.add(u == null ? "" : String.valueOf(str(u, "Picture")));
        }
        v.add("Avatars", avatars);
        JsonArray attachments = new JsonArray();
        for (JsonElement e : arr(p, "Attachments")) {
            attachments.add(attachmentView(e.getAsJsonObject()));
        }
        v.add("Attachments", attachments);
        return v;
    }

    private static JsonObject attachmentView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("Content");
        v.remove("Pages");
        if (!v.has("ProcedureAttachmentSigningPositions")) {
            v.add("ProcedureAttachmentSigningPositions", new JsonArray());
        }
        return v;
    }

    private static JsonObject templateView(StandInServer s, JsonObject t) {
        JsonObject v = t.deepCopy();
        v.remove("AuthorLogin");
        for (JsonElement st : arr(v, "ProcedureWorkflowTemplateSteps")) {
            JsonObject step = st.getAsJsonObject();
            step.addProperty("WorkflowTemplateID", str(t, "ID"));
            for (JsonElement e : arr(step, "ProcedureWorkflowTemplateTasks")) {
                JsonObject task = e.getAsJsonObject();
                JsonObject u = userByLogin(s, str(task, "LoginName"));
                task.addProperty("WorkflowTemplateStepID", str(step, "ID"));
                if (u != null) {
                    task.addProperty("UserID", str(u, "ID"));
                    task.addProperty("UserName", str(u, "FullName"));
                    task.addProperty("UserAvatar", str(u, "Picture"));
                }
            }
        }
        return v;
    }

    private static JsonObject signatureView(JsonObject sig) {
        JsonObject v = sig.deepCopy();
        v.remove("Password");
        v.remove("UserLogin");
        return v;
    }

    private static List<JsonObject> signatures(StandInServer s, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sig : s.table("procSignatures").values()) {
            if (me.equalsIgnoreCase(str(sig, "UserLogin"))) {
                list.add(sig);
            }
        }
        return list;
    }

    private static JsonArray idNames(Iterable<JsonObject> items) {
        JsonArray list = new JsonArray();
        for (JsonObject o : items) {
            JsonObject v = new JsonObject();
            v.add("ID", o.get("ID"));
            v.add("Name", o.get("Name"));
            list.add(v);
        }
        return list;
    }

    private static JsonObject userAssign(JsonObject u) {
        JsonObject v = new JsonObject();
        v.add("ID", u.get("ID"));
        v.add("UserName", u.get("LoginName"));
        v.add("FullName", u.get("FullName"));
        v.add("Email", u.get("Email"));
        return v;
    }

    static JsonObject userByLogin(StandInServer s, String login) {
        return login == null ? null : s.table("users").get(login.toLowerCase());
    }

    static JsonObject userById(StandInServer s, String id) {
        for (JsonObject u : s.table("users").values()) {
            if (String.valueOf(str(u, "ID")).equals(id)) {
                return u;
            }
        }
        return null;
    }

    // -------------------------------------------------------------------- helpers

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encryptedString(StandInServer.result(1, "", data));
    }

    private static StandInServer.Reply done(StandInServer s) {
        return s.encryptedString(StandInServer.result(1, "Thành công", true));
    }

    private static StandInServer.Reply fail(StandInServer s, String message) {
        return s.encryptedString(StandInServer.result(0, message, null));
    }

    private static StandInServer.Reply notSignedIn(StandInServer s) {
        return fail(s, "Phiên đăng nhập đã hết hạn");
    }

    /** The name a downloaded file is stored under: plain letters, lower case (as the app looks it up). */
    static String fileName(String name) {
        return fold(name).replace('/', '_');
    }

    /** Lower case without Vietnamese accents. */
    static String fold(String v) {
        if (v == null) {
            return "";
        }
        String plain = java.text.Normalizer.normalize(v, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    private static boolean chosen(String v) {
        return v != null && !v.isEmpty() && !v.equals("DEFAULT_VALUE_SPINNER");
    }

    private static int parsePage(String page) {
        return number(page, 1);
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static int intOf(JsonObject o, String name, int otherwise) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static String str(JsonObject o, String name) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(name);
        return e == null || e instanceof JsonNull ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
