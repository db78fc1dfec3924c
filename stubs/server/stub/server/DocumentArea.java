/*
 * Part of the stand-in server (see StandInServer): the Document module's calls, answered from its in-memory tables.
 * Base mobileapis/api/Portal/ (routes carry that prefix so they win over a bare name another area registers).
 * Every reply is the encrypted {"d": HEX} wrapper of {Status, Message, Data}. Seed data: data/document.json.
 *
 * Tables: documents (shared with HomeArea, which seeds its own rows: ID, Summary, Status 1-4, Categories = tree
 * filter ids, Author, FollowedBy/ReadBy, History [{LoginName, Type, Content, Created}], Transfers [{UserID, DeptID}],
 * Finished/Returned flags; the rows seeded here add ItemType, dates, Sender/Receiver, ApprovedBy, EditDepartment,
 * Approval + WorkflowSteps + WorkFlowStepID, Actions, Files), doc_tracking (tracking entries: assignments with
 * their status), doc_tracking_history (progress reports of one entry), comments, files (downloadable bytes, also
 * what UploadFile writes), doc_mails (sent mails), doc_signatures and the small lists. HomeArea answers the
 * follow / read / confirm / return-track calls on the same rows. Actions change what later reads return:
 * forwarding adds recipients, finishing changes the status, a comment shows in the thread, an approval moves the
 * workflow step, assigning adds tracking entries, processing and appraising move their status, a search finds
 * what the store holds.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class DocumentArea implements Areas.Area {
    private static final String P = "api/Portal/";
    private static final String ZERO = "00000000-0000-0000-0000-000000000000";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Tracking status ids (GetListTrackingStatus). */
    private static final int T_PROCESSING = 1, T_REPORT = 2, T_EXTEND = 3, T_DONE = 4, T_RETURNED = 5, T_APPRAISED = 6, T_CANCELED = 7;
    private static final int PAGE_SIZE = 10;

    private JsonObject seedData;

    @Override
    public void register(StandInServer s) {
        // Lists and detail
        s.route(P + "GetListFilterDocument", call -> listFilterDocument(s, call));
        s.route(P + "GetListTopNewDocument", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject doc : sortedDocuments(s)) {
                if (!doc.has("Finished") && HomeArea.matches(doc, str(call.json(), "keyword"))) {
                    items.add(itemView(s, doc, me(call)));
                }
            }
            return ok(s, HomeArea.newest(items));
        });
        s.route(P + "GetDocument", call -> {
            JsonObject doc = document(s, str(call.json(), "id"));
            return doc == null ? fail(s, "Không tìm thấy văn bản") : ok(s, itemView(s, doc, me(call)));
        });
        s.route(P + "AdvancedSearchDocument", call -> advancedSearch(s, call));
        // FollowDocument, UnFollowDocument, UpdateStatusDocument, AddHistoryDocument and ReturnTrackDocument are
        // HomeArea's (FollowedBy / ReadBy / History of the same rows).
        s.route(P + "TranslateText", call -> {
            JsonObject body = call.json();
            JsonObject translation = new JsonObject();
            translation.addProperty("text", "(" + str(body, "toCulture") + ") " + str(body, "body"));
            translation.addProperty("to", str(body, "toCulture"));
            JsonArray translations = new JsonArray();
            translations.add(translation);
            JsonObject data = new JsonObject();
            data.add("translations", translations);
            return ok(s, data);
        });

        // Actions on a document
        s.route(P + "TransferDocument", call -> transfer(s, call));
        s.route(P + "ReturnDocument", call -> {
            JsonObject body = call.json();
            JsonObject doc = document(s, str(body, "documentID"));
            if (doc == null) {
                return fail(s, "Không tìm thấy văn bản");
            }
            // Deny sends "comment"; the return of the review screen sends "content".
            boolean deny = body.has("comment");
            HomeArea.history(doc, me(call), deny ? "Deny" : "Return", deny ? str(body, "comment") : str(body, "content"));
            doc.addProperty(deny ? "Denied" : "Returned", true);
            return ok(s, true);
        });
        s.route(P + "FinishDocument", call -> finish(s, call));
        s.route(P + "SendMail", call -> {
            JsonObject body = call.json();
            JsonObject doc = document(s, str(body, "documentID"));
            String emails = str(body, "emails");
            if (doc == null || emails == null || emails.trim().isEmpty()) {
                return fail(s, "Chưa có người nhận");
            }
            JsonObject mail = body.deepCopy();
            mail.addProperty("From", me(call));
            mail.addProperty("Sent", now());
            s.table("doc_mails").put(UUID.randomUUID().toString(), mail);
            HomeArea.history(doc, me(call), "SendMail", str(body, "title"));
            return ok(s, true);
        });

        // Workflow approval
        s.route(P + "GetNextWorkFlowStep", call -> {
            JsonObject doc = document(s, str(call.json(), "documentID"));
            JsonArray next = new JsonArray();
            if (doc != null) {
                JsonObject step = nextStep(doc);
                if (step != null) {
                    next.add(step);
                }
            }
            return ok(s, next);
        });
        s.route(P + "ApproveDocument", call -> approve(s, call, false));
        s.route(P + "ApproveCADocument", call -> approve(s, call, true));
        s.route(P + "GetListSignatures", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject sig : s.table("doc_signatures").values()) {
                if (me(call).equalsIgnoreCase(str(sig, "Owner"))) {
                    JsonObject view = sig.deepCopy();
                    view.remove("Password");
                    view.remove("Owner");
                    list.add(view);
                }
            }
            return ok(s, list);
        });

        // Tracking (assignments)
        s.route(P + "GetListTrackingType", call -> ok(s, s.table("doc_tracking_types").values()));
        s.route(P + "GetListTrackingStatus", call -> ok(s, s.table("doc_tracking_statuses").values()));
        s.route(P + "GetListTrackingDocument", call -> listTracking(s, call));
        s.route(P + "GetListChildTrackingDocument", call -> {
            JsonObject body = call.json();
            String status = str(body, "status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.table("doc_tracking").values()) {
                if (str(t, "ParentID").equals(str(body, "parentID")) && statusMatches(t, status)) {
                    list.add(trackingView(s, t, me(call), true));
                }
            }
            return ok(s, list);
        });
        s.route(P + "GetListTrackingWorkflowDocument", call -> {
            String trackingId = str(call.json(), "trackingDocumentID");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : s.table("doc_tracking_history").values()) {
                if (h.get("TrackingDocumentID").getAsString().equals(trackingId)) {
                    list.add(trackingHistoryView(s, h));
                }
            }
            list.sort(Comparator.comparing((JsonObject h) -> str(h, "Created")).reversed());
            return ok(s, list);
        });
        s.route(P + "GetListTransferViewDocument", call -> {
            JsonObject doc = document(s, str(call.json(), "documentID"));
            List<JsonObject> list = new ArrayList<>();
            if (doc != null && doc.has("Transfers")) {
                int i = 0;
                for (JsonElement t : doc.getAsJsonArray("Transfers")) {
                    list.add(transferView(s, doc, t.getAsJsonObject(), i++));
                }
            }
            return ok(s, list);
        });
        s.route(P + "GetListProcessHistoryDocument", call -> {
            JsonObject doc = document(s, str(call.json(), "documentID"));
            List<JsonObject> list = new ArrayList<>();
            if (doc != null && doc.has("History")) {
                int i = 0;
                for (JsonElement h : doc.getAsJsonArray("History")) {
                    list.add(historyView(s, doc, h.getAsJsonObject(), ++i));
                }
            }
            list.sort(Comparator.comparing((JsonObject h) -> str(h, "Created")).reversed());
            return ok(s, list);
        });
        s.route(P + "GetListTrackingForUser", call -> {
            String docId = str(call.json(), "documentID");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.table("doc_tracking").values()) {
                if (str(t, "DocID").equals(docId) && me(call).equalsIgnoreCase(str(t, "AssignToLoginName"))
                        && open(t)) {
                    list.add(trackingView(s, t, me(call), false));
                }
            }
            return ok(s, list);
        });
        s.route(P + "GetAssignTrackingInfoDocument", call -> {
            String docId = str(call.json(), "documentID");
            JsonArray list = new JsonArray();
            for (JsonObject t : s.table("doc_tracking").values()) {
                if (str(t, "DocID").equals(docId) && me(call).equalsIgnoreCase(str(t, "AssignToLoginName")) && open(t)) {
                    list.add(assignInfo(s, t));
                    break;
                }
            }
            return ok(s, list);
        });
        s.route(P + "AssignListTrackingDocument", call -> assign(s, call));
        s.route(P + "ProcessTrackingDocument", call -> processTracking(s, call));
        s.route(P + "GetListAppraiseTrackingDocument", call -> appraiseList(s, call, false));
        s.route(P + "GetListAppraiseExtendTrackingDocument", call -> appraiseList(s, call, true));
        s.route(P + "AppraiseTrackingDocument", call -> appraise(s, call, false));
        s.route(P + "AppraiseExtendTrackingDocument", call -> appraise(s, call, true));
        s.route(P + "GetListCategorizeTracking", call -> {
            String keyword = fold(str(call.json(), "keyword"));
            JsonArray list = new JsonArray();
            for (JsonObject c : s.table("doc_categorizes").values()) {
                if (keyword.isEmpty() || fold(str(c, "Name")).contains(keyword)) {
                    list.add(c);
                }
            }
            return ok(s, list);
        });
        s.route(P + "GetListTrackingAccomplishment", call -> ok(s, s.table("doc_accomplishments").values()));
        s.route(P + "GetListTrackingAchievement", call -> ok(s, s.table("doc_achievements").values()));
        s.route(P + "GetNumDayProcess", call -> {
            JsonObject body = call.json();
            LocalDateTime from = parse(str(body, "fromDate"));
            LocalDateTime to = parse(str(body, "toDate"));
            if (from == null || to == null || to.isBefore(from)) {
                return fail(s, "Thời gian không hợp lệ");
            }
            long minutes = Duration.between(from, to).toMinutes();
            JsonObject data = new JsonObject();
            data.addProperty("Day", minutes / (24 * 60));
            data.addProperty("Hour", (minutes / 60) % 24);
            data.addProperty("Minute", minutes % 60);
            return ok(s, data);
        });

        // People (GetAllUserInfo and GetListFilterTreeUserDepartment are HomeArea's)
        s.route(P + "GetTreeUserDepartmentByDocument", call -> ok(s, HomeArea.userTree(s, "")));

        // Comments and files
        s.route(P + "GetListComment", call -> {
            JsonObject body = call.json();
            String objectId = str(body, "objectID");
            int page = Math.max(1, intOf(body, "pageNumber", 1));
            int size = Math.max(1, intOf(body, "pageSize", 20));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.table("comments").values()) {
                if (str(c, "ObjectID").equals(objectId)) {
                    list.add(c);
                }
            }
            // Newest first: the store keeps comments in the order they were added.
            java.util.Collections.reverse(list);
            JsonObject data = new JsonObject();
            data.add("Items", StandInServer.GSON.toJsonTree(page(list, page, size)));
            return ok(s, data);
        });
        s.route(P + "GetComment", call -> {
            JsonObject c = s.table("comments").get(str(call.json(), "id"));
            return c == null ? fail(s, "Không tìm thấy ý kiến") : ok(s, c);
        });
        s.route(P + "AddComment", call -> addComment(s, call));
        // UploadFile is PortalArea's: chunks land in its "uploads" table; attaching copies them into "files".
        s.route("mobileapis/DocumentFile.ashx", call -> {
            JsonObject file = s.table("files").get(call.query.get("ID"));
            if (file == null) {
                return s.status(404);
            }
            StandInServer.Reply reply = s.bytes("application/octet-stream", Base64.getDecoder().decode(file.get("Content").getAsString()));
            // The app looks a downloaded file up by its name in lower case.
            reply.headers.put("Content-Disposition", "attachment; filename=\"" + str(file, "Name").toLowerCase() + "\"");
            return reply;
        });
    }

    @Override
    public void seed(StandInServer s) {
        seedData = StandInServer.seed("document.json").getAsJsonObject();
        for (JsonElement e : seedData.getAsJsonArray("trackingTypes")) {
            s.table("doc_tracking_types").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        for (JsonElement e : seedData.getAsJsonArray("trackingStatuses")) {
            s.table("doc_tracking_statuses").put(str(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        }
        putAll(s, "doc_categorizes", seedData.getAsJsonArray("categorizes"));
        putAll(s, "doc_accomplishments", seedData.getAsJsonArray("accomplishments"));
        putAll(s, "doc_achievements", seedData.getAsJsonArray("achievements"));
        putAll(s, "doc_signatures", seedData.getAsJsonArray("signatures"));
        for (JsonElement e : seedData.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("Content", Base64.getEncoder().encodeToString(f.remove("Text").getAsString().getBytes(StandardCharsets.UTF_8)));
            s.table("files").put(str(f, "ID"), f);
        }
        putAll(s, "documents", seedData.getAsJsonArray("documents"));
        putAll(s, "doc_tracking", seedData.getAsJsonArray("tracking"));
        for (JsonElement e : seedData.getAsJsonArray("trackingHistory")) {
            put(s, "doc_tracking_history", e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seedData.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject user = user(s, str(c, "UserLoginName"));
            JsonObject seeded = comment(s, str(c, "ObjectID"), str(c, "ModuleCode"), user, str(c, "Content"), null, str(c, "Created"));
            s.table("comments").put(str(seeded, "ID"), seeded);
        }
    }

    // ------------------------------------------------------------------ lists

    private StandInServer.Reply listFilterDocument(StandInServer s, StandInServer.Call call) {
        // The same filter as HomeArea's (tree filter ids in Categories), with the module's full item view.
        JsonObject body = call.json();
        String filter = str(body, "treefilterID");
        String keyword = fold(str(body, "keyword"));
        int page = Math.max(1, parseInt(str(body, "page"), 1));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject doc : sortedDocuments(s)) {
            if (!HomeArea.inFilter(s, doc, filter, me(call))) {
                continue;
            }
            if (!keyword.isEmpty() && !matches(doc, keyword)) {
                continue;
            }
            items.add(itemView(s, doc, me(call)));
        }
        return ok(s, HomeArea.page(items, page, HomeArea.categoryName(s, filter)));
    }

    private StandInServer.Reply advancedSearch(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        String keyword = fold(str(body, "keyword"));
        int page = Math.max(1, intOf(body, "page", 1));
        String category = null;
        String dateFrom = null;
        String dateTo = null;
        if (body.has("lstParams") && body.get("lstParams").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("lstParams")) {
                String[] kv = e.getAsString().split("\\|", 2);
                String value = kv.length > 1 ? kv[1] : "";
                if (kv[0].equals("Category")) {
                    category = value;
                } else if (kv[0].equals("DocDateFrom")) {
                    dateFrom = value;
                } else if (kv[0].equals("DocDateTo")) {
                    dateTo = value;
                }
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject doc : sortedDocuments(s)) {
            if (!keyword.isEmpty() && !matches(doc, keyword)) {
                continue;
            }
            if (category != null && !category.isEmpty() && !category.equals("All") && !category.equals(itemType(doc))) {
                continue;
            }
            String docDate = date(doc, "DocDate").substring(0, 10);
            if (dateFrom != null && !dateFrom.isEmpty() && docDate.compareTo(normalizeDay(dateFrom)) < 0) {
                continue;
            }
            if (dateTo != null && !dateTo.isEmpty() && docDate.compareTo(normalizeDay(dateTo)) > 0) {
                continue;
            }
            items.add(itemView(s, doc, me(call)));
        }
        return ok(s, HomeArea.page(items, page, ""));
    }

    // ------------------------------------------------------------------ document actions

    private StandInServer.Reply transfer(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        JsonObject doc = document(s, str(body, "documentID"));
        if (doc == null) {
            return fail(s, "Không tìm thấy văn bản");
        }
        JsonArray to = body.has("lstTransfer") && body.get("lstTransfer").isJsonArray() ? body.getAsJsonArray("lstTransfer") : new JsonArray();
        if (to.size() == 0) {
            return fail(s, "Chưa chọn người nhận");
        }
        // Recipients are kept as HomeArea keeps them ({UserID, DeptID}), with the sender and time added.
        List<String> names = new ArrayList<>();
        if (!doc.has("Transfers")) {
            doc.add("Transfers", new JsonArray());
        }
        for (JsonElement e : to) {
            JsonObject receiver = user(s, str(e.getAsJsonObject(), "UserID"));
            if (receiver == null) {
                continue;
            }
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("SenderLoginName", me(call));
            t.addProperty("TransferTime", now());
            t.addProperty("ReadTime", "");
            t.addProperty("Reason", str(body, "content"));
            doc.getAsJsonArray("Transfers").add(t);
            removeFromArray(doc, "ReadBy", str(receiver, "LoginName"));
            names.add(str(receiver, "FullName"));
        }
        if (names.isEmpty()) {
            return fail(s, "Không tìm thấy người nhận");
        }
        HomeArea.history(doc, me(call), "Transfer", "Chuyển cho " + String.join(", ", names)
                + (str(body, "content") == null || str(body, "content").isEmpty() ? "" : ": " + str(body, "content")));
        return ok(s, true);
    }

    private StandInServer.Reply finish(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        JsonArray ids = body.has("lstDocID") && body.get("lstDocID").isJsonArray() ? body.getAsJsonArray("lstDocID") : new JsonArray();
        boolean any = false;
        for (JsonElement e : ids) {
            String id = e.getAsString();
            JsonObject doc = document(s, id);
            if (doc != null) {
                // As HomeArea finishes a document: the Finished flag and status 4.
                doc.addProperty("Finished", true);
                doc.addProperty("Status", 4);
                HomeArea.history(doc, me(call), "Finish", "");
                any = true;
                continue;
            }
            JsonObject t = s.table("doc_tracking").get(id);
            if (t != null) {
                t.addProperty("Status", T_DONE);
                t.addProperty("PercentFinish", 100);
                t.addProperty("FinishedDate", now());
                addTrackingHistory(s, t, me(call), "Kết thúc công việc", 100, T_DONE, new JsonArray());
                any = true;
            }
        }
        return any ? ok(s, true) : fail(s, "Không tìm thấy văn bản");
    }

    private StandInServer.Reply approve(StandInServer s, StandInServer.Call call, boolean ca) {
        JsonObject body = call.json();
        JsonObject doc = document(s, str(body, "documentID"));
        if (doc == null) {
            return fail(s, "Không tìm thấy văn bản");
        }
        if (!"waiting".equals(state(doc))) {
            return fail(s, "Văn bản không ở trạng thái chờ duyệt");
        }
        if (ca) {
            JsonObject sig = s.table("doc_signatures").get(str(body, "signID"));
            if (sig == null || !str(sig, "Password").equals(str(body, "passwordCA"))) {
                return fail(s, "Mật khẩu chữ ký số không đúng");
            }
        }
        JsonObject next = nextStep(doc);
        JsonElement chosen = body.get("nextWFStep");
        if (chosen != null && chosen.isJsonObject() && str(chosen.getAsJsonObject(), "ID") != null) {
            for (JsonElement e : nextStepCandidates(doc)) {
                if (str(e.getAsJsonObject(), "ID").equals(str(chosen.getAsJsonObject(), "ID"))) {
                    next = e.getAsJsonObject();
                }
            }
        }
        String content = str(body, "contentObj");
        if (next == null) {
            doc.addProperty("WorkFlowStepID", ZERO);
            doc.addProperty("Approval", "approved");
            HomeArea.history(doc, me(call), ca ? "ApproveCA" : "Approve", "Duyệt hoàn tất" + (content == null || content.isEmpty() ? "" : ": " + content));
        } else {
            doc.addProperty("WorkFlowStepID", str(next, "ID"));
            HomeArea.history(doc, me(call), ca ? "ApproveCA" : "Approve", "Chuyển bước " + str(next, "Name") + (content == null || content.isEmpty() ? "" : ": " + content));
        }
        return ok(s, true);
    }

    // ------------------------------------------------------------------ tracking

    private StandInServer.Reply listTracking(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        String docId = str(body, "documentID");
        String viewType = str(body, "viewType");
        String status = str(body, "status");
        int page = Math.max(1, intOf(body, "pageIndex", 1));
        String me = me(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : s.table("doc_tracking").values()) {
            if (!str(t, "DocID").equals(docId) || !statusMatches(t, status)) {
                continue;
            }
            boolean top = ZERO.equals(str(t, "ParentID"));
            boolean include;
            if ("3".equals(viewType)) {
                include = me.equalsIgnoreCase(str(t, "AssignToLoginName"));
            } else if ("4".equals(viewType)) {
                include = me.equalsIgnoreCase(str(t, "AssignByLoginName"));
            } else {
                include = top;
            }
            if (include) {
                list.add(trackingView(s, t, me, true));
            }
        }
        List<JsonObject> paged = page(list, page, PAGE_SIZE);
        int totalPages = (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        for (JsonObject t : paged) {
            t.addProperty("TotalPages", totalPages);
        }
        return ok(s, paged);
    }

    private StandInServer.Reply assign(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        JsonArray docIds = body.has("lstDocId") && body.get("lstDocId").isJsonArray() ? body.getAsJsonArray("lstDocId") : new JsonArray();
        JsonArray assignments = body.has("lstAssignTracking") && body.get("lstAssignTracking").isJsonArray() ? body.getAsJsonArray("lstAssignTracking") : new JsonArray();
        int created = 0;
        for (JsonElement d : docIds) {
            JsonObject doc = document(s, d.getAsString());
            if (doc == null) {
                continue;
            }
            for (JsonElement a : assignments) {
                JsonObject bean = a.getAsJsonObject();
                String[][] groups = {{"PrimaryAssignTo", "Chủ trì"}, {"SupportAssignTo", "Phối hợp"}, {"ReadOnlyAssignTo", "Nhận để biết"}};
                for (String[] group : groups) {
                    if (!bean.has(group[0]) || !bean.get(group[0]).isJsonArray()) {
                        continue;
                    }
                    for (JsonElement code : bean.getAsJsonArray(group[0])) {
                        JsonObject assignee = user(s, code.getAsString());
                        if (assignee == null) {
                            continue;
                        }
                        JsonObject t = new JsonObject();
                        String id = UUID.randomUUID().toString();
                        t.addProperty("ID", id);
                        t.addProperty("DocID", str(doc, "ID"));
                        String parent = str(bean, "ParentID");
                        t.addProperty("ParentID", parent == null || parent.isEmpty() ? ZERO : parent);
                        String description = str(bean, "Description");
                        t.addProperty("Name", description == null || description.isEmpty() ? str(doc, "Summary") : description);
                        t.addProperty("AssignByLoginName", me(call));
                        t.addProperty("AssignToLoginName", str(assignee, "LoginName"));
                        t.addProperty("Role", group[1]);
                        t.addProperty("FromDate", isoOrNow(str(bean, "FromDate")));
                        t.addProperty("ToDate", isoOrNow(str(bean, "ToDate")));
                        t.addProperty("Status", T_PROCESSING);
                        t.addProperty("PercentFinish", 0);
                        t.addProperty("IsReport", bean.has("IsReport") && bean.get("IsReport").getAsBoolean());
                        t.addProperty("LastResult", "");
                        t.add("Files", uploadedFileIds(s, bean.get("Files")));
                        s.table("doc_tracking").put(id, t);
                        created++;
                    }
                }
            }
            HomeArea.history(doc, me(call), "Assign", "Giao " + created + " công việc");
        }
        return created == 0 ? fail(s, "Chưa chọn người xử lý") : s.encrypted(StandInServer.result(1, "", true));
    }

    private StandInServer.Reply processTracking(StandInServer s, StandInServer.Call call) {
        JsonObject bean = call.json().has("processTracking") ? call.json().getAsJsonObject("processTracking") : new JsonObject();
        JsonObject t = s.table("doc_tracking").get(str(bean, "TrackingID"));
        if (t == null) {
            return fail(s, "Không tìm thấy công việc");
        }
        int status = parseInt(str(bean, "Status"), T_PROCESSING);
        String percent = str(bean, "PercentFinish");
        if (percent != null && !percent.isEmpty()) {
            t.addProperty("PercentFinish", Double.parseDouble(percent));
        }
        String description = str(bean, "Description");
        if (description != null && !description.isEmpty()) {
            t.addProperty("LastResult", description);
        }
        if (status == T_DONE) {
            t.addProperty("PercentFinish", 100);
            t.addProperty("FinishedDate", now());
        }
        if (status == T_EXTEND) {
            t.addProperty("NewDueDate", isoOrNow(str(bean, "NewDueDate")));
            t.addProperty("ReasonExtend", str(bean, "ReasonExtend"));
        }
        t.addProperty("Status", status);
        t.addProperty("Problem", str(bean, "Problem"));
        t.addProperty("Solution", str(bean, "Solution"));
        t.add("Accomplishment", bean.get("Accomplishment"));
        t.add("Achievement", bean.get("Achievement"));
        JsonArray files = uploadedFileIds(s, bean.get("Files"));
        for (JsonElement f : files) {
            addToArray(t, "Files", f.getAsString());
        }
        addTrackingHistory(s, t, me(call), description, t.get("PercentFinish").getAsDouble(), status, files);
        return ok(s, true);
    }

    private StandInServer.Reply appraiseList(StandInServer s, StandInServer.Call call, boolean extend) {
        String docId = str(call.json(), "documentID");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : s.table("doc_tracking").values()) {
            int status = t.get("Status").getAsInt();
            if (str(t, "DocID").equals(docId) && me(call).equalsIgnoreCase(str(t, "AssignByLoginName"))
                    && (extend ? status == T_EXTEND : status == T_DONE || status == T_REPORT)) {
                JsonObject view = trackingView(s, t, me(call), false);
                if (extend) {
                    view.addProperty("FinishedDate", str(t, "NewDueDate"));
                }
                list.add(view);
            }
        }
        return ok(s, list);
    }

    private StandInServer.Reply appraise(StandInServer s, StandInServer.Call call, boolean extend) {
        JsonObject bean = call.json().has("appraiseTracking") ? call.json().getAsJsonObject("appraiseTracking") : new JsonObject();
        JsonObject t = s.table("doc_tracking").get(str(bean, "TrackingID"));
        if (t == null) {
            return fail(s, "Không tìm thấy công việc");
        }
        int status = intOf(bean, "Status", 4);
        String description = str(bean, "Description");
        if (extend) {
            // Agreeing moves the due date; disagreeing keeps it. Either way the entry is in progress again.
            if (status == 1 && str(bean, "NewDueDate") != null && !str(bean, "NewDueDate").isEmpty()) {
                t.addProperty("ToDate", isoOrNow(str(bean, "NewDueDate")));
            }
            t.addProperty("Status", T_PROCESSING);
            addTrackingHistory(s, t, me(call), "Duyệt gia hạn" + (description == null || description.isEmpty() ? "" : ": " + description), t.get("PercentFinish").getAsDouble(), T_PROCESSING, new JsonArray());
        } else if (status == 0) {
            t.addProperty("Status", T_PROCESSING);
            if (str(bean, "NewDueDate") != null && !str(bean, "NewDueDate").isEmpty()) {
                t.addProperty("ToDate", isoOrNow(str(bean, "NewDueDate")));
            }
            addTrackingHistory(s, t, me(call), "Tiếp tục xử lý" + (description == null || description.isEmpty() ? "" : ": " + description), t.get("PercentFinish").getAsDouble(), T_PROCESSING, new JsonArray());
        } else if (status == 3) {
            t.addProperty("Status", T_CANCELED);
            addTrackingHistory(s, t, me(call), "Hủy công việc" + (description == null || description.isEmpty() ? "" : ": " + description), t.get("PercentFinish").getAsDouble(), T_CANCELED, new JsonArray());
        } else {
            t.addProperty("Status", T_APPRAISED);
            t.add("Rating", bean.get("Rating"));
            addTrackingHistory(s, t, me(call), "Đánh giá " + (bean.has("Rating") ? bean.get("Rating").getAsString() : "")
                    + (description == null || description.isEmpty() ? "" : ": " + description), t.get("PercentFinish").getAsDouble(), T_APPRAISED, new JsonArray());
        }
        return ok(s, true);
    }

    // ------------------------------------------------------------------ comments and files

    private StandInServer.Reply addComment(StandInServer s, StandInServer.Call call) {
        JsonObject body = call.json();
        String objectId = str(body, "objectID");
        String text = str(body, "comment");
        String fileId = str(body, "fileID");
        if (objectId == null || objectId.isEmpty()) {
            return fail(s, "Thiếu đối tượng");
        }
        if ((text == null || text.trim().isEmpty()) && (fileId == null || fileId.isEmpty())) {
            return fail(s, "Chưa nhập nội dung");
        }
        JsonObject author = user(s, me(call));
        if (author == null) {
            author = user(s, str(body, "username"));
        }
        JsonObject file = null;
        if (fileId != null && !fileId.isEmpty()) {
            file = file(s, fileId);
            if (file == null) {
                return fail(s, "Không tìm thấy tệp");
            }
            file.addProperty("Name", str(body, "fileName") != null ? str(body, "fileName") : str(file, "Name"));
        }
        JsonObject c = comment(s, objectId, str(body, "moduleCode"), author, text, file, now());
        s.table("comments").put(str(c, "ID"), c);
        JsonObject doc = document(s, objectId);
        if (doc != null) {
            HomeArea.history(doc, me(call), "Opinion", text != null && !text.isEmpty() ? text : str(file, "Name"));
        }
        return ok(s, str(c, "ID"));
    }

    /**
     * A file the app refers to by id: a seeded or attached one of "files", or an upload of PortalArea's "uploads"
     * table (keyed "id.ext"; the app strips the extension) or of TaskArea's "taskUploads", copied into "files" so
     * it can be downloaded.
     */
    static JsonObject file(StandInServer s, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        String bare = stripExtension(id);
        JsonObject file = s.table("files").get(bare);
        if (file != null) {
            return file;
        }
        for (Map.Entry<String, JsonObject> e : s.table("uploads").entrySet()) {
            if (e.getKey().equals(id) || stripExtension(e.getKey()).equals(bare)) {
                file = new JsonObject();
                file.addProperty("ID", bare);
                file.addProperty("Name", e.getKey());
                String ext = e.getKey().lastIndexOf('.') > 0 ? e.getKey().substring(e.getKey().lastIndexOf('.')) : "";
                file.addProperty("Ext", ext);
                file.add("Content", e.getValue().get("Content"));
                s.table("files").put(bare, file);
                return file;
            }
        }
        // TaskArea answers "Portal/UploadFile" too, into its "taskUploads" table ({id, ext, content}).
        JsonObject upload = s.table("taskUploads").get(bare);
        if (upload != null) {
            file = new JsonObject();
            file.addProperty("ID", bare);
            file.addProperty("Name", bare + str(upload, "ext"));
            file.addProperty("Ext", str(upload, "ext"));
            file.add("Content", upload.get("content"));
            s.table("files").put(bare, file);
        }
        return file;
    }

    // ------------------------------------------------------------------ views

    /**
     * A document as ItemModel / DataInfoDocument for the given viewer: HomeArea's item view of the row, with the
     * fields and actions of the Document module on top. Rows HomeArea seeded lack the module's fields and get
     * the defaults (a document without workflow, files or related documents).
     */
    private JsonObject itemView(StandInServer s, JsonObject doc, String me) {
        JsonObject v = HomeArea.item(s, doc, me);
        for (String key : new String[]{"ItemType", "Content", "DocNumber", "DocDate", "ReceivedDate", "FromDate", "ToDate", "Sender",
                "Receiver", "EditDepartment", "CategorizeName", "WorkFlowStepID"}) {
            if (doc.has(key)) {
                v.add(key, doc.get(key));
            }
        }
        JsonObject approver = user(s, doc.has("ApprovedBy") ? str(doc, "ApprovedBy") : str(doc, "Author"));
        if (approver != null) {
            v.addProperty("ApprovedByLoginName", str(approver, "LoginName"));
            v.addProperty("ApprovedByName", str(approver, "FullName"));
            v.addProperty("ApprovedByPicture", str(approver, "Picture"));
            v.addProperty("ApprovedByJobTitle", str(approver, "JobTitle"));
        }
        JsonObject author = user(s, str(doc, "Author"));
        if (author != null) {
            v.addProperty("AuthorPicture", str(author, "Picture"));
        }
        JsonObject status = seedData.getAsJsonObject("documentStatuses").getAsJsonObject(state(doc));
        v.add("StatusDocument", status.deepCopy());
        JsonObject important = new JsonObject();
        important.addProperty("ID", "1");
        important.addProperty("Name", doc.has("Important") ? str(doc, "Important") : "Bình thường");
        v.add("ImportantDocument", important);
        JsonArray files = new JsonArray();
        if (doc.has("Files")) {
            for (JsonElement f : doc.getAsJsonArray("Files")) {
                JsonObject file = s.table("files").get(f.getAsString());
                if (file != null) {
                    JsonObject fv = new JsonObject();
                    fv.addProperty("ID", str(file, "ID"));
                    fv.addProperty("Name", str(file, "Name"));
                    fv.addProperty("Ext", str(file, "Ext"));
                    fv.addProperty("DocID", str(doc, "ID"));
                    fv.addProperty("PreviewImg", "");
                    fv.addProperty("DownloadLink", downloadLink(str(file, "ID")));
                    fv.add("CAInfos", file.has("CAInfos") ? file.get("CAInfos") : new JsonArray());
                    files.add(fv);
                }
            }
            v.add("FileDocuments", files);
        }
        v.add("RelatedDocuments", new JsonArray());
        v.add("ItemActions", documentActions(s, doc, me));
        // The tree filter ids the document is listed under (the app caches rows by them).
        List<String> path = new ArrayList<>();
        for (JsonElement c : doc.has("Categories") ? doc.getAsJsonArray("Categories") : new JsonArray()) {
            path.add(c.getAsString());
        }
        v.addProperty("TreeFilterPath", String.join(";", path));
        return v;
    }

    /** The document's state: the key of its status in data/document.json's documentStatuses. */
    private static String state(JsonObject doc) {
        if (doc.has("Finished")) {
            return "finished";
        }
        if (doc.has("Denied")) {
            return "denied";
        }
        if (doc.has("Returned")) {
            return "returned";
        }
        if (doc.has("Approval")) {
            return str(doc, "Approval");
        }
        switch (doc.get("Status").getAsInt()) {
            case 2:
                return "processing";
            case 3:
                return "overdue";
            case 4:
                return "finished";
            default:
                return "new";
        }
    }

    private static final String[] DEFAULT_ACTIONS = {"Forward", "Confirm", "Assign", "Process", "Appraise", "SendMail", "Return", "Deny", "Finish"};

    /** The actions the viewer may take on a document in its current state (in the order seeded). */
    private JsonArray documentActions(StandInServer s, JsonObject doc, String me) {
        String state = state(doc);
        boolean closed = state.equals("finished") || state.equals("returned") || state.equals("denied");
        boolean myOpenTracking = false;
        boolean toAppraise = false;
        for (JsonObject t : s.table("doc_tracking").values()) {
            if (!str(t, "DocID").equals(str(doc, "ID"))) {
                continue;
            }
            int ts = t.get("Status").getAsInt();
            if (me.equalsIgnoreCase(str(t, "AssignToLoginName")) && open(t)) {
                myOpenTracking = true;
            }
            if (me.equalsIgnoreCase(str(t, "AssignByLoginName")) && (ts == T_DONE || ts == T_REPORT)) {
                toAppraise = true;
            }
        }
        JsonObject names = seedData.getAsJsonObject("actionNames");
        JsonArray actions = new JsonArray();
        JsonArray codes = new JsonArray();
        if (doc.has("Actions")) {
            codes = doc.getAsJsonArray("Actions");
        } else {
            for (String code : DEFAULT_ACTIONS) {
                codes.add(code);
            }
        }
        for (JsonElement e : codes) {
            String code = e.getAsString();
            boolean show;
            switch (code) {
                case "Approve":
                case "ApproveCA":
                    show = state.equals("waiting");
                    break;
                case "Process":
                    show = !closed && myOpenTracking;
                    break;
                case "Appraise":
                    show = toAppraise;
                    break;
                case "Finish":
                case "Return":
                case "Deny":
                case "Assign":
                case "AssignAdditionalTrack":
                    show = !closed;
                    break;
                default:
                    show = true;
            }
            if (show) {
                actions.add(action(code, str(names, code)));
            }
        }
        return actions;
    }

    private static String itemType(JsonObject doc) {
        return doc.has("ItemType") ? str(doc, "ItemType") : "Document";
    }

    /** A date field of the row, or its Created date. */
    private static String date(JsonObject doc, String name) {
        return doc.has(name) ? str(doc, name) : str(doc, "Created");
    }

    /** A tracking entry as TrackingDocumentModel / ListTrackingForUserReponse.DataBean. */
    private JsonObject trackingView(StandInServer s, JsonObject t, String me, boolean withChildren) {
        JsonObject v = new JsonObject();
        for (String key : new String[]{"ID", "DocID", "ParentID", "Name", "FromDate", "ToDate", "PercentFinish", "Status", "IsReport",
                "LastResult", "Problem", "Solution", "Accomplishment", "Achievement", "Rating", "FinishedDate"}) {
            if (t.has(key)) {
                v.add(key, t.get(key));
            }
        }
        JsonObject doc = document(s, str(t, "DocID"));
        String deptId = doc == null || !doc.has("EditDepartment") ? ZERO : str(doc, "EditDepartment");
        v.addProperty("DeptID", deptId);
        v.addProperty("Type", 1);
        JsonObject by = user(s, str(t, "AssignByLoginName"));
        JsonObject to = user(s, str(t, "AssignToLoginName"));
        v.addProperty("AssignByLoginName", str(t, "AssignByLoginName"));
        v.addProperty("AssignByName", by == null ? "" : str(by, "FullName"));
        v.addProperty("AssignByPicture", by == null ? "" : str(by, "Picture"));
        v.addProperty("AssignByJobTitle", by == null ? "" : str(by, "JobTitle"));
        v.addProperty("AssignToLoginName", str(t, "AssignToLoginName"));
        v.addProperty("AssignToName", to == null ? "" : str(to, "FullName"));
        v.addProperty("AssignToPicture", to == null ? "" : str(to, "Picture"));
        v.addProperty("AssignToJobTitle", to == null ? "" : str(to, "JobTitle"));
        int status = t.get("Status").getAsInt();
        v.add("TrackingStatus", s.table("doc_tracking_statuses").get(String.valueOf(status)));
        JsonArray files = new JsonArray();
        JsonArray trackingFiles = new JsonArray();
        if (t.has("Files")) {
            for (JsonElement f : t.getAsJsonArray("Files")) {
                JsonObject file = s.table("files").get(f.getAsString());
                if (file == null) {
                    continue;
                }
                JsonObject fv = new JsonObject();
                fv.addProperty("ID", str(file, "ID"));
                fv.addProperty("Name", str(file, "Name"));
                fv.addProperty("FileName", str(file, "Name"));
                fv.addProperty("Ext", str(file, "Ext"));
                fv.addProperty("FileExt", str(file, "Ext"));
                fv.addProperty("DeptID", deptId);
                fv.addProperty("TrackingWorkflowDocumentID", str(t, "ID"));
                fv.addProperty("DownloadLink", downloadLink(str(file, "ID")));
                fv.addProperty("IsAssignBy", true);
                files.add(fv);
                trackingFiles.add(fv);
            }
        }
        v.add("FileTrackingDocuments", files);
        JsonArray actions = new JsonArray();
        boolean mine = me.equalsIgnoreCase(str(t, "AssignToLoginName"));
        boolean byMe = me.equalsIgnoreCase(str(t, "AssignByLoginName"));
        if (mine && open(t)) {
            actions.add(action("Process", "Xử lý"));
            actions.add(action("Assign", "Giao việc"));
            actions.add(action("Finish", "Kết thúc"));
        }
        if (byMe && (status == T_DONE || status == T_REPORT)) {
            actions.add(action("Appraise", "Đánh giá"));
        }
        if (byMe && status == T_EXTEND) {
            actions.add(action("AppraiseExtend", "Duyệt gia hạn"));
        }
        actions.add(action("HistoryTracking", "Lịch sử xử lý"));
        v.add("ItemActions", actions);
        JsonArray childs = new JsonArray();
        JsonArray recent = new JsonArray();
        for (JsonObject c : s.table("doc_tracking").values()) {
            if (str(c, "ParentID").equals(str(t, "ID"))) {
                if (withChildren) {
                    childs.add(trackingView(s, c, me, false));
                }
                JsonObject cu = user(s, str(c, "AssignToLoginName"));
                JsonObject r = new JsonObject();
                r.addProperty("ID", str(c, "ID"));
                r.addProperty("AssignToName", cu == null ? "" : str(cu, "FullName"));
                r.addProperty("AssignToPicture", cu == null ? "" : str(cu, "Picture"));
                recent.add(r);
            }
        }
        v.addProperty("HasChild", recent.size() > 0);
        v.add("Childs", childs);
        v.add("RecentChilds", recent);
        v.addProperty("TotalPages", 1);
        return v;
    }

    private JsonObject assignInfo(StandInServer s, JsonObject t) {
        JsonObject by = user(s, str(t, "AssignByLoginName"));
        JsonObject v = new JsonObject();
        v.addProperty("AssignByLoginName", by == null ? str(t, "AssignByLoginName") : str(by, "FullName"));
        v.addProperty("AssignById", by == null ? ZERO : str(by, "ID"));
        v.addProperty("AssignByFullName", by == null ? "" : str(by, "FullName"));
        v.addProperty("AssignByJobTitle", by == null ? "" : str(by, "JobTitle"));
        v.addProperty("Description", str(t, "Name"));
        v.addProperty("FromDate", str(t, "FromDate"));
        v.addProperty("ToDate", str(t, "ToDate"));
        v.addProperty("ParentID", str(t, "ID"));
        v.addProperty("IsReport", t.get("IsReport").getAsBoolean());
        v.addProperty("IsSendMail", false);
        v.add("PrimaryAssignTo", new JsonArray());
        v.add("SupportAssignTo", new JsonArray());
        v.add("ReadOnlyAssignTo", new JsonArray());
        v.add("Categorizes", new JsonArray());
        v.add("Files", new JsonArray());
        return v;
    }

    private JsonObject trackingHistoryView(StandInServer s, JsonObject h) {
        JsonObject author = user(s, str(h, "AuthorLoginName"));
        JsonObject v = new JsonObject();
        v.addProperty("ID", str(h, "ID"));
        v.addProperty("TrackingDocumentID", str(h, "TrackingDocumentID"));
        v.addProperty("AuthorLoginName", str(h, "AuthorLoginName"));
        v.addProperty("AuthorName", author == null ? "" : str(author, "FullName"));
        v.addProperty("AuthorPicture", author == null ? "" : str(author, "Picture"));
        v.addProperty("AuthorJobtitle", author == null ? "" : str(author, "JobTitle"));
        v.addProperty("Created", str(h, "Created"));
        v.addProperty("Modified", str(h, "Created"));
        v.addProperty("Description", str(h, "Description"));
        v.add("PercentFinish", h.get("PercentFinish"));
        v.add("Status", h.get("Status"));
        v.add("TrackingWorkflowDocumentStatus", s.table("doc_tracking_statuses").get(h.get("Status").getAsString()));
        JsonArray files = new JsonArray();
        for (JsonElement f : h.getAsJsonArray("Files")) {
            JsonObject file = s.table("files").get(f.getAsString());
            if (file != null) {
                JsonObject fv = new JsonObject();
                fv.addProperty("ID", str(file, "ID"));
                fv.addProperty("TrackingWorkflowDocumentID", str(h, "ID"));
                fv.addProperty("FileName", str(file, "Name"));
                fv.addProperty("FileExt", str(file, "Ext"));
                fv.addProperty("DownloadLink", downloadLink(str(file, "ID")));
                files.add(fv);
            }
        }
        v.add("Files", files);
        return v;
    }

    /** One recipient (ListTransferViewDocumentModel) from the row's Transfers [{UserID, DeptID, ...}]. */
    private JsonObject transferView(StandInServer s, JsonObject doc, JsonObject t, int index) {
        JsonObject receiver = user(s, str(t, "UserID"));
        JsonObject sender = user(s, t.has("SenderLoginName") ? str(t, "SenderLoginName") : str(doc, "Author"));
        String deptId = t.has("DeptID") && user(s, str(t, "DeptID")) == null && !str(t, "DeptID").isEmpty()
                ? str(t, "DeptID") : receiver == null ? "" : firstOf(receiver, "DeptDbIds");
        JsonObject v = new JsonObject();
        v.addProperty("TransferID", str(doc, "ID") + "-" + index);
        v.addProperty("DepartmentID", deptId);
        v.addProperty("DepartmentName", receiver == null ? "" : firstOf(receiver, "DeptDbNames"));
        v.addProperty("DepartmentLevel", deptId);
        v.addProperty("ReceiverLoginName", receiver == null ? str(t, "UserID") : str(receiver, "LoginName"));
        v.addProperty("ReceiverName", receiver == null ? str(t, "UserID") : str(receiver, "FullName"));
        v.addProperty("ReceiverLoginPicture", receiver == null ? "" : str(receiver, "Picture"));
        v.addProperty("ReceiverLoginJobTitle", receiver == null ? "" : str(receiver, "JobTitle"));
        v.addProperty("SenderLoginName", sender == null ? "" : str(sender, "LoginName"));
        v.addProperty("SenderName", sender == null ? "" : str(sender, "FullName"));
        v.addProperty("TransferTime", t.has("TransferTime") ? str(t, "TransferTime") : str(doc, "Created"));
        v.addProperty("ReadTime", receiver != null && HomeArea.contains(doc.getAsJsonArray("ReadBy"), str(receiver, "LoginName"))
                ? (t.has("ReadTime") && !str(t, "ReadTime").isEmpty() ? str(t, "ReadTime") : now()) : "");
        v.addProperty("Reason", str(t, "Reason"));
        v.addProperty("Status", v.get("ReadTime").getAsString().isEmpty() ? 0 : 1);
        v.addProperty("isHeader", false);
        return v;
    }

    /** One entry of the row's History [{LoginName, Type, Content, Created}] as ProcessHistoryDocumentModel. */
    private JsonObject historyView(StandInServer s, JsonObject doc, JsonObject h, int number) {
        JsonObject author = user(s, str(h, "LoginName"));
        String type = str(h, "Type");
        JsonObject labels = seedData.getAsJsonObject("historyTypes");
        JsonObject v = new JsonObject();
        v.addProperty("ID", str(doc, "ID") + "-h" + number);
        v.addProperty("DocID", str(doc, "ID"));
        v.addProperty("Action", type != null && labels.has(type) ? str(labels, type) : type);
        v.addProperty("Summary", str(h, "Content") == null ? "" : str(h, "Content"));
        v.addProperty("Created", str(h, "Created"));
        v.addProperty("Modified", str(h, "Created"));
        v.addProperty("AuthorLoginName", str(h, "LoginName"));
        v.addProperty("AuthorFullName", author == null ? "" : str(author, "FullName"));
        v.addProperty("AuthorPicture", author == null ? "" : str(author, "Picture"));
        v.addProperty("AuthorJobTitle", author == null ? "" : str(author, "JobTitle"));
        v.addProperty("AuthorID", author == null ? "" : str(author, "ID"));
        v.addProperty("IsHighLight", false);
        v.addProperty("UserOrderNo", String.valueOf(number));
        v.addProperty("UserOrderDate", str(h, "Created"));
        return v;
    }

    private JsonObject comment(StandInServer s, String objectId, String moduleCode, JsonObject author, String text, JsonObject file, String created) {
        JsonObject c = new JsonObject();
        String id = UUID.randomUUID().toString();
        c.addProperty("ID", id);
        c.addProperty("ObjectID", objectId);
        c.addProperty("ModuleCode", moduleCode);
        c.addProperty("UserID", author == null ? "" : str(author, "ID"));
        // The app recognises its own comments by "exampledomain\" + the login name.
        c.addProperty("UserName", author == null ? "" : "exampledomain\\" + str(author, "LoginName"));
        c.addProperty("FullName", author == null ? "" : str(author, "FullName"));
        c.addProperty("JobTitleName", author == null ? "" : str(author, "JobTitle"));
        c.addProperty("UserPicture", author == null ? "" : str(author, "Picture"));
        c.addProperty("Content", text == null ? "" : text);
        c.addProperty("Created", created);
        JsonArray files = new JsonArray();
        if (file != null) {
            JsonObject fc = new JsonObject();
            fc.addProperty("ID", str(file, "ID"));
            fc.addProperty("CommentID", id);
            fc.addProperty("Name", str(file, "Name"));
            fc.addProperty("Ext", str(file, "Ext"));
            fc.addProperty("DownloadUrl", downloadLink(str(file, "ID")));
            files.add(fc);
        }
        c.add("FileComments", files);
        return c;
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject action(String code, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("Code", code);
        a.addProperty("Name", name);
        return a;
    }

    private static JsonObject nextStep(JsonObject doc) {
        JsonArray steps = doc.has("WorkflowSteps") ? doc.getAsJsonArray("WorkflowSteps") : new JsonArray();
        String current = str(doc, "WorkFlowStepID");
        for (int i = 0; i < steps.size(); i++) {
            if (str(steps.get(i).getAsJsonObject(), "ID").equals(current)) {
                return i + 1 < steps.size() ? steps.get(i + 1).getAsJsonObject() : null;
            }
        }
        return null;
    }

    private static JsonArray nextStepCandidates(JsonObject doc) {
        return doc.has("WorkflowSteps") ? doc.getAsJsonArray("WorkflowSteps") : new JsonArray();
    }

    private static boolean open(JsonObject t) {
        int status = t.get("Status").getAsInt();
        return status == 0 || status == T_PROCESSING || status == T_REPORT || status == T_EXTEND;
    }

    private static boolean statusMatches(JsonObject t, String status) {
        return status == null || status.isEmpty() || status.equals("-1") || status.equals(t.get("Status").getAsString());
    }

    private static void addTrackingHistory(StandInServer s, JsonObject t, String me, String description, double percent, int status, JsonArray files) {
        JsonObject h = new JsonObject();
        h.addProperty("TrackingDocumentID", str(t, "ID"));
        h.addProperty("AuthorLoginName", me);
        h.addProperty("Created", now());
        h.addProperty("Description", description == null ? "" : description);
        h.addProperty("PercentFinish", percent);
        h.addProperty("Status", status);
        h.add("Files", files);
        put(s, "doc_tracking_history", h);
    }

    /** The ids of files the app uploaded and now attaches (FileTrackingWorkflowDocumentModel.ID). */
    private static JsonArray uploadedFileIds(StandInServer s, JsonElement files) {
        JsonArray ids = new JsonArray();
        if (files != null && files.isJsonArray()) {
            for (JsonElement f : files.getAsJsonArray()) {
                if (f.isJsonObject() && str(f.getAsJsonObject(), "ID") != null) {
                    String id = stripExtension(str(f.getAsJsonObject(), "ID"));
                    JsonObject file = file(s, id);
                    if (file != null) {
                        if (str(f.getAsJsonObject(), "FileName") != null) {
                            file.addProperty("Name", str(f.getAsJsonObject(), "FileName"));
                        }
                        ids.add(id);
                    }
                }
            }
        }
        return ids;
    }

    private static List<JsonObject> sortedDocuments(StandInServer s) {
        List<JsonObject> list = new ArrayList<>(s.table("documents").values());
        list.sort(Comparator.comparing((JsonObject d) -> date(d, "DocDate")).reversed());
        return list;
    }

    private static boolean matches(JsonObject doc, String foldedKeyword) {
        for (String key : new String[]{"Summary", "SerialNumber", "Sender", "Receiver", "Content"}) {
            if (fold(str(doc, key)).contains(foldedKeyword)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject document(StandInServer s, String id) {
        return id == null ? null : s.table("documents").get(id);
    }

    /** A user by login name, ID or a chip code "value|parent". */
    static JsonObject user(StandInServer s, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        String k = key.split("\\|")[0];
        JsonObject byLogin = s.table("users").get(k.toLowerCase(Locale.ROOT));
        if (byLogin != null) {
            return byLogin;
        }
        for (JsonObject u : s.table("users").values()) {
            if (k.equalsIgnoreCase(str(u, "ID")) || k.equalsIgnoreCase(str(u, "Email"))) {
                return u;
            }
        }
        return null;
    }

    private static String me(StandInServer.Call call) {
        String user = call.user();
        return user == null ? "" : user;
    }

    private static String downloadLink(String fileId) {
        return "/mobileapis/DocumentFile.ashx?ID=" + fileId;
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = (page - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static void putAll(StandInServer s, String table, JsonArray rows) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            s.table(table).put(str(row, "ID"), row);
        }
    }

    private static void put(StandInServer s, String table, JsonObject row) {
        if (str(row, "ID") == null) {
            row.addProperty("ID", UUID.randomUUID().toString());
        }
        s.table(table).put(str(row, "ID"), row);
    }

    private static void addToArray(JsonObject o, String name, String value) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        if (!contains(o.getAsJsonArray(name), value)) {
            o.getAsJsonArray(name).add(value);
        }
    }

    private static void removeFromArray(JsonObject o, String name, String value) {
        if (o.has(name) && o.get(name).isJsonArray()) {
            JsonArray array = o.getAsJsonArray(name);
            for (int i = array.size() - 1; i >= 0; i--) {
                if (array.get(i).getAsString().equalsIgnoreCase(value)) {
                    array.remove(i);
                }
            }
        }
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (JsonElement e : array) {
            if (e.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static String firstOf(JsonObject o, String arrayName) {
        JsonElement e = o.get(arrayName);
        return e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0).getAsString() : "";
    }

    /** Lower case without Vietnamese accents, for accent-insensitive matching. */
    private static String fold(String text) {
        if (text == null) {
            return "";
        }
        String d = Normalizer.normalize(text.replace('đ', 'd').replace('Đ', 'D'), Normalizer.Form.NFD);
        return d.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String now() {
        return LocalDateTime.now().format(ISO);
    }

    /** Reads "yyyy-MM-dd HH:mm", "yyyy-MM-ddTHH:mm[:ss]" or "yyyy-MM-dd". */
    private static LocalDateTime parse(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        String v = value.trim().replace(' ', 'T');
        if (v.length() == 10) {
            v += "T00:00";
        }
        if (v.length() == 16) {
            v += ":00";
        }
        try {
            return LocalDateTime.parse(v.substring(0, 19), ISO);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String isoOrNow(String value) {
        LocalDateTime d = parse(value);
        return (d == null ? LocalDateTime.now() : d).format(ISO);
    }

    /** "2024-1-01" style dates of the search filters as "2024-01-01". */
    private static String normalizeDay(String value) {
        String[] parts = value.split("-");
        if (parts.length != 3) {
            return value;
        }
        return String.format("%04d-%02d-%02d", parseInt(parts[0], 0), parseInt(parts[1], 1), parseInt(parts[2].substring(0, Math.min(2, parts[2].length())), 1));
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static int intOf(JsonObject o, String name, int fallback) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        return e.isJsonPrimitive() && ((JsonPrimitive) e).isNumber() ? e.getAsInt() : parseInt(e.getAsString(), fallback);
    }

    private static String str(JsonObject o, String name) {
        return PortalArea.str(o, name);
    }

    private static StandInServer.Reply ok(StandInServer s, Object data) {
        return s.encrypted(StandInServer.result(1, "", data));
    }

    private static StandInServer.Reply fail(StandInServer s, String message) {
        return s.encrypted(StandInServer.result(0, message, null));
    }
}
