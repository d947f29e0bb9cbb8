/*
 * Connects the question-and-answer activity's view fields to views found by id, then releases
 * them. A constructor resolves each field from a root view, defaulting to the window's decor view,
 * casting the match to the field's expected class. unbind nulls the same fields and forgets the
 * activity, and refuses to run a second time.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

import io.codetail.widget.RevealFrameLayout;

public class SBAskQuestionAndAnswerActvity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; null means already unbound.
   */
  private SBAskQuestionAndAnswerActvity target;

  /**
   * Uses the decor view, so construct only after the content view is set.
   */
  public SBAskQuestionAndAnswerActvity_ViewBinding(SBAskQuestionAndAnswerActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or mismatched class throws, with the quoted field name in the message, so any
   * layout variant must contain all of these views.
   */
  public SBAskQuestionAndAnswerActvity_ViewBinding(SBAskQuestionAndAnswerActvity target, View source) {
    this.target = target;

    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.UploadFilesLL = Utils.findRequiredViewAsType(source, R.id.UploadFilesLL, "field 'UploadFilesLL'", LinearLayout.class);
    target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.filesRecyclerView, "field 'filesRecyclerView'", RecyclerView.class);
    target.QuestionLL = Utils.findRequiredViewAsType(source, R.id.QuestionLL, "field 'QuestionLL'", LinearLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.ViewTvHeader = Utils.findRequiredViewAsType(source, R.id.ViewTvHeader, "field 'ViewTvHeader'", TextView.class);
    target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
    target.edt_Question_pro = Utils.findRequiredViewAsType(source, R.id.edt_Question_pro, "field 'edt_Question_pro'", EditText.class);
    // SubmitBtn is cast to Button here, unlike the other screen's binding.
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
    target.videoTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitle_TV'", TextView.class);
    target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClassSec_TV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSec_TV'", TextView.class);
    target.QuestionTv = Utils.findRequiredViewAsType(source, R.id.QuestionTv, "field 'QuestionTv'", TextView.class);
    // The toolbar id constant is read from the barcode library's R class.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.AttachmentLL = Utils.findRequiredViewAsType(source, R.id.AttachmentLL, "field 'AttachmentLL'", LinearLayout.class);
    // This field's name does not match its id; the layout's reveal_items view is what fills
    // mRevealView.
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    target.PickFromCameraLL = Utils.findRequiredViewAsType(source, R.id.PickFromCameraLL, "field 'PickFromCameraLL'", LinearLayout.class);
    target.PickImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.PickImageGalleryLL, "field 'PickImageGalleryLL'", LinearLayout.class);
    target.PickFileLL = Utils.findRequiredViewAsType(source, R.id.PickFileLL, "field 'PickFileLL'", LinearLayout.class);
    // RevealLL must be a RevealFrameLayout from the circular-reveal library, or the cast fails.
    target.RevealLL = Utils.findRequiredViewAsType(source, R.id.RevealLL, "field 'RevealLL'", RevealFrameLayout.class);
  }

  @Override
  public void unbind() {
    SBAskQuestionAndAnswerActvity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled to let the views be collected; keep this list in step with the
    // constructor.
    target.back_IMG = null;
    target.UploadFilesLL = null;
    target.filesRecyclerView = null;
    target.QuestionLL = null;
    target.tv_toolbar_title = null;
    target.ViewTvHeader = null;
    target.Loader = null;
    target.edt_Question_pro = null;
    target.SubmitBtn = null;
    target.videoTitle_TV = null;
    target.TopicTv = null;
    target.SubjectTv = null;
    target.ClassSec_TV = null;
    target.QuestionTv = null;
    target.toolbar = null;
    target.AttachmentLL = null;
    target.mRevealView = null;
    target.PickFromCameraLL = null;
    target.PickImageGalleryLL = null;
    target.PickFileLL = null;
    target.RevealLL = null;
  }
}
