/*
 * Lets a signed-in user fill in and send a new vehicle booking. setupViews reads the booking date
 * and location from the launching intent and builds two tabs, a summary page and an options page,
 * that share one argument bundle. It then starts loading the user's departments into a spinner.
 * When send is tapped, onClick checks the summary fields in order, then either asks the server
 * whether a vehicle is free (internal trips) or goes straight to submitBooking, which merges both
 * tabs and the chosen department into one request. Server replies arrive as strings that are
 * decrypted and parsed with Gson.
 */
package com.dravivo.sureportal.app.register_vehicle;

import app.adapter.ArrowSpinnerAdapter;
import app.adapter.SimpleTabAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.document.types.TripType;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.register.vehicle.action.AddVehicleSubscriber;
import app.util.CommonUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.models.register_room.Department;
import com.dravivo.sureportal.models.register_room.DepartmentResponse;
import com.dravivo.sureportal.models.register_vehicle.CheckVehicleRequest;
import com.dravivo.sureportal.models.register_vehicle.CreateBookingRequest;
import com.dravivo.sureportal.models.register_vehicle.VehicleActionResponse;
import com.dravivo.sureportal.models.register_vehicle.VehicleLocation;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleOptionFragment;
import com.dravivo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class AddNewRegisterVehicleActivity
    extends BaseAuthorizeActivity {

   /**
    * Signed-in user read from preferences in setupViews; when it is null the header name, job
    * title and avatar are left unset.
    */
   public LoginResponseModel.DataBean user;

   /**
    * Day, month and year come from the launching intent's extras and are forwarded unchanged to
    * both tab fragments.
    */
   public int day;

   public int month;

   public int year;

   /**
    * Departments from the last department reply, in server order. The spinner rows are built in
    * the same order, so a spinner position indexes this list directly. Null until a reply arrives.
    */
   public ArrayList<Department> departments;

   @BindView(R.id.img_avatar)
   public ImageView imgAvatar;

   @BindView(R.id.tv_send)
   public TextView tvSend;

   @BindView(R.id.tabs)
   public TabLayout tabLayout;

   @BindView(R.id.viewpager)
   public ViewPager viewPager;

   @BindView(R.id.tv_name)
   public TextView tvName;

   @BindView(R.id.tv_position)
   public TextView tvPosition;

   @BindView(R.id.ln_loading)
   public LinearLayout lnLoading;

   @BindView(R.id.sp_department)
   public Spinner spDepartment;

   /**
    * Typed handles to the two tab pages, taken back from the pager adapter by position, so they
    * match the order in which the pages were added.
    */
   public RegisterVehicleSummaryFragment summaryFragment;

   public RegisterVehicleOptionFragment optionFragment;

   public SimpleTabAdapter pagerAdapter;

   /**
    * Spinner rows for the departments; recreated at the start of every loadDepartments so that a
    * reload does not append a second copy.
    */
   public ArrayList<SPSpinnerModel> spinnerModels;

   /**
    * Compared against list sizes, and also sent as two fixed zero arguments of the booking
    * request.
    */
   public static final int ZERO_VALUE = 0;

   @Override
   public void setupViews() {
      // The screen starts with the loading view hidden and the send action visible.
      lnLoading.setVisibility(View.GONE);
      tvSend.setVisibility(View.VISIBLE);
      user = PrefsHelper.getUserInfo();
      ArrayList<Department> departments = new ArrayList<>();
      // getExtras() must be non-null: the intent has to carry the location and the three date
      // parts, or this line throws.
      final VehicleLocation location = getIntent().getExtras().getParcelable("TPYE_LOCATION");
      day = getIntent().getExtras().getInt("DATA_DAY");
      month = getIntent().getExtras().getInt("DATA_MONTH");
      year = getIntent().getExtras().getInt("DATA_YEAR");
      if (user != null) {
         tvName.setText(user.getFullName());
         tvPosition.setText(user.getJobTitle());
         CommonUtils.loadAvatar(user.getPicture(), imgAvatar, context);
      }

      Fragment infoFragment = new RegisterVehicleSummaryFragment();
      Fragment optionFragment = new RegisterVehicleOptionFragment();
      Bundle bundle = new Bundle();
      // Both fragments get the same Bundle instance, holding the add-new marker, the location and
      // the three date parts.
      bundle.putString("TYPE_REGISTER_VEHICLE_ADD_NEW", "TYPE_REGISTER_VEHICLE_ADD_NEW");
      bundle.putParcelable("TPYE_LOCATION", location);
      bundle.putInt("DATA_DAY", day);
      bundle.putInt("DATA_MONTH", month);
      bundle.putInt("DATA_YEAR", year);
      infoFragment.setArguments(bundle);
      optionFragment.setArguments(bundle);

      pagerAdapter = new SimpleTabAdapter(getSupportFragmentManager());
      pagerAdapter.add(infoFragment, getString(R.string.text_info_register_procedure));
      pagerAdapter.add(optionFragment, getString(R.string.text_option));

      viewPager.setAdapter(pagerAdapter);
      pagerAdapter.notifyDataSetChanged();

      // Positions 0 and 1 match the add order above. The local optionFragment shadows the field,
      // so this. is needed to assign the field.
      summaryFragment = (RegisterVehicleSummaryFragment) pagerAdapter.getItem(0);
      this.optionFragment = (RegisterVehicleOptionFragment) pagerAdapter.getItem(1);
      tabLayout.setupWithViewPager(viewPager);

      // Send stays blocked by the department check in onClick until this request brings back a
      // non-empty list.
      loadDepartments();
   }

   /**
    * Requests the current user's departments and shows a progress dialog until the stream
    * completes or fails. The reply is decrypted and parsed. Only a success status fills the
    * spinner, but departments is set from the reply's data either way, so onClick's department
    * check sees whatever came back. On error the dialog is hidden and departments keeps its
    * previous value.
    */
   public final void loadDepartments() {
      spinnerModels = new ArrayList<>();
      showProgressDialog();
      SurePortalRequests.getCurrentUserDepartments2(context)
          .subscribe(new Observer<String>() {
             @Override
             public void onSubscribe(Disposable d) {

             }

             @Override
             public void onNext(String response) {
                Gson gson = new Gson();
                DepartmentResponse departmentResponse = gson.fromJson(CommonUtils.decryptPayload(response), DepartmentResponse.class);
                if (departmentResponse.getStatus() == ResultCodes.STATUS_SUCCESS) {
                   setDepartment(departmentResponse.getData());
                }
                departments = (departmentResponse.getData());

             }

             @Override
             public void onError(Throwable e) {
                hideProgressDialog();
             }

             @Override
             public void onComplete() {
                hideProgressDialog();
             }
          });
   }

   @OnClick({ R.id.img_back, R.id.tv_send })
   public void onClick(View view) {
      final int id = view.getId();
      switch (id) {
         case R.id.img_back:
            onBackPressed();
            break;
         case R.id.tv_send:
            // isValid only becomes true inside the add-new branch; when summaryFragment.isAddNew
            // is false, a send tap shows nothing and sends nothing.
            boolean isValid = false;
            // Checks run in this order and stop at the first failure, each with its own toast:
            // content, from location, to location, number of people, a secretary for external
            // trips, then a loaded, non-empty department list.
            if (summaryFragment.isAddNew) {
               if (TextUtils.isEmpty(summaryFragment.getContent())) {
                  CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_input_content_empty));
               } else if (TextUtils.isEmpty(summaryFragment.getFromLocation())) {
                  CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_from_location_empty));
               } else if (TextUtils.isEmpty(summaryFragment.getToLocation())) {
                  CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_to_location_empty));
               } else if (TextUtils.isEmpty(summaryFragment.getSumPeople())) {
                  CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_sum_people_empty));
               } else if (summaryFragment.count == TripType.External.getCode() && summaryFragment.getSecretaryUser() == null) {
                  CommonUtils.showToastIfNotEmpty(context, getString(R.string.toast_secretary_empty));
               } else if (departments == null || departments.size() == ZERO_VALUE) {
                  CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_no_department));
                  // Try load department
                  loadDepartments();
               } else {
                  isValid = true;
               }

            }

            if (isValid) {
               // validate xong thi moi check xe con trong
               showProgressDialog();
               // Internal trips first ask the server whether a vehicle of the chosen type is free
               // for the department and date range; that reply goes to AddVehicleSubscriber, which
               // is given this activity. Other trip types submit directly, and on that path
               // submitBooking's callbacks hide the progress dialog shown above.
               if (summaryFragment.count == TripType.Internal.getCode()) {
                  // check xe trong
                  CheckVehicleRequest checkVehicleRequest = new CheckVehicleRequest(
                      summaryFragment.vehicleType.getID(),
                      departments.get(spDepartment.getSelectedItemPosition()).getID(),
                      summaryFragment.getDateFromText(),
                      summaryFragment.getDateToText());

                  Retrofit retrofit = RetrofitFactory.buildVehiclesRetrofit(context);
                  SurePortalApi surePortalApi = retrofit.create(SurePortalApi.class);
                  surePortalApi.checkVehicleExist(checkVehicleRequest)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new AddVehicleSubscriber(this));

               } else {
                  submitBooking();
               }
            }
            break;
      }
   }

   /**
    * Builds a CreateBookingRequest from the summary tab, the options tab and the selected
    * department, posts it on an IO thread and handles the reply on the main thread. Only external
    * trips carry the secretary; other trips send null. The content text is passed twice, and "0"
    * and two ZERO_VALUE arguments are sent as fixed values.
    */
   public final void submitBooking() {
      // Integer.parseInt on the people count relies on onClick having checked that it is
      // non-empty; text that is not an int still throws NumberFormatException here.
      CreateBookingRequest request = new CreateBookingRequest(
          summaryFragment.getContent(),
          summaryFragment.location,
          summaryFragment.getDateFromText(),
          summaryFragment.getDateToText(),
          "0",
          summaryFragment.vehicleType,
          departments.get(spDepartment.getSelectedItemPosition()),
          optionFragment.getContactUser(),
          summaryFragment.getFromLocation(),
          summaryFragment.getToLocation(),
          Integer.parseInt(summaryFragment.getSumPeople()),
          optionFragment.getPartnerUsers(),
          optionFragment.getGuestText(),
          optionFragment.getNoteText(),
          summaryFragment.getMind(),
          ZERO_VALUE,
          ZERO_VALUE,
          summaryFragment.getContent(),
          summaryFragment.count == TripType.External.getCode() ? summaryFragment.getSecretaryUser() : null);
      Retrofit retrofit = RetrofitFactory.buildVehiclesRetrofit(context);
      SurePortalApi surePortalApi = retrofit.create(SurePortalApi.class);
      surePortalApi.createBookingVehicle(request)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<String>() {
             @Override
             public void onSubscribe(Disposable disposable) {
             }

             @Override
             public void onNext(String response) {
                Gson gson = new Gson();
                VehicleActionResponse vehicleActionResponse = gson.fromJson(CommonUtils.decryptPayload(response), VehicleActionResponse.class);
                // Success needs both a success status and a true data flag. In that case RESULT_OK
                // is set before finish, so the caller sees it. Any other reply shows the server's
                // message and finishes without setting a result, which Android reports to the
                // caller as RESULT_CANCELED.
                if (vehicleActionResponse.getStatus() == ResultCodes.STATUS_SUCCESS && vehicleActionResponse.isData()) {
                   setResult(RESULT_OK);
                   finish();
                   CommonUtils.showToastIfNotEmpty(context, getString(R.string.text_register_vehicle_success));
                } else {
                   CommonUtils.showToastIfNotEmpty(context, vehicleActionResponse.getMessage());
                   finish();
                }

             }

             @Override
             public void onError(Throwable throwable) {
                // A network or parsing failure keeps the screen open, hides the dialog and shows
                // the exception message.
                hideProgressDialog();
                CommonUtils.showToastIfNotEmpty(context, throwable.getMessage());
             }

             @Override
             public void onComplete() {
                hideProgressDialog();
             }
          });
      Gson gson = new Gson();
      String json = gson.toJson(request);
   }

   /**
    * Turns the department list into spinner rows, one per department in the same order; an empty
    * list gets a single blank row instead. The spinner is hidden whenever it holds one row or
    * fewer. For example, one department gives one row and the spinner disappears, yet its selected
    * position 0 still maps to departments.get(0).
    */
   private void setDepartment(ArrayList<Department> data) {
      if (data.size() > ZERO_VALUE) {
         for (Department item : data) {
            spinnerModels.add(new SPSpinnerModel(item.getID(), item.getName()));
         }
      } else {
         spinnerModels.add(new SPSpinnerModel("", ""));
      }
      ArrowSpinnerAdapter arrowSpinnerAdapter = new ArrowSpinnerAdapter(context, R.layout.item_spinner_choose_work,
          R.layout.item_dropdown, spinnerModels, R.drawable.ic_down_white_vector);
      spDepartment.setAdapter(arrowSpinnerAdapter);
      if (spinnerModels.size() <= 1) {
         spDepartment.setVisibility(View.GONE);
      }
   }

   /**
    * Empty: this screen does its loading in setupViews.
    */
   @Override
   public void loadData() {

   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_add_new_register_vehicle;
   }
}
