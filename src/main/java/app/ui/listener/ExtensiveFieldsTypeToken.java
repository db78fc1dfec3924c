/*
 * Subclassing TypeToken keeps List<ExtensiveFieldModel> as a runtime generic type, so Gson can
 * parse a JSON array into that list.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.models.evvelor.ExtensiveFieldModel;
import com.dravivo.sureportal.views.viewholder.BusinessWorkflowViewHolder;

import java.util.List;

public class ExtensiveFieldsTypeToken extends TypeToken<List<ExtensiveFieldModel>> {

    public ExtensiveFieldsTypeToken(BusinessWorkflowViewHolder holder) {
        super();
    }
}
