/*
 * Shows a house-ad banner that opens the ad's store link when touched. The constructor hides the
 * actor and calls loadBanner. loadBanner picks a random id from the list AdManager.loadAds saved
 * and reads that ad's record. If the banner is already cached in local ads/ it is shown at once;
 * otherwise it is downloaded, cached and shown on the render thread. Any failure leaves the banner
 * hidden.
 */
package com.rennorio.emlanhabachoc.ui.ads;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Json;
import com.rennorio.emlanhabachoc.assets.AdManager;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.sprite.SpriteActor;
import com.rennorio.emlanhabachoc.data.LabelStrings;

public class BannerAd extends SpriteActor {

    /**
     * Taken from the ad record's text2; it stays null until a banner is chosen.
     */
    private String appId;

    /**
     * Created from the cached file in showBanner.
     */
    private Texture bannerTexture;
    private int bannerWidth, bannerHeight;

    /**
     * The width and height are the size the banner is drawn at, whatever the image's pixel size.
     */
    public BannerAd(int bannerWidth, int bannerHeight) {
        super(null);

        this.bannerWidth = bannerWidth;
        this.bannerHeight = bannerHeight;

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A touch before a banner is chosen passes a null appId, which openStoreLink
                // ignores.
                AdManager.openStoreLink(appId);
                return true;
            }
        });

        setVisible(false);   // default is hidden

        loadBanner();
    }

    private void loadBanner() {
        try {
            Json json = new Json();
            // If the list was never saved or is empty, the null and length check or the catch
            // below leaves the banner hidden.
            String[] adIds = json.fromJson(String[].class, GamePrefs.prefs.getString("ads"));

            if (adIds != null && adIds.length > 0) {
                // MathUtils.random(n) includes n, so with 3 ids the index is 0, 1 or 2.
                String selectedId = adIds[MathUtils.random(adIds.length - 1)];
                final LabelStrings ad = json.fromJson(LabelStrings.class, GamePrefs.prefs.getString("ad_" + selectedId));

                if (ad.text3 != null && ad.text3.length() > 0) {    // check banner
                    appId = ad.text2;
                    // This is the same path AdManager.downloadBanner writes to, so a banner
                    // fetched by loadAds is reused here.
                    final FileHandle file = Gdx.files.local("ads/" + AdManager.getFileName(ad.text3));

                    if (file.exists()) {
                        showBanner(file);
                    } else {
                        Net.HttpRequest request = new Net.HttpRequest("GET");
                        request.setUrl(ad.text3);
                        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
                            @Override
                            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                                try {
                                    // An error answer is not an image, so it is neither cached nor shown.
                                    if (httpResponse.getStatus().getStatusCode() != 200) throw new IllegalStateException("HTTP " + httpResponse.getStatus().getStatusCode());
                                    final FileHandle saveFile = Gdx.files.local("ads/" + AdManager.getFileName(ad.text3));
                                    saveFile.writeBytes(httpResponse.getResult(), false);
                                    // The Texture is created on the render thread because this
                                    // HTTP callback runs on another thread.
                                    Gdx.app.postRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            showBanner(saveFile);
                                        }
                                    });
                                } catch (Exception e) {
                                    Gdx.app.error("HouseAds", "Failed to process banner", e);
                                }
                            }

                            @Override
                            public void failed(Throwable t) {
                                Gdx.app.error("HouseAds", "Failed to download banner", t);
                            }

                            @Override
                            public void cancelled() {
                                Gdx.app.log("HouseAds", "Download banner cancelled");
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            Gdx.app.error("HouseAds", "Can't show banner ad", e);
        }
    }

    /**
     * Draws the whole image scaled to bannerWidth by bannerHeight, and only then makes the actor
     * visible.
     */
    private void showBanner(FileHandle saveFile) {
        bannerTexture = new Texture(saveFile);
        setRegion(new TextureRegion(bannerTexture, bannerTexture.getWidth(), bannerTexture.getHeight()), bannerWidth, bannerHeight);
        setVisible(true);
    }

}
