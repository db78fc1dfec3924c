/*
 * A Gson TypeToken subclass fixed to List<HDTicketModel>, so getType() gives the generic list type
 * for parsing ticket arrays.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;

import java.util.List;

import io.reactivex.Observer;

public class TicketListTypeToken extends TypeToken<List<HDTicketModel>> {
    public TicketListTypeToken(Observer<String> stringObserver) {
    }
}
