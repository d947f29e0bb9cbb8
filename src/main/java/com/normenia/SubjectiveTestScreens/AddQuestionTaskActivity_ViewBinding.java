/*
 * Connects each view field of AddQuestionTaskActivity to a view under a given root and clears all
 * of those fields again in unbind. The two-argument constructor performs every lookup in one pass.
 * The one-argument form searches the activity's decor view, so it only finds the views after the
 * activity's content view is set. unbind nulls the stored target before clearing the fields, so it
 * can run once per binding instance. Every field assigned in the constructor is nulled again in
 * unbind, so both lists must change together when a view is added or removed.
 */
package com.normenia.SubjectiveTestScreens;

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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

import io.codetail.widget.RevealFrameLayout;

public class AddQuestionTaskActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. It becomes null once unbind has run, which is
   * how a repeated unbind is detected.
   */
  private AddQuestionTaskActivity target;

  public AddQuestionTaskActivity_ViewBinding(AddQuestionTaskActivity target) {
    // The decor view is the window's root, so every view inflated by setContentView can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if source has no view with that id or the view is not an instance of the
   * requested class. The quoted field text goes into that exception's message, so it should follow
   * any rename of the field.
   */
  public AddQuestionTaskActivity_ViewBinding(AddQuestionTaskActivity target, View source) {
    this.target = target;

    // Both the list and its container are required lookups, so they must exist in the layout even
    // when they are hidden at runtime.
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
    // The field marksRG is filled from the id MarksRG, so the field name and the layout id differ
    // in case. A rename has to be searched under both spellings.
    target.marksRG = Utils.findRequiredViewAsType(source, R.id.MarksRG, "field 'marksRG'", RadioGroup.class);
    target.YesRB = Utils.findRequiredViewAsType(source, R.id.YesRB, "field 'YesRB'", RadioButton.class);
    target.NoRB = Utils.findRequiredViewAsType(source, R.id.NoRB, "field 'NoRB'", RadioButton.class);
    target.MaxMarksLL = Utils.findRequiredViewAsType(source, R.id.MaxMarksLL, "field 'MaxMarksLL'", LinearLayout.class);
    target.OptionRv = Utils.findRequiredViewAsType(source, R.id.OptionRv, "field 'OptionRv'", RecyclerView.class);
    // AddTv is requested as a CardView. If the layout switches this id to another widget type, the
    // bind fails at startup instead of later.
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
    // Loader is a ProgressBar and, like every view here, must be present in the layout when the
    // bind runs.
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
    // The option text field is requested as AppCompatEditText rather than EditText, so the
    // inflated view must be that class or a subclass of it.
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
    // Unlike the other ids here, the toolbar id is taken from the barcode library's R class, and
    // it must still resolve to a Toolbar inside source.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field mRevealView reads the id reveal_items, another place where the field name and the
    // layout id do not match.
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    target.PickFromCameraLL = Utils.findRequiredViewAsType(source, R.id.PickFromCameraLL, "field 'PickFromCameraLL'", LinearLayout.class);
    target.PickImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.PickImageGalleryLL, "field 'PickImageGalleryLL'", LinearLayout.class);
    target.PickFileLL = Utils.findRequiredViewAsType(source, R.id.PickFileLL, "field 'PickFileLL'", LinearLayout.class);
    // RevealLL is requested as the io.codetail RevealFrameLayout, so the layout must declare that
    // widget type and not a plain frame layout.
    target.RevealLL = Utils.findRequiredViewAsType(source, R.id.RevealLL, "field 'RevealLL'", RevealFrameLayout.class);
    target.PublishDateLL = Utils.findRequiredViewAsType(source, R.id.PublishDateLL, "field 'PublishDateLL'", LinearLayout.class);
    target.PublishdatePicker_Card = Utils.findRequiredViewAsType(source, R.id.PublishdatePicker_Card, "field 'PublishdatePicker_Card'", CardView.class);
    target.PublishdateTv = Utils.findRequiredViewAsType(source, R.id.PublishdateTv, "field 'PublishdateTv'", TextView.class);
    target.PublishTimeLL = Utils.findRequiredViewAsType(source, R.id.PublishTimeLL, "field 'PublishTimeLL'", LinearLayout.class);
    target.PublishTimePicker_Card = Utils.findRequiredViewAsType(source, R.id.PublishTimePicker_Card, "field 'PublishTimePicker_Card'", CardView.class);
    target.PublishTimeTv = Utils.findRequiredViewAsType(source, R.id.PublishTimeTv, "field 'PublishTimeTv'", TextView.class);
    // EdtDuration is typed as TextView, so this lookup accepts an EditText too, since EditText
    // extends TextView.
    target.EdtDuration = Utils.findRequiredViewAsType(source, R.id.EdtDuration, "field 'EdtDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the view references
    // are released.
    AddQuestionTaskActivity target = this.target;
    // A second unbind on the same instance lands here, because the first call already nulled the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity object no longer refers to these views after unbind.
    // The order of these assignments has no effect.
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
    target.toolbar = null;
    target.mRevealView = null;
    target.PickFromCameraLL = null;
    target.PickImageGalleryLL = null;
    target.PickFileLL = null;
    target.RevealLL = null;
    target.PublishDateLL = null;
    target.PublishdatePicker_Card = null;
    target.PublishdateTv = null;
    target.PublishTimeLL = null;
    target.PublishTimePicker_Card = null;
    target.PublishTimeTv = null;
    // This is the last of the fields, matching the last lookup in the constructor. Any field added
    // to the constructor also needs a line here.
    target.EdtDuration = null;
  }
}
