#!/usr/bin/env python3
"""Android resource step of a Maven build without the Android SDK, Gradle or Google's Maven repository.

Run by exec-maven-plugin in generate-sources:
  python3 android_res.py PROJECT_DIR BUILD_DIR
BUILD_DIR/aar-main.list and aar-test.list are written by maven-dependency-plugin:build-classpath with
includeTypes=aar, for includeScope=runtime (compile + runtime) and includeScope=test (all scopes).

0. copies src/main/java into BUILD_DIR/app-src, less the files that tools/not-compiled.txt names
   (glob patterns, one a line, relative to src/main/java; '#' starts a comment; a '!' pattern takes
   files back in; the last matching line decides): the build's one list of first-commit files that are
   not compiled yet;

1. unpacks every AAR into BUILD_DIR/aar/<file name>/ and its classes.jar (and libs/*.jar) into
   BUILD_DIR/classes, or BUILD_DIR/test-classes for an AAR that only the tests use;
2. rewrites what Debian's aapt v1 (Android 10) cannot read in the AARs' res/ and the app's res/
   and manifest (copies under BUILD_DIR), see Fixer;
3. runs aapt once: R.java for the app package into BUILD_DIR/generated-sources/r, compiled
   resources + manifest + assets into BUILD_DIR/resources.ap_; then an R.java for every library
   package whose inner classes extend the app's (see write_library_r);
4. writes BUILD_DIR/test-classes/com/android/tools/test_config.properties for Robolectric.
Environment: AAPT (default aapt), AAPT_FRAMEWORK_RES (default Debian's framework-res.apk, API 29).
"""
import os, re, shutil, subprocess, sys, zipfile
from collections import Counter

AAPT = os.environ.get('AAPT', 'aapt')
FRAMEWORK_RES = os.environ.get('AAPT_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')


def read_list(path):
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p]


def unpack_jar(jar, dest, jetify=False):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.upper() == 'META-INF/MANIFEST.MF' or n.endswith('module-info.class') \
                    or n.startswith('META-INF/versions/'):
                continue
            z.extract(n, dest)
            if jetify and n.endswith('.class'):
                path = os.path.join(dest, n)
                with open(path, 'rb') as f:
                    data = f.read()
                with open(path, 'wb') as f:
                    f.write(jetify_class(data))


# Classes of an AAR built against the old support library, pointed at the androidx classes that
# replaced them (what the Android build's jetifier does): the served SmartRefreshLayout 2.x kernel.
JETIFY_AARS = ('refresh-layout-kernel-',)
JETIFY = [(re.escape(a) + r'(?=[;$<]|$)', b) for a, b in [
    ('android/support/v4/view/NestedScrollingChildHelper', 'androidx/core/view/NestedScrollingChildHelper'),
    ('android/support/v4/view/NestedScrollingChild', 'androidx/core/view/NestedScrollingChild'),
    ('android/support/v4/view/NestedScrollingParentHelper', 'androidx/core/view/NestedScrollingParentHelper'),
    ('android/support/v4/view/NestedScrollingParent', 'androidx/core/view/NestedScrollingParent'),
    ('android/support/v4/view/ScrollingView', 'androidx/core/view/ScrollingView'),
    ('android/support/v4/view/ViewCompat', 'androidx/core/view/ViewCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout')]]


def jetify_class(data):
    """Rewrites the names in a class file's constant pool (its Utf8 entries) by JETIFY."""
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    out, pos, i = [data[:10]], 10, 1
    count = int.from_bytes(data[8:10], 'big')
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            s = data[pos + 3:pos + 3 + n].decode('utf-8', 'surrogateescape')
            for a, b in JETIFY:
                s = re.sub(a, b, s)
            raw = s.encode('utf-8', 'surrogateescape')
            out.append(bytes([1]) + len(raw).to_bytes(2, 'big') + raw)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def manifest_package(path):
    m = re.search(r'<manifest\b[^>]*?\spackage\s*=\s*"([^"]+)"', open(path, encoding='utf-8').read(), re.S)
    return m.group(1) if m else None


def framework():
    """Public attr names and the API level of framework-res.apk."""
    out = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK_RES], capture_output=True, text=True, check=True).stdout
    attrs = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+): flags=0x40000000', out))
    badging = subprocess.run([AAPT, 'dump', 'badging', FRAMEWORK_RES], capture_output=True, text=True).stdout
    m = re.search(r"platformBuildVersionCode='(\d+)'", badging) or re.search(r"versionCode='(\d+)'", badging)
    api = int(m.group(1)) if m and int(m.group(1)) < 100 else 29
    return attrs, api


class Fixer:
    """Rewrites aapt2-era resources into what aapt v1 with the API-29 framework accepts:
    - folders qualified for a newer API (values-v31, color-v31, ...) are dropped;
    - <id name="x"/> becomes <item type="id" name="x"/>;
    - <macro name="m">v</macro> is removed and every @macro/m replaced by v (material >= 1.8);
    - <dimen name="x">30%</dimen> becomes <item name="x" type="dimen" format="fraction">30%</item>;
    - format="..." is dropped from <attr name="android:..."> (aapt v1: 'already defined');
    - an <attr> listed twice in one <declare-styleable> is listed once;
    - <attr name="android:X"/> in a declare-styleable, X newer than the framework (lStar in
      androidx.core >= 1.7), becomes a local attr android_X, so the R field Styleable_android_X
      that the library's code reads still exists;
    - <item name="android:X"> in styles and android:X="..." attributes in XML files, X newer than the
      framework, are removed;
    - "@id/x" becomes "@+id/x" outside values/ (aapt v1 rejects forward references)."""

    def __init__(self, known_attrs, api):
        self.known, self.api, self.macros = known_attrs, api, {}

    def unknown(self, name):
        return name not in self.known

    def collect_macros(self, res):
        for d in os.listdir(res):
            if d.startswith('values'):
                for f in os.listdir(os.path.join(res, d)):
                    if f.endswith('.xml'):
                        t = open(os.path.join(res, d, f), encoding='utf-8').read()
                        for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                            self.macros[name] = value.strip()

    def fix_dir(self, res):
        n = Counter()
        for d in sorted(os.listdir(res)):
            m = re.search(r'-v(\d+)$', d)
            if m and int(m.group(1)) > self.api:
                shutil.rmtree(os.path.join(res, d))
                n['dropped ' + d] += 1
                continue
            for f in sorted(os.listdir(os.path.join(res, d))):
                if f.endswith('.xml'):
                    path = os.path.join(res, d, f)
                    t = open(path, encoding='utf-8').read()
                    t2 = self.fix_values(t, n) if d.startswith('values') else self.fix_xml(t, n)
                    if '@macro/' in t2:
                        t2 = self.expand_macros(t2, n)
                    if t2 != t:
                        open(path, 'w', encoding='utf-8').write(t2)
        return n

    def sub(self, pattern, repl, t, n, what, flags=0):
        def counted(m):
            r = repl(m) if callable(repl) else m.expand(repl)
            if r != m.group(0):
                n[what] += 1
            return r
        return re.sub(pattern, counted, t, flags=flags)

    def fix_values(self, t, n):
        t = self.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, n, 'macro', re.S)
        t = self.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', t, n, '<id>')
        t = self.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', t, n, 'fraction dimen')

        def styleable(m):
            seen = set()

            def attr(a):
                name = a.group(1)
                if name in seen:
                    n['duplicate attr'] += 1
                    return ''
                seen.add(name)
                if name.startswith('android:'):
                    if self.unknown(name[8:]):
                        n['new android:attr'] += 1
                        fmt = re.search(r'\sformat="[^"]*"', a.group(0))
                        return '<attr name="android_%s"%s/>' % (name[8:], fmt.group(0) if fmt else ' format="float"')
                    if ' format="' in a.group(0):
                        n['format on android:attr'] += 1
                        return re.sub(r'\s+format="[^"]*"', '', a.group(0))
                return a.group(0)
            return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
        t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, t, flags=re.S)
        t = self.sub(r'<attr\b[^>]*?\bname="android:[^"]+"[^>]*?\sformat="[^"]*"[^>]*?/>',
                     lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t, n, 'format on android:attr')
        t = self.sub(r'\s*<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)',
                     lambda m: '' if self.unknown(m.group(1)) else m.group(0), t, n, 'style item', re.S)
        return t

    def fix_xml(self, t, n):
        t = self.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"',
                     lambda m: '' if self.unknown(m.group(1)) else m.group(0), t, n, 'attribute')
        t = self.sub(r'"@id/', '"@+id/', t, n, '@id')
        return t

    def expand_macros(self, t, n):
        for _ in range(10):   # a macro may refer to another one
            t, k = re.subn(r'@macro/([\w.]+)', lambda m: self.macros[m.group(1)], t)
            n['@macro'] += k
            if not k:
                break
        return t


def write_library_r(gen, app_pkg, packages):
    """Library code reads its own R (androidx.appcompat.R$styleable...). aapt's --extra-packages would
    write the whole R once more for every package (86 MB of source for 35 packages); instead the app's
    R inner classes are made non-final and each library package gets an R whose inner classes extend
    them: the JVM resolves getstatic androidx/appcompat/R$attr.x to the inherited field."""
    app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
    text = open(app_r, encoding='utf-8').read()
    kinds = re.findall(r'public static final class (\w+) \{', text)
    open(app_r, 'w', encoding='utf-8').write(re.sub(r'public static final class (\w+) \{', r'public static class \1 {', text))
    for pkg in packages:
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n    private R() {}\n' % pkg)
            for k in kinds:
                f.write('    public static final class %s extends %s.R.%s {}\n' % (k, app_pkg, k))
            f.write('}\n')


SUPPORT = os.sep + os.path.join('com', 'android', 'support') + os.sep

# R classes the project's code imports besides the manifest's package
PROJECT_R = ['com.draratra.account', 'com.draratra.base', 'com.draratra.home', 'com.draratra.login', 'com.draratra.message',
             'com.draratra.mine', 'com.draratra.sell']


def select_sources(project, build):
    import fnmatch
    src, dest = os.path.join(project, 'src', 'main', 'java'), os.path.join(build, 'app-src')
    patterns = []
    for line in open(os.path.join(project, 'tools', 'not-compiled.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line)
    shutil.rmtree(dest, ignore_errors=True)
    kept = left = 0
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, '/')
            out = False
            for p in patterns:   # the last pattern that matches decides; '!' takes a file back in
                if fnmatch.fnmatchcase(rel, p.lstrip('!')):
                    out = not p.startswith('!')
            if out:
                left += 1
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join(dest, rel))
            kept += 1
    print('[android_res] sources: %d files in the build, %d not compiled yet' % (kept, left))


def main():
    project, build = sys.argv[1:3]
    select_sources(project, build)
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    app_res, assets = os.path.join(project, 'src', 'main', 'res'), os.path.join(project, 'src', 'main', 'assets')
    main_list, test_list = os.path.join(build, 'aar-main.list'), os.path.join(build, 'aar-test.list')
    classes, test_classes = os.path.join(build, 'classes'), os.path.join(build, 'test-classes')
    work, gen = os.path.join(build, 'aar'), os.path.join(build, 'generated-sources', 'r')
    for d in (work, gen):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(gen)
    main_aars = read_list(main_list)
    test_aars = [a for a in read_list(test_list) if a not in main_aars]
    res_dirs, packages = [], []
    # the old support library first, so that androidx's copies of the classes they share win; its
    # resources are androidx core's again, with formats aapt finds incompatible: they stay out
    main_aars.sort(key=lambda a: SUPPORT not in a)
    for aar in main_aars + test_aars:
        dest = os.path.join(work, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        if os.path.isdir(os.path.join(dest, 'libs')):
            jars += sorted(os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs')) if j.endswith('.jar'))
        for j in jars:
            if os.path.exists(j):
                unpack_jar(j, classes if aar in main_aars else test_classes,
                           any(k in os.path.basename(aar) for k in JETIFY_AARS))
        if aar not in main_aars:
            continue
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res) and SUPPORT not in aar:
            res_dirs.append(res)
        pkg = manifest_package(os.path.join(dest, 'AndroidManifest.xml'))   # its code reads pkg.R
        if not pkg:
            print('[android_res] WARNING: no package in the manifest of %s: no R class for it' % aar)
        elif pkg not in packages:
            packages.append(pkg)

    # copies of the app's res/ and manifest get the same rewrites
    app_copy = os.path.join(work, '_app')
    if os.path.isdir(app_res):
        shutil.copytree(app_res, os.path.join(app_copy, 'res'))
    else:
        os.makedirs(os.path.join(app_copy, 'res'))
    known, api = framework()
    fixer = Fixer(known, api)
    all_res = [os.path.join(app_copy, 'res')] + res_dirs
    for r in all_res:
        fixer.collect_macros(r)
    for r in all_res:
        n = fixer.fix_dir(r)
        if +n:
            print('[android_res] %s: %s' % (os.path.relpath(r, work), ', '.join('%s %d' % kv for kv in sorted((+n).items()))))
    aapt_manifest = os.path.join(app_copy, 'AndroidManifest.xml')
    open(aapt_manifest, 'w', encoding='utf-8').write(fixer.fix_xml(open(manifest, encoding='utf-8').read(), Counter()))

    apk = os.path.join(build, 'resources.ap_')
    cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', aapt_manifest, '-I', FRAMEWORK_RES, '-J', gen, '-F', apk]
    for r in all_res:            # the first -S wins: the app, then libraries
        cmd += ['-S', r]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    app_pkg = manifest_package(manifest)
    extra = [p for p in PROJECT_R + packages if p != app_pkg]
    print('[android_res] %d AARs (%d for tests only), aapt with %d res dirs, R for %d packages -> %s' % (
        len(main_aars) + len(test_aars), len(test_aars), len(all_res), len(extra) + 1, apk))
    with open(os.path.join(build, 'aapt-command.txt'), 'w') as f:   # for reading only
        f.write(' '.join(cmd[:6]) + ''.join((' \\\n  ' if a.startswith('-') else ' ') + a for a in cmd[6:]) + '\n')
    subprocess.run(cmd, check=True)
    write_library_r(gen, app_pkg, extra)

    cfg = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
        f.write('android_custom_package=%s\n' % app_pkg)


if __name__ == '__main__':
    main()
