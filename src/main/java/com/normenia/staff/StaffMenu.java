/*
 * Staff home-screen fragment: it shows a greeting, an image slider, and a grid of tiles with
 * unread-count badges, and it turns taps into navigation to other screens. onCreateView inflates
 * and binds the views. onActivityCreated then wires every tile to onClick, sets the greeting and
 * fills the slider. onResume rereads the badge counts from shared preferences each time the
 * fragment returns to the foreground. onClick usually zeroes the tapped section's count before
 * opening its screen, so the badge disappears on the next onResume. onDestroyView stops the
 * slider's auto cycle before the view goes away.
 */
package com.normenia.staff;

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
import com.normenia.global.MyFunctions;
import com.normenia.main.Inbox;
import com.normenia.main.Settings;
import com.normenia.news.NewsEventsFragment;
import com.normenia.student.BusTracker;
import com.normenia.student.HolidayList;
import com.normenia.student.MyCalendar;
import com.normenia.todaysthoughts.ThoughtsOfTheDay;
import com.futuristicschools.auromirra.R;

import java.util.HashMap;

/**
 * One instance handles taps for every tile and button through onClick. It also registers as the
 * slider's click listener, whose callback does nothing.
 */
public class StaffMenu extends Fragment implements View.OnClickListener, BaseSliderView.OnSliderClickListener {

    /**
     * Most sections are a LinearLayout tile plus an ImageButton inside it, and onClick treats both
     * ids alike. The tv...Notif TextViews are the badges that setCounters shows or hides. All
     * these fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.btInbox)
    ImageButton btInbox;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    @BindView(R.id.btHolidayList)
    ImageButton btHolidayList;
    @BindView(R.id.llAttendance)
    LinearLayout llAttendance;
    @BindView(R.id.btAttendance)
    ImageButton btAttendance;
    @BindView(R.id.llViewCalendar)
    LinearLayout llViewCalendar;
    @BindView(R.id.btBusTracker)
    ImageButton btBusTracker;
    @BindView(R.id.tvBusNotif)
    TextView tvBusNotif;
    @BindView(R.id.llBusTracker)
    LinearLayout llBusTracker;
    @BindView(R.id.btNoticeBoard)
    ImageButton btNoticeBoard;
    @BindView(R.id.llNoticeBoard)
    LinearLayout llNoticeBoard;
    @BindView(R.id.btViewEvents)
    ImageButton btViewEvents;
    @BindView(R.id.llViewEvents)
    LinearLayout llViewEvents;
    @BindView(R.id.btViewCalendar)
    ImageButton btViewCalendar;
    @BindView(R.id.btClassReport)
    ImageButton btClassReport;
    @BindView(R.id.llClassReport)
    LinearLayout llClassReport;
    @BindView(R.id.llSettings)
    LinearLayout llSettings;
    @BindView(R.id.btSettings)
    ImageButton btSettings;
    @BindView(R.id.btHomeWork)
    ImageButton btHomeWork;
    @BindView(R.id.llHomeWork)
    LinearLayout llHomeWork;
    @BindView(R.id.btMark)
    ImageButton btMark;
    @BindView(R.id.btThoughtsOfDay)
    ImageButton btThoughtsOfDay;
    @BindView(R.id.llThoughtsOfDay)
    LinearLayout llThoughtsOfDay;
    @BindView(R.id.llCompetiton)
    LinearLayout llCompetiton;
    @BindView(R.id.btCopmpetiton)
    ImageButton btCopmpetiton;
    @BindView(R.id.llVideo)
    LinearLayout llVideo;
    @BindView(R.id.llArticles)
    LinearLayout llArticles;
    @BindView(R.id.btArticles)
    ImageButton btArticles;
    @BindView(R.id.btVideo)
    ImageButton btVideo;
    @BindView(R.id.llMark)
    LinearLayout llMark;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;
    @BindView(R.id.llInbox)
    LinearLayout llInbox;
    @BindView(R.id.tvNewsNotif)
    TextView tvNewsNotif;
    @BindView(R.id.tvInboxNotif)
    TextView tvInboxNotif;
    @BindView(R.id.btGallery)
    ImageButton btGallery;
    @BindView(R.id.tvGalleryNotif)
    TextView tvGalleryNotif;
    /**
     * Filled by sliderInit from AppController's image map; onDestroyView stops its automatic
     * cycling.
     */
    @BindView(R.id.mDemoSlider)
    SliderLayout mDemoSlider;
    /**
     * Footer strip that opens an external web page when tapped.
     */
    @BindView(R.id.llFooter)
    LinearLayout llFooter;

    FragmentManager fm;
    FragmentTransaction ft;
    @BindView(R.id.tvThoughtsOfDayNotif)
    TextView tvThoughtsOfDayNotif;
    @BindView(R.id.tvCompetitionNotif)
    TextView tvCompetitionNotif;
    @BindView(R.id.tvHolidayListNotif)
    TextView tvHolidayListNotif;
    @BindView(R.id.tvAttendanceNotif)
    TextView tvAttendanceNotif;
    @BindView(R.id.tvHomeworkNotif)
    TextView tvHomeworkNotif;
    @BindView(R.id.tvCalendarNotif)
    TextView tvCalendarNotif;
    @BindView(R.id.tvArticleNotif)
    TextView tvArticleNotif;
    @BindView(R.id.tvSettingsNotif)
    TextView tvSettingsNotif;
    @BindView(R.id.tvVideoNotif)
    TextView tvVideoNotif;
    @BindView(R.id.tvNoticeBoardNotif)
    TextView tvNoticeBoardNotif;

    /**
     * Badges are recomputed on every resume. A count zeroed in onClick therefore disappears once
     * the user comes back from the opened screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        setCounters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.staff__menu, container, false);
        // Binding must happen before any bound field is used, and onActivityCreated relies on it
        // having run.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Stopping the cycle first keeps the slider from advancing slides after its view is torn
        // down.
        mDemoSlider.stopAutoCycle();
        super.onDestroyView();
    }

    /**
     * Runs after onCreateView, so the bound fields and getView() are non-null here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        llMark.setOnClickListener(this);
        btMark.setOnClickListener(this);

        llFooter.setOnClickListener(this);

        btAttendance.setOnClickListener(this);

        btViewCalendar.setOnClickListener(this);

        btGallery.setOnClickListener(this);

        btHolidayList.setOnClickListener(this);
        // The holiday tile has no bound field, so it is looked up from the root view. That lookup
        // needs getView() to be set.
        getView().findViewById(R.id.llHolidayList).setOnClickListener(this);

        btThoughtsOfDay.setOnClickListener(this);

        btViewEvents.setOnClickListener(this);

        llGallery.setOnClickListener(this);

        llAttendance.setOnClickListener(this);

        llHomeWork.setOnClickListener(this);

        llViewEvents.setOnClickListener(this);

        llViewCalendar.setOnClickListener(this);

        btArticles.setOnClickListener(this);
        llArticles.setOnClickListener(this);

        btBusTracker.setOnClickListener(this);

        btNoticeBoard.setOnClickListener(this);
        llNoticeBoard.setOnClickListener(this);

        llThoughtsOfDay.setOnClickListener(this);

        llViewEvents.setOnClickListener(this);

        btHomeWork.setOnClickListener(this);

        llClassReport.setOnClickListener(this);

        btClassReport.setOnClickListener(this);

        llBusTracker.setOnClickListener(this);

        btInbox.setOnClickListener(this);

        btSettings.setOnClickListener(this);

        btVideo.setOnClickListener(this);

        llCompetiton.setOnClickListener(this);

        llVideo.setOnClickListener(this);

        llSettings.setOnClickListener(this);

        llInbox.setOnClickListener(this);

        btCopmpetiton.setOnClickListener(this);

        // Reads the stored "name" preference and falls back to "Staff", so with no stored name the
        // text is "Welcome, Staff".
        tvStaffName.setText("Welcome, "+ MyFunctions.getSharedPrefs(getActivity(),"name","Staff"));
        // Slides are added each time the activity is created, after the listeners are wired.
        sliderInit();
    }

    /**
     * Each section repeats one pattern: read an int preference with default 0, and if it is
     * greater than 0 show it padded with spaces, otherwise hide the badge with GONE. For example,
     * "competition" = 3 gives " 3 " and a visible badge, while 0, a missing key or a negative
     * value hides it. Each key here must match the key that onClick zeroes, or that badge never
     * clears.
     */
    private void setCounters() {
        // The "competition" key is zeroed by the competition tile.
        int comp = MyFunctions.getSharedPrefs(getActivity(),"competition",0);
        if(comp>0){
            tvCompetitionNotif.setText(" "+comp+" ");
            tvCompetitionNotif.setVisibility(View.VISIBLE);
        }else{
            tvCompetitionNotif.setVisibility(View.GONE);
        }

        // The key is capitalised "Inbox", unlike the other keys, and onClick uses the same
        // spelling.
        int inbox = MyFunctions.getSharedPrefs(getActivity(),"Inbox",0);
        if(inbox>0){
            tvInboxNotif.setText(" "+inbox+" ");
            tvInboxNotif.setVisibility(View.VISIBLE);
        }else{
            tvInboxNotif.setVisibility(View.GONE);
        }

        // Cleared by the bus tracker tile.
        int bus = MyFunctions.getSharedPrefs(getActivity(),"bus",0);
        if(bus>0){
            tvBusNotif.setText(" "+bus+" ");
            tvBusNotif.setVisibility(View.VISIBLE);
        }else{
            tvBusNotif.setVisibility(View.GONE);
        }
        // The key "todaysthought" is shared with the thoughts-of-the-day tile.
        int thought_count = MyFunctions.getSharedPrefs(getActivity(),"todaysthought",0);
        if(thought_count>0){
            tvThoughtsOfDayNotif.setText(" "+thought_count+" ");
            tvThoughtsOfDayNotif.setVisibility(View.VISIBLE);
        }else{
            tvThoughtsOfDayNotif.setVisibility(View.GONE);
        }
        // The key "holidays" is cleared by the holiday-list tile.
        int holidays_count = MyFunctions.getSharedPrefs(getActivity(),"holidays",0);
        if(holidays_count>0){
            tvHolidayListNotif.setText(" "+holidays_count+" ");
            tvHolidayListNotif.setVisibility(View.VISIBLE);
        }else{
            tvHolidayListNotif.setVisibility(View.GONE);
        }
        // Cleared by the gallery tile, which opens the album list.
        int gallery_count = MyFunctions.getSharedPrefs(getActivity(),"gallery",0);
        if(gallery_count>0){
            tvGalleryNotif.setText(" "+gallery_count+" ");
            tvGalleryNotif.setVisibility(View.VISIBLE);
        }else{
            tvGalleryNotif.setVisibility(View.GONE);
        }
        // Cleared by the attendance tile.
        int attendance_count = MyFunctions.getSharedPrefs(getActivity(),"attendance",0);
        if(attendance_count>0){
            tvAttendanceNotif.setText(" "+attendance_count+" ");
            tvAttendanceNotif.setVisibility(View.VISIBLE);
        }else{
            tvAttendanceNotif.setVisibility(View.GONE);
        }

        // Cleared by the homework tile.
        int homework_count = MyFunctions.getSharedPrefs(getActivity(),"homework",0);
        if(homework_count>0){
            tvHomeworkNotif.setText(" "+homework_count+" ");
            tvHomeworkNotif.setVisibility(View.VISIBLE);
        }else{
            tvHomeworkNotif.setVisibility(View.GONE);
        }

        // The "news" key drives tvNewsNotif but is cleared by the view-events tile, not by the
        // notice board.
        int news_count = MyFunctions.getSharedPrefs(getActivity(),"news",0);
        if(news_count>0){
            tvNewsNotif.setText(" "+news_count+" ");
            tvNewsNotif.setVisibility(View.VISIBLE);
        }else{
            tvNewsNotif.setVisibility(View.GONE);
        }

        // Cleared by the calendar tile.
        int calendar_count = MyFunctions.getSharedPrefs(getActivity(),"calendar",0);
        if(calendar_count>0){
            tvCalendarNotif.setText(" "+calendar_count+" ");
            tvCalendarNotif.setVisibility(View.VISIBLE);
        }else{
            tvCalendarNotif.setVisibility(View.GONE);
        }
        // Cleared by the articles tile.
        int articles_count = MyFunctions.getSharedPrefs(getActivity(),"articles",0);
        if(articles_count>0){
            tvArticleNotif.setText(" "+articles_count+" ");
            tvArticleNotif.setVisibility(View.VISIBLE);
        }else{
            tvArticleNotif.setVisibility(View.GONE);
        }
        // The "noticeboard" key is cleared by the notice-board tile, which opens the news and
        // events fragment.
        int noticeboard_count = MyFunctions.getSharedPrefs(getActivity(),"noticeboard",0);
        if(noticeboard_count>0){
            tvNoticeBoardNotif.setText(" "+noticeboard_count+" ");
            tvNoticeBoardNotif.setVisibility(View.VISIBLE);
        }else{
            tvNoticeBoardNotif.setVisibility(View.GONE);
        }

    }

    private void sliderInit() {
        // The map's keys become the slide captions and its values the images. HashMap iteration
        // order is unspecified, so slides need not appear in the order the map was built.
        HashMap<String,Integer> file_maps = AppController.getSliderImages();

        for(String name : file_maps.keySet()){
            // Each entry becomes one captioned slide, scaled to fit, that reports taps back to
            // this fragment.
            TextSliderView textSliderView = new TextSliderView(getActivity());
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            // The caption is also stored in the slide's bundle under "extra". If that fails, the
            // trace is printed and the slide is still added below.
            try {
                textSliderView.getBundle()
                        .putString("extra",name);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mDemoSlider.addSlider(textSliderView);
        }
        // Transition and indicator settings are applied once, after all slides are in place.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // The slider advances every 4000 ms, that is every four seconds, while auto cycling.
        mDemoSlider.setDuration(4000);
        // This later setCustomAnimation call is the last animation set on the slider.
        mDemoSlider.setCustomAnimation(new ChildAnimationExample());
    }

    /**
     * Tapping a slide has no effect.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * Dispatches on the tapped view's id, with the tile layout and its button sharing one case.
     * For most sections the stored count is zeroed only when MyFunctions reports a network
     * connection. Offline, the screen still opens but the badge survives the next setCounters. The
     * target screen is opened in every case, whatever the network state.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Opening the inbox while online resets "Inbox" to 0. Back in this fragment, onResume
            // hides tvInboxNotif.
            case R.id.btInbox:
            case R.id.llInbox:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"Inbox",0);
                }
                MyFunctions.openFragment(getActivity(),new Inbox());
                break;
            case R.id.llBusTracker:
            case R.id.btBusTracker:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"bus",0);
                }
                MyFunctions.openFragment(getActivity(), new BusTracker());
                break;
            // The attendance tile opens AttendanceWelcomeScreen from this package.
            case R.id.llAttendance:
            case R.id.btAttendance:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"attendance",0);
                }
                MyFunctions.openFragment(getActivity(), new AttendanceWelcomeScreen());
                break;
            // Homework opens NewHomework and clears the "homework" count.
            case R.id.llHomeWork:
            case R.id.btHomeWork:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"homework",0);
                 }
                MyFunctions.openFragment(getActivity(),new NewHomework());
                break;
            case R.id.llHolidayList:
            case R.id.btHolidayList:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"holidays",0);
                }
                MyFunctions.openFragment(getActivity(), new HolidayList());
                break;
            // Class report opens MarkEntryList and changes no counter.
            case R.id.llClassReport:
            case R.id.btClassReport:
                MyFunctions.openFragment(getActivity(), new MarkEntryList());
                break;
            case R.id.llArticles:
            case R.id.btArticles:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"articles",0);
                }
                MyFunctions.openFragment(getActivity(), new Articles());

                break;
            // The notice board clears "noticeboard" and opens NewsEventsFragment.
            case R.id.llNoticeBoard:
            case R.id.btNoticeBoard:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"noticeboard",0);
                }
                MyFunctions.openFragment(getActivity(), new NewsEventsFragment());
                break;
            // Unlike the other tiles, events opens as a separate Activity through an Intent
            // instead of openFragment. It clears the "news" count first.
            case R.id.llViewEvents:
            case R.id.btViewEvents:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"news",0);
                }
                startActivity(new Intent(getActivity(), News.class));
                break;
            case R.id.llViewCalendar:
            case R.id.btViewCalendar:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"calendar",0);
                }
                MyFunctions.openFragment(getActivity(), new MyCalendar());
                break;
            // The gallery tile opens the album list.
            case R.id.llGallery:
            case R.id.btGallery:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"gallery",0);
                }
                MyFunctions.openFragment(getActivity(), new AlbumsList());
                break;
            case R.id.llThoughtsOfDay:
            case R.id.btThoughtsOfDay:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"todaysthought",0);
                }
                MyFunctions.openFragment(getActivity(), new ThoughtsOfTheDay());
                break;
            case R.id.llCompetiton:
            case R.id.btCopmpetiton:
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    MyFunctions.setSharedPrefs(getActivity(),"competition",0);
                }
                MyFunctions.openFragment(getActivity(), new CompetitionList());
                break;
            // Video and settings change no counter; they only open their fragment.
            case R.id.llVideo:
            case R.id.btVideo:
                MyFunctions.openFragment(getActivity(), new VideoGallery());
                break;
            case R.id.llSettings:
            case R.id.btSettings:
                MyFunctions.openFragment(getActivity(), new Settings());
                 break;
            // Hands the fixed web address to whatever app handles ACTION_VIEW. startActivity
            // throws ActivityNotFoundException if no app can handle it.
            case R.id.llFooter:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.academy.example"));
                startActivity(browserIntent);
                break;
            // The mark tile opens HandlingStudentsList and changes no counter.
            case R.id.llMark:
            case R.id.btMark:
                MyFunctions.openFragment(getActivity(), new HandlingStudentsList());
                break;
        }
    }
}
