package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The page count comes only from fragments. titles must have an entry at every fragment index, or
 * getPageTitle throws IndexOutOfBoundsException.
 */
public class WorkflowPagerAdapter extends k.m.a.p_2 {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public WorkflowPagerAdapter(k.m.a.i_2 fm) {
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
}
