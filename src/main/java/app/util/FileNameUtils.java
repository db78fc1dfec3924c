package app.util;

/**
 * Turns text with Vietnamese accented letters into plain letters. Used for the names under which
 * downloaded files are stored and looked up in the documents folder, and for accent-insensitive
 * search. For example "Báo cáo đợt 1.pdf" becomes "Bao cao dot 1.pdf".
 */
public class FileNameUtils {

    /**
     * Accented letters in ascending order, so Arrays.binarySearch works on them. The plain letter
     * for each one is at the same index in plainChars.
     */
    public static final char[] accentedChars =
            ("ÀÁÂÃÈÉÊÌÍÒÓÔÕÙÚÝàáâãèéêìíòóôõùúýĂăĐđĨĩŨũƠơƯư"
                    + "ẠạẢảẤấẦầẨẩẪẫẬậẮắẰằẲẳẴẵẶặẸẹẺẻẼẽẾếỀềỂểỄễỆệỈỉỊị"
                    + "ỌọỎỏỐốỒồỔổỖỗỘộỚớỜờỞởỠỡỢợỤụỦủỨứỪừỬửỮữỰựỲỳỴỵỶỷỸỹ").toCharArray();

    public static final char[] plainChars =
            ("AAAAEEEIIOOOOUUYaaaaeeeiioooouuyAaDdIiUuOoUu"
                    + "AaAaAaAaAaAaAaAaAaAaAaAaEeEeEeEeEeEeEeEeIiIi"
                    + "OoOoOoOoOoOoOoOoOoOoOoOoUuUuUuUuUuUuUuYyYyYyYy").toCharArray();

    /** Replaces every accented letter with its plain letter; other characters stay. */
    public static String normalize(String text) {
        StringBuilder builder = new StringBuilder(text);
        for (int i = 0; i < builder.length(); i++) {
            int index = java.util.Arrays.binarySearch(accentedChars, builder.charAt(i));
            if (index >= 0) {
                builder.setCharAt(i, plainChars[index]);
            }
        }
        return builder.toString();
    }

    /** The stored name of a downloaded file. */
    public static String getFileName(String name) {
        return normalize(name);
    }

    public static String toFileName(String name) {
        return normalize(name);
    }

    public static String getBaseName(String name) {
        return normalize(name);
    }

    public static String formatFileName(String name) {
        return normalize(name);
    }

    public static String normalizeFileName(String name) {
        return normalize(name);
    }

    public static String sanitize(String name) {
        return normalize(name);
    }
}
