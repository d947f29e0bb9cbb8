/*
 * Drives a dashboard list in which row 0 is a header and every later row is a flip card built from
 * one FeaturesData entry. The header's bind reads the login type from shared preferences into the
 * adapter field logintypes, and the card clicks and the fees password request read that same
 * field, so they depend on the header having been bound first. Each card's back face is filled by
 * module name from preference counts and GetDashboardResponse fields, and its flip type decides
 * whether the back is shown automatically. Tapping a card opens the module's screen, with Fees
 * Report for every login type other than "3" going through a password dialog checked by a Retrofit
 * call. The module and banner lists can be swapped in later through setters that redraw every row.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.OnlineClassVideos.OnlineClassReportStudent.OnlineClassStudentReports;
import com.normenia.SubjectiveTestScreens.OnlineNewSubjectiveScreens;
import com.normenia.api.request.ValidateFeesModulePasswordRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.api.response.ValidateFeesModulePasswordResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.ChildAnimationExample;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementProfileActivity;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.normenia.staff.staff_new.StaffHomeFrag;
import com.normenia.staff.staff_new.StaffProfileActivity;
import com.normenia.student.students_new.SmartProfileActivity;
import com.normenia.student.students_new.fragments.StudentHomeFrag;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for two row kinds: position 0 is the header (VHHeader), and position p from 1 up shows
 * listOfFeatures entry p - 1 (VHItem).
 */
public class StudDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;

    /**
     * Shares the value 1 with TYPE_ITEM; getItemViewType never returns it, so it does not pick a
     * layout.
     */
    private static final int TYPE_ONLINE_CLASS = 1;

    /**
     * One entry per card after the header; getItemCount and onBindViewHolder read it without a
     * null check, so it must be non-null.
     */
    List<FeaturesData> listOfFeatures;
    /**
     * Source of the server figures shown on card backs and in the header; each read is wrapped in
     * try/catch, so a null value leaves the earlier text in place or falls back to preference
     * values.
     */
    GetDashboardResponse.Parameter dashboard;
    /**
     * Banners for the header slider; may be null, in which case the header leaves the slider as it
     * was.
     */
    List<BannerImagesResponse.Parameter> sliderImages;

    /**
     * Used to start every screen the cards, header and dialog open, and to read and write shared
     * preferences.
     */
    Activity context;
    /**
     * Today's day as eight digits (yyyyMMdd), taken once in the constructor; flip type 222 cards
     * append it to the module name to make a once-per-day preference key.
     */
    String current_date;

    BannerImagesResponse.Parameter bannerBeam;

    List<ModulesResponse.ParametersEntity> hiddenModules;

    /**
     * When non-null, decides whether the header's online class card shows: an empty list shows it
     * and a non-empty list hides it.
     */
    List<ModulesResponse.ParametersEntity> onlineClassName;

    /**
     * Login type code as a string, written only by VHHeader.bind and read by the card clicks and
     * ValidatePassword; it stays null until the header has been bound once.
     */
    String logintypes;

    /**
     * Holds the most recently opened password dialog so the asynchronous validation callback can
     * close it on success.
     */
    private Dialog passwordDialog;


    /**
     * Stores the lists and dashboard data as given; the date is formatted here once, so a list
     * kept open past midnight keeps the earlier day's key for daily cards.
     */
    public StudDashboardAdapter(Activity context, List<FeaturesData> listOfFeatures,
                                List<BannerImagesResponse.Parameter> sliderImages,
                                GetDashboardResponse.Parameter dashboard, List<ModulesResponse.ParametersEntity> hiddenModules, List<ModulesResponse.ParametersEntity> onlineClassName) {
        this.context = context;
        this.listOfFeatures = listOfFeatures;
        this.sliderImages = sliderImages;
        this.dashboard = dashboard;
        this.hiddenModules = hiddenModules;
        this.onlineClassName = onlineClassName;

        // The default locale only affects digits here; the compact yyyyMMdd form keeps the daily
        // key short and unique per day.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        current_date  = df.format(new Date());

    }

    /** Hands the module lists that arrive after the adapter was built to it, and redraws the grid. */
    public void setModules(List<ModulesResponse.ParametersEntity> hiddenModules, List<ModulesResponse.ParametersEntity> onlineClassName) {
        // Only onlineClassName is read elsewhere in this adapter, by the header;
        // notifyDataSetChanged rebinds the header so its card visibility follows the new list.
        this.hiddenModules = hiddenModules;
        this.onlineClassName = onlineClassName;
        notifyDataSetChanged();
    }

    /** Hands the banner list that arrives after the adapter was built to it, and redraws the grid. */
    public void setSliderImages(List<BannerImagesResponse.Parameter> sliderImages) {
        // The header rebuilds its slider from this list on its next bind, which
        // notifyDataSetChanged triggers.
        this.sliderImages = sliderImages;
        notifyDataSetChanged();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header and the items use different layouts, chosen by view type

        if (viewType == TYPE_HEADER) {
            // The header holder gets the adapter's Activity rather than the parent's context, so
            // it starts screens from that Activity.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stud_home_header, parent, false);
            return new VHHeader(context, view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stud_home_item, parent, false);
            return new VHItem(view);
        }

        // Reached only for a view type other than 0 or 1, which getItemViewType never produces.
        throw new RuntimeException("there is no type that matches the type "
                + viewType
                + " + make sure your using types correctly");
    }

        /**
         * Dispatches on the holder's class; item rows subtract 1 from the position to skip the
         * header, so position 3 binds listOfFeatures index 2.
         */
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof VHHeader) {
                // This Cannot be null because we want this to be present since we are showing image slider in this layout
                VHHeader VHheader = (VHHeader)holder;
                // We directly call a function where we will do all the works regarding the rendering of the header
                VHheader.bind();
            }else if(holder instanceof VHItem) {
                VHItem VHitem = (VHItem)holder;
                // We pass the object to the viewHolder so that the corresponding views are populated with the corresponding data
                VHitem.bind(context,listOfFeatures.get(position-1));
            }

    }

    /**
     * With 6 features this returns 7: one header row plus six cards; an empty list still gives the
     * single header row.
     */
    @Override public int getItemCount() {
        // Just remember that everytime your adding the Item View you need to add an extra 1 to accomodate for the Header
        return listOfFeatures.size()+1 ;
    }


    /**
     * Only position 0 counts as header, so every other position is an item card.
     */
    @Override public int getItemViewType(int position) {
        if(isHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Card holder with a front face (name and icon) and a back face (counts or status text) inside
     * an EasyFlipView; its views are reused for different features as the list scrolls.
     */
    public class VHItem extends RecyclerView.ViewHolder {

        public static final String feesmypreference = "feesactivitypreference";
        public static final String mypreference = "mypref";

        /**
         * ButterKnife fills these annotated fields in the constructor; each id must exist in
         * stud_home_item or binding fails.
         */
        @BindView(R.id.llMainCard)
        LinearLayout llMainCard;

        /***** Front Flip */
        @BindView(R.id.tvModuleName)
        TextView tvModuleName;

        @BindView(R.id.ivModuleImage)
        ImageView ivModuleImage;

        @BindView(R.id.llFrontFlip)
        LinearLayout llFrontFlip;

/***** Back Flip */
        @BindView(R.id.ivBackImage)
        ImageView ivBackImage;

        @BindView(R.id.llBackFlip)
        LinearLayout llBackFlip;

        /**
         * Set on every bind so the click listeners and setFlipLayoutData use the adapter's
         * Activity.
         */
        Activity context;

        /***** Top Left */
        @BindView(R.id.tvTopLeft1)
        TextView tvTopLeft1;

        @BindView(R.id.tvTopLeft2)
        TextView tvTopLeft2;

        @BindView(R.id.tvCenter1)
        TextView tvCenter1;


        @BindView(R.id.tvCenter2)
        TextView tvCenter2;

        @BindView(R.id.tvCenter3)
        TextView tvCenter3;



        @BindView(R.id.llBackCountLayout)
        LinearLayout llBackCountLayout;

        @BindView(R.id.home_back)
        RelativeLayout homeBack;

        @BindView(R.id.flipView)
        EasyFlipView flipView;

        SharedPreferences sharedpreferences;
        /**
         * The tvCenter1 text size in pixels as inflated, kept so each bind can undo the 14sp size
         * that the Holiday List and Calendar branches set.
         */
        float defaultCenter1TextSize;
        public VHItem(View view) {
            super(view);

            // Binding must happen before tvCenter1 is read on the next line, or the field would
            // still be null.
            ButterKnife.bind(this, view);
            defaultCenter1TextSize = tvCenter1.getTextSize();

        }

        /**
         * Sets faces and colours, installs the three click listeners, then hands the back-face
         * text and automatic flipping to setFlipLayoutData.
         */
        public void bind(Activity context, FeaturesData featureData) {
            //Set Data To Front View and Back View
            this.context = context;

            tvModuleName.setText(featureData.getName());

            // getFrontImage and getBack_image are used as drawable resource ids, so they must name
            // existing drawables.
            ivModuleImage.setImageDrawable(ContextCompat.getDrawable(context,featureData.getFrontImage()));

            /****** Back Of Flip Layout **/

            ivBackImage.setImageDrawable(ContextCompat.getDrawable(context,featureData.getBack_image()));

            /** **********************************************************
             * Set Back Flip Color
             */

            homeBack.setBackgroundColor(Color.parseColor(featureData.getBack_color()));

            /** **********************************************************
             * Set Back Flip gradient Color when one is given
             */
            if(featureData.getGradient1()!=null && featureData.getGradient1().length()>0){
                // A non-empty gradient1 replaces the plain back colour with a left-to-right
                // gradient from gradient1 to gradient2; both strings must then parse as colours.
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor(featureData.getGradient1()) , Color.parseColor(featureData.getGradient2())});
                homeBack.setBackground(gradient);
            }



            /** **********************************************************
             * Main Card Click
             */

            llMainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A feature with no activity class makes the tap do nothing at all, not even
                    // clear its count.
                    if(featureData.getActivity()!=null){

                        // The unread count is stored under the feature's own preference key; 0 is
                        // used when nothing was stored.
                        int notification_count = MyFunctions.getSharedPrefs(context,featureData.getNotification_count_lable(),0);

                        // Records which module was opened last so other screens can read it from
                        // preferences.
                        MyFunctions.setSharedPrefs(context,"CURRENT_MODULE",featureData.getName());

                        // Opening a module with unread items clears its count, shows "0", and
                        // turns the card over at once; with a count of 4 the stored value becomes
                        // 0 and the back face is flipped away.
                        if(notification_count>0){
                            MyFunctions.setSharedPrefs(context,featureData.getNotification_count_lable(),0);
                            tvCenter1.setText("0");
                            flipView.setFlipDuration(0);
                            flipView.flipTheView();
                        }

                        // Feature names are matched exactly, including case, so "subjective test"
                        // here must match FeaturesData's name as written.
                        if(featureData.getName().equals("subjective test")){

                            // Reads logintypes set by the header: "4" goes to the subjective test
                            // screen, "1", "2" and "19" to the admin selection screen, and every
                            // other value to the homework creation screen with a staff subjective
                            // type.
                            if(logintypes.equals("4")){
                                context.startActivity(new Intent(context, OnlineNewSubjectiveScreens.class));

                            }else if(logintypes.equals("1") || logintypes.equals("2") || logintypes.equals("19")){
                                context.startActivity(new Intent(context, OnlineAdminWiseSelectionActivity.class).putExtra("type","online_subjective"));
                            }else {
                                context.startActivity(new Intent(context, HomeworkCreateActivity.class).putExtra("type","online_staff_subjective"));
                            }


                        }else if (featureData.getName().equals("Fees Report")){
                            // Login type "3" opens the fees screen directly; every other type must
                            // pass the password dialog first.
                            if(logintypes.equals("3")){
                                context.startActivity(new Intent(context, featureData.getActivity()));
                            }else {
                                ShowDialog(featureData);
                            }

                        }else {
                            // Any other module simply opens its own activity class.
                            context.startActivity(new Intent(context, featureData.getActivity()));
                        }

                    }else {
                        // No screen is set for this module, so the tap opens nothing.
                    }
                }
            });

            // Tapping either face flips the card with a 200 ms animation, unlike the instant
            // automatic flips.
            llFrontFlip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    flipView.setFlipDuration(200);
                    flipView.flipTheView();

                }
            });

            llBackFlip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    flipView.setFlipDuration(200);
                    flipView.flipTheView();

                }
            });

            // Runs after the listeners so a card reused from another feature gets fresh back-face
            // text and flip state.
            setFlipLayoutData(featureData);

        }

        /**
         * Fills the back face by feature name and, for flip types 111 and 222, turns the card to
         * the side its data calls for; branches are matched top to bottom, so for a name listed
         * twice only the first matching branch runs.
         */
        private void setFlipLayoutData(FeaturesData datas) {


            String name = datas.getName();
            // Recycled holders may carry the 14sp size from a Holiday List or Calendar card, so
            // the inflated size is restored first.
            tvCenter1.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultCenter1TextSize);


            //Automatic back side flip
            if(datas.getFlip_type()==111 && datas.getNotification_count_lable()!=null){
                // will flip only when Notification  Count received
                int notifyCount = MyFunctions.getSharedPrefs(context,datas.getNotification_count_lable(),0);
                // The date text lives under the count key with "_date" appended; later name
                // branches may overwrite tvTopLeft2 with the current time.
                tvTopLeft2.setText(MyFunctions.getSharedPrefs(context,datas.getNotification_count_lable()+"_date",""));
                Log.d("notifyCount",""+notifyCount);
                // A zero count reads "No" rather than "0", so the later "0" checks in the Inbox
                // and Assessment branches do not match this path.
                if(notifyCount==0){
                    tvCenter1.setText("No");
                }else {
                    tvCenter1.setText(notifyCount+"");
                }


                // Flips happen only when the face is wrong for the count: count 3 on the front
                // turns to the back, count 0 on the back turns to the front, and a matching face
                // is left alone; duration 0 makes the turn instant.
                if(notifyCount>0 && (flipView.getCurrentFlipState()== EasyFlipView.FlipState.FRONT_SIDE)){ // In case current view is Front
                    Log.d("notifyCount","Flip back -"+name);
                    flipView.setFlipDuration(0);
                    flipView.flipTheView();

                }else if(notifyCount==0  && (flipView.getCurrentFlipState()== EasyFlipView.FlipState.BACK_SIDE)){ // In case Current view is Back
                    Log.d("notifyCount","Flip front -"+name);
                    flipView.setFlipDuration(0);
                    flipView.flipTheView();
                }

            }else if(datas.getActivity()!=null && datas.getFlip_type()==222){  // Where There is activity type 222 it will be same behaviour per day

                Log.d("Daily",datas.getName()+current_date);
                // On the first bind of the day with the front showing, the card turns to the back
                // and the key is stored as true so later binds that day skip this branch.
                if(!MyFunctions.getSharedPrefs(context,datas.getName()+current_date,false)
                        && (flipView.getCurrentFlipState()== EasyFlipView.FlipState.FRONT_SIDE)){ // In case current view is Front
                    Log.d("notifyCount","Flip back DAILY -"+name);
                    flipView.setFlipDuration(0);
                    flipView.flipTheView();
                    MyFunctions.setSharedPrefs(context,datas.getName()+current_date,true);
                }
                else if(flipView.getCurrentFlipState()== EasyFlipView.FlipState.BACK_SIDE){ // In case Current view is Back
                    Log.d("notifyCount","Flip front DAILY -"+name);
                    flipView.setFlipDuration(0);
                    flipView.flipTheView();
                }
            }


            // From here on the branches only set texts; each branch sets just some of the
            // back-face views, so views it leaves out keep whatever an earlier bind of this holder
            // wrote.
            if (name.equals("Dashboard")) {

                // Short day, month name and two-digit year in the default locale, stamped as the
                // time of this bind.
                SimpleDateFormat df = new SimpleDateFormat("dd MMM yy", Locale.getDefault());


                tvTopLeft2.setText(df.format(new Date()));
                tvCenter1.setText("");
                tvCenter2.setText("Updated");
                tvCenter3.setText("Just Now");


            } else if (name.equals("Attendance")) {

                // MyFunctions.getCurrentDateTime supplies the "synced" time shown by many branches
                // below.
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("click here for more details");

            } else if (name.equals("Attendance")) {

                tvCenter2.setText("click here for more details");

            }  else if (name.equals("HomeWork")) {
                try {
                    // Concatenating with "" turns whatever getHomeworks_punched returns into text;
                    // if dashboard is null the catch leaves tvCenter1 as it was.
                    tvCenter1.setText("" + dashboard.getHomeworks_punched());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("Homeworks");
                tvCenter3.setText("Punched today");

            } else if (name.equals("Home Work")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Homeworks");
                tvCenter3.setText("Since you last checked");
            } else if (name.equals("Notice Board")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");
                tvCenter2.setText("Notice");
                tvCenter3.setText("yet to be checked");

            } else if (name.equals("Infotainment")) {
                tvTopLeft1.setText("Synced On");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Posts");
                tvCenter3.setText("Unseen");

            } else if (name.equals("News") || name.equals("Latest News")) {

                SimpleDateFormat df = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
                String date = df.format(new Date());

                tvTopLeft2.setText(date);
                tvCenter2.setText("Latest News");
                tvCenter3.setText("Posts");

            } else if (name.equals("Inbox")) { //Student inbox
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");
                tvCenter2.setText("New Message");
                tvCenter3.setText("Received");
                // tvCenter1 here still holds the text from earlier in this bind or from a previous
                // bind of the holder, and "0" is shown as "No".
                if (tvCenter1.getText().toString().equals("0")) {
                    tvCenter1.setText("No");
                }
            }else if (name.equals("Mgmt Inbox")) { // Management Inbox
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");
                tvCenter2.setText("New Message");
                tvCenter3.setText("Sent");
                try {
                    // On any exception tvCenter1 keeps its earlier text, which the following "0"
                    // check then reads.
                    tvCenter1.setText(dashboard.getTotal_inbox_messages_sent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-zero sent count switches the labels to the "Messages Sent / Today"
                // wording.
                if (tvCenter1.getText().toString().equals("0")) {
                    tvCenter1.setText("No");
                }else {
                    tvCenter2.setText("Messages Sent");
                    tvCenter3.setText("Today");
                }
            }else if (name.equals("Fees Details")) {
                //Management Fees Detail
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");
                tvCenter3.setText("");

                tvCenter2.setText("click here for more details");
            }else if (name.equals("Fees Report")) {
                // Counts are blanked because the fees report shows no figure on its back.
                tvCenter3.setText("");
                tvCenter1.setText("");
                try {
                    tvCenter2.setText("click here for more details");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if (name.equals("Competitions")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");
                tvCenter2.setText("Competition/Result Announced");
                tvCenter3.setText("");
            }
            else if (name.equals("Holiday List")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                try {
                    // Null and empty names both fall back to "No Holiday to show".
                    if (dashboard.getNextHoliday() != null && !dashboard.getNextHoliday().equals("")) {
                        tvCenter2.setText(dashboard.getNextHoliday());
                    } else {
                        tvCenter2.setText("No Holiday to show");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The long "Upcoming Holiday" label needs a smaller size; setFlipLayoutData
                // restores the default on the next bind.
                tvCenter1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvCenter1.setText("Upcoming Holiday");
                try{
                    // The date text is built even when getHolidayDate is null, which shows as
                    // "Date null".
                    tvCenter3.setText("Date " + dashboard.getHolidayDate());
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else if (name.equals("Progress Report")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");
                tvCenter2.setText("Class Test Alert");
                tvCenter3.setText("");
            } else if (name.equals("Gallery")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Photos");
                tvCenter3.setText("Added in Gallery");

            } else if (name.equals("Time Table")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                try{
                    // With no timetable name, tvCenter2 keeps its earlier text.
                    if ( dashboard.getTime_table_name() != null) {
                        tvCenter2.setText( dashboard.getTime_table_name());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                tvCenter1.setText("");
                tvCenter3.setText("");
            } else if (name.equals("Track My Bus")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Buses");
                tvCenter3.setText("Notifications");

            } else if (name.equals("Track Bus")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                try {
                    // The bus total is set as text directly, so the dashboard must supply it as a
                    // string.
                    tvCenter1.setText(dashboard.getTotal_bus_in_school());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                tvCenter2.setText("Buses");
                tvCenter3.setText("at Schools");
            } else if (name.equals("Video Gallery")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Videos");
                tvCenter3.setText("yet to be Watched");

            } else if (name.equals("Downloads")) {

                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvTopLeft1.setText("Synced On");
                tvCenter2.setText("New Project Work Assigned");

            } else if (name.equals("Progress Report")) {


                tvCenter2.setText("Class Test Alerts");
                tvCenter3.setText("not read yet");

            } else if (name.equals("Infotainment Box")) {


                tvCenter2.setText("New Quotes");
                tvCenter3.setText("yet to be explored");

            } else if (name.equals("Calendar")) {
                // Same smaller size and restore rule as the Holiday List card.
                tvCenter1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvCenter1.setText("Upcoming Event");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                try {
                    // Set before the null check, so the date line appears even when the event
                    // falls back to "No Event".
                    tvCenter3.setText("Date " + dashboard.getEventDate());
                    if (dashboard.getNextEvent() != null && !dashboard.getNextEvent().equals("")) {
                        tvCenter2.setText(dashboard.getNextEvent());
                        Log.d("nexteventCheck",dashboard.getNextEvent());

                    } else {
                        tvCenter2.setText("No Event");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (name.equals("Assessment")) {
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                // Same "0" to "No" swap as the Inbox branch, reading whatever tvCenter1 already
                // holds.
                if (tvCenter1.getText().toString().equals("0")) {
                    tvCenter1.setText("No");
                }
                tvCenter2.setText("Exam Alert");
                tvCenter3.setText("Still Unread");
            }else if (name.equals("Competitions")) {



                tvCenter1.setText("");
                tvCenter2.setText("Competitions");
                tvCenter3.setText("to check");
            }else if (name.equals("Staff Details")) {

                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                try {
                    // Total staff count from the dashboard; on failure the previous text stays.
                    tvCenter1.setText(dashboard.getTotal_staffs_in_school());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvCenter2.setText("Staff members");
                tvCenter3.setText("");

            } else if (name.equals("Students")) {


                tvTopLeft1.setText("Synced On");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());


                try {
                    tvCenter1.setText(dashboard.getTotal_students_in_school());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvCenter2.setText("Students");
                try {
                    // Section count is joined into the class line, such as "in 12 Classes".
                    tvCenter3.setText("in " + dashboard.getNo_of_sections() + " Classes");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (name.equals("Attendance Report")) {

                tvTopLeft1.setText("Synced On");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                try {
                    // A null present count throws inside the try, leaving tvCenter1 unchanged; "0"
                    // becomes "No".
                    if (dashboard.getTotal_students_present().equals("0")) {
                        tvCenter1.setText("No");
                    } else {
                        tvCenter1.setText(dashboard.getTotal_students_present());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvCenter2.setText("Present Today");
                tvCenter3.setText("Click to check current status");

            } else if (name.equals("HomeWork Report")) {
                tvTopLeft1.setText("Synced On");

                try {
                    // Same zero-to-"No" rule applied to the homework punched count.
                    if (dashboard.getHomeworks_punched().equals("0")) {
                        tvCenter1.setText("No");
                    } else {
                        tvCenter1.setText(dashboard.getHomeworks_punched());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvCenter2.setText("Homeworks Punched");
                tvCenter3.setText("Click to check current status");

            } else if (name.equals("Class Test Report")) {

                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                try {
                    // A null count leaves tvCenter1 untouched; "0" becomes "No" and any other
                    // value is shown as is.
                    if (dashboard.getPunched_class_test_count() != null) {
                        if (dashboard.getPunched_class_test_count().equals("0")) {
                            tvCenter1.setText("No");
                        } else {
                            tvCenter1.setText(dashboard.getPunched_class_test_count());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvCenter2.setText("New Class Test");
                tvCenter3.setText("Alerts");

            } else if (name.equals("Library")) {
                tvCenter1.setText("No");
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter2.setText("New Books");
                tvCenter3.setText("arrived in library");


            } else if (name.equals("Social Media")) {
                tvCenter1.setText("");
                tvCenter2.setText("Visit Us");
                tvCenter3.setText("@ Facebook");
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");
            } else if (name.equals("Settings")) {
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");
                tvCenter1.setText("");
                tvCenter3.setText("");
                // Notification mode is read from preferences, defaulting to enabled, so a fresh
                // install shows "Active Mode".
                if (MyFunctions.getSharedPrefs(context, "isNotificationEnabled", true)) {
                    tvCenter2.setText("Active Mode");
                } else {
                    tvCenter2.setText("Passive Mode");
                }
            } else if (name.equals("Contact Us")) {
                tvCenter1.setText("");
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");
                tvCenter2.setText("Mail Us");

                try {
                    // The mail address appears only when the dashboard has one; otherwise
                    // tvCenter3 keeps its earlier text.
                    if (dashboard.getEmail_id() != null) {
                        tvCenter3.setText(dashboard.getEmail_id());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (name.equals("Admission")) {

                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());

                try {
                    // The admission card reuses the class test count field for its number, with
                    // the same zero-to-"No" rule.
                    if (dashboard.getPunched_class_test_count() != null) {
                        if (dashboard.getPunched_class_test_count().equals("0")) {
                            tvCenter1.setText("No");
                        } else {
                            tvCenter1.setText(dashboard.getPunched_class_test_count());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvCenter2.setText("New Admission Applications");
                tvCenter3.setText("Yet to be checked");

            }
            else if (name.equals("objective test")) {

                // The time set here is cleared two lines later, so the side texts end up empty.
                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter1.setText("Objective Test");
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");
                tvCenter3.setText("");

                tvCenter2.setText("click here for more details");

            }
            else if (name.equals("online chat")) {

                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter1.setText("Online Chat");
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");
                tvCenter3.setText("");

                tvCenter2.setText("click here for more details");

            }
            else if (name.equals("subjective test")) {

                tvTopLeft2.setText(MyFunctions.getCurrentDateTime());
                tvCenter1.setText("");
                tvTopLeft1.setText("");
                tvTopLeft2.setText("");
                tvCenter3.setText("");

                tvCenter2.setText("click here for more details");

            }
        } // setFlipLayoutData() ending


    } // Internal Class Ending


  /**
   * Header holder showing the user's name, role or class, photo, date, online class cards and
   * banner slider; it also sets logintypes for the whole adapter.
   */
  class VHHeader extends RecyclerView.ViewHolder {

        /**
         * The Activity passed in by onCreateViewHolder, used for preferences, screen starts and
         * image loading.
         */
        Context context;
        /**
         * Taken when the holder is created, so the shown date is the holder's creation time, not
         * each bind's.
         */
        Calendar c;
        SimpleDateFormat df;

      @BindView(R.id.tvCurrentDate)
      TextView tvCurrentDate;

      @BindView(R.id.tvStudentClass)
      TextView tvStudentClass;

      @BindView(R.id.tvStudentName)
      TextView tvStudentName;

      @BindView(R.id.mDemoSlider)
      SliderLayout mDemoSlider;

      @BindView(R.id.ivRefreshImage)
      ImageView ivRefreshImage;

      @BindView(R.id.llStudentLayout)
      LinearLayout llStudentLayout;

      @BindView(R.id.ivStuImage)
      ImageView ivStuImage;

      /**
       * Maps banner title to image URL; it lives as long as the holder and is never cleared, so
       * titles from an earlier list stay until the same title is put again, and two banners with
       * one title keep only the last image.
       */
      HashMap<String, String> file_maps = new HashMap<>();

      @BindView(R.id.llMainCard)
      LinearLayout llMainCard;

      @BindView(R.id.tvTopLeft1)
      TextView tvTopLeft1;

      @BindView(R.id.tvTopLeft2)
      TextView tvTopLeft2;

      @BindView(R.id.tvCenter1)
      TextView tvCenter1;

      @BindView(R.id.tvCenter2)
      TextView tvCenter2;

      @BindView(R.id.tvCenter3)
      TextView tvCenter3;

      @BindView(R.id.llBackCountLayout)
      LinearLayout llBackCountLayout;

      @BindView(R.id.home_back)
      RelativeLayout homeBack;

      @BindView(R.id.flipView)
      EasyFlipView flipView;

      /**
       * The online class report card, shown only to login types "1", "2" and "4".
       */
      @BindView(R.id.flipViewReport)
      EasyFlipView flipViewReport;

      @BindView(R.id.llBackFlip)
      LinearLayout llBackFlip;

      @BindView(R.id.llFrontFlip)
      LinearLayout llFrontFlip;




      /*
       View Constructor
            */
        public VHHeader(Context context, View v) {
            super(v);

            // ButterKnife fills every annotated view from stud_home_header; all ids must exist in
            // that layout.
            ButterKnife.bind(this,v);

            this.context = context;
            c = Calendar.getInstance();
            // English month names are used regardless of the device locale.
            df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

        }
        // This is a new method which we have created to bind the data to our view holder
        public void bind() {

          // Writes the adapter-wide logintypes; "4" is assumed when no login type is stored.
          logintypes = MyFunctions.getSharedPrefs(context,"loginType","4");


            // A non-null online class list overrides the login-type rule: empty shows the online
            // class card, anything else hides it.
            if(onlineClassName !=null) {

                if (onlineClassName.isEmpty()){
                    llMainCard.setVisibility(View.VISIBLE);

                    if(logintypes.equals("1") || logintypes.equals("2") || logintypes.equals("4")){

                        flipViewReport.setVisibility(View.VISIBLE);
                    }else {

                        flipViewReport.setVisibility(View.GONE);
                    }
                }else {
                    llMainCard.setVisibility(View.GONE);
                }
            }else {
                // With no list, these support-staff login types never see the online class card;
                // the rest see it, plus the report card for "1", "2" and "4".
                if(logintypes.equals("14") || logintypes.equals("11") || logintypes.equals("9")
                        || logintypes.equals("7")|| logintypes.equals("6")
                        || logintypes.equals("16") || logintypes.equals("21") || logintypes.equals("12")){
                    llMainCard.setVisibility(View.GONE);
                }else {

                    if(logintypes.equals("1") || logintypes.equals("2") || logintypes.equals("4")){

                        flipViewReport.setVisibility(View.VISIBLE);
                    }else {

                        flipViewReport.setVisibility(View.GONE);
                    }

                    llMainCard.setVisibility(View.VISIBLE);
                }
            }

            mDemoSlider.setVisibility(View.VISIBLE);

            // The online class card always gets a fixed orange left-to-right gradient.
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] {Color.parseColor("#ff3d00") , Color.parseColor("#ff9800")});

            homeBack.setBackground(gradient);



            // "1" and "2" open the staff list in report mode, "4" opens the student reports, and
            // any other type does nothing.
            flipViewReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(logintypes.equals("1") || logintypes.equals("2")){

                        context.startActivity(new Intent(context, ManagementStaffListActivity.class).putExtra("teacherWise","online_class_report"));

                    }else if(logintypes.equals("4")){
                        context.startActivity(new Intent(context, OnlineClassStudentReports.class));
                    }


                }
            });


            // "4" opens the student online class screen, "1", "2" and "19" the admin selection,
            // and every other type the homework creation screen in online staff mode.
            flipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if(logintypes.equals("4")){
                        context.startActivity(new Intent(context, OnlineClassActivity.class));
                    }else if(logintypes.equals("1") || logintypes.equals("2") || logintypes.equals("19")){
                        context.startActivity(new Intent(context, OnlineAdminWiseSelectionActivity.class).putExtra("type","online_class"));
                    }

                    else {
                        context.startActivity(new Intent(context, HomeworkCreateActivity.class).putExtra("type","online_staff"));
                    }

                }
            });

            MyFunctions.sop("Class from Adapt :"+MyFunctions.getSharedPrefs(context, "stud_std", ""));


            // Reads the same preference again; the value is unchanged from the read at the start
            // of bind.
            logintypes = MyFunctions.getSharedPrefs(context, "loginType", "4");
            // The line under the name shows the school for "1" and "2", the incharge class for
            // staff "3", a role name for the listed support types, and class plus section for
            // everyone else.
            if (logintypes.equals("1") || logintypes.equals("2")) {
                tvStudentClass.setText(context.getResources().getString(R.string.school_name));
            }
            else if (logintypes.equals("3")) { // Staff login

                try {
                    // Prefers the dashboard's class and falls back to the stored INCHARGE_CLASS
                    // when dashboard access throws.
                    tvStudentClass.setText("Incharge (" + dashboard.getIncharge_class() + ")");
                } catch (Exception e) {
                    tvStudentClass.setText("Incharge (" + MyFunctions.getSharedPrefs(context, "INCHARGE_CLASS", "") + ")");
                    e.printStackTrace();
                }


                // The refresh icon is hidden but still given a listener that reloads banners
                // through the staff home fragment.
                ivRefreshImage.setVisibility(View.GONE);
                ivRefreshImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StaffHomeFrag.getInstance().getSliderImages();

                    }

                });
            } else if (logintypes.equals("7")) {
                tvStudentClass.setText("Transport");
            }
            else if (logintypes.equals("14")) {
                tvStudentClass.setText("Conductor");
            }
            else if (logintypes.equals("11")) {
                tvStudentClass.setText("Gatekeeper/Reception");
            }else if (logintypes.equals("6")) {
                tvStudentClass.setText("Library");
            }
            else if (logintypes.equals("19")) {
                tvStudentClass.setText("Date Entry Operator (LEAD)");
            }
            else if (logintypes.equals("13")) {
                tvStudentClass.setText("Receptionist");
            }
            else if (logintypes.equals("16")) {
                tvStudentClass.setText("House/Keeping");
            }else if (logintypes.equals("12")) {
                tvStudentClass.setText("Liberarian");
            }
            else if (logintypes.equals("21")) {
                tvStudentClass.setText("Security Staff");
            }else if (logintypes.equals("9")) {
                tvStudentClass.setText("Others");
            }


            else { // Student Login

                // Falls back to the stored stud_std and stud_sec values when dashboard access
                // throws.
                try {
                    tvStudentClass.setText(dashboard.getStd_name() + " - " + dashboard.getSec_name());
                } catch (Exception e) {
                    e.printStackTrace();
                    tvStudentClass.setText(MyFunctions.getSharedPrefs(context, "stud_std", "") + " - " + MyFunctions.getSharedPrefs(context, "stud_sec", ""));
                }


                ivRefreshImage.setVisibility(View.GONE);
                ivRefreshImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the student home fragment's shared instance to fetch banners again.
                        StudentHomeFrag.getInstance().getSliderImages();

                    }

                });
            }

            // Tapping the user area opens the staff profile for "3", the management profile for
            // "1", "2", "6", "7" and "19", and the student profile otherwise.
            llStudentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Staff View Profile
                    if (logintypes.equals("3")) {
                        context.startActivity(new Intent(context, StaffProfileActivity.class));

                    } else if (logintypes.equals("1") || logintypes.equals("2") || logintypes.equals("6") || logintypes.equals("7")
                    || logintypes.equals("19")){

                        context.startActivity(new Intent(context, ManagementProfileActivity.class));
                    }
                    else {
                        // Student View Profile
                        context.startActivity(new Intent(context, SmartProfileActivity.class).putExtra("dashboard","dashboard"));
                    }
                }
            });

            // Formats the Calendar taken in the constructor, such as "05 Mar 2021" style text.
            tvCurrentDate.setText(df.format(c.getTime()));


            //Student Name
            tvStudentName.setText( MyFunctions.getSharedPrefs(context, "name", "Student"));


            //------------Set Image profile of student-----------------------------------
            String stu_image = MyFunctions.getSharedPrefs(context, "imagePath", "");
            // Staff photos come from the dashboard path prefixed with the image base URL string
            // resource.
            if (logintypes.equals("3")) {

                try {
                    Glide.with(context)
                            .load(context.getResources().getString(R.string.image_base_url)+ dashboard.getImage_path())
                            .bitmapTransform(new GlideCircleTransform(context))
                            .placeholder(R.drawable.stud_male_default)
                            .into(ivStuImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (logintypes.equals("1") || logintypes.equals("7") ||
                    logintypes.equals("19")) {

                // Types "1", "7" and "19" load the stored image path through Picasso, but only
                // when it is non-empty.
                if (stu_image != null && !stu_image.equals("")) {

                    Picasso.with(context)
                            .load(stu_image)
                            .transform(new CircleTransformPicasso())
                            .placeholder(R.drawable.stud_male_default)
                            .into(ivStuImage);
                }
            }
            else if (logintypes.equals("4")) {

                // Type "4" loads the dashboard's image path as is, without the base URL prefix.
                try {
                    Glide.with(context)
                            .load(dashboard.getImage_path())
                            .bitmapTransform(new GlideCircleTransform(context))
                            .placeholder(R.drawable.stud_male_default)
                            .into(ivStuImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else {
                // Student Side Image
                if (stu_image != null && !stu_image.equals("")) {
                    // Every remaining login type loads the stored image path, skipping the load
                    // when it is empty.
                    Glide.with(context)
                            .load(stu_image)
                            .bitmapTransform(new GlideCircleTransform(context))
                            .placeholder(R.drawable.stud_male_default)
                            .into(ivStuImage);

                }
            }
            //------------ Image profile of student end-----------------------------------

            Log.d("stu_image", MyFunctions.getSharedPrefs(context, "imagePath", ""));



            Log.d("bind", MyFunctions.getSharedPrefs(context, "slider_images", "slider_images"));
            Log.d("bind", MyFunctions.getSharedPrefs(context, "slider_images", "slider_images"));


            // A null banner list skips the whole block and leaves the slider's current slides in
            // place.
            if (sliderImages != null) {
                try {
                    for (int i = 0; i < sliderImages.size(); i++) {
                        Log.d("bind", sliderImages.get(i).getBannerTitle() + sliderImages.get(i).getBannerImage());
                        // HashMap keys are titles, so the slider order follows the map's iteration
                        // order, not the list order.
                        file_maps.put(sliderImages.get(i).getBannerTitle(), sliderImages.get(i).getBannerImage());
                    }

                    if (mDemoSlider != null) {
                        // Old slides are removed before adding, so repeated binds do not stack
                        // duplicate slides.
                        mDemoSlider.removeAllSliders();
                    }
                    for (String name : file_maps.keySet()) {
                        TextSliderView textSliderView = new TextSliderView(context);
                        textSliderView
                                .description(name)
                                .image(file_maps.get(name))
                                .setScaleType(BaseSliderView.ScaleType.Fit);
                        if (mDemoSlider != null) {
                            mDemoSlider.addSlider(textSliderView);
                        }
                    }
                    if (mDemoSlider != null) {
                        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                        // Each slide stays 15000 ms, that is 15 seconds, before the slider moves
                        // on.
                        mDemoSlider.setDuration(15000);
                        mDemoSlider.setCustomAnimation(new ChildAnimationExample());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    } // ViewHolder 2 ending




    /*=============== Functions required for header ==================*/

    /* isHeader Boolean Method checks if the corresponding Recycler view item contains header */
    public boolean isHeader(int position){
        // Only the first row is the header, matching the extra 1 added in getItemCount.
        return position==0;
    }

    /**
     * Builds a titleless, cancelable password dialog that spans the screen width; the save button
     * runs ValidatePassword for the given feature.
     */
    public void ShowDialog(FeaturesData featureData) {

        final Dialog dialog = new Dialog(context);
        // Kept in the adapter so the network callback, which has no direct reference, can dismiss
        // it.
        passwordDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_password_check_fees_module);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btSave = (Button) dialog.findViewById(R.id.btSave);
        EditText etPassword = (EditText) dialog.findViewById(R.id.etPassword);
        ProgressBar loader = (ProgressBar) dialog.findViewById(R.id.loader);

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The emptiness check uses the untrimmed text, so a password of only spaces passes
                // it and is sent as an empty string after trimming.
                if ((etPassword.getText().toString() == null) || (etPassword.getText().toString().length() == 0)) {
                    Toast.makeText(context, "Please enter the password to view this module", Toast.LENGTH_SHORT).show();

                } else {

                    // The progress bar is handed along so the request can show and hide it.
                    ValidatePassword(etPassword.getText().toString().trim(), loader, featureData);

                }


            }
        });
        dialog.show();
    }

    /**
     * Sends the password with the stored user and login ids and logintypes to the server under the
     * "FEES_REPORT" module, and opens the feature's screen only when the server reports success.
     */
    public void ValidatePassword(String pass, final ProgressBar loader, FeaturesData featureData) {

        loader.setVisibility(View.VISIBLE);

        // Both ids come from preferences and default to empty strings when nothing is stored.
        String user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        String loginId = MyFunctions.getSharedPrefs(context, "login_id", "");

        // The checksum is the MD5 of a fixed prefix followed by the user id, so it changes with
        // each user.
        String checksum = MyFunctions.md5("YOUR_CHECKSUM_SALT" + user_id);

        ValidateFeesModulePasswordRequest parameterRequest = new ValidateFeesModulePasswordRequest(user_id,
                logintypes, checksum, loginId, "FEES_REPORT", pass);


        // enqueue runs the call off the main thread; Retrofit on Android delivers the callbacks on
        // the main thread, so the views and toasts can be touched directly.
        MyFunctions.getApi(context).VALIDATE_FEES_MODULE_PASSWORD_RESPONSE_CALL(parameterRequest).
                enqueue(new Callback<ValidateFeesModulePasswordResponse>() {
                    @Override
                    public void onResponse(Call<ValidateFeesModulePasswordResponse> call, Response<ValidateFeesModulePasswordResponse> response) {

                        // The loader is hidden before any check, so it also disappears when the
                        // body is missing.
                        loader.setVisibility(View.GONE);

                        ValidateFeesModulePasswordResponse dataResponse = response.body();

                        // No body on an unsuccessful HTTP response
                        if (dataResponse == null) {
                            return;
                        }

                        // On success the dialog closes first, then the fees screen opens and the
                        // server's message is shown; on refusal only the message is shown and the
                        // dialog stays open.
                        if (dataResponse.isSuccess()) {
                            if (passwordDialog != null) {
                                passwordDialog.dismiss();
                            }


                            context.startActivity(new Intent(context, featureData.getActivity()));
                            Toast.makeText(context, dataResponse.getMessage(), Toast.LENGTH_SHORT).show();


                        } else {
                            Toast.makeText(context, dataResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<ValidateFeesModulePasswordResponse> call, Throwable t) {
                        // A network failure only hides the loader; the dialog stays open with no
                        // message.
                        loader.setVisibility(View.GONE);
                    }
                })
        ;

    }


}
