/*
 * Works like the other pager adapters here: the caller fills fragments and titles in matching
 * order, and instantiateItem replaces the list entry with the fragment the FragmentManager
 * actually returns. The typed getters then cast fixed positions; positions 0 and 1 are expected,
 * while the third page at position 2 is optional.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.ProcedureRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class BusinessWorkflowPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public BusinessWorkflowPagerAdapter(FragmentManager fm) {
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
        // Keeps the list pointing at the instance the FragmentManager returned, which may be one
        // it already held, so the typed getters reach the fragment on screen.
        fragments.set(position, (Fragment) createdFragment);
        return createdFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public InfoRegisterBusinessWorkflowFragment getInfoFragment() {
        return (InfoRegisterBusinessWorkflowFragment) fragments.get(0);
    }
    public ProcedureRegisterBusinessWorkflowFragment getProcedureFragment() {
        return (ProcedureRegisterBusinessWorkflowFragment) fragments.get(1);
    }
    public SignatureTestRegisterBusinessWorkflowFragment getSignatureTestFragment() {
        // Returns null when only two pages were added, so callers must check before using the
        // signature page.
        if (fragments.size() > 2) {
            return (SignatureTestRegisterBusinessWorkflowFragment) fragments.get(2);
        }
        return null;
    }
}
