/*
 * Screen with two tabs: authorizations the user has given and authorizations given to the user.
 * setupViews builds the pager adapter, links it to the TabLayout, replaces each tab with a custom
 * view, and colors the selected tab's text. Page changes recolor the two tab labels and show the
 * header's right button only on the first tab. A result from the add screen reloads the first
 * tab's list.
 */
package com.dravivo.sureportal.app.common;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.authorize.handler.AuthorityHeaderListener;
import app.authorize.handler.BaseAuthorizeActivity;
import app.adapter.TabPagerAdapter;
import app.delegation.AuthorizeFragment;
import app.delegation.DelegationToUserFragment;
import app.util.LanguageUtils;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class AuthorityActivity extends BaseAuthorizeActivity implements ViewPager.OnPageChangeListener {

    public SPHeader header;


    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView firstTabText;
    public TextView secondTabText;
    public TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_authority;
    }

    @Override
    public void setupViews() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        header = (SPHeader) findViewById(R.id.spHeader);

        // Tabs
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        AuthorizeFragment authorizeFragment = new AuthorizeFragment();
        String authorizeTitle = LanguageUtils.getLocalizedString(context, R.string.text_home_authority_uyquyencho).toUpperCase();
        pagerAdapter.fragments.add(authorizeFragment);
        pagerAdapter.titles.add(authorizeTitle);
        DelegationToUserFragment delegationFragment = new DelegationToUserFragment();
        String delegationTitle = LanguageUtils.getLocalizedString(context, R.string.text_home_authority_duocuyquyen).toUpperCase();
        pagerAdapter.fragments.add(delegationFragment);
        pagerAdapter.titles.add(delegationTitle);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so the first tab's fragment still exists when
        // onActivityResult reloads it.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from the adapter titles, so getTabAt below works
        // only after this call.
        tabLayout.setupWithViewPager(viewPager);

        // Tab text custom
        View tabOne = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_authority, null);
        firstTabText = (TextView) tabOne.findViewById(R.id.text);
        firstTabText.setText(LanguageUtils.getLocalizedString(context, R.string.text_home_authority_uyquyencho).toUpperCase());
        firstTabText.setTextColor(getResources().getColor(R.color.colorRed2));
        // The custom view replaces the default tab label. Its text is set again here because the
        // custom view shows its own TextView.
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        firstTab.setCustomView(tabOne);

        View tabTwo = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_authority, null);
        secondTabText = (TextView) tabTwo.findViewById(R.id.text);
        secondTabText.setText(LanguageUtils.getLocalizedString(context, R.string.text_home_authority_duocuyquyen).toUpperCase());
        secondTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
        TabLayout.Tab secondTab = tabLayout.getTabAt(1);
        secondTab.setCustomView(tabTwo);

        header.setOnSpHeaderListener(new AuthorityHeaderListener(this));
        viewPager.addOnPageChangeListener(this);

        // Translate
        header.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_home_authority_uyquyen));
        header.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_home_authority_them));
    }

    /**
     * All content is loaded by the tab fragments.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 998 triggers a reload; other results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 998) {
                ((AuthorizeFragment) pagerAdapter.fragments.get(0)).loadUserDelegations();
            }
        }
    }

	@Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                firstTabText.setTextColor(getResources().getColor(R.color.colorRed2));
                secondTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
                header.getmTextViewRightOne().setVisibility(View.VISIBLE);
                break;
            case 1:
                firstTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
                secondTabText.setTextColor(getResources().getColor(R.color.colorRed2));
                header.getmTextViewRightOne().setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
