package com.renvozo.android.kks.view.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.view.activity.web.Html5Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The about page shows the app's version and opens the user agreement in Html5Activity,
 * which loads its "url" under its "title".
 */
public class AboutPageTest extends ServerTestBase {

    @Test
    public void showsVersionAndOpensUserAgreement() {
        AboutPageActivity about = Robolectric.buildActivity(AboutPageActivity.class).setup().get();
        // The version line sits under the app name, in the layout's first column.
        ViewGroup header = (ViewGroup) ((ViewGroup) about.getViewDataBinding().getRoot()).getChildAt(0);
        assertEquals("1.0.0", ((TextView) header.getChildAt(1)).getText().toString());

        about.findViewById(R.id.userAgreement).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());

        Html5Activity page = Robolectric.buildActivity(Html5Activity.class, next).setup().get();
        assertEquals("用户服务协议", ((TextView) page.getTitleMiddleView().getChildAt(0)).getText().toString());
        WebView web = (WebView) page.getViewDataBinding().webLayout.getChildAt(0);
        assertEquals("http://api.app.example//p/com/agreement", shadowOf(web).getLastLoadedUrl());
    }
}
