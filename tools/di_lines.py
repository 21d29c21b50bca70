#!/usr/bin/env python3
"""Build step after the source sync: the dependency graph's interfaces (app/di/AppComponent, AppComponent2 and
AppInjector) name a class of every part, so in the compiled copy (TARGET/src-sync) each of their lines that names a
project class still on the left-out list, or absent from the tree, is blanked. The sources stay whole; a line comes
back by itself when its class comes into the build (and DaggerAppComponent then implements it).

Usage: di_lines.py TARGET_DIR
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SOURCES = os.path.join(ROOT, 'src/main/java')
SYNC = os.path.join(sys.argv[1], 'src-sync')
INTERFACES = ['app/di/AppComponent.java', 'app/di/AppComponent2.java', 'app/di/AppInjector.java']


def left_out():
    paths = set()
    for name in ('left-out.txt', 'left-out-local.txt'):
        path = os.path.join(ROOT, name)
        if os.path.exists(path):
            paths |= {line.strip() for line in open(path) if line.strip() and not line.startswith('#')}
    return paths


def built(qualified, out):
    """False when the name is a project class that is left out, or lies in a project package but is absent."""
    parts = qualified.split('.')
    for i in range(len(parts), 0, -1):
        if parts[i - 1][:1].isupper():
            stem = '/'.join(parts[:i])
            for ext in ('.java', '.kt'):
                if os.path.exists(os.path.join(SOURCES, stem + ext)):
                    return stem + ext not in out
    first = next((i for i, part in enumerate(parts) if part[:1].isupper()), 0)
    return not (first and os.path.isdir(os.path.join(SOURCES, *parts[:first])))


def trim(path, out):
    lines = open(os.path.join(SOURCES, path)).read().split('\n')
    package = os.path.dirname(path)
    imports = dict(re.findall(r'^import ((?:\w+\.)+(\w+));', '\n'.join(lines), re.M))
    imports = {simple: qualified for qualified, simple in imports.items()}
    for n, line in enumerate(lines):
        text = line.strip()
        if text.startswith('import '):
            names = [text[7:].rstrip(';')]
        elif re.search(r'\(.*\)\s*;$', text):
            names = re.findall(r'\b[a-z]\w*(?:\.[a-z]\w*)*\.[A-Z]\w*(?:\.[A-Z]\w*)?', text)
            for simple in re.findall(r'(?<![.\w])([A-Z]\w*)', text):
                if simple in imports:
                    names.append(imports[simple])
                elif any(os.path.exists(os.path.join(SOURCES, package, simple + ext)) for ext in ('.java', '.kt')):
                    names.append(package.replace('/', '.') + '.' + simple)
        else:
            continue
        if not all(built(name, out) for name in names):
            lines[n] = ''
    open(os.path.join(SYNC, path), 'w').write('\n'.join(lines))


def main():
    out = left_out()
    for path in INTERFACES:
        if path not in out:
            trim(path, out)


main()
