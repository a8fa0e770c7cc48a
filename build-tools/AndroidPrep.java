/*
 * Turns the AAR dependencies that Maven resolved into what Robolectric tests need: extracted
 * classes, one merged manifest, a binary resource package and R classes. main runs the stages in a
 * fixed order because each one reads the previous one's output. unpack fills the Lib records. The
 * manifest merge and the asset copy read those records. stageNavigation replaces their res paths
 * before the aapt command lists them. The R.txt that aapt writes then feeds writeR and
 * addNavigationClass. Unpacked AARs are cached under target/aar/unpacked behind a stamp file,
 * while assets, staged resources and generated sources are deleted and rebuilt each time their
 * stage runs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android "mini build" for a plain Maven project (no Gradle, no Android SDK).
 * Run with: java build-tools/AndroidPrep.java key=value ...   (JDK 11+ single-file launch)
 *
 * 1. reads the AAR lists written by maven-dependency-plugin:build-classpath (Maven resolution order)
 * 2. unpacks each AAR; main-scope AAR classes (classes.jar + libs/*.jar) go into target/classes,
 *    test-only AAR classes into target/test-classes (META-INF/*.kotlin_module renamed so none collide)
 * 3. merges <application> children / <uses-permission> of the library manifests into the app manifest
 * 4. stages res dirs that aapt1 cannot read as they are (navigation/ -> xml/, <id/> tags, forward @id refs,
 *    format= on android: attrs inside declare-styleable; see stageNavigation)
 * 5. runs aapt (v1): R.java for the app package, R.txt and a binary resources apk (-F) with all assets;
 *    then writes an R.java for every library package (the symbols of its R.txt, with the app's final ids)
 *    and adds R.navigation.* aliases of the moved graphs
 * 6. writes com/android/tools/test_config.properties for Robolectric
 */
public class AndroidPrep {
  /**
   * Namespace URIs compared with getAttributeNS results; parse turns namespace awareness on, so
   * prefixed attributes such as android:name and tools:node are found by these URIs rather than by
   * prefix.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  public static void main(String[] args) throws Exception {
    Map<String, String> options = new HashMap<>();
    // Every argument must contain '='. The value is everything after the first '=', so a value may
    // itself contain '=', and a repeated key keeps its last value.
    for (String a : args) { int i = a.indexOf('='); options.put(a.substring(0, i), a.substring(i + 1)); }
    Path base = Paths.get(options.get("basedir")).toAbsolutePath();
    Path target = Paths.get(options.get("target")).toAbsolutePath();
    String pkg = options.get("package");
    String aapt = options.getOrDefault("aapt", "aapt");
    String framework = options.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    boolean merge = Boolean.parseBoolean(options.getOrDefault("mergeManifests", "true"));
    Set<String> mergeExclude = new HashSet<>(Arrays.asList(options.getOrDefault("mergeExclude", "").split(",")));
    Path appManifest = base.resolve(options.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(options.getOrDefault("res", "src/main/res"));
    Path appAssets = base.resolve(options.getOrDefault("assets", "src/main/assets"));

    Path aarDir = target.resolve("aar");
    Path out = target.resolve("android");
    Path gen = target.resolve("generated-sources/r");
    Path classes = target.resolve("classes");
    Path testClasses = target.resolve("test-classes");
    for (Path p : List.of(out, gen, classes, testClasses)) Files.createDirectories(p);

    List<Path> mainAars = readList(aarDir.resolve("main.classpath"));
    List<Path> allAars = readList(aarDir.resolve("test.classpath"));
    List<Path> testAars = new ArrayList<>(allAars);
    // main.classpath holds the main-scope artifacts and test.classpath everything the tests see,
    // so removing one from the other leaves the AARs used only by tests. readList keeps only .aar
    // entries, so plain jars on either classpath play no part here.
    testAars.removeAll(mainAars);

    long t0 = System.currentTimeMillis();
    List<Lib> libs = new ArrayList<>();
    // Only main-scope AARs become Lib records, so test-only AARs add classes but no manifest,
    // resources, assets or R class. The list keeps Maven order, which later decides precedence for
    // assets and aapt resources.
    for (Path aar : mainAars) libs.add(unpack(aar, aarDir.resolve("unpacked"), classes));
    for (Path aar : testAars) unpack(aar, aarDir.resolve("unpacked"), testClasses);

    // --- manifest merge ---
    Path merged = out.resolve("AndroidManifest.xml");
    // The placeholder is replaced in the raw text before parsing, so every attribute that uses
    // ${applicationId} gets the package given on the command line; library manifests below get the
    // same treatment.
    String appText = new String(Files.readAllBytes(appManifest), StandardCharsets.UTF_8).replace("${applicationId}", pkg);
    Document doc = parse(appText);
    if (merge) {
      Element root = doc.getDocumentElement();
      Element app = first(root, "application");
      for (Lib l : libs) {
        if (l.manifest == null) continue;
        String text = new String(Files.readAllBytes(l.manifest), StandardCharsets.UTF_8).replace("${applicationId}", pkg);
        Element lroot = parse(text).getDocumentElement();
        for (Element perm : children(lroot, "uses-permission")) {
          // A library permission is added only when the app manifest has none with the same
          // android:name. It is inserted before <application>, so the merged manifest keeps all
          // permissions ahead of the application element.
          if (find(root, "uses-permission", attr(perm, "name")) == null) root.insertBefore(imp(doc, perm, l.pkg), app);
        }
        Element lapp = first(lroot, "application");
        if (lapp == null) continue;
        for (Element c : children(lapp, null)) {
          // Children are matched by their full name: a name starting with '.' gets the library
          // package in front, e.g. ".SyncService" in library package a.b becomes a.b.SyncService.
          // mergeExclude must therefore list full names.
          String name = qualify(attr(c, "name"), l.pkg);
          if (mergeExclude.contains(name)) continue;
          Element existing = find(app, c.getTagName(), name);
          // A component the app lacks is copied in whole. An existing one marked
          // tools:node="remove" is left alone. Otherwise only the named children it lacks are
          // added, so attributes and children the app already defines always win over the
          // library's.
          if (existing == null) {
            app.appendChild(imp(doc, c, l.pkg));
          } else if (!"remove".equals(existing.getAttributeNS(TOOLS_NS, "node"))) {
            for (Element cc : children(c, null)) { // e.g. Firebase ComponentDiscoveryService meta-data
              if (find(existing, cc.getTagName(), attr(cc, "name")) == null) existing.appendChild(imp(doc, cc, l.pkg));
            }
          }
        }
      }
      // Removal runs after every library is merged, so an app element marked tools:node="remove"
      // first blocks the library copy of itself and is then dropped. imp strips tools: attributes
      // from imported nodes, so only the app's own elements can match. allElements returns a
      // snapshot list, so removing nodes during the loop does not disturb it.
      for (Element e : allElements(root)) if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) e.getParentNode().removeChild(e);
    }
    write(doc, merged);

    // --- assets: libraries first, app last (app wins) ---
    Path assets = out.resolve("assets");
    deleteTree(assets);
    Files.createDirectories(assets);
    // Libraries are copied in reverse Maven order and the app last, and copyTree replaces existing
    // files. For a path present in several sources, the earliest-listed library therefore beats
    // later ones and the app beats all.
    for (int i = libs.size() - 1; i >= 0; i--) if (Files.isDirectory(libs.get(i).assets)) copyTree(libs.get(i).assets, assets);
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);

    // --- aapt1 knows no "navigation" resource type: stage such res dirs with navigation*/ moved to xml*/ ---
    Set<String> navNames = new TreeSet<>();
    Path staged = out.resolve("res-staged");
    deleteTree(staged);
    // stageNavigation returns either the original directory or a staged copy, and the result
    // replaces appRes and l.res, so the aapt command below reads the rewritten files. Each source
    // gets its own subdirectory of res-staged, while navNames gathers graph names from all of
    // them.
    if (Files.isDirectory(appRes)) appRes = stageNavigation(appRes, staged.resolve("app"), navNames);
    for (Lib l : libs) if (l.res != null) l.res = stageNavigation(l.res, staged.resolve(l.name), navNames);

    // --- aapt: app R.java + full R.txt + resources apk ---
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m writes R.java under directories named after the manifest package, --auto-add-overlay lets
    // the later -S directories add resources that earlier ones lack, and --output-text-symbols
    // makes aapt write R.txt into out, which main reads back below.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", merged.toString(), "-I", framework, "-J", gen.toString(),
        "-F", out.resolve("resources.ap_").toString(), "-A", assets.toString(),
        "--output-text-symbols", out.toString()));
    // aapt1 gives the first matching -S directory precedence, so the app's resources come first
    // and beat every library's, and libraries override each other in Maven order.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
    // The command line is saved before aapt runs, so a failure can be repeated by hand; the
    // exception message points to this file.
    Files.write(out.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
    // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on a
    // full output pipe. The log is printed only when the exit code is not zero.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed (" + rc + "); command in " + out.resolve("aapt-command.txt"));
    }

    // --- library R classes (aapt1 --extra-packages is very slow and writes every symbol into every package):
    //     write one R.java per library package with just the symbols of that library's R.txt, values from the app's R.txt
    Map<String, String> all = readRTxt(out.resolve("R.txt"));
    for (String n : navNames) {  // libraries' R.txt list their graphs as "navigation"; aapt1 built them as "xml"
      String line = all.get("xml " + n);
      // e.g. the stored line "int xml main_graph <id>" is stored again under "navigation
      // main_graph" as "int navigation main_graph <id>". A library whose R.txt asks for
      // R.navigation.main_graph then finds the id aapt built under xml.
      if (line != null) all.put("navigation " + n, line.replaceFirst(" xml ", " navigation "));
    }
    Map<String, Set<String>> perPkg = new TreeMap<>();
    for (Lib l : libs) {
      // Skipped: libraries that need no R class, have no package, or share the app package, whose
      // R.java aapt has already written.
      if (!l.hasR || l.pkg == null || l.pkg.equals(pkg)) continue;
      // Several AARs can declare the same package; their symbol sets are joined into one R class
      // for it.
      Set<String> keys = perPkg.computeIfAbsent(l.pkg, k -> new TreeSet<>());
      Path rtxt = l.dir.resolve("R.txt");
      // A non-empty R.txt limits the class to that library's own symbols. When the AAR has no
      // R.txt but does have resources, which is how hasR became true, every app symbol is written
      // instead.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) keys.addAll(readRTxt(rtxt).keySet());
      else keys.addAll(all.keySet());
    }
    // Each extra package gets every symbol, replacing any set already computed for that package.
    for (String x : options.getOrDefault("extraPackages", "").split(",")) if (!x.isBlank()) perPkg.put(x.trim(), all.keySet());
    int extra = 0;
    // writeR skips keys missing from the app's R.txt, so a library symbol that aapt did not build
    // leaves no field behind.
    for (Map.Entry<String, Set<String>> e : perPkg.entrySet()) { writeR(gen, e.getKey(), e.getValue(), all); extra++; }

    // --- give every R class an R.navigation alias of the moved R.xml ids ---
    if (!navNames.isEmpty()) {
      // Visits aapt's app R.java and every R.java written by writeR, giving each one the
      // navigation aliases.
      try (var s = Files.walk(gen)) {
        for (Path r : (Iterable<Path>) s.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) addNavigationClass(r, navNames);
      }
    }

    // --- Robolectric build-system API ---
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    // Robolectric reads these keys from the classpath resource
    // com/android/tools/test_config.properties. Writing it under test-classes puts it on the test
    // classpath only, and the paths are absolute because target was made absolute.
    Files.createDirectories(cfg.getParent());
    String props = "android_merged_manifest=" + merged + "\n"
        + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + pkg + "\n";
    Files.write(cfg, props.getBytes(StandardCharsets.UTF_8));
    System.out.println("[android-prep] " + mainAars.size() + " main AARs, " + testAars.size() + " test AARs, "
        + extra + " library R packages, " + (System.currentTimeMillis() - t0) + " ms");
  }

  /**
   * One unpacked main-scope AAR. name is its directory under unpacked, pkg its manifest package,
   * res null when the AAR holds no resource files (later possibly the staged copy), assets a path
   * that may not exist, and hasR whether an R class is generated for pkg.
   */
  static class Lib { String name, pkg; Path dir, res, assets, manifest; boolean hasR; }

  /** R.txt lines "int[] styleable Foo { 0x.., 0x.. }" / "int attr bar 0x7f04..." keyed by "type name" */
  static Map<String, String> readRTxt(Path f) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
      // Splitting into at most four parts keeps a styleable's array literal, which contains
      // spaces, whole in the last field. Lines with fewer than four tokens are skipped. A repeated
      // key replaces the stored line but keeps its first position in the LinkedHashMap.
      String[] t = line.trim().split(" ", 4);
      if (t.length < 4) continue;
      m.put(t[1] + " " + t[2], line.trim());
    }
    return m;
  }

  /**
   * Builds R.java text from stored lines, using each line's fourth field as the initializer: "int
   * attr bar 0x7f04..." becomes "public static final int bar = 0x7f04...;" inside class attr. The
   * TreeMap sorts the nested classes by type name, and fields within a type follow the iteration
   * order of keys.
   */
  static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> all) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String k : keys) {
      String line = all.get(k);
      if (line == null) continue;
      String[] t = line.split(" ", 4);
      String decl = t[0].equals("int[]")
          ? "        public static final int[] " + t[2] + " = " + t[3] + ";\n"
          : "        public static final int " + t[2] + " = " + t[3] + ";\n";
      byType.computeIfAbsent(t[1], x -> new StringBuilder()).append(decl);
    }
    StringBuilder sb = new StringBuilder("/* generated by build-tools/AndroidPrep.java */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      sb.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
    sb.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
  }

  // aapt1 compatibility. Returns res itself, or a staged copy in which
  //  - navigation[-qualifier] dirs are moved to xml[-qualifier] and @navigation/ refs become @xml/ (aapt1 has no navigation type)
  //  - values: <id name=".."/> (aapt2 shorthand) becomes <item type="id" name=".."/>
  //  - values: format="..." is dropped from <attr name="android:..."> references inside declare-styleable
  //  - other xml: forward references "@id/x" become "@+id/x" (aapt1 resolves ids in file order)
  static final java.util.regex.Pattern ANDROID_ATTR_FMT =
      java.util.regex.Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*>)");
  static String compatValues(String x) {
    String y = x.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
    java.util.regex.Matcher m = ANDROID_ATTR_FMT.matcher(y);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String whole = m.group();
      // quoteReplacement is needed because the matched XML can contain '$' or '\', which
      // appendReplacement would otherwise read as group references or escapes.
      m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(
          whole.contains("name=\"android:") ? m.group(1) + m.group(2) : whole));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Reads every file once to decide whether staging is needed at all: a navigation directory, or
   * any XML whose text a rewrite would change. When neither is found the original directory is
   * returned and nothing is copied. Otherwise the whole tree goes to dest, changed files are
   * written from memory and the rest copied unchanged.
   */
  static Path stageNavigation(Path res, Path dest, Set<String> navNames) throws IOException {
    List<Path> files;
    try (var s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(java.util.stream.Collectors.toList()); }
    Map<Path, String> changed = new HashMap<>();
    boolean hasNav = false;
    for (Path f : files) {
      String rel = res.relativize(f).toString();
      if (rel.matches("navigation(-[^/]*)?/.*")) hasNav = true;
      if (!f.toString().endsWith(".xml")) continue;
      boolean values = rel.matches("values(-[^/]*)?/.*");
      String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      String y = x.replace("@navigation/", "@xml/");
      // @navigation/ references are rewritten in every XML file, values included, since the graphs
      // live under xml after staging. Outside values, only references right after a quote change,
      // e.g. android:layout_below="@id/title" becomes "@+id/title".
      if (values) y = compatValues(y);
      else y = y.replace("\"@id/", "\"@+id/");
      if (!y.equals(x)) changed.put(f, y);
    }
    // Returning res here keeps the AAR's own directory on the aapt command line whenever no
    // rewrite applies.
    if (!hasNav && changed.isEmpty()) return res;
    for (Path f : files) {
      String rel = res.relativize(f).toString();
      if (rel.matches("navigation(-[^/]*)?/.*")) {
        // The qualifier is kept: navigation-v21/main.xml is copied to xml-v21/main.xml.
        rel = "xml" + rel.substring("navigation".length());
        String fn = f.getFileName().toString();
        // The file name without its extension is the R.xml field aapt will create, which main and
        // addNavigationClass later alias as R.navigation.
        navNames.add(fn.substring(0, fn.lastIndexOf('.')));
      }
      Path t = dest.resolve(rel);
      Files.createDirectories(t.getParent());
      String y = changed.get(f);
      if (y != null) Files.write(t, y.getBytes(StandardCharsets.UTF_8));
      else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
    }
    return dest;
  }

  static void addNavigationClass(Path rJava, Set<String> navNames) throws IOException {
    String src = new String(Files.readAllBytes(rJava), StandardCharsets.UTF_8);
    // R classes from writeR already hold a navigation class when their keys include the aliases
    // main added, so they are left as they are.
    if (src.contains("class navigation ")) return;
    int xs = src.indexOf("public static final class xml {");
    if (xs < 0) return;
    // The first '}' after the xml class header ends that class, because its body holds only field
    // declarations. Its matching fields are copied into a new navigation class, which is inserted
    // before the file's last '}' so that it lands inside class R.
    int xe = src.indexOf("}", xs);
    StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
    for (String line : src.substring(xs, xe).split("\n")) {
      String t = line.trim();
      if (!t.startsWith("public static final int ")) continue;
      String name = t.substring("public static final int ".length(), t.indexOf('='));
      if (navNames.contains(name)) nav.append("        ").append(t).append("\n");
    }
    nav.append("    }\n");
    int end = src.lastIndexOf("}");
    Files.write(rJava, (src.substring(0, end) + nav + src.substring(end)).getBytes(StandardCharsets.UTF_8));
  }

  /**
   * A missing or blank file gives an empty list. Entries are split on the platform path separator,
   * and anything not ending in .aar is dropped.
   */
  static List<Path> readList(Path f) throws IOException {
    List<Path> r = new ArrayList<>();
    if (!Files.exists(f)) return r;
    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
    if (s.isEmpty()) return r;
    for (String x : s.split(File.pathSeparator)) if (x.endsWith(".aar")) r.add(Paths.get(x));
    return r;
  }

  /** ~/.m2/repository/a/b/artifact/version/artifact-version.aar -> a.b.artifact-version */
  static String nameOf(Path aar) {
    // Walks up from the artifact directory, collecting group segments until it reaches a directory
    // named repository or the filesystem root. Outside such a directory, the whole absolute path
    // therefore becomes part of the name.
    Path v = aar.getParent(), a = v.getParent();
    List<String> g = new ArrayList<>();
    for (Path p = a.getParent(); p != null && p.getFileName() != null && !p.getFileName().toString().equals("repository"); p = p.getParent())
      g.add(0, p.getFileName().toString());
    return String.join(".", g) + "." + a.getFileName() + "-" + v.getFileName();
  }

  /**
   * Makes two passes over the archive. Resources, assets, the manifest and R.txt are extracted
   * only when the stamp differs, while classes are written to classesOut on every call. The Lib
   * fields are then filled from what lies in the work directory.
   */
  static Lib unpack(Path aar, Path work, Path classesOut) throws IOException {
    Lib l = new Lib();
    l.name = nameOf(aar);
    Path dir = work.resolve(l.name);
    l.dir = dir;
    Path stamp = dir.resolve(".stamp");
    // The stamp is the AAR's size and modification time, so an AAR rebuilt with the same size but
    // a newer time is extracted again.
    String key = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
    boolean fresh = !(Files.exists(stamp) && new String(Files.readAllBytes(stamp)).equals(key));
    try (ZipFile z = new ZipFile(aar.toFile())) {
      if (fresh) {
        // The directory is cleared first, so files of an earlier extraction of the AAR cannot stay
        // behind.
        deleteTree(dir);
        Files.createDirectories(dir);
        for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
          ZipEntry e = en.nextElement();
          String n = e.getName();
          // Jars are left for the class pass below, which reads them without writing them to disk.
          if (e.isDirectory() || n.endsWith(".jar")) continue;
          if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
            Path t = dir.resolve(n);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
          }
        }
        Files.write(stamp, key.getBytes());
      }
      // classes: always (re)extract, target/classes may have been cleaned separately
      for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        String n = e.getName();
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream zin = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry c; (c = zin.getNextEntry()) != null; ) {
              String cn = c.getName();
              if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
              // e.g. META-INF/foo.kotlin_module from this AAR is written as
              // META-INF/<name>_foo.kotlin_module, using the Lib name, so modules of different
              // AARs sharing a file name do not overwrite each other.
              if (cn.startsWith("META-INF/") && cn.endsWith(".kotlin_module"))
                cn = "META-INF/" + l.name + "_" + cn.substring("META-INF/".length());
              Path t = classesOut.resolve(cn);
              Files.createDirectories(t.getParent());
              Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
    }
    Path res = dir.resolve("res");
    // res is set only when it holds at least one regular file, so an AAR with an empty res
    // directory adds no -S argument.
    if (Files.isDirectory(res)) try (var s = Files.walk(res)) { if (s.anyMatch(Files::isRegularFile)) l.res = res; }
    l.assets = dir.resolve("assets");
    Path m = dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) {
      l.manifest = m;
      // A manifest that does not parse stops the whole run, with the AAR path in the message.
      try { l.pkg = parse(new String(Files.readAllBytes(m), StandardCharsets.UTF_8)).getDocumentElement().getAttribute("package"); }
      catch (Exception ex) { throw new IOException("bad manifest in " + aar, ex); }
    }
    Path rtxt = dir.resolve("R.txt");
    // an AAR without R.txt (e.g. play core) gets a full R class; an empty R.txt means the library uses no R
    l.hasR = Files.exists(rtxt) ? Files.size(rtxt) > 0 : l.res != null;
    return l;
  }

  static Document parse(String text) throws IOException {
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      // Namespace awareness is required for the getAttributeNS lookups; without it those lookups
      // would not find android: or tools: attributes. Any parser error comes back as an
      // IOException.
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) { throw new IOException(e); }
  }

  static void write(Document d, Path f) throws Exception {
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(os)); }
  }

  static String attr(Element e, String n) { return e.getAttributeNS(ANDROID_NS, n); }

  /**
   * Null or empty names and a null package pass through unchanged; only names starting with '.'
   * are prefixed.
   */
  static String qualify(String name, String pkg) {
    if (name == null || name.isEmpty() || pkg == null) return name;
    if (name.startsWith(".")) return pkg + name;
    return name;
  }

  static Element first(Element p, String tag) { List<Element> l = children(p, tag); return l.isEmpty() ? null : l.get(0); }

  /**
   * Returns direct element children only, in document order, with a null tag meaning all of them.
   * getTagName includes any prefix, so tags match as written.
   */
  static List<Element> children(Element p, String tag) {
    List<Element> r = new ArrayList<>();
    for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) r.add((Element) n);
    return r;
  }

  /**
   * Depth-first, pre-order list of all descendants, not including p itself.
   */
  static List<Element> allElements(Element p) {
    List<Element> r = new ArrayList<>();
    for (Element c : children(p, null)) { r.add(c); r.addAll(allElements(c)); }
    return r;
  }

  /**
   * An empty or null name never matches, so unnamed library elements are always treated as new and
   * appended.
   */
  static Element find(Element p, String tag, String name) {
    if (name == null || name.isEmpty()) return null;
    for (Element c : children(p, tag)) if (name.equals(attr(c, "name"))) return c;
    return null;
  }

  /** import a library node: qualify relative class names, drop tools:* attributes */
  static Element imp(Document d, Element src, String libPkg) {
    // The deep copy belongs to the app document and can be inserted there, while the library
    // document is left unchanged.
    Element e = (Element) d.importNode(src, true);
    for (Element x : concat(e, allElements(e))) {
      NamedNodeMap as = x.getAttributes();
      // The index runs backwards because the NamedNodeMap shrinks as attributes are removed;
      // counting up would skip the attribute after each one removed.
      for (int i = as.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) as.item(i);
        if (TOOLS_NS.equals(a.getNamespaceURI())) x.removeAttributeNode(a);
      }
      String tag = x.getTagName();
      // Relative component names are resolved against the manifest's package, so after the merge
      // they must carry the library package in full.
      if (Set.of("activity", "service", "provider", "receiver", "activity-alias").contains(tag) && x.hasAttributeNS(ANDROID_NS, "name"))
        x.setAttributeNS(ANDROID_NS, "android:name", qualify(attr(x, "name"), libPkg));
    }
    return e;
  }

  static List<Element> concat(Element e, List<Element> l) { List<Element> r = new ArrayList<>(); r.add(e); r.addAll(l); return r; }

  static void copyTree(Path from, Path to) throws IOException {
    try (var s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        // The relative path is turned into a string before resolving, so the source and target
        // trees may sit on different file systems. Files.walk visits a directory before its
        // contents, so each target directory exists before its files are copied.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      List<Path> l = new ArrayList<>();
      s.forEach(l::add);
      // Reversing the walk puts children before their parent, and Files.delete needs this because
      // it refuses non-empty directories.
      Collections.reverse(l);
      for (Path x : l) Files.delete(x);
    }
  }
}
