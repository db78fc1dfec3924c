/*
 * Gson type token whose getType() returns List<HDTicketModel>, for parsing a JSON array into typed
 * ticket objects.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;

import java.util.List;

public class TicketListTypeToken2 extends TypeToken<List<HDTicketModel>> {
    public TicketListTypeToken2(HelpDeskTicketPresenter presenter) {
    }
}
