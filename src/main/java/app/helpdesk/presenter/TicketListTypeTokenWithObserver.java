/*
 * Captures List<HDTicketModel> as a Gson type. TicketSearchObserver.onNext passes its getType() to
 * fromJson.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;

import java.util.List;

public class TicketListTypeTokenWithObserver extends TypeToken<List<HDTicketModel>> {
    public TicketListTypeTokenWithObserver(TicketSearchObserver presenter) {
    }
}
