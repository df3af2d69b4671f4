/*
 * Keeps a cached house-ad feed in preferences. loadAds fetches the platform's JSON feed only when
 * none was stored or the stored one has expired. It saves each ad as a JSON record keyed by its
 * name and starts downloads of its banner images into local ads/. It then saves the list of names
 * and the expiry. openStoreLink opens an ad's store page for the running platform, and getFileName
 * gives the cached file name shared with BannerAd.
 */
package com.rennorio.emlanhabachoc.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import com.rennorio.emlanhabachoc.data.LabelStrings;

public class AdManager {

    public static void loadAds() {
        // ads_date is when the last feed was parsed and ads_expire its lifetime in milliseconds;
        // both default to 0.
        long adsDate = GamePrefs.prefs.getLong("ads_date", 0);
        long adsExpire = GamePrefs.prefs.getLong("ads_expire", 0);
        long timePassed = System.currentTimeMillis();

        // Example: a feed parsed at 1,000,000 ms with expire 60 (3,600,000 ms) is reloaded once
        // the clock passes 4,600,000. ads_date is written only after a full parse, so a failed or
        // cancelled fetch leaves this condition true for the next call.
        if (adsDate == 0 || (adsDate + adsExpire) < timePassed) {   // initial or expired
            Gdx.files.local("ads/").emptyDirectory();  // clean first

            Net.HttpRequest request = new Net.HttpRequest("GET");
            // The feed host is a setting (-Dads.host=...), so a local stand-in can serve the feed.
            request.setUrl(System.getProperty("ads.host", "https://promo-feed.example") + "/ads/emlanhabachoc-"
                    + GameConfig.platform.toString() + ".json");
            // The listener runs when the response arrives, so loadAds returns before any ad is
            // stored.
            Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
                @Override
                public void handleHttpResponse(Net.HttpResponse httpResponse) {
                    try {
                        // get string
                        String jsonAsString = httpResponse.getResultAsString();

                        // parse json string
                        JsonValue root = new JsonReader().parse(jsonAsString);
                        // The feed gives expire in minutes; it is converted to milliseconds when
                        // saved below.
                        long expire = root.getLong("expire");
                        // A feed without an "ads" array makes get return null, and reading size
                        // throws into the catch below, so nothing is saved.
                        int total = root.get("ads").size;
                        String[] adIds = new String[total];

                        // sub nodes
                        Json json = new Json();
                        int i = 0;
                        for (JsonValue e : root.get("ads")) {
                            // Field mapping: text1 is the name, used as the id; text2 is the link;
                            // text3 is the banner URL; text4 is the full-screen URL or empty.
                            LabelStrings ad = new LabelStrings(e.getString("name"), e.getString("link"), e.getString("banner"),
                                    e.has("full") ? e.getString("full") : "");    // full banner is optional

                            // Downloads start without waiting, and downloadBanner ignores an empty
                            // URL, so an ad with no full banner adds only one request.
                            downloadBanner(ad.text3);   // normal size
                            downloadBanner(ad.text4);   // full screen

                            adIds[i++] = ad.text1;
                            // Two ads with the same name share one key, the later record
                            // overwriting the earlier while both names stay in the id list.
                            GamePrefs.prefs.putString("ad_" + ad.text1, json.toJson(ad, LabelStrings.class));
                        }

                        // save
                        GamePrefs.prefs.putLong("ads_expire", expire * 60 * 1000);
                        // These writes are reached only when every ad parsed, and the flush below
                        // commits them together with the ad records.
                        GamePrefs.prefs.putLong("ads_date", System.currentTimeMillis());    // now
                        GamePrefs.prefs.putString("ads", json.toJson(adIds, String[].class));
                        GamePrefs.prefs.flush();
                    } catch (Exception e) {
                        Gdx.app.error("HouseAds", "Failed to process ads", e);
                    }
                }

                @Override
                public void failed(Throwable t) {
                    Gdx.app.error("HouseAds", "Failed to load", t);
                }

                @Override
                public void cancelled() {
                    Gdx.app.log("HouseAds", "Load cancelled");
                }
            });
        }
    }

    /**
     * url must contain '/', otherwise substring(-1) throws. The result keeps the slash:
     * ".../img/banner.png" gives "/banner.png".
     */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf("/"));
    }

    public static void openStoreLink(String appId) {
        if (appId != null && appId.length() > 0) {
            try {
                // Only android and ios open anything; on any other platform the call does nothing.
                switch (GameConfig.platform) {
                    case android:
                        if (appId.contains("/id")) {    // ios on android
                            Gdx.net.openURI("https://itunes.apple.com/us/app/" + appId);
                        } else {    // default to google play
                            Gdx.net.openURI("market://details?id=" + appId); // bring play app up
                        }
                        break;
                    case ios:
                        Gdx.net.openURI("https://itunes.apple.com/us/app/" + appId);
                        break;
                }
            } catch (Exception e) { // use web link instead
                // If opening the platform URI throws, the id is opened as a Play web page instead,
                // whatever the platform.
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=" + appId);
            }
        }
    }

    /**
     * Saves the image under local ads/ with the name from getFileName(url), which is the same path
     * BannerAd.loadBanner checks before downloading.
     */
    public static void downloadBanner(final String url) {
        if (url != null && url.length() > 0) {
            Net.HttpRequest request = new Net.HttpRequest("GET");
            request.setUrl(url);
            Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
                @Override
                public void handleHttpResponse(Net.HttpResponse httpResponse) {
                    try {
                        // An error answer is not an image, so it is not cached.
                        if (httpResponse.getStatus().getStatusCode() != 200) throw new IllegalStateException("HTTP " + httpResponse.getStatus().getStatusCode());
                        FileHandle saveFile = Gdx.files.local("ads/" + getFileName(url));
                        // false means an existing file of that name is overwritten, not appended
                        // to.
                        saveFile.writeBytes(httpResponse.getResult(), false);
                    } catch (Exception e) {
                        Gdx.app.error("HouseAds", "Failed to process image", e);
                    }
                }

                @Override
                public void failed(Throwable t) {
                    Gdx.app.error("HouseAds", "Failed to download", t);
                }

                @Override
                public void cancelled() {
                    Gdx.app.log("HouseAds", "Download cancelled");
                }
            });
        }
    }
}
