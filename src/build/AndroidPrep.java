import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin: `java AndroidPrep.java key=value...`, JDK 11+ single-file launch).
 * Does, for a JVM unit-test build, what the Android Gradle plugin would do, with Debian's aapt (v1) instead of the SDK:
 *
 *  1. unzips every AAR listed by `dependency:build-classpath -DincludeTypes=aar` (main and test lists) into
 *     work/{main,test}/GROUP_ARTIFACT-VERSION/ (the dependency plugin itself can't: "No such archiver: 'aar'");
 *  2. unzips each AAR's classes.jar and libs/*.jar into the main / test output directory, so that kotlinc,
 *     javac and surefire see them (Maven puts no AAR on any class path);
 *  3. copies each main AAR's res/ to work/res/NAME/, rewritten for aapt v1 and the API 29 framework-res.apk
 *     that Debian ships (see sanitizeXml: aapt2-only syntax, attrs newer than API 29, dirs -v30 and up);
 *  4. runs `aapt package` once over the app's res/ and all AAR res dirs: resources.ap_ for Robolectric and R.txt;
 *  5. writes compact R.java files from R.txt: the full table for the app package and for each extra package
 *     (= what `aapt --extra-packages` gives, without aapt's 2.6 MB of javadoc per package), and for each AAR
 *     package the symbols of that AAR's own R.txt with the app's values; framework attrs dropped in 3 (android:lStar)
 *     are put back into their styleables with their real ids from android-all (see patchStyleables);
 *  6. writes com/android/tools/test_config.properties into the test output directory.
 *
 * Re-runs are cheap: each step is skipped when its inputs have not changed (stamp files in work/).
 * Options: see the exec-maven-plugin execution in pom.xml; verbose=true prints every step.
 */
public class AndroidPrep {
    static Map<String, String> opt = new LinkedHashMap<>();
    static boolean verbose;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
        Path work = p("work");
        Files.createDirectories(work);

        List<Path> mainAars = jetify(readList(p("mainAars")), work.resolve("jetified"));
        List<Path> testAars = readList(p("testAars"));
        List<Path> mainDirs = unpackAll(mainAars, work.resolve("main"));
        List<Path> testDirs = unpackAll(testAars, work.resolve("test"));
        mergeClasses(mainDirs, p("classes"), work.resolve("main-classes.stamp"));
        mergeClasses(testDirs, p("testClasses"), work.resolve("test-classes.stamp"));

        Path frameworkRes = p("frameworkRes");
        Set<String> framework = frameworkResources(frameworkRes, work.resolve("framework-res.txt"));
        int frameworkApi = Integer.parseInt(opt.getOrDefault("frameworkApi", "29"));

        // (rewritten) library res dirs, in Maven's dependency order; aapt v1: the first -S dir that has a resource wins
        List<Path> resDirs = new ArrayList<>();
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path d : mainDirs) collectMacros(d.resolve("res"), macros);
        for (Path d : mainDirs) {
            Path res = d.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path out = work.resolve("res").resolve(d.getFileName().toString());
                sanitizeOnce(res, out, framework, frameworkApi, macros);
                resDirs.add(out);
            }
        }

        String appPackage = opt.get("package");

        List<String> cmd = new ArrayList<>();
        cmd.add(opt.getOrDefault("aapt", "aapt"));
        cmd.add("package");
        cmd.add("-f");
        cmd.add("-m");
        cmd.add("--auto-add-overlay");
        cmd.add("--no-version-vectors");
        cmd.add("-M"); cmd.add(p("manifest").toString());
        cmd.add("-I"); cmd.add(frameworkRes.toString());
        // sanitizeAppRes=true: the app's own res/ goes through the same rewrite as the libraries' (into work/res-app);
        // aapt's messages then name the rewritten copy
        boolean sanitizeApp = Boolean.parseBoolean(opt.getOrDefault("sanitizeAppRes", "false"));
        Path appRes = sanitizeApp ? work.resolve("res-app") : p("res");
        cmd.add("-S"); cmd.add(appRes.toString());
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(p("assets"))) { cmd.add("-A"); cmd.add(p("assets").toString()); }
        cmd.add("-J"); cmd.add(work.resolve("aapt-r").toString());
        cmd.add("--custom-package"); cmd.add(appPackage);
        cmd.add("--output-text-symbols"); cmd.add(work.toString());
        cmd.add("-F"); cmd.add(p("ap").toString());

        // up to date? (command line + every file of the app's res, assets and manifest)
        StringBuilder stamp = new StringBuilder(String.join(" ", cmd)).append('\n');
        for (String k : new String[]{"manifest", "res", "assets"}) stampTree(p(k), stamp);
        Path aaptStamp = work.resolve("aapt.stamp");
        if (Files.exists(p("ap")) && Files.isDirectory(p("gen")) && same(aaptStamp, stamp.toString())) {
            if (verbose) log("aapt: up to date");
        } else {
            deleteTree(p("gen"));
            deleteTree(work.resolve("aapt-r"));
            if (sanitizeApp) {
                Files.deleteIfExists(work.resolve("res-app.done"));
                Map<String, String> all = new LinkedHashMap<>(macros);
                collectMacros(p("res"), all);
                sanitizeOnce(p("res"), appRes, framework, frameworkApi, all);
            }
            Files.createDirectories(work.resolve("aapt-r"));
            Files.createDirectories(p("ap").getParent());
            if (verbose) log("aapt: " + String.join(" ", cmd));
            Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
            long t0 = System.nanoTime();
            Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = pr.waitFor();
            if (rc != 0) {
                System.err.println(out);
                throw new IllegalStateException("aapt failed with exit code " + rc);
            }
            if (verbose && !out.isBlank()) System.out.println(out);
            log(String.format("aapt: %s and R.txt in %.1f s (command in %s)", p("ap").getFileName(),
                    (System.nanoTime() - t0) / 1e9, work.resolve("aapt-command.txt")));

            // R classes: the app's full symbol table for the app package and each extra package (what
            // `aapt --extra-packages` would give, minus aapt's javadoc: 2.6 MB per package), and for each
            // library package only the symbols that the library's own R.txt names, with the app's values.
            List<String[]> symbols = readSymbols(work.resolve("R.txt"));
            patchStyleables(symbols, work.resolve("res"));
            if (sanitizeApp) patchStyleables(symbols, work);
            Files.createDirectories(p("gen"));
            writeR(p("gen"), appPackage, symbols, null);
            Set<String> named = new LinkedHashSet<>();
            for (String s : opt.getOrDefault("extraPackages", "").split("[:,\\s]+")) if (!s.isEmpty()) named.add(s);
            for (String pkg : named) writeR(p("gen"), pkg, symbols, null);
            int missing = 0, libs = 0;
            for (Path d : mainDirs) {
                String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
                if (pkg == null || named.contains(pkg) || pkg.equals(appPackage)) continue;
                Path rtxt = d.resolve("R.txt");
                Set<String> keep = null;
                if (Files.exists(rtxt)) {
                    keep = new HashSet<>();
                    for (String[] sym : readSymbols(rtxt)) keep.add(sym[1] + "/" + sym[2]);
                }
                missing += writeR(p("gen"), pkg, symbols, keep);
                libs++;
            }
            log("R.java for " + (1 + named.size()) + " app packages and " + libs + " library packages"
                    + (missing > 0 ? " (" + missing + " library symbols not in the app's table, left out)" : ""));
            Files.writeString(aaptStamp, stamp.toString());
        }

        // Robolectric (binary resources mode) finds the app's resources through this file on the test class path
        Path cfg = p("testClasses").resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        String props = "android_merged_manifest=" + p("manifest") + "\n"
                + "android_merged_assets=" + p("assets") + "\n"
                + "android_resource_apk=" + p("ap") + "\n"
                + "android_custom_package=" + appPackage + "\n";
        Files.writeString(cfg, props);
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> readList(Path f) throws IOException {
        List<Path> l = new ArrayList<>();
        if (!Files.exists(f)) return l;
        for (String s : Files.readString(f).trim().split(java.io.File.pathSeparator)) {
            if (!s.isBlank()) l.add(Paths.get(s.trim()));
        }
        return l;
    }

    /** NAME for an AAR: groupId_artifactId-version when it lies in a Maven repository layout, else the file name. */
    static String aarName(Path aar) {
        Path local = opt.containsKey("localRepo") ? Paths.get(opt.get("localRepo")).toAbsolutePath().normalize() : null;
        Path a = aar.toAbsolutePath().normalize();
        String file = a.getFileName().toString().replaceFirst("\\.aar$", "");
        if (local != null && a.startsWith(local)) {
            Path rel = local.relativize(a); // g/r/o/u/p/artifactId/version/file
            int n = rel.getNameCount();
            if (n >= 4) {
                String group = rel.subpath(0, n - 3).toString().replace(java.io.File.separatorChar, '.');
                return group + "_" + file;
            }
        }
        return file;
    }

    /** Runs src/build/Jetify.java (jetifier-processor from jetifyLib/) on each AAR named in jetify=, once. */
    static List<Path> jetify(List<Path> aars, Path into) throws Exception {
        List<Path> out = new ArrayList<>();
        for (Path aar : aars) {
            String file = aar.getFileName().toString();
            if (!opt.containsKey("jetify") || !file.startsWith(opt.get("jetify"))) { out.add(aar); continue; }
            Path dest = into.resolve(file);
            if (!Files.exists(dest)) {
                Files.createDirectories(into);
                String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
                Process pr = new ProcessBuilder(java, "-cp", p("jetifyLib") + "/*",
                        p("jetifyDriver").toString(), aar.toString(), dest.toString()).inheritIO().start();
                if (pr.waitFor() != 0) throw new IllegalStateException("jetifier failed on " + aar);
                log("jetified " + file);
            }
            out.add(dest);
        }
        return out;
    }

    static List<Path> unpackAll(List<Path> aars, Path into) throws IOException {
        List<Path> dirs = new ArrayList<>();
        Set<String> names = new HashSet<>();
        Files.createDirectories(into);
        for (Path aar : aars) {
            String name = aarName(aar);
            names.add(name);
            Path dir = into.resolve(name);
            String id = aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
            Path marker = into.resolve(name + ".unpacked");
            if (!Files.isDirectory(dir) || !same(marker, id)) {
                deleteTree(dir);
                unzip(aar, dir, null);
                Files.writeString(marker, id);
                if (verbose) log("unpacked " + aar);
            }
            dirs.add(dir);
        }
        // drop what a former dependency set left behind
        try (Stream<Path> s = Files.list(into)) {
            for (Path old : s.collect(Collectors.toList())) {
                String n = old.getFileName().toString().replaceFirst("\\.unpacked$", "");
                if (!names.contains(n)) deleteTree(old);
            }
        }
        return dirs;
    }

    static void mergeClasses(List<Path> aarDirs, Path classes, Path stampFile) throws IOException {
        List<Path> jars = new ArrayList<>();
        for (Path d : aarDirs) {
            if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            Path libs = d.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
        }
        StringBuilder st = new StringBuilder(classes.toString()).append('\n');
        for (Path j : jars) st.append(j).append(' ').append(Files.size(j)).append('\n');
        if (Files.isDirectory(classes) && same(stampFile, st.toString())) return;
        Files.createDirectories(classes);
        for (Path j : jars) {
            unzip(j, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class")
                    && !n.startsWith("META-INF/versions/"));
        }
        Files.writeString(stampFile, st.toString());
        log("classes of " + jars.size() + " AAR jars -> " + classes);
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (filter != null && !filter.accept(e.getName())) continue;
                Path out = root.resolve(e.getName()).normalize();
                if (!out.startsWith(root)) throw new IOException("bad entry " + e.getName() + " in " + zip);
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- resources for aapt v1 / API 29

    /** "type/name" of every resource in framework-res.apk, from `aapt dump resources` (cached). */
    static Set<String> frameworkResources(Path apk, Path cache) throws Exception {
        String id = apk + " " + Files.size(apk) + "\n";
        if (!Files.exists(cache) || !Files.readString(cache).startsWith(id)) {
            Process pr = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", apk.toString())
                    .redirectErrorStream(true).start();
            String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (pr.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed:\n" + out);
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([\\w]+/[\\w.]+):").matcher(out);
            StringBuilder sb = new StringBuilder(id);
            while (m.find()) sb.append(m.group(1)).append('\n');
            Files.writeString(cache, sb.toString());
        }
        List<String> lines = Files.readAllLines(cache);
        return new HashSet<>(lines.subList(1, lines.size()));
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            if (!s.contains("<macro")) continue;
            Matcher m = MACRO.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static void sanitizeOnce(Path res, Path out, Set<String> framework, int api, Map<String, String> macros)
            throws Exception {
        Path marker = out.resolveSibling(out.getFileName() + ".done");
        String id = res.toAbsolutePath() + " " + api + " rules-v" + SANITIZE_RULES_VERSION;
        if (Files.isDirectory(out) && same(marker, id)) return;
        deleteTree(out);
        int droppedDirs = 0, edits = 0;
        Set<String> dropped = new java.util.TreeSet<>();
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.sorted().collect(Collectors.toList())) {
                String dn = dir.getFileName().toString();
                Matcher v = Pattern.compile("-v(\\d+)(?:$|-)").matcher(dn);
                if (v.find() && Integer.parseInt(v.group(1)) > api) { droppedDirs++; continue; }
                try (Stream<Path> fs = Files.list(dir)) {
                    for (Path f : fs.collect(Collectors.toList())) {
                        Path target = out.resolve(dn).resolve(f.getFileName().toString());
                        Files.createDirectories(target.getParent());
                        if (f.toString().endsWith(".xml")) {
                            String src = Files.readString(f);
                            String dst = sanitizeXml(src, dn.startsWith("values"), framework, macros, dropped);
                            if (!dst.equals(src)) edits++;
                            Files.writeString(target, dst);
                        } else {
                            Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        Files.createDirectories(out);
        Files.writeString(out.resolveSibling(out.getFileName() + ".styleable-drops"), String.join("\n", dropped));
        Files.writeString(marker, id);
        if (verbose || droppedDirs > 0 || edits > 0) {
            log("res of " + out.getFileName() + " rewritten for aapt v1: " + edits + " files changed, " + droppedDirs
                    + " dirs above API " + api + " left out");
        }
    }

    /** Bump when sanitizeXml changes, so that cached rewrites in work/res are redone. */
    static final int SANITIZE_RULES_VERSION = 6;

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>");
    static final Pattern ATTR_ANDROID = Pattern.compile("<attr\\s+([^>]*?)name=\"android:([\\w]+)\"([^>]*?)/>");
    static final Pattern ITEM_ANDROID = Pattern.compile("<item\\s+name=\"android:([\\w]+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern XML_ATTR_ANDROID = Pattern.compile("\\s+android:([\\w]+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");

    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>", Pattern.DOTALL);

    /** Rewrites one resource XML file so that aapt v1 linking against API 29 accepts it. */
    static String sanitizeXml(String s, boolean values, Set<String> fw, Map<String, String> macros, Set<String> dropped) {
        // aapt2-only <macro> (material 1.5+): inline @macro/x references, drop the definitions
        if (s.contains("@macro/")) {
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                s = replaceAll(MACRO_REF, s, m -> {
                    String v = macros.get(m.group(1));
                    return v == null ? m.group() : v;
                });
            }
        }
        if (values) {
            s = MACRO.matcher(s).replaceAll("");
            // aapt2-only <id name="x"/> shorthand
            s = ID_TAG.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
            // aapt2 accepts <dimen>30%</dimen>; aapt v1 wants the fraction format spelled out
            s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // <attr name="android:x" format="..."/>: aapt v1 refuses a format on a framework attr; drop unknown ones
            // (the styleable entry of an unknown one is put back into R later, see patchStyleables)
            s = replaceAll(STYLEABLE, s, st -> {
                Matcher m = ATTR_ANDROID.matcher(st.group(2));
                while (m.find()) if (!fw.contains("attr/" + m.group(2))) dropped.add(st.group(1) + " " + m.group(2));
                return st.group();
            });
            s = replaceAll(ATTR_ANDROID, s, m -> {
                if (!fw.contains("attr/" + m.group(2))) return "";
                String rest = (m.group(1) + " " + m.group(3)).replaceAll("format=\"[^\"]*\"", "").trim();
                return "<attr name=\"android:" + m.group(2) + "\"" + (rest.isEmpty() ? "" : " " + rest) + "/>";
            });
            // style items for framework attrs newer than the framework we link against
            s = replaceAll(ITEM_ANDROID, s, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        } else {
            // android:x="..." attributes unknown to the framework (e.g. android:lStar, API 31)
            s = replaceAll(XML_ATTR_ANDROID, s, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
            // aapt2 resolves @id/x declared further down the file (or nowhere); aapt v1 does not: declare it on use
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s;
    }

    interface Repl { String apply(Matcher m); }

    static String replaceAll(Pattern p, String s, Repl r) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- R classes

    /**
     * Puts framework attrs that aapt v1 could not know (linked against API 29; e.g. android:lStar, API 31, in
     * androidx.core's ColorStateListItem) back into their styleables, with their real id from the android-all jar
     * (the SDK the tests run on). Library code reads R.styleable.X_android_lStar: without it, NoSuchFieldError.
     */
    static void patchStyleables(List<String[]> symbols, Path resWork) throws Exception {
        Set<String> drops = new java.util.TreeSet<>();
        try (Stream<Path> s = Files.list(resWork)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".styleable-drops")).collect(Collectors.toList())) {
                for (String line : Files.readAllLines(f)) if (!line.isBlank()) drops.add(line.trim());
            }
        }
        if (drops.isEmpty()) return;
        java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{p("androidAll").toUri().toURL()}, null);
        Class<?> attrClass = Class.forName("android.R$attr", false, cl);
        for (String d : drops) {
            String styleable = d.split(" ")[0], attr = d.split(" ")[1];
            int id;
            try {
                id = attrClass.getField(attr).getInt(null);
            } catch (NoSuchFieldException e) {
                log("warning: android:" + attr + " (styleable " + styleable + ") is not in " + p("androidAll").getFileName());
                continue;
            }
            String[] array = null;
            for (String[] f : symbols) if (f[0].equals("int[]") && f[1].equals("styleable") && f[2].equals(styleable)) array = f;
            if (array == null) continue;
            List<Integer> ids = new ArrayList<>();
            String body = array[3].replaceAll("[{}\\s]", "");
            if (!body.isEmpty()) for (String v : body.split(",")) ids.add(Integer.parseUnsignedInt(v.substring(2), 16));
            if (ids.contains(id)) continue;
            int k = 0;
            while (k < ids.size() && Integer.compareUnsigned(ids.get(k), id) < 0) k++;
            ids.add(k, id);
            array[3] = "{ " + ids.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ")) + " }";
            String prefix = styleable + "_";
            for (String[] f : symbols) {
                if (f[0].equals("int") && f[1].equals("styleable") && f[2].startsWith(prefix)) {
                    int idx = Integer.parseInt(f[3]);
                    if (idx >= k) f[3] = Integer.toString(idx + 1);
                }
            }
            symbols.add(new String[]{"int", "styleable", prefix + "android_" + attr, Integer.toString(k)});
            log("R.styleable." + styleable + ": put back android:" + attr + String.format(" (0x%08x) at index %d", id, k));
        }
    }

    /** R.txt lines: {"int" | "int[]", type, name, value} */
    static List<String[]> readSymbols(Path rtxt) throws IOException {
        List<String[]> l = new ArrayList<>();
        for (String line : Files.readAllLines(rtxt)) {
            line = line.trim();
            if (line.isEmpty()) continue;
            l.add(line.split(" ", 4));
        }
        return l;
    }

    /** Writes PKG/R.java with all symbols, or only those whose "type/name" is in keep; returns how many of keep were absent. */
    static int writeR(Path gen, String pkg, List<String[]> symbols, Set<String> keep) throws IOException {
        Map<String, StringBuilder> byType = new java.util.TreeMap<>();
        Set<String> found = new HashSet<>();
        for (String[] f : symbols) {
            String key = f[1] + "/" + f[2];
            if (keep != null && !keep.contains(key)) continue;
            found.add(key);
            StringBuilder b = byType.computeIfAbsent(f[1], t -> new StringBuilder());
            if (f[0].equals("int[]")) {
                b.append("    public static final int[] ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            } else {
                b.append("    public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            }
        }
        StringBuilder src = new StringBuilder("/* Generated by AndroidPrep from aapt's R.txt. Do not edit. */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
                    .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
        int missing = 0;
        if (keep != null) for (String k : keep) if (!found.contains(k)) { missing++; if (verbose) log(pkg + ": no " + k); }
        return missing;
    }

    // ---------------------------------------------------------------- utilities

    static Path p(String key) {
        String v = opt.get(key);
        if (v == null) throw new IllegalArgumentException("missing option " + key + "=...");
        return Paths.get(v).toAbsolutePath().normalize();
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static void stampTree(Path root, StringBuilder sb) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                sb.append(f).append(' ').append(Files.size(f)).append(' ')
                        .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
            }
        }
    }

    static boolean same(Path stampFile, String content) throws IOException {
        return Files.exists(stampFile) && Files.readString(stampFile).equals(content);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        if (!Files.isDirectory(p)) { Files.delete(p); return; }
        try (Stream<Path> s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(f -> {
                try { Files.delete(f); } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
    }

    static void log(String s) {
        System.out.println("[android-prep] " + s);
    }
}
