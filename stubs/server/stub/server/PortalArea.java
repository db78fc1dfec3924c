/*
 * Part of the stand-in server (see StandInServer): the portal's account and language calls
 * (base mobileapis/api/Portal/), answered from the users, languages and label resources in
 * data/portal.json.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PortalArea implements Areas.Area {
    @Override
    public void register(StandInServer s) {
        s.route("GetEncryptKey", call -> {
            JsonObject d = new JsonObject();
            d.addProperty("d", s.key());
            return s.json(d);
        });
        s.route("GetAllLanguages", call -> s.encrypted(StandInServer.result(1, "", s.table("languages").values())));
        s.route("GetResource", call -> {
            String culture = str(call.json(), "culture");
            List<JsonObject> labels = new ArrayList<>();
            for (JsonObject r : s.table("resources").values()) {
                if (culture == null || culture.isEmpty() || culture.equals(str(r, "Culture"))) {
                    JsonObject label = new JsonObject();
                    label.add("Key", r.get("Key"));
                    label.add("Value", r.get("Value"));
                    labels.add(label);
                }
            }
            return s.encrypted(StandInServer.result(1, "", labels));
        });
        s.route("LoginAccount", call -> {
            JsonObject body = call.json();
            String user = readCredential(s, str(body, "userName"));
            String password = readCredential(s, str(body, "password"));
            JsonObject account = user == null ? null : s.table("users").get(user.toLowerCase());
            if (account == null || !account.get("Password").getAsString().equals(password)) {
                return s.encrypted(StandInServer.result(0, "Tên đăng nhập hoặc mật khẩu không đúng", null));
            }
            call.startSession(account.get("LoginName").getAsString());
            return s.encrypted(StandInServer.result(1, "", userInfo(account)));
        });
        // Files come in Base64 chunks: FileID is empty on the first and then the id the reply gave;
        // the id is the stored file's name with its extension, kept in the "uploads" table.
        s.route("UploadFile", call -> {
            JsonObject body = call.json();
            String id = str(body, "FileID");
            if (id == null || id.isEmpty()) {
                String ext = str(body, "FileExt");
                id = java.util.UUID.randomUUID() + (ext == null || ext.isEmpty() ? "" : ext.startsWith(".") ? ext : "." + ext);
            }
            byte[] chunk = java.util.Base64.getMimeDecoder().decode(String.valueOf(str(body, "FileContentBase64")));
            synchronized (s) {
                JsonObject upload = s.table("uploads").get(id);
                byte[] old = upload == null ? new byte[0] : java.util.Base64.getDecoder().decode(upload.get("Content").getAsString());
                byte[] all = java.util.Arrays.copyOf(old, old.length + chunk.length);
                System.arraycopy(chunk, 0, all, old.length, chunk.length);
                upload = new JsonObject();
                upload.addProperty("Name", id);
                upload.addProperty("Content", java.util.Base64.getEncoder().encodeToString(all));
                s.table("uploads").put(id, upload);
            }
            return s.encrypted(StandInServer.result(1, "", id));
        });
        s.route("LogoutAccount", call -> {
            call.endSession();
            return s.encrypted(StandInServer.result(1, "", true));
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("portal.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            s.table("users").put(user.get("LoginName").getAsString().toLowerCase(), user);
        }
        for (JsonElement e : data.getAsJsonArray("languages")) {
            JsonObject lang = e.getAsJsonObject();
            s.table("languages").put(lang.get("LanguageCulture").getAsString(), lang);
        }
        int i = 0;
        for (Map.Entry<String, JsonElement> culture : data.getAsJsonObject("resources").entrySet()) {
            for (Map.Entry<String, JsonElement> label : culture.getValue().getAsJsonObject().entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("Key", label.getKey());
                r.addProperty("Value", label.getValue().getAsString());
                r.addProperty("Culture", culture.getKey());
                s.table("resources").put(String.valueOf(i++), r);
            }
        }
    }

    /** The user as LoginAccount's Data: the account without its password. */
    static JsonObject userInfo(JsonObject account) {
        JsonObject info = account.deepCopy();
        info.remove("Password");
        return info;
    }

    /** The login screen sends Base64 of AES with the session key; the relogin paths plain text. */
    private static String readCredential(StandInServer s, String value) {
        if (value == null) {
            return null;
        }
        String plain = s.decryptBase64(value);
        return plain != null ? plain : value;
    }

    /** Keeps the upload each saved document names (ServerTempFileName) under the document's id, in "attachments". */
    static void keepUploads(StandInServer s, JsonArray documents) {
        for (JsonElement e : documents) {
            JsonObject upload = s.table("uploads").get(str(e.getAsJsonObject(), "ServerTempFileName"));
            if (upload != null) {
                s.table("attachments").put(str(e.getAsJsonObject(), "ID"), upload);
            }
            e.getAsJsonObject().remove("ServerTempFileName");
        }
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
