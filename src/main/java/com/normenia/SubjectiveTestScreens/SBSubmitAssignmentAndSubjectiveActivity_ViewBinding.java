/*
 * Connects 37 view fields of SBSubmitAssignmentAndSubjectiveActivity to views in its layout, and
 * clears the same 37 on unbind. ButterKnife.bind locates this class by the activity's name with
 * _ViewBinding added and calls the one-argument constructor, which searches the window's decor
 * view. Each lookup requires the id to exist and the view to match the stated type, so changing a
 * field's type or removing a view from the layout needs a matching change here. The field list in
 * the constructor and the list in unbind must stay in step, or unbind leaves stale view references
 * on the activity.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

import io.codetail.widget.RevealFrameLayout;

public class SBSubmitAssignmentAndSubjectiveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and that null state is what the check in unbind
     * tests.
     */
    private SBSubmitAssignmentAndSubjectiveActivity target;

    @UiThread
    public SBSubmitAssignmentAndSubjectiveActivity_ViewBinding(SBSubmitAssignmentAndSubjectiveActivity target) {
        // Binds against the whole window content, so setContentView must already have run when the
        // activity binds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBSubmitAssignmentAndSubjectiveActivity_ViewBinding(SBSubmitAssignmentAndSubjectiveActivity target, View source) {
        // Stored before any lookup so unbind can find the activity even if later fields are
        // changed.
        this.target = target;

        // Each call throws if the id is absent or the found view is not of the given class; the
        // quoted field name appears in the error text.
        target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
        target.UploadFilesLL = Utils.findRequiredViewAsType(source, R.id.UploadFilesLL, "field 'UploadFilesLL'", LinearLayout.class);
        target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.filesRecyclerView, "field 'filesRecyclerView'", RecyclerView.class);
        target.QuestionLL = Utils.findRequiredViewAsType(source, R.id.QuestionLL, "field 'QuestionLL'", LinearLayout.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.ViewTvHeader = Utils.findRequiredViewAsType(source, R.id.ViewTvHeader, "field 'ViewTvHeader'", TextView.class);
        target.QuestionTV = Utils.findRequiredViewAsType(source, R.id.QuestionTV, "field 'QuestionTV'", TextView.class);
        target.EvaluateAnswerLL = Utils.findRequiredViewAsType(source, R.id.EvaluateAnswerLL, "field 'EvaluateAnswerLL'", LinearLayout.class);
        target.AnswerTitleTv = Utils.findRequiredViewAsType(source, R.id.AnswerTitleTv, "field 'AnswerTitleTv'", TextView.class);
        target.AnswerContentTv = Utils.findRequiredViewAsType(source, R.id.AnswerContentTv, "field 'AnswerContentTv'", TextView.class);
        target.AddMarksLL = Utils.findRequiredViewAsType(source, R.id.AddMarksLL, "field 'AddMarksLL'", LinearLayout.class);
        // Typed as RelativeLayout, so the view with this id in the layout must be a RelativeLayout
        // or a subclass of it.
        target.ReplyAnswerLL = Utils.findRequiredViewAsType(source, R.id.ReplyAnswerLL, "field 'ReplyAnswerLL'", RelativeLayout.class);
        target.AttachmentLL = Utils.findRequiredViewAsType(source, R.id.AttachmentLL, "field 'AttachmentLL'", LinearLayout.class);
        target.videoTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitle_TV'", TextView.class);
        target.PartTv = Utils.findRequiredViewAsType(source, R.id.PartTv, "field 'PartTv'", TextView.class);
        target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
        target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
        target.ClassSec_TV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSec_TV'", TextView.class);
        target.AnswerTv = Utils.findRequiredViewAsType(source, R.id.AnswerTv, "field 'AnswerTv'", TextView.class);
        // Bound as AppCompatEditText, while AdmissionNo_Edt below is bound as a plain EditText;
        // each field's declared type must match its class here.
        target.edt_address_pro = Utils.findRequiredViewAsType(source, R.id.edt_address_pro, "field 'edt_address_pro'", AppCompatEditText.class);
        target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
        target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
        target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
        target.totalmark_TV = Utils.findRequiredViewAsType(source, R.id.totalmark_TV, "field 'totalmark_TV'", TextView.class);
        target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
        target.CheckedLL = Utils.findRequiredViewAsType(source, R.id.CheckedLL, "field 'CheckedLL'", LinearLayout.class);
        target.MarkChkBtn = Utils.findRequiredViewAsType(source, R.id.MarkChkBtn, "field 'MarkChkBtn'", CheckBox.class);
        // The id comes from the R class of the info.androidhive.barcode package rather than the
        // app's own R, so the layout must contain a view with that library's toolbar id.
        target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.RemarkLL = Utils.findRequiredViewAsType(source, R.id.RemarkLL, "field 'RemarkLL'", LinearLayout.class);
        target.StaffRemarksTv = Utils.findRequiredViewAsType(source, R.id.StaffRemarksTv, "field 'StaffRemarksTv'", TextView.class);
        // Here the field name and the layout id differ: mRevealView is found under the id
        // reveal_items.
        target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
        target.PickFromCameraLL = Utils.findRequiredViewAsType(source, R.id.PickFromCameraLL, "field 'PickFromCameraLL'", LinearLayout.class);
        target.PickImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.PickImageGalleryLL, "field 'PickImageGalleryLL'", LinearLayout.class);
        target.PickFileLL = Utils.findRequiredViewAsType(source, R.id.PickFileLL, "field 'PickFileLL'", LinearLayout.class);
        // Uses RevealFrameLayout from io.codetail.widget, so that view in the layout must be of
        // that library class.
        target.RevealLL = Utils.findRequiredViewAsType(source, R.id.RevealLL, "field 'RevealLL'", RevealFrameLayout.class);
        // Despite its name, this field is looked up as a Button, so the view with this id must be
        // a Button.
        target.DownLoadResultLL = Utils.findRequiredViewAsType(source, R.id.DownLoadResultLL, "field 'DownLoadResultLL'", Button.class);
        target.HeaderLL = Utils.findRequiredViewAsType(source, R.id.HeaderLL, "field 'HeaderLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SBSubmitAssignmentAndSubjectiveActivity target = this.target;
        // Guards against calling unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call reaches the exception above.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no references
        // to its views after unbinding.
        target.back_IMG = null;
        target.UploadFilesLL = null;
        target.filesRecyclerView = null;
        target.QuestionLL = null;
        target.tv_toolbar_title = null;
        target.ViewTvHeader = null;
        target.QuestionTV = null;
        target.EvaluateAnswerLL = null;
        target.AnswerTitleTv = null;
        target.AnswerContentTv = null;
        target.AddMarksLL = null;
        target.ReplyAnswerLL = null;
        target.AttachmentLL = null;
        target.videoTitle_TV = null;
        target.PartTv = null;
        target.TopicTv = null;
        target.SubjectTv = null;
        target.ClassSec_TV = null;
        target.AnswerTv = null;
        target.edt_address_pro = null;
        target.SubmitBtn = null;
        target.Loader = null;
        target.AdmissionNo_Edt = null;
        target.totalmark_TV = null;
        target.infoTv = null;
        target.CheckedLL = null;
        target.MarkChkBtn = null;
        target.toolbar = null;
        target.RemarkLL = null;
        target.StaffRemarksTv = null;
        target.mRevealView = null;
        target.PickFromCameraLL = null;
        target.PickImageGalleryLL = null;
        target.PickFileLL = null;
        target.RevealLL = null;
        target.DownLoadResultLL = null;
        // Last of the 37 fields; a field added to the constructor also needs a line in this list.
        target.HeaderLL = null;
    }
}
