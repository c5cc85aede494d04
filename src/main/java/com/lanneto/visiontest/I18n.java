/*
 * Picks a UI language code and looks up short message strings by key. lang prefers a saved choice,
 * then maps the system locale to a Chinese script variant, its base language, or English; t finds
 * the key's position in messageKeys and returns the string at that same position in the chosen
 * language's array. The static block fills the tables at class initialization, so every array must
 * match messageKeys in order and length.
 */
package com.lanneto.visiontest;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;

final class I18n {
    private static final String[] messageKeys = new String[]{
            "nKeys", "nCamFail", "nPickTitle", "nDecodeFail", "nNetErr", "nNoPkg",
            "nInstFail", "nBadUpd", "nTooBig", "nShaFail", "nSaveFail", "nDlFail"
    };

    private static final HashMap<String, String[]> translations = new HashMap<>();

    static String sysLang() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    static String lang(Context context) {
        // The saved value is used only when a table exists for exactly that code; otherwise
        // selection falls back to the system locale.
        String saved = context.getSharedPreferences("vt", Context.MODE_PRIVATE).getString("lang", "");
        if (translations.containsKey(saved)) {
            return saved;
        }

        String system = sysLang().toLowerCase(Locale.ROOT);
        if (system.startsWith("zh")) {
            // The tag is lowercased first, so "zh-Hant-TW" and "zh-TW" both give zh-Hant, while
            // "zh-CN" gives zh-Hans.
            boolean trad = system.contains("hant") || system.contains("-tw") || system.contains("-hk") || system.contains("-mo");
            return trad ? "zh-Hant" : "zh-Hans";
        }

        // For example "fr-FR" becomes "fr", which has no table, so the result is "en".
        String base = system.split("-")[0];
        if (translations.containsKey(base)) {
            return base;
        }
        return "en";
    }

    static String t(Context context, String key) {
        String[] values = translations.get(lang(context));
        for (int i = 0; i < messageKeys.length; i++) {
            if (messageKeys[i].equals(key)) {
                // values is never null here, because lang only returns codes that the static block
                // loads.
                return values[i];
            }
        }
        // An unknown key comes back unchanged, so callers show the raw key text.
        return key;
    }

    static {
        translations.put("zh-Hans", new String[]{
                "{n} 个 ›",
                "打开相机失败",
                "选择照片",
                "无法解码图片",
                "网络错误",
                "安装包不存在，请重新下载",
                "打开安装器失败",
                "更新信息无效",
                "文件过大",
                "安装包校验失败，请稍后重试",
                "保存失败",
                "下载失败"
        });

        translations.put("zh-Hant", new String[]{
                "{n} 個 ›",
                "開啟相機失敗",
                "選擇照片",
                "無法解碼圖片",
                "網路錯誤",
                "安裝包不存在，請重新下載",
                "開啟安裝器失敗",
                "更新資訊無效",
                "檔案過大",
                "安裝包校驗失敗，請稍後重試",
                "保存失敗",
                "下載失敗"
        });

        translations.put("en", new String[]{
                "{n} keys ›",
                "Failed to open camera",
                "Select photo",
                "Unable to decode image",
                "Network error",
                "Installation package not found, please re-download",
                "Failed to open installer",
                "Update info invalid",
                "File too large",
                "Package verification failed, please try again later",
                "Save failed",
                "Download failed"
        });
    }
}
