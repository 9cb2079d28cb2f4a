#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: compiles, leaves out each source of src/main/java that fails, repeats.

python3 build/prune.py          shrink or grow the list from where it stands
python3 build/prune.py --reset  start again from the files that are left out for good (io/realm)
Errors in stubs/ are printed and stop the loop: they are to be mended, not left out.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded-sources.txt')
FOR_GOOD = ['io/realm/**']
SRC = re.compile(r'target/sources/([\w/$.-]+?\.(?:kt|java))')


def read():
    with open(LIST) as f:
        return [l.strip() for l in f if l.strip()]


def write(entries):
    rest = sorted(set(entries) - set(FOR_GOOD))
    with open(LIST, 'w') as f:
        f.write('\n'.join(FOR_GOOD + rest) + '\n')


def main():
    if '--reset' in sys.argv:
        write([])
    rounds = 0
    while True:
        rounds += 1
        run = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
        out = run.stdout + run.stderr
        if run.returncode == 0:
            print('compiles after %d round(s); left out: %d' % (rounds, len(read()) - len(FOR_GOOD)))
            return 0
        bad = set()
        stub_errors = []
        for line in out.splitlines():
            if not ('ERROR' in line or line.startswith('e: ')):
                continue
            m = SRC.search(line)
            if not m:
                continue
            rel = m.group(1)
            if os.path.exists(os.path.join(ROOT, 'src/main/java', rel)):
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
        print('round %d: leaving out %d more' % (rounds, len(bad)))
        write(read() + sorted(bad))


if __name__ == '__main__':
    sys.exit(main())
