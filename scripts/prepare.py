#!/usr/bin/env python3
"""The build's generate-sources step, run by Maven: prepare.py <basedir> <target> <jetifier class path>

1. Unpacks each AAR that Maven copied to target/aars (rewritten by Jetifier first when its classes still
   use android.support) and puts its classes.jar and libs/*.jar into target/classes (with their
   META-INF/*.kotlin_module files, by which Kotlin finds top-level functions such as view.clicks()).
2. Copies each AAR's res/ into a form Debian's aapt (aapt1, framework API 29) reads, then links them with
   the app's src/main/res, src/main/assets (and each stubs/<library>/assets) and manifest into the R
   classes and target/resources.ap_.
3. Gathers the sources to compile into target/app-sources: src/main/java and each stubs/<library>/
   (not stubs/server, the backend replacement, which compiles with the tests), less the files listed in
   scripts/left-out.txt.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, target, jetifier_cp = sys.argv[1:4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.game.acceleration"
OWN_EXTRA_PACKAGES = ["com.jalvirio.common"]
AAR_DIR = os.path.join(target, "aars")
UNPACKED = os.path.join(target, "aar")
LIB_RES = os.path.join(target, "aar-res")
CLASSES = os.path.join(target, "classes")


def class_files(aar):
    with zipfile.ZipFile(aar) as z:
        if "classes.jar" in z.namelist():
            with z.open("classes.jar") as jar_file, zipfile.ZipFile(jar_file) as jar:
                for n in jar.namelist():
                    if n.endswith(".class"):
                        yield n[:-6].encode(), jar.read(n)


def uses_support_library(aar, kept):
    """True when the classes refer to android.support classes that no AAR holds (AndroidX keeps a few)."""
    for _, data in class_files(aar):
        if any(ref not in kept for ref in re.findall(rb"android/support/[A-Za-z0-9_/$]+", data)):
            return True
    return False


def unpack_aars():
    os.makedirs(UNPACKED, exist_ok=True)
    aars = [n for n in sorted(os.listdir(AAR_DIR))
            if n.endswith(".aar") and not os.path.exists(os.path.join(UNPACKED, n[:-4], ".done"))]
    kept = {name for n in os.listdir(AAR_DIR) if aars and n.endswith(".aar")
            for name, _ in class_files(os.path.join(AAR_DIR, n)) if name.startswith(b"android/support/")}
    for name in aars:
        dest = os.path.join(UNPACKED, name[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        aar = os.path.join(AAR_DIR, name)
        if uses_support_library(aar, kept):
            jetified = os.path.join(UNPACKED, name[:-4] + "-jetified.aar")
            subprocess.run(["java", "-cp", jetifier_cp, os.path.join(base, "scripts", "Jetify.java"), aar, jetified],
                           check=True)
            aar = jetified
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        names = []
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    entries = [n for n in z.namelist() if not (n.startswith("META-INF/") and not n.endswith(".kotlin_module"))
                               and not n.endswith("/")]
                    z.extractall(CLASSES, entries)
                    names += entries
        with open(os.path.join(dest, ".done"), "w") as done:
            done.write("\n".join(names))
    # Whatever else target/classes holds was compiled by an earlier build: drop it, so that no class of a
    # file now left out (or deleted) stays on the class path.
    library = {os.path.normpath(n) for d in os.listdir(UNPACKED) if os.path.exists(os.path.join(UNPACKED, d, ".done"))
               for n in open(os.path.join(UNPACKED, d, ".done")).read().split("\n") if n}
    for root, _, files in os.walk(CLASSES):
        for f in files:
            path = os.path.join(root, f)
            if os.path.relpath(path, CLASSES) not in library:
                os.remove(path)


# --- resources -------------------------------------------------------------------------------------

LOCALE = re.compile(r"^([a-z]{2,3}|b\+.*|r[A-Z]{2})$")
API = re.compile(r"^v(\d+)$")


def aapt1_reads(folder):
    """aapt1 links against API 29: drop qualifiers for later APIs, and other locales than the default."""
    for q in folder.split("-")[1:]:
        m = API.match(q)
        if (m and int(m.group(1)) >= 30) or LOCALE.match(q):
            return False
    return True


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*name="([^"]+)"[^>]*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
    return text


def copy_library_res(name, res):
    dest = os.path.join(LIB_RES, name)
    shutil.rmtree(dest, ignore_errors=True)
    for folder in sorted(os.listdir(res)):
        if not aapt1_reads(folder):
            continue
        shutil.copytree(os.path.join(res, folder), os.path.join(dest, folder))
    return dest


def fix_library_res(dirs):
    macros = {}
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    text = open(os.path.join(root, f), encoding="utf-8").read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if not f.endswith(".xml"):
                    continue
                path = os.path.join(root, f)
                text = original = open(path, encoding="utf-8").read()
                if macros:
                    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                if os.path.basename(root).startswith("values"):
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                    text = fix_values(text, macros)
                else:
                    text = text.replace("android:lStar=", "app:lStar=")
                if text != original:
                    open(path, "w", encoding="utf-8").write(text)


def declare_forward_ids(res_dirs):
    """aapt1 wants each @id/x declared before its use: every referenced id goes into an ids.xml of its own."""
    used = set()
    for d in res_dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    text = open(os.path.join(root, f), encoding="utf-8").read()
                    used.update(re.findall(r'(?<![:\w])@id/([A-Za-z0-9_]+)', text))
    missing = sorted(used)
    d = os.path.join(LIB_RES, "_ids", "values")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "ids.xml"), "w", encoding="utf-8") as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in missing:
            out.write(f'    <item type="id" name="{i}"/>\n')
        out.write("</resources>\n")
    return os.path.dirname(d)


def link_resources():
    libs, packages = [], []
    stamp = os.path.join(LIB_RES, ".done")
    for name in sorted(os.listdir(UNPACKED)):
        d = os.path.join(UNPACKED, name)
        manifest = os.path.join(d, "AndroidManifest.xml")
        if not os.path.isdir(d) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            libs.append((name, res))
        if package not in packages:
            packages.append(package)
    lib_dirs = [os.path.join(LIB_RES, name) for name, _ in libs]
    if not os.path.exists(stamp):
        for name, res in libs:
            copy_library_res(name, res)
        fix_library_res(lib_dirs)
        open(stamp, "w").close()
    app_dirs, graphs = stage_app_res()
    ids = declare_forward_ids(app_dirs + lib_dirs)

    manifest = open(os.path.join(base, "src", "main", "AndroidManifest.xml"), encoding="utf-8").read()
    manifest_out = os.path.join(target, "AndroidManifest.xml")
    with open(manifest_out, "w", encoding="utf-8") as out:
        out.write(manifest.replace("${applicationId}", APP_PACKAGE))

    gen = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest_out, "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(p for p in packages + OWN_EXTRA_PACKAGES if p != APP_PACKAGE)]
    for d in app_dirs + lib_dirs + [ids]:
        cmd += ["-S", d]
    # the app's assets, then those of the stand-ins in stubs/ (stubs/tun2socks: the tun2socks binary)
    stubs = os.path.join(base, "stubs")
    for assets in [os.path.join(base, "src", "main", "assets")] + sorted(
            glob.glob(os.path.join(stubs, "*", "assets"))):
        if os.path.isdir(assets):
            cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    add_navigation_ids(gen, graphs)


def stage_app_res():
    """aapt1 has no navigation type: the app's res/navigation graphs are linked as xml/ resources."""
    app_res = os.path.join(base, "src", "main", "res")
    navigation = os.path.join(app_res, "navigation")
    if not os.path.isdir(navigation):
        return ([app_res] if os.path.isdir(app_res) else []), []
    staged = os.path.join(target, "app-res")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(app_res, staged, ignore=lambda d, names: ["navigation"] if d == app_res else [])
    graphs = sorted(f[:-4] for f in os.listdir(navigation) if f.endswith(".xml"))
    os.makedirs(os.path.join(staged, "xml"), exist_ok=True)
    for g in graphs:
        shutil.copyfile(os.path.join(navigation, g + ".xml"), os.path.join(staged, "xml", g + ".xml"))
    return [staged], graphs


def add_navigation_ids(gen, graphs):
    """Gives each R class a navigation class holding the graphs' ids, as the Android build's R has."""
    if not graphs:
        return
    for root, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        path = os.path.join(root, "R.java")
        text = open(path, encoding="utf-8").read()
        fields = "".join(re.search(r"\n(\s*public static final int %s=0x[0-9a-f]+;)" % g, text.split(
            "public static final class xml", 1)[1]).group(1) + "\n" for g in graphs)
        text = text.replace("public static final class xml", "public static final class navigation {\n"
                            + fields + "    }\n    public static final class xml", 1)
        open(path, "w", encoding="utf-8").write(text)


# --- sources ---------------------------------------------------------------------------------------

def gather_sources():
    left_out = set()
    with open(os.path.join(base, "scripts", "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                left_out.add(line)
    roots = [os.path.join("src", "main", "java")]
    stubs = os.path.join(base, "stubs")
    if os.path.isdir(stubs):
        # stubs/server is the backend replacement, compiled with the tests (pom.xml), not part of the app.
        roots += [os.path.join("stubs", d) for d in sorted(os.listdir(stubs))
                  if os.path.isdir(os.path.join(stubs, d)) and d != "server"]
    out = os.path.join(target, "app-sources")
    shutil.rmtree(out, ignore_errors=True)
    unknown = set(left_out)
    for root in roots:
        for dirpath, _, files in os.walk(os.path.join(base, root)):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, base)
                unknown.discard(rel)
                if rel in left_out:
                    continue
                dest = os.path.join(out, os.path.relpath(src, os.path.join(base, root)))
                if os.path.exists(dest):
                    sys.exit(f"{rel} stands twice in the build")
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(src, dest)
    if unknown:
        sys.exit("scripts/left-out.txt names files that do not exist: " + ", ".join(sorted(unknown)))


unpack_aars()
link_resources()
gather_sources()
