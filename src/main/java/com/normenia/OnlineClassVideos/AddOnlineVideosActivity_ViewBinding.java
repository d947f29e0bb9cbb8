/*
 * Binds the views of the AddOnlineVideosActivity screen to that activity's fields, and releases
 * them again later. A constructor looks up each view by resource id under a root view. It checks
 * the view's class and writes it straight into a field of the activity, so those fields must be
 * reachable from this package. unbind() reverses that work: it drops the held activity and sets
 * every field the constructor filled back to null. Construction must come after the activity's
 * layout is in place, and unbind() works only once per instance.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * Implements Unbinder, whose single method unbind() undoes everything the constructor assigned.
 */
public class AddOnlineVideosActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. The constructor sets it and unbind() clears
     * it, so null here means the bindings have already been released.
     */
    private AddOnlineVideosActivity target;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole window. The activity's content view must already be set, or the required lookups fail.
     */
    public AddOnlineVideosActivity_ViewBinding(AddOnlineVideosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. If an id is absent under source, or the view found is not of the
     * given class, the call throws an exception whose message carries the quoted field
     * description. So a layout change that drops or retypes one of these views fails here at
     * construction, not later as a null field. The quoted text is used only for that message.
     */
    public AddOnlineVideosActivity_ViewBinding(AddOnlineVideosActivity target, View source) {
        this.target = target;

        target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
        // Fields are filled one at a time in this order. If a lookup throws, the fields above it
        // are already set on the activity and the ones below it are left untouched.
        target.EdtDescription = Utils.findRequiredViewAsType(source, R.id.EdtDescription, "field 'EdtDescription'", EditText.class);
        target.EdtTitle = Utils.findRequiredViewAsType(source, R.id.EdtTitle, "field 'EdtTitle'", EditText.class);
        target.EdtChapter = Utils.findRequiredViewAsType(source, R.id.EdtChapter, "field 'EdtChapter'", EditText.class);
        target.EdtPart = Utils.findRequiredViewAsType(source, R.id.EdtPart, "field 'EdtPart'", EditText.class);
        target.EdtTopic = Utils.findRequiredViewAsType(source, R.id.EdtTopic, "field 'EdtTopic'", EditText.class);
        target.EdtVideoUrl = Utils.findRequiredViewAsType(source, R.id.EdtVideoUrl, "field 'EdtVideoUrl'", EditText.class);
        target.StartDateTv = Utils.findRequiredViewAsType(source, R.id.StartDateTv, "field 'StartDateTv'", TextView.class);
        target.StartTimeTv = Utils.findRequiredViewAsType(source, R.id.StartTimeTv, "field 'StartTimeTv'", TextView.class);
        target.EndDateTv = Utils.findRequiredViewAsType(source, R.id.EndDateTv, "field 'EndDateTv'", TextView.class);
        target.EndTimeTv = Utils.findRequiredViewAsType(source, R.id.EndTimeTv, "field 'EndTimeTv'", TextView.class);
        target.TypeTv = Utils.findRequiredViewAsType(source, R.id.TypeTv, "field 'TypeTv'", TextView.class);
        target.StandardTv = Utils.findRequiredViewAsType(source, R.id.StandardTv, "field 'StandardTv'", TextView.class);
        target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", TextView.class);
        target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
        target.ClearBtn = Utils.findRequiredViewAsType(source, R.id.ClearBtn, "field 'ClearBtn'", Button.class);
        target.CreateBtn = Utils.findRequiredViewAsType(source, R.id.CreateBtn, "field 'CreateBtn'", Button.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.EdtVideoImage = Utils.findRequiredViewAsType(source, R.id.EdtVideoImage, "field 'EdtVideoImage'", TextView.class);
        target.LiveIntractionLL = Utils.findRequiredViewAsType(source, R.id.LiveIntractionLL, "field 'LiveIntractionLL'", LinearLayout.class);
        target.MarksRG = Utils.findRequiredViewAsType(source, R.id.MarksRG, "field 'MarksRG'", RadioGroup.class);
        target.YesRB = Utils.findRequiredViewAsType(source, R.id.YesRB, "field 'YesRB'", RadioButton.class);
        target.NoRB = Utils.findRequiredViewAsType(source, R.id.NoRB, "field 'NoRB'", RadioButton.class);
        // The field name and the layout id differ here: this field comes from the view with id
        // DueDateLL, and the next one from dateTv. Renaming these fields leaves the layout alone,
        // but renaming those ids in the layout breaks these two lookups.
        target.MeetingDateLL = Utils.findRequiredViewAsType(source, R.id.DueDateLL, "field 'MeetingDateLL'", LinearLayout.class);
        target.MeetingDateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'MeetingDateTv'", TextView.class);
        target.MeetingStartTimeTv = Utils.findRequiredViewAsType(source, R.id.MeetingStartTimeTv, "field 'MeetingStartTimeTv'", TextView.class);
        target.MeetingEndTimeTv = Utils.findRequiredViewAsType(source, R.id.MeetingEndTimeTv, "field 'MeetingEndTimeTv'", TextView.class);
        target.MeetingUrlEdt = Utils.findRequiredViewAsType(source, R.id.MeetingUrlEdt, "field 'MeetingUrlEdt'", EditText.class);
        target.ImageUrlLL = Utils.findRequiredViewAsType(source, R.id.ImageUrlLL, "field 'ImageUrlLL'", LinearLayout.class);
        target.VideoUrlLL = Utils.findRequiredViewAsType(source, R.id.VideoUrlLL, "field 'VideoUrlLL'", LinearLayout.class);
        target.UploadRG = Utils.findRequiredViewAsType(source, R.id.UploadRG, "field 'UploadRG'", RadioGroup.class);
        target.VideoRB = Utils.findRequiredViewAsType(source, R.id.VideoRB, "field 'VideoRB'", RadioButton.class);
        target.ImageRB = Utils.findRequiredViewAsType(source, R.id.ImageRB, "field 'ImageRB'", RadioButton.class);
        target.LiveLL = Utils.findRequiredViewAsType(source, R.id.LiveLL, "field 'LiveLL'", LinearLayout.class);
        // The toolbar id is taken from another package's R class, not from the app's own R
        // imported above, yet it is searched for under source like every other id.
        target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.MeetingUrlLL = Utils.findRequiredViewAsType(source, R.id.MeetingUrlLL, "field 'MeetingUrlLL'", LinearLayout.class);
        target.chapter_tv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapter_tv'", TextView.class);
        target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
        target.LinkSpinner = Utils.findRequiredViewAsType(source, R.id.LinkSpinner, "field 'LinkSpinner'", Spinner.class);
        target.LinkSpinnerLL = Utils.findRequiredViewAsType(source, R.id.LinkSpinnerLL, "field 'LinkSpinnerLL'", LinearLayout.class);
        // DefaultImageRB, ImageRB and VideoRB are each bound as separate RadioButton fields. The
        // constructor does not check which RadioGroup they sit in; it only checks that each id
        // exists and is a RadioButton.
        target.DefaultImageRB = Utils.findRequiredViewAsType(source, R.id.DefaultImageRB, "field 'DefaultImageRB'", RadioButton.class);
        target.PreviewImg = Utils.findRequiredViewAsType(source, R.id.PreviewImg, "field 'PreviewImg'", ImageView.class);
        target.LinkTypeRG = Utils.findRequiredViewAsType(source, R.id.LinkTypeRG, "field 'LinkTypeRG'", RadioGroup.class);
        target.ZoomRB = Utils.findRequiredViewAsType(source, R.id.ZoomRB, "field 'ZoomRB'", RadioButton.class);
        target.GoogleRB = Utils.findRequiredViewAsType(source, R.id.GoogleRB, "field 'GoogleRB'", RadioButton.class);
        target.DefaultRB = Utils.findRequiredViewAsType(source, R.id.DefaultRB, "field 'DefaultRB'", RadioButton.class);
        target.ImagePreview = Utils.findRequiredViewAsType(source, R.id.ImagePreview, "field 'ImagePreview'", ImageView.class);
        target.IsObserverLL = Utils.findRequiredViewAsType(source, R.id.IsObserverLL, "field 'IsObserverLL'", LinearLayout.class);
        target.ObserverRG = Utils.findRequiredViewAsType(source, R.id.ObserverRG, "field 'ObserverRG'", RadioGroup.class);
        target.ObserverYesRB = Utils.findRequiredViewAsType(source, R.id.ObserverYesRB, "field 'ObserverYesRB'", RadioButton.class);
        target.ObserverNoRB = Utils.findRequiredViewAsType(source, R.id.ObserverNoRB, "field 'ObserverNoRB'", RadioButton.class);
        target.IsSubstitutionLL = Utils.findRequiredViewAsType(source, R.id.IsSubstitutionLL, "field 'IsSubstitutionLL'", LinearLayout.class);
        target.SubstitutionRG = Utils.findRequiredViewAsType(source, R.id.SubstitutionRG, "field 'SubstitutionRG'", RadioGroup.class);
        target.SubstitutionYesRB = Utils.findRequiredViewAsType(source, R.id.SubstitutionYesRB, "field 'SubstitutionYesRB'", RadioButton.class);
        target.SubstitutionNoRB = Utils.findRequiredViewAsType(source, R.id.SubstitutionNoRB, "field 'SubstitutionNoRB'", RadioButton.class);
        target.SelectObserverStaffTv = Utils.findRequiredViewAsType(source, R.id.SelectObserverStaffTv, "field 'SelectObserverStaffTv'", TextView.class);
        target.SelectSubstitutionStaffTv = Utils.findRequiredViewAsType(source, R.id.SelectSubstitutionStaffTv, "field 'SelectSubstitutionStaffTv'", TextView.class);
    }

    /**
     * Releases the bindings made in the constructor. Calling it a second time on the same instance
     * is an error, not a no-op.
     */
    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field before anything else, so a second call
        // sees null and throws IllegalStateException instead of clearing the fields again.
        AddOnlineVideosActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity no longer holds
        // its views after unbinding. A field added to the constructor needs a matching line in
        // this list, or that view stays referenced.
        target.back_IMG = null;
        target.EdtDescription = null;
        target.EdtTitle = null;
        target.EdtChapter = null;
        target.EdtPart = null;
        target.EdtTopic = null;
        target.EdtVideoUrl = null;
        target.StartDateTv = null;
        target.StartTimeTv = null;
        target.EndDateTv = null;
        target.EndTimeTv = null;
        target.TypeTv = null;
        target.StandardTv = null;
        target.SectionTv = null;
        target.SubjectTv = null;
        target.ClearBtn = null;
        target.CreateBtn = null;
        target.loader = null;
        target.EdtVideoImage = null;
        target.LiveIntractionLL = null;
        target.MarksRG = null;
        target.YesRB = null;
        target.NoRB = null;
        target.MeetingDateLL = null;
        target.MeetingDateTv = null;
        target.MeetingStartTimeTv = null;
        target.MeetingEndTimeTv = null;
        target.MeetingUrlEdt = null;
        target.ImageUrlLL = null;
        target.VideoUrlLL = null;
        target.UploadRG = null;
        target.VideoRB = null;
        target.ImageRB = null;
        target.LiveLL = null;
        target.toolbar = null;
        target.MeetingUrlLL = null;
        target.chapter_tv = null;
        target.TopicTv = null;
        target.LinkSpinner = null;
        target.LinkSpinnerLL = null;
        target.DefaultImageRB = null;
        target.PreviewImg = null;
        target.LinkTypeRG = null;
        target.ZoomRB = null;
        target.GoogleRB = null;
        target.DefaultRB = null;
        target.ImagePreview = null;
        target.IsObserverLL = null;
        target.ObserverRG = null;
        target.ObserverYesRB = null;
        target.ObserverNoRB = null;
        target.IsSubstitutionLL = null;
        target.SubstitutionRG = null;
        target.SubstitutionYesRB = null;
        target.SubstitutionNoRB = null;
        target.SelectObserverStaffTv = null;
        target.SelectSubstitutionStaffTv = null;
    }
}
