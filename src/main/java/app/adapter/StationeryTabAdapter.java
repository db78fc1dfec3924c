package app.adapter;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;
import com.dravivo.sureportal.views.fragments.stationery.ProcedureRegisterStationeryFragment;

import java.util.ArrayList;
import java.util.List;

public class StationeryTabAdapter extends k.m.a.p_2 {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public StationeryTabAdapter(k.m.a.i_2 fm) {
        super(fm);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment l(int position) {
        return fragments.get(position);
    }

    /**
     * Fragments must be added in order: info at index 0 and procedure at index 1. Any other order
     * makes these casts throw ClassCastException, and with fewer entries the calls throw
     * IndexOutOfBoundsException.
     */
    public InfoRegisterStationeryFragment infoFragment() {
        return (InfoRegisterStationeryFragment) fragments.get(0);
    }

    public ProcedureRegisterStationeryFragment procedureFragment() {
        return (ProcedureRegisterStationeryFragment) fragments.get(1);
    }

}
