/*
 * A Gson type token that captures List<ExtensiveFieldModel> through its generic superclass, so a
 * JSON array can be parsed into that list type. The constructor ignores its activity argument.
 */
package app.evvelor.callback;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.ExtensiveFieldModel;

import java.util.List;

public class ExtensiveFieldListToken extends TypeToken<List<ExtensiveFieldModel>> {
    public ExtensiveFieldListToken(DetailBusinessWorkflowActivity activity) {
    }
}
