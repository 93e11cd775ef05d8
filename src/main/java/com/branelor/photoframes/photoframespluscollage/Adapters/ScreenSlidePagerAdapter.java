/*
 * Splits all templates into pages for a ViewPager, and each page is a PageFragment with the same
 * item count, sized from the given width and height.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branelor.photoframes.photoframespluscollage.data.utilsTemplates;

public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

    private int mCountOfItemsOnPage;
    private int countOfPages = 1;

    public ScreenSlidePagerAdapter(Context context, FragmentManager fm, float width, float height) {
        super(fm);
        this.mCountOfItemsOnPage = utilsTemplates.getMaxCountOfItemsOnPage(context, width, height);

        // The page count rounds up so a partial last page still gets a page: 23 templates at 9 per
        // page give 2.56, so 3 pages.
        countOfPages = (int)Math.ceil(
                ((float)utilsTemplates.getAllTemplates(context).size()/this.mCountOfItemsOnPage)
        );
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Fragment getItem(int position) {
        return(PageFragment.newInstance(this.mCountOfItemsOnPage, position));
    }

    @Override
    public int getCount() {
        return(this.countOfPages);
    }
}
