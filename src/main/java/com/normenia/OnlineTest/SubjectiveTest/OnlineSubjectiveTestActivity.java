/*
 * Runs a paged test screen in which a ViewPager shows one page per entry in list, and the
 * previous, next, skip and submit cards are shown or hidden from the page index reported while
 * scrolling. onCreate must bind the views with ButterKnife before it touches pager or the cards,
 * and only then build the adapter over list. The scroll listener, the skip dialog and OnClicks all
 * read list and the pager's current item. Removing an entry and notifying the adapter therefore
 * changes which controls the next scroll callback shows.
 */
package com.normenia.OnlineTest.SubjectiveTest;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class OnlineSubjectiveTestActivity extends BaseActivity {
    @BindView(R.id.card_previous)
    CardView card_previous;
    @BindView(R.id.card_next)
    CardView card_next;
    @BindView(R.id.viewpager_quiz)
    ViewPager pager;
    @BindView(R.id.card_submit)
    CardView card_submit;
    @BindView(R.id.card_skip)
    CardView card_skip;
    RecyclerView filesRecyclerView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_subjective_test);
        ButterKnife.bind(this);
        
        // The list starts with two entries, so the pager begins with two pages. The skip dialog
        // later removes from list and calls notifyDataSetChanged on the adapter so that the page
        // count is read again.
        list = new ArrayList<>();
        list.add("1");
        list.add("2");
        
        final SubjectivePageAdapter adapter = new SubjectivePageAdapter(getSupportFragmentManager(), list);
        pager.setAdapter(adapter);
        
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
            
                // The skip card is set up only on the first page. Its listener is replaced on
                // every scroll callback, so the position captured in the dialog is always 0 here.
                if (position == 0) {
                    card_skip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new AlertDialog.Builder(OnlineSubjectiveTestActivity.this)
                                .setTitle("Skip Question")
                                .setMessage("You cannot resume once you skipped. Are you sure you want to skip this question ?")
                                .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        
                                        // Confirming the dialog drops the first entry. Notifying
                                        // the adapter afterwards lets the pager drop the matching
                                        // page.
                                        list.remove(position);
                                        adapter.notifyDataSetChanged();
                                        
                                    }
                                })
                                .setNegativeButton("RESUME", null)
                                .show();
                        }
                    });
                    // Skip is offered only while another page would remain. For example, with two
                    // entries the size is 2 and skip is visible, but after one skip the size is 1
                    // and skip is hidden.
                    if (list.size() > 1) {
                        card_skip.setVisibility(View.VISIBLE);
                    } else {
                        card_skip.setVisibility(View.GONE);
                    }
                    // Previous becomes INVISIBLE rather than GONE, so it keeps its space in the
                    // layout. Because it is invisible on page 0 it also takes no taps there.
                    card_previous.setVisibility(View.INVISIBLE);
                } else {
                    card_skip.setVisibility(View.GONE);
                    card_previous.setVisibility(View.VISIBLE);
                }
                
                // With two entries, position 1 equals size - 1, so the last page swaps next for
                // submit. For example, on page 0 of two, next shows and submit is gone.
                if (position == list.size() - 1) {
                    card_next.setVisibility(View.INVISIBLE);
                    card_submit.setVisibility(View.VISIBLE);
                } else {
                    card_submit.setVisibility(View.GONE);
                    card_next.setVisibility(View.VISIBLE);
                }
            }
            
            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "onPageSelected: page-select-->" + position);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
        
    }
    
    /**
     * This list is shared by the scroll listener and the skip dialog. It is null until onCreate
     * assigns it.
     */
    ArrayList<String> list;
    
    /**
     * The generated binding routes taps on all five ids here. Only previous, next and submit have
     * cases, and the other two ids run no code in this method.
     */
    @OnClick({R.id.card_previous, R.id.card_next, R.id.txt_end, R.id.card_submit, R.id.card_skip})
    public void OnClicks(View view) {
        int currentPage;
        switch (view.getId()) {
            case R.id.card_previous:
                // Previous steps back one page from the current item and scrolls smoothly. For
                // example, a tap on page 1 goes to page 0.
                currentPage = pager.getCurrentItem() - 1;
                pager.setCurrentItem(currentPage, true);
                break;
            case R.id.card_next:
                currentPage = pager.getCurrentItem() + 1;
                pager.setCurrentItem(currentPage, true);
                break;
            case R.id.card_submit:
                // RESUME passes a null listener, so that button just closes the dialog.
                new AlertDialog.Builder(this)
                    .setTitle("Finish test")
                    .setMessage("You cannot resume once you submit.Are you sure you want to submit this test ?")
                    .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            
                            
                        }
                    })
                    .setNegativeButton("RESUME", null)
                    .show();
                break;
        }
        
    }
}
