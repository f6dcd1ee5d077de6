#!/usr/bin/env python3
"""Bring files into the build: bring-in.py GLOB [GLOB ...]  (globs relative to src/main/java, e.g. 'ui/**', 'app/ui/theme/*.kt')
Run from the root of a checkout. Takes every entry of build/out-of-build.txt that a glob matches off the list, then
compiles (mvn -o -B compile) over and over, putting back on the list each of THOSE files that has an error, until the
build compiles. If a file that was already in the build breaks, it stops and says so (mend that by hand).
Prints what came in and what stayed out. Logs: target/bring-in-N.log"""
import fnmatch, os, re, subprocess, sys
LIST = 'build/out-of-build.txt'
globs = sys.argv[1:]
if not globs: sys.exit(__doc__)
lines = open(LIST).read().splitlines()
def match(p): return any(fnmatch.fnmatch(p, g) or fnmatch.fnmatch(p, g.rstrip('*').rstrip('/') + '/*') for g in globs)
trying = {l for l in lines if l and not l.startswith('#') and match(l)}
print(f'trying {len(trying)} files', flush=True)
out = [l for l in lines if l not in trying]
def write(extra): 
    keep = [l for l in lines if l.startswith('#') or not l]
    body = sorted({l for l in out if l and not l.startswith('#')} | set(extra))
    open(LIST, 'w').write('\n'.join([k for k in keep if k] + body) + '\n')
back = set()
os.makedirs('target', exist_ok=True)
for i in range(30):
    write(back)
    r = subprocess.run(['mvn', '-o', '-B', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(f'target/bring-in-{i}.log', 'w').write(log)
    if r.returncode == 0:
        break
    # Only error lines name a failing file (a warning line names one that compiles).
    bad = set(re.findall(r'^\[ERROR\].*?target/src-in/(\S+?\.(?:kt|java))', log, re.M))
    old = bad - trying
    new = (bad & trying) - back
    print(f'round {i}: {len(new)} of the tried files fail, {len(old)} files already in fail', flush=True)
    if old and not new:
        print('files already in the build fail:\n  ' + '\n  '.join(sorted(old)) + f'\nsee target/bring-in-{i}.log'); sys.exit(1)
    if not new and not old:
        print(f'the build fails without naming a file: see target/bring-in-{i}.log'); sys.exit(1)
    back |= new
came = sorted(trying - back)
print(f'in: {len(came)} files; still out: {len(back)}')
for c in came: print('  +', c)
