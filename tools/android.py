#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources), as Gradle's Android plugin would do them.

1. Each AAR that Maven copied to target/aars: its classes.jar (and libs/*.jar) unzipped into
   target/classes (main) or target/test-classes (test only), its res/ copied for aapt.
2. Debian's aapt (aapt1) makes R for the app, for each library package with resources and for the
   package of BuildConfig.APPLICATION_ID, and the resource apk that Robolectric loads.
3. The first-commit sources that are not on tools/not-in-build.txt are copied to target/app-sources.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.example.aulavirtualapp'


def application_id():
    text = open(os.path.join(base, 'src/main/java/com/example/aulavirtualapp/BuildConfig.java')).read()
    return re.search(r'APPLICATION_ID = "([^"]+)"', text).group(1)


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for n in names:
            jar = os.path.join(target, 'aar-jars', os.path.basename(aar) + '-' + n.replace('/', '_'))
            os.makedirs(os.path.dirname(jar), exist_ok=True)
            with open(jar, 'wb') as f:
                f.write(z.read(n))
            with zipfile.ZipFile(jar) as j:
                for m in j.namelist():
                    if m.endswith('.class') and not m.startswith('META-INF/versions/'):
                        j.extract(m, dest)
                    elif m.startswith('META-INF/') and m.endswith('.kotlin_module'):
                        j.extract(m, dest)


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m and int(m.group(1)) >= 30


MACROS = {}


def collect_macros(path):
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
        MACROS[name] = value.strip()


def sanitize(path):
    """aapt1 lacks some aapt2 syntax that the libraries' res uses."""
    text = open(path, encoding='utf-8').read()
    orig = text
    text = re.sub(r'<macro [^>]*>.*?</macro>', '', text, flags=re.S)
    for _ in range(3):
        text = re.sub(r'@macro/([\w.]+)', lambda m: MACROS[m.group(1)], text)
    text = re.sub(r'<dimen name="([^"]*)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr name="android:lStar"[^>]*/>', '', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s(?:android|app):lStar="[^"]*"', '', text)
    if '/layout' in path:
        text = re.sub(r'"@id/', '"@+id/', text)
    if text != orig:
        open(path, 'w', encoding='utf-8').write(text)


def library_res(aar, out):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = None
        if 'AndroidManifest.xml' in names:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        has_r = 'R.txt' in names and z.read('R.txt').strip() != b''
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            return package, has_r, None
        for n in res:
            if not too_new(n.split('/')[1]):
                z.extract(n, out)
                if n.endswith('.xml'):
                    collect_macros(os.path.join(out, n))
    return package, has_r, os.path.join(out, 'res')


def main():
    aars = os.path.join(target, 'aars')
    main_aars = sorted(os.listdir(os.path.join(aars, 'main')))
    test_aars = sorted(set(os.listdir(os.path.join(aars, 'test'))) - set(main_aars))
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    libres = os.path.join(target, 'lib-res')
    shutil.rmtree(libres, ignore_errors=True)
    packages, res_dirs = {application_id()}, []
    for name in main_aars:
        aar = os.path.join(aars, 'main', name)
        unzip_classes(aar, classes)
        package, has_r, res = library_res(aar, os.path.join(libres, name[:-4]))
        if res:
            res_dirs.append(res)
        if package and (has_r or res):
            packages.add(package)
    for name in test_aars:
        unzip_classes(os.path.join(aars, 'test', name), test_classes)
    packages.discard(APP_PACKAGE)
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    sanitize(os.path.join(root, f))

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-S', os.path.join(base, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(sorted(packages)),
            '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar (API 31), which the API 29 framework
    # lacks: it takes the index of the library's own lStar attribute of that styleable.
    for root, _, files in os.walk(gen):
        if 'R.java' in files:
            path = os.path.join(root, 'R.java')
            text = open(path).read()
            text = re.sub(r'( public static (?:final )?int ColorStateListItem)_lStar = (\d+);',
                          r'\1_lStar = \2;\1_android_lStar = \2;', text)
            open(path, 'w').write(text)

    os.makedirs(os.path.join(test_classes, 'com/android/tools'), exist_ok=True)
    with open(os.path.join(test_classes, 'com/android/tools/test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(base, 'src/main/AndroidManifest.xml'), os.path.join(target, 'resources.ap_'), APP_PACKAGE))

    pending = set()
    for line in open(os.path.join(base, 'tools/not-in-build.txt')):
        line = line.split('#')[0].strip()
        if line:
            pending.add(line)
    src, out = os.path.join(base, 'src/main/java'), os.path.join(target, 'app-sources')
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in pending:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join(out, rel))


if __name__ == '__main__':
    main()
