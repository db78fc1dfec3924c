/*
 * Subclassing TypeToken lets getType() hand Gson the CountTicketModel type for cached count JSON.
 */
package app.helpdesk.presenter;

import com.google.gson.reflect.TypeToken;
import com.dravivo.sureportal.app.helpdesk.model.CountTicketModel;

public class CountTicketType extends TypeToken<CountTicketModel> {

    public CountTicketType(HelpDeskHomePresenter helpDeskHomePresenter) {
    }

}
