/*
 * The example, not a test: Robolectric stands in for the device. It sets the system locale from
 * -Dlocale (qualifiers such as zh-rTW), saves -Dsaved as the caller's settings would, then prints
 * I18n.lang and I18n.t for each key in -Dkeys. Run: mvn -q test -Dtest=I18nExample -Dlocale=zh-rTW -Dkeys=nNetErr
 */
package com.lanneto.visiontest;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class I18nExample {
    @Test
    public void run() {
        RuntimeEnvironment.setQualifiers(System.getProperty("locale", "en-rUS"));
        Context context = RuntimeEnvironment.getApplication();
        String saved = System.getProperty("saved");
        if (saved != null) {
            context.getSharedPreferences("vt", Context.MODE_PRIVATE).edit().putString("lang", saved).commit();
        }
        System.out.println("lang=" + I18n.lang(context));
        for (String key : System.getProperty("keys", "").split(",")) {
            if (!key.isEmpty()) {
                System.out.println(key + "=" + I18n.t(context, key));
            }
        }
    }
}
