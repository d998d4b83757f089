/*
 * Shows the text passed in the "content" extra. Close just finishes. Search saves the shown text
 * to history untrimmed and unchecked, opens the result list with it as "key_commodity", and
 * finishes so Back skips this screen. The result screen is started without a request code, so its
 * RESULT_OK reaches no caller here.
 */
package com.renvozo.android.kks.view.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.utils.CacheSearchHistory;

public class SmartSearchActivity extends AppCompatActivity {
    private TextView mSearchDesc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_global_search);
        mSearchDesc = findViewById(R.id.tvSearchDesc);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("content");
        // A missing extra gives null, which TextView shows as empty text.
        mSearchDesc.setText(stringExtra);
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheSearchHistory.getInstance().save(mSearchDesc.getText().toString());
                // The extra is the TextView's CharSequence rather than a String.
                startActivity(new Intent(SmartSearchActivity.this, SearchCommodityResultActivity.class)
                        .putExtra("key_commodity",mSearchDesc.getText()));
                finish();
            }
        });

    }

}
