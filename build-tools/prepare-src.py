#!/usr/bin/env python3
"""Lays out the sources that the build compiles: src/main/java and stubs/main/java, less the files that
build-tools/not-built.txt names (a path under src/main/java a line; a path ending in / names a folder; a
line starting with ! names a file or folder inside a listed folder that is built all the same).
App_HiltComponents.java is copied without the lines that name a class of a file left out, so that the
Dagger component is generated for the classes that are built.
With BUILD_ALL=1 in the environment nothing is left out (to see what every file still lacks).
Usage: prepare-src.py <project dir> <output dir>"""
import os, re, shutil, sys

base, out = sys.argv[1], sys.argv[2]
main = os.path.join(base, 'src', 'main', 'java')
listed = [l.split('#')[0].strip() for l in open(os.path.join(base, 'build-tools', 'not-built.txt'))]
listed = [l for l in listed if l and not os.environ.get('BUILD_ALL')]
built = tuple(l[1:] for l in listed if l.startswith('!'))
folders = tuple(l for l in listed if l.endswith('/') and not l.startswith('!'))
files = {l for l in listed if not l.endswith('/')}


def left_out(rel):
    return (rel in files or rel.startswith(folders)) and not (rel in built or rel.startswith(tuple(b for b in built if b.endswith('/'))))


shutil.rmtree(out, ignore_errors=True)
dropped = set()
for root in (main, os.path.join(base, 'stubs', 'main', 'java')):
    for dp, _, fn in os.walk(root):
        for f in fn:
            src = os.path.join(dp, f)
            rel = os.path.relpath(src, root)
            if root == main and left_out(rel):
                dropped.add(os.path.splitext(f)[0])
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)

component = os.path.join(out, 'vn', 'pelrevex', 'galaxy', 'App_HiltComponents.java')
if dropped and os.path.exists(component):
    kept = []
    for line in open(component):
        s = line.strip()
        m = re.match(r'(?:import [\w.]+\.)?(\w+)(?:\.\w+)*(?:\.class)?\s*([,;{]?)$', s)
        if m and m.group(1) in dropped:
            if m.group(2) == '{':
                kept[-1] = kept[-1].rstrip().rstrip(',') + ' {\n'
            continue
        if s.startswith(('}', ')')) and kept and kept[-1].rstrip().endswith(','):
            kept[-1] = kept[-1].rstrip()[:-1] + '\n'
        kept.append(line)
    open(component, 'w').write(''.join(kept))
print(f'prepare-src: {len(dropped)} files left out (build-tools/not-built.txt)')
