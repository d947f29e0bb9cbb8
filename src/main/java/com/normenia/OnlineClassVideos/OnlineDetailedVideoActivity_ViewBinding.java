/*
 * Attaches one activity screen's view references to its fields and later detaches them. A
 * constructor looks up every listed view id under a root view, casts each view to its field's
 * declared type and stores it on the target activity. `unbind` reverses this by setting each of
 * those fields back to null. The order of calls must be: construct after the layout is inflated,
 * use the fields, then call `unbind` once. Between construction and `unbind`, this object and the
 * activity share one set of view references.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the activity whose fields it fills, so that `unbind` can later clear the same instance. A
 * null `target` marks the binding as already released.
 */
public class OnlineDetailedVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in `unbind`. `unbind` reads it to find out whether it has
   * already run.
   */
  private OnlineDetailedVideoActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole content tree is searched. This
   * must run after the activity has set its content view. Otherwise the ids are not found and the
   * first lookup throws.
   */
  public OnlineDetailedVideoActivity_ViewBinding(OnlineDetailedVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one. If an id is absent, or its view cannot be cast to the given
   * class, ButterKnife throws IllegalStateException, and the quoted field name appears in the
   * message. Fields assigned before the failing line stay set.
   */
  public OnlineDetailedVideoActivity_ViewBinding(OnlineDetailedVideoActivity target, View source) {
    this.target = target;

    // The class argument decides the cast, so the field's declared type must match it.
    // `findRequiredView` on the following line takes no class and returns a plain View.
    target.AskQuestionLL = Utils.findRequiredViewAsType(source, R.id.AskQuestionLL, "field 'AskQuestionLL'", LinearLayout.class);
    target.AskQuestionView = Utils.findRequiredView(source, R.id.AskQuestionView, "field 'AskQuestionView'");
    target.AddClassTaskFab = Utils.findRequiredViewAsType(source, R.id.AddClassTaskFab, "field 'AddClassTaskFab'", ImageView.class);
    target.AssignmentLL = Utils.findRequiredViewAsType(source, R.id.AssignmentLL, "field 'AssignmentLL'", LinearLayout.class);
    target.AssignmentView = Utils.findRequiredView(source, R.id.AssignmentView, "field 'AssignmentView'");
    target.TalkToTeacherLL = Utils.findRequiredViewAsType(source, R.id.TalkToTeacherLL, "field 'TalkToTeacherLL'", LinearLayout.class);
    target.TalkToTeacherView = Utils.findRequiredView(source, R.id.TalkToTeacherView, "field 'TalkToTeacherView'");
    // Field names and layout ids are separate strings. Here `backIMG` reads `R.id.back_IMG`, so
    // renaming either one means editing this call.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.videoChapterTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoChapterTitle_TV, "field 'videoChapterTitle_TV'", TextView.class);
    // The field `PartTV` is bound from the id `PartTv`, which differs only in letter case. Both
    // spellings must be kept as they are.
    target.PartTV = Utils.findRequiredViewAsType(source, R.id.PartTv, "field 'PartTV'", TextView.class);
    target.VideoFL = Utils.findRequiredViewAsType(source, R.id.VideoFL, "field 'VideoFL'", FrameLayout.class);
    target.video_IMG = Utils.findRequiredViewAsType(source, R.id.video_IMG, "field 'video_IMG'", ImageView.class);
    target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClassAndSectionTv = Utils.findRequiredViewAsType(source, R.id.ClassAndSectionTv, "field 'ClassAndSectionTv'", TextView.class);
    target.PostedDATEtV = Utils.findRequiredViewAsType(source, R.id.PostedDATEtV, "field 'PostedDATEtV'", TextView.class);
    target.LikeUnLikeImg = Utils.findRequiredViewAsType(source, R.id.LikeUnLikeImg, "field 'LikeUnLikeImg'", ImageView.class);
    target.LikeCountTv = Utils.findRequiredViewAsType(source, R.id.LikeCountTv, "field 'LikeCountTv'", TextView.class);
    target.QuestionCountTv = Utils.findRequiredViewAsType(source, R.id.QuestionCountTv, "field 'QuestionCountTv'", TextView.class);
    target.AssignmentCountTv = Utils.findRequiredViewAsType(source, R.id.AssignmentCountTv, "field 'AssignmentCountTv'", TextView.class);
    target.TalkToTeacherCountTv = Utils.findRequiredViewAsType(source, R.id.TalkToTeacherCountTv, "field 'TalkToTeacherCountTv'", TextView.class);
    target.LikeLL = Utils.findRequiredViewAsType(source, R.id.LikeLL, "field 'LikeLL'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.ViewsTv = Utils.findRequiredViewAsType(source, R.id.ViewsTv, "field 'ViewsTv'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.JoinLL = Utils.findRequiredViewAsType(source, R.id.JoinLL, "field 'JoinLL'", LinearLayout.class);
    target.LiveLL = Utils.findRequiredViewAsType(source, R.id.LiveLL, "field 'LiveLL'", LinearLayout.class);
    // An untyped lookup for the id `view`, stored as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.StatusTv = Utils.findRequiredViewAsType(source, R.id.StatusTv, "field 'StatusTv'", TextView.class);
    target.JoinMeeting = Utils.findRequiredViewAsType(source, R.id.JoinMeeting, "field 'JoinMeeting'", ImageView.class);
    target.DateTimeTv = Utils.findRequiredViewAsType(source, R.id.DateTimeTv, "field 'DateTimeTv'", TextView.class);
    target.LiveIntractionLL = Utils.findRequiredViewAsType(source, R.id.LiveIntractionLL, "field 'LiveIntractionLL'", LinearLayout.class);
    target.ContentLL = Utils.findRequiredViewAsType(source, R.id.ContentLL, "field 'ContentLL'", LinearLayout.class);
    target.ViewAttendeesTv = Utils.findRequiredViewAsType(source, R.id.ViewAttendeesTv, "field 'ViewAttendeesTv'", TextView.class);
    target.AbsenteesLL = Utils.findRequiredViewAsType(source, R.id.AbsenteesLL, "field 'AbsenteesLL'", LinearLayout.class);
    // Despite the field's name, this view is cast to CoordinatorLayout. The activity field must be
    // declared with a type that accepts that class.
    target.AskQuestionFab = Utils.findRequiredViewAsType(source, R.id.AskQuestionFab, "field 'AskQuestionFab'", CoordinatorLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.PostedUserImg = Utils.findRequiredViewAsType(source, R.id.PostedUserImg, "field 'PostedUserImg'", ImageView.class);
    target.InchargeTv = Utils.findRequiredViewAsType(source, R.id.InchargeTv, "field 'InchargeTv'", TextView.class);
    target.DownloadImg = Utils.findRequiredViewAsType(source, R.id.DownloadImg, "field 'DownloadImg'", ImageView.class);
    target.MoreIv = Utils.findRequiredViewAsType(source, R.id.MoreIv, "field 'MoreIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.NoDATAtV = Utils.findRequiredViewAsType(source, R.id.NoDATAtV, "field 'NoDATAtV'", TextView.class);
    // The last required view. Every lookup above it must succeed before the constructor returns.
    target.DownloadMcqReport = Utils.findRequiredViewAsType(source, R.id.DownloadMcqReport, "field 'DownloadMcqReport'", Button.class);
  }

  @Override
  public void unbind() {
    OnlineDetailedVideoActivity target = this.target;
    // A second `unbind` call reaches this check with a null target and throws, instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding releases the activity
    // even if a later step fails.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity no longer holds these
    // views after `unbind`. Any code that reads them afterwards gets null.
    target.AskQuestionLL = null;
    target.AskQuestionView = null;
    target.AddClassTaskFab = null;
    target.AssignmentLL = null;
    target.AssignmentView = null;
    target.TalkToTeacherLL = null;
    target.TalkToTeacherView = null;
    target.backIMG = null;
    target.videoChapterTitle_TV = null;
    target.PartTV = null;
    target.VideoFL = null;
    target.video_IMG = null;
    target.TopicTv = null;
    target.SubjectTv = null;
    target.ClassAndSectionTv = null;
    target.PostedDATEtV = null;
    target.LikeUnLikeImg = null;
    target.LikeCountTv = null;
    target.QuestionCountTv = null;
    target.AssignmentCountTv = null;
    target.TalkToTeacherCountTv = null;
    target.LikeLL = null;
    target.loader = null;
    target.ViewsTv = null;
    target.ivPlay = null;
    target.JoinLL = null;
    target.LiveLL = null;
    target.view = null;
    target.StatusTv = null;
    target.JoinMeeting = null;
    target.DateTimeTv = null;
    target.LiveIntractionLL = null;
    target.ContentLL = null;
    target.ViewAttendeesTv = null;
    target.AbsenteesLL = null;
    target.AskQuestionFab = null;
    target.fab = null;
    target.toolbar = null;
    target.PostedUserImg = null;
    target.InchargeTv = null;
    target.DownloadImg = null;
    target.MoreIv = null;
    target.recyclerView = null;
    target.container = null;
    target.NoDATAtV = null;
    target.DownloadMcqReport = null;
  }
}
