/*
 * Attaches eighteen widgets of the Profile screen to its fields and releases them on unbind:
 * sixteen TextViews, one ProgressBar and one CircularNetworkImageView. The constructor resolves
 * each one by id from the given root view. unbind nulls them all in the same order and leaves the
 * binding unusable afterwards.
 */
package com.normenia.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.CircularNetworkImageView;
import com.garladex.futuristicschools.R;

public class Profile_ViewBinding implements Unbinder {
    /**
     * This holds the screen being bound and becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private com.normenia.main.Profile target;

    /**
     * Every lookup is required, so a missing id or a wrong view class throws during construction
     * with the quoted field name in the message. The source view therefore has to contain all
     * eighteen ids.
     */
    public Profile_ViewBinding(com.normenia.main.Profile target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
        target.tvAdmnNo = Utils.findRequiredViewAsType(source, R.id.tvAdmnNo, "field 'tvAdmnNo'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tvNationality, "field 'tvNationality'", TextView.class);
        target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tvFatherName, "field 'tvFatherName'", TextView.class);
        target.tvFatherPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvFatherPhoneNo, "field 'tvFatherPhoneNo'", TextView.class);
        target.tvFatherEmail = Utils.findRequiredViewAsType(source, R.id.tvFatherEmail, "field 'tvFatherEmail'", TextView.class);
        target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tvMotherName, "field 'tvMotherName'", TextView.class);
        target.tvMotherPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvMotherPhoneNo, "field 'tvMotherPhoneNo'", TextView.class);
        target.tvMotherEmail = Utils.findRequiredViewAsType(source, R.id.tvMotherEmail, "field 'tvMotherEmail'", TextView.class);
        target.tvPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tvPermanentAddress, "field 'tvPermanentAddress'", TextView.class);
        target.tvCommunicationAddress = Utils.findRequiredViewAsType(source, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'", TextView.class);
        target.tvNative = Utils.findRequiredViewAsType(source, R.id.tvNative, "field 'tvNative'", TextView.class);
        target.tvMotherTongue = Utils.findRequiredViewAsType(source, R.id.tvMotherTongue, "field 'tvMotherTongue'", TextView.class);
        target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
        // loading is resolved through the payment UI library's resource class, so its id comes
        // from that library rather than from the app's R.
        target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
        // ivPhoto is cast to the project's own CircularNetworkImageView, so the layout must
        // declare that class, or a subclass of it, at this id.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", CircularNetworkImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the method null the screen's
        // fields after the binding itself no longer refers to the screen.
        com.normenia.main.Profile target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
