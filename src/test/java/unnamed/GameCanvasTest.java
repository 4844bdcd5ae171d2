/*
 * Boots a headless MicroEmulator once so a Screen can be built; JUnit makes a new instance, and so
 * a fresh Screen, for each test. The tests cover grid sizes, pointer-to-cell conversion, the loop
 * thread and epoch seconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests GameCanvas through GameMidlet's screen.
 */
public class GameCanvasTest {
    private final GameMidlet.Screen canvas = new GameMidlet.Screen();

    @BeforeClass
    public static void startDevice() {
        org.microemu.app.Headless.main(new String[0]);
    }

    @Test
    public void gridMatchesScreen() {
        assertEquals(canvas.getWidth(), GameCanvas.columns);
        assertEquals(canvas.getHeight(), GameCanvas.rows);
        assertEquals(GameCanvas.columns / 2, GameCanvas.halfColumns);
        assertEquals(GameCanvas.rows / 2, GameCanvas.halfRows);
    }

    @Test
    public void pointerGivesCells() {
        // Grid.scale is static and stays 2 for any later test. Integer division rounds down, so
        // 21/2 gives 10 and 9/2 gives 4.
        Grid.scale = 2;
        canvas.pointerPressed(10, 21);
        assertEquals("press 5,10", canvas.pointer);
        canvas.pointerDragged(31, 40);
        assertEquals("drag 15,20", canvas.pointer);
        canvas.pointerReleased(7, 9);
        assertEquals("release 3,4", canvas.pointer);
    }

    @Test
    public void loopUpdatesAndSleeps() throws InterruptedException {
        final Thread loop = new Thread(canvas);
        final long start = System.currentTimeMillis();
        loop.start();
        Thread.sleep(300);
        loop.interrupt();
        loop.join(1000);
        // Over about 300 ms, at least two updates must run, averaging more than 5 ms each, so the
        // loop cannot spin freely.
        assertTrue(canvas.frames > 1 && canvas.frames * 5 < System.currentTimeMillis() - start);
        assertFalse(loop.isAlive());
    }

    @Test
    public void currentSecondsIsEpochSeconds() {
        // The delta of 1 allows the second to tick between the two reads.
        assertEquals(System.currentTimeMillis() / 1000, GameCanvas.currentSeconds(), 1);
    }
}
