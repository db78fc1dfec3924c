/*
 * Drives the help-desk ticket list: it loads pages of tickets for the menu chosen in the view's
 * spinner, keeps a per-user, per-menu cache of the first page, refreshes one ticket in place and
 * changes a ticket's status. searchModel holds the shared paging state: loadTickets(true) resets
 * it to page 1 and shows the cache before fetching, while loadTickets(false) advances the page and
 * appends the results. updateTicketStatus calls refreshTicket after a successful change.
 * refreshTicket then updates, removes or inserts that ticket in the adapter, depending on whether
 * it still fits the current menu. The view must be both a HelpDeskMainFragment and a
 * BaseSpinnerListFragment.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.HDSearchTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.models.SPSpinnerModel;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.listener.SearchPresenterContract;
import app.prefs.PrefsHelper;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.network.NetworkHelper;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HelpDeskTicketPresenter extends NetworkHelper implements TicketActionMarker {
    public SearchPresenterContract view;
    /**
     * Search request reused across calls; its page index is the paging cursor that loadTickets
     * resets and advances.
     */
    public HDSearchTicketModel searchModel;

    public HelpDeskTicketPresenter(SearchPresenterContract view, Context context) {
        this.view = view;
        this.context = context;

        // A new presenter starts with a page size of 10, which matches the number of tickets
        // loadTickets keeps in the cache.
        if (searchModel == null) {
            searchModel = new HDSearchTicketModel();
            searchModel.setPageSize(10);
        }
    }

    /**
     * The cache key is the user ID plus the spinner's menu code, falling back to HELPDESK_CACHE
     * when no spinner item or code is set. User 42 on menu HD_NEW gives 42_HD_NEW; with no menu it
     * gives 42_HELPDESK_CACHE. Each menu therefore keeps its own cached first page.
     */
    public final String ticketCacheKey() {
        SPSpinnerModel spinnerModel = ((HelpDeskMainFragment)view).spinnerModel;
        String menuCode = spinnerModel != null ? spinnerModel.getCode() : null;
        if (menuCode == null || menuCode.length() <= 0) {
            menuCode = "HELPDESK_CACHE";
        }

        return String.format("%s_%s",
                PrefsHelper.getUserInfo().getID(),
                menuCode);
    }

    /**
     * Puts the list UI into an idle state by stopping the refresh spinner, turning off load-more
     * and hiding the loader. It is used when cached data is shown, when offline and on load
     * errors.
     */
    public final void resetListState() {
        ((BaseSpinnerListFragment)view).setSwipeRefreshing(false);
        ((BaseSpinnerListFragment)view).setLoadMoreEnabled(false);
        ((BaseSpinnerListFragment)view).hideLoading();
    }

    /**
     * Fetches one ticket by ID and reconciles it with the adapter's list. It makes no reachability
     * check and shows no progress of its own.
     */
    public void refreshTicket(String ticketID) {
        RetrofitFactory.buildRetrofit(context, "https://demo.helpdesk.example/mobileapis/")
                .create(HelpDeskApi.class)
                .getTicketByID(ticketID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        String jsonData = CommonUtils.decryptPayload(response);
                        SurePortalDataResult result = gson.fromJson(jsonData.toString(), SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            HDTicketModel ticketModel = gson.fromJson(result.getData(), HDTicketModel.class);
                            ticketModel.setFocus(true);
                            SPSpinnerModel spinnerModel = ((HelpDeskMainFragment)view).spinnerModel;

                            // Decides whether the ticket no longer belongs in the menu now shown.
                            // On HD_MINE the flag is always set. On a status menu it is set when
                            // the ticket's status code differs, such as a ticket now PROCESSING
                            // while HD_NEW is shown. Any other menu code leaves it false.
                            boolean remove = false;
                            if (spinnerModel != null && spinnerModel.getCode() != null) {
                                switch (spinnerModel.getCode()) {
                                    case "HD_MINE":
                                        remove = true;
                                        break;
                                    case "HD_NEW":
                                        remove = !ticketModel.getHDTicketStatus().getCode().equals("NEW");
                                        break;
                                    case "HD_PROCESSING":
                                        remove = !ticketModel.getHDTicketStatus().getCode().equals("PROCESSING");
                                        break;
                                    case "HD_FINISHED":
                                        remove = !ticketModel.getHDTicketStatus().getCode().equals("FINISHED");
                                        break;
                                    case "HD_CANCELED":
                                        remove = !ticketModel.getHDTicketStatus().getCode().equals("CANCELED");
                                        break;
                                }
                            }

                            // Update, remove or insert the refreshed ticket
                            HelpDeskMainFragment fragment = (HelpDeskMainFragment)view;
                            List<HDTicketModel> source = fragment.ticketAdapter.tickets;
                            int size = source.size();
                            int ticketIndex = -1;
                            // Linear search by ID for the ticket's current position in the loaded
                            // pages; -1 means it is not there.
                            for (int i = 0; i < size; i++) {
                                HDTicketModel temp = source.get(i);
                                String id = ticketModel.getID();
                                if (id.equals(temp.getID())) {
                                    ticketIndex = i;
                                    break;
                                }
                            }

                            // A ticket that is found is removed or replaced in place with the
                            // matching notify call; for example, removal at index 3 sends
                            // notifyItemRemoved(3). A ticket that is not found is inserted at
                            // position 0, whatever the menu check decided.
                            if (ticketIndex > -1) {
                                if (remove) {
                                    fragment.ticketAdapter.tickets.remove(ticketIndex);
                                    fragment.ticketAdapter.notifyItemRemoved(ticketIndex);
                                } else {
                                    fragment.ticketAdapter.tickets.set(ticketIndex, ticketModel);
                                    fragment.ticketAdapter.notifyItemChanged(ticketIndex);
                                }
                            } else {
                                fragment.ticketAdapter.tickets.add(0, ticketModel);
                                fragment.ticketAdapter.notifyItemInserted(0);
                            }
                        } else {
                            ((BaseSpinnerListFragment)view).showMessage(result.getMessage());
                            Log.e("TAG_HELP_DESK", result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            ((BaseSpinnerListFragment)view).showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads tickets for the current spinner menu. With fromCache true this is a first-page load:
     * the page index returns to 1, any cached list is shown at once, and the reply replaces both
     * the list and the cache. With fromCache false it requests the next page and appends the reply
     * to the adapter.
     */
    public void loadTickets(final boolean fromCache) {
        // Search text and menu code are cleared on every call, so the only filter sent is the
        // spinner's current code, set further down.
        searchModel.setSearchContent(null);
        searchModel.setMenuCode(null);

        if (fromCache) {
            searchModel.setPageIndex(1);

            List<HDTicketModel> list = null;
            String ticketCacheKey = ticketCacheKey();
            String cache = PrefsHelper.getPref(context, "HELPDESK_CACHE", ticketCacheKey);
            if (cache != null && cache.length() > 0) {
                Type t = new TicketListTypeToken2(this).getType();
                list = gson.fromJson(cache, t);
            }
            // A cached list with at least one ticket replaces the shown list and ends the loading
            // indicators before the request starts.
            if (list != null && list.size() > 0) {
                resetListState();
                ((HelpDeskMainFragment)view).updateList(list);
            }
        } else {
            // Load-more moves the cursor one page ahead, for example from 1 to 2, before the
            // request is built.
            searchModel.setPageIndex(searchModel.getPageIndex() + 1);
        }

        // Offline calls stop here after clearing the loading state, so a first-page load leaves
        // the cached list on screen.
        if (!isServerReachable()) {
            resetListState();
            ((BaseSpinnerListFragment)view).showMessage(context.getString(R.string.text_no_internet));
            return;
        }

        SPSpinnerModel spinnerModel = ((HelpDeskMainFragment)view).spinnerModel;
        // The spinner's code becomes the menu filter; with no selection the menu code stays null.
        if (spinnerModel != null && spinnerModel.getCode() != null) {
            searchModel.setMenuCode(spinnerModel.getCode());
        }

        Context context = this.context;
        // The request object is the shared searchModel itself, so the server receives the page
        // index and menu code that were just set.
        HDSearchTicketModel customRequest = searchModel;
        RetrofitFactory.buildRetrofit(context, "https://demo.helpdesk.example/mobileapis/")
                .create(HelpDeskApi.class)
                .searchTicket(customRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        String jsonData = CommonUtils.decryptPayload(response);
                        SurePortalDataResult result = gson.fromJson(jsonData.toString(), SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            String data = result.getData();

                            PagedList pagedList = gson.fromJson(data, PagedList.class);

                            // UiHelper.toJsonArray flattens the paged result into a JSON array,
                            // which is then read as a list of ticket models.
                            JsonElement array = UiHelper.toJsonArray(pagedList, gson);
                            Type t = new TicketListTypeToken(this).getType();
                            List<HDTicketModel> list = gson.fromJson(array.toString(), t);

                            if (fromCache) {
                                ((HelpDeskMainFragment)view).updateList(list);

                                // Cache config
                                String ticketCacheKey = ticketCacheKey();
                                // The old cache entry is removed first, so an empty first page
                                // leaves no cache entry rather than the previous one.
                                PrefsHelper.removePref(HelpDeskTicketPresenter.this.context, "HELPDESK_CACHE", ticketCacheKey);

                                if (list != null && list.size() > 0) {
                                    ticketCacheKey = ticketCacheKey();
                                    List<HDTicketModel> temp;
                                    // Keeps at most the first 10 tickets: a list of 25 stores
                                    // items 0 to 9, and a list of 4 stores all 4.
                                    if (list.size() > 10) {
                                        temp = list.subList(0, 10);
                                    } else {
                                        temp = list.subList(0, list.size());
                                    }
                                    PrefsHelper.setPref(HelpDeskTicketPresenter.this.context,
                                            "HELPDESK_CACHE", ticketCacheKey, gson.toJson(temp));
                                }
                            } else {
                                HelpDeskMainFragment fragment = (HelpDeskMainFragment)view;
                                // Appended pages go directly into the adapter's list and the whole
                                // adapter is refreshed; later pages are never cached.
                                if (fragment.ticketAdapter != null) {
                                    fragment.ticketAdapter.tickets.addAll(list);
                                    fragment.ticketAdapter.notifyDataSetChanged();
                                }
                            }

                            // noMoreItem() on the paged list decides whether load-more stays
                            // enabled, so scrolling stops requesting pages once it returns true.
                            if (pagedList.noMoreItem()) {
                                ((BaseSpinnerListFragment)view).setLoadMoreEnabled(false);
                            } else {
                                ((BaseSpinnerListFragment)view).setLoadMoreEnabled(true);
                            }
                        } else {
                            ((BaseSpinnerListFragment)view).showMessage(result.getMessage());
                            Log.e("TAG_HELP_DESK", result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            ((BaseSpinnerListFragment)view).showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                        // resetListState runs on every error, whether or not a throwable was
                        // passed, so the list never stays in a loading state.
                        resetListState();
                    }

                    // Completion hides the loader and the refresh spinner but keeps the load-more
                    // setting chosen in onNext.
                    @Override
                    public void onComplete() {
                        ((BaseSpinnerListFragment)view).hideLoading();
                        ((BaseSpinnerListFragment)view).setSwipeRefreshing(false);
                    }
                });
    }

    /**
     * Sends a status change through RetrofitFactory.updateTicketStatus2 and, on success,
     * re-fetches that ticket with refreshTicket so the list reflects the new status. A progress
     * dialog is shown on subscribe and hidden on error or completion; a failed status result only
     * shows its message.
     */
    public void updateTicketStatus(final HDUpdateTicketStatusModel status) {
        RetrofitFactory.updateTicketStatus2(context, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseSpinnerListFragment)view).showProgressDialog();
                    }

                    @Override
                    public void onNext(String response) {
                        String jsonData = CommonUtils.decryptPayload(response);
                        SurePortalDataResult result = gson.fromJson(jsonData.toString(), SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            refreshTicket(status.getTicketID());
                        } else {
                            ((BaseSpinnerListFragment)view).showMessage(result.getMessage());
                            Log.d("TAG_HELP_DESK", result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            ((BaseSpinnerListFragment)view).showMessage(e.toString());
                            Log.d("TAG_HELP_DESK", e.toString());
                        }
                        ((BaseSpinnerListFragment)view).hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        ((BaseSpinnerListFragment)view).hideProgressDialog();
                    }
                });
    }
}
