/*
 * Draws the mod's pixel-art textures in code and writes them as PNG files. main takes an optional
 * asset root, and generateAllTextures creates the item, gui and particle folders under it before
 * saving five images. Each gauntlet texture is a 32x32 ARGB image split into four 16x16 quadrants:
 * top plate, side arm, palm core and fingers. Every pixel's colour comes from an if/else chain, so
 * the first test that matches decides the colour. The palm, reticle and shockwave patterns are
 * rings chosen by each pixel's distance from a half-pixel centre.
 */
package com.rallevo.asset;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

/**
 * Custom pixel-art texture generator for YEET! assets.
 */
public class YeetTextureGenerator {

    public static void main(String[] args) {
        // With no argument, the relative path is resolved against the working directory.
        String baseDir = args.length > 0 ? args[0] : "src/main/resources/assets/yeet";
        generateAllTextures(Path.of(baseDir));
    }

    public static void generateAllTextures(Path assetsDir) {
        try {
            Path itemDir = assetsDir.resolve("textures/item");
            Path guiDir = assetsDir.resolve("textures/gui");
            Path particleDir = assetsDir.resolve("textures/particle");

            // createDirectories does nothing for folders that already exist, so the generator can
            // be run again over an existing asset tree.
            Files.createDirectories(itemDir);
            Files.createDirectories(guiDir);
            Files.createDirectories(particleDir);

            // Images are written one at a time. If one write fails, the files saved before it
            // remain on disk and the rest are skipped.
            saveImage(createIdleTexture(), itemDir.resolve("yeet_gauntlet.png"));
            saveImage(createChargingTexture(), itemDir.resolve("yeet_gauntlet_charging.png"));
            saveImage(createOverchargedTexture(), itemDir.resolve("yeet_gauntlet_overcharged.png"));
            saveImage(createReticleTexture(), guiDir.resolve("charge_reticle.png"));
            saveImage(createShockwaveTexture(), particleDir.resolve("shockwave.png"));

            System.out.println("[YEET!] Ultra-clean 32x32 textures successfully generated!");
        } catch (Exception e) {
            System.err.println("[YEET!] Error generating textures: " + e.getMessage());
            e.printStackTrace();
            // Any failure is printed and then rethrown wrapped in IllegalStateException, so a
            // caller or build step sees the run fail instead of continuing.
            throw new IllegalStateException("Textures were not all written", e);
        }
    }

    private static void saveImage(BufferedImage img, Path path) throws IOException {
        // ImageIO.write returns false when no writer exists for the format, and that result is not
        // checked here.
        ImageIO.write(img, "PNG", path.toFile());
    }

    /**
     * Packs an opaque ARGB int with alpha fixed at 0xFF and each channel masked to its low 8 bits.
     * For example, rgb(230, 138, 94) gives 0xFFE68A5E.
     */
    private static int rgb(int r, int g, int b) {
        return 0xFF000000 | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
    }

    /**
     * Like rgb, but alpha goes in the top byte. For example, rgba(85, 239, 196, 220) gives
     * 0xDC55EFC4, which is negative as an int because the top bit is set.
     */
    private static int rgba(int r, int g, int b, int a) {
        return ((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
    }

    public static BufferedImage createIdleTexture() {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();

        // Sleek high-contrast copper palette
        final int COPPER_LIGHT = rgb(230, 138, 94);
        final int COPPER_MID   = rgb(193, 90, 55);
        final int COPPER_DARK  = rgb(139, 53, 27);
        final int COPPER_RIM   = rgb(70, 22, 10);

        final int BRASS_GOLD   = rgb(245, 190, 40);
        final int BRASS_DARK   = rgb(165, 116, 0);

        final int VERDIGRIS    = rgb(95, 175, 150); // Aged copper oxide green

        final int CORE_LIGHT   = rgb(130, 255, 110);
        final int CORE_MID     = rgb(34, 197, 94);
        final int CORE_DARK    = rgb(15, 100, 45);

        final int PISTON_STEEL = rgb(160, 165, 175);
        final int PISTON_DARK  = rgb(70, 75, 85);

        final int LEATHER      = rgb(75, 45, 25);
        final int IRON_METAL   = rgb(45, 25, 12);

        // Draw Top Plate (16x16) at UV offset (0, 0)
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                int c = COPPER_MID;
                // Tests run in priority order: the outer rim wins over the row-1 and column-1
                // highlight, and the highlight wins over the x>=12 or y>=12 shadow. So pixel (1,
                // 13) is COPPER_LIGHT, not COPPER_DARK.
                if (x == 0 || y == 0 || x == 15 || y == 15) {
                    c = COPPER_RIM;
                } else if (x == 1 || y == 1) {
                    c = COPPER_LIGHT;
                } else if (x >= 12 || y >= 12) {
                    c = COPPER_DARK;
                } else if ((x + y) % 5 == 0) {
                    c = VERDIGRIS;
                }
                img.setRGB(x, y, c);
            }
        }
        // Corner Brass Bolts
        img.setRGB(3, 3, BRASS_GOLD); img.setRGB(4, 3, BRASS_DARK);
        img.setRGB(11, 3, BRASS_GOLD); img.setRGB(12, 3, BRASS_DARK);
        img.setRGB(3, 11, BRASS_GOLD); img.setRGB(4, 11, BRASS_DARK);
        img.setRGB(11, 11, BRASS_GOLD); img.setRGB(12, 11, BRASS_DARK);

        // Draw Body / Side Arm (16x16) at UV offset (16, 0)
        for (int y = 0; y < 16; y++) {
            for (int x = 16; x < 32; x++) {
                // relX moves the right-hand quadrant back to 0..15, so the same edge tests as the
                // top plate apply.
                int relX = x - 16;
                int c = COPPER_MID;
                if (relX == 0 || y == 0 || relX == 15 || y == 15) {
                    c = COPPER_RIM;
                } else if (y == 1 || relX == 1) {
                    c = COPPER_LIGHT;
                } else if (y >= 12) {
                    c = COPPER_DARK;
                } else if (y == 7 || y == 8) {
                    c = LEATHER; // Wrist wrap straps
                }
                img.setRGB(x, y, c);
            }
        }
        // Top of Body Brass Rim border
        for (int x = 18; x <= 29; x++) {
            img.setRGB(x, 4, BRASS_GOLD);
            img.setRGB(x, 5, BRASS_DARK);
        }

        // Draw Palm - Energy Core Holographic Port (16x16) at UV offset (0, 16)
        for (int y = 16; y < 32; y++) {
            for (int x = 0; x < 16; x++) {
                int relY = y - 16;
                // The centre is 7.5,7.5 in quadrant coordinates, between the four middle pixels,
                // so the rings are symmetric over the 16 pixels. For example, pixel (7, 23) has
                // relY 7 and dist 0.71, so it is CORE_LIGHT. The edge midpoint (0, 23) has dist
                // 7.52, which is past 6.8, so it is COPPER_RIM, and so is every corner at 10.61.
                double dist = Math.hypot(x - 7.5, relY - 7.5);
                int c;
                if (dist <= 2.2) {
                    c = CORE_LIGHT;
                } else if (dist <= 4.8) {
                    c = CORE_MID;
                } else if (dist <= 6.8) {
                    c = CORE_DARK;
                } else {
                    c = COPPER_RIM;
                }
                img.setRGB(x, y, c);
            }
        }
        // Central Core Spark Pixel
        img.setRGB(6, 22, rgb(255, 255, 255));

        // Draw Fingers - Pneumatic Punchers (16x16) at UV offset (16, 16)
        for (int y = 16; y < 32; y++) {
            for (int x = 16; x < 32; x++) {
                int relX = x - 16;
                int relY = y - 16;
                int c = PISTON_STEEL;
                if (relX == 0 || relX == 15 || relY == 0 || relY == 15) {
                    c = PISTON_DARK;
                } else if (relY % 4 == 0) {
                    c = BRASS_GOLD; // Haptic rings
                } else if (relX <= 2) {
                    c = rgb(210, 215, 225); // Steel highlight
                } else if (relX >= 10) {
                    c = PISTON_DARK; // Steel shadow
                }
                img.setRGB(x, y, c);
            }
        }
        
        g.dispose();
        return img;
    }

    public static BufferedImage createChargingTexture() {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();

        // Charging Colors (Turning orange-red hot)
        final int HOT_WHITE    = rgb(255, 245, 200);
        final int HOT_ORANGE   = rgb(255, 140, 30);
        final int COPPER_WARM  = rgb(215, 85, 40);
        final int COPPER_DARK  = rgb(110, 30, 10);

        final int LIME_WHITE   = rgb(230, 255, 180);
        final int LIME_BRIGHT  = rgb(140, 255, 40);
        final int LIME_CORE    = rgb(50, 210, 20);

        final int STEEL_HOT    = rgb(255, 180, 100); // Melted/heat-stricken steel

        // Top Surface
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                int c = COPPER_WARM;
                if (x == 0 || y == 0 || x == 15 || y == 15) {
                    c = COPPER_DARK;
                } else if (x == y || x + y == 15) {
                    c = HOT_ORANGE;
                } else if (x == 1 || y == 1) {
                    c = HOT_WHITE;
                }
                img.setRGB(x, y, c);
            }
        }
        // These overwrite the loop. (3, 3) already lay on the diagonal, while (11, 3) sums to 14,
        // so it changes from COPPER_WARM to HOT_WHITE.
        img.setRGB(3, 3, HOT_WHITE); img.setRGB(11, 3, HOT_WHITE);
        img.setRGB(3, 11, HOT_WHITE); img.setRGB(11, 11, HOT_WHITE);

        // Body Side Arm Surface
        for (int y = 0; y < 16; y++) {
            for (int x = 16; x < 32; x++) {
                int relX = x - 16;
                int c = COPPER_WARM;
                if (relX == 0 || y == 0 || relX == 15 || y == 15) {
                    c = COPPER_DARK;
                } else if (y == 4 || y == 5) {
                    c = HOT_ORANGE;
                } else if (y == 7 || y == 8) {
                    c = HOT_WHITE;
                }
                img.setRGB(x, y, c);
            }
        }

        // Active Charging Palm Core (With high white-hot highlight)
        for (int y = 16; y < 32; y++) {
            for (int x = 0; x < 16; x++) {
                int relY = y - 16;
                double dist = Math.hypot(x - 7.5, relY - 7.5);
                int c;
                // The four rings end at 2.2, 4.2, 6.0 and 7.2. The edge midpoints are at 7.52, so
                // COPPER_DARK forms an unbroken frame around the core.
                if (dist <= 2.2) {
                    c = rgb(255, 255, 255);
                } else if (dist <= 4.2) {
                    c = LIME_WHITE;
                } else if (dist <= 6.0) {
                    c = LIME_BRIGHT;
                } else if (dist <= 7.2) {
                    c = LIME_CORE;
                } else {
                    c = COPPER_DARK;
                }
                img.setRGB(x, y, c);
            }
        }

        // Active Fingers (Steel is glowing hot)
        for (int y = 16; y < 32; y++) {
            for (int x = 16; x < 32; x++) {
                int relX = x - 16;
                int relY = y - 16;
                int c = STEEL_HOT;
                if (relX == 0 || relX == 15 || relY == 0 || relY == 15) {
                    c = COPPER_DARK;
                } else if (relY % 3 == 0) {
                    c = HOT_WHITE;
                }
                img.setRGB(x, y, c);
            }
        }

        g.dispose();
        return img;
    }

    public static BufferedImage createOverchargedTexture() {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();

        final int PLASMA_WHITE  = rgb(255, 255, 255);
        final int PLASMA_CYAN   = rgb(85, 255, 255);
        final int PLASMA_BLUE   = rgb(0, 180, 240);
        final int GOLD_HOT      = rgb(255, 225, 120);
        final int CORE_DARK     = rgb(10, 40, 90);

        // Top Plate Surface
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                int c = GOLD_HOT;
                if (x == 0 || y == 0 || x == 15 || y == 15) {
                    c = CORE_DARK;
                } else if (x == y || x + y == 15 || (x * y) % 7 == 0) {
                    c = PLASMA_CYAN;
                } else if (x == 1 || y == 1) {
                    c = PLASMA_WHITE;
                }
                img.setRGB(x, y, c);
            }
        }

        // Side Arm Surface
        for (int y = 0; y < 16; y++) {
            for (int x = 16; x < 32; x++) {
                int relX = x - 16;
                int c = GOLD_HOT;
                if (relX == 0 || y == 0 || relX == 15 || y == 15) {
                    c = CORE_DARK;
                } else if (y == 4 || y == 5 || y == 7 || y == 8) {
                    c = PLASMA_WHITE;
                } else if (relX % 3 == 0) {
                    c = PLASMA_CYAN;
                }
                img.setRGB(x, y, c);
            }
        }

        // Overcharged Energy Palm Core
        for (int y = 16; y < 32; y++) {
            for (int x = 0; x < 16; x++) {
                int relY = y - 16;
                double dist = Math.hypot(x - 7.5, relY - 7.5);
                int c;
                // The inner white disc reaches 2.8 here, against 2.2 in the other two cores. This
                // makes it four pixels wide: the four centre pixels are at 0.71, and the 2x2
                // groups next to them are at 1.58 and 2.12.
                if (dist <= 2.8) {
                    c = PLASMA_WHITE;
                } else if (dist <= 4.8) {
                    c = PLASMA_CYAN;
                } else if (dist <= 6.5) {
                    c = PLASMA_BLUE;
                } else {
                    c = CORE_DARK;
                }
                img.setRGB(x, y, c);
            }
        }

        // Overcharged Fingers
        for (int y = 16; y < 32; y++) {
            for (int x = 16; x < 32; x++) {
                int relX = x - 16;
                int relY = y - 16;
                int c = PLASMA_BLUE;
                if (relX == 0 || relX == 15 || relY == 0 || relY == 15) {
                    c = CORE_DARK;
                } else if (relX == relY || relX + relY == 15) {
                    c = PLASMA_WHITE;
                } else {
                    c = PLASMA_CYAN;
                }
                img.setRGB(x, y, c);
            }
        }

        g.dispose();
        return img;
    }

    public static BufferedImage createReticleTexture() {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        
        // Hollow radar ring with sleek green arc inside a dark rim
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                // The image is 32 pixels wide, so the centre is at 15.5 in both directions.
                double d = Math.hypot(x - 15.5, y - 15.5);
                // The green test with strict bounds runs first. The wider 11.5..14.5 test
                // therefore paints only two thin shells, 11.5 to 12 inside the arc and 14 to 14.5
                // outside it, giving the arc a dark outline on both sides.
                if (d > 12.0 && d < 14.0) {
                    img.setRGB(x, y, rgba(85, 239, 196, 220)); // Sleek glowing green arc
                } else if (d >= 11.5 && d <= 14.5) {
                    img.setRGB(x, y, rgba(0, 0, 0, 180)); // Dark background rim
                } else {
                    // A value of 0 has zero alpha, so everything off the ring is fully
                    // transparent.
                    img.setRGB(x, y, 0); // Transparent
                }
            }
        }
        // Tiny directional cross-hair pixels pointing in
        img.setRGB(15, 1, rgb(255, 255, 255)); img.setRGB(16, 1, rgb(255, 255, 255));
        img.setRGB(15, 30, rgb(255, 255, 255)); img.setRGB(16, 30, rgb(255, 255, 255));
        img.setRGB(1, 15, rgb(255, 255, 255)); img.setRGB(1, 16, rgb(255, 255, 255));
        img.setRGB(30, 15, rgb(255, 255, 255)); img.setRGB(30, 16, rgb(255, 255, 255));

        return img;
    }

    public static BufferedImage createShockwaveTexture() {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        
        // Radial pulse ring overlay
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                double d = Math.hypot(x - 7.5, y - 7.5);
                // The shockwave is 16x16 with its centre at 7.5. The white edge covers distances
                // 5..7, and the green body covers 3.5 up to but not including 5. The middle below
                // 3.5 and everything past 7 stay transparent. For example, (1, 7) is at 6.52 and
                // is white, (0, 7) is at 7.52 and is clear, and the corners are at 10.61 and are
                // clear.
                if (d >= 5.0 && d <= 7.0) {
                    img.setRGB(x, y, rgba(255, 255, 255, 230)); // Hot white edge
                } else if (d >= 3.5 && d < 5.0) {
                    img.setRGB(x, y, rgba(85, 239, 196, 140)); // Sleek green body
                } else {
                    img.setRGB(x, y, 0); // Transparent outer space
                }
            }
        }
        return img;
    }
}
