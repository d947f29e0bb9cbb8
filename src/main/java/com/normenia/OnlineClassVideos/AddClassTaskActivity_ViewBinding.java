/*
 * Fills AddClassTaskActivity's view fields from its inflated layout and clears them again on
 * request. A constructor looks up each view by id under a root view, checks its type, and stores
 * it on the activity. unbind sets every one of those fields back to null and drops the activity
 * reference. Both constructors carry @UiThread, so they must run on the main thread after the
 * activity's layout is set, and unbind is allowed only once per binding instance.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

import io.codetail.widget.RevealFrameLayout;

public class AddClassTaskActivity_ViewBinding implements Unbinder {
  /**
   * The only state this binding keeps; unbind uses it both to reach the fields and to tell whether
   * it has already run.
   */
  private AddClassTaskActivity target;

  @UiThread
  public AddClassTaskActivity_ViewBinding(AddClassTaskActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. getDecorView creates the decor if it is not there yet, so the content view should
    // already be set or the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClassTaskActivity_ViewBinding(AddClassTaskActivity target, View source) {
    // The reference is stored first so that unbind can later reach the same activity whose fields
    // are filled below.
    this.target = target;

    // findRequiredViewAsType throws if no view has this id under source or if the view is not of
    // the given class, and the quoted text names the field in that error. Any layout change that
    // removes or retypes one of these ids makes the binding fail here at startup, not later when
    // the field is used.
    target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.filesRecyclerView, "field 'filesRecyclerView'", RecyclerView.class);
    target.UploadFilesLL = Utils.findRequiredViewAsType(source, R.id.UploadFilesLL, "field 'UploadFilesLL'", LinearLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.TitleRL = Utils.findRequiredViewAsType(source, R.id.TitleRL, "field 'TitleRL'", RelativeLayout.class);
    target.AssignMentLL = Utils.findRequiredViewAsType(source, R.id.AssignMentLL, "field 'AssignMentLL'", LinearLayout.class);
    target.AssignMentRB = Utils.findRequiredViewAsType(source, R.id.AssignMentRB, "field 'AssignMentRB'", RadioButton.class);
    target.InstructionRB = Utils.findRequiredViewAsType(source, R.id.InstructionRB, "field 'InstructionRB'", RadioButton.class);
    target.StudyMaterialRB = Utils.findRequiredViewAsType(source, R.id.StudyMaterialRB, "field 'StudyMaterialRB'", RadioButton.class);
    target.OnlineTestRB = Utils.findRequiredViewAsType(source, R.id.OnlineTestRB, "field 'OnlineTestRB'", RadioButton.class);
    target.RadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'RadioGroup'", RadioGroup.class);
    // The field name and the layout id differ only in case here (marksRG against MarksRG).
    // Renaming either one means editing this line as well.
    target.marksRG = Utils.findRequiredViewAsType(source, R.id.MarksRG, "field 'marksRG'", RadioGroup.class);
    target.YesRB = Utils.findRequiredViewAsType(source, R.id.YesRB, "field 'YesRB'", RadioButton.class);
    target.NoRB = Utils.findRequiredViewAsType(source, R.id.NoRB, "field 'NoRB'", RadioButton.class);
    target.MaxMarksLL = Utils.findRequiredViewAsType(source, R.id.MaxMarksLL, "field 'MaxMarksLL'", LinearLayout.class);
    target.OptionRv = Utils.findRequiredViewAsType(source, R.id.OptionRv, "field 'OptionRv'", RecyclerView.class);
    // AddTv is looked up as a CardView, not a TextView, so the layout element with this id must
    // stay a CardView or an ancestor check fails.
    target.AddTv = Utils.findRequiredViewAsType(source, R.id.AddTv, "field 'AddTv'", CardView.class);
    target.OnlineTestLL = Utils.findRequiredViewAsType(source, R.id.OnlineTestLL, "field 'OnlineTestLL'", LinearLayout.class);
    target.DecriptionLL = Utils.findRequiredViewAsType(source, R.id.DecriptionLL, "field 'DecriptionLL'", RelativeLayout.class);
    target.YesNoLL = Utils.findRequiredViewAsType(source, R.id.YesNoLL, "field 'YesNoLL'", LinearLayout.class);
    target.OnlineRadioGroup = Utils.findRequiredViewAsType(source, R.id.OnlineRadioGroup, "field 'OnlineRadioGroup'", RadioGroup.class);
    target.SubjectiveRB = Utils.findRequiredViewAsType(source, R.id.SubjectiveRB, "field 'SubjectiveRB'", RadioButton.class);
    target.McQRB = Utils.findRequiredViewAsType(source, R.id.McQRB, "field 'McQRB'", RadioButton.class);
    target.MultiChoiceLL = Utils.findRequiredViewAsType(source, R.id.MultiChoiceLL, "field 'MultiChoiceLL'", LinearLayout.class);
    target.OnlineMcqTypeLL = Utils.findRequiredViewAsType(source, R.id.OnlineMcqTypeLL, "field 'OnlineMcqTypeLL'", LinearLayout.class);
    target.DueDateLL = Utils.findRequiredViewAsType(source, R.id.DueDateLL, "field 'DueDateLL'", LinearLayout.class);
    target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
    target.edt_class_title_pro = Utils.findRequiredViewAsType(source, R.id.edt_class_title_pro, "field 'edt_class_title_pro'", EditText.class);
    target.edt_dec_pro = Utils.findRequiredViewAsType(source, R.id.edt_dec_pro, "field 'edt_dec_pro'", EditText.class);
    target.datePicker_Card = Utils.findRequiredViewAsType(source, R.id.datePicker_Card, "field 'datePicker_Card'", CardView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.MaxMarksEdt = Utils.findRequiredViewAsType(source, R.id.MaxMarksEdt, "field 'MaxMarksEdt'", EditText.class);
    target.edt_question_pro = Utils.findRequiredViewAsType(source, R.id.edt_question_pro, "field 'edt_question_pro'", EditText.class);
    target.edt_Instruction_pro = Utils.findRequiredViewAsType(source, R.id.edt_Instruction_pro, "field 'edt_Instruction_pro'", EditText.class);
    target.videoTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitle_TV'", TextView.class);
    target.PartTv = Utils.findRequiredViewAsType(source, R.id.PartTv, "field 'PartTv'", TextView.class);
    target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClassSectionTv = Utils.findRequiredViewAsType(source, R.id.ClassSectionTv, "field 'ClassSectionTv'", TextView.class);
    target.PostedDateAndTimeTv = Utils.findRequiredViewAsType(source, R.id.PostedDateAndTimeTv, "field 'PostedDateAndTimeTv'", TextView.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
    // The class given must match the real view class or one of its supertypes. This field needs an
    // AppCompatEditText, which is stricter than the EditText used for the other text inputs.
    target.OPTIONname_txt = Utils.findRequiredViewAsType(source, R.id.OPTIONname_txt, "field 'OPTIONname_txt'", AppCompatEditText.class);
    target.CorrectOPtionSpinner = Utils.findRequiredViewAsType(source, R.id.CorrectOPtionSpinner, "field 'CorrectOPtionSpinner'", Spinner.class);
    target.CorrectOptionTv = Utils.findRequiredViewAsType(source, R.id.CorrectOptionTv, "field 'CorrectOptionTv'", TextView.class);
    target.RadioGroupAddoption = Utils.findRequiredViewAsType(source, R.id.RadioGroupAddoption, "field 'RadioGroupAddoption'", RadioGroup.class);
    target.AddNewOptionRb = Utils.findRequiredViewAsType(source, R.id.AddNewOptionRb, "field 'AddNewOptionRb'", RadioButton.class);
    target.NoNewOptionRb = Utils.findRequiredViewAsType(source, R.id.NoNewOptionRb, "field 'NoNewOptionRb'", RadioButton.class);
    target.EdtCardViewOption = Utils.findRequiredViewAsType(source, R.id.EdtCardViewOption, "field 'EdtCardViewOption'", CardView.class);
    target.ExpiryTimeLL = Utils.findRequiredViewAsType(source, R.id.ExpiryTimeLL, "field 'ExpiryTimeLL'", LinearLayout.class);
    target.TimePicker_Card = Utils.findRequiredViewAsType(source, R.id.TimePicker_Card, "field 'TimePicker_Card'", CardView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.TimeTv, "field 'TimeTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // mRevealView takes its value from the reveal_items id, not from an id that matches the field
    // name.
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    target.PickFromCameraLL = Utils.findRequiredViewAsType(source, R.id.PickFromCameraLL, "field 'PickFromCameraLL'", LinearLayout.class);
    target.PickImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.PickImageGalleryLL, "field 'PickImageGalleryLL'", LinearLayout.class);
    target.PickFileLL = Utils.findRequiredViewAsType(source, R.id.PickFileLL, "field 'PickFileLL'", LinearLayout.class);
    // RevealFrameLayout comes from the io.codetail widget library, so that library must be on the
    // classpath for this cast to resolve.
    target.RevealLL = Utils.findRequiredViewAsType(source, R.id.RevealLL, "field 'RevealLL'", RevealFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still reaches the
    // activity.
    AddClassTaskActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    // Callers must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated call fail at the check above, even if one of
    // the assignments below were to throw.
    this.target = null;

    // From here on each view field bound in the constructor is set back to null. After unbind the
    // activity holds none of these views, and any later access to such a field finds null.
    target.filesRecyclerView = null;
    target.UploadFilesLL = null;
    target.back_IMG = null;
    target.TitleRL = null;
    target.AssignMentLL = null;
    target.AssignMentRB = null;
    target.InstructionRB = null;
    target.StudyMaterialRB = null;
    target.OnlineTestRB = null;
    target.RadioGroup = null;
    target.marksRG = null;
    target.YesRB = null;
    target.NoRB = null;
    target.MaxMarksLL = null;
    target.OptionRv = null;
    target.AddTv = null;
    target.OnlineTestLL = null;
    target.DecriptionLL = null;
    target.YesNoLL = null;
    target.OnlineRadioGroup = null;
    target.SubjectiveRB = null;
    target.McQRB = null;
    target.MultiChoiceLL = null;
    target.OnlineMcqTypeLL = null;
    target.DueDateLL = null;
    // The Loader progress bar is cleared like every other field, so code that shows or hides it
    // after unbind must check for null first.
    target.Loader = null;
    target.edt_class_title_pro = null;
    target.edt_dec_pro = null;
    target.datePicker_Card = null;
    target.dateTv = null;
    target.MaxMarksEdt = null;
    target.edt_question_pro = null;
    target.edt_Instruction_pro = null;
    target.videoTitle_TV = null;
    target.PartTv = null;
    target.TopicTv = null;
    target.SubjectTv = null;
    target.ClassSectionTv = null;
    target.PostedDateAndTimeTv = null;
    target.SubmitBtn = null;
    target.OPTIONname_txt = null;
    target.CorrectOPtionSpinner = null;
    target.CorrectOptionTv = null;
    target.RadioGroupAddoption = null;
    target.AddNewOptionRb = null;
    target.NoNewOptionRb = null;
    target.EdtCardViewOption = null;
    target.ExpiryTimeLL = null;
    target.TimePicker_Card = null;
    target.TimeTv = null;
    // The toolbar reference is also dropped, so code that uses target.toolbar after unbind, such
    // as a late menu or title update, would find null.
    target.toolbar = null;
    target.mRevealView = null;
    target.PickFromCameraLL = null;
    target.PickImageGalleryLL = null;
    target.PickFileLL = null;
    // RevealLL is the last of the fields set in the constructor. Adding a bound field means adding
    // both a lookup above and a matching null assignment here, or the view stays referenced after
    // unbind.
    target.RevealLL = null;
  }
}
