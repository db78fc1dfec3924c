/*
 * Breadcrumb click handler. It rebuilds currentPath from the path names up to the clicked
 * position, takes that position's folder code and id, and reloads the documents there.
 */
package app.renvivel.listeners;

import android.text.TextUtils;
import android.view.View;

import com.dravivo.sureportal.views.fragments.digital_document.RenviVelMainFragment;

import java.util.List;

public class RenviVelFolderClickListener implements View.OnClickListener {

    public final RenviVelMainFragment fragment;
    public final int position;
    public final List pathNames;
    public final List pathCodes;
    public final List pathIds;

    public RenviVelFolderClickListener(RenviVelMainFragment fragment, int position, final List pathNames,
                                       final List pathCodes, final List pathIds) {
        this.fragment = fragment;
        this.position = position;
        this.pathNames = pathNames;
        this.pathCodes = pathCodes;
        this.pathIds = pathIds;
    }

    @Override
    public void onClick(View view) {

        // The path is reset to empty first, so the first segment is added without a leading slash
        // and every later one is prefixed with "/".
        fragment.currentPath = "";
        // Example: names [A, B, C] with position 1 give "A/B", and currentFolderId and currentUrl
        // end as pathCodes.get(1) and pathIds.get(1). position must be below the size of all three
        // lists.
        for (int i = 0; i <= position; i++) {
            if (TextUtils.isEmpty(fragment.currentPath)) {
                fragment.currentPath = fragment.currentPath.concat((String) pathNames.get(0));
            } else {
                fragment.currentPath = fragment.currentPath.concat("/".concat((String) pathNames.get(i)));
            }
            fragment.currentFolderId = (String) pathCodes.get(i);
            fragment.currentUrl = (String) pathIds.get(i);
        }
        fragment.loadDocuments(fragment.currentPath);

    }
}
