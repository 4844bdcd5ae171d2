/*
 * Sets up a full-screen canvas whose display is divided into cells of Grid.scale pixels, with the
 * grid size kept in shared static fields. Pointer events are turned from pixels into cell
 * coordinates for the subclass handlers. run loops over update and a blocking repaint at a fixed
 * frame pace.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public abstract class GameCanvas extends Canvas implements Runnable {
    public static int columns;
    public static int rows;
    public static int halfColumns;
    public static int halfRows;
    private static boolean running;

    public GameCanvas() {
        setFullScreenMode(true);
        final int h = super.getHeight();
        final int w = super.getWidth();
        // With scale 1 each cell is one pixel, so a 240-pixel width gives 240 columns and
        // halfColumns 120.
        Grid.scale = 1;
        // Round up so a partial cell at the screen edge still counts
        columns = (w + Grid.scale - 1) / Grid.scale;
        rows = (h + Grid.scale - 1) / Grid.scale;
        halfColumns = columns / 2;
        halfRows = rows / 2;
    }

    protected final void pointerDragged(final int x, final int y) {
        // Integer division maps a pixel to the cell that contains it.
        onDrag(x / Grid.scale, y / Grid.scale);
    }

    protected final void pointerPressed(final int x, final int y) {
        onPress(x / Grid.scale, y / Grid.scale);
    }

    protected final void pointerReleased(final int x, final int y) {
        onRelease(x / Grid.scale, y / Grid.scale);
    }

    protected abstract void onPress(int x, int y);

    protected abstract void onRelease(int x, int y);

    protected abstract void onDrag(int x, int y);

    protected abstract void update();

    public static int currentSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    @Override
    public void run() {
        running = true;
        while (running) {
            final long start = System.currentTimeMillis();
            update();
            repaint();
            // This blocks until painting finishes, so the measured frame time includes drawing.
            serviceRepaints();
            final long timeElapsed = System.currentTimeMillis() - start;
            // Aim for one frame every 15 ms, always yielding at least 1 ms
            try {
                if (timeElapsed < 15) {
                    Thread.sleep(15 - timeElapsed);
                } else {
                    Thread.sleep(1);
                }
            } catch (InterruptedException e) {
                // The static flag is shared by every instance, so an interrupt stops any loop
                // still reading it.
                running = false;
            }
        }
    }
}
