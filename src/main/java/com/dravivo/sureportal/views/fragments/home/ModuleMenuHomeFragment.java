/*
 * Declares an empty home module-menu fragment that takes all of its behavior from BaseFragment.
 */
package com.dravivo.sureportal.views.fragments.home;

import app.delegation.BaseFragment;

public class ModuleMenuHomeFragment extends BaseFragment {
}
