/*
 * Runs the real Game on its own thread, since the LWJGL3 loop blocks its caller until exit. The
 * test thread hands work over in two ways: on posts a callable and waits for its result, while
 * input stores a runnable in pending for the custom input to run during its update; prepareNext
 * then wipes the injected touch and key at frame end. Waits poll in short slices and fail once the
 * game thread dies, and Gdx.net is wrapped after start-up.
 */
package com.rennorio.emlanhabachoc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.net.ServerSocket;
import com.badlogic.gdx.net.ServerSocketHints;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;
import com.rennorio.emlanhabachoc.desktop.DesktopPlatformHandler;
import com.rennorio.emlanhabachoc.screen.LanguageSelectScreen;
import com.rennorio.emlanhabachoc.screen.MainMenuScreen;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

/**
 * Starts Game as the desktop launcher does, in an 800x480 window on its own thread, and feeds it
 * taps, keys and typed text the way the window's input delivers them: polled for the frame and
 * sent to the input processor. Links the game opens are kept in opened, not opened.
 */
public class GameRun implements AutoCloseable {
    public final Game game = new Game(new DesktopPlatformHandler());
    private final Thread thread;
    /**
     * Volatile because the test thread sets it and the game thread reads and clears it.
     */
    private volatile Runnable pending;
    /**
     * Pixel of the injected tap for one frame; written and cleared only on the game thread.
     */
    private int[] touch;
    private int key = -1;
    /**
     * Copy-on-write list because openURI adds from the game thread while the test thread reads.
     */
    public final List<String> opened = new CopyOnWriteArrayList<>();

    public GameRun() {
        thread = new Thread(() -> {
            Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setWindowedMode(800, 480);
            config.setResizable(false);
            config.useVsync(false);
            // Vsync off and a foreground rate of 0 let frames run without sleeping, so posted work
            // is picked up quickly.
            config.setForegroundFPS(0);
            new Lwjgl3Application(game, config) {
                @Override
                public Lwjgl3Input createInput(Lwjgl3Window window) {
                    return new DefaultLwjgl3Input(window) {
                        @Override
                        public void update() {
                            // Runs after the backend has gathered real input, so a tap set here is
                            // what this frame's render polls; pending is read and nulled before
                            // running, and since the waiting check also runs on this thread it
                            // sees null only after r has finished.
                            super.update();
                            Runnable r = pending;
                            pending = null;
                            if (r != null) r.run();
                        }

                        @Override
                        public void prepareNext() {
                            super.prepareNext();
                            // Cleared after the frame, so justTouched, getX, getY and isKeyPressed
                            // report the injected values for exactly one frame.
                            touch = null;
                            key = -1;
                        }

                        @Override
                        public boolean justTouched() {
                            return touch != null || super.justTouched();
                        }

                        @Override
                        public int getX() {
                            return touch != null ? touch[0] : super.getX();
                        }

                        @Override
                        public int getY() {
                            return touch != null ? touch[1] : super.getY();
                        }

                        @Override
                        public boolean isKeyPressed(int k) {
                            return k == key || super.isKeyPressed(k);
                        }
                    };
                }
            };
        });
        thread.start();
        // Returns once Game.create has set its first screen, so the Gdx.net read below belongs to
        // the running application.
        waitUntil(() -> game.getScreen() != null, 20);
        Net net = Gdx.net;
        // The replacement forwards every network call except openURI, which records the link and
        // returns true as if it opened.
        Gdx.net = new Net() {
            public void sendHttpRequest(HttpRequest request, HttpResponseListener listener) {
                net.sendHttpRequest(request, listener);
            }

            public void cancelHttpRequest(HttpRequest request) {
                net.cancelHttpRequest(request);
            }

            public ServerSocket newServerSocket(Protocol protocol, String host, int port, ServerSocketHints hints) {
                return net.newServerSocket(protocol, host, port, hints);
            }

            public ServerSocket newServerSocket(Protocol protocol, int port, ServerSocketHints hints) {
                return net.newServerSocket(protocol, port, hints);
            }

            public Socket newClientSocket(Protocol protocol, String host, int port, SocketHints hints) {
                return net.newClientSocket(protocol, host, port, hints);
            }

            public boolean openURI(String uri) {
                return opened.add(uri);
            }
        };
    }

    /**
     * Waits for any earlier input to be taken, hands this one over, then waits until the game
     * thread has run it, so each call lands in its own frame.
     */
    private void input(Runnable r) {
        waitUntil(() -> pending == null, 10);
        pending = r;
        waitUntil(() -> pending == null, 10);
    }

    /** A tap at window pixel (x, y), y counted from the top. */
    public void tap(int x, int y) {
        input(() -> {
            touch = new int[] {x, y};
            InputProcessor p = Gdx.input.getInputProcessor();
            // Down and up in the same frame, pointer 0 and button 0, with touch set so polling
            // code sees the tap too.
            p.touchDown(x, y, 0, 0);
            p.touchUp(x, y, 0, 0);
        });
        // Two empty posted runnables let at least two loop passes go by, so the screen reacts
        // before the next step.
        frames(2);
    }

    /** A tap on a spot given in the world of the 480 layouts, y counted from the bottom. */
    public void tapWorld(float x, float y, boolean centred) {
        // Centred worlds put the origin at the window centre: tapWorld(-67, -55, true) taps pixel
        // (333, 295); otherwise the origin is bottom-left, so (332, 46) becomes (332, 434). Both
        // assume the 800x480 window.
        tap(Math.round(centred ? x + 400 : x), Math.round(centred ? 240 - y : 480 - y));
    }

    /** A tap inside the button whose lower-left corner is (x, y) in a menu's centred world. */
    public void press(float x, float y) {
        tapWorld(x + 10, y + 10, true);
    }

    /** A tap inside the button whose lower-left corner is (x, y) in the game's world. */
    public void pressGame(float x, float y) {
        tapWorld(x + 10, y + 10, false);
    }

    /** Runs the shown screens for ms of game time, 100 ms a step, between two frames. */
    public void advance(int ms) {
        advanceUntil(() -> false, ms);
    }

    /** Runs the shown screens 100 ms a step until the condition holds, for at most ms. */
    public boolean advanceUntil(BooleanSupplier condition, int ms) {
        // All steps run inside one on call, so no input is processed meanwhile and the whole
        // advance must finish within on's 20-second wait. The condition is checked before each
        // render and once more after; advance(15100) renders 151 times, 15.1 s of game time.
        return on(() -> {
            for (int t = 0; t < ms; t += 100) {
                if (condition.getAsBoolean()) return true;
                game.getScreen().render(0.1f);
            }
            return condition.getAsBoolean();
        });
    }

    /** Opens the main menu, choosing English first where the language was never chosen. */
    public MainMenuScreen menu() {
        waitUntil(() -> game.getScreen() instanceof MainMenuScreen || game.getScreen() instanceof LanguageSelectScreen, 20);
        if (screen() instanceof LanguageSelectScreen) {
            press(-181, -68);
            press(-78, -194);
        }
        return waitForScreen(MainMenuScreen.class);
    }

    public void key(int keycode) {
        // keyDown and keyUp arrive in one frame, while key makes isKeyPressed true for that same
        // frame.
        input(() -> {
            key = keycode;
            InputProcessor p = Gdx.input.getInputProcessor();
            p.keyDown(keycode);
            p.keyUp(keycode);
        });
        frames(2);
    }

    public void type(String text) {
        input(() -> {
            for (char c : text.toCharArray()) Gdx.input.getInputProcessor().keyTyped(c);
        });
    }

    public boolean alive() {
        return thread.isAlive();
    }

    /** Runs the call on the game's thread between two frames. */
    public <T> T on(Callable<T> call) {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            try {
                // Short 50 ms waits let a dead game thread fail fast instead of waiting out the
                // full 20 seconds; an exception from the call arrives wrapped and becomes an
                // AssertionError below.
                return result.get(50, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                if (!thread.isAlive()) throw new AssertionError("the game stopped");
                if (System.currentTimeMillis() > end) throw new AssertionError(e);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    public void frames(int n) {
        try {
            // Each empty call waits for one posted runnable, so n calls span at least n loop
            // passes; a failure after the game has stopped is ignored, as when the last input
            // quits it.
            for (int i = 0; i < n; i++) on(() -> null);
        } catch (AssertionError e) {
            if (thread.isAlive()) throw e;
        }
    }

    public Screen screen() {
        return on(game::getScreen);
    }

    /** Waits, frame by frame, until the condition holds on the game's thread. */
    public void waitUntil(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            boolean holds;
            try {
                // Before the first screen, or once the game has stopped, the condition is checked
                // on the test thread, since posting to the game would never be answered.
                holds = thread.isAlive() && game.getScreen() != null ? on(condition::getAsBoolean) : condition.getAsBoolean();
            } catch (AssertionError e) {
                if (thread.isAlive()) throw e;
                holds = condition.getAsBoolean();
            }
            if (holds) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public <S extends Screen> S waitForScreen(Class<S> type) {
        waitUntil(() -> type.isInstance(game.getScreen()), 20);
        return type.cast(screen());
    }

    /** Reads a private field, for checks only. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        // Walks from the runtime class up through its superclasses and takes the first field with
        // that name, so a subclass field hides a same-named one above it.
        try {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return (T) f.get(owner);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no field " + name);
    }

    @Override
    public void close() throws InterruptedException {
        // exit only asks the loop to stop; join waits up to a minute for the thread to end.
        Gdx.app.exit();
        thread.join(60000);
        if (thread.isAlive()) throw new AssertionError("the game did not stop");
    }
}
