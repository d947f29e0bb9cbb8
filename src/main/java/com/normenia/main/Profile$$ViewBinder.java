/*
 * Connects each Profile view field to the view with the matching id in the inflated layout, and
 * clears all eighteen of those fields on unbind so the fragment no longer holds the old views.
 */
package com.normenia.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normenia.global.CircularNetworkImageView;
import com.futuristicschools.auromirra.R;

public class Profile$$ViewBinder<T extends com.normenia.main.Profile> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView looks up the id under source and fails with the given description when it is
   * absent; castView then converts the result to the field's declared type, so a widget of the
   * wrong class in the layout also fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.tvAdmnNo, "field 'tvAdmnNo'");
    target.tvAdmnNo = finder.castView(view, R.id.tvAdmnNo, "field 'tvAdmnNo'");
    view = finder.findRequiredView(source, R.id.tvGender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tvGender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.tvNationality, "field 'tvNationality'");
    target.tvNationality = finder.castView(view, R.id.tvNationality, "field 'tvNationality'");
    view = finder.findRequiredView(source, R.id.tvFatherName, "field 'tvFatherName'");
    target.tvFatherName = finder.castView(view, R.id.tvFatherName, "field 'tvFatherName'");
    view = finder.findRequiredView(source, R.id.tvFatherPhoneNo, "field 'tvFatherPhoneNo'");
    target.tvFatherPhoneNo = finder.castView(view, R.id.tvFatherPhoneNo, "field 'tvFatherPhoneNo'");
    view = finder.findRequiredView(source, R.id.tvFatherEmail, "field 'tvFatherEmail'");
    target.tvFatherEmail = finder.castView(view, R.id.tvFatherEmail, "field 'tvFatherEmail'");
    view = finder.findRequiredView(source, R.id.tvMotherName, "field 'tvMotherName'");
    target.tvMotherName = finder.castView(view, R.id.tvMotherName, "field 'tvMotherName'");
    view = finder.findRequiredView(source, R.id.tvMotherPhoneNo, "field 'tvMotherPhoneNo'");
    target.tvMotherPhoneNo = finder.castView(view, R.id.tvMotherPhoneNo, "field 'tvMotherPhoneNo'");
    view = finder.findRequiredView(source, R.id.tvMotherEmail, "field 'tvMotherEmail'");
    target.tvMotherEmail = finder.castView(view, R.id.tvMotherEmail, "field 'tvMotherEmail'");
    view = finder.findRequiredView(source, R.id.tvPermanentAddress, "field 'tvPermanentAddress'");
    target.tvPermanentAddress = finder.castView(view, R.id.tvPermanentAddress, "field 'tvPermanentAddress'");
    view = finder.findRequiredView(source, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'");
    target.tvCommunicationAddress = finder.castView(view, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'");
    view = finder.findRequiredView(source, R.id.tvNative, "field 'tvNative'");
    target.tvNative = finder.castView(view, R.id.tvNative, "field 'tvNative'");
    view = finder.findRequiredView(source, R.id.tvMotherTongue, "field 'tvMotherTongue'");
    target.tvMotherTongue = finder.castView(view, R.id.tvMotherTongue, "field 'tvMotherTongue'");
    view = finder.findRequiredView(source, R.id.tvSection, "field 'tvSection'");
    target.tvSection = finder.castView(view, R.id.tvSection, "field 'tvSection'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    // ivPhoto is cast to CircularNetworkImageView, so the layout's ivPhoto view must be of that
    // class or a subclass.
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.ivPhoto, "field 'ivPhoto'");
  }

  /**
   * Sets every field assigned in bind back to null; a field added to bind must also be cleared
   * here, or the fragment keeps a reference to the old view.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvClass = null;
    target.tvAdmnNo = null;
    target.tvGender = null;
    target.tvNationality = null;
    target.tvFatherName = null;
    target.tvFatherPhoneNo = null;
    target.tvFatherEmail = null;
    target.tvMotherName = null;
    target.tvMotherPhoneNo = null;
    target.tvMotherEmail = null;
    target.tvPermanentAddress = null;
    target.tvCommunicationAddress = null;
    target.tvNative = null;
    target.tvMotherTongue = null;
    target.tvSection = null;
    target.loading = null;
    target.ivPhoto = null;
  }
}
