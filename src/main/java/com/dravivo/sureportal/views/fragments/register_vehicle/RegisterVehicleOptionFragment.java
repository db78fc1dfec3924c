/*
 * Builds the optional-details step of a vehicle booking: a contact chip picker, a participant chip
 * picker, and guest and note text fields. initViews fills both chip inputs' suggestion lists from
 * a people list read through PrefsHelper, or fetches, decrypts and stores that list with Hawk when
 * it is missing or empty. It then pre-fills, and may lock, the fields from a booking passed in the
 * arguments. The picker buttons open ChoosePeopleActivity, and onActivityResult swaps the chips of
 * the last pick for the flagged entries of the new one. The getters turn chips and text back into
 * User objects and strings.
 */
package com.dravivo.sureportal.views.fragments.register_vehicle;

import app.delegation.BaseFragment;
import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import com.lacviet.spchipinput.model.ChipItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.register_room.User;
import com.dravivo.sureportal.models.register_vehicle.VehicleBookingModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Bound views and picker state are public fields so the static updateContactVisibility and the
 * anonymous chip listeners can reach them.
 */
public class RegisterVehicleOptionFragment extends BaseFragment {

    @BindView(R.id.chips_input_contact)
    public ChipsInput inputContact;
    @BindView(R.id.chips_input_partner)
    public ChipsInput inputPartner;
    @BindView(R.id.edt_guest)
    public EditText edtGuest;
    @BindView(R.id.edt_note)
    public EditText edtNote;
    @BindView(R.id.btn_choose_contact)
    public Button btnChooseContact;
    @BindView(R.id.btn_choose_partner)
    public Button btnChoosePartner;


    /**
     * Lists returned by the last pick for each input, null until a first pick; onActivityResult
     * removes their chips before adding the next pick's.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> previousContacts;
    public ArrayList<ListFilterTreeUserDepartmentModel> previousPartners;
    /**
     * Current selection sent to ChoosePeopleActivity; after a pick each one is the same list
     * object as the matching previous field.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedContacts;
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedPartners;
    /**
     * Flattened suggestion entries shared by both chip inputs; buildFilterItems only appends, so
     * this is made new here before loadFilterTree runs.
     */
    public List<ItemFilterAssignUserModel> filterItems;
    public boolean isAddNew;
    /**
     * True when an existing booking was passed in, which pre-fills the fields from it.
     */
    public boolean isActionMode;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_vehicle_option);
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        ArrayList<ItemFilterAssignUserModel> selectedChips1 = new ArrayList<>();
        // A large height cap lets the chip inputs grow with many chips instead of stopping early.
        inputContact.setMaxHeight(5000);
        inputPartner.setMaxHeight(5000);
        filterItems = new ArrayList<>();
        selectedContacts = new ArrayList<>();
        selectedPartners = new ArrayList<>();
        inputContact.filterEnabled = false;
        inputPartner.filterEnabled = false;

        // Runs before the argument checks, so suggestions load in every mode.
        loadFilterTree();
        // The fragment needs an arguments Bundle, since getArguments() is used directly; each flag
        // is set only when its argument equals its own key string, and a missing or empty one
        // leaves the flag false.
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_VEHICLE_ADD_NEW")) && getArguments().getString("TYPE_REGISTER_VEHICLE_ADD_NEW").equals("TYPE_REGISTER_VEHICLE_ADD_NEW")) {
            isAddNew = true;
        }
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_VEHICLE_ACTION")) && getArguments().getString("TYPE_REGISTER_VEHICLE_ACTION").equals("TYPE_REGISTER_VEHICLE_ACTION")) {
            isActionMode = true;
        }


        if (isActionMode) {
            // Action mode expects a VehicleBookingModel under BOOKING_VEHICLE_MODEL; its contact
            // and participant list may each be null and are then skipped.
            VehicleBookingModel model = getArguments().getParcelable("BOOKING_VEHICLE_MODEL");
            if (model.getContact() != null) {
                // The user name goes in as both the second and third addChip arguments, and the
                // getters later read the chip code back, dropping anything from the first '|' on.
                inputContact.addChip(model.getContact().getName(), model.getContact().getUserName(), model.getContact().getUserName(), 1, CommonUtils.getPrimaryTaskColorList(getContext()));
            }
            // Hidden even when editing; updateContactVisibility shows it again if the contact chip
            // is later removed.
            btnChooseContact.setVisibility(View.GONE);
            if (model.getParticipants() != null) {
                for (User user : model.getParticipants()) {
                    inputPartner.addChip(user.getName(), user.getUserName(), user.getUserName(), 1, CommonUtils.getPrimaryTaskColorList(getContext()));
                }
            }

            edtGuest.setText(model.getExternalParticipants());
            edtNote.setText(model.getNote());
            // A missing TAG_EDIT reads as false, so the booking is read-only: text fields
            // disabled, typing in the chip inputs blocked by removing their key listener, picker
            // buttons hidden and chips made non-deletable.
            if (!getArguments().getBoolean("TAG_EDIT")) {
                edtGuest.setEnabled(false);
                edtNote.setEnabled(false);
                inputContact.getmChipsAdapter().editText.setKeyListener(null);
                inputPartner.getmChipsAdapter().editText.setKeyListener(null);
                btnChooseContact.setVisibility(View.GONE);
                btnChoosePartner.setVisibility(View.GONE);
                inputPartner.setChipDeletable(false);
                inputContact.setChipDeletable(false);
            }
        }
        // Keeps the contact picker button and suggestion list in step with whether a contact chip
        // exists.
        ChipsInput.ChipsListener contactListener = new ChipsInput.ChipsListener() {
            @Override
            public void onTextChanged(CharSequence charSequence) {
                updateContactVisibility(RegisterVehicleOptionFragment.this);
            }

            @Override
            public void onChipRemoved(ChipItem chip, int position) {
                // Clears actionOne on every entry whose value equals the removed chip's code, so
                // the list sent on the next picker launch no longer flags it.
                String label = chip.getCode();
                for (int i = 0; i < selectedContacts.size(); i++) {
                    if (selectedContacts.get(i).getValue().equals(label)) {
                        selectedContacts.get(i).setActionOne(false);
                    }
                }
                updateContactVisibility(RegisterVehicleOptionFragment.this);
            }


            @Override
            public void onChipAdded(ChipItem chip, int position) {
                updateContactVisibility(RegisterVehicleOptionFragment.this);
            }
        };
        inputContact.chipsListenerList.add(contactListener);
        inputContact.chipsListener = contactListener;
        // Only syncs flags on removal; onChipAdded still refreshes the contact state, which
        // depends only on the contact chips.
        ChipsInput.ChipsListener partnerListener = new ChipsInput.ChipsListener() {
            @Override
            public void onTextChanged(CharSequence charSequence) {

            }

            @Override
            public void onChipRemoved(ChipItem chip, int position) {
                String label = chip.getCode();
                for (int i = 0; i < selectedPartners.size(); i++) {
                    if (selectedPartners.get(i).getValue().equals(label)) {
                        selectedPartners.get(i).setActionOne(false);
                    }
                }
            }

            @Override
            public void onChipAdded(ChipItem chip, int position) {
                updateContactVisibility(RegisterVehicleOptionFragment.this);
            }
        };
        inputPartner.chipsListenerList.add(partnerListener);
        inputPartner.chipsListener = partnerListener;

    }


    /**
     * Builds a User per contact chip but returns only the first; with no chips it returns an empty
     * User rather than null. For example, a chip code "abc|1" gives "abc" as the code passed to
     * User.
     */
    public User getContactUser() {
        ArrayList<User> users = new ArrayList<>();
        if (inputContact.getSelectedChipList1().size() > 0) {
            for (int i = 0; i < inputContact.getSelectedChipList1().size(); i++) {
                String code = inputContact.getSelectedChipList1().get(i).getCode();
                if (code.contains("|")) {
                    code = code.substring(0, code.indexOf("|"));
                }
                User user = new User(inputContact.getSelectedChipList1().get(i).getLabel(), code);
                users.add(user);
            }
            return users.get(0);
        }
        return new User();
    }

    /**
     * Same '|' trimming as getContactUser for every partner chip in chip order; returns an empty
     * list when there are no chips.
     */
    public ArrayList<User> getPartnerUsers() {
        ArrayList<User> users = new ArrayList<>();
        for (int i = 0; i < inputPartner.getSelectedChipList1().size(); i++) {
            String code = inputPartner.getSelectedChipList1().get(i).getCode();
            if (code.contains("|")) {
                code = code.substring(0, code.indexOf("|"));
            }
            User user = new User(inputPartner.getSelectedChipList1().get(i).getLabel(), code);
            users.add(user);
        }
        return users;
    }

    /**
     * Blank text comes back as an empty string.
     */
    public String getGuestText() {
        return TextUtils.isEmpty(edtGuest.getText().toString()) ? "" : edtGuest.getText().toString();
    }

    public String getNoteText() {
        return TextUtils.isEmpty(edtNote.getText().toString()) ? "" : edtNote.getText().toString();
    }


    /**
     * Both pickers send the current selection under DATA_LIST_PROCESSOR; only the contact picker
     * adds IS_SELECT_ONLY, and request codes 101 and 102 route the result in onActivityResult.
     */
    @OnClick({R.id.btn_choose_contact, R.id.btn_choose_partner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_contact:
                Intent intentChooseUser = new Intent(getContext(), ChoosePeopleActivity.class);
                intentChooseUser.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedContacts);
                intentChooseUser.putExtra("IS_SELECT_ONLY", true);
                startActivityForResult(intentChooseUser, 101);
                break;

            case R.id.btn_choose_partner:
                Intent intentChoosePartner = new Intent(getContext(), ChoosePeopleActivity.class);
                intentChoosePartner.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedPartners);
                startActivityForResult(intentChoosePartner, 102);
                break;

        }
    }

    /**
     * Static and given the fragment so both listeners can call it; one or more contact chips hide
     * the suggestion list and picker button, none shows both.
     */
    public static void updateContactVisibility(RegisterVehicleOptionFragment registerVehicleOptionFragment) {
        if (registerVehicleOptionFragment.inputContact.getSelectedChipList1().size() > 0) {
            registerVehicleOptionFragment.inputContact.setShowListFilter(false);
            registerVehicleOptionFragment.btnChooseContact.setVisibility(View.GONE);
        } else {
            registerVehicleOptionFragment.inputContact.setShowListFilter(true);
            registerVehicleOptionFragment.btnChooseContact.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Results other than RESULT_OK change nothing. For each code the old pick's chips are removed
     * by value, then the returned list becomes both selected and previous, and only its flagged
     * entries come back as chips. For example, an old pick A,B and a new pick B,C, both flagged,
     * leave chips B and C.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (previousContacts != null) {
                        removeChips(previousContacts, inputContact);
                    }
                    selectedContacts = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    previousContacts = selectedContacts;
                    restoreChips(previousContacts, inputContact);
                    break;
                case 102:
                    if (previousPartners != null) {
                        removeChips(previousPartners, inputPartner);
                    }
                    selectedPartners = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    previousPartners = selectedPartners;
                    restoreChips(previousPartners, inputPartner);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A stored list with entries is used directly; otherwise the list is requested, onNext
     * decrypts, parses and stores it under LIST_PEOPLE_MODE_10, and onComplete fills the inputs.
     */
    public final void loadFilterTree() {
        ListFilterTreeUserDepartmentResponse listFilter = PrefsHelper.getPeopleModeTen();
        if (listFilter != null && listFilter.getData() != null && listFilter.getData().size() != 0) {
            buildFilterItems(listFilter.getData());
            // Both inputs receive the same filterItems list object.
            inputContact.setFilterableList(filterItems);
            inputPartner.setFilterableList(filterItems);
        } else {
            ListFilterTreeUserDepartmentRequest listFilterTreeUserDepartmentRequest = new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", "");
            RetrofitFactory.getListFilterTreeUserDepartment2(contextDagger, listFilterTreeUserDepartmentRequest).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object o) {
                    // Each emission is cast to EncryptedResponeModel, whose getD string is the
                    // encrypted JSON decrypted below.
                    EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
                    Gson gson = new Gson();
                    String json = encryptedResponeModel.getD();
                    Context contextDagger = RegisterVehicleOptionFragment.this.contextDagger;
                    Hawk.put("LIST_PEOPLE_MODE_10", gson.fromJson(CommonUtils.decryptPayload(json), ListFilterTreeUserDepartmentResponse.class));
                }

                @Override
                public void onError(Throwable e) {
                    // No retry; the list is requested again the next time the view is created.
                }

                @Override
                public void onComplete() {
                    // Reads back through PrefsHelper rather than using the parsed object from
                    // onNext. An empty result leaves both inputs empty; as after an error, the list
                    // is requested again the next time the view is created.
                    ListFilterTreeUserDepartmentResponse listFilter = PrefsHelper.getPeopleModeTen();
                    if (listFilter.getData() != null && listFilter.getData().size() != 0) {
                        buildFilterItems(listFilter.getData());
                        inputContact.setFilterableList(filterItems);
                        inputPartner.setFilterableList(filterItems);
                    }

                }
            });
        }
    }

    /**
     * Depth-first walk that adds an item only for nodes with a job title, then recurses into
     * children, so a node without one is skipped but its children are still searched. A titleless
     * node with two titled children yields two items.
     */
    public final void buildFilterItems(List<ListFilterTreeUserDepartmentModel> list) {
        for (ListFilterTreeUserDepartmentModel model : list) {
            if (model.getJobTitle() != null) {
                ItemFilterAssignUserModel filterItem = new ItemFilterAssignUserModel(model.getText(), model.getValue(), model.getValue(), 1, CommonUtils.getPrimaryTaskColorList(contextDagger));
                filterItems.add(filterItem);
            }
            if (model.getChildrens() != null) {
                buildFilterItems(model.getChildrens());
            }
        }
    }

    /**
     * Removes chips whose code equals each entry's value, whether or not the entry was flagged,
     * including chips added by other means with the same code.
     */
    public final void removeChips(ArrayList<ListFilterTreeUserDepartmentModel> selectedTree, ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel model : selectedTree) {
            chipsInput.removeChipByCode(model.getValue());
        }
    }

    /**
     * Adds chips only for entries with actionOne set, using the entry value as the code that
     * removeChips and onChipRemoved later match.
     */
    public final void restoreChips(ArrayList<ListFilterTreeUserDepartmentModel> selectedTree, ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel model : selectedTree) {
            if (model.isActionOne()) {
                chipsInput.addChip(model.getText(), model.getText(), model.getValue(), 1, CommonUtils.getPrimaryTaskColorList(getContext()));
            }
        }
    }


}
