/*
 * Shows a student's points, medal badges and champion entries on one screen with three tabs.
 * onCreate picks the student id, wires the tab handlers and starts on the points tab, calling
 * getEarned for the points list and getScores for the header totals. Each tab tap refetches its
 * data and shows one of the score, badge and champion containers while hiding the other two. The
 * badge and champion tabs both call getBadges, which fills the gold, silver, bronze and champion
 * lists from one reply. Retrofit delivers the callbacks on the main thread, so they update views
 * directly, and getBadges and getScores share the loader spinner.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.BadgesRequest;
import com.normenia.api.request.EarnedRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.BadgesResponse;
import com.normenia.api.response.EarnedResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.BronzeAdapter;
import com.normenia.student.students_new.students_adapter.ChampionsAdapter;
import com.normenia.student.students_new.students_adapter.GoldAdapter;
import com.normenia.student.students_new.students_adapter.PointsEarnedAdapter;
import com.normenia.student.students_new.students_adapter.SilverAdapter;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsEarnedActivity extends BaseActivity implements View.OnClickListener {

    /**
     * List of point entries; getEarned gives it a new adapter on every successful reply.
     */
    @BindView(R.id.recycle_points_earned)
    RecyclerView recycle_points_earned;



    @BindView(R.id.txt_points_title)
    TextView txt_points_title;
    @BindView(R.id.lay_points_header)
    LinearLayout lay_points_header;
    @BindView(R.id.line_point_header)
    View line_point_header;


    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    /**
     * Shows the student's total marks once getScores returns.
     */
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.student_img)
    ImageView studentImg;
    /**
     * Holds the sum of gold, silver and bronze counts; the champion count goes to champTv instead.
     */
    @BindView(R.id.badges_tv)
    TextView badgesTv;
    @BindView(R.id.champ_tv)
    TextView champTv;
    /**
     * Shared by getBadges and getScores: each shows it on start and hides it on reply. With both
     * in flight, the first reply hides it while the other is still pending.
     */
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.cat_img)
    ImageView catImg;
    @BindView(R.id.recycle_badges_gold)
    RecyclerView recycleBadgesGold;
    @BindView(R.id.recycle_badges_silver)
    RecyclerView recycleBadgesSilver;
    @BindView(R.id.recycle_badges_bronze)
    RecyclerView recycleBadgesBronze;
    /**
     * badgesLL, scoreLL and champLL are the three tab containers; each tab handler makes one
     * VISIBLE and the other two GONE.
     */
    @BindView(R.id.badges_LL)
    LinearLayout badgesLL;
    @BindView(R.id.score_LL)
    LinearLayout scoreLL;
    @BindView(R.id.lay_gold_header)
    LinearLayout layGoldHeader;
    @BindView(R.id.lay_silver_header)
    LinearLayout laySilverHeader;
    @BindView(R.id.lay_bronze_header)
    LinearLayout layBronzeHeader;
    @BindView(R.id.lay_champ_header)
    LinearLayout layChampHeader;
    @BindView(R.id.recycle_badges_champ)
    RecyclerView recycleBadgesChamp;
    @BindView(R.id.champ_LL)
    LinearLayout champLL;
    /**
     * Latest adapter built by getEarned; it is replaced on each successful reply.
     */
    PointsEarnedAdapter pointsEarnedAdapter;

    /**
     * Set once in onCreate and sent with every request; it is empty when the preference fallback
     * has no value.
     */
    String student_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21. The translucent flag must be cleared and
        // system bar backgrounds enabled for the colour to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.points_earned_status_bar));
        }
        setContentView(R.layout.activity_points_earned);
        // Binding must follow setContentView because it looks views up in the inflated layout;
        // every bound field is null before this call.
        ButterKnife.bind(this);

        // The presence of the smartStudentProfile extra picks the id source. When it is set, the
        // id comes from the smartStudentId extra, which getStringExtra returns as null if absent.
        // Otherwise the stored user id is used, defaulting to an empty string.
        if (getIntent().getStringExtra("smartStudentProfile") != null) {
            student_id = getIntent().getStringExtra("smartStudentId");
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");
        }
        ivNavImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The nav image acts as the back button.
                onBackPressed();
            }
        });

        // Each list needs a LayoutManager before it can lay out the adapters that the callbacks
        // set later.
        recycle_points_earned.setLayoutManager(new LinearLayoutManager(PointsEarnedActivity.this));
        recycleBadgesGold.setLayoutManager(new LinearLayoutManager(PointsEarnedActivity.this));
        recycleBadgesSilver.setLayoutManager(new LinearLayoutManager(PointsEarnedActivity.this));
        recycleBadgesBronze.setLayoutManager(new LinearLayoutManager(PointsEarnedActivity.this));
        recycleBadgesChamp.setLayoutManager(new LinearLayoutManager(PointsEarnedActivity.this));
// Points tab: refetches the earned list, which changes only when the reply arrives; on failure the
// previous list stays.
layScore.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        getEarned();
        txt_points_title.setText("POINTS SCORED");
        catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_star));
        scoreLL.setVisibility(View.VISIBLE);
        badgesLL.setVisibility(View.GONE);
        champLL.setVisibility(View.GONE);
    }
});
layBadges.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        getBadges();
        txt_points_title.setText("BADGES DETAILS");
        catImg.setImageDrawable(getResources().getDrawable(R.drawable.badge));
        badgesLL.setVisibility(View.VISIBLE);
        recycleBadgesGold.setLayoutManager(new LinearLayoutManager(PointsEarnedActivity.this));
        scoreLL.setVisibility(View.GONE);
        champLL.setVisibility(View.GONE);
    }
});
layChampion.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Champion entries arrive in the same badges reply, so this tab also calls getBadges and
        // differs only in which container it shows.
        getBadges();
        txt_points_title.setText("CHAMPION DETAILS");
        catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_champion));
        badgesLL.setVisibility(View.GONE);
        scoreLL.setVisibility(View.GONE);
        champLL.setVisibility(View.VISIBLE);
    }
});
        // The initial title and icon match the points tab. The containers keep the visibility the
        // layout gives them, because none is set here.
        txt_points_title.setText("POINTS SCORED");
        catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_star));
        // Spaces in the stored path are encoded as %20 so the value can be loaded as a URL. With
        // an empty preference, Picasso is given no path and the placeholder stays.
        String imagePath = MyFunctions.getSharedPrefs(getApplicationContext(), "imagePath", "").trim().replace(" ", "%20");
        Picasso.with(PointsEarnedActivity.this).load(imagePath.isEmpty() ? null : imagePath).
                transform(new CircleTransformPicasso()).
                placeholder(R.drawable.pic).
                into(studentImg);
       // Points and header totals load at start. Badges are fetched only when the badge or
       // champion tab is tapped, so those lists stay empty until then.
       getEarned();
       getScores();
    }
    private void getBadges() {
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(PointsEarnedActivity.this).getBadges(new BadgesRequest(student_id)).enqueue(new Callback<BadgesResponse>() {
            @Override
            public void onResponse(Call<BadgesResponse> call, Response<BadgesResponse> response) {
                loader.setVisibility(View.GONE);
                BadgesResponse badgesResponse = response.body();
                // A null body, which Retrofit returns for non-2xx replies, ends the call silently
                // once the loader is hidden.
                if (badgesResponse != null) {
                    if (badgesResponse.isSuccess()) {
                        if (badgesResponse.getParameters() != null) {
                            List<BadgesResponse.ParametersBean.GoldBean> goldBeans = badgesResponse.getParameters().getGold();
                            // Each tier replaces its adapter only when its list is non-empty. An
                            // empty or null list leaves the adapter from an earlier reply in
                            // place.
                            if (goldBeans != null && goldBeans.size()>0) {
                                recycleBadgesGold.setAdapter(new GoldAdapter(PointsEarnedActivity.this, goldBeans));

                                Log.d("goldList", goldBeans.size() + "");
                            }
                            List<BadgesResponse.ParametersBean.SilverBean> silverBeans = badgesResponse.getParameters().getSilver();
                            if (silverBeans != null && silverBeans.size()>0) {
                                recycleBadgesSilver.setAdapter(new SilverAdapter(PointsEarnedActivity.this, silverBeans));
                                Log.d("silverList", silverBeans.size() + "");
                            }
                            List<BadgesResponse.ParametersBean.BronzeBean> bronzeBeans = badgesResponse.getParameters().getBronze();
                            if (bronzeBeans != null && bronzeBeans.size()>0) {
                                recycleBadgesBronze.setAdapter(new BronzeAdapter(PointsEarnedActivity.this, bronzeBeans));
                            }
                            List<BadgesResponse.ParametersBean.ChampionBean> champions = badgesResponse.getParameters().getChampion();
                            if (champions != null && champions.size()>0) {
                                recycleBadgesChamp.setAdapter(new ChampionsAdapter(PointsEarnedActivity.this, champions));

                                Log.d("champList", champions.size() + "");
                            }
                        } else {
                            // Success with no parameters and an unsuccessful reply both toast the
                            // server's message.
                            MyFunctions.toastShort(PointsEarnedActivity.this, badgesResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(PointsEarnedActivity.this, badgesResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BadgesResponse> call, Throwable throwable) {
                // A network or parsing failure hides the loader and toasts the exception message.
                throwable.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(PointsEarnedActivity.this, throwable.getMessage());
            }
        });
    }
    private void getScores() {
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id)).enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                loader.setVisibility(View.GONE);
                ViewScoresResponse viewScoresResponse=response.body();
                if(viewScoresResponse!=null){
                    // Only a successful reply with parameters updates the counters; any other
                    // reply leaves the header unchanged and shows no message.
                    if(viewScoresResponse.isSuccess()){
                        if(viewScoresResponse.getParameters()!=null){
                            ViewScoresResponse.ParametersBean data=viewScoresResponse.getParameters();
                            headInboxNoTV.setText(""+data.getTotal_marks());
                            // Medal counts arrive as strings and are summed: for example "3", "2"
                            // and "1" give 6. Integer.parseInt throws NumberFormatException if any
                            // count is null or not an integer, and nothing here catches it.
                            int totMedal=Integer.parseInt(data.getNo_of_gold())+Integer.parseInt(data.getNo_of_silver())+Integer.parseInt(data.getNo_of_bronze());
                            Log.d("totMedal",""+totMedal);
                            // Concatenating with "" turns the int into text; an int passed
                            // straight to setText would be read as a string resource id.
                            badgesTv.setText(""+totMedal);
                            champTv.setText(""+data.getNo_of_champion());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable t) {
                // Failure only logs and hides the loader, with no toast.
                t.printStackTrace();
                loader.setVisibility(View.GONE);
            }
        });
    }
    private void getEarned() {
        // Unlike the other two requests, this one does not show the loader.
        MyFunctions.getSmartClassApi(PointsEarnedActivity.this).getEarned(new EarnedRequest(student_id)).enqueue(new Callback<EarnedResponse>() {
            @Override
            public void onResponse(Call<EarnedResponse> call, Response<EarnedResponse> response) {
                EarnedResponse earnedResponse = response.body();
                if (earnedResponse != null) {
                    if (earnedResponse.isSuccess()) {
                        if (earnedResponse.getParameters() != null) {
                            List<EarnedResponse.ParametersBean> parametersBeans = earnedResponse.getParameters();
                            Log.d("listSize", parametersBeans.size() + "");
                            // A fresh adapter is built from each reply rather than the old one
                            // being updated.
                            pointsEarnedAdapter = new PointsEarnedAdapter(PointsEarnedActivity.this, parametersBeans);
                            recycle_points_earned.setAdapter(pointsEarnedAdapter);
                        } else {
                            MyFunctions.toastShort(PointsEarnedActivity.this, earnedResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(PointsEarnedActivity.this, earnedResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<EarnedResponse> call, Throwable throwable) {

            }
        });
    }



    @Override
    public void onClick(View v) {
        v.getId();
    }
}
