/*
 * Shows a swipeable pager of news items handed over through a sticky EventBus event, with previous
 * and next buttons that step through the pages. onCreate binds the views and tints the strip
 * behind the buttons from a saved color. It then reads the sticky NewsEventModel for the title,
 * the list and the starting position, builds the adapter and wires the listeners. hideButtons
 * keeps the two buttons in step with the current page after every scroll callback and button
 * press. An inner AsyncTask downloads an image URL into a folder on external storage, names the
 * file after the current item's title and shows percentage progress.
 */
package com.normenia.events;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.NewsResponse;
import com.normenia.data.NewsEventModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsViewPagerAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The list the adapter pages through and that hideButtons measures; onCreate replaces it with
     * the event's list.
     */
    List<NewsResponse.ParametersBean> listofnews = new ArrayList<>();
    @BindView(R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_nav)
    ImageView mIvNav;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    Activity activity;

    @BindView(R.id.loading)
    ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(),toolbar,this);
        initToolbar(toolbar);
        prevNextRL.setVisibility(View.VISIBLE);

        // Color.parseColor throws on the empty default or on a malformed saved value; the catch
        // then leaves the strip with its layout background.
        try {
            prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this,"actionbar_color","")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reading the sticky event keeps it, so a recreated activity finds the same news here; the
        // next post replaces it.
        NewsEventModel news = EventBus.getDefault().getStickyEvent(NewsEventModel.class);
        if (news != null){
            mTvTitle.setText(news.getIsFromTitle());
        }
        listofnews = news.getParameters();

        NewsViewPagerAdapter adapter = new NewsViewPagerAdapter(this, getSupportFragmentManager(), listofnews);
        mViewPager.setAdapter(adapter);
        // Opens the pager at the item index carried by the event, not at page 0.
        mViewPager.setCurrentItem(news.getPosition());
        // onPageScrolled fires while a swipe is in progress, so swiping keeps the buttons current
        // just as taps on them do.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                hideButtons();
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBtnPrevious.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvNav.setOnClickListener(this);
        // Sets the buttons for the starting page, since no scroll callback has run yet.
        hideButtons();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // ViewPager clamps the index to the adapter's range, and hideButtons hides next on
                // the last page, so this cannot move past the end.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case R.id.bt_previous:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;
            case R.id.iv_nav:
                // The toolbar's nav icon acts as the back button.
                super.onBackPressed();
                break;
        }
    }

    /**
     * Hides previous on page 0 and next on the last page or when there is a single item. Example:
     * with 5 items, page 0 hides previous only and page 4 hides next only. With 1 item, size - 1
     * is 0, so both buttons are hidden.
     */
    private void hideButtons() {
        int current = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(current == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(listofnews.size() - 1 == 0 || listofnews.size() - 1 == current ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Takes the image URL as its first argument and reports progress as percent strings. It
     * returns "Complete" on success, or null on any failure, so onPostExecute can pick its
     * message.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        private ProgressDialog pDialog;
        OutputStream output;
        String image_title = "" ;

        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The file name is taken on the UI thread from the page shown when the task starts, so
            // later paging does not rename the file being written.
            image_title = listofnews.get(mViewPager.getCurrentItem()).getNews_title() + ".jpg";
            pDialog = new ProgressDialog(NewsDetailsActivity.this);
            pDialog.setMessage("Downloading Image. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The reported length is used only as the divisor for the progress percentage.
                int lenghtOfFile = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(),	8192);
                final File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Futuristic Schools");
                // mkdir creates only the last directory level; if it fails, the task returns null
                // and the failure toast is shown.
                if (!folder.exists()) {
                    boolean success = folder.mkdir();
                    if(!success){
                        return null;
                    }
                }

                final File target = new File(folder, image_title);
                // A title containing separators or ".." could resolve outside the folder; such
                // names are rejected by comparing canonical paths, and the input is closed first.
                if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    input.close();
                    return null;
                }

                try {
                    output = new FileOutputStream(target);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 does not overflow on large files. Example:
                    // 4096 bytes read of an 8192-byte file publishes "50".
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
                return null;
            }
            return "Complete";
        }


        protected void onProgressUpdate(String... progress) {
            // Progress travels as a string and is parsed back into the dialog's 0–100 range.
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String fileUrl) {
            pDialog.dismiss();
            // A non-null result means the copy loop finished and the file was flushed and closed.
            if(fileUrl != null){
                MyFunctions.toastShort(NewsDetailsActivity.this, "Image Saved Successfully to \n" +
                        Environment.getExternalStorageDirectory().getPath() + "/Futuristic Schools/" +
                        listofnews.get(mViewPager.getCurrentItem()).getNews_title() + ".jpg");
            } else {
                MyFunctions.toastShort(NewsDetailsActivity.this, "Failed to save Image");
            }
        }
    }
}
