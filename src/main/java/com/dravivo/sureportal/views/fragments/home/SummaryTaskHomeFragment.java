/*
 * Home fragment with no members; all behaviour comes from BaseFragment.
 */
package com.dravivo.sureportal.views.fragments.home;

import app.delegation.BaseFragment;

public class SummaryTaskHomeFragment extends BaseFragment {
}
