/*
 * Shows online tests as cards in a RecyclerView list, with buttons that change with the test's
 * state and with the user's login type. onCreateViewHolder inflates one card, and ViewHolder looks
 * up its views once. onBindViewHolder fills in the text for one test. It then picks the scheduled
 * layout (type 1) or the conducted layout (any other type), and splits again on whether the stored
 * login type is 1, 2 or 3. Click listeners either open other activities with the test id as an
 * extra, or call methods on the shared OnlineTestActivity instance. Each holder keeps its own
 * countdown timer, which is cancelled on every rebind.
 */
package com.normenia.OnlineTest;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.normenia.api.response.GetAllTestResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.QuizActivity;
import com.normenia.student.students_new.SmartScoreActivity;
import com.garladex.futuristicschools.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Binds one card per element of the list passed to the constructor. The list is kept as passed, so
 * getItemCount and the click handlers read its current contents.
 */
public class ScheduleAndConductedAdapter extends RecyclerView.Adapter<ScheduleAndConductedAdapter.ViewHolder> {
    Activity activity;
    /**
     * A value of 1 selects the scheduled-test branch in onBindViewHolder; any other value selects
     * the conducted-test branch.
     */
    int type;
    List<GetAllTestResponse.ParametersBean> parameters;
    /**
     * Overwritten from shared preferences on every bind. Values "1", "2" and "3" get the attendee
     * and report controls; any other value, including the "4" passed as the fallback argument,
     * gets the test-taking controls.
     */
    String      login_type;
    public ScheduleAndConductedAdapter(Activity activity, int type, List<GetAllTestResponse.ParametersBean> allDataFromLocalDB) {
        this.activity = activity;
        this.type = type;
        this.parameters = allDataFromLocalDB;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_conducted_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Held in a final local so the anonymous listeners below can capture it. Some listeners
        // instead read parameters.get(position) when clicked, using the position from this bind.
        final GetAllTestResponse.ParametersBean data = parameters.get(position);
        // Read on each bind, so a change to the preference shows up as soon as rows are rebound.
        login_type  = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        holder.TestNameTv.setText(data.getTest_name());
        holder.TestNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.SubjectTv.setText(data.getSubject());
        holder.StartDateTv.setText(MyFunctions.dateFormatterConvert(data.getStart_date()));
        // Flexible tests reuse the time row for an end date: the labels change and TimeTv shows
        // the formatted end date. Other exam types show the plain time string from the record.
        if (data.getExam_type().equals("Flexible Test")){
            holder.StartDateLableTv.setText("Start Time");
            holder.EndDateTv.setText("End Time : ");
            holder.TimeTv.setText(MyFunctions.dateFormatterConvert(data.getEnd_date()));
        }
        else {
            holder.TimeTv.setText(data.getTime());
        }
        holder.QuestionCountTv.setText(data.getQuestion_count());
        holder.maxmark_TV.setText(data.getMax_mark());
        holder.ExamTypetV.setText("( " + data.getExam_type() + " )");
        // Only flexible tests react to a tap on the exam type, with a dialog explaining the open
        // time window. For other types the listener does nothing.
        holder.ExamTypetV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getExam_type().equals("Flexible Test")) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.item_due_date_dialog);
                    TextView ContentTv = (TextView) dialog.findViewById(R.id.ContentTv);
                    TextView tv_toolbar_title = (TextView) dialog.findViewById(R.id.tv_toolbar_title);
                    tv_toolbar_title.setText(data.getExam_type());
                    TextView OkBtn = (TextView) dialog.findViewById(R.id.OkBtn);
                    ContentTv.setText("This Test is a Flexi test and can be started at any time in the time range displayed. Duration of the test will remain same");
                    OkBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        // The duration string is parsed as whole seconds and divided with integer division, so the
        // remainder is dropped: "5400" shows "90 minutes", and "3630" shows "60 minutes". A string
        // that is not numeric throws NumberFormatException here.
        holder.DurationTv.setText((Integer.valueOf(data.getDuration()) / 60) + " minutes");
        // Holders are recycled, so a timer started for an earlier row would keep writing its
        // countdown into this card. Cancelling it before rebinding stops that.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (type == 1) {
            if(login_type.equals("3")||login_type.equals("1")||login_type.equals("2")){
                // For login types 1, 2 and 3 the status only chooses between the waiting label,
                // the live panel and the ended label. The start button stays hidden while the test
                // is live.
                if (data.getStatus().equals("NOT STARTED")) {
                    holder.YetToStartBtn.setVisibility(View.VISIBLE);
                    holder.LiveTestLL.setVisibility(View.GONE);
                    holder.ViewResultLL.setVisibility(View.GONE);
                } else if (data.getStatus().equals("STARTED")) {
                    // Alpha goes from 0 to 1 over 50 ms after a 20 ms offset, then reverses
                    // without end, so the status text flashes quickly while the test is live.
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(50); //You can manage the blinking time with this parameter
                    anim.setStartOffset(20);
                    anim.setRepeatMode(Animation.REVERSE);
                    anim.setRepeatCount(Animation.INFINITE);
                    holder.StatusTv.startAnimation(anim);
                    holder.YetToStartBtn.setVisibility(View.GONE);
                    holder.LiveTestLL.setVisibility(View.VISIBLE);
                    holder.ViewResultLL.setVisibility(View.GONE);
                    holder.StartTestBtn.setVisibility(View.GONE);
                } else if (data.getStatus().equals("TEST ENDED")) {
                    holder.YetToStartBtn.setVisibility(View.VISIBLE);
                    holder.LiveTestLL.setVisibility(View.GONE);
                    holder.ViewResultLL.setVisibility(View.GONE);
                    holder.YetToStart.setText("Test Ended");
                }
                // The add-MCQ view is hidden here, but its listener is still attached and would
                // open OnlineTestAddMcqActivity if the view were shown.
                holder.AddMcqtV.setVisibility(View.GONE);
                holder.AddMcqtV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, OnlineTestAddMcqActivity.class));
                    }
                });
                holder.AbsenteesLL.setVisibility(View.VISIBLE);
                // If setting the attendee count throws, the stack trace is printed and the rest of
                // the card still binds.
                try {
                    holder.ViewsTv.setText(data.getAttendees_count());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.AbsenteesLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the running OnlineTestActivity instance to filter attendees by this
                        // test's standard and test id. It depends on getInstance() returning a
                        // live activity.
                        OnlineTestActivity.getInstance().FilterAttendees(data.getStandard_id(),parameters.get(position).getTest_id());
                    }
                });
            }
            else {
                //1 type:
                //  Schedule test section
                holder.ResumeOrSubmitLL.setVisibility(View.GONE);
                // Before the status branches run, the resume/submit panel is hidden, so only the
                // "started but not submitted" case below turns it back on.
                if (data.getStatus().equals("NOT STARTED")) {
                    Log.d("onBindViewHolder", data.getStatus());
                    holder.YetToStartBtn.setVisibility(View.VISIBLE);
                    holder.LiveTestLL.setVisibility(View.GONE);
                    // The animation and click listener are cleared because a recycled holder may
                    // still carry the blinking status or the result listener from a "STARTED" row.
                    holder.StatusTv.clearAnimation();
                    holder.YetToStart.setOnClickListener(null);
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                    holder.YetToStart.setBackground(gd);
                    // With no remaining-seconds value, no timer starts and the button keeps
                    // whatever text it last had. Otherwise the value is parsed as seconds, turned
                    // into milliseconds, and counted down with one tick per second.
                    if (data.getStart_duration_left() != null) {
                        holder.countDownTimer = new CountDownTimer(Long.parseLong(data.getStart_duration_left()) * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Ticks can arrive after the screen is closing, so the timer
                                // cancels itself rather than touch views of a finishing or
                                // destroyed activity.
                                if (activity.isFinishing() || activity.isDestroyed()) {
                                    cancel();
                                    return;
                                }
                                // The remaining time is split by subtracting each whole unit in
                                // turn. For example, 90061000 ms gives 1 day, then 3661000 ms
                                // gives 1 hour, then 61000 ms gives 1 minute, leaving 1 second.
                                long ms = millisUntilFinished;
                                long day = TimeUnit.MILLISECONDS.toDays(ms);
                                ms -= TimeUnit.DAYS.toMillis(day);
                                long hour = TimeUnit.MILLISECONDS.toHours(ms);
                                ms -= TimeUnit.HOURS.toMillis(hour);
                                long min = TimeUnit.MILLISECONDS.toMinutes(ms);
                                ms -= TimeUnit.MINUTES.toMillis(min);
                                long sec = TimeUnit.MILLISECONDS.toSeconds(ms);
                                // The day part is left out when it formats as "00". For example,
                                // 3723000 ms shows "Starts in (01:02:03 )", while 90061000 ms
                                // shows "Starts in (01:01:01:01 )".
                                if (holder.numberFormat.format(day).equals("00")) {
                                    holder.YetToStart.setText("Starts in ("
                                            + holder.numberFormat.format(hour) + ":" + holder.numberFormat.format(min) + ":" + holder.numberFormat.format(sec) + " )");
                                } else {
                                    holder.YetToStart.setText("Starts in ("
                                            + holder.numberFormat.format(day) + ":" + holder.numberFormat.format(hour) + ":" + holder.numberFormat.format(min) + ":" + holder.numberFormat.format(sec) + " )");
                                }
                            }
                            @Override
                            public void onFinish() {
                                // When the countdown reaches zero, the card switches to the live
                                // panel locally; the status in the list record stays "NOT STARTED"
                                // until new data arrives.
                                holder.LiveTestLL.setVisibility(View.VISIBLE);
                                holder.YetToStartBtn.setVisibility(View.GONE);
                            }
                        }.start();
                    }
                } else if (data.getStatus().equals("STARTED")) {
                    // A completed and submitted test shows "Test Already Taken" with a result
                    // action. A completed but unsubmitted test shows the resume/submit panel. A
                    // test that is not completed shows the live panel.
                    if (data.getIs_completed().equals("1")) {
                        //attended
                        //  ResumeOrSubmitLL visible only if not yet submitted
                        if (data.getIs_submited().equals("1")) {
                            holder.LiveTestLL.setVisibility(View.GONE);
                            holder.YetToStartBtn.setVisibility(View.VISIBLE);
                            holder.YetToStart.setText("Test Already Taken");
                            holder.YetToStart.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A result type of "1" opens TestDetailActivity for this test;
                                    // any other value only shows a dialog saying there is no
                                    // result on the app.
                                    if (data.getResult_type().equals("1")) {
                                        activity.startActivity(new Intent(activity, TestDetailActivity.class).putExtra("test_id", parameters.get(position).getTest_id()));
                                    } else {
                                        final Dialog dialog = new Dialog(activity);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setCancelable(true);
                                        dialog.setContentView(R.layout.item_due_date_dialog);
                                        TextView ContentTv = (TextView) dialog.findViewById(R.id.ContentTv);
                                        TextView tv_toolbar_title = (TextView) dialog.findViewById(R.id.tv_toolbar_title);
                                        tv_toolbar_title.setText("Result");
                                        TextView OkBtn = (TextView) dialog.findViewById(R.id.OkBtn);
                                        ContentTv.setText("No Result on app");
                                        OkBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                            });
                        } else {
                            holder.ResumeOrSubmitLL.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(50); //You can manage the blinking time with this parameter
                        anim.setStartOffset(20);
                        anim.setRepeatMode(Animation.REVERSE);
                        anim.setRepeatCount(Animation.INFINITE);
                        holder.StatusTv.startAnimation(anim);
                        holder.YetToStartBtn.setVisibility(View.GONE);
                        holder.LiveTestLL.setVisibility(View.VISIBLE);
                    }
                } else if (data.getStatus().equals("TEST ENDED")) {
                    // An ended test reuses the waiting button to show "Test Ended", with both the
                    // live panel and the result button hidden.
                    holder.YetToStartBtn.setVisibility(View.VISIBLE);
                    holder.LiveTestLL.setVisibility(View.GONE);
                    holder.ViewResultLL.setVisibility(View.GONE);
                    holder.YetToStart.setText("Test Ended");
                }
            }
        }
        //2 type:
        //  Conducted test section
        else {
            // For conducted tests, login types 1, 2 and 3 get the report download, the test
            // details and the attendee filter. The live and waiting controls are hidden.
            if(login_type.equals("3")||login_type.equals("1")||login_type.equals("2")){
                holder.DownLoadResultLL.setVisibility(View.VISIBLE);
                holder.DownLoadResultLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // The report URL is handed to whatever app handles ACTION_VIEW. Any
                            // exception, such as no app able to open it, is caught and printed, so
                            // the tap then does nothing.
                            String test_report_download = parameters.get(position).getTest_report_download();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(test_report_download));
                            activity.startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                holder.AddMcqtV.setVisibility(View.GONE);
                holder.ViewResultLL.setVisibility(View.VISIBLE);
                holder.ViewResultLL.setText("View Test Details");
                holder.ViewResultLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the score screen for this test with type "staff_result".
                        activity.startActivity(new Intent(activity, SmartScoreActivity.class).putExtra("test_id", parameters.get(position).getTest_id()).putExtra("type","staff_result"));
                    }
                });
                holder.AbsenteesLL.setVisibility(View.VISIBLE);
                // This branch shows the attendees value, while the scheduled branch shows the
                // attendees_count value.
                holder.ViewsTv.setText(data.getAttendees());
                holder.AbsenteesLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnlineTestActivity.getInstance().FilterAttendees(data.getStandard_id(),parameters.get(position).getTest_id());
                    }
                });
                holder.LiveTestLL.setVisibility(View.GONE);
                holder.YetToStartBtn.setVisibility(View.GONE);
            } else {
                // Other login types get the same result action as the "Test Already Taken" button:
                // TestDetailActivity when result type is "1", otherwise a "No Result" dialog.
                holder.ViewResultLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getResult_type().equals("1")) {
                            activity.startActivity(new Intent(activity, TestDetailActivity.class).putExtra("test_id", parameters.get(position).getTest_id()));
                        } else {
                            final Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.item_due_date_dialog);
                            TextView ContentTv = (TextView) dialog.findViewById(R.id.ContentTv);
                            TextView tv_toolbar_title = (TextView) dialog.findViewById(R.id.tv_toolbar_title);
                            tv_toolbar_title.setText("Result");
                            TextView OkBtn = (TextView) dialog.findViewById(R.id.OkBtn);
                            ContentTv.setText("No Result");
                            OkBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });

                // Every optional control is hidden first, so a recycled holder starts from a known
                // state before the completion flags reveal what applies.
                holder.AddMcqtV.setVisibility(View.GONE);
                holder.AbsenteesLL.setVisibility(View.GONE);
                holder.LiveTestLL.setVisibility(View.GONE);
                holder.YetToStartBtn.setVisibility(View.GONE);
                holder.ResumeOrSubmitLL.setVisibility(View.GONE);
                // Completed and submitted shows the result button. Completed but unsubmitted shows
                // the resume/submit panel with resume hidden, so only submit is offered. Not
                // completed shows the result button.
                if (data.getIs_completed().equals("1")) {
                    //attended
                    //  ResumeOrSubmitLL visible only if not yet submitted
                    if (data.getIs_submited().equals("1")) {
                        holder.ViewResultLL.setVisibility(View.VISIBLE);
                    } else {
                        holder.ViewResultLL.setVisibility(View.GONE);
                        holder.ResumeOrSubmitLL.setVisibility(View.VISIBLE);
                        holder.ResumeBtn.setVisibility(View.GONE);
                    }
                } else {
                    holder.ViewResultLL.setVisibility(View.VISIBLE);
                }
            }
        }
        // The underline flag is OR-ed into the existing paint flags, so the other flags stay as
        // they were.
        holder.ClickToVeiwTv.setPaintFlags(holder.ClickToVeiwTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.ClickToVeiwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.item_due_date_dialog);
                TextView ContentTv = (TextView) dialog.findViewById(R.id.ContentTv);
                TextView tv_toolbar_title = (TextView) dialog.findViewById(R.id.tv_toolbar_title);
                TextView OkBtn = (TextView) dialog.findViewById(R.id.OkBtn);
                tv_toolbar_title.setText("Instructions");
                // The instruction HTML is parsed and then joined with "", which turns the Spanned
                // into a plain String; the markup is parsed, but no styling reaches the view. A
                // null instruction shows "No Instructions".
                if (data.getInstruction() != null) {
                    ContentTv.setText(Html.fromHtml(data.getInstruction()) + "");
                } else {
                    ContentTv.setText("No Instructions");
                }
                OkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The start button passes the whole test record to the running OnlineTestActivity
        // instance. This listener is attached for every row, whether or not the button is visible.
        holder.StartTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnlineTestActivity.getInstance().AddAttendeesOfTest(data);
            }
        });

        // Resume opens QuizActivity with the test id, the duration string as time_allowed, a type
        // of "online_test", the shuffle flag and the test name as chapter_name.
        holder.ResumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, QuizActivity.class).putExtra("test_id", data.getTest_id()).putExtra("time_allowed", data.getDuration()).putExtra("type", "online_test").putExtra("is_shuffle", data.getIs_shuffle()).putExtra("chapter_name", data.getTest_name()));
            }
        });

        // Submitting is confirmed first because the dialog states it cannot be undone. SUBMIT asks
        // OnlineTestActivity to load this test's locally stored questions and answers, and CANCEL
        // has a null listener, so it only closes the dialog.
        holder.SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity)
                        .setTitle("Finish test")
                        .setMessage("You cannot resume once you submit.Are you sure you want to submit this test ?")
                        .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                OnlineTestActivity.getInstance().getAllQuestionandAnswerDataFromLocalDB(data.getTest_id());
                            }
                        })
                        .setNegativeButton("CANCEL", null).show();
            }
        });

    }
    @Override
    public int getItemCount() {
        // Reads the size of the same list that onBindViewHolder indexes, so both must stay in step
        // when the list changes.
        return parameters.size();
    }
    /**
     * Looks up every card view once per holder and keeps per-card state that must survive
     * rebinding: the active countdown and a two-digit formatter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView StatusTv, StartDateLableTv, EndDateTv, ViewsTv, ExamTypetV, DurationTv, maxmark_TV, TimeTv, QuestionCountTv, StartDateTv, SubjectTv, TestNameTv, ClickToVeiwTv, AddMcqtV;
        LinearLayout LiveTestLL, ResumeOrSubmitLL, AbsenteesLL, YetToStartBtn;
        Button YetToStart, ViewResultLL, StartTestBtn, ResumeBtn, SubmitBtn, DownLoadResultLL;
        /**
         * Holds the countdown started for the row this holder last showed, so the next bind can
         * cancel it.
         */
        CountDownTimer  countDownTimer;
        /**
         * The "00" pattern pads to at least two digits: 5 formats as "05" and 0 as "00", while 123
         * stays "123". The day check in the countdown relies on 0 formatting as "00".
         */
        NumberFormat numberFormat = new DecimalFormat("00");
        public ViewHolder(View view) {
            super(view);
            StatusTv = (TextView) view.findViewById(R.id.StatusTv);
            DownLoadResultLL = (Button) view.findViewById(R.id.DownLoadResultLL);
            ResumeBtn = (Button) view.findViewById(R.id.ResumeBtn);
            SubmitBtn = (Button) view.findViewById(R.id.SubmitBtn);
            StartDateLableTv = (TextView) view.findViewById(R.id.StartDateLableTv);
            EndDateTv = (TextView) view.findViewById(R.id.EndDateTv);
            ViewsTv = (TextView) view.findViewById(R.id.ViewsTv);
            YetToStart = (Button) view.findViewById(R.id.YetToStart);
            ExamTypetV = (TextView) view.findViewById(R.id.ExamTypetV);
            DurationTv = (TextView) view.findViewById(R.id.DurationTv);
            maxmark_TV = (TextView) view.findViewById(R.id.maxmark_TV);
            TimeTv = (TextView) view.findViewById(R.id.TimeTv);
            QuestionCountTv = (TextView) view.findViewById(R.id.QuestionCountTv);
            StartDateTv = (TextView) view.findViewById(R.id.StartDateTv);
            SubjectTv = (TextView) view.findViewById(R.id.SubjectTv);
            TestNameTv = (TextView) view.findViewById(R.id.TestNameTv);
            ClickToVeiwTv = (TextView) view.findViewById(R.id.ClickToVeiwTv);
            AddMcqtV = (TextView) view.findViewById(R.id.AddMcqtV);
            LiveTestLL = (LinearLayout) view.findViewById(R.id.LiveTestLL);
            ResumeOrSubmitLL = (LinearLayout) view.findViewById(R.id.ResumeOrSubmitLL);
            AbsenteesLL = (LinearLayout) view.findViewById(R.id.AbsenteesLL);
            YetToStartBtn = (LinearLayout) view.findViewById(R.id.YetToStartBtn);
            ViewResultLL = (Button) view.findViewById(R.id.ViewResultLL);
            StartTestBtn = (Button) view.findViewById(R.id.StartTestBtn);
            ButterKnife.bind(activity, view);
        }
    }
}
