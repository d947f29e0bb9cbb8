/*
 * Connects each view field of ReplyEditedImageActivity to the view with the matching resource id,
 * and clears those fields again on unbind. The one-argument constructor searches the activity
 * window's decor view. The two-argument one does the lookups in the given root and keeps the
 * activity so that unbind can reach it. unbind may be called only once, and afterwards every field
 * it touched is null.
 */
package com.normenia.OnlineClassVideos.EditScreen;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ReplyEditedImageActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private ReplyEditedImageActivity target;

    public ReplyEditedImageActivity_ViewBinding(ReplyEditedImageActivity target) {
        // Searches the whole window, so setContentView must already have run for the lookups to
        // find the layout's views.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: findRequiredViewAsType throws when the id is absent from source or
     * the view has another type. A layout change that drops or retypes one of these ids therefore
     * fails here at bind time, and the description string names the field in the error.
     */
    public ReplyEditedImageActivity_ViewBinding(ReplyEditedImageActivity target, View source) {
        this.target = target;

        // This list mirrors the @BindView annotations in the activity, so adding a bound view
        // means adding a line here and a matching null assignment in unbind.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.QuestionLL = Utils.findRequiredViewAsType(source, R.id.QuestionLL, "field 'QuestionLL'", LinearLayout.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.ViewTvHeader = Utils.findRequiredViewAsType(source, R.id.ViewTvHeader, "field 'ViewTvHeader'", TextView.class);
        target.QuestionTV = Utils.findRequiredViewAsType(source, R.id.QuestionTV, "field 'QuestionTV'", TextView.class);
        target.EvaluateAnswerLL = Utils.findRequiredViewAsType(source, R.id.EvaluateAnswerLL, "field 'EvaluateAnswerLL'", LinearLayout.class);
        target.AnswerTitleTv = Utils.findRequiredViewAsType(source, R.id.AnswerTitleTv, "field 'AnswerTitleTv'", TextView.class);
        target.AnswerContentTv = Utils.findRequiredViewAsType(source, R.id.AnswerContentTv, "field 'AnswerContentTv'", TextView.class);
        target.AddMarksLL = Utils.findRequiredViewAsType(source, R.id.AddMarksLL, "field 'AddMarksLL'", LinearLayout.class);
        target.ReplyAnswerLL = Utils.findRequiredViewAsType(source, R.id.ReplyAnswerLL, "field 'ReplyAnswerLL'", RelativeLayout.class);
        target.AttachmentLL = Utils.findRequiredViewAsType(source, R.id.AttachmentLL, "field 'AttachmentLL'", LinearLayout.class);
        target.videoTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitle_TV'", TextView.class);
        target.PartTv = Utils.findRequiredViewAsType(source, R.id.PartTv, "field 'PartTv'", TextView.class);
        target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
        target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
        target.ClassSec_TV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSec_TV'", TextView.class);
        target.AnswerTv = Utils.findRequiredViewAsType(source, R.id.AnswerTv, "field 'AnswerTv'", TextView.class);
        target.edt_address_pro = Utils.findRequiredViewAsType(source, R.id.edt_address_pro, "field 'edt_address_pro'", AppCompatEditText.class);
        target.RemarkLL = Utils.findRequiredViewAsType(source, R.id.RemarkLL, "field 'RemarkLL'", LinearLayout.class);
        target.StaffRemarksTv = Utils.findRequiredViewAsType(source, R.id.StaffRemarksTv, "field 'StaffRemarksTv'", TextView.class);
        target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
        target.totalmark_TV = Utils.findRequiredViewAsType(source, R.id.totalmark_TV, "field 'totalmark_TV'", TextView.class);
        target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
        target.CheckedLL = Utils.findRequiredViewAsType(source, R.id.CheckedLL, "field 'CheckedLL'", LinearLayout.class);
        target.MarkChkBtn = Utils.findRequiredViewAsType(source, R.id.MarkChkBtn, "field 'MarkChkBtn'", CheckBox.class);
        target.msg_txt = Utils.findRequiredViewAsType(source, R.id.msg_txt, "field 'msg_txt'", EditText.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        ReplyEditedImageActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this object no longer holds the activity. The
        // assignments below then leave none of the activity's view fields pointing at the old
        // layout.
        this.target = null;

        target.recyclerView = null;
        target.loader = null;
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
        target.RemarkLL = null;
        target.StaffRemarksTv = null;
        target.AdmissionNo_Edt = null;
        target.totalmark_TV = null;
        target.bottom_view = null;
        target.CheckedLL = null;
        target.MarkChkBtn = null;
        target.msg_txt = null;
        target.send = null;
    }
}
