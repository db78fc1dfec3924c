/*
 * Runnable that, when run, hands the stored operation's mode and file to FileUtils.execute; if the
 * file is null, run does nothing.
 */
package app.realm;

import java.io.File;

public class FileActionTask implements Runnable {

    public final File file;
    public final RealmFileOperation action;

    public FileActionTask(File file, RealmFileOperation action,
        boolean isPreviewMode, String formattedFileName) {
        this.file = file;
        this.action = action;
    }

    @Override
    public void run() {
        if (this.file != null) {
            FileUtils.execute(this.action.mode, file);
        }
    }
}
