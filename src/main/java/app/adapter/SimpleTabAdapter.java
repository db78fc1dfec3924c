package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SimpleTabAdapter extends k.m.a.p_2 {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public SimpleTabAdapter(k.m.a.i_2 fm) {
        super(fm);
    }

    /**
     * The count comes from fragments, so if titles is shorter, d throws IndexOutOfBoundsException
     * for the extra positions.
     */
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

}
