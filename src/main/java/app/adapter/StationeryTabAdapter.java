/*
 * Backs a view pager with fragments and titles that callers put straight into the two public
 * lists. It hands back the first two pages typed as the info and procedure fragments.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;
import com.dravivo.sureportal.views.fragments.stationery.ProcedureRegisterStationeryFragment;

import java.util.ArrayList;
import java.util.List;

public class StationeryTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public StationeryTabAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Expects the info fragment at index 0. A different type there throws ClassCastException, and
     * an empty list throws IndexOutOfBoundsException.
     */
    public InfoRegisterStationeryFragment infoFragment() {
        return (InfoRegisterStationeryFragment) fragments.get(0);
    }

    /**
     * Expects the procedure fragment at index 1, so at least two fragments must have been added
     * first.
     */
    public ProcedureRegisterStationeryFragment procedureFragment() {
        return (ProcedureRegisterStationeryFragment) fragments.get(1);
    }

    /**
     * Getter-style names that return the same objects as the two methods above.
     */
    public InfoRegisterStationeryFragment getInfoFragment() {
        return infoFragment();
    }

    public ProcedureRegisterStationeryFragment getProcedureFragment() {
        return procedureFragment();
    }

}
