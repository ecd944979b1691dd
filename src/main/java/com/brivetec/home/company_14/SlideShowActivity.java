/*
 * Plays a list of pages in a ViewPager as a timed slide show driven by a SeekBar whose progress
 * the code treats as running from 0 to 100. Progress is the single source of position: the play
 * timer, the next and previous buttons and a user drag all change it, and the change listener maps
 * it to a page. A CountDownTimer ticks every intervalPerImage milliseconds, adding one to
 * progress, and stops or wraps at 100. isPlay and countDownTimer are shared by the play button,
 * the lifecycle methods and the timer. setupViewPager must run before any progress change, since
 * it sets viewPager and totalPage.
 */
package com.brivetec.home.company_14;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_14.adapter.SlideShowAdapter;
import com.brivetec.home.company_14.components.BaseActivity;
import com.brivetec.home.company_14.components.DepthPageTransformer;
import com.brivetec.home.company_14.components.ViewPagerScroller;
import com.brivetec.home.company_14.components.ZoomOutPageTransformer;
import com.brivetec.home.company_14.fragment.FragmentSlideShow;
import com.brivetec.home.company_14.model.HomeModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SlideShowActivity extends BaseActivity {

    ViewPager viewPager;
    ImageButton btnPlay, btnPrevious, btnNext;
    SeekBar seekBar;
    ProgressBar progressBar;
    CountDownTimer countDownTimer;


    /**
     * Milliseconds between timer ticks; each tick moves progress by one, so a full run from 0 to
     * 100 takes 100 ticks, 25 seconds at 250, whatever the page count.
     */
    private int intervalPerImage = 250;
    /**
     * When true, reaching progress 100 wraps back to 0 instead of stopping playback.
     */
    private boolean autoRepeat = false;
    private boolean isPlay = false;
    private int counter = 1;
    private int position = 1;
    private long resumeFromMillis = 0;
    private int totalPage = 0;
    int i = 0;
    /**
     * 1 keeps the default slide, 2 applies a zoom-out transformer and 3 a depth transformer that
     * also sets the fragment flag; read once in setupViewPager.
     */
    private int animationSlideStyle = 1;
    /**
     * Progress units added or removed per next/previous press, not pages: with 8 pages each page
     * spans 12.5 units, so a press from 10 to 11 stays on page 0.
     */
    private int jumpValue = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);

        ImageView closeBtn = findViewById(R.id.closeBtn);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);

        // Index handed to the data lookup in getData; defaults to 1 when the extra is missing.
        position = getIntent().getIntExtra("index",1);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing needs an existing timer; if there is none, the press changes nothing.
                if(isPlay) {
                    if(countDownTimer != null){
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        isPlay = false;
                        countDownTimer.cancel();
                    }
                } else {

                    // A finished run restarts from the first page.
                    if (seekBar.getProgress() == 100) {
                        seekBar.setProgress(0);
                    }

                    btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.pause_button));

                    // With resumeFromMillis at its initial 0 the timer gets totalPage *
                    // intervalPerImage, e.g. 8 * 250 = 2000 ms; onFinish renews it with that
                    // length until onTick stops it.
                    if(resumeFromMillis < 1) {
                        setupTimer(totalPage * intervalPerImage);
                    } else {
                        setupTimer(resumeFromMillis - intervalPerImage);
                    }
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so timer and button changes move the pager exactly as a
                // drag does.
                onSeekBarValueChange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBar.setProgress(seekBar.getProgress() + jumpValue);
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBar.setProgress(seekBar.getProgress() - jumpValue);
            }
        });

        if(getIntent().getStringExtra("title") != null) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(getIntent().getStringExtra("title"));
        }

        closeBtn.setOnClickListener(v -> onBackPressed());

        setupViewPager();
        setupBanner();
    }

    private void onSeekBarValueChange(int progress) {
        // Maps progress to a zero-based page: with 8 pages, progress 50 gives (int)(0.5 * 8) = 4.
        int pageNumber = (int) ((progress / 100.0) * totalPage);

        // Progress 100 yields totalPage, one past the last index, so it is skipped and the pager
        // stays on the page that 99 selected.
        if(pageNumber < totalPage) {
            viewPager.setCurrentItem(pageNumber);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // onPause cancels the timer but leaves isPlay set, so playback that was running starts
        // again here.
        if(isPlay) {
            setupTimer(resumeFromMillis - intervalPerImage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.viewPager);

        // Swallow touches so pages can only be changed through the controls
        viewPager.setOnTouchListener((view, motionEvent) -> true);

        // Replace the pager's internal scroller to control the slide animation
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch(Exception e) {
            // On failure the pager keeps its stock scroller and only this log records it.
            Log.e("TAG", "error of change scroller ", e );
        }

        if(animationSlideStyle == 2) {
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        } else if(animationSlideStyle == 3) {
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }

        progressBar = findViewById(R.id.progressBar);
        List<FragmentSlideShow> fragmentList = new ArrayList<>();
        List<HomeModel> dataList = getData();

        for (int i = 0; i < dataList.size(); i++) {
            // The third argument is true only for the depth style.
            fragmentList.add(new FragmentSlideShow(dataList.get(i), i, animationSlideStyle == 3));
        }

        SlideShowAdapter slideShowAdapter = new SlideShowAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(slideShowAdapter);

        // Until this is set it stays 0, and the progress listener never changes page because no
        // page number is below 0.
        totalPage = fragmentList.size();

    }

    private void setupTimer(long totalTime) {

        // Set before the timer exists so the play button treats the show as running at once.
        isPlay = true;

        // Cancels any running timer so two timers never advance progress together.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(totalTime, intervalPerImage) {
            public void onTick(long millisUntilFinished) {


                if (seekBar.getProgress() == 100) {

                    if (autoRepeat) {
                        seekBar.setProgress(0);
                    } else {
                        isPlay = false;
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        countDownTimer.cancel();
                    }
                } else {
                    seekBar.setProgress(seekBar.getProgress() + 1);
                }
            }

            public void onFinish() {
                // The timer length only bounds one cycle; it is renewed here, so a run ends only
                // through the progress-100 check in onTick or a cancel.
                setupTimer(totalPage*intervalPerImage);
            }
        };
        countDownTimer.start();
    }

    private List<HomeModel> getData() {
        // The pages are the pictures of the same index on the detail page.
        return MenuTextDetailActivity.getData(position, null);
    }

    @Override
    public void onBackPressed() {
        // Stops ticks before the activity closes so no timer callback touches its views
        // afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

}
