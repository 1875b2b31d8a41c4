// Stand-in for the Meiqia chat SDK's conversation screen: no chat service here; a plain screen with a title and the
// client info it was given, one "key: value" line each.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.TreeMap;

public class MQConversationActivity extends Activity {

    public static final String CLIENT_INFO = "clientInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        root.addView(title);
        @SuppressWarnings("unchecked")
        Map<String, String> info = (Map<String, String>) getIntent().getSerializableExtra(CLIENT_INFO);
        if (info != null) {
            for (Map.Entry<String, String> e : new TreeMap<>(info).entrySet()) {
                TextView line = new TextView(this);
                line.setText(e.getKey() + ": " + e.getValue());
                root.addView(line);
            }
        }
        setContentView(root);
    }
}
