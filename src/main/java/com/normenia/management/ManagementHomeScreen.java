/*
 * Shows the management home menu: a grid of tiles (each an outer layout plus an image button bound
 * by ButterKnife), an image slider and a set of count badges. onCreateView inflates and binds the
 * layout. onActivityCreated registers this fragment as click listener on the tiles, writes the
 * welcome name and fills the slider. onResume refreshes the badges from stored counts. A click
 * maps the view id to a screen, clears that screen's stored count when the network check passes,
 * and opens the screen as a fragment, as an activity for events, or in a browser for the footer.
 */
package com.normenia.management;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.normenia.main.Inbox;
import com.normenia.main.Settings;
import com.normenia.news.NewsEventsFragment;
import com.normenia.staff.MarkEntryList;
import com.normenia.staff.ViewClassAttendance;
import com.normenia.student.HolidayList;
import com.normenia.student.MyCalendar;
import com.normenia.todaysthoughts.ThoughtsOfTheDay;
import com.futuristicschools.auromirra.R;

import java.util.HashMap;

import static com.normenia.global.MyFunctions.getSharedPrefs;
import static com.normenia.global.MyFunctions.isNetworkAvailable;
import static com.normenia.global.MyFunctions.openFragment;
import static com.normenia.global.MyFunctions.setSharedPrefs;

/**
 * This one instance is both the click handler for every tile and the slider click listener, so
 * both listener interfaces route back here.
 */
public class ManagementHomeScreen extends Fragment implements View.OnClickListener, BaseSliderView.OnSliderClickListener {

    /**
     * Holds the fragment manager fetched in onActivityCreated; it is null before that callback
     * runs.
     */
    FragmentManager fm;
    FragmentTransaction ft;
    /**
     * Each tile appears twice, as an outer layout and an inner image button, and onClick sends
     * both to the same destination. ButterKnife fills these fields in onCreateView, so they are
     * null until then and must not be touched earlier.
     */
    @BindView(R.id.llDashboard)
    LinearLayout llDashboard;
    @BindView(R.id.llInbox)
    LinearLayout llInbox;
    @BindView(R.id.llBusTracker)
    LinearLayout llBusTracker;
    @BindView(R.id.llAttendance)
    LinearLayout llAttendance;
    @BindView(R.id.llHomeWork)
    LinearLayout llHomeWork;
    @BindView(R.id.llStudetntsList)
    LinearLayout llStudetntsList;
    @BindView(R.id.llStaffsList)
    LinearLayout llStaffsList;
    @BindView(R.id.llNoticeBoard)
    LinearLayout llNoticeBoard;
    @BindView(R.id.llArticles)
    LinearLayout llArticles;
    @BindView(R.id.llViewEvents)
    LinearLayout llViewEvents;
    @BindView(R.id.llViewCalendar)
    LinearLayout llViewCalendar;
    @BindView(R.id.llThoughtsOfDay)
    LinearLayout llThoughtsOfDay;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;
    @BindView(R.id.llVideo)
    LinearLayout llVideo;
    @BindView(R.id.mDemoSlider)
    SliderLayout mDemoSlider;
    @BindView(R.id.llCompetiton)
    LinearLayout llCompetiton;
    @BindView(R.id.llSettings)
    LinearLayout llSettings;
    @BindView(R.id.llClassReport)
    LinearLayout llClassReport;
    @BindView(R.id.llHolidayList)
    LinearLayout llHolidayList;

    @BindView(R.id.btDashboard)
    ImageButton btDashboard;
    @BindView(R.id.btInbox)
    ImageButton btInbox;
    @BindView(R.id.btBusTracker)
    ImageButton btBusTracker;
    @BindView(R.id.btAttendance)
    ImageButton btAttendance;
    @BindView(R.id.btHomeWork)
    ImageButton btHomeWork;
    @BindView(R.id.btStaffs)
    ImageButton btStaffs;
    @BindView(R.id.btStudents)
    ImageButton btStudents;
    @BindView(R.id.btNoticeBoard)
    ImageButton btNoticeBoard;
    @BindView(R.id.btArticles)
    ImageButton btArticles;
    @BindView(R.id.btViewEvents)
    ImageButton btViewEvents;
    @BindView(R.id.btHolidayList)
    ImageButton btHolidayList;
    @BindView(R.id.btClassReport)
    ImageButton btClassReport;
    @BindView(R.id.btViewCalendar)
    ImageButton btViewCalendar;
    @BindView(R.id.btThoughtsOfDay)
    ImageButton btThoughtsOfDay;
    @BindView(R.id.btCopmpetiton)
    ImageButton btCopmpetiton;
    @BindView(R.id.btGallery)
    ImageButton btGallery;
    @BindView(R.id.btVideo)
    ImageButton btVideo;
    /**
     * Receives the welcome line built from the stored name in onActivityCreated.
     */
    @BindView(R.id.tvMgmtName)
    TextView tvMgmtName;
    @BindView(R.id.btSettings)
    ImageButton btSettings;
    /**
     * Badge views for tiles that carry a count. setCounters drives twelve of them; the dashboard
     * and settings badges are bound but not updated in this class.
     */
    @BindView(R.id.tvBusNotif)
    TextView tvBusNotif;
    @BindView(R.id.tvInboxNotif)
    TextView tvInboxNotif;
    @BindView(R.id.tvCompetitionNotif)
    TextView tvCompetitionNotif;
    @BindView(R.id.tvThoughtsOfDayNotif)
    TextView tvThoughtsOfDayNotif;
    @BindView(R.id.tvHolidayListNotif)
    TextView tvHolidayListNotif;
    @BindView(R.id.tvGalleryNotif)
    TextView tvGalleryNotif;
    @BindView(R.id.tvAttendanceNotif)
    TextView tvAttendanceNotif;
    @BindView(R.id.tvHomeworkNotif)
    TextView tvHomeworkNotif;
    @BindView(R.id.tvNewsNotif)
    TextView tvNewsNotif;
    @BindView(R.id.tvCalendarNotif)
    TextView tvCalendarNotif;
    @BindView(R.id.tvArticleNotif)
    TextView tvArticleNotif;
    @BindView(R.id.tvNoticeBoardNotif)
    TextView tvNoticeBoardNotif;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.tvDashboardNotif)
    TextView tvDashboardNotif;
    @BindView(R.id.tvSettingsNotif)
    TextView tvSettingsNotif;

    @Override
    public void onResume() {
        // Badges are re-read on every resume, so a count cleared in onClick before leaving shows
        // as cleared when this screen returns. A count changed elsewhere while the fragment was
        // paused is picked up here too.
        super.onResume();

        setCounters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.management__menu, container, false);
        // Binding has to happen here, before onActivityCreated, because that callback dereferences
        // the bound fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fm = getFragmentManager();

        // Every tile's layout and button get this same listener, and onClick tells them apart only
        // by id. A new tile therefore needs both a registration here and a case label there.
        llFooter.setOnClickListener(this);
        btAttendance.setOnClickListener(this);
        btViewCalendar.setOnClickListener(this);
        btGallery.setOnClickListener(this);
        btHolidayList.setOnClickListener(this);
        llHolidayList.setOnClickListener(this);
        btThoughtsOfDay.setOnClickListener(this);
        btViewEvents.setOnClickListener(this);
        llGallery.setOnClickListener(this);
        llAttendance.setOnClickListener(this);
        llHomeWork.setOnClickListener(this);
        llViewEvents.setOnClickListener(this);
        llViewCalendar.setOnClickListener(this);

        btArticles.setOnClickListener(this);
        llArticles.setOnClickListener(this);

        llDashboard.setOnClickListener(this);
        btDashboard.setOnClickListener(this);
        llStaffsList.setOnClickListener(this);
        llStudetntsList.setOnClickListener(this);
        btStaffs.setOnClickListener(this);
        btStudents.setOnClickListener(this);

        btNoticeBoard.setOnClickListener(this);
        llNoticeBoard.setOnClickListener(this);
        llThoughtsOfDay.setOnClickListener(this);
        llViewEvents.setOnClickListener(this);

        btHomeWork.setOnClickListener(this);
        llClassReport.setOnClickListener(this);
        btClassReport.setOnClickListener(this);

        btBusTracker.setOnClickListener(this);
        llBusTracker.setOnClickListener(this);

        btInbox.setOnClickListener(this);
        btSettings.setOnClickListener(this);
        btVideo.setOnClickListener(this);
        btCopmpetiton.setOnClickListener(this);

        llVideo.setOnClickListener(this);
        llSettings.setOnClickListener(this);
        llInbox.setOnClickListener(this);
        llCompetiton.setOnClickListener(this);


        // getSharedPrefs is given Management as the fallback, so with no stored name the text
        // reads Welcome, Management.
        tvMgmtName.setText("Welcome, " + getSharedPrefs(getActivity(), "name", "Management"));

        // Runs after binding because it adds slides to the bound slider view.
        sliderInit();
    }

    /**
     * Each block reads one stored count, passing 0 as the default, and shows it in its badge only
     * when positive. Zero or a negative value hides the badge with GONE, so it takes no layout
     * space. For example, a stored competition count of 3 shows the text " 3 ", padded by a space
     * on each side, while a missing key yields 0 and hides the badge.
     */
    private void setCounters() {

        //Set Competitions
        int comp = getSharedPrefs(getActivity(), "competition", 0);
        if (comp > 0) {
            tvCompetitionNotif.setText(" " + comp + " ");
            tvCompetitionNotif.setVisibility(View.VISIBLE);
        } else {
            tvCompetitionNotif.setVisibility(View.GONE);
        }

        //Set Inbox
        int inbox = getSharedPrefs(getActivity(), "Inbox", 0);
        // This key is capitalised, unlike the others, and must match the key cleared in the inbox
        // case of onClick exactly.
        if (inbox > 0) {
            tvInboxNotif.setText(" " + inbox + " ");
            tvInboxNotif.setVisibility(View.VISIBLE);
        } else {
            tvInboxNotif.setVisibility(View.GONE);
        }

        //Set Bus Tracker
        int bus = getSharedPrefs(getActivity(), "bus", 0);
        if (bus > 0) {
            tvBusNotif.setText(" " + bus + " ");
            tvBusNotif.setVisibility(View.VISIBLE);
        } else {
            tvBusNotif.setVisibility(View.GONE);
        }

        //Set Todays Thought
        int thought_count = getSharedPrefs(getActivity(), "todaysthought", 0);
        if (thought_count > 0) {
            tvThoughtsOfDayNotif.setText(" " + thought_count + " ");
            tvThoughtsOfDayNotif.setVisibility(View.VISIBLE);
        } else {
            tvThoughtsOfDayNotif.setVisibility(View.GONE);
        }

        //Set Holiday List
        int holidays_count = getSharedPrefs(getActivity(), "holidays", 0);
        if (holidays_count > 0) {
            tvHolidayListNotif.setText(" " + holidays_count + " ");
            tvHolidayListNotif.setVisibility(View.VISIBLE);
        } else {
            tvHolidayListNotif.setVisibility(View.GONE);
        }

        //Set Gallery
        int gallery_count = getSharedPrefs(getActivity(), "gallery", 0);
        if (gallery_count > 0) {
            tvGalleryNotif.setText(" " + gallery_count + " ");
            tvGalleryNotif.setVisibility(View.VISIBLE);
        } else {
            tvGalleryNotif.setVisibility(View.GONE);
        }

        //Set Attendance
        int attendance_count = getSharedPrefs(getActivity(), "attendance", 0);
        if (attendance_count > 0) {
            tvAttendanceNotif.setText(" " + attendance_count + " ");
            tvAttendanceNotif.setVisibility(View.VISIBLE);
        } else {
            tvAttendanceNotif.setVisibility(View.GONE);
        }

        //Set Homework
        int homework_count = getSharedPrefs(getActivity(), "homework", 0);
        if (homework_count > 0) {
            tvHomeworkNotif.setText(" " + homework_count + " ");
            tvHomeworkNotif.setVisibility(View.VISIBLE);
        } else {
            tvHomeworkNotif.setVisibility(View.GONE);
        }

        //Set News
        int news_count = getSharedPrefs(getActivity(), "news", 0);
        // The news count belongs to the events tile, which clears this same key before starting
        // the news activity.
        if (news_count > 0) {
            tvNewsNotif.setText(" " + news_count + " ");
            tvNewsNotif.setVisibility(View.VISIBLE);
        } else {
            tvNewsNotif.setVisibility(View.GONE);
        }

        //Set Calendar
        int calendar_count = getSharedPrefs(getActivity(), "calendar", 0);
        if (calendar_count > 0) {
            tvCalendarNotif.setText(" " + calendar_count + " ");
            tvCalendarNotif.setVisibility(View.VISIBLE);
        } else {
            tvCalendarNotif.setVisibility(View.GONE);
        }

        //Set Articles
        int articles_count = getSharedPrefs(getActivity(), "articles", 0);
        if (articles_count > 0) {
            tvArticleNotif.setText(" " + articles_count + " ");
            tvArticleNotif.setVisibility(View.VISIBLE);
        } else {
            tvArticleNotif.setVisibility(View.GONE);
        }

        //Set Noticeboard
        int noticeboard_count = getSharedPrefs(getActivity(), "noticeboard", 0);
        // This count is cleared by the notice board tile, which opens the news-and-events fragment
        // rather than a notice board class.
        if (noticeboard_count > 0) {
            tvNoticeBoardNotif.setText(" " + noticeboard_count + " ");
            tvNoticeBoardNotif.setVisibility(View.VISIBLE);
        } else {
            tvNoticeBoardNotif.setVisibility(View.GONE);
        }


    }

    /**
     * Builds one text slide per entry of the map from AppController. The key serves as both the
     * caption and the bundle extra, and the integer value is passed as the image. HashMap key
     * order is unspecified, so slide order is not guaranteed. An empty map adds no slides, but the
     * slider settings below are still applied.
     */
    private void sliderInit() {

        HashMap<String, Integer> file_maps = AppController.getSliderImages();

        for (String name : file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(getActivity());
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            //add your extra information
            try {
                // The try only guards storing the key in the slide's bundle. On failure the stack
                // trace is printed and the slide is still added on the next line.
                textSliderView.getBundle()
                        .putString("extra", name);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDemoSlider.addSlider(textSliderView);

        }
        // Transformer, indicator position and duration apply to the whole slider, so they are set
        // once after every slide has been added.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(4000);

        mDemoSlider.setCustomAnimation(new ChildAnimationExample());
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onClick(View v) {

        // The outer layout and the button of a tile share a pair of case labels, so a tap on
        // either opens the same screen.
        switch (v.getId()) {

            case R.id.btInbox:
            case R.id.llInbox:
                // The stored count is cleared only when the network check passes. Offline, the
                // badge keeps its number and reappears on the next resume, while the screen opens
                // either way.
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "Inbox", 0);
                }
                openFragment(getActivity(), new Inbox());
                break;

            case R.id.llDashboard:
            case R.id.btDashboard:
                // Dashboard, students, staff, class report, video and settings have no stored
                // count, so these cases open their screen without clearing anything.
                openFragment(getActivity(), new DashboardMgmt());
                break;

            case R.id.llBusTracker:
            case R.id.btBusTracker:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "bus", 0);
                }
                openFragment(getActivity(), new BusTracker_Management());
                break;

            case R.id.llAttendance:
            case R.id.btAttendance:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "attendance", 0);
                }
                openFragment(getActivity(), new ViewClassAttendance());
                break;

            case R.id.llHomeWork:
            case R.id.btHomeWork:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "homework", 0);
                }

                // Clears the homework count shown in tvHomeworkNotif before opening the management
                // homework screen.
                openFragment(getActivity(), new ManagmementHomework());
                break;

            case R.id.llStudetntsList:
            case R.id.btStudents:
                openFragment(getActivity(), new AllStudentsList());
                break;

            case R.id.llStaffsList:
            case R.id.btStaffs:
                openFragment(getActivity(), new AllStaffsList());
                break;

            case R.id.llHolidayList:
            case R.id.btHolidayList:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "holidays", 0);
                }
                // Uses the same holidays key that setCounters reads for tvHolidayListNotif.
                openFragment(getActivity(), new HolidayList());
                break;

            case R.id.llClassReport:
            case R.id.btClassReport:
                // The class report tile opens the staff mark entry list directly, with no count
                // attached.
                openFragment(getActivity(), new MarkEntryList());
                break;

            case R.id.llArticles:
            case R.id.btArticles:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "articles", 0);
                }
                openFragment(getActivity(), new Articles());
                break;

            case R.id.llNoticeBoard:
            case R.id.btNoticeBoard:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "noticeboard", 0);
                }
                openFragment(getActivity(), new NewsEventsFragment());
                break;

            case R.id.llViewEvents:
            case R.id.btViewEvents:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "news", 0);
                }
                // Events is the only tile started as a separate activity instead of going through
                // openFragment, so it has its own back stack entry in the activity stack.
                startActivity(new Intent(getActivity(), News.class));
                break;
            case R.id.llViewCalendar:
            case R.id.btViewCalendar:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "calendar", 0);
                }
                // Clears the calendar count and reuses the student calendar fragment for
                // management.
                openFragment(getActivity(), new MyCalendar());
                break;

            case R.id.llGallery:
            case R.id.btGallery:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "gallery", 0);
                }
                // Photo gallery clears its count; the video tile below opens without any count.
                openFragment(getActivity(), new AlbumsList());
                break;

            case R.id.llThoughtsOfDay:
            case R.id.btThoughtsOfDay:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "todaysthought", 0);
                }
                // Clears the todaysthought key, which setCounters shows in tvThoughtsOfDayNotif.
                openFragment(getActivity(), new ThoughtsOfTheDay());
                break;

            case R.id.llCompetiton:
            case R.id.btCopmpetiton:
                if (isNetworkAvailable(getActivity())) {
                    setSharedPrefs(getActivity(), "competition", 0);
                }
                // Clears the competition key read first in setCounters.
                openFragment(getActivity(), new CompetitionList());
                break;

            case R.id.llVideo:
            case R.id.btVideo:
                openFragment(getActivity(), new VideoGallery());
                break;

            case R.id.llSettings:
            case R.id.btSettings:
                openFragment(getActivity(), new Settings());
                break;

            case R.id.llFooter:
                // The footer opens a fixed web address in whatever app handles ACTION_VIEW.
                // startActivity throws ActivityNotFoundException if no such app is installed.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.school-site.example"));
                startActivity(browserIntent);
                break;
        }
    }
}
