/*
 * Starts a Screen as the current display and runs its loop on a new thread, since GameCanvas is
 * Runnable. Screen's pointer callbacks overwrite one text with the latest event, update counts
 * frames, and paint draws both with the grid size and current seconds.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Shows a GameCanvas and runs its loop.
 */
public class GameMidlet extends MIDlet {
    @Override
    protected void startApp() {
        final GameCanvas canvas = new Screen();
        Display.getDisplay(this).setCurrent(canvas);
        // The loop runs on its own thread so startApp returns at once; pauseApp and destroyApp
        // keep no handle to it.
        new Thread(canvas).start();
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void destroyApp(final boolean unconditional) {
    }

    /**
     * Draws the grid size, the last pointer event in cells and the frame count.
     */
    static class Screen extends GameCanvas {
        int frames;
        String pointer = "";

        @Override
        protected void onPress(final int x, final int y) {
            pointer = "press " + x + "," + y;
        }

        @Override
        protected void onRelease(final int x, final int y) {
            pointer = "release " + x + "," + y;
        }

        @Override
        protected void onDrag(final int x, final int y) {
            pointer = "drag " + x + "," + y;
        }

        @Override
        protected void update() {
            frames++;
        }

        @Override
        protected void paint(final Graphics g) {
            g.setColor(0xFFFFFF);
            // Filling the whole canvas white first clears earlier text before the three lines are
            // drawn 20 pixels apart.
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0);
            g.drawString(columns + "x" + rows, 2, 2, 0);
            g.drawString(pointer, 2, 22, 0);
            g.drawString(frames + " " + currentSeconds(), 2, 42, 0);
        }
    }
}
