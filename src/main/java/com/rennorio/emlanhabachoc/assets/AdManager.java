package com.rennorio.emlanhabachoc.assets;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import com.rennorio.emlanhabachoc.data.LabelStrings;

import d.a.a.i;
import d.a.a.p;
import d.a.a.u.a_2;

/**
 * Fetches the house-ad feed, caches banner images under local "ads/", and opens store links.
 */
public class AdManager {

    public static void loadAds() {
        long adsDate = GamePrefs.prefs.getLong("ads_date", 0);
        long adsExpire = GamePrefs.prefs.getLong("ads_expire", 0);
        long timePassed = System.currentTimeMillis();

        // adsDate 0 means the feed was never loaded. Otherwise it reloads once adsDate plus
        // adsExpire (in ms) has passed.
        if (adsDate == 0 || (adsDate + adsExpire) < timePassed) {   // initial or expired
            // Cached banners are cleared before the request is sent, so they are gone even if the
            // new fetch fails.
            i.e.local("ads/").emptyDirectory();  // clean first

            p.a_2 request = new p.a_2("GET");
            // The feed host is a setting (-Dads.host=...), so a local stand-in can serve the feed.
            request.a(System.getProperty("ads.host", "https://promo-feed.example") + "/ads/emlanhabachoc-"
                    + GameConfig.platform.toString() + ".json");
            i.f.sendHttpRequest(request, new p.c_2() {
                @Override
                public void a(p.b_2 httpResponse) {
                    try {
                        // get string
                        String jsonAsString = httpResponse.a();

                        // parse json string
                        JsonValue root = new JsonReader().parse(jsonAsString);
                        long expire = root.getLong("expire");
                        int total = root.get("ads").size;
                        String[] adIds = new String[total];

                        // sub nodes
                        Json json = new Json();
                        // Inside this try block, i is the loop counter and hides the imported
                        // class i. Calls on that class have to stay outside the block.
                        int i = 0;
                        for (JsonValue e : root.get("ads")) {
                            LabelStrings ad = new LabelStrings(e.getString("name"), e.getString("link"), e.getString("banner"),
                                    e.has("full") ? e.getString("full") : "");    // full banner is optional

                            downloadBanner(ad.text3);   // normal size
                            // An ad without a full banner passes "", which downloadBanner skips.
                            downloadBanner(ad.text4);   // full screen

                            adIds[i++] = ad.text1;
                            GamePrefs.prefs.putString("ad_" + ad.text1, json.toJson(ad, LabelStrings.class));
                        }

                        // save
                        GamePrefs.prefs.putLong("ads_expire", expire * 60 * 1000);
                        GamePrefs.prefs.putLong("ads_date", System.currentTimeMillis());    // now
                        // Saved after every "ad_" entry it points to, and one flush commits all of
                        // them.
                        GamePrefs.prefs.putString("ads", json.toJson(adIds, String[].class));
                        GamePrefs.prefs.flush();
                    } catch (Exception e) {
                        i.a.error("HouseAds", "Failed to process ads", e);
                    }
                }

                @Override
                public void a(Throwable t) {
                    i.a.error("HouseAds", "Failed to load", t);
                }

                @Override
                public void a() {
                    i.a.log("HouseAds", "Load cancelled");
                }
            });
        }
    }

    /**
     * str must contain '/', otherwise substring(-1) throws. The result keeps the slash:
     * ".../img/banner.png" gives "/banner.png".
     */
    public static String getFileName(String str) {
        return str.substring(str.lastIndexOf("/"));
    }

    public static void openStoreLink(String appId) {
        if (appId != null && appId.length() > 0) {
            try {
                switch (GameConfig.platform) {
                    case android:
                        // A "/id" in the id marks an App Store path, which is opened on the web
                        // even on Android.
                        if (appId.contains("/id")) {    // ios on android
                            i.f.openURI("https://itunes.apple.com/us/app/" + appId);
                        } else {    // default to google play
                            i.f.openURI("market://details?id=" + appId); // bring play app up
                        }
                        break;
                    case ios:
                        i.f.openURI("https://itunes.apple.com/us/app/" + appId);
                        break;
                }
            } catch (Exception e) { // use web link instead
                i.f.openURI("https://play.google.com/store/apps/details?id=" + appId);
            }
        }
    }

    /**
     * Null or empty URLs are ignored. The file is named only by the URL's last part, so two URLs
     * ending in the same name share one file.
     */
    public static void downloadBanner(final String url) {
        if (url != null && url.length() > 0) {
            p.a_2 request = new p.a_2("GET");
            request.a(url);
            i.f.sendHttpRequest(request, new p.c_2() {
                @Override
                public void a(p.b_2 httpResponse) {
                    try {
                        // An error answer is not an image, so it is not cached.
                        if (httpResponse.c() != 200) throw new IllegalStateException("HTTP " + httpResponse.c());
                        a_2 saveFile = i.e.local("ads/" + getFileName(url));
                        saveFile.writeBytes(httpResponse.b(), false);
                    } catch (Exception e) {
                        i.a.error("HouseAds", "Failed to process image", e);
                    }
                }

                @Override
                public void a(Throwable t) {
                    i.a.error("HouseAds", "Failed to download", t);
                }

                @Override
                public void a() {
                    i.a.log("HouseAds", "Download cancelled");
                }
            });
        }
    }
}
