package unnamed;

/**
 * Size of one grid cell in pixels.
 */
public class Grid {
    /**
     * Static and shared; pixels are divided by it, so 21 at scale 2 is cell 10.
     */
    public static int scale;
}
