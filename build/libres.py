#!/usr/bin/env python3
"""Copies the res/ of the AARs named on the command line into target/lib-res/<name>, in the form that Debian's aapt
(API 29 framework) reads: folders for API 30 and above are left out, aapt2 macros are expanded, <id> becomes
<item type="id">, a dimen in % a fraction, android: attributes lose their format or, newer than API 29, are dropped, and an @id/ that a layout names before it stands becomes @+id/."""
import os, re, shutil, sys
t, names = sys.argv[1], sys.argv[2:]
MACRO = re.compile(rb'<macro name="([^"]*)"\s*>(.*?)</macro>', re.S)
macros = {}
NEWER = b'lStar'  # framework attributes newer than API 29
for name in names:
    res = os.path.join(t, 'aar', name, 'res')
    for folder in (os.listdir(res) if os.path.isdir(res) else []):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                for m in MACRO.finditer(open(os.path.join(res, folder, f), 'rb').read()):
                    macros[m.group(1)] = m.group(2).strip()
def expand(data):
    for _ in range(5):
        data = re.sub(rb'<attr name="android:(%s)"\s*/>|\sandroid:(%s)="[^"]*"' % (NEWER, NEWER), b'', data)
        data = re.sub(rb'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), data)
    return data
for name in names:
    src, dst = os.path.join(t, 'aar', name, 'res'), os.path.join(t, 'lib-res', name)
    shutil.rmtree(dst, ignore_errors=True)
    if not os.path.isdir(src):
        continue
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            data = open(os.path.join(src, folder, f), 'rb').read()
            if f.endswith('.xml'):
                data = expand(re.sub(rb'<macro [^>]*>.*?</macro>|<macro [^>]*/>', b'', data, flags=re.S))
                if folder.startswith('values'):
                    data = re.sub(rb'<id name=', b'<item type="id" name=', data)
                    data = re.sub(rb'<dimen name="([^"]*)">([0-9.]+%)</dimen>', rb'<item name="\1" type="dimen" format="fraction">\2</item>', data)
                    data = re.sub(rb'<attr format="[^"]*" name="(android:[^"]*)"', rb'<attr name="\1"', data)
                else:
                    data = data.replace(b'"@id/', b'"@+id/')
            open(os.path.join(dst, folder, f), 'wb').write(data)
