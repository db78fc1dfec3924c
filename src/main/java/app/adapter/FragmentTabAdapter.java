package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import k.m.a.i_2;
import k.m.a.p_2;

/**
 * Fragments and titles are kept in two parallel lists that share an index. The count comes from
 * fragments, so every fragment needs a title at the same index.
 */
public class FragmentTabAdapter extends p_2 {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(i_2 fm) {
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
    public Object e(ViewGroup container, int position) {
        return super.e(container, position);
    }

    @Override
    public Fragment l(int position) {
        return fragments.get(position);
    }
}
