/*
 * Prepares an Android build for Maven. It unpacks each library archive, merges the archive's jars
 * into the class output, runs aapt to generate R classes and a packaged resource file, and writes
 * a properties file that points the tests at them. main is the only entry point and runs the steps
 * in a fixed order: wipe old outputs, unpack compile AARs while collecting resource folders and
 * packages, unpack test AARs, run aapt, then write the test config. Steps share state only through
 * the local lists resArgs and packages and the files left on disk.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources) through the JDK single-file source launcher:
 *   java src/build/AndroidPrep.java <basedir> <buildDir> <frameworkResApk> <appPackage>
 * 1. unzips each compile-scope AAR copied to target/aar-files into target/aars/NAME and extracts its
 *    classes.jar (+ libs/*.jar) into target/classes; test-scope AARs (target/test-aar-files) go to
 *    target/test-classes
 * 2. runs aapt: R.java for the app + each AAR package that owns resources, and target/resources.ap_
 * 3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes
 */
public class AndroidPrep {
    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]).toAbsolutePath(), build = Paths.get(a[1]).toAbsolutePath();
        String frameworkRes = a[2], appPackage = a[3];
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Path aars = build.resolve("aars"), genR = build.resolve("generated-sources/r");
        Path apk = build.resolve("resources.ap_"), manifest = base.resolve("src/main/AndroidManifest.xml");
        // Both trees are rebuilt from scratch, so an archive removed since the last run leaves no
        // stale unpacked folder or R source; the class output itself is not cleared.
        deleteTree(aars); deleteTree(genR);
        Files.createDirectories(genR);

        List<String> resArgs = new ArrayList<>(), packages = new ArrayList<>();
        for (Path aar : list(build.resolve("aar-files"), ".aar")) {
            // The folder name is the archive name minus a trailing .aar, e.g. foo-1.0.aar unpacks
            // to aars/foo-1.0.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = aars.resolve(name);
            unzip(aar, dir);
            extractClasses(dir, classes);
            Path res = dir.resolve("res");
            // Each library res folder becomes one more -S argument, in the sorted order that list
            // returns.
            if (Files.isDirectory(res)) { resArgs.add("-S"); resArgs.add(res.toString()); }
            Path rTxt = dir.resolve("R.txt");
            // R.txt decides when present: a zero-byte R.txt means no resources even if res exists.
            // Without R.txt, any regular file under res counts.
            boolean ownsResources = Files.exists(rTxt) ? Files.size(rTxt) > 0 : hasFiles(res);
            // Only libraries that own resources get their package added for an R class.
            if (ownsResources) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        for (Path aar : list(build.resolve("test-aar-files"), ".aar")) {
            Path dir = build.resolve("test-aars").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            // Each test archive's folder is cleared on its own, because test-aars is not wiped at
            // the start; test AARs add nothing to the aapt call.
            deleteTree(dir);
            unzip(aar, dir);
            extractClasses(dir, testClasses);
        }

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        cmd.addAll(resArgs);
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", frameworkRes, "-J", genR.toString(), "-F", apk.toString()));
        // Packages are joined with colons, e.g. a.b and c.d give a.b:c.d; the flag is left out
        // when no library owns resources.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the build and
        // reports the full command line.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed (exit " + p.exitValue() + "): " + String.join(" ", cmd));
        }

        // the committed Manifest.java holds the same custom permission names
        Files.deleteIfExists(genR.resolve(appPackage.replace('.', '/') + "/Manifest.java"));

        // The paths written are absolute, since base and build were made absolute at the start.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting gives the same order on every run and file system; a missing folder yields
            // an empty list rather than an error.
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void extractClasses(Path aarDir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        jars.addAll(list(aarDir.resolve("libs"), ".jar"));
        // classes.jar is unpacked first, then the libs jars; with REPLACE_EXISTING, a later jar's
        // file overwrites an earlier one of the same name. META-INF entries are skipped, so jar
        // manifests and signatures stay out of the class output.
        for (Path jar : jars) unzip(jar, dest, n -> !n.startsWith("META-INF/"));
    }

    static void unzip(Path zip, Path dest) throws IOException { unzip(zip, dest, n -> true); }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!keep.test(e.getName())) continue;
                // Normalizing and then checking the prefix rejects any entry whose name, such as
                // ../x, would land outside dest.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parents are created because an archive may list a file before its directory
                // entry, or without one; Files.copy reads only the current entry's bytes.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the raw text and allows spaces around =; the XML is not
        // parsed.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent folder, so each folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
