/*
 * Serves a fixed set of pager fragments from the public fragments and titles lists, which the
 * caller fills in matching order before the pager asks for pages; getCount and getPageTitle read
 * them by index. When the FragmentManager hands back a page in instantiateItem, possibly an
 * instance it already held, that instance replaces the list entry. As a result, getInfoFragment
 * and getProcedureFragment return the fragments actually on screen, cast from their fixed
 * positions 0 and 1.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.views.fragments.digital_procedure.InfoRegisterBelneTecFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureRegisterBelneTecFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class BelneTecPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public BelneTecPagerAdapter(FragmentManager fm) {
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
    public Object instantiateItem(ViewGroup container, int position) {
        Object createdFragment = super.instantiateItem(container, position);
        fragments.set(position, (Fragment) createdFragment);
        return createdFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public InfoRegisterBelneTecFragment getInfoFragment() {
        return (InfoRegisterBelneTecFragment) fragments.get(0);
    }
    public ProcedureRegisterBelneTecFragment getProcedureFragment() {
        return (ProcedureRegisterBelneTecFragment) fragments.get(1);
    }
}
