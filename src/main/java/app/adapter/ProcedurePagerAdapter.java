/*
 * Serves a list of fragments to a ViewPager, with each page titled from a second list that the
 * caller fills at matching indices. getProcedureFragment expects the first page to be a
 * ProcedureContentFragment.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureContentFragment;

import java.util.ArrayList;
import java.util.List;

public class ProcedurePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ProcedurePagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title must have been added for every fragment; a missing index throws.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Returns page 0, cast without a check.
     */
    public ProcedureContentFragment getProcedureFragment() {
        return (ProcedureContentFragment)fragments.get(0);
    }

}
