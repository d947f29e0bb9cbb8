/*
 * Binds the views of the AskQuestionAndAnswerActvity screen to that activity's fields by resource
 * id, and nulls them again on unbind(). The constructors resolve each view under a root view and
 * assign it directly to a field reachable from this package. unbind() drops the activity and
 * clears the same fields, and any later call throws.
 */
package com.normenia.OnlineClassVideos;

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

public class AskQuestionAndAnswerActvity_ViewBinding implements Unbinder {
    private AskQuestionAndAnswerActvity target;

    /**
     * Searches the whole window through its decor view, so the activity's layout must be set
     * before this runs.
     */
    public AskQuestionAndAnswerActvity_ViewBinding(AskQuestionAndAnswerActvity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup throws if its id is missing under source or the view there is not of the stated
     * class. The quoted text names the field in that error.
     */
    public AskQuestionAndAnswerActvity_ViewBinding(AskQuestionAndAnswerActvity target, View source) {
        this.target = target;

        target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
        target.UploadFilesLL = Utils.findRequiredViewAsType(source, R.id.UploadFilesLL, "field 'UploadFilesLL'", LinearLayout.class);
        target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.filesRecyclerView, "field 'filesRecyclerView'", RecyclerView.class);
        target.QuestionLL = Utils.findRequiredViewAsType(source, R.id.QuestionLL, "field 'QuestionLL'", LinearLayout.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.ViewTvHeader = Utils.findRequiredViewAsType(source, R.id.ViewTvHeader, "field 'ViewTvHeader'", TextView.class);
        target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
        target.edt_Question_pro = Utils.findRequiredViewAsType(source, R.id.edt_Question_pro, "field 'edt_Question_pro'", EditText.class);
        target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
        target.videoTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitle_TV'", TextView.class);
        target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
        target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
        target.ClassSec_TV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSec_TV'", TextView.class);
        target.QuestionTv = Utils.findRequiredViewAsType(source, R.id.QuestionTv, "field 'QuestionTv'", TextView.class);
        // The toolbar id is taken from another package's R class rather than from the app's own R.
        target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.AttachmentLL = Utils.findRequiredViewAsType(source, R.id.AttachmentLL, "field 'AttachmentLL'", LinearLayout.class);
        // mRevealView is filled from the id reveal_items and typed as LinearLayout, while RevealLL
        // below must be a RevealFrameLayout. If the layout gave either id another view class, the
        // type check would throw here.
        target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
        target.PickFromCameraLL = Utils.findRequiredViewAsType(source, R.id.PickFromCameraLL, "field 'PickFromCameraLL'", LinearLayout.class);
        target.PickImageGalleryLL = Utils.findRequiredViewAsType(source, R.id.PickImageGalleryLL, "field 'PickImageGalleryLL'", LinearLayout.class);
        target.PickFileLL = Utils.findRequiredViewAsType(source, R.id.PickFileLL, "field 'PickFileLL'", LinearLayout.class);
        target.RevealLL = Utils.findRequiredViewAsType(source, R.id.RevealLL, "field 'RevealLL'", RevealFrameLayout.class);
    }

    @Override
    public void unbind() {
        // Nulls the stored target before clearing the fields, so once this instance is unbound,
        // every later call throws IllegalStateException.
        AskQuestionAndAnswerActvity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each field set in the constructor so the activity stops referencing its views.
        // Keep this list in step with the assignments above.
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
