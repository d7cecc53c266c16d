// Part of the stand-in for the app's backend (see BackendServer): the fixed, deterministic rules
// that judge uploaded content. The same bytes or text always give the same result.
package com.wc.bot.server;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class Rules {
    static final String OK = "200100";
    /** dictCode -> dictNameApp, per dictionary type. */
    static final Map<String, Map<String, String>> DICT = new LinkedHashMap<>();
    static {
        DICT.put("image_audit", dict(OK, "合规", "200101", "涉政敏感", "200102", "色情低俗", "200103", "暴恐血腥",
                "200104", "违禁品", "200105", "广告引流", "200106", "不良场景", "200107", "二维码", "200108", "水印标识",
                "200109", "无法识别的图片"));
        DICT.put("audio_audit", dict(OK, "合规", "200201", "涉政敏感", "200202", "色情低俗", "200203", "辱骂",
                "200204", "广告引流", "200205", "违禁内容"));
    }

    private static Map<String, String> dict(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static long crc(byte[] b, int from, int to) {
        CRC32 c = new CRC32();
        c.update(b, from, Math.max(0, to - from));
        return c.getValue();
    }

    static boolean isImage(byte[] b) {
        return starts(b, 0x89, 'P', 'N', 'G') || starts(b, 0xFF, 0xD8) || starts(b, 'G', 'I', 'F')
                || starts(b, 'B', 'M') || (starts(b, 'R', 'I', 'F', 'F') && b.length > 12 && b[8] == 'W' && b[9] == 'E');
    }

    private static boolean starts(byte[] b, int... sig) {
        if (b.length < sig.length) return false;
        for (int i = 0; i < sig.length; i++) if ((b[i] & 0xFF) != sig[i]) return false;
        return true;
    }

    /** "image", "video", "audio" or "file", from the declared type, then the name, then the bytes. */
    static String kind(String type, String name, byte[] b) {
        String t = type == null ? "" : type.toLowerCase(), n = name == null ? "" : name.toLowerCase();
        for (String k : new String[]{"image", "video", "audio"}) if (t.startsWith(k + "/")) return k;
        if (n.matches(".*\\.(png|jpe?g|gif|webp|bmp|heic)$") || isImage(b)) return "image";
        if (n.matches(".*\\.(mp4|mov|3gp|mkv|avi|webm|m4v)$")) return "video";
        if (n.matches(".*\\.(mp3|wav|m4a|aac|amr|ogg|flac)$")) return "audio";
        return "file";
    }

    /** Length in seconds: the MP4 movie header, else the WAV byte rate, else 128 kbit/s. */
    static int seconds(byte[] b) {
        int i = indexOf(b, "mvhd".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (i >= 0 && i + 36 < b.length) {
            boolean v1 = b[i + 4] == 1;
            long scale = u32(b, i + (v1 ? 24 : 16));
            long dur = v1 ? (u32(b, i + 28) << 32) | u32(b, i + 32) : u32(b, i + 20);
            if (scale > 0) return (int) Math.max(1, Math.min(36000, (dur + scale - 1) / scale));
        }
        if (b.length > 44 && starts(b, 'R', 'I', 'F', 'F') && b[8] == 'W' && b[9] == 'A') {
            long rate = (b[28] & 0xFF) | (b[29] & 0xFF) << 8 | (b[30] & 0xFF) << 16 | (long) (b[31] & 0xFF) << 24;
            if (rate > 0) return (int) Math.max(1, (b.length - 44 + rate - 1) / rate);
        }
        return Math.max(1, b.length / 16000);
    }

    private static long u32(byte[] b, int i) {
        return ((long) (b[i] & 0xFF) << 24) | (b[i + 1] & 0xFF) << 16 | (b[i + 2] & 0xFF) << 8 | (b[i + 3] & 0xFF);
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Problem codes for an image; empty means compliant. */
    static List<String> imageCodes(byte[] b) {
        List<String> codes = new ArrayList<>();
        if (!isImage(b)) { codes.add("200109"); return codes; }
        String[] all = problems("image_audit");
        long h = crc(b, 0, b.length);
        int r = (int) (h % 10);
        if (r >= 6) {
            int a = (int) (h / 10 % all.length);
            codes.add(all[a]);
            if (r == 9) codes.add(all[(a + 1 + (int) (h / 1000 % (all.length - 1))) % all.length]);
        }
        return codes;
    }

    private static String[] problems(String dictType) {
        return DICT.get(dictType).keySet().stream().filter(c -> !c.equals(OK) && !c.equals("200109")).toArray(String[]::new);
    }

    /** One entry per 5-second segment of the file that a rule hits: {second, code}. */
    static List<Object[]> segmentHits(byte[] b, int seconds, String dictType) {
        String[] all = problems(dictType);
        int n = Math.max(1, Math.min(12, (seconds + 4) / 5));
        List<Object[]> hits = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            long h = crc(b, (int) ((long) b.length * i / n), (int) ((long) b.length * (i + 1) / n)) ^ i;
            if (h % 4 == 0) hits.add(new Object[]{i * 5, all[(int) (h / 4 % all.length)]});
        }
        return hits;
    }

    /** Per-segment AIGC probabilities for a video. */
    static double[] framesProbability(byte[] b, int seconds) {
        int n = Math.max(1, Math.min(8, (seconds + 4) / 5));
        double[] p = new double[n];
        for (int i = 0; i < n; i++)
            p[i] = bytesProbability(Arrays.copyOfRange(b, (int) ((long) b.length * i / n), (int) ((long) b.length * (i + 1) / n)));
        return p;
    }

    static double bytesProbability(byte[] b) {
        return round(0.01 + 0.98 * (crc(b, 0, b.length) % 10007) / 10006.0);
    }

    /** Text: low character diversity and long even sentences count towards AI, plus a content hash. */
    static double textProbability(String text) {
        int len = text.codePointCount(0, text.length());
        if (len == 0) return 0.01;
        double diversity = text.codePoints().distinct().count() / (double) len;
        String[] sentences = text.split("[。！？!?.\\n]+");
        double avg = len / (double) Math.max(1, sentences.length);
        byte[] u = text.getBytes(StandardCharsets.UTF_8);
        double p = 0.35 * (1 - diversity) + 0.25 * Math.min(1, avg / 60) + 0.4 * (crc(u, 0, u.length) % 1001) / 1000.0;
        return round(Math.max(0.01, Math.min(0.99, p)));
    }

    private static double round(double d) { return Math.round(d * 10000) / 10000.0; }

    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&amp;", "&").trim();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** HTML from an uploaded text, HTML or .docx file; null when the file is none of these. */
    static String richText(String name, byte[] b) {
        String n = name == null ? "" : name.toLowerCase();
        if (starts(b, 'P', 'K')) {
            try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(b))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    if (!e.getName().equals("word/document.xml")) continue;
                    String xml = new String(z.readAllBytes(), StandardCharsets.UTF_8);
                    StringBuilder html = new StringBuilder();
                    Matcher para = Pattern.compile("<w:p[ >].*?</w:p>", Pattern.DOTALL).matcher(xml);
                    while (para.find()) {
                        StringBuilder t = new StringBuilder();
                        Matcher run = Pattern.compile("<w:t(?: [^>]*)?>(.*?)</w:t>", Pattern.DOTALL).matcher(para.group());
                        while (run.find()) t.append(run.group(1));
                        if (t.length() > 0) html.append("<p>").append(t).append("</p>");
                    }
                    return html.toString();
                }
            } catch (Exception ignored) {
            }
            return null;
        }
        String text;
        try {
            text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
        if (n.endsWith(".html") || n.endsWith(".htm")) {
            Matcher body = Pattern.compile("<body[^>]*>(.*)</body>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(text);
            return body.find() ? body.group(1).trim() : text;
        }
        StringBuilder html = new StringBuilder();
        for (String line : text.replace("\uFEFF", "").split("\\r?\\n"))
            if (!line.isBlank()) html.append("<p>").append(esc(line.trim())).append("</p>");
        return html.toString();
    }
}
