#!/usr/bin/env python3
"""Writes the R class of each AAR named on the command line (its package from its manifest, its names from its
R.txt) with the ids that aapt gave the one resource package (target/r-txt/R.txt)."""
import os, re, sys
t, names = sys.argv[1], sys.argv[2:]
ids = {}
for line in open(os.path.join(t, 'r-txt', 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
done = set()
for lib in names:
    d = os.path.join(t, 'aar', lib)
    if not os.path.isfile(os.path.join(d, 'R.txt')):
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    if pkg in done or pkg == 'com.telmelia':
        continue
    done.add(pkg)
    types = {}
    for line in open(os.path.join(d, 'R.txt')):
        parts = line.split(' ', 3)
        if len(parts) < 4:
            continue
        key = (parts[1], parts[2])
        if key not in ids and parts[1] == 'styleable' and parts[2].endswith('_android_lStar'):
            # android:lStar (API 31) is unknown to this aapt; its index reads the compat twin app:lStar
            key = ('styleable', parts[2][:-len('_android_lStar')] + '_lStar')
        if key not in ids:
            continue
        kind, value = ids[key]
        types.setdefault(parts[1], []).append('    public static %s %s = %s;' % (kind, parts[2], value))
    out = os.path.join(t, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, fields in sorted(types.items()):
            f.write('  public static final class %s {\n%s\n  }\n' % (typ, '\n'.join(fields)))
        f.write('}\n')
