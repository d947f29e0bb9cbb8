/*
 * Shows a chapter's points to remember as a swipeable stack of cards. onCreate reads the chapter
 * id and name from shared preferences and starts an asynchronous Retrofit request. When the
 * response arrives, the contents of the first parameters entry become swipeparams, and setData
 * hands them to a SwipeStackAdapter on the SwipeStack. An emptied stack starts again from its
 * first card, and two buttons reset the stack or swipe the top card right. mData and mDataDeleted
 * are a separate copy of the contents that next and back shift between; no adapter reads them.
 */
package com.normenia.Swipe;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import link.fls.swipestack.SwipeStack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwipeCardActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.txt_tool)
    TextView txtTool;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.chapterName_tv)
    TextView chapterNameTv;

    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar colour calls exist only from API 21, and the translucent flag must be cleared
        // for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.statusdarkgreen));
        }
        super.onCreate(savedInstanceState);
        //To hide screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_swipe_card);
        ButterKnife.bind(this);
        // The stack has no @BindView, so it is looked up by hand; it must be set before the
        // listener below and before the response callback calls setData.
        swipeCardView = findViewById(R.id.swipe_card_view);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // With no stored id the default empty string is sent as the chapter id.
        String smartClassId = MyFunctions.getSharedPrefs(this, "smart_chapter_id", "");
        chapterNameTv.setText(MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", ""));

        // The request is asynchronous, so the stack has no adapter and shows nothing until the
        // response arrives.
        getPointsToRemember(smartClassId);

        // Left and right swipes take no action; only an empty stack is handled.
        swipeCardView.setListener(new SwipeStack.SwipeStackListener() {


            @Override
            public void onViewSwipedToLeft(int position) {

            }


            @Override
            public void onViewSwipedToRight(int position) {


            }

            @Override
            public void onStackEmpty() {
                //Reset Stack
                swipeCardView.resetStack();
            }
        });

    }

    /**
     * mData receives a copy of the loaded contents; next moves its front item to the end of
     * mDataDeleted, and back moves the last one there back to the front.
     */
    private List<PointsToRememberResponse.ParametersBean.ContentsBean> mData = new ArrayList<>();
    private List<PointsToRememberResponse.ParametersBean.ContentsBean> mDataDeleted = new ArrayList<>();

    SwipeStack swipeCardView;

    /**
     * Retrofit runs these callbacks on the main thread on Android, so views can be updated here; a
     * null body is ignored without any message.
     */
    private void getPointsToRemember(String smartClassId) {
        Call<PointsToRememberResponse> call = MyFunctions.getSmartClassApi(this).getPointsToRemember(new PointsToRememberRequest(this, smartClassId));
        call.enqueue(new Callback<PointsToRememberResponse>() {
            @Override
            public void onResponse(Call<PointsToRememberResponse> call, Response<PointsToRememberResponse> response) {
                PointsToRememberResponse cpLR = response.body();
                if (cpLR != null) {
                        if (cpLR.isSuccess()) {
                            // Only the first entry of parameters is used; any further entries are
                            // ignored.
                            if (cpLR.getParameters() != null && !cpLR.getParameters().isEmpty()) {
                                // A null contents list fails on the size call below.
                                swipeparams = cpLR.getParameters().get(0).getContents();
                                Log.d("swipeSizeee", swipeparams.size() + "");
                                // Contents are loaded once per onCreate, so mData starts with one
                                // copy of each item.
                                mData.addAll(swipeparams);
                                setData(swipeparams);

                            } else {
                                // A successful reply with no parameters shows the server message
                                // instead of cards.
                                MyFunctions.toastShort(SwipeCardActivity.this, cpLR.getMessage());

                            }
                        } else {
                            MyFunctions.toastShort(SwipeCardActivity.this, cpLR.getMessage());

                        }
                }
            }

            @Override
            public void onFailure(Call<PointsToRememberResponse> call, Throwable t) {
                // Network or parsing failures end here and show the exception message.
                t.printStackTrace();
                MyFunctions.toastShort(SwipeCardActivity.this, t.getMessage());

            }
        });

    }


    /**
     * The left button returns the stack to its first card rather than stepping back one card; the
     * right button swipes the top card as a user swipe would.
     */
    @OnClick({R.id.imd_left, R.id.img_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imd_left:
                swipeCardView.resetStack();
                break;
            case R.id.img_right:
                swipeCardView.swipeTopViewToRight();
                break;
        }
    }

    public void prev() {
        //To go to previous
        Log.d("getCurrentPosition", swipeCardView.getCurrentPosition() + "");
        // Works on a copy so that swipeparams, which the current adapter also holds, stays
        // unchanged.
        List<PointsToRememberResponse.ParametersBean.ContentsBean> mDatas = new ArrayList<>();
        mDatas.addAll(swipeparams);
        for (int i = 0; i < swipeCardView.getCurrentPosition(); i++)
            mDatas.remove(i);
        // Installing a new adapter replaces the current stack, which then starts from the first
        // item left in mDatas.
        SwipeStackAdapter adapter = new SwipeStackAdapter(this, mDatas);
        swipeCardView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Does nothing when mData is empty; each call moves exactly one item.
     */
    public void next() {
        //To go to Next
        if (mData.size() > 0) {
            mDataDeleted.add(mData.get(0));
            mData.remove(0);
        }
    }

    /**
     * Items return in reverse order of removal, last removed first; resetting the stack then
     * redraws it from its first card.
     */
    public void back() {
        //TO reset stack
        if (mDataDeleted.size() > 0) {
            mData.add(0, mDataDeleted.get(mDataDeleted.size() - 1));
            mDataDeleted.remove((mDataDeleted.size() - 1));
            swipeCardView.resetStack();
        } else {
            Log.d("TAG", "back: empty");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return super.onTouchEvent(event);
    }


    /**
     * The adapter keeps this list itself, so later changes to it appear after the next
     * notifyDataSetChanged.
     */
    public void setData(List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        SwipeStackAdapter adapter = new SwipeStackAdapter(this, swipeparams);
        swipeCardView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Count and items come from cards, but each row's HTML comes from the activity's swipeparams
     * at the same position, so swipeparams must have at least as many entries as cards.
     */
    public class CardsAdapter extends ArrayAdapter<String> {

        Context context;

        private final LayoutInflater layoutInflater;
        private final List<String> cards;

        public CardsAdapter(Context context, List<String> cards) {
            // No row layout id is passed because getView inflates its own layout.
            super(context, -1);
            this.context = context;
            this.cards = cards;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            // The recycled view is not reused; every call inflates a fresh row.
            convertView = layoutInflater.inflate(R.layout.swipe_card_layout, parent, false);
            try {
                // The HTML is base64-encoded because loadData treats characters such as '#' and
                // '%' specially in unencoded data.
                byte[] data = swipeparams.get(position).getContent().getBytes("UTF-8");
                String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                WebView wv = (WebView) convertView.findViewById(R.id.webview);
                wv.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return convertView;
        }

        @Override
        public String getItem(int position) {
            return cards.get(position
            );
        }

        @Override
        public int getCount() {
            return cards.size();
        }
    }

}
