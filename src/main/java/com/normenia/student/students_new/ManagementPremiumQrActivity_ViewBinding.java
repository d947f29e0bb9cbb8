/*
 * Wires the views of the premium QR management screen into the fields of a
 * ManagementPremiumQrActivity and later clears them again. Constructing the binding looks up every
 * view once, from either the activity window or a given root view, and stores it on the activity.
 * Calling unbind() drops those references and may be called only once per binding.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementPremiumQrActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled; it becomes null after unbind(), which is how a
     * second unbind() is detected.
     */
    private ManagementPremiumQrActivity target;

    public ManagementPremiumQrActivity_ViewBinding(ManagementPremiumQrActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ManagementPremiumQrActivity_ViewBinding(ManagementPremiumQrActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has a different type, so the layout and these field types must change
        // together.
        target.ScanQrBroucherLL = Utils.findRequiredViewAsType(source, R.id.ScanQrBroucherLL, "field 'ScanQrBroucherLL'", LinearLayout.class);
        target.ScanQrBroucherTv = Utils.findRequiredViewAsType(source, R.id.ScanQrBroucherTv, "field 'ScanQrBroucherTv'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.callAdmin_Tv = Utils.findRequiredViewAsType(source, R.id.callAdmin_Tv, "field 'callAdmin_Tv'", TextView.class);
        target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
        target.ItemListRecyclerView = Utils.findRequiredViewAsType(source, R.id.ItemListRecyclerView, "field 'ItemListRecyclerView'", RecyclerView.class);
        target.BrandNameTv = Utils.findRequiredViewAsType(source, R.id.BrandNameTv, "field 'BrandNameTv'", TextView.class);
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.TitleTv, "field 'TitleTv'", TextView.class);
        target.PremiunTv = Utils.findRequiredViewAsType(source, R.id.PremiunTv, "field 'PremiunTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ManagementPremiumQrActivity target = this.target;
        // A second unbind() throws instead of doing nothing, which makes a double release visible
        // at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the activity stop holding on to its view tree; using any of
        // these fields afterwards gives a NullPointerException.
        target.ScanQrBroucherLL = null;
        target.ScanQrBroucherTv = null;
        target.loading = null;
        target.callAdmin_Tv = null;
        target.back_IMG = null;
        target.ItemListRecyclerView = null;
        target.BrandNameTv = null;
        target.TitleTv = null;
        target.PremiunTv = null;
    }
}
