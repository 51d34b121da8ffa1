// Stand-in for Walle's WalleChannelReader (Meituan's channel packer; no registry serves it): reads
// the channel that the packer writes into the APK Signing Block (id 0x71777777, a JSON object with
// a "channel" key). An app not packed that way, or run without an APK file, has no channel: null.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // end of central directory: signature 0x06054b50, its central directory offset at +16
            long length = apk.length();
            for (long eocd = length - 22; eocd >= Math.max(0, length - 22 - 0xffff); eocd--) {
                apk.seek(eocd);
                if (Integer.reverseBytes(apk.readInt()) != 0x06054b50) {
                    continue;
                }
                apk.seek(eocd + 16);
                long centralDir = Integer.reverseBytes(apk.readInt()) & 0xffffffffL;
                // the signing block ends right before the central directory with its size and magic
                byte[] tail = new byte[24];
                apk.seek(centralDir - 24);
                apk.readFully(tail);
                ByteBuffer footer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
                long blockSize = footer.getLong();
                if (!"APK Sig Block 42".equals(new String(tail, 8, 16, StandardCharsets.US_ASCII))) {
                    return null;
                }
                byte[] pairs = new byte[(int) (blockSize - 24)];
                apk.seek(centralDir - blockSize + 0);
                apk.readFully(pairs);
                ByteBuffer buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
                while (buffer.remaining() >= 12) {
                    long pairLength = buffer.getLong();
                    int id = buffer.getInt();
                    byte[] value = new byte[(int) pairLength - 4];
                    buffer.get(value);
                    if (id == CHANNEL_BLOCK_ID) {
                        return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
                    }
                }
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
