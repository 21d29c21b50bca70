#!/usr/bin/env python3
"""Android resource step of the Maven build (what the Android Gradle plugin would do).

Usage: android_res.py TARGET_DIR FRAMEWORK_RES_APK
1. unzips the classes (and Kotlin module files) of every AAR in TARGET/aars into TARGET/classes (Maven puts no AAR on a class path);
2. copies each AAR's res/ into TARGET/aar-res, mended where Debian's aapt v1 cannot read today's resources;
3. runs aapt over src/main/AndroidManifest.xml, src/main/res and the AARs' res: TARGET/resources.ap_ and R.txt;
4. writes R.java for the app's packages and for each AAR's package, with the values of the merged table;
5. writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET, FRAMEWORK = sys.argv[1], sys.argv[2]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
APP_ASSETS = os.path.join(ROOT, 'src/main/assets')
SYNC = os.path.join(TARGET, 'src-sync')
# Packages whose R the code imports; all hold the whole merged table.
APP_PACKAGES = ['com.torrono.app', 'com.torrono.goal', 'com.torrono.design', 'com.torrono.common',
                'com.torrono.journal', 'com.torrono.flow', 'com.torrono.audio', 'com.torrono.ixtavio',
                'com.torrono.paywall', 'app', 'com.selnodex', 'com.appsflyer', 'com.torrono.multicheck',
                'com.torrono.mood']
# Framework attributes newer than the API-29 framework-res that aapt reads, by their id in android-all 15.
NEWER_ANDROID_ATTRS = {'lStar': 0x01010647}


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unzip_classes(aars):
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        marker = os.path.join(TARGET, 'aar-classes', os.path.basename(aar) + '.classes-and-modules')
        if not newer(aar, marker):
            continue
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(z.open(name)) as jar:
                        for entry in jar.namelist():
                            if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                                jar.extract(entry, classes)
        os.makedirs(os.path.dirname(marker), exist_ok=True)
        open(marker, 'w').close()


def framework_attrs():
    cache = os.path.join(TARGET, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:attr/(\w+)', out)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    return set(open(cache).read().split())


def mend_values(text, known):
    """Rewrites what aapt v1 rejects in a values file."""
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)

    def unknown(name):
        return name.startswith('android:') and name[8:] not in known

    def mend_styleable(m):
        body = m.group(2)
        body = re.sub(r'<attr\b[^>]*?\bname="(android:\w+)"[^>]*?/>',
                      lambda a: '' if unknown(a.group(1)) else '<attr name="%s"/>' % a.group(1), body)
        body = re.sub(r'<attr\b[^>]*?\bname="(android:\w+)"[^>]*?[^/]>.*?</attr>',
                      lambda a: '' if unknown(a.group(1)) else '<attr name="%s"/>' % a.group(1), body, flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', mend_styleable, text, flags=re.S)
    text = re.sub(r'<item name="(android:\w+)"[^>]*>[^<]*</item>',
                  lambda a: '' if unknown(a.group(1)) else a.group(0), text)
    text = re.sub(r'<item name="(android:\w+)"[^>]*/>',
                  lambda a: '' if unknown(a.group(1)) else a.group(0), text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    return text


ATTR = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>.*?</declare-styleable>)', re.S)


def attr_name(m):
    found = re.search(r'\bname="([^"]+)"', m.group(1))
    return found.group(1) if found else None


def is_definition(m):
    return 'format=' in m.group(1) or m.group(3) is not None


def dedupe_all(app_res, lib_dirs):
    """Keeps the first definition of each attr across all res dirs (app first); later ones become references."""
    folders = [(app_res, False)] + [(os.path.join(d, 'res'), True) for d in lib_dirs]
    files = [(path, mendable) for res, mendable in folders
             for path in sorted(glob.glob(os.path.join(res, 'values*', '*.xml')))]
    owner = {}
    for path, _ in files:
        for m in ATTR.finditer(open(path, encoding='utf-8').read()):
            name = attr_name(m)
            if is_definition(m) and not name.startswith('android:'):
                owner.setdefault(name, path)
    for path, mendable in files:
        if not mendable:
            continue
        text = open(path, encoding='utf-8').read()
        kept = set()

        def mend(m, styleable):
            name = attr_name(m)
            if styleable and name in seen:
                return ''
            seen.add(name)
            if is_definition(m) and (owner.get(name) != path or name in kept or name.startswith('android:')):
                return '<attr name="%s"/>' % name if styleable else ''
            if is_definition(m):
                kept.add(name)
                return m.group(0)
            if not styleable and name in owner and owner[name] != path:
                return ''
            return m.group(0)
        parts = []
        for part in STYLEABLE.split(text):
            seen = set()
            styleable = part.startswith('<declare-styleable')
            parts.append(ATTR.sub(lambda m: mend(m, styleable), part))
        mended = ''.join(parts)
        if mended != text:
            open(path, 'w', encoding='utf-8').write(mended)


def mend_xml(text, known):
    text = re.sub(r'"@id/', '"@+id/', text)
    return re.sub(r'\s(android:\w+)="[^"]*"',
                  lambda a: '' if a.group(1)[8:] not in known else a.group(0), text)


def prepare_res(aars, known):
    dirs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar-res', name)
        marker = out + '.done'
        if newer(aar, marker):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry in ('AndroidManifest.xml', 'R.txt') or entry.startswith('res/'):
                        z.extract(entry, out)
            res = os.path.join(out, 'res')
            macros = {}
            for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
                macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
            for _ in range(5):
                macros = {k: re.sub(r'@macro/(\w+)', lambda a: macros.get(a.group(1), a.group(0)), v) for k, v in macros.items()}
            for folder in glob.glob(os.path.join(res, '*')):
                version = re.search(r'-v(\d+)', os.path.basename(folder))
                if version and int(version.group(1)) >= 30:
                    shutil.rmtree(folder)
                    continue
                for path in glob.glob(os.path.join(folder, '*.xml')):
                    text = open(path, encoding='utf-8').read()
                    values = os.path.basename(folder).startswith('values')
                    text = re.sub(r'@macro/(\w+)', lambda a: macros.get(a.group(1), a.group(0)), text)
                    mended = mend_values(text, known) if values else mend_xml(text, known)
                    mended = re.sub(r'@macro/(\w+)', lambda a: macros.get(a.group(1), a.group(0)), mended)
                    open(path, 'w', encoding='utf-8').write(mended)
            open(marker, 'w').close()
        if os.path.isdir(os.path.join(out, 'res')):
            dirs.append(out)
    return dirs


def read_symbols(path):
    """R.txt rows: (type, name) -> (java type, value text); a styleable's children: ('children', name) -> [child]."""
    symbols = {}
    current = None
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) != 4:
            continue
        jtype, rtype, name, value = parts[0], parts[1], parts[2], parts[3].strip()
        if rtype == 'styleable' and jtype == 'int[]':
            current = name
            symbols[('children', name)] = []
        elif rtype == 'styleable' and current and name.startswith(current + '_'):
            symbols[('children', current)].append((int(value), name[len(current) + 1:]))
            continue
        symbols[(rtype, name)] = (jtype, value)
    return symbols


def styleable_children(symbols, name):
    return [c for _, c in sorted(symbols.get(('children', name), []))]


def library_styleable(lib, merged, name):
    """The array and indices of a library styleable, from merged values plus framework attrs aapt lacks."""
    merged_values = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', merged[('styleable', name)][1])]
    merged_children = styleable_children(merged, name)
    ids = dict(zip(merged_children, merged_values))
    for child in styleable_children(lib, name):
        if child not in ids and child.startswith('android_') and child[8:] in NEWER_ANDROID_ATTRS:
            ids[child] = NEWER_ANDROID_ATTRS[child[8:]]
    ordered = sorted(ids.items(), key=lambda kv: kv[1])
    return ordered


def write_r(package, symbols, merged, skip_types, library):
    lines = ['package %s;' % package, '', 'public final class R {']
    types = sorted({t for t, _ in symbols if t != 'children'})
    for t in types:
        if t in skip_types:
            continue
        lines.append('  public static final class %s {' % t)
        for (tt, name), row in sorted(symbols.items()):
            if tt == 'children':
                continue
            jtype, value = row
            if tt != t:
                continue
            if t == 'styleable':
                if jtype != 'int[]':
                    continue
                if library and ('styleable', name) in merged:
                    ordered = library_styleable(symbols, merged, name)
                else:
                    values = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', merged.get(('styleable', name), (None, value))[1])]
                    ordered = list(zip(styleable_children(merged, name), values))
                lines.append('    public static final int[] %s = { %s };' % (name, ', '.join('0x%08x' % v for _, v in ordered)))
                for index, (child, _) in enumerate(ordered):
                    lines.append('    public static final int %s_%s = %d;' % (name, child, index))
                continue
            if (tt, name) not in merged:
                continue
            lines.append('    public static final int %s = %s;' % (name, merged[(tt, name)][1]))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(TARGET, 'generated-sources/r', package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    text = '\n'.join(lines) + '\n'
    if not os.path.exists(out) or open(out).read() != text:
        open(out, 'w').write(text)


def drop_stale_classes():
    """Deletes the classes of sources that left the build since the last run (javac would still find them)."""
    listing = os.path.join(TARGET, 'src-sync.list')
    now = sorted(os.path.relpath(os.path.join(d, f), SYNC) for d, _, files in os.walk(SYNC) for f in files)
    before = open(listing).read().split('\n') if os.path.exists(listing) else []
    classes = os.path.join(TARGET, 'classes')
    for gone in set(before) - set(now):
        stem = os.path.join(classes, os.path.splitext(gone)[0])
        for pattern in (stem + '.class', stem + '$*.class', stem + 'Kt.class', stem + 'Kt$*.class'):
            for path in glob.glob(pattern):
                os.remove(path)
    with open(listing, 'w') as f:
        f.write('\n'.join(now))


def main():
    drop_stale_classes()
    # The old support libraries (28.0.0 generation) last, so that today's definitions win.
    old = re.compile(r'-(28\.0\.0|1\.1\.1|1\.1\.3)\.aar$')
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar')), key=lambda a: (bool(old.search(a)), a))
    unzip_classes(aars)
    known = framework_attrs()
    lib_dirs = prepare_res(aars, known)
    dedupe_all(APP_RES, lib_dirs)
    os.makedirs(os.path.join(TARGET, 'r-aapt'), exist_ok=True)
    rtxt_dir = os.path.join(TARGET, 'r-txt')
    os.makedirs(rtxt_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
               '-M', MANIFEST, '-S', APP_RES]
    for d in lib_dirs:
        command += ['-S', os.path.join(d, 'res')]
    if os.path.isdir(APP_ASSETS):
        command += ['-A', APP_ASSETS]
    command += ['-I', FRAMEWORK, '-m', '-J', os.path.join(TARGET, 'r-aapt'), '--output-text-symbols', rtxt_dir, '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(1)
    merged = read_symbols(os.path.join(rtxt_dir, 'R.txt'))
    shutil.rmtree(os.path.join(TARGET, 'generated-sources/r'), ignore_errors=True)
    for package in APP_PACKAGES:
        folder = os.path.join(SYNC, package.replace('.', '/'))
        skip = {os.path.basename(p)[2:-5] for p in glob.glob(os.path.join(folder, 'R$*.java'))}
        write_r(package, merged, merged, skip, False)
    seen = set(APP_PACKAGES)
    # AARs without res (Conductor) still have an R.txt that their classes read.
    for d in lib_dirs + sorted(o for o in glob.glob(os.path.join(TARGET, 'aar-res', '*')) if os.path.isdir(o) and o not in lib_dirs):
        manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(d, 'R.txt')
        if package in seen or not os.path.exists(rtxt):
            continue
        seen.add(package)
        folder = os.path.join(SYNC, package.replace('.', '/'))
        skip = {os.path.basename(p)[2:-5] for p in glob.glob(os.path.join(folder, 'R$*.java'))}
        write_r(package, read_symbols(rtxt), merged, skip, True)
    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=com.torrono.app\n')


if __name__ == '__main__':
    main()
