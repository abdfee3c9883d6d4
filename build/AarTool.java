/*
 * Build step for a Maven-only Android build (no Gradle, no Android SDK): unpacks the AAR dependencies, puts their
 * classes on the class path, rewrites what Debian's aapt (v1) can't read in the libraries' res/ and the app's, runs aapt
 * for the app's R class and the resource apk that Robolectric loads, and writes a trimmed R class for each library
 * package. Run by exec-maven-plugin (see pom.xml); JDK only.  Rewrites (shared/BUILD-NOTES.md §4): id, macro, fraction,
 * android-attr, forward-id, vdir, navigation. A report goes to WORK/aartool-report.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Holds the command-line options keyed without their leading "--". Paths are read through abs,
     * so a missing key comes back as null.
     */
    static final Map<String, String> opt = new HashMap<>();
    /**
     * Collects lines for WORK/aartool-report.txt. Both rewrite and the R generation add to it, and
     * it is written at the very end with the totals line placed first.
     */
    static final List<String> report = new ArrayList<>();
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Reads arguments in pairs, so a trailing unpaired argument is ignored and a repeated key
        // keeps its last value; for example, "--aapt /opt/aapt" stores aapt -> /opt/aapt.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        // --work is required, because Files.createDirectories throws on a null path.
        Path work = abs("work"), gen = abs("gen");
        Files.createDirectories(work);
        if (abs("src") != null) copySources(abs("src"), abs("src-out"));
        List<Path> resDirs = new ArrayList<>();
        List<Path> libClasses = new ArrayList<>();
        Map<Path, String> rTxtPackages = new LinkedHashMap<>();
        // Both kinds unpack their jars into a class directory and record the class files in
        // libClasses, so R references in test libraries are also scanned. Only "aars" contribute
        // res dirs and R.txt packages.
        for (String kind : new String[]{"aars", "test-aars"}) {
            Path dir = abs(kind);
            if (dir == null || !Files.isDirectory(dir)) continue;
            Path classes = abs(kind.equals("aars") ? "classes" : "test-classes");
            List<Path> aars;
            // Sorting by file name fixes the order of the library -S flags, and with it which
            // library's resource wins on a name clash.
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path out = work.resolve(name);
                // Clears the previous unpack so that files dropped from a newer AAR do not linger.
                deleteTree(out);
                unzip(aar, out, null);
                Files.createDirectories(classes);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs")))
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // classes.jar is unpacked first, then the libs jars; a later jar overwrites an
                // entry with the same path.
                for (Path jar : jars) unzip(jar, classes, libClasses);
                if (!kind.equals("aars")) continue;
                // Empty res directories are skipped, so no res-rw copy or -S flag is made for
                // them.
                if (Files.isDirectory(out.resolve("res")) && !isEmpty(out.resolve("res"))) resDirs.add(out.resolve("res"));
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                // A package gets R.txt names only when the manifest names a package and R.txt
                // exists; bytecode references can still add fields for it later.
                if (pkg != null && Files.exists(out.resolve("R.txt"))) rTxtPackages.put(out.resolve("R.txt"), pkg);
            }
        }
        // collect macros of all libraries first, then rewrite each res dir into WORK/res-rw/NAME
        for (Path r : resDirs) collectMacros(r);
        List<Path> rewritten = new ArrayList<>();
        Path appRes = work.resolve("app-res");
        deleteTree(appRes);
        List<String> navGraphs = new ArrayList<>();
        // The app's res is the only tree given a navGraphs list. Without --res an empty app-res is
        // still created, because the aapt command always passes it.
        if (abs("res") != null && Files.isDirectory(abs("res"))) rewrite(abs("res"), appRes, navGraphs);
        else Files.createDirectories(appRes);
        for (Path r : resDirs) {
            // Output goes to WORK/NAME/res-rw, beside the unpacked res of the same AAR.
            Path dst = r.getParent().resolve("res-rw");
            deleteTree(dst);
            rewrite(r, dst, null);
            rewritten.add(dst);
        }
        // aapt
        Files.createDirectories(gen);
        // --manifest, --framework and --apk must be set, because abs gives null and List.of
        // rejects null elements. With -m and -J, aapt writes R.java under gen. --auto-add-overlay
        // lets later -S dirs add resources the first one lacks, and aapt gives the leftmost -S dir
        // priority, so app resources override library ones.
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", abs("manifest").toString(), "-I", opt.get("framework"), "-J", gen.toString(), "-F", abs("apk").toString(),
                "-S", appRes.toString()));
        for (Path r : rewritten) { cmd.add("-S"); cmd.add(r.toString()); }
        if (abs("assets") != null && Files.isDirectory(abs("assets"))) { cmd.add("-A"); cmd.add(abs("assets").toString()); }
        Files.createDirectories(abs("apk").getParent());
        // Saves the command line, joined with single spaces and unquoted, as
        // WORK/aapt-command.txt.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is drained before waitFor, so aapt cannot stall on a full pipe. Stderr is merged
        // into it and printed only when aapt exits non-zero.
        String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) { System.err.println(aaptOut); throw new IllegalStateException("aapt failed"); }
        // app R: navigation graphs as aliases of xml
        String appPkg = opt.get("package");
        // --package must match the manifest's package, since aapt writes R.java under that
        // package's directory.
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        String rSrc = Files.readString(appR);
        if (!navGraphs.isEmpty()) {
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            for (String g : navGraphs) nav.append("        public static final int ").append(g).append(" = xml.").append(g).append(";\n");
            // Splices the class in before R's last closing brace. A graph main_nav becomes "public
            // static final int main_nav = xml.main_nav;", pointing at the xml resource that
            // rewrite moved it to.
            rSrc = rSrc.substring(0, rSrc.lastIndexOf('}')) + nav + "    }\n}\n";
            Files.writeString(appR, rSrc);
        }
        // Parsing happens after the splice, so library R classes can copy navigation fields too.
        Map<String, Map<String, String>> fields = parseR(rSrc);
        // library R classes: R.txt names + every R$type.field the library bytecode reads
        Map<String, Map<String, Set<String>>> wanted = new TreeMap<>();
        for (Map.Entry<Path, String> e : rTxtPackages.entrySet())
            for (String line : Files.readAllLines(e.getKey())) {
                // R.txt lines look like "int id foo 0x7f0b0012" or "int[] styleable Foo { ... }".
                // t[1] is the type and t[2] the name; the values are dropped because the app's R
                // supplies them.
                String[] t = line.split(" ");
                if (t.length >= 3) wanted.computeIfAbsent(e.getValue(), k -> new TreeMap<>()).computeIfAbsent(t[1], k -> new TreeSet<>()).add(t[2]);
            }
        // Adds fields the library bytecode reads, including ones in packages that have no R.txt.
        for (Path c : libClasses) scanRefs(c, wanted);
        // The app's R stays exactly as aapt wrote it.
        wanted.remove(appPkg);
        int count = 0;
        // TreeMap and TreeSet keep packages, types and names sorted, so the generated files are
        // identical from run to run.
        for (Map.Entry<String, Map<String, Set<String>>> e : wanted.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Written by build/AarTool.java: the library's R names with the app's values. */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                Map<String, String> have = fields.getOrDefault(t.getKey(), Map.of());
                for (String f : t.getValue()) {
                    // The whole declaration is copied from the app's R, so the library reads the
                    // app's value.
                    String decl = have.get(f);
                    if (decl == null && t.getKey().equals("styleable")) {
                        // Falls back to the name without "_android_": Foo_android_text is looked
                        // up as Foo_text, and the copied declaration is renamed back to
                        // Foo_android_text.
                        String alias = f.replace("_android_", "_");
                        if (have.containsKey(alias)) { decl = have.get(alias).replaceFirst("\\b" + alias + "\\b", f); report.add("alias " + e.getKey() + ".R.styleable." + f + " -> " + alias); }
                    }
                    if (decl == null) {
                        // Styleable names without an underscore become empty arrays (int[] Foo={})
                        // and all other names become zeros (int Foo_bar=0), so the library still
                        // compiles. Each such field is reported as missing.
                        boolean array = t.getKey().equals("styleable") && !f.contains("_");
                        decl = array ? "public static final int[] " + f + "={};" : "public static final int " + f + "=0;";
                        report.add("missing " + e.getKey() + ".R." + t.getKey() + "." + f);
                    }
                    sb.append("        ").append(decl).append("\n");
                    count++;
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        // The field count includes both copied fields and default-filled ones.
        report.add(0, wanted.size() + " library R classes, " + count + " fields; " + resDirs.size() + " library res dirs");
        Files.write(work.resolve("aartool-report.txt"), report);
    }

    /** Copies the first-commit sources minus pom.xml's exclude list (and an optional extra list, one path a line). */
    static void copySources(Path src, Path out) throws IOException {
        // --pom is required whenever --src is given. The exclude list is the lines between "BEGIN
        // excluded" and "END excluded"; if the markers are absent, the pom excludes nothing.
        Matcher m = Pattern.compile("BEGIN excluded\\n(.*?)END excluded", Pattern.DOTALL).matcher(Files.readString(abs("pom")));
        List<String> ex = new ArrayList<>();
        if (m.find()) for (String l : m.group(1).split("\\n")) if (!l.isBlank()) ex.add(l.trim());
        String extra = opt.get("extra-excludes");
        // The extra list is optional; blank lines and lines starting with # are skipped.
        if (extra != null && !extra.isBlank() && Files.exists(Paths.get(extra)))
            for (String l : Files.readAllLines(Paths.get(extra))) if (!l.isBlank() && !l.startsWith("#")) ex.add(l.trim());
        deleteTree(out);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // Backslashes become slashes so the patterns also match on Windows.
            String rel = src.relativize(f).toString().replace('\\', '/');
            if (ex.stream().anyMatch(x -> x.equals(rel) || x.endsWith("/**") && rel.startsWith(x.substring(0, x.length() - 2)))) continue;
            Path o = out.resolve(rel);
            Files.createDirectories(o.getParent());
            Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Relative paths resolve against the JVM's working directory. A null return means the option
     * was not given.
     */
    static Path abs(String key) {
        String v = opt.get(key);
        return v == null ? null : Paths.get(v).toAbsolutePath().normalize();
    }

    static boolean isEmpty(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order puts children before their parent directory, so each directory is already
        // empty when it is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    static void unzip(Path zip, Path dest, List<Path> classesOut) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips directories (parent directories are made per file), module-info.class, and
                // everything in META-INF except .kotlin_module files and META-INF/services. Note
                // that && binds tighter than ||.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")
                        || n.endsWith("module-info.class")) continue;
                Path out = dest.resolve(n).normalize();
                // Entries whose normalized path lands outside dest, such as "../x", are skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                if (classesOut != null && n.endsWith(".class")) classesOut.add(out);
            }
        }
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.exists(m)) return null;
        // Takes the first package="..." found anywhere in the file.
        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Reads only .xml files sitting directly in a values* directory; a later file
            // overwrites a macro of the same name.
            for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Matches an API-level qualifier followed by another qualifier or the end of the name; for
     * example, "drawable-v24-night" yields 24.
     */
    static final Pattern VDIR = Pattern.compile("-v(\\d+)(?=-|$)");

    /** Copies res SRC to DST with the aapt-v1 rewrites; navGraphs != null marks the app's res (navigation → xml). */
    static void rewrite(Path src, Path dst, List<String> navGraphs) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString(), name = f.getFileName().toString();
            Matcher v = VDIR.matcher(dir);
            // Directories for API levels above 29 are dropped whole: values-v31/colors.xml is
            // reported and not copied, while values-v29 is kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) { report.add("vdir dropped " + src.relativize(f)); continue; }
            // Each graph name is recorded once, and navigation* becomes xml* so the graph is
            // packed as an xml resource.
            if (navGraphs != null && dir.startsWith("navigation")) { String g = name.replaceFirst("\\.xml$", ""); if (!navGraphs.contains(g)) navGraphs.add(g); dir = dir.replaceFirst("^navigation", "xml"); }
            Path out = dst.resolve(dir).resolve(name);
            Files.createDirectories(out.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!name.endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f), before = x;
            if (dir.startsWith("values")) {
                // Macros are deleted from values files here, which is why collectMacros must read
                // them first. The chain turns <id> tags into id items and percentage dimens into
                // items, drops format from android: attrs, and removes lStar declarations and
                // style items.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>")
                        .replaceAll("(<attr) format=\"[^\"]*\" (name=\"android:[^\"]+\")", "$1 $2")
                        .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                        .replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "")
                        .replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
            } else {
                // Every @id/ reference becomes @+id/, which declares the id where it is used.
                // lStar attributes are also dropped.
                x = x.replace("\"@id/", "\"@+id/").replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                if (navGraphs != null) x = x.replace("@navigation/", "@xml/");
            }
            // Runs up to five passes so that macros whose text is another @macro/ reference get
            // resolved; for example, a -> "@macro/b" and b -> "8dp" takes two passes. Unknown
            // names stay as written, and the bound also ends the loop for them.
            for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                m.appendTail(sb);
                x = sb.toString();
            }
            if (navGraphs != null) x = x.replace("@navigation/", "@xml/");
            // Changed files are reported, but every XML file is written either way.
            if (!x.equals(before)) report.add("rewrote " + src.relativize(f));
            Files.writeString(out, x);
        }
    }

    /** type -> field name -> declaration, from aapt's R.java. */
    static Map<String, Map<String, String>> parseR(String src) {
        Map<String, Map<String, String>> out = new HashMap<>();
        String type = null;
        // One pattern matches either a class header or a field declaration. Each field belongs to
        // the last header seen, so the outer "class R {" only sets the type until the first nested
        // class.
        Matcher m = Pattern.compile("class (\\w+) \\{|(public static final int(?:\\[\\])? (\\w+)\\s*=\\s*(?:\\{[^}]*\\}|[^;]+);)").matcher(src);
        while (m.find()) {
            if (m.group(1) != null) { type = m.group(1); continue; }
            // Collapsing whitespace turns a multi-line array initializer into one line, ready to
            // be written as a single line into a library R.
            if (type != null) out.computeIfAbsent(type, k -> new HashMap<>()).put(m.group(3), m.group(2).replaceAll("\\s+", " "));
        }
        return out;
    }

    /** Adds every field of a class named PKG/R$type that this class file reads (constant pool Fieldrefs). */
    static void scanRefs(Path classFile, Map<String, Map<String, Set<String>>> wanted) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(classFile)))) {
            // Files without the class-file magic number are skipped; the next int holds the minor
            // and major version.
            if (in.readInt() != 0xCAFEBABE) return;
            in.readInt();
            // The count is one more than the number of entries, because index 0 is unused; that is
            // why the loop runs from 1 to n-1.
            int n = in.readUnsignedShort();
            String[] utf = new String[n];
            int[] classIdx = new int[n], natIdx = new int[n], natName = new int[n];
            List<int[]> fieldrefs = new ArrayList<>();
            for (int i = 1; i < n; i++) {
                int tag = in.readUnsignedByte();
                switch (tag) {
                    case 1: utf[i] = in.readUTF(); break;
                    case 7: classIdx[i] = in.readUnsignedShort(); break;
                    // Each Fieldref is kept as a (class index, name-and-type index) pair and
                    // resolved after the loop, because it may point to later entries.
                    case 9: fieldrefs.add(new int[]{in.readUnsignedShort(), in.readUnsignedShort()}); break;
                    case 10: case 11: in.readInt(); break;
                    case 12: natName[i] = in.readUnsignedShort(); natIdx[i] = in.readUnsignedShort(); break;
                    case 3: case 4: in.readInt(); break;
                    // Long and double constants take two pool slots, hence the extra i++.
                    case 5: case 6: in.readLong(); i++; break;
                    case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
                    case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
                    case 17: case 18: in.readInt(); break;
                    // An unknown tag ends the scan before any Fieldref is resolved, so nothing is
                    // added from that class.
                    default: return;
                }
            }
            for (int[] fr : fieldrefs) {
                String cls = utf[classIdx[fr[0]]];
                // Only nested R classes inside a package count: "a/b/R$string" gives package a.b
                // and type string, while a top-level R$id has no slash and is skipped.
                int r = cls.lastIndexOf("/R$");
                if (r < 0) continue;
                String pkg = cls.substring(0, r).replace('/', '.'), type = cls.substring(r + 3);
                wanted.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(type, k -> new TreeSet<>()).add(utf[natName[fr[1]]]);
            }
        }
    }
}
