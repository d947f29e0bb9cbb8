/*
 * Turns a navigation-drawer tap into a screen change by reading the tapped row's label and
 * comparing it, ignoring case, with a fixed set of menu titles. Most titles swap a new fragment
 * into the container_second view through the stored FragmentManager and put the swap on the back
 * stack; one title starts an activity instead, and a few do nothing. The label text, not the
 * position or id, selects the screen, so these titles must match the strings the drawer adapter
 * shows. Whatever matched, the drawer is closed at the end.
 */
package com.normenia.main;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.normenia.chat.ListAllPersonsForChat;
import com.normenia.events.Articles;
import com.normenia.events.EventsTabHost;
import com.normenia.events.News;
import com.normenia.gallery.AlbumsList;
import com.normenia.management.BusTracker_Management;
import com.normenia.management.DashboardMgmt;
import com.normenia.news.NewsEventsFragment;
import com.normenia.staff.ViewClassAttendance;
import com.normenia.staff.ViewTopicProgress;
import com.normenia.student.AttendanceViewFragment;
import com.normenia.student.ClassTestFragment;
import com.normenia.student.HolidayList;
import com.normenia.student.MarkListFragment;
import com.normenia.student.MyCalendar;
import com.normenia.student.ViewFeesDetails;
import com.normenia.student.ViewHomeWorkFragment;
import com.normenia.todaysthoughts.ThoughtsOfTheDay;
import com.futuristicschools.auromirra.R;

public class DrawerLayoutOnItemClick implements AdapterView.OnItemClickListener{
	/**
	 * The drawer and its list are kept only to close the drawer after a tap, the context only to
	 * start the events activity, and the manager for every fragment swap.
	 */
	public DrawerLayout mDrawerLayout;
	public ListView mDrawerList;
	public Context context;
	public FragmentManager manager;
	
	/**
	 * The manager passed in must reach a container_second view, since every fragment transaction
	 * below targets that id.
	 */
	public DrawerLayoutOnItemClick(DrawerLayout mDrawerLayout,ListView mDrawerList, Context c,FragmentManager manager)
	{
		this.mDrawerLayout=mDrawerLayout;
		this.mDrawerList=mDrawerList;
		this.context = c;
		this.manager = manager;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FragmentTransaction ft ;
		// Each drawer row must contain a TextView1 label; the whole dispatch rests on its text.
		TextView tvClicked = (TextView) view.findViewById(R.id.TextView1);
		String Clicked = tvClicked.getText().toString();
		// Comparisons are whole-string and ignore case, so a tap on "Attendance" never matches
		// "Class Attendance", and branch order only matters for repeated titles.
		if (Clicked.equalsIgnoreCase("Today's Thoughts")) {
			ft = manager.beginTransaction();
			ThoughtsOfTheDay llf = new ThoughtsOfTheDay();
			ft.replace(R.id.container_second, llf);
			// Each tap builds a fresh fragment and records the swap under toNavDrawer, the name
			// every branch uses, so Back undoes one drawer choice at a time.
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			// commit is asynchronous; the new fragment is attached on a later pass of the main
			// thread.
			ft.commit();
		} else if (Clicked.equalsIgnoreCase("Holiday List")) {
			ft = manager.beginTransaction();
			HolidayList llf = new HolidayList();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("Class Attendance")) {
			ft = manager.beginTransaction();
			ViewClassAttendance llf = new ViewClassAttendance();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("Attendance")) {
			ft = manager.beginTransaction();
			AttendanceViewFragment llf = new AttendanceViewFragment();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}

		else if (Clicked.equalsIgnoreCase("Assesment")) {
			ft = manager.beginTransaction();
			MarkListFragment llf = new MarkListFragment();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("View Marks")) {
			ft = manager.beginTransaction();
			MarkListFragment llf = new MarkListFragment();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("Homework")) {
			ft = manager.beginTransaction();
			ViewHomeWorkFragment llf = new ViewHomeWorkFragment();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("Fees Details")) {
			ft = manager.beginTransaction();
			ViewFeesDetails llf = new ViewFeesDetails();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("News")) {
			context.startActivity(new Intent(context, News.class));
		} else if (Clicked.equalsIgnoreCase("Articles")) {
			ft = manager.beginTransaction();
			Articles llf = new Articles();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}else if (Clicked.equalsIgnoreCase("Notice Board")) {
			ft = manager.beginTransaction();
			NewsEventsFragment llf = new NewsEventsFragment();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("Dashboard")) {
			ft = manager.beginTransaction();
			DashboardMgmt llf = new DashboardMgmt();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}else if (Clicked.equalsIgnoreCase("Bus Tracker")) {
			ft = manager.beginTransaction();
			BusTracker_Management llf = new BusTracker_Management();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
				else if(Clicked.equalsIgnoreCase("Gallery")){
			ft = manager.beginTransaction();
			AlbumsList llf = new AlbumsList();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("View News & Events")) {
			// The one branch that starts an activity rather than swapping a fragment, so it adds
			// nothing to this back stack and uses the stored context.
			context.startActivity(new Intent(context, EventsTabHost.class));
		}
		else if (Clicked.equalsIgnoreCase("View Class Attendance")) {
			ft = manager.beginTransaction();
			ViewClassAttendance llf = new ViewClassAttendance();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("Topic Progress")) {
			ft = manager.beginTransaction();
			ViewTopicProgress llf = new ViewTopicProgress();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("Calendar")) {
			ft = manager.beginTransaction();
			MyCalendar llf = new MyCalendar();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("View Fees Report")){
			// no screen opens for this item
		}
		else if (Clicked.equalsIgnoreCase("My Posts")
				|| Clicked.equalsIgnoreCase("View Posts")) {
			ft = manager.beginTransaction();
			ListAllPersonsForChat llf = new ListAllPersonsForChat();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		else if (Clicked.equalsIgnoreCase("View Attendance Report")
				|| Clicked.equalsIgnoreCase("View Marks Report")) {
			// no screen opens for these items
		} else if (Clicked.equalsIgnoreCase("Progress Report")) {
			// Progress Report opens the class test fragment rather than a report screen of its
			// own.
			ft = manager.beginTransaction();
			ClassTestFragment llf = new ClassTestFragment();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toNavDrawer");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
		}
		// Runs after every tap, including unmatched titles and the branches that open nothing, so
		// the drawer always closes.
		mDrawerLayout.closeDrawer(mDrawerList);
	}

}
