package com.mivano.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.mivano.app.R;
import com.mivano.app.ShopTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The submitted screen's go-home runs in MainActivityTest, from a running MainActivity. */
@RunWith(ShopTestRunner.class)
public class CertifyCommittedAcitivityTest {

    private static CertifyCommittedAcitivity open(int level) {
        return Robolectric.buildActivity(CertifyCommittedAcitivity.class,
                new Intent().putExtra("certify_level", level)).setup().get();
    }

    @Test
    public void showsTheTextOfEachCertificationLevelAndBackCloses() {
        String[] texts = {"您的基础认证信息已成功提交", "您的提额认证1已成功提交", "您的提额认证2已成功提交"};
        for (int level = 0; level < texts.length; level++) {
            CertifyCommittedAcitivity activity = open(level);
            assertEquals(texts[level], ((TextView) activity.findViewById(R.id.tv_certify_level)).getText().toString());
            assertEquals("认证提交成功", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        }
        CertifyCommittedAcitivity activity = open(0);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
