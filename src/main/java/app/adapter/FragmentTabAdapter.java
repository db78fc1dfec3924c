/*
 * Backs a tab pager with two public lists that callers fill in step: page i shows fragments.get(i)
 * under the title titles.get(i).
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Read by index alongside fragments, so it needs an entry for every page, because the page
     * count comes from fragments alone.
     */
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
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
        // Defers to the base class, which reuses a fragment already added for this position and
        // calls getItem otherwise.
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
