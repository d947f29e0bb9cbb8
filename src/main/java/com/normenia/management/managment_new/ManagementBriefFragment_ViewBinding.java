/*
 * Binds ManagementBriefFragment's view fields to the views of one inflated layout and later clears
 * them. The constructor looks up each view by id in source and stores it on target. unbind nulls
 * the same fields, so the fragment's async callbacks can detect a destroyed view by a null field.
 * The object holds target only between those two calls, and unbind may succeed once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

import pl.droidsonroids.gif.GifImageView;

public class ManagementBriefFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private ManagementBriefFragment target;

  /**
   * Every lookup is required: a missing id or a view of another class makes findRequiredViewAsType
   * throw, with the quoted field name in its message, so the fragment's onCreateView fails rather
   * than leaving a field null.
   */
  public ManagementBriefFragment_ViewBinding(ManagementBriefFragment target, View source) {
    this.target = target;

    target.cardAttendence = Utils.findRequiredViewAsType(source, R.id.card_attendence, "field 'cardAttendence'", CardView.class);
    target.cardStaff = Utils.findRequiredViewAsType(source, R.id.card_staff, "field 'cardStaff'", CardView.class);
    target.cardHomework = Utils.findRequiredViewAsType(source, R.id.card_homework, "field 'cardHomework'", CardView.class);
    target.cardNotice = Utils.findRequiredViewAsType(source, R.id.card_notice, "field 'cardNotice'", CardView.class);
    target.recycleClassProgress = Utils.findRequiredViewAsType(source, R.id.recycle_class_progress, "field 'recycleClassProgress'", RecyclerView.class);
    target.cardGallery = Utils.findRequiredViewAsType(source, R.id.card_gallery, "field 'cardGallery'", CardView.class);
    target.cardVideos = Utils.findRequiredViewAsType(source, R.id.card_videos, "field 'cardVideos'", CardView.class);
    target.recycleProjectwork = Utils.findRequiredViewAsType(source, R.id.recycle_projectwork, "field 'recycleProjectwork'", RecyclerView.class);
    target.recycleFee = Utils.findRequiredViewAsType(source, R.id.recycle_fee, "field 'recycleFee'", RecyclerView.class);
    target.recycleCompetition = Utils.findRequiredViewAsType(source, R.id.recycle_competition, "field 'recycleCompetition'", RecyclerView.class);
    target.cardInbox = Utils.findRequiredViewAsType(source, R.id.card_inbox, "field 'cardInbox'", CardView.class);
    target.studentattendanceTv = Utils.findRequiredViewAsType(source, R.id.studentattendance_Tv, "field 'studentattendanceTv'", TextView.class);
    target.staffattendanceTV = Utils.findRequiredViewAsType(source, R.id.staffattendance_TV, "field 'staffattendanceTV'", TextView.class);
    target.homeworkTV = Utils.findRequiredViewAsType(source, R.id.homework_TV, "field 'homeworkTV'", TextView.class);
    target.todaysNoticeRV = Utils.findRequiredViewAsType(source, R.id.todaysNotice_RV, "field 'todaysNoticeRV'", RecyclerView.class);
    target.noticesTV = Utils.findRequiredViewAsType(source, R.id.notices_TV, "field 'noticesTV'", TextView.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycle_image, "field 'recycleImage'", RecyclerView.class);
    target.inboxTV = Utils.findRequiredViewAsType(source, R.id.inbox_TV, "field 'inboxTV'", TextView.class);
    target.imageTV = Utils.findRequiredViewAsType(source, R.id.image_TV, "field 'imageTV'", TextView.class);
    target.videosTV = Utils.findRequiredViewAsType(source, R.id.videos_TV, "field 'videosTV'", TextView.class);
    target.videoRV = Utils.findRequiredViewAsType(source, R.id.video_RV, "field 'videoRV'", RecyclerView.class);
    target.projectTV = Utils.findRequiredViewAsType(source, R.id.project_TV, "field 'projectTV'", TextView.class);
    target.competitionsTV = Utils.findRequiredViewAsType(source, R.id.competitions_TV, "field 'competitionsTV'", TextView.class);
    target.homeworkTodayTV = Utils.findRequiredViewAsType(source, R.id.homeworkToday_TV, "field 'homeworkTodayTV'", TextView.class);
    target.dateHW = Utils.findRequiredViewAsType(source, R.id.date_HW, "field 'dateHW'", TextView.class);
    target.classDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'classDate'", TextView.class);
    // coffe is looked up as GifImageView, so the view with this id in the layout must be of that
    // class.
    target.coffe = Utils.findRequiredViewAsType(source, R.id.coffe, "field 'coffe'", GifImageView.class);
    target.classTxtData = Utils.findRequiredViewAsType(source, R.id.class_txt_data, "field 'classTxtData'", TextView.class);
    target.classTxtDate = Utils.findRequiredViewAsType(source, R.id.class_txt_date, "field 'classTxtDate'", TextView.class);
    target.briefLL = Utils.findRequiredViewAsType(source, R.id.brief_LL, "field 'briefLL'", LinearLayout.class);
    target.cardProgress = Utils.findRequiredViewAsType(source, R.id.card_progress, "field 'cardProgress'", CardView.class);
  }

  @Override
  public void unbind() {
    ManagementBriefFragment target = this.target;
    // A repeated call throws, so the owner must call unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above reject every later call.
    this.target = null;

    // Nulls each field the constructor assigned, in the same order; a field added to one of the
    // two lists must be added to the other.
    target.cardAttendence = null;
    target.cardStaff = null;
    target.cardHomework = null;
    target.cardNotice = null;
    target.recycleClassProgress = null;
    target.cardGallery = null;
    target.cardVideos = null;
    target.recycleProjectwork = null;
    target.recycleFee = null;
    target.recycleCompetition = null;
    target.cardInbox = null;
    target.studentattendanceTv = null;
    target.staffattendanceTV = null;
    target.homeworkTV = null;
    target.todaysNoticeRV = null;
    target.noticesTV = null;
    target.recycleImage = null;
    target.inboxTV = null;
    target.imageTV = null;
    target.videosTV = null;
    target.videoRV = null;
    target.projectTV = null;
    target.competitionsTV = null;
    target.homeworkTodayTV = null;
    target.dateHW = null;
    target.classDate = null;
    target.coffe = null;
    target.classTxtData = null;
    target.classTxtDate = null;
    target.briefLL = null;
    target.cardProgress = null;
  }
}
