package com.meltezo.app;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class HomePagerAdapter extends FragmentStatePagerAdapter
{
	final HomeActivity activity;
	// context
	Context context;
	// number of page fragments
	int count;
	
	// constructor
	public HomePagerAdapter(HomeActivity homeActivity, Context c, FragmentManager fragmentManager)
	{
		super(fragmentManager);
		activity = homeActivity;
		context = c;
	}
	
	public void setCount(int c)
	{
		// set number of page fragments
		count = c;
	}
	
	public int getCount()
	{
		// get number of page fragments
		return count;
    }
	
	public Fragment getItem(int position)
	{
		// get fragment associated with given position
		// if position is 0
		if (position == 0)
		{
			// return home fragment
			return new HomeFragment();
		}
		// if position is 1
		else if (position == 1)
		{
			// return popular apps fragment
			return new PopularFragment();
		}
		// if position is 2
	    else if (position == 2)
		{
			// return all apps fragment
	        return new AppListFragment();
		}
		else return null;
	}
	
	public CharSequence getPageTitle(int position)
	{
		// get name of page
		// if language setting contains 'en'
		if (activity.langPrefs.getString("ngonngu", "").contains("en"))
		{
			// if position is 0
			if (position == 0)
			{
				// return English Home
				return "Home";
			}
			// if position is 1
			else if (position == 1)
			{
				// return English Popular
				return "Popular";
			}
			// if position is 2
			else if (position == 2)
			{
				// return English Apps
				return "Apps";
			}
		}
		// if language setting does not contain 'en'
		else
		{
			// if position is 0
			if (position == 0)
			{
				// return Vietnamese Home
				return "Trang ch\u1ee7";
			}
			// if position is 1
			else if (position == 1)
			{
				// return Vietnamese Popular
				return "Th\u1ecbnh h\u00e0nh";
			}
			// if position is 2
			else if (position == 2)
			{
				// return Vietnamese Apps
				return "\u1ee8ng d\u1ee5ng";
			}
		}
		// if position is other, return null
		return null;
	}

}
