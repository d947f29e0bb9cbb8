/*
 * Shows the library screen, which holds a GIF view and a container but loads no data. onCreate
 * binds the views, styles the toolbar, wires the back arrow and shows a long toast telling the
 * user the book collection is still in progress.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import pl.droidsonroids.gif.GifImageView;

public class ManagementLibraryActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gif1)
    GifImageView gif1;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_library_activity);
        // Binding must follow setContentView so that the toolbar and back arrow exist before they
        // are styled and wired.
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Uses the application context, so the toast does not depend on this activity's lifetime.
        Toast.makeText(getApplicationContext(), "Book Collection in Progress. Visit Back soon for a your own School Online Library", Toast.LENGTH_LONG).show();
    }
}
