package app.adapter;

import b.l.a.j;
import b.l.a.r;

public class TabPagerAdapter extends r {
	
	public int position;

	/**
	 * Passes fm to the superclass and keeps position exactly as given.
	 */
	public TabPagerAdapter(j fm, int position) {
		super(fm);
		this.position = position;
	}

	



}
