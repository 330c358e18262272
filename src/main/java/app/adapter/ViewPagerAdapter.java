/*
 * Adapts two parallel public lists to a fragment pager: getItem and getPageTitle read the same
 * position from pageList and strpageList, while getCount follows pageList alone, so strpageList
 * needs a title at every page position or getPageTitle throws IndexOutOfBoundsException.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages are the fragments in pageList, titled by strpageList at the same index. Pages are kept
 * when the pager is notified of a change.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> pageList = new ArrayList<>();
    public ArrayList<String> strpageList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return pageList.get(position);
    }

    @Override
    public int getCount() {
        return pageList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return strpageList.get(position);
    }
}
