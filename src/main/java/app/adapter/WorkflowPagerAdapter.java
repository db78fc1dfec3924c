/*
 * Supplies pager fragments and titles from two parallel lists that callers fill. Add entries to
 * both lists in the same order, because the page count comes only from fragments while
 * getPageTitle indexes titles by the same position.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class WorkflowPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public WorkflowPagerAdapter(androidx.fragment.app.FragmentManager fm) {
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
