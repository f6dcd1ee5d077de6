// A stand-in for the app's HTTP back-end (the real one cannot be had here): the captcha picture.
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Draws a digit code as a small grey-on-white PNG (3x5 glyphs, scaled, with noise) and returns it in Base64. */
final class Captcha {
    private static final String[] GLYPHS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
    private static final int SCALE = 6, W = 4 * 4 * SCALE + 2 * SCALE, H = 7 * SCALE;

    static String code(Random random) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String pngBase64(String code, Random random) {
        byte[][] px = new byte[H][W];
        for (int i = 0; i < code.length(); i++) {
            String glyph = GLYPHS[code.charAt(i) - '0'];
            int x0 = SCALE + i * 4 * SCALE, y0 = SCALE + random.nextInt(SCALE / 2);
            for (int gy = 0; gy < 5; gy++)
                for (int gx = 0; gx < 3; gx++)
                    if (glyph.charAt(gy * 3 + gx) == '1')
                        for (int y = 0; y < SCALE; y++)
                            for (int x = 0; x < SCALE; x++) px[Math.min(H - 1, y0 + gy * SCALE + y)][x0 + gx * SCALE + x] = 1;
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < H; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < W; x++) {
                        int grey = px[y][x] == 1 ? 40 + random.nextInt(40) : 215 + random.nextInt(40);
                        z.write(grey);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(W);
            h.writeInt(H);
            h.write(new byte[]{8, 0, 0, 0, 0}); // 8-bit greyscale
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        out.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
