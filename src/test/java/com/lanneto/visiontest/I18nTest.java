/*
 * Checks how I18n picks a language code, from a saved choice in the "vt" preferences or else from
 * the system locale, and that I18n.t looks strings up in that language.
 */
package com.lanneto.visiontest;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class I18nTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets the qualifiers first, so lang sees the new system locale.
     */
    private String langFor(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return I18n.lang(context);
    }

    private void save(String code) {
        // commit() writes synchronously, so the next lang call already reads the saved code.
        context.getSharedPreferences("vt", Context.MODE_PRIVATE).edit().putString("lang", code).commit();
    }

    @Test
    public void savedChoiceWinsOnlyWhenItHasATable() {
        save("zh-Hans");
        assertEquals("zh-Hans", langFor("fr-rFR"));
        // A saved "de" is ignored, so the zh-TW locale decides instead.
        save("de");
        assertEquals("zh-Hant", langFor("zh-rTW"));
    }

    @Test
    public void systemLocaleGivesChineseScriptOrEnglish() {
        assertEquals("zh-Hant", langFor("zh-rHK"));
        assertEquals("zh-Hans", langFor("zh-rCN"));
        // Locales other than Chinese fall back to "en".
        assertEquals("en", langFor("fr-rFR"));
    }

    @Test
    public void tGivesChosenLanguageStringOrTheKey() {
        RuntimeEnvironment.setQualifiers("zh-rTW");
        assertEquals("下載失敗", I18n.t(context, "nDlFail"));
        // An unknown key comes back unchanged.
        assertEquals("nope", I18n.t(context, "nope"));
    }
}
