/*
 * Walks a folder for .class files, passes each file's bytes to rewrite, and writes back and counts
 * only the files it returns bytes for. rewrite copies the header, re-emits every constant pool
 * entry with the support-to-androidx prefixes swapped in UTF-8 entries, then copies everything
 * after the pool unchanged.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.stream.Stream;

/**
 * SmartRefreshLayout's AARs (refresh-layout-kernel and the classics header/footer 2.1.0, the ones served) are compiled against the old
 * support library; this build uses androidx. Rewrites the support class names in the constant pools
 * of the .class files below the given folder to their androidx names, as Gradle's jetifier would.
 * Usage: java tools/Jetify.java <classes dir>
 */
public class Jetify {
    /**
     * Pairs apply in order, each on the previous result, so the specific ViewPager pair must
     * precede the general v4/view prefix, or ViewPager would become androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        int[] n = {0};
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            // The cast turns the stream's iterator into an Iterable so for-each can consume it.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p), out = rewrite(in);
                if (out != null) { Files.write(p, out); n[0]++; }
            }
        }
        System.out.println("Jetify: " + n[0] + " classes rewritten");
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number, then minor and major version.
        out.writeInt(in.readInt()); out.writeInt(in.readInt());
        int count = in.readUnsignedShort(); out.writeShort(count);
        boolean changed = false;
        // Pool indices start at 1, so count is one more than the number of slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte(); out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    byte[] raw = new byte[in.readUnsignedShort()]; in.readFully(raw);
                    // ISO-8859-1 maps each byte to one char, so non-ASCII modified-UTF-8 bytes
                    // pass through unchanged.
                    String s = new String(raw, StandardCharsets.ISO_8859_1), t = s;
                    for (String[] m : MAP) t = t.replace(m[0], m[1]);
                    changed |= !t.equals(s);
                    raw = t.getBytes(StandardCharsets.ISO_8859_1);
                    // The length is rewritten because a replacement changes the byte count.
                    out.writeShort(raw.length); out.write(raw);
                    continue;
                // Long and double constants fill two pool slots, hence the extra i++.
                case 5: case 6: size = 8; i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                default: size = 2;
            }
            byte[] rest = new byte[size]; in.readFully(rest); out.write(rest);
        }
        if (!changed) return null;
        // Later parts refer to the pool by index, and indices keep their positions, so the rest is
        // copied verbatim.
        in.transferTo(out);
        return bytes.toByteArray();
    }
}
