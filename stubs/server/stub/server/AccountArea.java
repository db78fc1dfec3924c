/*
 * Part of the stand-in server (see StandInServer): the password, delegation, smart-OTP and shared viewer calls, answered from its in-memory tables.
 *
 * Passwords live in PortalArea's "users" table, so a changed or reset password is the one LoginAccount
 * accepts next. Reset codes sent by SendCodeResetPasswordAccount are kept in "resetCodes" (code -> user),
 * delegations in "delegations" (ID -> delegation as the app lists it), each user's smart-OTP settings in
 * "smartOtp" (login name -> PIN, OTP type and the last OTP handed out), and files the viewers download
 * in "files" (id -> Name and Base64 Content); DownloadFile serves them and refuses an id it does not hold,
 * or makes a small PDF for a file asked for by name. Files need the login cookie.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

final class AccountArea implements Areas.Area {
    static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";

    @Override
    public void register(StandInServer s) {
        // ---- password (portal, encrypted; Status 1 = signed in, Data 1 = done)
        s.route("ChangePasswordAccount", call -> {
            JsonObject account = account(s, call.user());
            if (account == null) {
                return s.encrypted(StandInServer.result(0, "Unauthorized", 0));
            }
            JsonObject body = call.json();
            if (!account.get("Password").getAsString().equals(PortalArea.str(body, "oldPassword"))) {
                return s.encrypted(StandInServer.result(1, "Mật khẩu cũ không đúng", 0));
            }
            account.addProperty("Password", PortalArea.str(body, "newPassword"));
            return s.encrypted(StandInServer.result(1, "", 1));
        });
        s.route("SendCodeResetPasswordAccount", call -> {
            String value = PortalArea.str(call.json(), "emailOrPhone");
            JsonObject account = null;
            for (JsonObject user : s.table("users").values()) {
                if (value != null && (value.equalsIgnoreCase(PortalArea.str(user, "Email"))
                        || value.equals(PortalArea.str(user, "Mobile")))) {
                    account = user;
                }
            }
            if (account == null) {
                return s.encrypted(StandInServer.result(1, "Không tìm thấy tài khoản", 0));
            }
            String code = String.format("%04d", (int) (Math.random() * 10000));
            JsonObject reset = new JsonObject();
            reset.addProperty("Code", code);
            reset.addProperty("LoginName", account.get("LoginName").getAsString());
            s.table("resetCodes").put(code, reset);
            return s.encrypted(StandInServer.result(1, "", 1));
        });
        s.route("ResetPasswordAccount", call -> {
            JsonObject body = call.json();
            JsonObject reset = s.table("resetCodes").remove(String.valueOf(PortalArea.str(body, "code")));
            JsonObject account = reset == null ? null : account(s, reset.get("LoginName").getAsString());
            if (account == null) {
                return s.encrypted(StandInServer.result(1, "Mã không đúng", 0));
            }
            account.addProperty("Password", PortalArea.str(body, "newPassword"));
            return s.encrypted(StandInServer.result(1, "", 1));
        });

        // ---- delegation (portal, encrypted)
        s.route("GetListUserDelegation", call -> s.encrypted(StandInServer.result(1, "", delegations(s, "FromUserLoginName", call.user()))));
        s.route("GetListDelegationToUser", call -> s.encrypted(StandInServer.result(1, "", delegations(s, "ToUserLoginName", call.user()))));
        s.route("AddUserDelegation", call -> {
            if (call.user() == null) {
                return s.encrypted(StandInServer.result(0, "Unauthorized", null));
            }
            JsonObject request = call.json().getAsJsonObject("userDelegation");
            String id = UUID.randomUUID().toString();
            s.table("delegations").put(id, delegation(s, id, request, call.user()));
            return s.encrypted(StandInServer.result(1, "", id));
        });
        s.route("UpdateUserDelegation", call -> {
            JsonObject request = call.json().getAsJsonObject("userDelegation");
            String id = PortalArea.str(request, "ID");
            JsonObject old = id == null ? null : s.table("delegations").get(id);
            if (call.user() == null || old == null) {
                return s.encrypted(StandInServer.result(0, "Không tìm thấy ủy quyền", null));
            }
            JsonObject updated = delegation(s, id, request, call.user());
            updated.add("Created", old.get("Created"));
            s.table("delegations").put(id, updated);
            return s.encrypted(StandInServer.result(1, "", id));
        });
        s.route("RemoveUserDelegation", call -> {
            String id = PortalArea.str(call.json(), "delegationId");
            JsonObject removed = id == null ? null : s.table("delegations").remove(id);
            return s.encrypted(StandInServer.result(removed == null ? 0 : 1, "", id));
        });

        // ---- smart OTP (Sure/api/config/ and Sure/api/smartOtp/, plain JSON, Status 200)
        s.route("GetConfig", call -> {
            JsonObject otp = otp(s, call.user());
            if (otp == null) {
                return s.json(StandInServer.result(200, "", null));
            }
            JsonObject config = new JsonObject();
            config.add("UserId", otp.get("UserId"));
            config.add("OtpType", otp.get("OtpType"));
            config.add("OtpTimeLife", otp.get("OtpTimeLife"));
            config.add("Pin", otp.get("Pin"));
            return s.json(StandInServer.result(200, "", config));
        });
        s.route("ChangePIN", call -> {
            JsonObject otp = otp(s, call.user());
            if (otp == null) {
                return s.json(StandInServer.result(200, "", 1));
            }
            JsonObject body = call.json();
            if (!otp.get("Pin").getAsString().equals(PortalArea.str(body, "currentPIN"))) {
                return s.json(StandInServer.result(200, "", 2));
            }
            otp.addProperty("Pin", PortalArea.str(body, "newPIN"));
            return s.json(StandInServer.result(200, "", 0));
        });
        s.route("ResetPIN", call -> {
            JsonObject otp = otp(s, call.user());
            if (otp == null) {
                return s.json(StandInServer.result(200, "", false));
            }
            otp.addProperty("Pin", String.format("%06d", (int) (Math.random() * 1000000)));
            return s.json(StandInServer.result(200, "", true));
        });
        s.route("GetOtp", call -> {
            JsonObject otp = otp(s, call.user());
            if (otp == null || !otp.get("Pin").getAsString().equals(PortalArea.str(call.json(), "pin"))) {
                return s.json(StandInServer.result(200, "Sai mã PIN", null));
            }
            return s.json(StandInServer.result(200, "", newOtp(otp)));
        });
        s.route("SendOtp", call -> {
            JsonObject otp = otp(s, call.user());
            if (otp == null) {
                return s.json(StandInServer.result(200, "", false));
            }
            newOtp(otp);
            return s.json(StandInServer.result(200, "", true));
        });
        s.route("CheckOtp", call -> {
            JsonObject otp = otp(s, call.user());
            String code = PortalArea.str(call.json(), "otp");
            boolean right = otp != null && code != null && !code.isEmpty()
                    && code.equals(PortalArea.str(otp, "OtpCode"));
            return s.json(StandInServer.result(200, "", right));
        });

        // ---- files the viewers download (need the login cookie): DownloadFile?id=<key of "files">
        // (an id it doesn't hold is refused) or DownloadFile?name=<file name>, a generated one-page PDF.
        s.route("DownloadFile", call -> {
            if (call.user() == null) {
                return s.status(401);
            }
            String id = call.query.get("id");
            JsonObject file = id == null ? null : s.table("files").get(id);
            if (id != null && file == null) {
                return s.status(404);
            }
            String name = call.query.containsKey("name") ? call.query.get("name")
                    : file != null ? PortalArea.str(file, "Name") : id + ".pdf";
            byte[] bytes = file != null ? Base64.getDecoder().decode(file.get("Content").getAsString()) : pdf(name);
            StandInServer.Reply reply = s.bytes(name.toLowerCase().endsWith(".pdf") ? "application/pdf" : "application/octet-stream", bytes);
            reply.headers.put("Content-Disposition", "attachment; filename=\"" + name + "\"");
            return reply;
        });
    }

    @Override
    public void seed(StandInServer s) {
        JsonObject data = StandInServer.seed("account.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("smartOtp")) {
            JsonObject otp = e.getAsJsonObject();
            s.table("smartOtp").put(otp.get("LoginName").getAsString().toLowerCase(), otp);
        }
        for (JsonElement e : data.getAsJsonArray("delegations")) {
            JsonObject request = e.getAsJsonObject();
            String id = request.get("ID").getAsString();
            JsonObject delegation = delegation(s, id, request, request.get("FromUserLoginName").getAsString());
            delegation.add("Created", request.get("Created"));
            s.table("delegations").put(id, delegation);
        }
    }

    static JsonObject account(StandInServer s, String loginName) {
        return loginName == null ? null : s.table("users").get(loginName.toLowerCase());
    }

    static JsonObject otp(StandInServer s, String loginName) {
        return loginName == null ? null : s.table("smartOtp").get(loginName.toLowerCase());
    }

    /** Hands out a new six-digit OTP and keeps it as the one CheckOtp accepts. */
    static String newOtp(JsonObject otp) {
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        otp.addProperty("OtpCode", code);
        return code;
    }

    static List<JsonObject> delegations(StandInServer s, String field, String loginName) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : s.table("delegations").values()) {
            if (loginName != null && loginName.equalsIgnoreCase(PortalArea.str(d, field))) {
                list.add(d);
            }
        }
        return list;
    }

    /** A delegation as the lists return it, from the request the app sends (userDelegation). */
    static JsonObject delegation(StandInServer s, String id, JsonObject request, String fromLogin) {
        JsonObject from = account(s, fromLogin);
        JsonObject to = account(s, PortalArea.str(request, "ToUserLoginName"));
        JsonObject d = new JsonObject();
        d.addProperty("ID", id);
        person(d, "FromUser", from, fromLogin);
        person(d, "ToUser", to, PortalArea.str(request, "ToUserLoginName"));
        d.add("FromDate", request.get("FromDate"));
        d.add("ToDate", request.get("ToDate"));
        d.addProperty("IsActive", true);
        d.addProperty("Created", java.time.LocalDateTime.now().withNano(0).toString());
        JsonArray cc = new JsonArray();
        if (request.has("CCUser") && request.get("CCUser").isJsonArray()) {
            for (JsonElement e : request.getAsJsonArray("CCUser")) {
                String login = PortalArea.str(e.getAsJsonObject(), "LoginName");
                JsonObject user = account(s, login);
                JsonObject c = user != null ? PortalArea.userInfo(user) : new JsonObject();
                c.addProperty("LoginName", login);
                c.addProperty("IsActive", true);
                cc.add(c);
            }
        }
        d.add("CCUser", cc);
        return d;
    }

    private static void person(JsonObject d, String prefix, JsonObject user, String login) {
        d.addProperty(prefix + "ID", user == null ? ZERO_ID : PortalArea.str(user, "ID"));
        d.addProperty(prefix + "DisplayName", user == null ? login : PortalArea.str(user, "FullName"));
        d.addProperty(prefix + "JobTitle", user == null ? "" : PortalArea.str(user, "JobTitle"));
        d.addProperty(prefix + "Picture", user == null ? "" : PortalArea.str(user, "Picture"));
        d.addProperty(prefix + "LoginName", login);
    }

    /** A one-page PDF whose page shows the file's name. */
    static byte[] pdf(String name) {
        String text = name.replace("\\", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 12 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
