package app.timesheet.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import k.m.a.i_2;
import k.m.a.p_2;

public class TabPagerAdapter extends p_2 {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(i_2 fm) {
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

    public void n(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
