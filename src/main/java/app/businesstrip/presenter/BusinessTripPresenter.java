/*
 * Drives the business-trip list screen. It builds a paged search request and fetches trips with
 * RxJava, sending the request on an IO thread and handling the reply on the main thread, where the
 * encrypted payload is decrypted and parsed with Gson. The resulting TripModel lists go into a
 * view that is cast to both BusinessTripMainFragment and BaseSpinnerListFragment. A refresh first
 * shows the page cached in preferences under a key built from user ID and tab code, then replaces
 * it with the server result and rewrites that cache. A status update posts to the server and, on
 * success, refetches that one trip to insert, replace or remove its row.
 */
package app.businesstrip.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.dravivo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.dravivo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;
import com.dravivo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.models.SPSpinnerModel;

import app.authorize.handler.RetrofitFactory;
import app.util.network.NetworkHelper;
import app.timesheet.dialog.BaseSpinnerListFragment;
import app.timesheet.business_trip.listener.TripCallback;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import io.reactivex.Observer;

import java.lang.reflect.Type;
import java.util.List;

public class BusinessTripPresenter extends NetworkHelper {
    /**
     * Every method casts this to BusinessTripMainFragment or BaseSpinnerListFragment, so the
     * object passed in must be both, or the casts throw ClassCastException.
     */
    public TripCallback view;
    /**
     * Kept between loadTrips calls: its page index is how load-more moves on to the next page.
     */
    public SearchTripRequestModel searchRequest;

    public BusinessTripPresenter(TripCallback activity, Context context) {
        view = activity;
        this.context = context;

        searchRequest = new SearchTripRequestModel();
        // Ten trips per page, the same count updateDataCache keeps, so the cache holds exactly one
        // page.
        searchRequest.setPageSize(10);
    }

    /**
     * Stops the pull-to-refresh spinner, turns load-more off, and calls showLoading then
     * hideLoading so the indicator ends hidden. Because load-more is switched off here, it stays
     * off after cached data is shown until a server reply turns it on again.
     */
    public final void finishLoading() {
        ((BusinessTripMainFragment)view).rv_business_trip.setRefreshing(false);
        ((BaseSpinnerListFragment)view).setLoadMoreEnabled(false);
        ((BaseSpinnerListFragment)view).showLoading();
        ((BaseSpinnerListFragment)view).hideLoading();
    }

    /**
     * Fetches one trip and merges it into the adapter's items: it finds the row by ID, then
     * removes it, replaces it or adds it at the top. updateTripStatus calls this after a
     * successful change.
     */
    public void loadTripById(String tripId) {
        BusinessTripApi searchAPI = RetrofitFactory.getTSRetrofitInstance(context, "http://server.example/mobileapis/").create(BusinessTripApi.class);
        searchAPI.getTripRequestById(tripId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The observable emits the encrypted response body as a String, which must
                        // be decrypted before Gson can read it.
                        String str = (String) o;

                        String jsonData = CommonUtils.decryptPayload(str);
                        SurePortalDataResult data = gson.fromJson(jsonData.toString(), SurePortalDataResult.class);

                        // Status 1 means success; any other status shows and logs the server
                        // message and leaves the list unchanged.
                        if (data.getStatus() == 1) {
                            TripModel trip = gson.fromJson(data.getData(), TripModel.class);

                            // Whether the refreshed trip is dropped from the list shown for the selected tab
                            boolean isRemoveItem = true;
                            // Each tab keeps only trips in its matching workflow status. For
                            // example, on the BS_EDITING tab a trip whose status code is
                            // "WF-Pending" is not "WF-Save", so isRemoveItem is true and its row
                            // goes. On BS_MY_REQUEST or an unknown tab the trip always stays.
                            if (trip != null) {
                                SPSpinnerModel selectedItem = ((BaseSpinnerListFragment)view).getSelectedItem();
                                if (selectedItem != null && selectedItem.getCode() != null) {
                                    String code = selectedItem.getCode();
                                    switch (code) {
                                        case "BS_MY_REQUEST":
                                            isRemoveItem = false;
                                            break;
                                        case "BS_EDITING":
                                            isRemoveItem = !trip.getTSTripStatus().getCode().equals("WF-Save");
                                            break;
                                        case "BS_CANCEL":
                                            isRemoveItem = !trip.getTSTripStatus().getCode().equals("WF-Cancel");
                                            break;
                                        case "BS_APROVED":
                                            isRemoveItem = !trip.getTSTripStatus().getCode().equals("WF-End");
                                            break;
                                        case "BS_RETURN":
                                            isRemoveItem = !trip.getTSTripStatus().getCode().equals("WF-Reject");
                                            break;
                                        case "BS_PENDING":
                                            isRemoveItem = !trip.getTSTripStatus().getCode().equals("WF-Pending");
                                            break;
                                        default:
                                            isRemoveItem = false;
                                            break;
                                    }
                                } else {
                                    // With no tab selected, or a tab without a code, the trip is
                                    // kept.
                                    isRemoveItem = false;
                                }
                            }

                            // A payload that parses to null ends here without touching the list.
                            if (trip == null) {
                                return;
                            }
                            BusinessTripMainFragment tripFrm = (BusinessTripMainFragment)view;
                            // A linear search by ID; -1 means the trip is not in the list.
                            int modelIndex = -1;
                            for (int i = 0; i < tripFrm.tripAdapter.items.size(); i++) {
                                TripModel oldItem = tripFrm.tripAdapter.items.get(i);
                                if (trip.getID().equals(oldItem.getID())) {
                                    modelIndex = i;
                                    break;
                                }
                            }

                            if (modelIndex > -1) {
                                if (isRemoveItem) {
                                    tripFrm.tripAdapter.items.remove(modelIndex);
                                    // Only the removed position is reported, so RecyclerView
                                    // animates that single row rather than rebinding everything.
                                    tripFrm.tripAdapter.notifyItemRemoved(modelIndex);
                                } else {
                                    tripFrm.tripAdapter.items.set(modelIndex, trip);
                                    tripFrm.tripAdapter.notifyItemChanged(modelIndex);
                                }
                            } else {
                                // A trip not found in the list is put at index 0, whatever
                                // isRemoveItem holds.
                                tripFrm.tripAdapter.items.add(0, trip);
                                tripFrm.tripAdapter.notifyItemInserted(0);
                            }
                        } else {
                            ((BaseSpinnerListFragment)view).showMessage(data.getMessage());
                            Log.e("TAG_BUSINESS_TRIP", data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows and logs the error; the list and loading state are left as they
                        // were.
                        if (e != null) {
                            ((BaseSpinnerListFragment)view).showMessage(e.toString());
                            Log.e("TAG_BUSINESS_TRIP", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * With refresh true, it resets to page 1 and first shows any cached first page; with false, it
     * moves to the next page. It then clears the filters, checks that the server can be reached,
     * sets the menu code from the selected tab and posts the search. The reply either replaces the
     * list and cache or is appended to it.
     */
    public void loadTrips(final boolean refresh) {
        if (refresh) {
            // For example, after two load-mores the index is 3, and a refresh sets it back to 1.
            searchRequest.setPageIndex(1);

            String key = getCacheKey();

            String cacheResult = PrefsHelper.getPref(context, "BUSTRIP_CACHE", key);
            List<TripModel> cacheData = null;
            if (cacheResult != null && cacheResult.length() > 0) {
                Type type = new TripCacheTypeToken().getType();
                cacheData = gson.fromJson(cacheResult, type);
            }

            // The cached page is shown before the reachability check, so the last first page stays
            // visible when offline.
            if (cacheData != null && cacheData.size() > 0) {
                finishLoading();
                ((BusinessTripMainFragment)view).updateTripList(cacheData);
            }
        } else {
            searchRequest.setPageIndex(searchRequest.getPageIndex() + 1);
        }

        // Search text, menu code and user ID are cleared on every call so no filter carries over;
        // the menu code is set again below only when a tab with a code is selected.
        searchRequest.setSearchContent(null);
        searchRequest.setMenuCode(null);
        searchRequest.setUserID(null);

        // When offline, no request is sent: loading stops and a message is shown, and on a refresh
        // the cached list stays on screen.
        if (!isServerReachable()) {
            finishLoading();
            ((BaseSpinnerListFragment)view).showMessage(context.getString(R.string.text_no_internet));
            return;
        }

        SPSpinnerModel selectedItem = ((BaseSpinnerListFragment)view).getSelectedItem();
        if (selectedItem != null && selectedItem.getCode() != null) {
            searchRequest.setMenuCode(selectedItem.getCode());
        }

        BusinessTripApi searchAPI = RetrofitFactory.getTSRetrofitInstance(context, "http://server.example/mobileapis/").create(BusinessTripApi.class);
        searchAPI.searchBusinessTripRequest(searchRequest)
         .subscribeOn(io.reactivex.schedulers.Schedulers.io())
         .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
         .subscribe(new Observer() {
             @Override
             public void onSubscribe(io.reactivex.disposables.Disposable d) {

             }

             @Override
             public void onNext(Object o) {
                 String str = (String) o;

                 String jsonData = CommonUtils.decryptPayload(str);
                 SurePortalDataResult data = gson.fromJson(jsonData.toString(), SurePortalDataResult.class);

                 if (data.getStatus() == 1) {
                     // The data payload is a PagedList. UiHelper.toJsonArray pulls its items out
                     // as a JSON array, which is then parsed again into List<TripModel> through
                     // TripListTypeToken.
                     PagedList result = gson.fromJson(data.getData(), PagedList.class);

                     JsonElement list = UiHelper.toJsonArray(result, gson);

                     Type type = new TripListTypeToken().getType();
                     List<TripModel> items = gson.fromJson(list.toString(), type);

                     // A refresh replaces the whole list and rewrites the cache; a load-more
                     // appends to the adapter and leaves the cache alone.
                     if (refresh) {
                         ((BusinessTripMainFragment)view).updateTripList(items);

                         String key = getCacheKey();
                         // The old entry is removed before the new one is written. An empty result
                         // writes nothing in updateDataCache, so the key stays removed.
                         PrefsHelper.removePref(context, "BUSTRIP_CACHE", key);
                         updateDataCache(items);
                     } else {
                         BusinessTripMainFragment tripFrm = ((BusinessTripMainFragment) view);
                         // If the adapter does not exist yet, the extra page is dropped.
                         if (tripFrm.tripAdapter != null) {
                             tripFrm.tripAdapter.items.addAll(items);
                             tripFrm.tripAdapter.notifyDataSetChanged();
                         }
                     }

                     // noMoreItem decides whether the list offers another page after this one.
                     if(result.noMoreItem()) {
                         ((BaseSpinnerListFragment)view).setLoadMoreEnabled(false);
                     }else {
                         ((BaseSpinnerListFragment)view).setLoadMoreEnabled(true);
                     }
                 } else {
                     ((BaseSpinnerListFragment)view).showMessage(data.getMessage());
                     Log.e("TAG_BUSINESS_TRIP", data.getMessage());
                 }
             }

             @Override
             public void onError(Throwable e) {
                 if (e != null) {
                     ((BaseSpinnerListFragment)view).showMessage(e.toString());
                     Log.d("TAG_BUSINESS_TRIP", e.toString());
                 }

                 // On error, finishLoading also turns load-more off, so no further page is
                 // requested until the next refresh succeeds.
                 finishLoading();
             }

             // Stops the refresh spinner and hides loading, but leaves the load-more state that
             // onNext set.
             @Override
             public void onComplete() {
                 ((BaseSpinnerListFragment)view).showLoading();
                 ((BusinessTripMainFragment)view).rv_business_trip.setRefreshing(false);
                 ((BaseSpinnerListFragment)view).hideLoading();
             }
         });
    }

    /**
     * Joins the user ID and tab code with an underscore; for example, user "42" on tab
     * "BS_PENDING" gives "42_BS_PENDING", and a null or empty code gives "42_BS_ALL". Unlike
     * loadTrips, this reads getSelectedItem without checking it for null.
     */
    public final String getCacheKey() {
        String username = PrefsHelper.getUserInfo().getID();
        SPSpinnerModel selectedItem = ((BaseSpinnerListFragment)view).getSelectedItem();
        String tabIndex = selectedItem.getCode();
        if (tabIndex == null || tabIndex.length() <= 0) {
            tabIndex = "BS_ALL";
        }

        return String.format("%s_%s", username, tabIndex);
    }

    // Caches at most the first page of trips
    private void updateDataCache(List<TripModel> items) {
        // A null or empty list leaves the cached entry untouched.
        if (items != null && items.size() > 0) {
            String key = getCacheKey();
            // For example, 25 items give subList(0, 10) and 7 items give all 7. The sublist is a
            // view, but it is serialized straight away by toJson.
            List<TripModel> data = items.size() > 10 ? items.subList(0, 10) :
                    items.subList(0, items.size());
            PrefsHelper.setPref(context, "BUSTRIP_CACHE", key, gson.toJson(data));
        }
    }

    /**
     * Sends a status change for one trip. A progress dialog shows on subscribe and is hidden on
     * error or completion, whichever ends the stream.
     */
    public void updateTripStatus(String id, String comment, String tripStatusCode) {
        UpdateTripStatusModel param = new UpdateTripStatusModel();
        param.setTripID(id);
        param.setStatusCode(tripStatusCode);
        param.setComment(comment);

        RetrofitFactory.updateTripStatus2(context, param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        ((BaseSpinnerListFragment)view).showProgressDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                        String value = (String) o;
                        String jsonData = CommonUtils.decryptPayload(value);
                        SurePortalDataResult data = gson.fromJson(jsonData.toString(), SurePortalDataResult.class);
                        if (data.getStatus() == 1) {
                            // Refetching by ID shows the new status in the row, or removes the row
                            // if the current tab no longer matches it.
                            loadTripById(param.getTripID());
                        } else {
                            ((BaseSpinnerListFragment)view).showMessage(data.getMessage());
                            Log.d("TAG_BUSINESS_TRIP", data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            ((BaseSpinnerListFragment)view).showMessage(e.toString());
                            Log.d("TAG_BUSINESS_TRIP", e.toString());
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
