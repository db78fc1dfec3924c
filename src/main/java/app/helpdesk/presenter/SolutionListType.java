/*
 * A TypeToken subclass whose getType() lets SolutionLoadObserver parse the reply data as a
 * List<HDSolutionModel>.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.HDSolutionModel;

import java.util.List;

public class SolutionListType extends TypeToken<List<HDSolutionModel>> {

    public SolutionListType(SolutionLoadObserver solutionLoadObserver) {
    }
}
