#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: compiles, leaves out each source of src/main/java that fails, repeats.

python3 build/prune.py          grow the list from where it stands until the build is green
python3 build/prune.py --reset  start again from the files that are left out for good (io/realm)
A file that imports (or, in its own package, names) a class of a file left out is left out with it, before the next round.
Errors in stubs/ are printed and stop the loop: they are to be mended, not left out.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'build', 'excluded-sources.txt')
TESTS = os.path.join(ROOT, 'build', 'excluded-tests.txt')
TEST_SRC = re.compile(r'target/test-sources/([\w/$.-]+?\.(?:kt|java))')
FOR_GOOD = ['io/realm/**']
SRC = re.compile(r'target/sources/([\w/$.-]+?\.(?:kt|java))')
DECL = re.compile(r'^(?:(?:public|internal|open|abstract|sealed|data|enum|inline|annotation|final)\s+)*'
                  r'(?:class|interface|object|typealias)\s+(\w+)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)', re.M)


def read():
    with open(LIST) as f:
        return [l.strip() for l in f if l.strip()]


def write(entries):
    rest = sorted(set(entries) - set(FOR_GOOD))
    with open(LIST, 'w') as f:
        f.write('\n'.join(FOR_GOOD + rest) + '\n')


def index():
    files = {}
    for d, _, names in os.walk(JAVA):
        for n in names:
            if n.endswith(('.kt', '.java')):
                p = os.path.join(d, n)
                rel = os.path.relpath(p, JAVA)
                if rel.startswith('io/realm/'):
                    continue
                with open(p, encoding='utf-8', errors='replace') as f:
                    text = f.read()
                m = PKG.search(text)
                pkg = m.group(1) if m else ''
                names_ = set(DECL.findall(text))
                if n.endswith('.java'):
                    names_.add(n[:-5])
                files[rel] = (pkg, names_, set(IMPORT.findall(text)), text)
    return files


def cascade(excluded, files):
    excluded = set(excluded)
    while True:
        gone = {}
        for rel in excluded:
            if rel in files:
                pkg, names, _, _ = files[rel]
                for n in names:
                    gone.setdefault(pkg, set()).add(n)
        alive_decl = {}
        for rel, (pkg, names, _, _) in files.items():
            if rel not in excluded:
                for n in names:
                    alive_decl.setdefault(pkg, set()).add(n)
        for pkg in gone:
            gone[pkg] -= alive_decl.get(pkg, set())
        fqns = {p + '.' + n for p, ns in gone.items() for n in ns}
        more = set()
        for rel, (pkg, _, imports, text) in files.items():
            if rel in excluded:
                continue
            if imports & fqns or any(re.search(r'\b%s\b' % n, text) for n in gone.get(pkg, ())):
                more.add(rel)
        if not more:
            return excluded
        excluded |= more


def prune_tests():
    """Leaves out the tests that don't compile against what is in the build (their subjects are left out)."""
    rounds = 0
    while True:
        rounds += 1
        run = subprocess.run(['mvn', '-B', '-o', 'test-compile'], cwd=ROOT, capture_output=True, text=True)
        if run.returncode == 0:
            with open(TESTS) as f:
                print('tests compile; left out: %d' % len([l for l in f if l.strip()]))
            return 0
        bad = {m.group(1) for m in TEST_SRC.finditer(run.stdout + run.stderr)}
        if not bad:
            print('\n'.join(l for l in (run.stdout + run.stderr).splitlines() if 'ERROR' in l)[:6000])
            return 1
        with open(TESTS) as f:
            now = {l.strip() for l in f if l.strip()}
        with open(TESTS, 'w') as f:
            f.write(''.join(l + '\n' for l in sorted(now | bad)))
        print('tests round %d: leaving out %d' % (rounds, len(bad)))


def main():
    if '--reset' in sys.argv:
        write([])
        open(TESTS, 'w').close()
    files = index()
    rounds = 0
    while True:
        rounds += 1
        run = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
        out = run.stdout + run.stderr
        with open(os.path.join(ROOT, 'target', 'prune-round%d.log' % rounds), 'w') as f:
            f.write(out)
        if run.returncode == 0:
            print('compiles after %d round(s); left out: %d' % (rounds, len(read()) - len(FOR_GOOD)))
            return prune_tests()
        bad = set()
        stub_errors = []
        for line in out.splitlines():
            if not ('ERROR' in line or line.startswith('e: ')):
                continue
            m = SRC.search(line)
            if not m:
                continue
            rel = m.group(1)
            if os.path.exists(os.path.join(JAVA, rel)):
                bad.add(rel)
            else:
                stub_errors.append(line)
        if stub_errors:
            print('\n'.join(stub_errors[:60]))
            print('errors in stubs/: mend them first')
            return 1
        if not bad:
            print('\n'.join(l for l in out.splitlines() if 'ERROR' in l or l.startswith('e: '))[:6000])
            print('build fails outside the sources: see above')
            return 1
        now = set(read())
        new = cascade(now | bad, files) - now
        print('round %d: %d fail, leaving out %d more' % (rounds, len(bad), len(new)))
        write(now | new)


if __name__ == '__main__':
    sys.exit(main())
