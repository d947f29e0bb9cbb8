/*
 * Binds the ten views of a competition card by id into the holder's fields and nulls them again on
 * unbind. The lookups run in order, so the first missing or mistyped id stops binding with an
 * exception naming that field. unbind drops the target first, which makes a second call throw.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class CompetitionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompetitionsAdapter.ViewHolder target;

  public CompetitionsAdapter$ViewHolder_ViewBinding(CompetitionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headerCompetitionTV = Utils.findRequiredViewAsType(source, R.id.header_competition_TV, "field 'headerCompetitionTV'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    // Field name and layout id differ here (competitionIMG against competitions_IMG); the quoted
    // name in any error follows the field.
    target.competitionIMG = Utils.findRequiredViewAsType(source, R.id.competitions_IMG, "field 'competitionIMG'", ImageView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // Must be an androidx CardView; the adapter attaches its card click listener to this view.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.resultCompetitionTV = Utils.findRequiredViewAsType(source, R.id.result_competition_TV, "field 'resultCompetitionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the holder no longer keeps these views referenced after unbind.
    target.headerCompetitionTV = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.competitionIMG = null;
    target.ivNoticeNext = null;
    target.tvNoticeContent = null;
    target.cardView = null;
    target.resultCompetitionTV = null;
  }
}
