/*
 * Binds the views of SubjectiveDetailScreen's layout to 37 fields of that screen by resource id,
 * and on unbind sets those same fields back to null. Every lookup is required: a missing id or a
 * view of the wrong class throws during binding, naming the field in the message. The field names,
 * types and ids here must stay in step with both the screen class and its layout, since a rename
 * on either side breaks this mapping.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SubjectiveDetailScreen_ViewBinding implements Unbinder {
  private SubjectiveDetailScreen target;

  public SubjectiveDetailScreen_ViewBinding(SubjectiveDetailScreen target) {
    // Uses the window's decor view as the search root, which holds the content only after the
    // screen has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form accepts any root view that contains these ids.
   */
  public SubjectiveDetailScreen_ViewBinding(SubjectiveDetailScreen target, View source) {
    // Kept so that unbind can reach the screen again; it also serves as the marker unbind checks
    // to detect a second call.
    this.target = target;

    // The fields are written directly from this class, so they must stay at least package-visible
    // in SubjectiveDetailScreen.
    target.AbsenteesLL = Utils.findRequiredViewAsType(source, R.id.AbsenteesLL, "field 'AbsenteesLL'", LinearLayout.class);
    target.TestNameTv = Utils.findRequiredViewAsType(source, R.id.TestNameTv, "field 'TestNameTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.StartDateTv = Utils.findRequiredViewAsType(source, R.id.StartDateTv, "field 'StartDateTv'", TextView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.TimeTv, "field 'TimeTv'", TextView.class);
    target.QuestionCountTv = Utils.findRequiredViewAsType(source, R.id.QuestionCountTv, "field 'QuestionCountTv'", TextView.class);
    target.maxmark_TV = Utils.findRequiredViewAsType(source, R.id.maxmark_TV, "field 'maxmark_TV'", TextView.class);
    target.DurationTv = Utils.findRequiredViewAsType(source, R.id.DurationTv, "field 'DurationTv'", TextView.class);
    target.ClickToVeiwTv = Utils.findRequiredViewAsType(source, R.id.ClickToVeiwTv, "field 'ClickToVeiwTv'", TextView.class);
    target.ViewsTv = Utils.findRequiredViewAsType(source, R.id.ViewsTv, "field 'ViewsTv'", TextView.class);
    target.ViewAttendeesTv = Utils.findRequiredViewAsType(source, R.id.ViewAttendeesTv, "field 'ViewAttendeesTv'", TextView.class);
    target.SubjectiveQuestionCountTv = Utils.findRequiredViewAsType(source, R.id.SubjectiveQuestionCountTv, "field 'SubjectiveQuestionCountTv'", TextView.class);
    target.AssignmentCountTv = Utils.findRequiredViewAsType(source, R.id.AssignmentCountTv, "field 'AssignmentCountTv'", TextView.class);
    target.TalkToTeacherCountTv = Utils.findRequiredViewAsType(source, R.id.TalkToTeacherCountTv, "field 'TalkToTeacherCountTv'", TextView.class);
    target.AskQuestionLL = Utils.findRequiredViewAsType(source, R.id.AskQuestionLL, "field 'AskQuestionLL'", LinearLayout.class);
    target.AssignmentLL = Utils.findRequiredViewAsType(source, R.id.AssignmentLL, "field 'AssignmentLL'", LinearLayout.class);
    target.TalkToTeacherLL = Utils.findRequiredViewAsType(source, R.id.TalkToTeacherLL, "field 'TalkToTeacherLL'", LinearLayout.class);
    // These three views, and view further down, use findRequiredView with no cast because their
    // fields are declared as plain View, so any widget class in the layout satisfies them.
    target.AskQuestionView = Utils.findRequiredView(source, R.id.AskQuestionView, "field 'AskQuestionView'");
    target.AssignmentView = Utils.findRequiredView(source, R.id.AssignmentView, "field 'AssignmentView'");
    target.TalkToTeacherView = Utils.findRequiredView(source, R.id.TalkToTeacherView, "field 'TalkToTeacherView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.NoDATAtV = Utils.findRequiredViewAsType(source, R.id.NoDATAtV, "field 'NoDATAtV'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    // AddClassTaskFab is bound as an ImageView and AskQuestionFab as a CoordinatorLayout. The
    // layout elements with these ids must be of those classes or a subclass, or binding throws.
    target.AddClassTaskFab = Utils.findRequiredViewAsType(source, R.id.AddClassTaskFab, "field 'AddClassTaskFab'", ImageView.class);
    target.AskQuestionFab = Utils.findRequiredViewAsType(source, R.id.AskQuestionFab, "field 'AskQuestionFab'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.LiveIntractionLL = Utils.findRequiredViewAsType(source, R.id.LiveIntractionLL, "field 'LiveIntractionLL'", LinearLayout.class);
    target.DateTimeTv = Utils.findRequiredViewAsType(source, R.id.DateTimeTv, "field 'DateTimeTv'", TextView.class);
    target.JoinLL = Utils.findRequiredViewAsType(source, R.id.JoinLL, "field 'JoinLL'", LinearLayout.class);
    target.JoinMeeting = Utils.findRequiredViewAsType(source, R.id.JoinMeeting, "field 'JoinMeeting'", ImageView.class);
    target.LiveLL = Utils.findRequiredViewAsType(source, R.id.LiveLL, "field 'LiveLL'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.StatusTv = Utils.findRequiredViewAsType(source, R.id.StatusTv, "field 'StatusTv'", TextView.class);
    // YetToStart must be a Button or subclass in the layout for the cast check to pass.
    target.YetToStart = Utils.findRequiredViewAsType(source, R.id.YetToStart, "field 'YetToStart'", Button.class);
    target.IntractionViewLL = Utils.findRequiredViewAsType(source, R.id.IntractionViewLL, "field 'IntractionViewLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectiveDetailScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so the screen holds no
    // view references after unbinding. A field added to the constructor needs a matching line
    // here.
    target.AbsenteesLL = null;
    target.TestNameTv = null;
    target.SubjectTv = null;
    target.StartDateTv = null;
    target.TimeTv = null;
    target.QuestionCountTv = null;
    target.maxmark_TV = null;
    target.DurationTv = null;
    target.ClickToVeiwTv = null;
    target.ViewsTv = null;
    target.ViewAttendeesTv = null;
    target.SubjectiveQuestionCountTv = null;
    target.AssignmentCountTv = null;
    target.TalkToTeacherCountTv = null;
    target.AskQuestionLL = null;
    target.AssignmentLL = null;
    target.TalkToTeacherLL = null;
    target.AskQuestionView = null;
    target.AssignmentView = null;
    target.TalkToTeacherView = null;
    target.recyclerView = null;
    target.container = null;
    target.NoDATAtV = null;
    target.loader = null;
    target.AddClassTaskFab = null;
    target.AskQuestionFab = null;
    target.toolbar = null;
    target.back_IMG = null;
    target.LiveIntractionLL = null;
    target.DateTimeTv = null;
    target.JoinLL = null;
    target.JoinMeeting = null;
    target.LiveLL = null;
    target.view = null;
    target.StatusTv = null;
    target.YetToStart = null;
    target.IntractionViewLL = null;
  }
}
