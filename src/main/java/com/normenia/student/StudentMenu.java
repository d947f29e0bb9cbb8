package com.normenia.student;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.normenia.competitions.CompetitionList;
import com.normenia.events.Articles;
import com.normenia.events.News;
import com.normenia.gallery.AlbumsList;
import com.normenia.gallery.VideoGallery;
import com.normenia.global.AppController;
import com.normenia.global.ChildAnimationExample;
import com.normenia.global.MyFunctions;
import com.normenia.main.FirstActivity;
import com.normenia.main.Inbox;
import com.normenia.main.Settings;
import com.normenia.news.NewsEventsFragment;
import com.normenia.todaysthoughts.ThoughtsOfTheDay;
import com.futuristicschools.auromirra.R;

import java.util.HashMap;

public class StudentMenu extends Fragment implements View.OnClickListener, View.OnKeyListener, BaseSliderView.OnSliderClickListener {
    @BindView(R.id.mDemoSlider)
    SliderLayout mDemoSlider;
    @BindView(R.id.llVideo)
    LinearLayout llVideo;
    @BindView(R.id.llAttendance)
    LinearLayout llAttendance;
    @BindView(R.id.llMark)
    LinearLayout llMark;
    @BindView(R.id.llHomeWork)
    LinearLayout llHomeWork;
    @BindView(R.id.llViewEvents)
    LinearLayout llViewEvents;
    @BindView(R.id.llViewCalendar)
    LinearLayout llViewCalendar;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;
    @BindView(R.id.llSettings)
    LinearLayout llSettings;
    @BindView(R.id.llThoughtsOfDay)
    LinearLayout llThoughtsOfDay;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.tvStudentName)
    TextView tvStudentName;
    @BindView(R.id.btSettings)
    ImageButton btSettings;
    @BindView(R.id.btThoughtsOfDay)
    ImageButton btThoughtsOfDay;
    @BindView(R.id.btGallery)
    ImageButton btGallery;
    ImageButton btViewCalendar;
    ImageButton btViewEvents;
    ImageButton btHomeWork;
    ImageButton btMark;
    ImageButton btAttendance;
    @BindView(R.id.btVideo)
    ImageButton btVideo;
    @BindView(R.id.llCompetiton)
    LinearLayout llCompetiton;
    @BindView(R.id.btCopmpetiton)
    ImageButton btCopmpetiton;
    @BindView(R.id.btArticles)
    ImageButton btArticles;
    @BindView(R.id.llArticles)
    LinearLayout llArticles;
    @BindView(R.id.llInbox)
    LinearLayout llInbox;
    @BindView(R.id.btInbox)
    ImageButton btInbox;
    @BindView(R.id.llHolidayList)
    LinearLayout llHolidayList;
    @BindView(R.id.btHolidayList)
    ImageButton btHolidayList;
    @BindView(R.id.llClassReport)
    LinearLayout llClassReport;
    @BindView(R.id.btClassReport)
    ImageButton btClassReport;
    @BindView(R.id.llBusTracker)
    LinearLayout llBusTracker;
    @BindView(R.id.btBusTracker)
    ImageButton btBusTracker;
    @BindView(R.id.tvProjectNotif)
    TextView tvProjectNotif;
    @BindView(R.id.llProject)
    LinearLayout llProject;
    @BindView(R.id.btProject)
    ImageButton btProject;
    @BindView(R.id.tvArticleNotif)
    TextView tvArticleNotif;
    @BindView(R.id.tvSettingsNotif)
    TextView tvSettingsNotif;
    @BindView(R.id.tvVideoNotif)
    TextView tvVideoNotif;
    @BindView(R.id.tvInboxNotif)
    TextView tvInboxNotif;
    @BindView(R.id.tvBusNotif)
    TextView tvBusNotif;
    @BindView(R.id.tvHolidayListNotif)
    TextView tvHolidayListNotif;
    @BindView(R.id.tvProgressReportNotif)
    TextView tvProgressReportNotif;
    @BindView(R.id.tvThoughtsOfDayNotif)
    TextView tvThoughtsOfDayNotif;
    @BindView(R.id.llNoticeBoard)
    LinearLayout llNoticeBoard;
    @BindView(R.id.btNoticeBoard)
    ImageButton btNoticeBoard;

    ImageButton btViewStudFees;
    @BindView(R.id.llViewStudFees)
    LinearLayout llViewStudFees;
    FragmentManager fm;
    FragmentTransaction ft;

    @BindView(R.id.tvGalleryNotif)
    TextView tvGalleryNotif;
    @BindView(R.id.tvHomeworkNotif)
    TextView tvHomeworkNotif;
    @BindView(R.id.tvMarksNotif)
    TextView tvMarksNotif;
    @BindView(R.id.tvFeesNotif)
    TextView tvFeesNotif;
    @BindView(R.id.tvAttendanceNotif)
    TextView tvAttendanceNotif;
    @BindView(R.id.tvCalendarNotif)
    TextView tvCalendarNotif;
    @BindView(R.id.tvNoticeBoardNotif)
    TextView tvNoticeBoardNotif;
    @BindView(R.id.tvNewsNotif)
    TextView tvNewsNotif;
    @BindView(R.id.tvCompetitionNotif)
    TextView tvCompetitionNotif;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Student's Menu");
        View view = inflater.inflate(R.layout.student__menu, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    /**
     * Back relaunches FirstActivity with CLEAR_TOP, which drops the activities above it, and
     * consumes the key. Any other key is returned unhandled.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean res = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                startActivity(new Intent(getActivity(), FirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            res = true;
        }
        return res;
    }

    /**
     * The counters are refreshed on every resume, so badges update after returning from a screen
     * that cleared its counter.
     */
    @Override
    public void onResume() {
        super.onResume();
        setCounters();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These buttons are not bound by ButterKnife, so they must be looked up here before the
        // listener calls below use them. getView() is only available after onCreateView has
        // returned, which is why this runs in onActivityCreated.
        intialize();
        // A single transaction is started here and is committed by at most one branch of the
        // notification dispatch below.
        fm = getFragmentManager();
        ft = fm.beginTransaction();

        llFooter.setOnClickListener(this);
        btAttendance.setOnClickListener(this);
        btMark.setOnClickListener(this);
        btHomeWork.setOnClickListener(this);
        btViewEvents.setOnClickListener(this);
        btViewCalendar.setOnClickListener(this);
        btViewStudFees.setOnClickListener(this);
        btGallery.setOnClickListener(this);
        btHolidayList.setOnClickListener(this);
        btThoughtsOfDay.setOnClickListener(this);
        btClassReport.setOnClickListener(this);
        btBusTracker.setOnClickListener(this);
        btInbox.setOnClickListener(this);
        btSettings.setOnClickListener(this);
        btVideo.setOnClickListener(this);
        btCopmpetiton.setOnClickListener(this);
        btProject.setOnClickListener(this);

        llGallery.setOnClickListener(this);
        llAttendance.setOnClickListener(this);
        llMark.setOnClickListener(this);
        llHomeWork.setOnClickListener(this);
        llViewEvents.setOnClickListener(this);
        llViewCalendar.setOnClickListener(this);
        btArticles.setOnClickListener(this);
        llArticles.setOnClickListener(this);

        btNoticeBoard.setOnClickListener(this);
        llNoticeBoard.setOnClickListener(this);
        llHolidayList.setOnClickListener(this);
        llThoughtsOfDay.setOnClickListener(this);
        llClassReport.setOnClickListener(this);
        llBusTracker.setOnClickListener(this);
        llProject.setOnClickListener(this);

        llVideo.setOnClickListener(this);
        llSettings.setOnClickListener(this);
        llInbox.setOnClickListener(this);
        llCompetiton.setOnClickListener(this);
        llViewStudFees.setOnClickListener(this);

        // "Student" is shown when no name has been saved.
        tvStudentName.setText("Welcome, " + MyFunctions.getSharedPrefs(getActivity(), "name", "Student"));
        // Back presses delivered to this view are handled in onKey.
        getView().setOnKeyListener(this);

        // HashMap iteration order is unspecified, so the slides are not guaranteed to appear in
        // any fixed order.
        HashMap<String, Integer> slider_images = AppController.getSliderImages();

        for (String name : slider_images.keySet()) {
            TextSliderView textSliderView = new TextSliderView(getActivity());
            textSliderView.description(name)
                    .image(slider_images.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            //add your extra information
            try {
                // The description is also stored in the slide's bundle under "extra", so a click
                // handler can tell which slide was tapped.
                textSliderView.getBundle()
                        .putString("extra", name);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mDemoSlider.addSlider(textSliderView);
        }
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // Each slide stays on screen for 4000 ms before the transition runs.
        mDemoSlider.setDuration(4000);
        mDemoSlider.setCustomAnimation(new ChildAnimationExample());

        // The pending notification type is read and then cleared right away, so the screen it
        // names opens only once; a later recreation of this fragment finds an empty type and stays
        // on the menu.
        String type = MyFunctions.getSharedPrefs(getActivity(), "notifType", "");
        MyFunctions.setSharedPrefs(getActivity(), "notifType", "");
        // Each type string must match the key spelling used by the code that stores it, including
        // "assesment" and "Inbox". A type that matches no branch is ignored, and the menu stays as
        // it is.
        if (type.equals("homework")) {
            // The unread counter is reset only when a network is available. Offline, the badge
            // keeps its count, so it still shows after returning from a screen that may not have
            // loaded anything.
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "homework", 0);
            }
            ViewHomeWorkFragment f = new ViewHomeWorkFragment();
            ft.replace(R.id.container_second, f);
            // Adding the transaction to the back stack lets Back return to this menu instead of
            // leaving it.
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("todaysthought")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "todaysthought", 0);
            }
            ThoughtsOfTheDay f = new ThoughtsOfTheDay();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("holidays")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "holidays", 0);
            }
            HolidayList f = new HolidayList();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("noticeboard")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "noticeboard", 0);
            }
            NewsEventsFragment f = new NewsEventsFragment();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("articles")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "articles", 0);
            }
            Articles f = new Articles();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("gallery")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "gallery", 0);
            }
            AlbumsList f = new AlbumsList();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("attendance")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "attendance", 0);
            }
            AttendanceViewFragment f = new AttendanceViewFragment();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("assesment")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "assesment", 0);
            }
            MarkListFragment f = new MarkListFragment();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("homework")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "homework", 0);
            }
            ViewHomeWorkFragment f = new ViewHomeWorkFragment();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("fees")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "fees", 0);
            }
            ViewFeesDetails f = new ViewFeesDetails();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("news")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "news", 0);
            }
            startActivity(new Intent(getActivity(), News.class));
        } else if (type.equals("calendar")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "calendar", 0);
            }
            MyCalendar f = new MyCalendar();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("classtest")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "classtest", 0);
            }
            ClassTestFragment f = new ClassTestFragment();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("Inbox")) {
            Inbox f = new Inbox();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        } else if (type.equals("competition")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                MyFunctions.setSharedPrefs(getActivity(), "competition", 0);
            }
            CompetitionList f = new CompetitionList();
            ft.replace(R.id.container_second, f);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        }
    }

    /**
     * Each badge shows its stored count padded with one space on each side, for example 3 becomes
     * " 3 ". A count of zero or below hides the badge entirely, so it takes no layout space.
     */
    private void setCounters() {
        int count = MyFunctions.getSharedPrefs(getActivity(), "project", 0);
        if (count > 0) {
            tvProjectNotif.setText(" " + count + " ");
            tvProjectNotif.setVisibility(View.VISIBLE);
        } else {
            tvProjectNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "competition", 0);
        if (count > 0) {
            tvCompetitionNotif.setText(" " + count + " ");
            tvCompetitionNotif.setVisibility(View.VISIBLE);
        } else {
            tvCompetitionNotif.setVisibility(View.GONE);
        }


        count = MyFunctions.getSharedPrefs(getActivity(), "Inbox", 0);
        if (count > 0) {
            tvInboxNotif.setText(" " + count + " ");
            tvInboxNotif.setVisibility(View.VISIBLE);
        } else {
            tvInboxNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "bus", 0);
        if (count > 0) {
            tvBusNotif.setText(" " + count + " ");
            tvBusNotif.setVisibility(View.VISIBLE);
        } else {
            tvBusNotif.setVisibility(View.GONE);
        }

        // The "classtest" counter drives the progress report badge, matching the class report
        // entry in onClick.
        count = MyFunctions.getSharedPrefs(getActivity(), "classtest", 0);
        if (count > 0) {
            tvProgressReportNotif.setText(" " + count + " ");
            tvProgressReportNotif.setVisibility(View.VISIBLE);
        } else {
            tvProgressReportNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "todaysthought", 0);
        if (count > 0) {
            tvThoughtsOfDayNotif.setText(" " + count + " ");
            tvThoughtsOfDayNotif.setVisibility(View.VISIBLE);
        } else {
            tvThoughtsOfDayNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "holidays", 0);
        if (count > 0) {
            tvHolidayListNotif.setText(" " + count + " ");
            tvHolidayListNotif.setVisibility(View.VISIBLE);
        } else {
            tvHolidayListNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "gallery", 0);
        if (count > 0) {
            tvGalleryNotif.setText(" " + count + " ");
            tvGalleryNotif.setVisibility(View.VISIBLE);
        } else {
            tvGalleryNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "attendance", 0);
        if (count > 0) {
            tvAttendanceNotif.setText(" " + count + " ");
            tvAttendanceNotif.setVisibility(View.VISIBLE);
        } else {
            tvAttendanceNotif.setVisibility(View.GONE);
        }

        // The "assesment" key, spelled as stored, drives the marks badge.
        count = MyFunctions.getSharedPrefs(getActivity(), "assesment", 0);
        if (count > 0) {
            tvMarksNotif.setText(" " + count + " ");
            tvMarksNotif.setVisibility(View.VISIBLE);
        } else {
            tvMarksNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "homework", 0);
        if (count > 0) {
            tvHomeworkNotif.setText(" " + count + " ");
            tvHomeworkNotif.setVisibility(View.VISIBLE);
        } else {
            tvHomeworkNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "fees", 0);
        if (count > 0) {
            tvFeesNotif.setText(" " + count + " ");
            tvFeesNotif.setVisibility(View.VISIBLE);
        } else {
            tvFeesNotif.setVisibility(View.GONE);
        }

        // The "news" counter drives the news badge, which belongs to the events entry that opens
        // News.
        count = MyFunctions.getSharedPrefs(getActivity(), "news", 0);
        if (count > 0) {
            tvNewsNotif.setText(" " + count + " ");
            tvNewsNotif.setVisibility(View.VISIBLE);
        } else {
            tvNewsNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "calendar", 0);
        if (count > 0) {
            tvCalendarNotif.setText(" " + count + " ");
            tvCalendarNotif.setVisibility(View.VISIBLE);
        } else {
            tvCalendarNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "articles", 0);
        if (count > 0) {
            tvArticleNotif.setText(" " + count + " ");
            tvArticleNotif.setVisibility(View.VISIBLE);
        } else {
            tvArticleNotif.setVisibility(View.GONE);
        }

        count = MyFunctions.getSharedPrefs(getActivity(), "noticeboard", 0);
        if (count > 0) {
            tvNoticeBoardNotif.setText(" " + count + " ");
            tvNoticeBoardNotif.setVisibility(View.VISIBLE);
        } else {
            tvNoticeBoardNotif.setVisibility(View.GONE);
        }

    }

    // These buttons are looked up by hand instead of through ButterKnife
    private void intialize() {
        btAttendance = (ImageButton) getView().findViewById(R.id.btAttendance);
        btMark = (ImageButton) getView().findViewById(R.id.btMark);
        btHomeWork = (ImageButton) getView().findViewById(R.id.btHomeWork);
        btViewEvents = (ImageButton) getView().findViewById(R.id.btViewEvents);
        btViewCalendar = (ImageButton) getView().findViewById(R.id.btViewCalendar);
        btViewStudFees = (ImageButton) getView().findViewById(R.id.btViewStudFees);
    }


    /**
     * A container and the button inside it share one case, so tapping either opens the same
     * screen. Entries with a counter clear it before opening the screen, but only when a network
     * is available.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btInbox:
            case R.id.llInbox:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "Inbox", 0);
                }
                MyFunctions.openFragment(getActivity(), new Inbox());
                break;
            case R.id.llBusTracker:
            case R.id.btBusTracker:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "bus", 0);
                }
                MyFunctions.openFragment(getActivity(), new BusTracker());
                break;
            case R.id.llAttendance:
            case R.id.btAttendance:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "attendance", 0);
                }
                MyFunctions.openFragment(getActivity(), new AttendanceViewFragment());
                break;
            case R.id.llHomeWork:
            case R.id.btHomeWork:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "homework", 0);
                }
                MyFunctions.openFragment(getActivity(), new ViewHomeWorkFragment());
                break;

            case R.id.llHolidayList:
            case R.id.btHolidayList:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "holidays", 0);
                }
                MyFunctions.openFragment(getActivity(), new HolidayList());
                break;

            case R.id.llClassReport:
            case R.id.btClassReport:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "classtest", 0);
                }
                MyFunctions.openFragment(getActivity(), new ClassTestFragment());
                break;

            case R.id.llArticles:
            case R.id.btArticles:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "articles", 0);
                }
                MyFunctions.openFragment(getActivity(), new Articles());
                break;
            case R.id.llNoticeBoard:
            case R.id.btNoticeBoard:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "noticeboard", 0);
                }
                MyFunctions.openFragment(getActivity(), new NewsEventsFragment());
                break;
            case R.id.llViewEvents:
            case R.id.btViewEvents:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "news", 0);
                }
                startActivity(new Intent(getActivity(), News.class));
                break;
            case R.id.llViewCalendar:
            case R.id.btViewCalendar:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "calendar", 0);
                }
                MyFunctions.openFragment(getActivity(), new MyCalendar());
                break;
            case R.id.llGallery:
            case R.id.btGallery:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "gallery", 0);
                }
                MyFunctions.openFragment(getActivity(), new AlbumsList());
                break;
            case R.id.llThoughtsOfDay:
            case R.id.btThoughtsOfDay:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "todaysthought", 0);
                }
                MyFunctions.openFragment(getActivity(), new ThoughtsOfTheDay());
                break;

            case R.id.llCompetiton:
            case R.id.btCopmpetiton:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "competition", 0);
                }
                MyFunctions.openFragment(getActivity(), new CompetitionList());
                break;
            // Video and settings have no counter, so nothing is reset for them.
            case R.id.llVideo:
            case R.id.btVideo:
                MyFunctions.openFragment(getActivity(), new VideoGallery());
                break;
            case R.id.llSettings:
            case R.id.btSettings:
                MyFunctions.openFragment(getActivity(), new Settings());
                break;
            case R.id.llFooter:
                // Opens the portal in whatever app handles web links rather than inside this app.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.campus-portal.example"));
                startActivity(browserIntent);
                break;
            // From the menu, marks open MarkListSubjects, whereas the "assesment" notification
            // opens MarkListFragment directly.
            case R.id.llMark:
            case R.id.btMark:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "assesment", 0);
                }
                MyFunctions.openFragment(getActivity(), new MarkListSubjects());
                break;
            case R.id.llViewStudFees:
            case R.id.btViewStudFees:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "fees", 0);
                }
                MyFunctions.openFragment(getActivity(), new ViewFeesDetails());
                break;
            case R.id.llProject:
            case R.id.btProject:
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    MyFunctions.setSharedPrefs(getActivity(), "project", 0);
                }
                MyFunctions.openFragment(getActivity(), new ProjectWorkFragment());
                break;
        }

    }

    /**
     * Slide taps are accepted but have no effect.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }


}
