/*
 * Backs a view pager with fragments and tab titles kept in two parallel lists, one entry of each
 * per page. Pages are appended through addFrag.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class DefaultTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    /**
     * The same lists under the names the room detail screen fills them by.
     */
    public final List<Fragment> fragmentList = fragments;
    public final List<String> titleList = titles;

    public DefaultTabAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    /**
     * Appending to both lists together keeps titles.get(i) paired with fragments.get(i). Adding to
     * only one list would misalign getPageTitle with getItem.
     */
    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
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
