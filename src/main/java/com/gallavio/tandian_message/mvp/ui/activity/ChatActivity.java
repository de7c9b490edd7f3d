/*
 * Hosts one chat screen: it paints the status and navigation bars white with dark icons, then
 * reads the launching intent's extras to build a ChatInfo and places a ChatFragment in the
 * layout's empty_view container. The same chat routine runs for the first intent from initData and
 * for each later intent from onNewIntent, so a reused activity switches conversation by replacing
 * the fragment. An intent with no extras, or with no usable chatUserId, closes the activity
 * instead.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.mvp.ui.fragment.ChatFragment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.Set;

public class ChatActivity extends BaseActivity {

    private ChatFragment mChatFragment;

    /**
     * Overwritten from the extras on every chat call; chatType 2 selects a group conversation and
     * any other value, including a missing key, a one-to-one conversation.
     */
    private int chatType;
    private String chatUserId;
    private String chatName;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //白色状态栏和导航栏，使用深色图标
        if (Build.VERSION.SDK_INT >= 21) {
            // Translucent status has to be off for the window's own status bar color to be drawn.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Each bar is made white only from the API level where its dark-icon flag exists (23
            // for the status bar, 26 for the navigation bar), so white icons never sit on a white
            // bar.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            }
            if (Build.VERSION.SDK_INT >= 26) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            }
            View decorView = getWindow().getDecorView();
            // The light flags are ORed into the current visibility so flags already set are kept.
            int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(option);
        }

        // The returned layout must contain empty_view, the container the chat fragment goes into.
        return R.layout.message_activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        chat(getIntent());
        // The conversation list is loaded after the first chat call, with a null callback, so no
        // result is delivered back here.
        ConversationManagerKit.getInstance().loadConversation(null);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed directly because getIntent still returns the old one; setIntent
        // is never called.
        chat(intent);
    }

    private void chat(Intent intent) {
        final Bundle bundle = intent.getExtras();
        Log.i(TAG, "bundle: " + bundle + " intent: " + intent);
        // No extras means there is no conversation to open: the data URI's query parameters are
        // only logged and the activity closes.
        if (bundle == null) {
            final Uri uri = intent.getData();
            if (uri != null) {
                final Set<String> names = uri.getQueryParameterNames();
                if (names != null) {
                    for (final String key : names) {
                        final String value = uri.getQueryParameter(key);
                        Log.i(TAG, "oppo push scheme url key: " + key + " value: " + value);
                    }
                }
            }
            startSplashActivity();
            return;
        }

        // 此处为华为离线推送在进应用场景的获取方式
        final String json = bundle.getString("ext");
        Log.i(TAG, "huawei push custom data ext: " + json);

        // 此处为OPPO离线推送在进应用场景的获取方式
        final Set<String> keys = bundle.keySet();
        if (keys != null) {
            for (final String key : keys) {
                // Bundle.getString returns null for values that are not strings, so such keys log
                // as null.
                final String value = bundle.getString(key);
                Log.i(TAG, "oppo push custom data key: " + key + " value: " + value);
            }
        }


        chatUserId = bundle.getString("chatUserId");
        // getInt yields 0 when the key is absent, which maps to C2C below.
        chatType = bundle.getInt("chatConversationType");
        chatName = bundle.getString("chatName");

        // For example, a missing chatUserId or the value "0" ends here and the activity finishes
        // instead of opening an empty chat.
        if (TextUtils.isEmpty(chatUserId) || "0".equals(chatUserId)) {
            startSplashActivity();
            return;
        }

        ChatInfo chatInfo = new ChatInfo();
        //设置聊天类型
        chatInfo.setType(chatType == 2 ? TIMConversationType.Group : TIMConversationType.C2C);
        //设置聊天会话 ID
        chatInfo.setId(bundle.getString("chatUserId"));
        //设置聊天会话名称
        chatInfo.setChatName(chatName);

        // ChatInfo is added to the same extras bundle, so the fragment's arguments are the raw
        // extras plus chatInfo.
        bundle.putSerializable("chatInfo", chatInfo);

        mChatFragment = new ChatFragment();
        mChatFragment.setArguments(bundle);
        // replace swaps out any earlier chat fragment, so repeated new intents leave just one;
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the cost of losing it if the activity is then recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
    }

    /**
     * 关闭当前页面
     */
    private void startSplashActivity() {
        // Only finishes this activity; nothing else is started.
        finish();
    }
}
