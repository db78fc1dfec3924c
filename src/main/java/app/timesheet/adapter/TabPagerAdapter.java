/*
 * Holds pages and their tab titles in two parallel lists that addFragment fills together, so one
 * position indexes both. The count comes from fragments alone. After adding pages, call refresh so
 * the pager picks them up.
 */
package app.timesheet.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This relies on titles staying in step with fragments; a position past the end throws.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
