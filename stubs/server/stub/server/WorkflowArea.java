/*
 * Part of the stand-in server (see StandInServer): the BusinessWorkflow module's calls, answered from its in-memory tables.
 *
 * Paths: Sure/BusinessWorkflow/api/... (registered with the service path, so they win over the
 * generic left-menu/count answers of HomeArea). A few calls reach the service through the app's
 * generic portal client (sign-action, viza-action, transfer-action, add-personal-workflow-template,
 * get-sign-area-in-attachment, get-document-sets) and are registered bare as well; the sign
 * server's sendOtp is answered under organizationChart/signServer/. Every reply is a raw encrypted
 * String of {Status, Message, Data} (Status 1 = success); download-attachment and
 * get-signature-images return bytes, as does mobileapis/ImageAttach.ashx (page images and avatars).
 *
 * Tables (seeded from data/workflow.json): "wfCategories" (the list screen's categories, each with a
 * Filter), "wfDepartments", "wfBooks", "wfDocumentTypes", "wfLevels", "wfDocumentSets",
 * "wfTemplates" (workflow templates: steps with tasks assigned by user ID), "wfSignatures" (CA
 * signatures per LoginName), "wfDocuments" and "wfSignInfo" (signatures made on an attachment).
 * A document keeps its Author (login), Status, its workflow Steps (copied from the template), the
 * current Step, the logins who must act now (Holders), those who acted before (Involved), its
 * Attachments, Annexes, assigned Tasks and Histories.
 * Status: 0 draft, 1 waiting (the holders must receive it), 2 processing, 3 finished, 4 returned to
 * the author, 5 rejected, 12 published. What a user may do (the Actions codes) is worked out on every
 * read: the author edits/deletes a draft or a returned document and revokes a waiting one; a holder
 * receives (0), forwards (3), returns (5) or rejects (6) a waiting document, and on a processing one
 * checks (1) or approves (2, IsSignCa when the step's task signs with a CA) or handles (8) after the
 * step's task, forwards, assigns (4), returns, rejects, supplements (13), confirms (16), finishes
 * (17) or transfers (19). Check and approve move to the next step (the last one publishes).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

final class WorkflowArea implements Areas.Area {
    private static final String WF = "BusinessWorkflow/api/";
    private static final String EMPTY_ID = "00000000-0000-0000-0000-000000000000";
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Action codes of the app (ProcessAction): their labels on the detail header. */
    private static final int RECEIVE = 0, CHECK = 1, APPROVE = 2, FORWARD = 3, ASSIGN = 4, RETURN = 5, REJECT = 6,
            HANDLE = 8, EDIT = 9, DELETE = 10, REVOKE = 12, SUPPLEMENT = 13, CONFIRM = 16, FINISH = 17, TRANSFER = 19,
            SIGN = 23, VIZA = 24, CREATE = 100, RESEND = 101;

    @Override
    public void register(StandInServer s) {
        // ---- list, counts and categories
        s.route(WF + "left-menu", call -> {
            JsonArray menu = new JsonArray();
            for (JsonObject c : s.table("wfCategories").values()) {
                JsonObject entry = new JsonObject();
                entry.add("Id", c.get("Id"));
                entry.add("Name", c.get("Name"));
                entry.add("IsHighLight", c.get("IsHighLight"));
                entry.add("Children", new JsonArray());
                menu.add(entry);
            }
            return ok(s, menu);
        });
        s.route(WF + "count-documents-by-status", call -> {
            String me = call.user();
            JsonArray counts = new JsonArray();
            for (JsonObject c : s.table("wfCategories").values()) {
                int n = 0;
                for (JsonObject d : s.table("wfDocuments").values()) {
                    if (inCategory(d, me, str(c, "Filter"))) {
                        n++;
                    }
                }
                JsonObject count = new JsonObject();
                count.add("Id", c.get("Id"));
                count.add("Status", c.get("Filter"));
                count.addProperty("Count", n);
                counts.add(count);
            }
            return ok(s, counts);
        });
        s.route(WF + "paginate-documents", call -> {
            String me = call.user();
            JsonObject body = call.json();
            JsonObject filter = body.has("documentFilter") && body.get("documentFilter").isJsonObject()
                    ? body.getAsJsonObject("documentFilter") : new JsonObject();
            String category = str(filter, "id") != null ? str(filter, "id") : str(filter, "status");
            String key = fold(str(filter, "key"));
            String book = str(filter, "bookId");
            String type = str(filter, "documentTypeId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : s.table("wfDocuments").values()) {
                if (!inCategory(d, me, filterOf(s, category))) {
                    continue;
                }
                if (!key.isEmpty() && !(fold(str(d, "TitleValue")).contains(key) || fold(str(d, "SubjectValue")).contains(key)
                        || fold(str(d, "SerialValue")).contains(key))) {
                    continue;
                }
                if (given(book) && !book.equalsIgnoreCase(str(d, "BookId"))) {
                    continue;
                }
                if (given(type) && !type.equalsIgnoreCase(str(d, "DocumentTypeId"))) {
                    continue;
                }
                found.add(d);
            }
            found.sort(Comparator.comparing((JsonObject d) -> str(d, "Created")).reversed());
            int skip = intOf(body, "skip");
            int take = intOf(body, "take");
            // The list screen (which sends the category as documentFilter.id) asks for the rows from
            // index skip to index take; the search screen sends a page number and a page size.
            int from = filter.has("id") ? skip : skip * take;
            int to = filter.has("id") ? take + 1 : from + take;
            JsonArray rows = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(found.size(), to); i++) {
                rows.add(row(s, found.get(i), me));
            }
            JsonObject data = new JsonObject();
            data.addProperty("Count", found.size());
            data.add("Result", rows);
            return ok(s, data);
        });

        // ---- one document
        s.route(WF + "document-detail", call -> {
            JsonObject d = doc(s, call);
            if (d == null) {
                JsonObject none = new JsonObject();
                none.addProperty("Id", EMPTY_ID);
                return ok(s, none);
            }
            return ok(s, row(s, d, call.user()));
        });
        s.route(WF + "document-task", call -> {
            JsonObject d = doc(s, call);
            return ok(s, d == null ? new JsonArray() : d.getAsJsonArray("Tasks"));
        });
        s.route(WF + "get-annexes", call -> {
            JsonObject d = doc(s, call);
            return ok(s, d == null ? new JsonArray() : annexes(d, call.user()));
        });
        s.route(WF + "get-annexes-by-history", call -> {
            JsonObject d = doc(s, call);
            JsonArray list = d == null ? new JsonArray() : annexes(d, call.user());
            JsonObject data = new JsonObject();
            data.addProperty("Count", list.size());
            data.add("Result", list);
            return ok(s, data);
        });
        s.route(WF + "get-workflow-steps", call -> {
            JsonObject d = doc(s, call);
            return ok(s, d == null ? new JsonArray() : steps(d));
        });
        s.route(WF + "get-histories", call -> {
            JsonObject d = doc(s, call);
            return ok(s, d == null ? new JsonArray() : d.getAsJsonArray("Histories"));
        });
        s.route(WF + "get-histories-with-revision", call -> {
            JsonObject d = doc(s, call);
            return ok(s, d == null ? new JsonArray() : d.getAsJsonArray("Histories"));
        });
        s.route(WF + "get-steps-to-return", call -> {
            JsonObject d = s.table("wfDocuments").get(String.valueOf(where(call.json(), "documentId")));
            JsonArray list = new JsonArray();
            if (d != null) {
                JsonObject author = user(s, str(d, "Author"));
                JsonObject first = new JsonObject();
                first.addProperty("Text", "Người tạo: " + (author == null ? str(d, "Author") : str(author, "FullName")));
                first.addProperty("Value", "author");
                list.add(first);
                JsonArray steps = d.getAsJsonArray("Steps");
                for (int i = 0; i < Math.min(intOf(d, "Step"), steps.size()); i++) {
                    JsonObject step = new JsonObject();
                    step.add("Text", steps.get(i).getAsJsonObject().get("NameValue"));
                    step.add("Value", steps.get(i).getAsJsonObject().get("Id"));
                    list.add(step);
                }
            }
            return ok(s, list);
        });

        // ---- actions
        action(s, "receive-action", RECEIVE, (d, body, me) -> d.addProperty("Status", 2));
        action(s, "check-action", CHECK, (d, body, me) -> advance(s, d, me));
        action(s, "approve-action", APPROVE, (d, body, me) -> advance(s, d, me));
        actionBare(s, "sign-action", SIGN, APPROVE, (d, body, me) -> advance(s, d, me));
        actionBare(s, "viza-action", VIZA, APPROVE, (d, body, me) -> advance(s, d, me));
        for (String path : new String[]{"approve-and-sign-action", "viza-and-sign-action", "sign-and-sign-action",
                "approve-with-third-party-signature-action", "viza-with-third-party-signature-action", "sign-with-third-party-signature-action"}) {
            action(s, path, APPROVE, (d, body, me) -> {
                recordSignature(s, d, body, me);
                advance(s, d, me);
            });
        }
        action(s, "forward-action", FORWARD, (d, body, me) -> {
            JsonObject to = userById(s, str(body, "ForwardTo"));
            if (to == null) {
                throw new IllegalArgumentException("Chưa chọn người nhận");
            }
            hand(d, me, str(to, "LoginName"));
        });
        action(s, "assign-action", ASSIGN, (d, body, me) -> {
            JsonArray ids = body.has("assignTo") && body.get("assignTo").isJsonArray() ? body.getAsJsonArray("assignTo") : new JsonArray();
            if (ids.size() == 0) {
                throw new IllegalArgumentException("Chưa chọn người xử lý");
            }
            for (JsonElement id : ids) {
                JsonObject u = userById(s, id.getAsString());
                JsonObject task = new JsonObject();
                task.addProperty("Id", UUID.randomUUID().toString());
                task.addProperty("AssignTo", id.getAsString());
                task.addProperty("AssignToValue", u == null ? id.getAsString() : str(u, "FullName"));
                task.addProperty("JobTitle", u == null ? "" : str(u, "JobTitle"));
                task.addProperty("Description", str(body, "comment"));
                task.addProperty("Reason", "");
                task.addProperty("CompletedAt", "");
                task.addProperty("IsProcessed", false);
                task.add("Children", new JsonArray());
                task.add("WorkflowTaskAttachments", new JsonArray());
                d.getAsJsonArray("Tasks").add(task);
            }
        });
        actionBare(s, "transfer-action", TRANSFER, TRANSFER, (d, body, me) -> {
            JsonArray ids = body.has("processors") && body.get("processors").isJsonArray() ? body.getAsJsonArray("processors") : new JsonArray();
            List<String> logins = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject u = userById(s, id.getAsString());
                if (u != null) {
                    logins.add(str(u, "LoginName"));
                }
            }
            if (logins.isEmpty()) {
                throw new IllegalArgumentException("Chưa chọn người nhận");
            }
            hand(d, me, logins.toArray(new String[0]));
        });
        action(s, "return-action", RETURN, (d, body, me) -> {
            String target = str(body, "ReturnToStep");
            JsonArray steps = d.getAsJsonArray("Steps");
            involve(d, me);
            addAttachments(d, body.get("attachments"));
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i).getAsJsonObject().get("Id").getAsString().equals(target)) {
                    d.addProperty("Step", i);
                    d.add("Holders", assignees(s, steps.get(i).getAsJsonObject()));
                    d.addProperty("Status", 1);
                    return;
                }
            }
            d.addProperty("Status", 4);
            d.add("Holders", array(str(d, "Author")));
        });
        action(s, "reject-action", REJECT, (d, body, me) -> {
            involve(d, me);
            d.addProperty("Status", 5);
            d.add("Holders", new JsonArray());
        });
        action(s, "handle-action", HANDLE, (d, body, me) -> addAttachments(d, body.get("attachments")));
        action(s, "supplement-action", SUPPLEMENT, (d, body, me) -> addAttachments(d, body.get("attachments")));
        action(s, "confirm-action", CONFIRM, (d, body, me) -> { });
        action(s, "finish-action", FINISH, (d, body, me) -> {
            involve(d, me);
            d.addProperty("Status", 3);
            d.add("Holders", new JsonArray());
        });
        action(s, "revoke-action", REVOKE, (d, body, me) -> {
            d.addProperty("Status", 0);
            d.addProperty("Step", 0);
            d.add("Holders", new JsonArray());
        });
        s.route(WF + "delete-action", call -> {
            JsonObject d = doc(s, call);
            if (d == null || !allowed(s, d, call.user()).contains(DELETE)) {
                return s.encryptedString(StandInServer.result(0, "Không thể xóa tài liệu này", null));
            }
            s.table("wfDocuments").remove(str(d, "Id"));
            return ok(s, true);
        });

        // ---- register: lookups
        s.route(WF + "get-departments-has-books-with-all-option", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject dep : s.table("wfDepartments").values()) {
                JsonObject item = dep.deepCopy();
                item.add("Children", new JsonArray());
                list.add(item);
            }
            return ok(s, list);
        });
        s.route(WF + "get-department-books", call -> {
            JsonObject body = call.json();
            String department = String.valueOf(where(body, "departmentId"));
            boolean all = "true".equalsIgnoreCase(String.valueOf(where(body, "hasAllOption")));
            JsonArray list = new JsonArray();
            if (all) {
                JsonObject any = new JsonObject();
                any.addProperty("Key", EMPTY_ID);
                any.addProperty("NameValue", "Tất cả");
                any.addProperty("CodeValue", "");
                list.add(any);
            }
            for (JsonObject book : s.table("wfBooks").values()) {
                if (!given(department) || department.equalsIgnoreCase(str(book, "DepartmentId"))) {
                    list.add(book);
                }
            }
            return ok(s, list);
        });
        s.route(WF + "get-book-document-types", call -> {
            String book = String.valueOf(where(call.json(), "bookId"));
            JsonArray list = new JsonArray();
            if (!given(book)) {
                JsonObject any = new JsonObject();
                any.addProperty("DocumentTypeId", EMPTY_ID);
                any.addProperty("DocumentTypeName", "Tất cả");
                list.add(any);
            }
            for (JsonObject type : s.table("wfDocumentTypes").values()) {
                if (!given(book) || book.equalsIgnoreCase(str(type, "BookId"))) {
                    list.add(type);
                }
            }
            return ok(s, list);
        });
        s.route(WF + "get-document-levels", call -> ok(s, new ArrayList<>(s.table("wfLevels").values())));
        routeBare(s, "get-document-sets", call -> {
            String name = fold(String.valueOf(where(call.json(), "name")));
            JsonArray list = new JsonArray();
            for (JsonObject set : s.table("wfDocumentSets").values()) {
                if ("null".equals(name) || fold(str(set, "Name")).contains(name)) {
                    list.add(set);
                }
            }
            return ok(s, list);
        });
        s.route(WF + "get-book-number", call -> {
            JsonObject book = s.table("wfBooks").get(str(call.json(), "bookId"));
            JsonObject data = new JsonObject();
            int next = book == null ? 1 : intOf(book, "Number") + 1;
            data.addProperty("Serial", next + "/" + (book == null ? "" : str(book, "CodeValue")));
            data.addProperty("CurrentNumber", next);
            data.addProperty("MinNumber", next);
            return ok(s, data);
        });
        s.route(WF + "get-workflow-templates", call -> {
            JsonObject body = call.json();
            String book = String.valueOf(where(body, "bookId"));
            String type = String.valueOf(where(body, "documentTypeId"));
            JsonArray list = new JsonArray();
            for (JsonObject t : s.table("wfTemplates").values()) {
                boolean typeMatches = "*".equals(str(t, "DocumentTypeId")) || type.equalsIgnoreCase(str(t, "DocumentTypeId"));
                boolean mine = str(t, "Owner") == null || str(t, "Owner").equals(call.user());
                if (book.equalsIgnoreCase(str(t, "BookId")) && typeMatches && mine) {
                    JsonObject item = new JsonObject();
                    item.add("Id", t.get("Id"));
                    item.add("NameValue", t.get("NameValue"));
                    list.add(item);
                }
            }
            return ok(s, list);
        });
        s.route(WF + "get-workflow-template", call -> {
            JsonObject t = s.table("wfTemplates").get(str(call.json(), "workflowTemplateId"));
            if (t == null) {
                return s.encryptedString(StandInServer.result(0, "Không tìm thấy quy trình", null));
            }
            JsonObject template = new JsonObject();
            template.add("Id", t.get("Id"));
            template.add("NameValue", t.get("NameValue"));
            template.addProperty("key", EMPTY_ID);
            template.add("WorkflowTemplateSteps", t.get("WorkflowTemplateSteps").deepCopy());
            return ok(s, template);
        });
        s.route(WF + "get-workflow-template-ca-signers", call -> {
            JsonObject body = call.json();
            JsonArray list = new JsonArray();
            JsonElement steps = body.get("WorkflowTemplateSteps");
            if (steps != null && steps.isJsonArray()) {
                for (JsonElement step : steps.getAsJsonArray()) {
                    JsonElement tasks = step.getAsJsonObject().get("WorkflowTemplateTasks");
                    for (JsonElement task : tasks == null || !tasks.isJsonArray() ? new JsonArray() : tasks.getAsJsonArray()) {
                        JsonObject u = userById(s, str(task.getAsJsonObject(), "AssignTo"));
                        if (u != null && bool(task.getAsJsonObject(), "IsSignCa")) {
                            JsonObject signer = new JsonObject();
                            signer.add("ID", u.get("ID"));
                            signer.add("FullName", u.get("FullName"));
                            signer.add("UserName", u.get("LoginName"));
                            signer.add("Email", u.get("Email"));
                            list.add(signer);
                        }
                    }
                }
            }
            return ok(s, list);
        });
        routeBare(s, "add-personal-workflow-template", call -> {
            JsonObject body = call.json();
            JsonObject contract = body.has("workflowTemplateContract") ? body.getAsJsonObject("workflowTemplateContract") : new JsonObject();
            if (!given(str(contract, "NameValue"))) {
                return s.encryptedString(StandInServer.result(0, "Chưa nhập tên quy trình", null));
            }
            JsonObject t = new JsonObject();
            t.addProperty("Id", UUID.randomUUID().toString());
            t.add("NameValue", contract.get("NameValue"));
            t.add("BookId", body.get("bookId"));
            t.add("DocumentTypeId", body.get("documentTypeId"));
            t.addProperty("Owner", call.user());
            t.add("WorkflowTemplateSteps", contract.has("WorkflowTemplateSteps") ? contract.get("WorkflowTemplateSteps") : new JsonArray());
            s.table("wfTemplates").put(str(t, "Id"), t);
            return ok(s, str(t, "Id"));
        });
        s.route(WF + "move-file", call -> {
            JsonObject body = call.json();
            String name = str(body, "fileNameOnServer");
            JsonObject data = new JsonObject();
            data.addProperty("Name", name);
            data.addProperty("TotalPages", pages(s, name));
            return ok(s, data);
        });
        s.route(WF + "get-page-image-contract", call -> {
            JsonObject body = call.json();
            JsonObject data = new JsonObject();
            data.addProperty("TotalPages", pages(s, str(body, "fileName")));
            data.addProperty("CurrentPage", intOf(body, "page"));
            data.addProperty("Width", 595);
            data.addProperty("Height", 842);
            data.add("PageImagePath", body.get("fileName"));
            return ok(s, data);
        });

        // ---- register: create, send again
        s.route(WF + "crud-document", call -> {
            String me = call.user();
            JsonObject body = call.json();
            JsonObject contract = body.has("documentContract") ? body.getAsJsonObject("documentContract") : new JsonObject();
            if (!given(str(contract, "titleValue")) || !given(str(contract, "subjectValue"))) {
                return s.encryptedString(StandInServer.result(0, "Chưa nhập trích yếu hoặc nội dung", null));
            }
            JsonObject d = new JsonObject();
            d.addProperty("Id", UUID.randomUUID().toString());
            d.add("TitleValue", contract.get("titleValue"));
            d.add("SubjectValue", contract.get("subjectValue"));
            d.add("BookId", contract.get("bookId"));
            d.add("DocumentTypeId", contract.get("documentTypeId"));
            d.add("DocumentLevelId", contract.get("documentLevelId"));
            JsonObject book = s.table("wfBooks").get(str(contract, "bookId"));
            d.addProperty("DepartmentId", book == null ? "" : str(book, "DepartmentId"));
            d.add("SerialValue", contract.get("serialValue"));
            d.addProperty("Author", me);
            d.addProperty("Created", LocalDateTime.now().format(WIRE));
            d.add("DocumentSet", body.get("documentSet"));
            JsonObject template = body.has("workflowTemplateContract") && body.get("workflowTemplateContract").isJsonObject()
                    ? body.getAsJsonObject("workflowTemplateContract") : new JsonObject();
            d.add("Template", template.get("Id"));
            d.add("Steps", stepsFrom(s, template));
            d.add("Attachments", new JsonArray());
            addAttachments(d, contract.get("attachments"));
            d.add("Annexes", contract.has("annexes") ? contract.get("annexes") : new JsonArray());
            d.add("Tasks", new JsonArray());
            d.add("Histories", new JsonArray());
            d.add("Involved", new JsonArray());
            d.addProperty("Step", 0);
            if ("Draft".equalsIgnoreCase(str(contract, "status"))) {
                d.addProperty("Status", 0);
                d.add("Holders", new JsonArray());
            } else {
                d.addProperty("Status", 1);
                d.add("Holders", firstHolders(s, d));
            }
            if (book != null) {
                book.addProperty("Number", intOf(book, "Number") + 1);
            }
            history(s, d, me, CREATE, "Tạo mới", "");
            s.table("wfDocuments").put(str(d, "Id"), d);
            return ok(s, str(d, "Id"));
        });
        s.route(WF + "resend-document", call -> {
            String me = call.user();
            JsonObject contract = call.json().has("documentContract") ? call.json().getAsJsonObject("documentContract") : new JsonObject();
            JsonObject d = s.table("wfDocuments").get(String.valueOf(str(contract, "id")));
            if (d == null || !allowed(s, d, me).contains(EDIT)) {
                return s.encryptedString(StandInServer.result(0, "Không thể gửi lại tài liệu này", null));
            }
            if (given(str(contract, "titleValue"))) {
                d.add("TitleValue", contract.get("titleValue"));
            }
            if (given(str(contract, "subjectValue"))) {
                d.add("SubjectValue", contract.get("subjectValue"));
            }
            if (contract.has("attachments")) {
                d.add("Attachments", new JsonArray());
                addAttachments(d, contract.get("attachments"));
            }
            if (contract.has("annexes")) {
                d.add("Annexes", contract.get("annexes"));
            }
            if (contract.has("workflowSteps") && contract.get("workflowSteps").isJsonArray()
                    && contract.getAsJsonArray("workflowSteps").size() > 0) {
                JsonObject template = new JsonObject();
                template.add("WorkflowTemplateSteps", contract.get("workflowSteps"));
                d.add("Steps", stepsFrom(s, template));
            }
            d.addProperty("Step", 0);
            d.addProperty("Status", 1);
            d.add("Holders", firstHolders(s, d));
            history(s, d, me, RESEND, "Gửi lại", "");
            return ok(s, true);
        });

        // ---- signing
        s.route(WF + "get-attachment-for-sign", call -> {
            JsonObject d = doc(s, call);
            JsonArray attachments = new JsonArray();
            JsonArray operations = new JsonArray();
            if (d != null) {
                for (JsonElement e : d.getAsJsonArray("Attachments")) {
                    JsonObject a = e.getAsJsonObject();
                    if (bool(a, "IsSignCa")) {
                        JsonObject item = new JsonObject();
                        item.add("Id", a.get("UniqueName"));
                        item.add("Name", a.get("Name"));
                        item.add("PageSign", array(1));
                        attachments.add(item);
                    }
                }
                JsonObject task = currentTask(s, d, call.user());
                operations.add(task == null ? 1 : intOf(task, "Operation"));
            }
            JsonObject data = new JsonObject();
            data.add("Attachments", attachments);
            data.add("Operations", operations);
            return ok(s, data);
        });
        s.route(WF + "get-personal-digital-signatures", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject sig : s.table("wfSignatures").values()) {
                if (str(sig, "LoginName").equals(call.user())) {
                    JsonObject item = sig.deepCopy();
                    item.remove("LoginName");
                    list.add(item);
                }
            }
            return ok(s, list);
        });
        s.route(WF + "get-page-image-by-attachment-id", call -> {
            JsonObject body = call.json();
            String attachment = str(body, "attachmentId");
            JsonArray list = new JsonArray();
            JsonElement pages = body.get("pages");
            for (JsonElement p : pages == null || !pages.isJsonArray() ? array(1) : pages.getAsJsonArray()) {
                JsonObject page = new JsonObject();
                page.addProperty("CurrentPage", p.getAsInt());
                page.addProperty("Width", 595);
                page.addProperty("Height", 842);
                page.addProperty("PageImagePath", attachment);
                page.addProperty("TotalPages", pages(s, attachment));
                list.add(page);
            }
            return ok(s, list);
        });
        routeBare(s, "get-sign-area-in-attachment", call -> {
            String me = call.user();
            JsonObject d = s.table("wfDocuments").get(String.valueOf(call.query.get("documentId")));
            String attachmentId = call.query.get("attachmentId");
            JsonArray list = new JsonArray();
            JsonObject attachment = d == null ? null : attachment(d, attachmentId);
            if (attachment != null) {
                JsonElement areas = attachment.get("SignAreas");
                JsonObject u = user(s, me);
                if (areas != null && areas.isJsonArray() && areas.getAsJsonArray().size() > 0) {
                    for (JsonElement e : areas.getAsJsonArray()) {
                        list.add(area(attachment, e.getAsJsonObject(), u));
                    }
                } else {
                    list.add(area(attachment, new JsonObject(), u));
                }
            }
            return ok(s, list);
        });
        s.route(WF + "get-signature-informations", call -> {
            String file = str(call.json(), "fileId");
            JsonArray list = new JsonArray();
            for (JsonObject info : s.table("wfSignInfo").values()) {
                if (str(info, "FileId").equals(file)) {
                    JsonObject item = info.deepCopy();
                    item.remove("FileId");
                    list.add(item);
                }
            }
            return ok(s, list);
        });
        s.route("organizationChart/signServer/sendOtp", call -> s.encryptedString(StandInServer.result(1, "Đã gửi mã OTP", true)));

        // ---- files fetched directly
        s.route(WF + "download-attachment", call -> s.bytes("application/pdf", fileBytes(s, call.query.get("attachmentId"))));
        s.route(WF + "get-signature-images", call -> s.bytes("image/png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")));
        // The stand-in renders no PDF: a page image is a blank page of the size the page calls
        // report (595 x 842); any other request (?AvatarID=) gets a placeholder avatar.
        s.route("mobileapis/ImageAttach.ashx", call -> "getpageimage".equals(call.query.get("method"))
                ? s.bytes("image/png", png(595, 842, 0xffffff)) : s.bytes("image/png", png(64, 64, 0x9e9e9e)));
    }

    /** A PNG of one colour. */
    private static byte[] png(int width, int height, int rgb) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("workflow.json").getAsJsonObject();
        put(s, "wfCategories", data, "categories", "Id");
        put(s, "wfDepartments", data, "departments", "Id");
        put(s, "wfBooks", data, "books", "Key");
        put(s, "wfDocumentTypes", data, "documentTypes", "Id");
        put(s, "wfLevels", data, "levels", "Key");
        put(s, "wfDocumentSets", data, "documentSets", "Id");
        put(s, "wfTemplates", data, "templates", "Id");
        put(s, "wfSignatures", data, "signatures", "Id");
        for (JsonElement e : data.getAsJsonArray("documents")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            JsonObject template = s.table("wfTemplates").get(str(d, "Template"));
            d.add("Steps", stepsFrom(s, template == null ? new JsonObject() : template));
            d.add("Holders", d.has("Holders") ? d.get("Holders") : new JsonArray());
            d.add("Involved", d.has("Involved") ? d.get("Involved") : new JsonArray());
            d.add("Tasks", new JsonArray());
            d.add("Histories", new JsonArray());
            history(s, d, str(d, "Author"), CREATE, "Tạo mới", "");
            s.table("wfDocuments").put(str(d, "Id"), d);
        }
    }

    // ------------------------------------------------------------------ actions

    interface Change {
        void apply(JsonObject document, JsonObject body, String me);
    }

    /** An action on one document: allowed only when the user may take it now; logged in the history. */
    private static void action(StandInServer s, String path, int code, Change change) {
        s.route(WF + path, actionRoute(s, code, code, change));
    }

    /** An action also reached through the portal client: registered under its bare name too. */
    private static void actionBare(StandInServer s, String path, int code, int requires, Change change) {
        routeBare(s, path, actionRoute(s, code, requires, change));
    }

    private static StandInServer.Route actionRoute(StandInServer s, int code, int requires, Change change) {
        return call -> {
            String me = call.user();
            JsonObject body = call.json();
            JsonObject d = doc(s, call);
            if (d == null || !allowed(s, d, me).contains(requires)) {
                return s.encryptedString(StandInServer.result(0, "Không thể thực hiện thao tác này", null));
            }
            try {
                change.apply(d, body, me);
            } catch (IllegalArgumentException e) {
                return s.encryptedString(StandInServer.result(0, e.getMessage(), null));
            }
            String reason = str(body, "reason") != null ? str(body, "reason") : str(body, "Reason") != null ? str(body, "Reason")
                    : str(body, "comment") != null ? str(body, "comment") : str(body, "note");
            JsonObject contract = body.has("doActionContract") && body.get("doActionContract").isJsonObject() ? body.getAsJsonObject("doActionContract") : null;
            if (contract != null) {
                reason = str(contract, "Reason");
            }
            history(s, d, me, code, label(code), reason == null ? "" : reason);
            return ok(s, true);
        };
    }

    private static void routeBare(StandInServer s, String path, StandInServer.Route route) {
        s.route(WF + path, route);
        s.route(path, route);
    }

    /** The action codes the user may take on the document now. */
    static List<Integer> allowed(StandInServer s, JsonObject d, String me) {
        List<Integer> list = new ArrayList<>();
        if (me == null) {
            return list;
        }
        int status = intOf(d, "Status");
        boolean author = me.equals(str(d, "Author"));
        boolean holder = contains(d.getAsJsonArray("Holders"), me);
        if (author && (status == 0 || status == 4)) {
            list.add(EDIT);
            list.add(DELETE);
        }
        if (author && status == 1 && !holder) {
            list.add(REVOKE);
        }
        if (holder && status == 1) {
            list.add(RECEIVE);
            list.add(FORWARD);
            list.add(RETURN);
            list.add(REJECT);
        }
        if (holder && status == 2) {
            JsonObject task = currentTask(s, d, me);
            int operation = task == null ? 4 : intOf(task, "Operation");
            list.add(operation == 1 ? APPROVE : operation == 2 ? CHECK : HANDLE);
            list.add(FORWARD);
            list.add(ASSIGN);
            list.add(RETURN);
            list.add(REJECT);
            list.add(SUPPLEMENT);
            list.add(CONFIRM);
            list.add(FINISH);
            list.add(TRANSFER);
        }
        return list;
    }

    /** The Actions of a document row for the user, as ActionBusinessWorkflowModel. */
    private static JsonArray actions(StandInServer s, JsonObject d, String me) {
        JsonArray list = new JsonArray();
        JsonObject task = currentTask(s, d, me);
        for (int code : allowed(s, d, me)) {
            JsonObject a = new JsonObject();
            a.addProperty("Action", code);
            a.addProperty("ActionValue", label(code));
            a.addProperty("IsAffix", false);
            a.addProperty("IsSignCa", code == APPROVE && task != null && bool(task, "IsSignCa"));
            list.add(a);
        }
        return list;
    }

    /** The current step's task of the user, or null. */
    private static JsonObject currentTask(StandInServer s, JsonObject d, String me) {
        JsonArray steps = d.getAsJsonArray("Steps");
        int step = intOf(d, "Step");
        if (step < 0 || step >= steps.size()) {
            return null;
        }
        JsonObject u = user(s, me);
        for (JsonElement t : steps.get(step).getAsJsonObject().getAsJsonArray("WorkflowTasks")) {
            if (u != null && str(u, "ID").equalsIgnoreCase(str(t.getAsJsonObject(), "AssignTo"))) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** Check and approve: the user's task is done and the next step's people hold it, or it is published. */
    private static void advance(StandInServer s, JsonObject d, String me) {
        JsonObject task = currentTask(s, d, me);
        if (task != null) {
            task.addProperty("IsProcessed", true);
        }
        involve(d, me);
        JsonArray steps = d.getAsJsonArray("Steps");
        int next = intOf(d, "Step") + 1;
        d.addProperty("Step", next);
        if (next < steps.size()) {
            d.addProperty("Status", 1);
            d.add("Holders", assignees(s, steps.get(next).getAsJsonObject()));
        } else {
            d.addProperty("Status", 12);
            d.add("Holders", new JsonArray());
        }
    }

    /** Forward and transfer: the document waits for the given people to receive it. */
    private static void hand(JsonObject d, String me, String... logins) {
        involve(d, me);
        JsonArray holders = new JsonArray();
        for (String login : logins) {
            holders.add(login);
        }
        d.add("Holders", holders);
        d.addProperty("Status", 1);
    }

    private static void involve(JsonObject d, String me) {
        if (!contains(d.getAsJsonArray("Involved"), me)) {
            d.getAsJsonArray("Involved").add(me);
        }
    }

    private static JsonArray firstHolders(StandInServer s, JsonObject d) {
        JsonArray steps = d.getAsJsonArray("Steps");
        return steps.size() == 0 ? array(str(d, "Author")) : assignees(s, steps.get(0).getAsJsonObject());
    }

    private static JsonArray assignees(StandInServer s, JsonObject step) {
        JsonArray logins = new JsonArray();
        for (JsonElement t : step.getAsJsonArray("WorkflowTasks")) {
            JsonObject u = userById(s, str(t.getAsJsonObject(), "AssignTo"));
            if (u != null && !contains(logins, str(u, "LoginName"))) {
                logins.add(str(u, "LoginName"));
            }
        }
        return logins;
    }

    /** Files sent with an action or a register form ({fileName, fileNameOnServer} or the contract's attachments). */
    private static void addAttachments(JsonObject d, JsonElement files) {
        if (files == null || !files.isJsonArray()) {
            return;
        }
        JsonArray attachments = d.getAsJsonArray("Attachments");
        for (JsonElement e : files.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("Name", str(f, "Name") != null ? str(f, "Name") : str(f, "fileName"));
            a.addProperty("UniqueName", str(f, "UniqueName") != null ? str(f, "UniqueName") : str(f, "fileNameOnServer"));
            a.addProperty("AnnexSortOrder", f.has("AnnexSortOrder") ? intOf(f, "AnnexSortOrder") : attachments.size() + 1);
            a.addProperty("IsSignCa", bool(f, "IsSignCa"));
            a.addProperty("TotalPages", f.has("totalPage") ? intOf(f, "totalPage") : 1);
            a.add("SignAreas", f.has("SignAreas") ? f.get("SignAreas") : new JsonArray());
            attachments.add(a);
        }
    }

    private static void recordSignature(StandInServer s, JsonObject d, JsonObject body, String me) {
        JsonObject u = user(s, me);
        JsonObject sig = null;
        for (JsonObject candidate : s.table("wfSignatures").values()) {
            if (str(candidate, "Id").equals(str(body, "signerId"))) {
                sig = candidate;
            }
        }
        for (JsonElement e : d.getAsJsonArray("Attachments")) {
            JsonObject a = e.getAsJsonObject();
            if (!bool(a, "IsSignCa")) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("FileId", str(a, "UniqueName"));
            info.addProperty("SignerName", u == null ? me : str(u, "FullName"));
            info.addProperty("SignedDate", LocalDateTime.now().format(WIRE));
            info.addProperty("SignedComment", str(body, "reason"));
            info.addProperty("IssuedByName", sig == null ? "" : str(sig.getAsJsonObject("SignServer"), "Title"));
            info.addProperty("IsVisible", true);
            JsonObject check = new JsonObject();
            check.addProperty("TypeCode", "Integrity");
            check.addProperty("TypeName", "Toàn vẹn tài liệu");
            check.addProperty("Message", "Tài liệu chưa bị thay đổi sau khi ký");
            check.addProperty("IsVerified", true);
            JsonArray checks = new JsonArray();
            checks.add(check);
            info.add("Vertifications", checks);
            s.table("wfSignInfo").put(UUID.randomUUID().toString(), info);
        }
    }

    private static void history(StandInServer s, JsonObject d, String login, int action, String log, String reason) {
        JsonObject u = user(s, login);
        JsonObject h = new JsonObject();
        h.addProperty("Id", UUID.randomUUID().toString());
        h.add("DocumentId", d.get("Id"));
        h.addProperty("Action", action);
        h.addProperty("Log", log);
        h.addProperty("Reason", reason);
        h.addProperty("Revision", d.getAsJsonArray("Histories").size() + 1);
        h.addProperty("AuthorFullName", u == null ? login : str(u, "FullName"));
        h.addProperty("AuthorAuthorId", u == null ? "" : str(u, "ID"));
        h.addProperty("AuthorCreated", LocalDateTime.now().format(WIRE));
        JsonArray histories = new JsonArray();
        histories.add(h);
        histories.addAll(d.getAsJsonArray("Histories"));
        d.add("Histories", histories);
    }

    // ------------------------------------------------------------------ reads

    /** A document as the list row (ResultBSModel) and the detail header (DocumentDetailModel). */
    private static JsonObject row(StandInServer s, JsonObject d, String me) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"Id", "TitleValue", "SubjectValue", "SerialValue", "BookId", "DocumentTypeId", "DocumentLevelId", "DepartmentId"}) {
            r.add(f, d.get(f));
        }
        JsonObject book = s.table("wfBooks").get(str(d, "BookId"));
        r.addProperty("BookValue", book == null ? "" : str(book, "NameValue"));
        String typeName = "";
        for (JsonObject type : s.table("wfDocumentTypes").values()) {
            if (str(type, "DocumentTypeId").equals(str(d, "DocumentTypeId"))) {
                typeName = str(type, "DocumentTypeName");
            }
        }
        r.addProperty("DocumentTypeValue", typeName);
        JsonObject level = s.table("wfLevels").get(String.valueOf(str(d, "DocumentLevelId")));
        r.addProperty("DocumentLevelValue", level == null ? "" : str(level, "NameValue"));
        int status = intOf(d, "Status");
        r.addProperty("Status", status);
        r.addProperty("StatusColorCode", color(status));
        r.addProperty("StatusColor", color(status));
        r.addProperty("ProcessColor", "");
        r.addProperty("Priority", 0);
        JsonObject author = user(s, str(d, "Author"));
        r.addProperty("AuthorAuthorId", author == null ? "" : str(author, "ID"));
        r.addProperty("AuthorValue", author == null ? str(d, "Author") : str(author, "FullName"));
        r.addProperty("AuthorEmail", author == null ? "" : str(author, "Email"));
        r.add("AuthorCreated", d.get("Created"));
        JsonObject job = new JsonObject();
        job.addProperty("ID", author == null ? "" : str(author, "ID"));
        job.addProperty("Name", author == null ? "" : str(author, "JobTitle"));
        r.add("JobTitle", job);
        JsonArray fields = new JsonArray();
        fields.add(field("Sổ", book == null ? "" : str(book, "NameValue")));
        fields.add(field("Loại tài liệu", typeName));
        r.addProperty("ExtensiveFields", fields.toString());
        JsonArray steps = d.getAsJsonArray("Steps");
        int step = intOf(d, "Step");
        boolean running = status == 1 || status == 2;
        r.addProperty("CurrentStepName", running && step < steps.size() ? str(steps.get(step).getAsJsonObject(), "NameValue") : "");
        r.addProperty("CurrentStepId", running && step < steps.size() ? str(steps.get(step).getAsJsonObject(), "Id") : "");
        JsonArray approvers = new JsonArray();
        for (JsonElement login : d.getAsJsonArray("Holders")) {
            JsonObject u = user(s, login.getAsString());
            if (u != null && running) {
                JsonObject a = new JsonObject();
                a.add("Id", u.get("ID"));
                a.add("UserName", u.get("LoginName"));
                a.add("FullName", u.get("FullName"));
                approvers.add(a);
            }
        }
        r.add("Approvers", approvers);
        JsonArray attachments = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("Attachments")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("Id", a.get("UniqueName"));
            item.add("Name", a.get("Name"));
            item.add("UniqueName", a.get("UniqueName"));
            item.addProperty("Revision", 1);
            item.add("Path", a.get("UniqueName"));
            item.add("IsSignCa", a.get("IsSignCa"));
            item.add("SignAreas", a.has("SignAreas") ? a.get("SignAreas") : new JsonArray());
            attachments.add(item);
        }
        r.add("Attachments", attachments);
        r.add("Actions", actions(s, d, me));
        return r;
    }

    /** The annexes (GetAnnexesModel): each annex with the attachment of the same sort order, then lone attachments. */
    private static JsonArray annexes(JsonObject d, String me) {
        JsonArray list = new JsonArray();
        List<String> used = new ArrayList<>();
        int order = 0;
        for (JsonElement e : d.getAsJsonArray("Annexes")) {
            JsonObject annex = e.getAsJsonObject();
            order++;
            int sort = annex.has("SortOrder") ? intOf(annex, "SortOrder") : order;
            JsonObject attachment = null;
            for (JsonElement a : d.getAsJsonArray("Attachments")) {
                if (intOf(a.getAsJsonObject(), "AnnexSortOrder") == sort && !used.contains(str(a.getAsJsonObject(), "UniqueName"))) {
                    attachment = a.getAsJsonObject();
                    break;
                }
            }
            if (attachment != null) {
                used.add(str(attachment, "UniqueName"));
            }
            list.add(annex(annex.get("Name").getAsString(), annex.has("Price") ? annex.get("Price").getAsLong() : 0, sort, attachment, d, me));
        }
        for (JsonElement a : d.getAsJsonArray("Attachments")) {
            if (!used.contains(str(a.getAsJsonObject(), "UniqueName"))) {
                list.add(annex(str(a.getAsJsonObject(), "Name"), 0, ++order, a.getAsJsonObject(), d, me));
            }
        }
        return list;
    }

    private static JsonObject annex(String name, long price, int sort, JsonObject attachment, JsonObject d, String me) {
        JsonObject item = new JsonObject();
        item.addProperty("Name", name);
        item.addProperty("Price", price);
        item.addProperty("SortOrder", sort);
        item.addProperty("Revision", 1);
        item.addProperty("HistoryId", "");
        item.addProperty("AttachmentId", attachment == null ? "" : str(attachment, "UniqueName"));
        item.addProperty("AttachmentName", attachment == null ? "" : str(attachment, "Name"));
        item.addProperty("AttachmentUniqueName", attachment == null ? null : str(attachment, "UniqueName"));
        item.addProperty("AttachmentIsSignCa", attachment != null && bool(attachment, "IsSignCa"));
        item.addProperty("IsSigner", attachment != null && bool(attachment, "IsSignCa") && contains(d.getAsJsonArray("Holders"), me));
        return item;
    }

    /** The workflow steps (GetWorkflowStepsModel) with their state: done, active or to come. */
    private static JsonArray steps(JsonObject d) {
        JsonArray list = new JsonArray();
        JsonArray steps = d.getAsJsonArray("Steps");
        int current = intOf(d, "Step");
        int status = intOf(d, "Status");
        for (int i = 0; i < steps.size(); i++) {
            JsonObject step = steps.get(i).getAsJsonObject().deepCopy();
            step.addProperty("StepStatus", i < current || status == 12 || status == 3 ? "done" : i == current && (status == 1 || status == 2) ? "active" : "");
            list.add(step);
        }
        return list;
    }

    /** Steps as the document keeps them, from a template or the steps the register form sends. */
    private static JsonArray stepsFrom(StandInServer s, JsonObject template) {
        JsonArray result = new JsonArray();
        JsonElement steps = template.get("WorkflowTemplateSteps");
        if ((steps == null || !steps.isJsonArray()) && template.has("Id")) {
            JsonObject stored = s.table("wfTemplates").get(str(template, "Id"));
            steps = stored == null ? null : stored.get("WorkflowTemplateSteps");
        }
        if (steps == null || !steps.isJsonArray()) {
            return result;
        }
        for (JsonElement e : steps.getAsJsonArray()) {
            JsonObject step = e.getAsJsonObject();
            JsonObject copy = new JsonObject();
            copy.addProperty("Id", str(step, "Id") == null ? UUID.randomUUID().toString() : str(step, "Id"));
            copy.add("NameValue", step.get("NameValue"));
            copy.addProperty("Protocol", intOf(step, "Protocol"));
            copy.addProperty("OrderValue", intOf(step, "OrderValue"));
            copy.add("NextStep", step.get("NextStep"));
            copy.add("ReturnToStep", step.get("ReturnToStep"));
            JsonArray tasks = new JsonArray();
            JsonElement source = step.has("WorkflowTemplateTasks") ? step.get("WorkflowTemplateTasks") : step.get("WorkflowTasks");
            for (JsonElement t : source == null || !source.isJsonArray() ? new JsonArray() : source.getAsJsonArray()) {
                JsonObject task = t.getAsJsonObject();
                JsonObject u = userById(s, str(task, "AssignTo"));
                JsonObject copyTask = new JsonObject();
                copyTask.addProperty("Id", str(task, "Id") == null ? UUID.randomUUID().toString() : str(task, "Id"));
                copyTask.addProperty("IsProcessed", false);
                copyTask.add("AssignTo", task.get("AssignTo"));
                copyTask.addProperty("AssignToValue", u == null ? str(task, "AssignToValue") : str(u, "FullName"));
                copyTask.addProperty("Operation", intOf(task, "Operation"));
                copyTask.addProperty("DurationValue", task.has("DurationValue") ? task.get("DurationValue").getAsFloat() : 1);
                copyTask.addProperty("IsSignCa", bool(task, "IsSignCa"));
                copyTask.addProperty("Description", str(task, "Description"));
                copyTask.addProperty("OrderValue", intOf(task, "OrderValue"));
                copyTask.addProperty("Reason", "");
                tasks.add(copyTask);
            }
            copy.add("WorkflowTasks", tasks);
            result.add(copy);
        }
        return result;
    }

    /** A sign area (GetSignAreasModel) of an attachment's first sign page, for the signing user. */
    private static JsonObject area(JsonObject attachment, JsonObject stored, JsonObject u) {
        JsonObject area = new JsonObject();
        area.addProperty("Id", str(stored, "Id") != null ? str(stored, "Id") : UUID.randomUUID().toString());
        area.add("AttachmentId", attachment.get("UniqueName"));
        area.add("AttachmentName", attachment.get("Name"));
        area.addProperty("Page", stored.has("Page") ? intOf(stored, "Page") : 1);
        area.addProperty("CoordinateX", stored.has("CoordinateX") ? intOf(stored, "CoordinateX") : 100);
        area.addProperty("CoordinateY", stored.has("CoordinateY") ? intOf(stored, "CoordinateY") : 600);
        area.addProperty("Width", 200);
        area.addProperty("Height", 80);
        area.addProperty("Operation", 1);
        area.addProperty("HasSignature", !stored.has("HasSignature") || bool(stored, "HasSignature"));
        area.addProperty("HasStamp", bool(stored, "HasStamp"));
        area.addProperty("HasInformation", !stored.has("HasInformation") || bool(stored, "HasInformation"));
        area.addProperty("FontSize", 10);
        area.addProperty("FontStyle", 0);
        area.addProperty("SignerId", u == null ? "" : str(u, "ID"));
        area.addProperty("SignerName", u == null ? "" : str(u, "FullName"));
        area.addProperty("Note", "");
        area.add("listInfo", new JsonArray());
        return area;
    }

    private static JsonObject attachment(JsonObject d, String id) {
        for (JsonElement e : d.getAsJsonArray("Attachments")) {
            if (String.valueOf(str(e.getAsJsonObject(), "UniqueName")).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Which documents a category (by its Filter) holds for the user. */
    static boolean inCategory(JsonObject d, String me, String filter) {
        int status = intOf(d, "Status");
        boolean author = me != null && me.equals(str(d, "Author"));
        boolean holder = contains(d.getAsJsonArray("Holders"), me);
        boolean visible = author || holder || contains(d.getAsJsonArray("Involved"), me);
        switch (filter) {
            case "todo":
                return holder && (status == 1 || status == 2);
            case "draft":
                return author && status == 0;
            case "sent":
                return author && (status == 1 || status == 2);
            case "returned":
                return author && status == 4;
            case "rejected":
                return visible && status == 5;
            case "done":
                return visible && (status == 3 || status == 12);
            default:
                return visible;
        }
    }

    /** The Filter of the category with this id (or code); unknown or empty means all. */
    private static String filterOf(StandInServer s, String category) {
        if (category != null) {
            for (JsonObject c : s.table("wfCategories").values()) {
                if (category.equalsIgnoreCase(str(c, "Id")) || category.equalsIgnoreCase(str(c, "Filter"))) {
                    return str(c, "Filter");
                }
            }
        }
        return "all";
    }

    /** The document named by the body (documentId, DocumentId, doActionContract.DocumentId) or the query. */
    private static JsonObject doc(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        String id = str(body, "documentId");
        if (id == null) {
            id = str(body, "DocumentId");
        }
        if (id == null && body.has("doActionContract") && body.get("doActionContract").isJsonObject()) {
            id = str(body.getAsJsonObject("doActionContract"), "DocumentId");
        }
        if (id == null) {
            id = call.query.get("documentId");
        }
        return id == null ? null : s.table("wfDocuments").get(id);
    }

    /** The value of a BSRequestModel condition ({where: [{field, operator, value}]}), by field name in any case. */
    private static Object where(JsonObject body, String field) {
        JsonElement where = body.get("where");
        if (where != null && where.isJsonArray()) {
            for (JsonElement e : where.getAsJsonArray()) {
                if (field.equalsIgnoreCase(str(e.getAsJsonObject(), "field"))) {
                    return str(e.getAsJsonObject(), "value");
                }
            }
        }
        return null;
    }

    /** The uploaded bytes of a file when the portal's upload kept them ("uploads"), else a generated PDF. */
    private static byte[] fileBytes(StandInServer s, String name) {
        JsonObject upload = name == null ? null : s.table("uploads").get(name);
        if (upload == null && name != null && name.contains(".")) {
            upload = s.table("uploads").get(name.substring(0, name.lastIndexOf('.')));
        }
        if (upload != null && str(upload, "Content") != null) {
            return Base64.getDecoder().decode(str(upload, "Content"));
        }
        String page = "BT /F1 18 Tf 72 720 Td (" + (name == null ? "" : name.replaceAll("[()\\\\]", "")) + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + page.length() + ">>stream\n" + page + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return pdf.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Pages of a PDF file: the page objects of its uploaded bytes, or the count a seed attachment gives. */
    private static int pages(StandInServer s, String name) {
        for (JsonObject d : s.table("wfDocuments").values()) {
            JsonObject a = name == null ? null : attachment(d, name);
            if (a != null && a.has("TotalPages")) {
                return intOf(a, "TotalPages");
            }
        }
        String text = new String(fileBytes(s, name), StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("/Type\\s*/Page[^s]").matcher(text);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return Math.max(1, n);
    }

    // ------------------------------------------------------------------ small helpers

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encryptedString(StandInServer.result(1, "", data));
    }

    private static void put(StandInServer s, String table, JsonObject data, String name, String key) {
        for (JsonElement e : data.getAsJsonArray(name)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            s.table(table).put(str(row, key), row);
        }
    }

    private static JsonObject user(StandInServer s, String login) {
        return login == null ? null : s.table("users").get(login.toLowerCase(Locale.ROOT));
    }

    private static JsonObject userById(StandInServer s, String id) {
        for (JsonObject u : s.table("users").values()) {
            if (str(u, "ID").equalsIgnoreCase(String.valueOf(id))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject field(String name, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("Name", name);
        f.addProperty("Value", value);
        return f;
    }

    private static String label(int code) {
        switch (code) {
            case RECEIVE: return "Tiếp nhận";
            case CHECK: return "Kiểm tra";
            case APPROVE: return "Duyệt";
            case FORWARD: return "Chuyển";
            case ASSIGN: return "Giao việc";
            case RETURN: return "Trả lại";
            case REJECT: return "Từ chối";
            case HANDLE: return "Xử lý";
            case EDIT: return "Chỉnh sửa";
            case DELETE: return "Xóa";
            case REVOKE: return "Thu hồi";
            case SUPPLEMENT: return "Bổ sung";
            case CONFIRM: return "Xác nhận";
            case FINISH: return "Kết thúc";
            case TRANSFER: return "Chuyển giao";
            case SIGN: return "Ký nháy";
            case VIZA: return "Ký viza";
            default: return "";
        }
    }

    private static String color(int status) {
        switch (status) {
            case 0: return "#9E9E9E";
            case 1: return "#FF9800";
            case 2: return "#2196F3";
            case 4: return "#795548";
            case 5: return "#F44336";
            default: return "#4CAF50";
        }
    }

    private static JsonArray array(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            if (v instanceof Number) {
                a.add((Number) v);
            } else {
                a.add(String.valueOf(v));
            }
        }
        return a;
    }

    private static boolean contains(JsonArray array, String value) {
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

    private static boolean given(String id) {
        return id != null && !id.isEmpty() && !EMPTY_ID.equals(id) && !"null".equals(id);
    }

    private static String fold(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT).trim();
    }

    private static int intOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String str(JsonObject o, String name) {
        return PortalArea.str(o, name);
    }
}
