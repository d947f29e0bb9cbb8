/*
 * Shows the chapter's tips as a card stack. onCreate reads the chapter name and the
 * "smart_chapter_id" preference and starts the request. The response handler takes the contents of
 * the first parameter entry and hands them, with the stack view, to SwipeCardTipsAdapter. Server
 * refusals and network errors are reported as short toasts.
 */
package com.normenia.SwipeCard;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.SwipeCard.cardstackview.CardStackView;
import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tutor tips: the chapter's points to remember (chapter saved as "smart_chapter_id") as a stack of
 * cards, one tip with its picture per card; a tap on a card's text shows the next one.
 */
public class SwipeCardTipsActivity extends BaseActivity {

    ImageView ivNavImage;
    TextView chapterNameTv;
    CardStackView swipe_card_view;
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_swipe_card_tips);
        ivNavImage = findViewById(R.id.ivNavImage);
        chapterNameTv = findViewById(R.id.chapterName_tv);
        swipe_card_view = findViewById(R.id.card_stack_view);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        chapterNameTv.setText(MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", ""));
        // An unset chapter id is sent as an empty string.
        getPointsToRemember(MyFunctions.getSharedPrefs(this, "smart_chapter_id", ""));
    }

    /**
     * The request runs asynchronously, and Retrofit delivers the callbacks on the main thread, so
     * they can set the adapter directly.
     */
    private void getPointsToRemember(String smartClassId) {
        MyFunctions.getSmartClassApi(this).getPointsToRemember(new PointsToRememberRequest(this, smartClassId)).enqueue(new Callback<PointsToRememberResponse>() {
            @Override
            public void onResponse(Call<PointsToRememberResponse> call, Response<PointsToRememberResponse> response) {
                PointsToRememberResponse cpLR = response.body();
                if (cpLR != null) {
                    // Only the first parameter entry's contents become cards. An unsuccessful
                    // reply or an empty list toasts the server message, and a null body shows
                    // nothing.
                    if (cpLR.isSuccess() && cpLR.getParameters() != null && cpLR.getParameters().size() > 0) {
                        swipeparams = cpLR.getParameters().get(0).getContents();
                        swipe_card_view.setAdapter(new SwipeCardTipsAdapter(SwipeCardTipsActivity.this, swipeparams, swipe_card_view));
                    } else {
                        MyFunctions.toastShort(SwipeCardTipsActivity.this, cpLR.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PointsToRememberResponse> call, Throwable t) {
                // On failure, the throwable's message is toasted and no cards are shown.
                t.printStackTrace();
                MyFunctions.toastShort(SwipeCardTipsActivity.this, t.getMessage());
            }
        });
    }
}
