/*
 * Provides a fixed three-page pager for data work: DataViewFragment at page 0, DataTypeFragment at
 * page 1 and DataInputFragment at page 2.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import app.datainput.DataInputFragment;
import app.datainput.DataTypeFragment;
import app.datainput.DataViewFragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class ThreePagePagerAdapter extends FragmentPagerAdapter  {

    public ThreePagePagerAdapter(Context context,FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
      Fragment fragment=null;
      // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
      // that position, so new instances here are made only for pages not yet attached. Any other
      // position returns null.
      switch(i){
          case 0:
              fragment=new DataViewFragment();
              break;
          case 1:
              fragment=new DataTypeFragment();
              break;
          case 2:
              fragment=new DataInputFragment();
              break;
          default:
              return null;

          }
          return fragment;


        }

    @Override
    public int getCount() {
        return 3;
    }
}
