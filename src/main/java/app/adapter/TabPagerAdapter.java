/*
 * Supplies the pages of a fragment pager and builds a new fragment on each request. Index 0 gives
 * a FuelConsumptionFragment, 1 a TravelCostFragment and every other index a RangeFuelFragment. The
 * page count is whatever the constructor received.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.vehicle.fuel.FuelConsumptionFragment;
import app.vehicle.fuel.RangeFuelFragment;
import app.vehicle.fuel.TravelCostFragment;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
	
	public int pageCount;

	/**
	 * Passes fm to the superclass and keeps pageCount exactly as given.
	 */
	public TabPagerAdapter(FragmentManager fm, int pageCount) {
		super(fm);
		this.pageCount = pageCount;
	}

	
	@Override
	public Fragment getItem(int index) {
		switch (index) {
			case 0:
				return new FuelConsumptionFragment();
			case 1:
				return new TravelCostFragment();
			default:
				return new RangeFuelFragment();
		}
	}

	@Override
	public int getCount() {
		return pageCount;
	}



}
