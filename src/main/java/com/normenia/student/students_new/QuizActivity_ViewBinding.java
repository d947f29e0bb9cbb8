/*
 * Binds QuizActivity's view fields from a root view and sends clicks on txt_end, card_previous and
 * card_next to the activity's OnClicks. Those three click views are also kept in fields here so
 * that unbind can take their listeners off after nulling the activity's fields. Clicks go through
 * DebouncingOnClickListener, which ignores rapid repeated clicks so a double tap reaches OnClicks
 * once.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.badoualy.stepperindicator.StepperIndicator;
import com.garladex.futuristicschools.R;

public class QuizActivity_ViewBinding implements Unbinder {
  private QuizActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View txtEndView;
  private View cardPreviousView;
  private View cardNextView;

  public QuizActivity_ViewBinding(QuizActivity target) {
    // Uses the window decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_quiz, "field 'pager'", ViewPager.class);
    View view;
    // Lookup and cast are split so the raw view can be kept for the listener as well as stored in
    // the field; the error text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.txt_end, "field 'txt_end' and method 'OnClicks'");
    target.txt_end = Utils.castView(view, R.id.txt_end, "field 'txt_end'", TextView.class);
    txtEndView = view;
    // All three listeners call the same OnClicks, which must tell the source apart from the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    target.txt_marks = Utils.findRequiredViewAsType(source, R.id.txt_marks, "field 'txt_marks'", TextView.class);
    target.stepperIndicator = Utils.findRequiredViewAsType(source, R.id.stepper_indicator, "field 'stepperIndicator'", StepperIndicator.class);
    target.lay_test = Utils.findRequiredViewAsType(source, R.id.lay_test, "field 'lay_test'", LinearLayout.class);
    target.progresbar = Utils.findRequiredViewAsType(source, R.id.progresbar, "field 'progresbar'", ProgressBar.class);
    target.lay_no_item = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'lay_no_item'", LinearLayout.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.txt_attachment = Utils.findRequiredViewAsType(source, R.id.txt_attachment, "field 'txt_attachment'", Button.class);
    view = Utils.findRequiredView(source, R.id.card_previous, "field 'card_previous' and method 'OnClicks'");
    target.card_previous = Utils.castView(view, R.id.card_previous, "field 'card_previous'", CardView.class);
    cardPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_next, "field 'card_next' and method 'OnClicks'");
    target.card_next = Utils.castView(view, R.id.card_next, "field 'card_next'", CardView.class);
    cardNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    // Unlike card_previous and card_next, card_submit gets no listener here.
    target.card_submit = Utils.findRequiredViewAsType(source, R.id.card_submit, "field 'card_submit'", CardView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_minute = Utils.findRequiredViewAsType(source, R.id.txt_minute, "field 'txt_minute'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'titleTV'", TextView.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    // Bound as a LinearLayout, so the cast throws if the layout uses another type for this id.
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.QuestionCountTv = Utils.findRequiredViewAsType(source, R.id.QuestionCountTv, "field 'QuestionCountTv'", TextView.class);
    target.StudentProfileImg = Utils.findRequiredViewAsType(source, R.id.StudentProfileImg, "field 'StudentProfileImg'", ImageView.class);
    target.NameTv = Utils.findRequiredViewAsType(source, R.id.NameTv, "field 'NameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizActivity target = this.target;
    // Bindings can be cleared only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.txt_end = null;
    target.txt_marks = null;
    target.stepperIndicator = null;
    target.lay_test = null;
    target.progresbar = null;
    target.lay_no_item = null;
    target.txt_question = null;
    target.txt_attachment = null;
    target.card_previous = null;
    target.card_next = null;
    target.card_submit = null;
    target.txt_time = null;
    target.txt_minute = null;
    target.titleTV = null;
    target.ivNavImage = null;
    target.rlTopBar = null;
    target.QuestionCountTv = null;
    target.StudentProfileImg = null;
    target.NameTv = null;

    // The listeners capture target, so detaching them keeps these views from holding the activity
    // after unbind.
    txtEndView.setOnClickListener(null);
    txtEndView = null;
    cardPreviousView.setOnClickListener(null);
    cardPreviousView = null;
    cardNextView.setOnClickListener(null);
    cardNextView = null;
  }
}
