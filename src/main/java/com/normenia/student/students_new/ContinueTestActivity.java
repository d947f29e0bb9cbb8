/*
 * Shows a horizontal list of test items and a card that opens the points-earned screen, after
 * tinting the status bar on API 21 and above. The layout is set and views are bound before the
 * list and click listener are wired. The "test_id" extra from the launching intent is read last.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.students_adapter.TestContinueAdapter;
import com.garladex.futuristicschools.R;

public class ContinueTestActivity extends BaseActivity {

    @BindView(R.id.recycle_test_continue)
    RecyclerView recycle_test_continue;
    @BindView(R.id.card_see_details)
    CardView card_see_details;
    String test_id;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // setStatusBarColor exists only from API 21. The colour takes effect only when translucent
        // status is cleared and the window is allowed to draw system bar backgrounds, hence the
        // two flag calls first.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            Window window = getWindow();
            window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
            window.setStatusBarColor( getResources().getColor( R.color.continue_test_blue ) );
        }



        setContentView( R.layout.activity_continue_test );
        ButterKnife.bind( this );
        // Horizontal orientation with reverseLayout false lays items out left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( this,LinearLayoutManager.HORIZONTAL,false );
        // The adapter receives only the context, so the items it shows come from the adapter
        // itself rather than from this screen.
        TestContinueAdapter testContinueAdapter=new TestContinueAdapter( this );
        recycle_test_continue.setLayoutManager( linearLayoutManager );
        recycle_test_continue.setAdapter( testContinueAdapter );
        card_see_details.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                startActivity( new Intent( ContinueTestActivity.this,PointsEarnedActivity.class ) );
            }
        } );
        // This is null when the launching intent carries no "test_id" extra.
        test_id=getIntent ().getStringExtra( "test_id" );

    }
}
