/*
 * Shows past lottery results in a WebView chosen through a three-entry spinner. displayNames and
 * resultUrls are parallel lists, so spinner position i matches URL i. onCreate configures the
 * WebView and its clients, attaches a selection listener built with this activity and code 2, then
 * sets the adapter. The back button uses ActivityClickListener with code 4.
 */
package com.bridemex.lottonumbergenerator;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import base.ActivityClickListener;
import base.ActivityHolder;

import app.lottery.ui.SpinnerItemSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

import app.lottery.UrlWebViewClient;

public class WinningNumberActivity extends ActivityHolder {

    // 클래스 레벨 참조 및 변수 선언
    public Button titleBackButton;

    public Spinner kindSpinner;
    public ImageView loadingGif;
    public WebView webView;

    /**
     * Parallel to resultUrls by index; reordering one list without the other pairs a name with the
     * wrong page.
     */
    public ArrayList displayNames;
    public ArrayList resultUrls;
    public ArrayAdapter kindAdapter;

    @Override
    public final void finish() {
        super.finish();
        // Applies the same slide-left-in, slide-right-out exit transition as the slot screen.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_number);

        // 뷰 참조 연결
        titleBackButton = (Button) findViewById(R.id.winning_number_title_back_bt);

        kindSpinner = (Spinner) findViewById(R.id.winning_number_kind_spinner);
        loadingGif = (ImageView) findViewById(R.id.winning_number_loading_gif_iv);
        webView = (WebView) findViewById(R.id.winning_number_webView);

        // 타이틀 뒤로 가기 버튼 클릭 리스너 설정
        titleBackButton.setOnClickListener(new ActivityClickListener(this, 4));

        // 웹뷰 설정
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setAllowFileAccess(true);

        // 웹 클라이언트 설정
        webView.setWebChromeClient(new WebChromeClient());
        // Page navigation is handled by UrlWebViewClient, which is given this activity.
        webView.setWebViewClient(new UrlWebViewClient(this));

        // 스피너 아이템 선택 리스너 설정
        kindSpinner.setOnItemSelectedListener(new SpinnerItemSelectListener(this, 2));

        // 스피너 아이템 초기화 및 어댑터 설정
        displayNames = new ArrayList(Arrays.asList(
                getString(R.string.powerball),
                getString(R.string.mega_millions),
                getString(R.string.euro_millions)
        ));
        resultUrls = new ArrayList(Arrays.asList(
                "https://www.powerball.com/previous-results",
                "https://www.megamillions.com/Winning-Numbers/Previous-Drawings.aspx",
                "https://www.euro-millions.com/results"
        ));

        // Entries show displayNames; resultUrls is not given to the adapter and pairs with a
        // position only by index.
        kindAdapter = new ArrayAdapter(this, R.layout.spinner_item, displayNames);
        kindAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        kindSpinner.setAdapter(kindAdapter);
    }
}
