/*
 * Part of the stand-in server (see StandInServer): the DocumentLibrary module's calls, answered from its in-memory tables.
 *
 * Paths: mobileapis/api/DocumentLibrary/... (registered with the service path); SearchDocumentWithPaging
 * comes through the portal base (the app uses the generic getRetrofit) and is registered bare. Replies
 * are raw encrypted Strings of {Status, Message, Data}.
 *
 * The library is one folder tree kept in the "dlItems" table (ID -> item), seeded from
 * data/documentlibrary.json. An item is a folder when its Extendsion is empty. Folders are addressed by
 * their path of names from the root ("Tài liệu chung/Quy định"), which is what the app sends as Url;
 * an item's Url is its own path (a file's with its extension) and ParentFolderUrl its folder's path.
 * Files keep their bytes (Base64 "Content"; seeded files get a generated PDF or text), a history of
 * what was done to them and the users they were shared with. Uploads arrive in Base64 chunks
 * (UploadFileDocument) and are gathered in "dlUploads" until the last chunk. Downloads are served from
 * DownloadUrl (mobileapis/api/DocumentLibrary/DownloadFile?id=...) with the stored bytes. A read-only
 * item (IsReadOnly) is not deleted, and nothing is added, renamed or uploaded in a read-only folder.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class DocumentLibraryArea implements Areas.Area {
    private static final String DL = "api/DocumentLibrary/";
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(StandInServer s) {
        s.route(DL + "GetAllFolderAndFile", call -> {
            if (call.user() == null) {
                return notSignedIn(s);
            }
            String path = clean(str(call.json(), "Url"));
            List<JsonObject> children = children(s, path);
            children.sort(Comparator.comparing((JsonObject o) -> !isFolder(o)).thenComparing(o -> ProcedureArea.fold(str(o, "Name"))));
            JsonArray list = new JsonArray();
            for (JsonObject o : children) {
                list.add(view(o, call));
            }
            return ok(s, list);
        });
        s.route(DL + "GetNewDocuments", call -> {
            if (call.user() == null) {
                return notSignedIn(s);
            }
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject o : s.table("dlItems").values()) {
                if (!isFolder(o)) {
                    files.add(o);
                }
            }
            files.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "Created"))).reversed());
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(PAGE_SIZE, files.size()); i++) {
                list.add(view(files.get(i), call));
            }
            return ok(s, list);
        });
        s.route(DL + "AddNewFolder", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String name = str(body, "Name");
            String parent = clean(str(body, "Url"));
            if (name == null || name.trim().isEmpty()) {
                return fail(s, "Chưa nhập tên thư mục");
            }
            if (!parent.isEmpty() && folder(s, parent) == null) {
                return fail(s, "Không tìm thấy thư mục");
            }
            if (readOnly(s, parent)) {
                return fail(s, "Thư mục chỉ được xem");
            }
            if (find(s, parent, name.trim()) != null) {
                return fail(s, "Thư mục đã tồn tại");
            }
            JsonObject f = item(parent, name.trim(), "", author(s, me), now());
            s.table("dlItems").put(str(f, "ID"), f);
            return done(s);
        });
        s.route(DL + "DeleteFolder", call -> {
            if (call.user() == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            JsonObject f = find(s, clean(str(body, "Url")), str(body, "Name"));
            if (f == null || !isFolder(f)) {
                return fail(s, "Không tìm thấy thư mục");
            }
            if (ProcedureArea.bool(f, "IsReadOnly")) {
                return fail(s, "Thư mục chỉ được xem");
            }
            String path = str(f, "Url");
            s.table("dlItems").values().removeIf(o -> str(o, "Url").equals(path) || str(o, "Url").startsWith(path + "/"));
            return done(s);
        });
        s.route(DL + "DeleteFile", call -> {
            if (call.user() == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            JsonObject f = find(s, clean(str(body, "Url")), str(body, "Name"));
            if (f == null || isFolder(f)) {
                return fail(s, "Không tìm thấy tập tin");
            }
            if (ProcedureArea.bool(f, "IsReadOnly")) {
                return fail(s, "Tập tin chỉ được xem");
            }
            s.table("dlItems").remove(str(f, "ID"));
            return done(s);
        });
        s.route(DL + "EditFolder", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String parent = clean(str(body, "Url"));
            JsonObject f = find(s, parent, str(body, "CurrentName"));
            String newName = str(body, "NewName");
            if (f == null || !isFolder(f)) {
                return fail(s, "Không tìm thấy thư mục");
            }
            if (readOnly(s, parent)) {
                return fail(s, "Thư mục chỉ được xem");
            }
            if (newName == null || newName.trim().isEmpty()) {
                return fail(s, "Chưa nhập tên thư mục");
            }
            if (find(s, parent, newName.trim()) != null) {
                return fail(s, "Thư mục đã tồn tại");
            }
            String oldPath = str(f, "Url");
            String newPath = join(parent, newName.trim());
            for (JsonObject o : s.table("dlItems").values()) {
                String url = str(o, "Url");
                if (url.startsWith(oldPath + "/")) {
                    o.addProperty("Url", newPath + url.substring(oldPath.length()));
                    o.addProperty("ParentFolderUrl", newPath + str(o, "ParentFolderUrl").substring(oldPath.length()));
                }
            }
            f.addProperty("Name", newName.trim());
            f.addProperty("Url", newPath);
            f.addProperty("Editor", author(s, me));
            f.addProperty("Modified", now());
            return done(s);
        });
        s.route(DL + "EditFile", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String parent = clean(str(body, "Url"));
            JsonObject f = find(s, parent, str(body, "CurrentName"));
            String newName = str(body, "NewName");
            if (f == null || isFolder(f)) {
                return fail(s, "Không tìm thấy tập tin");
            }
            if (readOnly(s, parent)) {
                return fail(s, "Thư mục chỉ được xem");
            }
            if (newName == null || newName.trim().isEmpty()) {
                return fail(s, "Chưa nhập tên tập tin");
            }
            String ext = str(f, "Extendsion");
            String name = newName.trim();
            if (name.toLowerCase().endsWith(ext.toLowerCase())) {
                name = name.substring(0, name.length() - ext.length());
            }
            if (find(s, parent, name + ext) != null) {
                return fail(s, "Tập tin đã tồn tại");
            }
            String old = str(f, "Name") + ext;
            f.addProperty("Name", name);
            f.addProperty("Url", join(parent, name + ext));
            f.addProperty("Editor", author(s, me));
            f.addProperty("Modified", now());
            history(s, f, me, "Đổi tên từ " + old);
            return done(s);
        });
        s.route(DL + "UploadFileDocument", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String fileId = str(body, "fileID");
            JsonObject upload = fileId == null ? null : s.table("dlUploads").get(fileId);
            if (upload == null) {
                upload = new JsonObject();
                String name = fileId == null ? "tap-tin" : fileId;
                String ext = String.valueOf(str(body, "fileExt"));
                upload.addProperty("ID", UUID.randomUUID().toString() + ext);
                upload.addProperty("Name", name.toLowerCase().endsWith(ext.toLowerCase()) ? name.substring(0, name.length() - ext.length()) : name);
                upload.addProperty("Ext", ext);
                upload.addProperty("Content", "");
                s.table("dlUploads").put(str(upload, "ID"), upload);
            }
            byte[] sofar = Base64.getDecoder().decode(str(upload, "Content"));
            byte[] chunk = Base64.getDecoder().decode(String.valueOf(str(body, "fileContentBase64")));
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            all.write(sofar);
            all.write(chunk);
            upload.addProperty("Content", Base64.getEncoder().encodeToString(all.toByteArray()));
            if (ProcedureArea.bool(body, "isEndFile")) {
                s.table("dlUploads").remove(str(upload, "ID"));
                JsonObject folder = s.table("dlItems").get(String.valueOf(str(body, "FolderID")));
                String parent = folder != null && isFolder(folder) ? str(folder, "Url") : clean(str(body, "Url"));
                if (readOnly(s, parent)) {
                    return fail(s, "Thư mục chỉ được xem");
                }
                String name = str(upload, "Name");
                String ext = str(upload, "Ext");
                JsonObject existing = find(s, parent, name + ext);
                if (existing != null) {
                    s.table("dlItems").remove(str(existing, "ID"));
                }
                JsonObject f = item(parent, name, ext, author(s, me), now());
                f.addProperty("Content", str(upload, "Content"));
                f.addProperty("Length", all.size());
                s.table("dlItems").put(str(f, "ID"), f);
                history(s, f, me, existing == null ? "Tải lên" : "Tải lên phiên bản mới");
            }
            return ok(s, str(upload, "ID"));
        });
        s.route("SearchDocumentWithPaging", call -> {
            if (call.user() == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String text = ProcedureArea.fold(str(body, "FileName"));
            String list = str(body, "ListName");
            String root = list != null && folder(s, clean(list)) != null ? clean(list) : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : s.table("dlItems").values()) {
                String url = str(o, "Url");
                if (!isFolder(o) && (root.isEmpty() || url.startsWith(root + "/"))
                        && ProcedureArea.fold(str(o, "Name") + str(o, "Extendsion")).contains(text)) {
                    found.add(o);
                }
            }
            found.sort(Comparator.comparing((JsonObject o) -> ProcedureArea.fold(str(o, "Name"))));
            int from = 0;
            try {
                String token = str(body, "PagingInfo");
                from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
            } catch (NumberFormatException e) {
                from = 0;
            }
            int to = Math.min(found.size(), from + PAGE_SIZE);
            String next = to < found.size() ? String.valueOf(to) : "";
            JsonArray page = new JsonArray();
            for (int i = from; i < to; i++) {
                JsonObject v = view(found.get(i), call);
                v.addProperty("PagingInfo", next);
                page.add(v);
            }
            return ok(s, page);
        });
        s.route(DL + "GetFileHistory", call -> {
            if (call.user() == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            JsonObject f = find(s, clean(str(body, "Url")), str(body, "Name"));
            if (f == null) {
                return fail(s, "Không tìm thấy tập tin");
            }
            JsonArray list = new JsonArray();
            JsonArray history = ProcedureArea.arr(f, "History");
            for (int i = history.size() - 1; i >= 0; i--) {
                list.add(history.get(i));
            }
            return ok(s, list);
        });
        s.route(DL + "ShareDocument", call -> {
            String me = call.user();
            if (me == null) {
                return notSignedIn(s);
            }
            JsonObject body = call.json();
            String url = clean(str(body, "Url"));
            JsonObject f = null;
            for (JsonObject o : s.table("dlItems").values()) {
                if (str(o, "Url").equals(url)) {
                    f = o;
                }
            }
            if (f == null) {
                return fail(s, "Không tìm thấy tài liệu");
            }
            List<String> names = new ArrayList<>();
            JsonArray shares = ProcedureArea.arr(f, "Shares");
            for (JsonElement e : ProcedureArea.arr(body, "SharedUsers")) {
                JsonObject u = e.isJsonNull() ? null : ProcedureArea.userById(s, e.getAsString());
                if (u == null) {
                    continue;
                }
                JsonObject share = new JsonObject();
                share.addProperty("UserLogin", str(u, "LoginName"));
                share.addProperty("Permission", str(body, "Permission"));
                share.addProperty("Message", str(body, "Message"));
                share.addProperty("SharedBy", me);
                share.addProperty("Shared", now());
                shares.add(share);
                names.add(str(u, "FullName"));
            }
            if (names.isEmpty()) {
                return fail(s, "Chưa chọn người nhận");
            }
            if (!isFolder(f)) {
                history(s, f, me, "Chia sẻ với " + String.join(", ", names));
            }
            return done(s);
        });
        s.route(DL + "DownloadFile", call -> {
            if (call.user() == null) {
                return s.status(401);
            }
            JsonObject f = s.table("dlItems").get(String.valueOf(call.query.get("id")));
            if (f == null || isFolder(f)) {
                return s.status(404);
            }
            String name = ProcedureArea.fileName(str(f, "Name") + str(f, "Extendsion"));
            StandInServer.Reply reply = s.bytes("application/octet-stream", Base64.getDecoder().decode(str(f, "Content")));
            reply.headers.put("Content-Disposition", "attachment; filename=\"" + name + "\"");
            return reply;
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("documentlibrary.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject seed = e.getAsJsonObject();
            String path = str(seed, "Path");
            int cut = path.lastIndexOf('/');
            String parent = cut < 0 ? "" : path.substring(0, cut);
            String name = path.substring(cut + 1);
            String ext = str(seed, "Ext") == null ? "" : str(seed, "Ext");
            JsonObject f = item(parent, name, ext, str(seed, "Author"), str(seed, "Created"));
            f.addProperty("ID", str(seed, "ID"));
            f.addProperty("IsReadOnly", ProcedureArea.bool(seed, "IsReadOnly"));
            if (!ext.isEmpty()) {
                byte[] bytes = ".pdf".equals(ext) ? AccountArea.pdf(name + ext)
                        : ("Nội dung " + name + ext).getBytes(StandardCharsets.UTF_8);
                f.addProperty("Content", Base64.getEncoder().encodeToString(bytes));
                f.addProperty("Length", bytes.length);
                JsonObject h = new JsonObject();
                h.addProperty("Name", name + ext);
                h.addProperty("ModifiedBy", str(seed, "Author"));
                h.addProperty("Version", "1.0");
                h.addProperty("Comment", "Tải lên");
                h.addProperty("Modified", str(seed, "Created"));
                h.addProperty("Size", bytes.length);
                ProcedureArea.arr(f, "History").add(h);
            }
            s.table("dlItems").put(str(f, "ID"), f);
        }
    }

    // -------------------------------------------------------------------- the tree

    private static JsonObject item(String parent, String name, String ext, String author, String created) {
        JsonObject f = new JsonObject();
        f.addProperty("ID", UUID.randomUUID().toString());
        f.addProperty("Name", name);
        f.addProperty("Extendsion", ext);
        f.addProperty("Length", 0);
        f.addProperty("Author", author);
        f.addProperty("Created", created);
        f.addProperty("Editor", author);
        f.addProperty("Modified", created);
        f.addProperty("CheckoutUser", "");
        f.addProperty("Type", ext.isEmpty() ? "Folder" : "File");
        f.addProperty("Department", "");
        f.addProperty("Url", join(parent, name + ext));
        f.addProperty("ParentFolderUrl", parent);
        f.addProperty("IsReadOnly", false);
        f.add("History", new JsonArray());
        f.add("Shares", new JsonArray());
        return f;
    }

    /** The item as the app's RenviVel reads it (no bytes, history or shares; DownloadUrl on this server). */
    private static JsonObject view(JsonObject o, StandInServer.Call call) {
        JsonObject v = o.deepCopy();
        v.remove("Content");
        v.remove("History");
        v.remove("Shares");
        List<String> host = call.headers.get("Host");
        String base = "https://" + (host == null || host.isEmpty() ? call.server.address() : host.get(0)) + "/";
        v.addProperty("DownloadUrl", isFolder(o) ? "" : base + "mobileapis/api/DocumentLibrary/DownloadFile?id=" + str(o, "ID"));
        v.addProperty("PagingInfo", "");
        return v;
    }

    private static List<JsonObject> children(StandInServer s, String parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.table("dlItems").values()) {
            if (parent.equals(str(o, "ParentFolderUrl"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** The item named (a file with its extension) in the folder at the path, or null. */
    private static JsonObject find(StandInServer s, String parent, String fullName) {
        if (fullName == null) {
            return null;
        }
        for (JsonObject o : children(s, parent)) {
            if ((str(o, "Name") + str(o, "Extendsion")).equalsIgnoreCase(fullName.trim())) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject folder(StandInServer s, String path) {
        for (JsonObject o : s.table("dlItems").values()) {
            if (isFolder(o) && str(o, "Url").equals(path)) {
                return o;
            }
        }
        return null;
    }

    /** Whether the folder at the path is read-only: nothing is added, renamed or uploaded in it. */
    private static boolean readOnly(StandInServer s, String path) {
        JsonObject f = folder(s, path);
        return f != null && ProcedureArea.bool(f, "IsReadOnly");
    }

    private static void history(StandInServer s, JsonObject f, String login, String comment) {
        JsonArray history = ProcedureArea.arr(f, "History");
        JsonObject h = new JsonObject();
        h.addProperty("Name", str(f, "Name") + str(f, "Extendsion"));
        h.addProperty("ModifiedBy", author(s, login));
        h.addProperty("Version", (history.size() + 1) + ".0");
        h.addProperty("Comment", comment);
        h.addProperty("Modified", now());
        h.addProperty("Size", ProcedureArea.intOf(f, "Length", 0));
        history.add(h);
    }

    private static boolean isFolder(JsonObject o) {
        String ext = str(o, "Extendsion");
        return ext == null || ext.isEmpty();
    }

    private static String author(StandInServer s, String login) {
        JsonObject u = ProcedureArea.userByLogin(s, login);
        return u == null ? login : str(u, "FullName");
    }

    /** A path without leading or trailing slashes ("" is the root). */
    private static String clean(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static String join(String parent, String name) {
        return parent.isEmpty() ? name : parent + "/" + name;
    }

    private static String now() {
        return WIRE.format(LocalDateTime.now().withNano(0));
    }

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

    private static String str(JsonObject o, String name) {
        return ProcedureArea.str(o, name);
    }
}
