// Stand-in for the live package's player screen (com.gallavio.tandian_live, not in this tree), a video
// renderer stand-in: it takes the extras it is given (play_url, pusher_id, pusher_name, pusher_avatar,
// group_id, ...), plays play_url through the Aliyun player stand-in and shows who is live; the close
// button (android.R.id.closeButton) finishes it.
package com.gallavio.tandian_live.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;

public class LivePlayerActivity extends Activity {
    private AliPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        TextView name = new TextView(this);
        name.setId(android.R.id.title);
        name.setTextColor(Color.WHITE);
        name.setText(getIntent().getStringExtra("pusher_name") + " 直播中");
        Button close = new Button(this);
        close.setId(android.R.id.closeButton);
        close.setText("关闭");
        root.addView(name);
        root.addView(close);
        setContentView(root);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UrlSource source = new UrlSource();
        source.setUri(getIntent().getStringExtra("play_url"));
        mPlayer = AliPlayerFactory.createAliPlayer(this);
        mPlayer.setAutoPlay(true);
        mPlayer.setLoop(true);
        mPlayer.setDataSource(source);
        mPlayer.prepare();
    }

    public AliPlayer getPlayer() {
        return mPlayer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }
}
