#!/usr/bin/env python3
"""Build step (run by the pom in generate-sources): puts the AARs' classes on the class path,
links src/main/res with the AARs' res by Debian's aapt, keeping the numeric ids of the
first commit's R.java files (pinned by a generated public.xml), writes R.java for the packages
that have none in the sources, and tells Robolectric where the manifest, assets and apk are."""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main")
AAR_DIR = os.path.join(TARGET, "aar")
OUT = os.path.join(TARGET, "aapt")
GEN = os.path.join(TARGET, "generated-sources", "aapt")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(SRC, "AndroidManifest.xml")
APK = os.path.join(OUT, "resources.ap_")
# packages whose R the code uses and that no AAR or R.java of the sources holds
EXTRA_PACKAGES = ["com.quaritec.composeui"]


def patch_res(text, layout):
    # what Debian's aapt (v1) does not read in newer AAR res
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'[ \t]*<attr name="android:lStar"\s*/>\n?', "", text)
    text = re.sub(r'(<attr [^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'(<attr format="[^"]*"\s+)(name="android:)', r"<attr \2", text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack_aars():
    packages, res_dirs = [], []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar-files", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(AAR_DIR, name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            if c.endswith(".class") or re.match(r"META-INF/[^/]+\.kotlin_module$", c):
                                j.extract(c, CLASSES)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    path = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        data = patch_res(data.decode("utf-8"), "/layout" in entry).encode("utf-8")
                    with open(path, "wb") as f:
                        f.write(data)
        if os.path.isdir(os.path.join(dest, "res")):
            res_dirs.append(os.path.join(dest, "res"))
            packages.append(package)
    return packages, res_dirs


def source_r_ids():
    """(type, name) -> id from the first commit's R.java files, and the packages they stand in."""
    ids, packages = {}, set()
    for path in glob.glob(os.path.join(SRC, "java", "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        packages.add(re.search(r"^package ([\w.]+);", text, re.M).group(1))
        for block in re.finditer(r"class (\w+) \{(.*?)(?=class |\Z)", text, re.S):
            if block.group(1) == "styleable":
                continue
            for name, value in re.findall(r"public static int (\w+) = (-?\d+);", block.group(2)):
                ids[(block.group(1), name)] = int(value)
    return ids, packages


def permute(value, perm):
    """A resource id with its type id moved by perm (only the app's package, 0x7f)."""
    if value >> 24 == 0x7F and (value >> 16) & 0xFF in perm:
        return (value & 0xFF00FFFF) | (perm[(value >> 16) & 0xFF] << 16)
    return value


def permute_value(buf, at, perm):
    """A Res_value at `at`: references and attribute references carry ids."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, at + 4, permute(struct.unpack_from("<I", buf, at + 4)[0], perm))


def permute_arsc(buf, perm):
    """Moves types in resources.arsc: their chunks, their names in the type string pool, every id."""
    package = struct.unpack_from("<HHI", buf, 0)[1] + struct.unpack_from("<HHI", buf, 12)[2]
    _, header, _ = struct.unpack_from("<HHI", buf, package)
    type_strings = struct.unpack_from("<I", buf, package + 268)[0] + package
    count = struct.unpack_from("<I", buf, type_strings + 8)[0]
    offsets = [struct.unpack_from("<I", buf, type_strings + 28 + 4 * i)[0] for i in range(count)]
    for old, new in perm.items():
        if old <= count and new <= count:
            struct.pack_into("<I", buf, type_strings + 28 + 4 * (new - 1), offsets[old - 1])
    at = package + header
    while at < len(buf):
        kind, header, size = struct.unpack_from("<HHI", buf, at)
        if kind in (0x0201, 0x0202):
            buf[at + 8] = perm.get(buf[at + 8], buf[at + 8])
        if kind == 0x0201:
            entries, start = struct.unpack_from("<II", buf, at + 12)
            for i in range(entries):
                offset = struct.unpack_from("<I", buf, at + header + 4 * i)[0]
                if offset == 0xFFFFFFFF:
                    continue
                entry = at + start + offset
                entry_size, flags = struct.unpack_from("<HH", buf, entry)
                if flags & 0x0001:
                    parent, n = struct.unpack_from("<II", buf, entry + 8)
                    struct.pack_into("<I", buf, entry + 8, permute(parent, perm))
                    for k in range(n):
                        item = entry + entry_size + 12 * k
                        struct.pack_into("<I", buf, item, permute(struct.unpack_from("<I", buf, item)[0], perm))
                        permute_value(buf, item + 4, perm)
                else:
                    permute_value(buf, entry + entry_size, perm)
        at += size


def permute_xml(buf, perm):
    """Moves type ids in a compiled XML file: its resource map and its attribute values."""
    at = struct.unpack_from("<HHI", buf, 0)[1]
    while at < len(buf):
        kind, header, size = struct.unpack_from("<HHI", buf, at)
        if kind == 0x0180:
            for item in range(at + header, at + size, 4):
                struct.pack_into("<I", buf, item, permute(struct.unpack_from("<I", buf, item)[0], perm))
        elif kind == 0x0102:
            start, attr_size, attr_count = struct.unpack_from("<HHH", buf, at + header + 8)
            for k in range(attr_count):
                permute_value(buf, at + header + start + attr_size * k + 12, perm)
        elif kind == 0x0104:
            permute_value(buf, at + header + 4, perm)
        at += size


def permute_apk(perm):
    tmp = APK + ".tmp"
    with zipfile.ZipFile(APK) as src, zipfile.ZipFile(tmp, "w") as dst:
        for info in src.infolist():
            data = bytearray(src.read(info))
            if info.filename == "resources.arsc":
                permute_arsc(data, perm)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                permute_xml(data, perm)
            dst.writestr(info, bytes(data))
    os.replace(tmp, APK)


def aapt(res_dirs, gen=None, packages=()):
    cmd = ["aapt", "package", "-f", "-M", MANIFEST, "--auto-add-overlay", "-I", FRAMEWORK, "-F", APK]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(SRC, "assets")):
        cmd += ["-A", os.path.join(SRC, "assets")]
    gen = gen or os.path.join(OUT, "scratch")
    for package in ("com.quaritec.relaxandrelieve",) + tuple(packages):
        os.makedirs(os.path.join(gen, *package.split(".")), exist_ok=True)
    cmd += ["-m", "-J", gen]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit("aapt failed:\n" + result.stderr[-20000:])


def linked_resources():
    """(type, R field name) -> (resource name, id) of what the apk holds."""
    dump = subprocess.run(["aapt", "dump", "resources", APK], capture_output=True, text=True).stdout
    found = {}
    for value, rtype, name in re.findall(r"spec resource 0x([0-9a-f]{8}) [\w.]+:(\w+)/([\w.]+):", dump):
        found[(rtype, name.replace(".", "_"))] = (name, int(value, 16))
    return found


LSTAR = 0x01010647  # android:lStar (API 31), unknown to the API 29 framework aapt links against


def restore_lstar(text):
    """Puts back android:lStar, dropped from the res for aapt, into ColorStateListItem: androidx.core
    reads R.styleable.ColorStateListItem_android_lStar, and the runtime's framework has the attr."""
    m = re.search(r"(public static final int\[\] ColorStateListItem = \{)([^}]*)(\})", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        return text
    old = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", m.group(2))]
    new = sorted(old + [LSTAR])
    text = text[:m.start(2)] + " " + ", ".join(f"0x{v:08x}" for v in new) + " " + text[m.end(2):]
    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);",
                  lambda f: f"{f.group(1)}{new.index(old[int(f.group(2))])};", text)
    return text.replace("public static final int[] ColorStateListItem = {",
                        f"public static final int ColorStateListItem_android_lStar = {new.index(LSTAR)};\n"
                        "        public static final int[] ColorStateListItem = {", 1)


def main():
    shutil.rmtree(OUT, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    packages, aar_res = unpack_aars()
    pinned, source_packages = source_r_ids()
    public_res = os.path.join(OUT, "public-res")
    res_dirs = [public_res, os.path.join(SRC, "res")] + aar_res
    # first pass: which names the res define
    os.makedirs(os.path.join(public_res, "values"))
    aapt(res_dirs[1:])
    defined = linked_resources()
    entries = sorted((t, n, i) for (t, n), i in pinned.items() if (t, n) in defined)
    # aapt (v1) stops unless attr is the first type: link with attr's type swapped with the first,
    # then swap them back in the apk and the R files
    attr_type = next(((i >> 16) & 0xFF for t, n, i in entries if t == "attr"), 1)
    perm = {1: attr_type, attr_type: 1}
    with open(os.path.join(public_res, "values", "public.xml"), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for t, n, i in entries:
            name = defined[(t, n)][0]
            if t == "id":
                f.write(f'  <item type="id" name="{name}"/>\n')
            f.write(f'  <public type="{t}" name="{name}" id="0x{permute(i, perm):08x}"/>\n')
        f.write("</resources>\n")
    # second pass: pinned ids, R for every package without an R.java in the sources
    wanted = sorted(set(packages + EXTRA_PACKAGES) - source_packages)
    all_gen = os.path.join(OUT, "gen")
    aapt(res_dirs, gen=all_gen, packages=wanted)
    permute_apk(perm)
    linked = {key: i for key, (name, i) in linked_resources().items()}
    moved = [(t, n) for t, n, i in entries if linked.get((t, n)) != i]
    if moved:
        sys.exit(f"aapt did not keep {len(moved)} pinned ids, e.g. {moved[:5]}")
    for package in wanted:
        rel = os.path.join(*package.split("."), "R.java")
        os.makedirs(os.path.dirname(os.path.join(GEN, rel)), exist_ok=True)
        text = open(os.path.join(all_gen, rel)).read()
        text = re.sub(r"0x7f[0-9a-f]{6}", lambda m: f"0x{permute(int(m.group(0), 16), perm):08x}", text)
        text = restore_lstar(text)
        with open(os.path.join(GEN, rel), "w") as f:
            f.write(text)
    # Robolectric finds the app's manifest, assets and linked resources here
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_merged_assets={os.path.join(SRC, 'assets')}\n")
        f.write(f"android_resource_apk={APK}\n")
        f.write("android_custom_package=com.quaritec.relaxandrelieve\n")
    print(f"linked {len(aar_res)} AAR res folders, {len(entries)} ids pinned, R for {len(wanted)} packages")


main()
