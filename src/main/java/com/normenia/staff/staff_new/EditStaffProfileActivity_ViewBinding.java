/*
 * Binds the thirty-nine view fields of EditStaffProfileActivity to views under a source view, and
 * clears them again. The fields are edit texts, image views, layouts, card views, radio buttons, a
 * radio group, a button and a progress bar. The constructor assigns them one lookup at a time, so
 * the first absent id or wrong type throws and leaves the later fields unset. unbind nulls target
 * first and then every field, so only one unbind succeeds.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class EditStaffProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the only marker that clearing has
   * already happened.
   */
  private EditStaffProfileActivity target;

  public EditStaffProfileActivity_ViewBinding(EditStaffProfileActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public EditStaffProfileActivity_ViewBinding(EditStaffProfileActivity target, View source) {
    this.target = target;

    // The same R.id.back_IMG is looked up by the attendance bindings, but each binding searches
    // only its own source view, so the shared id does not clash.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    // The declared type, not the name, decides the cast, so this view must be a FrameLayout or a
    // subclass of it at runtime.
    target.UploadImageRL = Utils.findRequiredViewAsType(source, R.id.UploadImageRL, "field 'UploadImageRL'", FrameLayout.class);
    // Each Edt field must be an AppCompatEditText, or a subclass of it, at runtime for its cast to
    // succeed.
    target.EdtName = Utils.findRequiredViewAsType(source, R.id.EdtName, "field 'EdtName'", AppCompatEditText.class);
    target.EdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.EdtPhoneNumber, "field 'EdtPhoneNumber'", AppCompatEditText.class);
    target.EdtEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.EdtEmergencyPhone, "field 'EdtEmergencyPhone'", AppCompatEditText.class);
    target.EdtFatherName = Utils.findRequiredViewAsType(source, R.id.EdtFatherName, "field 'EdtFatherName'", AppCompatEditText.class);
    target.EdtEmail = Utils.findRequiredViewAsType(source, R.id.EdtEmail, "field 'EdtEmail'", AppCompatEditText.class);
    target.EdtAddress = Utils.findRequiredViewAsType(source, R.id.EdtAddress, "field 'EdtAddress'", AppCompatEditText.class);
    target.PickDateCv = Utils.findRequiredViewAsType(source, R.id.PickDateCv, "field 'PickDateCv'", CardView.class);
    target.DobTv = Utils.findRequiredViewAsType(source, R.id.DobTv, "field 'DobTv'", TextView.class);
    target.BackgroundWomen = Utils.findRequiredViewAsType(source, R.id.BackgroundWomen, "field 'BackgroundWomen'", LinearLayout.class);
    target.femaleSelectedImg = Utils.findRequiredViewAsType(source, R.id.femaleSelectedImg, "field 'femaleSelectedImg'", ImageView.class);
    target.maleSelectedImg = Utils.findRequiredViewAsType(source, R.id.maleSelectedImg, "field 'maleSelectedImg'", ImageView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.Backgroundmen = Utils.findRequiredViewAsType(source, R.id.Backgroundmen, "field 'Backgroundmen'", LinearLayout.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.btSave, "field 'btSave'", Button.class);
    target.uploadbleIMg = Utils.findRequiredViewAsType(source, R.id.uploadbleIMg, "field 'uploadbleIMg'", ImageView.class);
    target.EdtQualification = Utils.findRequiredViewAsType(source, R.id.EdtQualification, "field 'EdtQualification'", AppCompatEditText.class);
    // Four LinearLayout rows are bound here and four ImageView fields follow. The image lines list
    // them in a different order from the rows, which has no effect because each lookup is by id.
    target.SingleLL = Utils.findRequiredViewAsType(source, R.id.SingleLL, "field 'SingleLL'", LinearLayout.class);
    target.MarriedLL = Utils.findRequiredViewAsType(source, R.id.MarriedLL, "field 'MarriedLL'", LinearLayout.class);
    target.WidowLL = Utils.findRequiredViewAsType(source, R.id.WidowLL, "field 'WidowLL'", LinearLayout.class);
    target.DivorceLL = Utils.findRequiredViewAsType(source, R.id.DivorceLL, "field 'DivorceLL'", LinearLayout.class);
    target.DivorceImgSec = Utils.findRequiredViewAsType(source, R.id.DivorceImgSec, "field 'DivorceImgSec'", ImageView.class);
    target.WidowImgSec = Utils.findRequiredViewAsType(source, R.id.WidowImgSec, "field 'WidowImgSec'", ImageView.class);
    target.SingleImgSec = Utils.findRequiredViewAsType(source, R.id.SingleImgSec, "field 'SingleImgSec'", ImageView.class);
    target.MarriedImgSec = Utils.findRequiredViewAsType(source, R.id.MarriedImgSec, "field 'MarriedImgSec'", ImageView.class);
    // loader uses the app's own R.id.loader and is cast to ProgressBar.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.AttachmentLL = Utils.findRequiredViewAsType(source, R.id.AttachmentLL, "field 'AttachmentLL'", LinearLayout.class);
    target.cancel_Iv = Utils.findRequiredViewAsType(source, R.id.cancel_Iv, "field 'cancel_Iv'", ImageView.class);
    target.imgGallery = Utils.findRequiredViewAsType(source, R.id.imgGallery, "field 'imgGallery'", ImageView.class);
    target.imgCamera = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgCamera'", ImageView.class);
    // The radio group and its two radio buttons are bound as separate fields. Binding only finds
    // them by id and sets no relation between them.
    target.LinkTypeRG = Utils.findRequiredViewAsType(source, R.id.LinkTypeRG, "field 'LinkTypeRG'", RadioGroup.class);
    target.ZoomRB = Utils.findRequiredViewAsType(source, R.id.ZoomRB, "field 'ZoomRB'", RadioButton.class);
    target.GoogleRB = Utils.findRequiredViewAsType(source, R.id.GoogleRB, "field 'GoogleRB'", RadioButton.class);
    target.EdtMeetingUrl = Utils.findRequiredViewAsType(source, R.id.EdtMeetingUrl, "field 'EdtMeetingUrl'", AppCompatEditText.class);
    // The meeting id and the meeting password each have a CardView and an edit text bound
    // separately, so both views of each pair must be present.
    target.MeetingIdCv = Utils.findRequiredViewAsType(source, R.id.MeetingIdCv, "field 'MeetingIdCv'", CardView.class);
    target.EdtMeetingId = Utils.findRequiredViewAsType(source, R.id.EdtMeetingId, "field 'EdtMeetingId'", AppCompatEditText.class);
    target.MeetingPasswordCv = Utils.findRequiredViewAsType(source, R.id.MeetingPasswordCv, "field 'MeetingPasswordCv'", CardView.class);
    target.EdtMeetingPassword = Utils.findRequiredViewAsType(source, R.id.EdtMeetingPassword, "field 'EdtMeetingPassword'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    EditStaffProfileActivity target = this.target;
    // Throws on a repeat call; clearing target on the next line is what arms this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 39 fields are nulled so the activity drops its views; any field added to the constructor
    // needs a line here too.
    target.back_IMG = null;
    target.UploadImageRL = null;
    target.EdtName = null;
    target.EdtPhoneNumber = null;
    target.EdtEmergencyPhone = null;
    target.EdtFatherName = null;
    target.EdtEmail = null;
    target.EdtAddress = null;
    target.PickDateCv = null;
    target.DobTv = null;
    target.BackgroundWomen = null;
    target.femaleSelectedImg = null;
    target.maleSelectedImg = null;
    target.profile_image = null;
    target.Backgroundmen = null;
    target.btSave = null;
    target.uploadbleIMg = null;
    target.EdtQualification = null;
    target.SingleLL = null;
    target.MarriedLL = null;
    target.WidowLL = null;
    target.DivorceLL = null;
    target.DivorceImgSec = null;
    target.WidowImgSec = null;
    target.SingleImgSec = null;
    target.MarriedImgSec = null;
    target.loader = null;
    target.AttachmentLL = null;
    target.cancel_Iv = null;
    target.imgGallery = null;
    target.imgCamera = null;
    target.LinkTypeRG = null;
    target.ZoomRB = null;
    target.GoogleRB = null;
    target.EdtMeetingUrl = null;
    target.MeetingIdCv = null;
    target.EdtMeetingId = null;
    target.MeetingPasswordCv = null;
    // After this last field, reading any of these fields gives null until a new binding runs.
    target.EdtMeetingPassword = null;
  }
}
